/*
 * Shows the list of Starline games fetched from the server and links to the bid and win history
 * screens. onCreate inflates the layout, initViews binds the views and attaches an adapter backed
 * by marketList, and then getGames posts to the games endpoint. The response is parsed into
 * GameResult items that refill marketList in place, and the view switches between the list and the
 * not-found panel.
 */
package mh.matka.starline

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
import mh.matka.adepters.StarlineMarketAdepter
import mh.matka.models.GameResult
import mh.matka.screen.BaseActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class StarlineActivity : BaseActivity() {

    /**
     * The adapter keeps a reference to marketList, so getGames refreshes the screen by mutating
     * that same list and calling notifyDataSetChanged instead of assigning a new list.
     */
    private lateinit var adapter: StarlineMarketAdepter
    private lateinit var backBt: ImageView
    private lateinit var notFound: LinearLayout
    private lateinit var rvGame: RecyclerView
    private lateinit var cardBidHistory: CardView
    private lateinit var cardWinHistory: CardView
    private var swiperefresh: SwipeRefreshLayout? = null
    /**
     * Shared with the adapter and cleared then refilled on each successful response.
     */
    var marketList = ArrayList<GameResult>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_starline)


        // Must run before getGames, because the response callbacks use the lateinit adapter and
        // views, and reading them uninitialized throws UninitializedPropertyAccessException.
        initViews()

        getGames()
    }

    private fun initViews() {
        rvGame = findViewById(R.id.rvGame)
        adapter = StarlineMarketAdepter(marketList, this@StarlineActivity)
        rvGame = findViewById(R.id.rvGame)
        notFound = findViewById(R.id.notFound)
        backBt = findViewById(R.id.backBt)
        cardBidHistory = findViewById(R.id.cardBidHistory)

        cardWinHistory = findViewById(R.id.cardWinHistory)


        rvGame.layoutManager = LinearLayoutManager(this@StarlineActivity)
        rvGame.adapter = adapter

        backBt.setOnClickListener {
            onBackPressed()
        }

        cardBidHistory.setOnClickListener {
            startActivity(Intent(applicationContext, StarlineBidHistoryActivity::class.java))
        }

        cardWinHistory.setOnClickListener {
            startActivity(Intent(applicationContext, StarWinActivity::class.java))
        }

    }

    /**
     * Sends a POST with no parameters and handles the reply asynchronously in Volley's listeners.
     */
    fun getGames() {
        swiperefresh?.isRefreshing = true
        val queue = Common.requestQueue(applicationContext)
        val url = Common.baseUrl + "get_starline_games.php"

        val stringRequest = object : StringRequest(
            Request.Method.POST,
            url,
            Response.Listener { response ->

                try {


                    val json = JSONObject(response)


                    // A missing or non-array "result" becomes an empty array, so the screen shows
                    // the not-found panel instead of throwing.
                    val resultArray = json.optJSONArray("result") ?: JSONArray()

                    // Clearing first makes each call replace the contents rather than append
                    // duplicates.
                    marketList.clear()
                    var i = 0
                    val size = resultArray.length()

                    while (i < size) {
                        // Throws JSONException if an entry is not an object, which the catch below
                        // turns into a toast.
                        val jsonObject = resultArray.getJSONObject(i)

                        val item = GameResult()

                        // optString yields an empty string for absent keys, so missing fields
                        // never throw.
                        item.games_name = jsonObject.optString("games_name")
                        item.games_name_hindi = jsonObject.optString("games_name_hindi")
                        item.open_time = jsonObject.optString("open_time")
                        item.market_status = jsonObject.optString("market_status")
                        item.digit = jsonObject.optString("digit")
                        item.pana = jsonObject.optString("pana")
                        item.game_status = jsonObject.optString("game_status")
                        marketList.add(item)
                        i++
                    }
                    // For example, three parsed entries show the list, and zero entries show the
                    // not-found panel.
                    if (marketList.isNotEmpty()) {
                        notFound.visibility = View.GONE
                        rvGame.visibility = View.VISIBLE
                    } else {
                        notFound.visibility = View.VISIBLE
                        rvGame.visibility = View.GONE
                    }
                    adapter.notifyDataSetChanged()
                    swiperefresh?.isRefreshing = false
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(this@StarlineActivity, "Parsing error", Toast.LENGTH_SHORT).show()
                    swiperefresh?.isRefreshing = false
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                // Reached on network failure or an HTTP error once retries run out.
                Toast.makeText(
                    this@StarlineActivity,
                    "Check your internet connection",
                    Toast.LENGTH_SHORT
                ).show()
                swiperefresh?.isRefreshing = false
            }) {
            // Returning an empty map sends the POST with an empty form body.
            override fun getParams(): Map<String, String> {
                return HashMap()
            }
        }

        // Starts with a 5000 ms timeout and uses Volley's default retry count and backoff
        // multiplier, so the timeout grows on each retry.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            5000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        // Queuing starts the request in the background, so getGames returns before any result
        // arrives.
        queue.add(stringRequest)
    }

}
