/*
 * Builds a list of Starline bids for one game and market type, then submits them together to
 * set_starline_bid.php. Each bid is checked against the allowed numbers, a 10-point minimum and
 * the stored wallet balance. The game and market type come from companion fields that must be set
 * before the activity starts. The list, the adapter and the count and total labels stay in step
 * through showTotal, called after every add, delete and successful submit. On success the server's
 * new wallet is stored in the "wallet" preference and the list is emptied.
 */
package mh.matka.starline

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.SingleBidAdepter
import mh.matka.databinding.ActivityStarlineAddBidBinding
import mh.matka.models.GameResult
import mh.matka.models.SingleBidModel
import mh.matka.screen.BaseActivity
import mh.matka.screen.BidScreen
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class StarlineAddBidActivity : BaseActivity() {

    private lateinit var binding: ActivityStarlineAddBidBinding
    private lateinit var cmn: Common
    private lateinit var adapter: SingleBidAdepter
    private val bidList = ArrayList<SingleBidModel>()
    private var numbers = listOf<String>()

    /**
     * Read in onCreate without checks; if left unset, the first access throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var gameResult: GameResult
        lateinit var marketType: String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStarlineAddBidBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        cmn = Common(this)

        binding.gameName.text = gameResult.games_name
        binding.tittleLabel.text = marketType
        binding.tvDate.text = cmn.currentDate
        binding.tvAvailbleBalance.text = cmn.preference.getString("wallet", "0")

        // The allowed entries for this market type; addBid accepts only an exact match after
        // trimming.
        numbers = BidScreen.numbersOf(marketType)
        binding.autocompleteSingleDigit.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, numbers))

        adapter = SingleBidAdepter(bidList, this, object : SingleBidAdepter.ClickAdepterListener {
            override fun deleteClicked(position: Int) {
                bidList.removeAt(position)
                showTotal()
            }
        })
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        showTotal()

        binding.backBt.setOnClickListener { finish() }
        binding.tvAddBid.setOnClickListener { addBid() }
        binding.tvSubmitBid.setOnClickListener {
            if (bidList.isEmpty()) cmn.showToast("Please add a bid") else submitBids()
        }
    }

    private fun addBid() {
        val number = binding.autocompleteSingleDigit.text.toString().trim()
        // Empty or non-numeric points become 0 and fail the 10-point minimum.
        val points = binding.etBidAmount.text.toString().trim().toIntOrNull() ?: 0
        val balance = cmn.preference.getString("wallet", "0")?.toDoubleOrNull() ?: 0.0
        // Checks run in order and stop at the first failure. With 100 in the wallet and 60 already
        // listed, a bid of 50 points passes the minimum but is refused because 110 is over the
        // balance.
        when {
            number.isEmpty() -> cmn.showToast("Please enter a number")
            number !in numbers -> cmn.showToast("Invalid $marketType number")
            points < 10 -> cmn.showToast("Minimum bid is 10 points")
            total() + points > balance -> cmn.showToast("Insufficient wallet balance")
            else -> {
                bidList.add(SingleBidModel().apply {
                    type = marketType
                    digits = number
                    amount = points.toString()
                })
                binding.autocompleteSingleDigit.setText("")
                binding.etBidAmount.setText("")
                showTotal()
            }
        }
    }

    /**
     * Amounts are stored from an Int in addBid, so toInt here parses back what was put in.
     */
    private fun total() = bidList.sumOf { it.amount.toInt() }

    private fun showTotal() {
        // Redraws the whole list, since both deletes and clears shift positions.
        adapter.notifyDataSetChanged()
        binding.tvbid.text = bidList.size.toString()
        binding.bidTotal.text = total().toString()
    }

    private fun submitBids() {
        val dialog = ViewDialog(this)
        dialog.showDialog()
        val bids = JSONArray()
        for (item in bidList) {
            bids.put(JSONObject().apply {
                put("phone_number", cmn.preference.getString("mobile", ""))
                put("games_name", gameResult.games_name)
                put("game_type", item.type)
                // The server takes a "Single Digit" bid's number as digit and every other type's
                // number as pana.
                put(if (item.type == "Single Digit") "digit" else "pana", item.digits)
                put("points", item.amount)
            })
        }

        val request = object : StringRequest(Method.POST, Common.baseUrl + "set_starline_bid.php",
            Response.Listener { response ->
                dialog.hideDialog()
                try {
                    val json = JSONObject(response)
                    cmn.showToast(json.optString("msg"))
                    if (json.optString("success") == "1") {
                        val wallet = json.optString("wallet")
                        // The balance the server returns becomes the stored one, so later checks
                        // here and other screens reading the preference use it.
                        cmn.preference.edit().putString("wallet", wallet).apply()
                        binding.tvAvailbleBalance.text = wallet
                        bidList.clear()
                        showTotal()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    cmn.showToast("Parsing error, please try again.")
                }
            },
            Response.ErrorListener { error ->
                dialog.hideDialog()
                error.printStackTrace()
                cmn.showToast("Network error, please try again later.")
            }
        ) {
            override fun getParams(): MutableMap<String, String> {
                // Every bid goes in one form field, "bids", holding the JSON array as a string.
                return mutableMapOf("bids" to bids.toString())
            }
        }
        request.retryPolicy = DefaultRetryPolicy(0, 1, 1.0f)
        Common.requestQueue(this).add(request)
    }
}
