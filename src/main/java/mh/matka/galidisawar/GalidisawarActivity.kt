/*
 * Shows the Gali Desawar screen, built from two server responses: a list of games and a card of
 * rates. onCreate binds the views and attaches an adapter built on marketList. It then sends two
 * POST requests through the queue from Common. getGames clears and refills marketList and notifies
 * the adapter, while getGameRate removes and rebuilds every child view of containerLayout. Both
 * requests send no parameters and use a 5-second timeout. Both show a Toast on a parse or network
 * error and clear the refresh indicator, and their responses may arrive in either order.
 */
package mh.matka.galidisawar

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.R
import mh.matka.adepters.GalidisawarMarketAdepter
import mh.matka.models.GalidisawarModel
import mh.matka.screen.BaseActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GalidisawarActivity : BaseActivity() {
    /**
     * getGames clears and refills this same list object rather than assigning a new one, then
     * calls notifyDataSetChanged on the adapter that was built from it.
     */
    var marketList = ArrayList<GalidisawarModel>()
    /**
     * Nothing in this class assigns it, so while it stays null every ?. call on it has no effect.
     */
    private var swiperefresh: SwipeRefreshLayout? = null
    private lateinit var adapter: GalidisawarMarketAdepter

    private lateinit var rvGame: RecyclerView
    private lateinit var backBt: ImageView
    private lateinit var cardBidHistory: CardView
    private lateinit var cardWinHistory: CardView
    private lateinit var containerLayout: LinearLayout

    /**
     * initViews has to run before the two requests, because their callbacks read the lateinit
     * adapter and containerLayout, and reading an unset lateinit property throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_galidisawar)
        initViews()
        getGameRate()
        getGames()
    }

    /**
     * Attaches the adapter with a LinearLayoutManager, so the games show as a vertical list. It
     * also wires the back button and the two history cards, each of which opens its own activity.
     */
    private fun initViews() {
        containerLayout = findViewById(R.id.containerLayout)
        rvGame = findViewById(R.id.rvGame)
        adapter = GalidisawarMarketAdepter(marketList, this)
        backBt = findViewById(R.id.backBt)
        cardBidHistory = findViewById(R.id.cardBidHistory)
        cardWinHistory = findViewById(R.id.cardWinHistory)
        rvGame.setLayoutManager(LinearLayoutManager(this))
        rvGame.setAdapter(adapter)

        // Hands off to onBackPressed, so this button behaves the same as the system back action.
        backBt.setOnClickListener {
            onBackPressed()
        }

        cardBidHistory.setOnClickListener {
            startActivity(Intent(applicationContext, GalidisawarBidHistoryActivity::class.java))
        }
        cardWinHistory.setOnClickListener {
            startActivity(Intent(applicationContext, GalidisawarWinHistoryActivity::class.java))
        }
    }

    /**
     * Fetches the games, turns each JSON entry into a GalidisawarModel and shows them through the
     * adapter.
     */
    fun getGames() {
        swiperefresh?.setRefreshing(true)
        val queue = Common.requestQueue(applicationContext)
        // The URL is plain string concatenation, so any path separator has to come from
        // Common.baseUrl.
        val url: String = Common.baseUrl + "get_galidisawar_games.php"
        val postRequest: StringRequest =
            object : StringRequest(Request.Method.POST, url,
                Response.Listener { response ->
                    try {
                        val result = JSONObject(response)
                        // A missing or non-array "result" becomes an empty array, so the list is
                        // cleared and left empty instead of throwing.
                        val jsonArray = result.optJSONArray("result") ?: JSONArray()
                        // Clearing before the loop makes a repeated call replace the rows rather
                        // than append duplicates.
                        marketList.clear()
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val galidisawarModel = GalidisawarModel()
                            // optString returns an empty string for an absent key, so an entry
                            // with missing fields still yields a model with blank values.
                            galidisawarModel.games_name = jsonObject.optString("games_name")
                            galidisawarModel.games_name_hindi = jsonObject.optString("games_name_hindi")
                            galidisawarModel.close_time = jsonObject.optString("close_time")
                            galidisawarModel.market_status = jsonObject.optString("market_status")
                            galidisawarModel.left_digit = jsonObject.optString("left_digit")
                            galidisawarModel.right_digit = jsonObject.optString("right_digit")
                            galidisawarModel.game_status = jsonObject.optString("game_status")
                            marketList.add(galidisawarModel)
                        }
                        // The adapter is notified once, after the whole list has been rebuilt.
                        adapter.notifyDataSetChanged()
                        swiperefresh?.setRefreshing(false)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Toast.makeText(this@GalidisawarActivity, "Parsing error", Toast.LENGTH_SHORT)
                            .show()
                        swiperefresh?.setRefreshing(false)
                    }
                }, Response.ErrorListener { error ->
                    error.printStackTrace()
                    Toast.makeText(
                        this@GalidisawarActivity,
                        "Check your internet connection",
                        Toast.LENGTH_SHORT
                    ).show()
                    swiperefresh?.setRefreshing(false)
                }) {
                // An empty map means the POST goes out with no form parameters.
                protected override fun getParams(): Map<String, String> {
                    return HashMap()
                }
            }
        // The first attempt waits 5000 ms. With Volley's default of one retry and a backoff
        // multiplier of 1, the retry waits 5000 + 5000×1 = 10000 ms.
        postRequest.setRetryPolicy(
            DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        // Volley delivers the listeners on the main thread, which is what lets the callbacks touch
        // views and the adapter directly.
        queue.add(postRequest)
    }

    /**
     * Fetches the rate entries and builds one card by hand: a centred title, then one item_rate
     * row for each entry.
     */
    fun getGameRate() {
        swiperefresh?.setRefreshing(true)
        val queue = Common.requestQueue(applicationContext)
        val url: String = Common.baseUrl + "get_galidisawar_rates.php"

        val postRequest: StringRequest =
            object : StringRequest(Request.Method.POST, url,
                Response.Listener { response ->
                    try {
                        val result = JSONObject(response)
                        val jsonArray = result.optJSONArray("result") ?: JSONArray()

                        // Removing the old views keeps a repeated call from stacking a second card
                        // under the first.
                        containerLayout.removeAllViews() // Clear previous data if any

                        // In these listener lambdas, this refers to the activity, which serves as
                        // the Context for the new views.
                        val cardView = CardView(this)
                        cardView.radius = 20f
                        cardView.cardElevation = 8f
                        cardView.setCardBackgroundColor(Color.parseColor("#F9A825"))
                        cardView.setUseCompatPadding(true)

                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // The values are in pixels; the 24 px bottom margin separates this card
                        // from anything added below it.
                        layoutParams.setMargins(0, 0, 0, 24)
                        cardView.layoutParams = layoutParams

                        val wrapper = LinearLayout(this)
                        wrapper.orientation = LinearLayout.VERTICAL
                        wrapper.setPadding(24, 24, 24, 24)

                        // Title
                        val title = TextView(this)
                        title.text = "Gali Desawar"
                        title.textSize = 20f
                        title.setTextColor(Color.BLACK)
                        title.typeface = Typeface.DEFAULT_BOLD
                        title.gravity = Gravity.CENTER
                        wrapper.addView(title)

                        // Loop through and add all items
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val type = jsonObject.optString("type")
                            val minValue = jsonObject.optString("min_value")
                            val maxValue = jsonObject.optString("max_value")

                            val itemView =
                                LayoutInflater.from(this).inflate(R.layout.item_rate, wrapper, false)
                            val tvType = itemView.findViewById<TextView>(R.id.tvType)
                            val tvRange = itemView.findViewById<TextView>(R.id.tvRange)

                            tvType.text = type
                            // For example, min_value "10" and max_value "95" give "10-95"; if both
                            // keys are absent, the text is just "-".
                            tvRange.text = "$minValue-$maxValue"

                            wrapper.addView(itemView)
                        }

                        // The card goes into the container only after every row is built, so a
                        // parse error inside the loop leaves the container empty.
                        cardView.addView(wrapper)
                        containerLayout.addView(cardView)

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Toast.makeText(this, "Parsing error", Toast.LENGTH_SHORT).show()
                    } finally {
                        // The finally block clears the indicator after both success and a parse
                        // error. getGames instead repeats that call in each branch.
                        swiperefresh?.setRefreshing(false)
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    // Network failures and timeouts that are still failing after the retry end
                    // here.
                    Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
                    swiperefresh?.setRefreshing(false)
                }) {
                protected override fun getParams(): Map<String, String> {
                    return HashMap()
                }
            }

        postRequest.setRetryPolicy(
            DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        queue.add(postRequest)
    }
}
