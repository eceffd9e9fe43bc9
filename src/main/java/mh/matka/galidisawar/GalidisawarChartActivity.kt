/*
 * Shows a chart of past results for the game named by the companion gameName, laid out in a
 * four-column grid. onCreate inflates the layout and builds the adapter over itemList, which the
 * adapter and the network callback share. Every onResume clears that list and posts a request, and
 * the success callback refills it from the "result" array and tells the adapter to redraw. A
 * progress dialog is shown before the request and hidden in both the success and the error
 * listener.
 */
package mh.matka.galidisawar

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.StarChartAdepter
import mh.matka.databinding.ActivityGalidisawarChartBinding
import mh.matka.models.StarResultModel
import mh.matka.screen.BaseActivity
import org.json.JSONException
import org.json.JSONObject

class GalidisawarChartActivity : BaseActivity() {

    private lateinit var binding: ActivityGalidisawarChartBinding
    /**
     * Built once in setupRecyclerView over itemList. fetchChartData depends on it being
     * initialised, and that holds because onCreate runs before onResume.
     */
    private lateinit var adapter: StarChartAdepter
    private var cmn: Common? = null  // Declare Common object

    /**
     * One list owned by the activity and handed to the adapter, so whatever is added here is what
     * the adapter shows after notifyDataSetChanged.
     */
    private val itemList: ArrayList<StarResultModel> = ArrayList()

    companion object {
        // Must be assigned before this activity resumes, because getParams reads it. Reading an
        // unassigned lateinit throws UninitializedPropertyAccessException.
        lateinit var gameName: String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityGalidisawarChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        cmn = Common(this)
        setupUI()
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and on every return to the screen, so the chart is reloaded each
        // time.
        fetchChartData()
    }

    private fun setupUI() {
        binding.backBt.setOnClickListener {
            finish()
        }
    }

    private fun setupRecyclerView() {
        adapter = StarChartAdepter(itemList, this, object : StarChartAdepter.ClickAdepterListener {
            override fun deleteClicked(position: Int) {
                // Not used
            }
        })
        binding.recyclerview.apply {
            // Span count 4, so a result with 9 entries fills two full rows and one cell of a
            // third.
            layoutManager = GridLayoutManager(this@GalidisawarChartActivity, 4)
            adapter = this@GalidisawarChartActivity.adapter
        }
    }

    private fun fetchChartData() {
        // Cleared first so a reload replaces the rows rather than appending to them. The notify
        // keeps the adapter in step with the now-empty list while the request is pending.
        itemList.clear()
        adapter.notifyDataSetChanged()
        val dialog = ViewDialog(this)
        dialog.showDialog()

        val url = Common.baseUrl + "get_galidisawar_chart.php"

        val request = object : StringRequest(Request.Method.POST, url,
            Response.Listener { response ->
                dialog.hideDialog()
                try {
                    Log.d("STAR_CHART_RESPONSE", response)
                    val jsonObject = JSONObject(response)
                    val resultArray = jsonObject.optJSONArray("result")

                    // optJSONArray gives null when "result" is absent or is not an array. In that
                    // case the list stays empty and only a log line is written.
                    if (resultArray != null) {
                        for (i in 0 until resultArray.length()) {
                            val jsonObj = resultArray.optJSONObject(i)
                            itemList.add(
                                StarResultModel().apply {
                                    game_name = jsonObj.optString("game_name")
                                    result_date = jsonObj.optString("result_date")
                                    open_number = jsonObj.optString("open_number")
                                }
                            )
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        Log.e("STAR_CHART_ERROR", "Result array is null")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("STAR_CHART_JSON_ERROR", "Parsing error: ${e.localizedMessage}")
                }
            },
            Response.ErrorListener { error ->
                dialog.hideDialog()
                error.printStackTrace()
                Log.e("STAR_CHART_REQUEST_ERROR", "Volley error: ${error.message}")
            }
        ) {
            override fun getParams(): Map<String, String> {
                // Sent as the POST form body, so the server receives a single games_name field.
                return mapOf("games_name" to gameName)
            }
        }

        request.retryPolicy = DefaultRetryPolicy(
            0, // Timeout in ms
            1, // Max retries
            1.0f // Backoff multiplier
        )

        Common.requestQueue(this).add(request)
    }


}
