/*
 * Base for bid entry screens. setupBids wires the shared views by ID, reads games_name, game_type
 * and open_time from the intent, picks a session, loads the rate line and hooks up add and submit.
 * A subclass must set a layout that holds every ID used here before calling setupBids; it then
 * supplies picked and may override cleared and sessionChanged. add turns one points value into one
 * bid per picked number after checking the new total against the cached wallet. submit posts every
 * bid in one call and, on success, stores the returned wallet and empties the list.
 */
package mh.matka.screen

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.R
import mh.matka.ViewDialog
import mh.matka.adepters.SingleBidAdepter
import mh.matka.models.DigitRule
import mh.matka.models.PannaModel
import mh.matka.models.SingleBidModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** What SingleBet and BetBulk share: the market and game type GameTypes sends, the session, the balance, the game's
 *  rate line, the added bids (SingleBidAdepter) with their total, and the submit of them all to set_bid.php. */
abstract class BidScreen : BaseActivity() {

    companion object {
        /** The 220 panas: three digits in non-decreasing order, 0 counting as 10 (120 single, 90 double, 10 triple). */
        val panas: List<PannaModel> by lazy {
            val d = "1234567890"
            val list = ArrayList<PannaModel>()
            // Because b starts at a and c starts at b, the digits never decrease in the order of
            // d, where index 9 is '0', so 0 sorts after 9. For example, a=0, b=0, c=9 gives "110".
            for (a in 0..9) for (b in a..9) for (c in b..9) {
                val pana = "${d[a]}${d[b]}${d[c]}"
                // With non-decreasing indices, a == c means all three digits are equal, and a == b
                // or b == c then means exactly two are equal.
                list.add(PannaModel(pana, pana, if (a == c) "Triple Pana" else if (a == b || b == c) "Double Pana" else "Single Pana"))
            }
            list
        }

        /** The valid numbers of a kind: "Single Digit", "Jodi Digit", "Single/Double/Triple Pana", or "Pana" (all 220). */
        fun numbersOf(kind: String): List<String> = when (kind) {
            "Single Digit" -> (0..9).map { "$it" }
            "Jodi Digit" -> (0..99).map { "%02d".format(it) }
            "Pana" -> panas.map { it.digit }
            else -> panas.filter { it.type == kind }.map { it.digit }
        }

        /** The get_rates.php type a game type's bids are paid at ("Pana": the pana's own kind). */
        fun kindOf(gameType: String): String = when {
            // The first matching branch wins. "Single Digit Bulk" maps to Single Digit and "Jodi
            // Digit Bulk" to Jodi Digit through the prefix and contains checks.
            gameType.startsWith("Single Digit") || gameType == "Odd Even" -> "Single Digit"
            gameType.contains("Jodi") || gameType == "Red Bracket" -> "Jodi Digit"
            gameType.startsWith("Single Pana") || gameType == "SP Motor" -> "Single Pana"
            gameType.startsWith("Double Pana") || gameType == "DP Motor" -> "Double Pana"
            // Triple pana and sangam types keep their own name without any " Bulk" suffix, so
            // "Triple Pana Bulk" gives "Triple Pana" and "Full Sangam" stays unchanged.
            gameType.startsWith("Triple Pana") || gameType.contains("Sangam") -> gameType.removeSuffix(" Bulk")
            else -> "Pana"
        }
    }

    lateinit var cmn: Common
    lateinit var gamesName: String
    lateinit var gameType: String
    /**
     * Starts as "Open"; setupBids may switch it to "Close". Each added bid records the session in
     * force at the moment it was added.
     */
    var session = "Open"
    val bids = ArrayList<SingleBidModel>()
    private lateinit var adapter: SingleBidAdepter

    /** The numbers the screen's inputs name, or null after a toast saying what is missing or wrong. */
    abstract fun picked(): List<String>?

    /** After an add: clears the screen's own inputs. */
    open fun cleared() {}

    /**
     * Runs after every session change, including the first one chosen inside setupBids before the
     * adapter is built, so an override must not depend on anything setupBids sets later.
     */
    open fun sessionChanged() {}

    /** Called by the screen once its layout is set. */
    fun setupBids() {
        supportActionBar?.hide()
        cmn = Common(this)
        gamesName = intent.getStringExtra("games_name") ?: ""
        gameType = intent.getStringExtra("game_type") ?: ""
        findViewById<View>(R.id.backBt).setOnClickListener { finish() }
        findViewById<TextView>(R.id.game_name).text = "$gamesName - $gameType"
        findViewById<TextView>(R.id.tvAvailbleBalance).text = cmn.preference.getString("wallet", "0")
        val open = findViewById<TextView>(R.id.tvOpen)
        val close = findViewById<TextView>(R.id.tvClose)
        // For jodi-kind types and Full Sangam, the session views are hidden and session keeps its
        // default "Open".
        if (kindOf(gameType) == "Jodi Digit" || gameType == "Full Sangam") {
            listOf(open, close, findViewById(R.id.tv_session)).forEach { it.visibility = View.GONE }
        } else {
            // When openPassed returns true, the Open choice is hidden and Close is chosen;
            // otherwise Open is chosen first. The visibility check on the next line is what
            // carries that decision.
            if (GameTypes.openPassed(intent.getStringExtra("open_time"))) open.visibility = View.GONE
            chooseSession(if (open.visibility == View.GONE) "Close" else "Open")
            open.setOnClickListener { chooseSession("Open") }
            close.setOnClickListener { chooseSession("Close") }
        }
        adapter = SingleBidAdepter(bids, this, object : SingleBidAdepter.ClickAdepterListener {
            override fun deleteClicked(position: Int) {
                bids.removeAt(position)
                changed()
            }
        })
        val list = findViewById<RecyclerView>(R.id.recyclerview)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        findViewById<View>(R.id.tvAddBid).setOnClickListener { add() }
        findViewById<View>(R.id.tvSubmitBid).setOnClickListener { submit() }
        // getRates is asynchronous and runs last; tvGameRate is left unchanged if the call fails.
        getRates()
    }

