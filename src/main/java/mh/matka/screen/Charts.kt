/*
 * Shows a four-column grid of chart rows (date, open and close numbers) for the game named in the
 * companion's gameName, fetched from the server. onCreate builds the view and binds the adapter to
 * the shared itemList once. Each onResume posts the game name, clears itemList, refills it from
 * the "result" array and notifies the adapter. A progress dialog covers the request and is hidden
 * on both success and error.
 */
package mh.matka.screen

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.ChartAdepter
import mh.matka.databinding.ActivityChartsBinding
import mh.matka.models.ChartModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Charts : BaseActivity() {

    companion object{
        /**
         * Shared across instances, so the caller sets it before starting this screen; reading it
         * unset throws.
         */
        lateinit var gameName : String
    }

    private lateinit var binding: ActivityChartsBinding
    private lateinit var adapter: ChartAdepter
    private lateinit var cmn: Common
    /**
     * The adapter holds this same list, so it is cleared and refilled in place, never replaced.
     */
    private val itemList = ArrayList<ChartModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        cmn = Common(this)
        setupUI()
        setupRecyclerView()

    }

    override fun onResume() {
        super.onResume()
        // Fetching here instead of in onCreate reloads the chart each time the screen comes back
        // to the foreground.
        fetchChartData()
    }


    private fun setupUI() {
        binding.backBt.setOnClickListener { finish() }
    }


    private fun setupRecyclerView() {

        adapter =
            ChartAdepter(itemList, this@Charts, object : ChartAdepter.ClickAdepterListener {
                // Delete clicks do nothing on this screen.
                override fun deleteClicked(position: Int) {}
            })
        binding.recyclerview.layoutManager = GridLayoutManager(this, 4);
        binding.recyclerview.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun fetchChartData() {

        val dialog = ViewDialog(this)
        dialog.showDialog()

        val url = Common.baseUrl + "get_game_chart.php"
        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST,
            url,
            Response.Listener { response ->
                dialog.hideDialog()
                try {

                    val item: JSONObject? = JSONObject(response)
                    // A missing "result" key gives an empty array, so the grid is emptied rather
                    // than left with old rows.
                    val result = item!!.optJSONArray("result") ?: JSONArray()
                    itemList.clear()
                    // For a length of 0 the range 0..-1 is empty and no rows are added.
                    for (index in 0..result.length() - 1){
                        val row = result.optJSONObject(index)


                            itemList.add(
                                ChartModel().apply {
                                    // optString returns an empty string for a missing key, so
                                    // these fields are never null.
                                    date = row.optString("result_date")!!
                                    open = row.optString("open_number")!!
                                    close = row.optString("close_number")!!
                                }

                            )


                    }

                    adapter.notifyDataSetChanged()

                } catch (e: JSONException) {
                    e.printStackTrace()
                    // A body that is not a JSON object fails before itemList.clear(), so the
                    // previously shown rows stay.
                    cmn.showToast("Parsing error, please try again.")
                }
            }, Response.ErrorListener { error -> // error

                dialog.hideDialog()
                error.printStackTrace()
                cmn.showToast("Check your internet connection")
            }
        ) {
            override fun getParams(): Map<String, String> {

                // gameName is read when Volley builds the request body.
                return mapOf("games_name" to gameName)
            }
        }

        stringRequest.retryPolicy = DefaultRetryPolicy(
            0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        val requestQueue = Common.requestQueue(this)
        requestQueue.add(stringRequest)


    }


}
