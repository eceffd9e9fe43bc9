/*
 * Lets the user build a list of Galidisawar bids for one game and one market type, then send them
 * all in one POST to set_galidisawar_bid.php. onCreate reads the game and market type at once from
 * the companion object, so both must be set before the activity starts. Added bids live in bidList
 * and are shown by SingleBidAdepter; updateTotal refreshes the list, the count and the sum after
 * each add, delete or successful submit. When the server reports success, the wallet it returns
 * replaces the cached one in preferences and the list is emptied.
 */
package mh.matka.galidisawar

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.R
import mh.matka.ViewDialog
import mh.matka.adepters.SingleBidAdepter
import mh.matka.databinding.ActivityGalidisawarBidBinding
import mh.matka.models.GalidisawarModel
import mh.matka.models.SingleBidModel
import mh.matka.screen.BaseActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GalidisawarBidActivity : BaseActivity() {

    private lateinit var binding: ActivityGalidisawarBidBinding
    private lateinit var cmn: Common
    private lateinit var adapter: SingleBidAdepter
    private val bidList = ArrayList<SingleBidModel>()

    /**
     * Both are lateinit statics, so starting this activity without assigning them first throws
     * UninitializedPropertyAccessException in onCreate.
     */
    companion object {
        lateinit var galidisawarModel: GalidisawarModel
        lateinit var marketType: String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalidisawarBidBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        cmn = Common(this)

        binding.gameName.text = galidisawarModel.games_name
        binding.tittleLabel.text = marketType
        binding.tvDate.text = cmn.currentDate
        binding.tvCloseTime.text = getString(R.string.game_last_time, galidisawarModel.close_time)
        // The balance shown is the cached preference value under "wallet"; this screen does not
        // fetch it, and it changes only after a successful submit.
        binding.tvAvailbleBalance.text = cmn.preference.getString("wallet", "0")
        // Left / right digit: one digit; jodi digit: two
        val jodi = marketType == "Jodi Digit"
        binding.etOneDigit.visibility = if (jodi) View.GONE else View.VISIBLE
        binding.etTwoDigit.visibility = if (jodi) View.VISIBLE else View.GONE
        // etDigit is chosen once here, so the add handler reads and clears only the field that
        // matches the market type.
        val etDigit = if (jodi) binding.etTwoDigit else binding.etOneDigit

        adapter = SingleBidAdepter(bidList, this, object : SingleBidAdepter.ClickAdepterListener {
            override fun deleteClicked(position: Int) {
                // A delete only edits the local list; nothing reaches the server until submit.
                bidList.removeAt(position)
                updateTotal()
            }
        })
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter

        binding.backBt.setOnClickListener { finish() }

        binding.tvAddBid.setOnClickListener {
            val digit = etDigit.text.toString().trim()
            val points = binding.etBidAmount.text.toString().trim()
            // The regex must match the whole text. For Jodi Digit, "07" passes but "7" and "123"
            // fail; other market types accept exactly one digit from 0 to 9.
            if (!digit.matches(Regex(if (jodi) "\\d{2}" else "\\d"))) {
                cmn.showToast(if (jodi) "Enter a jodi of two digits (00-99)" else "Enter one digit (0-9)")
            } else if ((points.toIntOrNull() ?: 0) <= 0) {
                cmn.showToast("Enter points")
            } else {
                bidList.add(SingleBidModel().apply {
                    type = marketType
                    digits = digit
                    amount = points
                })
                etDigit.setText("")
                binding.etBidAmount.setText("")
                updateTotal()
            }
        }

        binding.tvSubmitBid.setOnClickListener {
            // A cached wallet that does not parse counts as 0.0, so every non-empty list then
            // fails the balance check.
            val wallet = cmn.preference.getString("wallet", "0")!!.toDoubleOrNull() ?: 0.0
            if (bidList.isEmpty()) {
                cmn.showToast("Add at least one bid")
            } else if (bidList.sumOf { it.amount.toInt() } > wallet) {
                cmn.showToast("Insufficient balance")
            } else {
                submitBids()
            }
        }
    }

    private fun updateTotal() {
        adapter.notifyDataSetChanged()
        binding.tvbid.text = bidList.size.toString()
        binding.bidTotal.text = bidList.sumOf { it.amount.toInt() }.toString()
    }

    private fun submitBids() {
        val bids = JSONArray()
        for (bid in bidList) {
            bids.put(JSONObject().apply {
                put("phone_number", cmn.preference.getString("mobile", ""))
                put("games_name", galidisawarModel.games_name)
                put("game_type", marketType)
                // A Left Digit bid "4" sends left_digit "4" and an empty right_digit, a Right
                // Digit bid sends the reverse, and a Jodi bid "47" sends left "4" and right "7".
                put("left_digit", if (marketType == "Right Digit") "" else bid.digits.take(1))
                put("right_digit", if (marketType == "Left Digit") "" else bid.digits.takeLast(1))
                put("points", bid.amount)
            })
        }
        val dialog = ViewDialog(this)
        dialog.showDialog()
        // Every bid goes as one JSON array string in the single form field "bids", so the server
        // gets the whole list in one request.
        val request = object : StringRequest(Request.Method.POST, Common.baseUrl + "set_galidisawar_bid.php",
            Response.Listener { response ->
                dialog.hideDialog()
                try {
                    val result = JSONObject(response)
                    cmn.showToast(result.optString("msg"))
                    // Only a success value of "1" updates the wallet and clears the list; on any
                    // other reply the bids stay for another try.
                    if (result.optString("success") == "1") {
                        val wallet = result.optString("wallet")
                        cmn.preference.edit().putString("wallet", wallet).apply()
                        binding.tvAvailbleBalance.text = wallet
                        bidList.clear()
                        updateTotal()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    cmn.showToast("Parsing error, please try again.")
                }
            },
            Response.ErrorListener { error ->
                dialog.hideDialog()
                error.printStackTrace()
                cmn.showToast("Check your internet connection")
            }) {
            override fun getParams(): Map<String, String> {
                return mapOf("bids" to bids.toString())
            }
        }
        // A 5000 ms timeout with zero retries, so a slow POST is never sent a second time.
        request.retryPolicy = DefaultRetryPolicy(5000, 0, 1f)
        Common.requestQueue(this).add(request)
    }
}