    private fun chooseSession(s: String) {
        session = s
        findViewById<TextView>(R.id.tv_session).text = s
        sessionChanged()
    }

    private fun add() {
        // A null from picked means a toast has already been shown, so add just stops.
        val numbers = picked() ?: return
        val etPoints = findViewById<EditText>(R.id.etBidAmount)
        val points = etPoints.text.toString().trim().toIntOrNull() ?: 0
        val wallet = cmn.preference.getString("wallet", "0")!!.toDoubleOrNull() ?: 0.0
        if (points <= 0) {
            cmn.showToast("Enter points")
        } else if (bids.sumOf { it.amount.toInt() } + points * numbers.size > wallet) {
            cmn.showToast("Insufficient wallet balance")
        } else {
            // Each number becomes its own bid, and its type field holds the session, not the game
            // type.
            numbers.forEach { bids.add(SingleBidModel().apply { type = session; digits = it; amount = "$points" }) }
            etPoints.setText("")
            cleared()
            changed()
        }
    }

    private fun changed() {
        adapter.notifyDataSetChanged()
        findViewById<TextView>(R.id.tvbid).text = "${bids.size}"
        findViewById<TextView>(R.id.bidTotal).text = "${bids.sumOf { it.amount.toInt() }}"
    }

    /** One set_bid.php call with every listed bid; a sangam's "x-y" numbers go as pana (3 digits) or digit. */
    private fun submit() {
        if (bids.isEmpty()) {
            cmn.showToast("Add at least one bid")
            return
        }
        val json = JSONArray()
        for (bid in bids) {
            val o = JSONObject().put("phone_number", cmn.preference.getString("mobile", "")).put("games_name", gamesName)
                .put("game_type", gameType).put("session", bid.type).put("points", bid.amount)
            // Numbers joined with "-" are split. For Full Sangam, the two parts go as open_pana
            // and close_pana; otherwise each part goes as pana when it is three characters long
            // and as digit when it is not. So "5-123" sends digit 5 and pana 123, and a plain "45"
            // goes as digit.
            val n = bid.digits.split("-")
            if (gameType == "Full Sangam") o.put("open_pana", n[0]).put("close_pana", n[1])
            else n.forEach { o.put(if (it.length == 3) "pana" else "digit", it) }
            json.put(o)
        }
        val dialog = ViewDialog(this)
        dialog.showDialog()
        val request = object : StringRequest(Request.Method.POST, Common.baseUrl + "set_bid.php",
            Response.Listener { response ->
                dialog.hideDialog()
                try {
                    val obj = JSONObject(response)
                    cmn.showToast(obj.optString("msg"))
                    // The wallet and the list change only when success is "1"; on other replies
                    // the message is shown and the bids remain.
                    if (obj.optString("success") == "1") {
                        cmn.preference.edit().putString("wallet", obj.optString("wallet")).apply()
                        findViewById<TextView>(R.id.tvAvailbleBalance).text = obj.optString("wallet")
                        bids.clear()
                        changed()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    cmn.showToast("Parsing error, please try again.")
                }
            }, Response.ErrorListener { error ->
                dialog.hideDialog()
                error.printStackTrace()
                cmn.showToast("Check your internet connection")
            }) {
            override fun getParams(): Map<String, String> = mapOf("bids" to json.toString())
        }
        request.retryPolicy = DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        Common.requestQueue(this).add(request)
    }

    /** The rate line: the get_rates.php rows of this game's kind. */
    private fun getRates() {
        val kind = kindOf(gameType)
        val request = object : StringRequest(Request.Method.POST, Common.baseUrl + "get_rates.php",
            Response.Listener { response ->
                try {
                    val result = JSONObject(response).optJSONArray("result") ?: JSONArray()
                    // getJSONObject throws on an entry that is not an object, which drops the
                    // whole rate line, because the catch only logs.
                    val rules = (0 until result.length()).map { result.getJSONObject(it) }
                        .map { DigitRule(it.optString("type"), it.optString("min_value"), it.optString("max_value")) }
                        .filter { it.type == kind || (kind == "Pana" && it.type.endsWith("Pana")) }
                    findViewById<TextView>(R.id.tvGameRate).text =
                        rules.joinToString("\n") { "${it.type}: ${it.min_value}-${it.max_value}" }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error -> error.printStackTrace() }) {
            // The rates request sends no form fields; filtering by kind happens on the client
            // after the reply arrives.
            override fun getParams(): Map<String, String> = HashMap()
        }
        Common.requestQueue(this).add(request)
    }
}
