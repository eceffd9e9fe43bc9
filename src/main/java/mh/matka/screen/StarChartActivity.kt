/*
 * Shows a four-column grid of star results for the game named in the companion's gameName, fetched
 * from the server. onCreate binds the layout and attaches the adapter to itemList. onResume posts
 * the request each time the screen returns to the foreground, so the grid refreshes on every
 * resume. The response handler refills itemList in place and notifies the adapter, which keeps the
 * same list instance it was given.
 */
package mh.matka.screen

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.StarChartAdepter
import mh.matka.databinding.ActivityStarChartBinding
import mh.matka.models.StarResultModel
import org.json.JSONException
import org.json.JSONObject

class StarChartActivity : BaseActivity() {

    private lateinit var binding: ActivityStarChartBinding
    private val itemList = ArrayList<StarResultModel>()
    private lateinit var adapter: StarChartAdepter
    private lateinit var cmn: Common

    companion object {
        /**
         * Must be assigned before this activity starts; it is read only when the request body is
         * built in getParams, and an unassigned lateinit throws there.
         */
        lateinit var gameName: String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStarChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        cmn = Common(this)

        setupUI()
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        fetchChartData()
    }

    private fun setupUI() {
        binding.backBt.setOnClickListener { finish() }
    }

    private fun setupRecyclerView() {
        // The delete callback is left empty, so taps on items here change nothing.
        adapter = StarChartAdepter(itemList, this, object : StarChartAdepter.ClickAdepterListener {
            override fun deleteClicked(position: Int) {}
        })
        binding.recyclerview.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerview.adapter = adapter
    }

    private fun fetchChartData() {
        val dialog = ViewDialog(this)
        dialog.showDialog()

        val url = Common.baseUrl + "get_star_chart.php"

        val request = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                dialog.hideDialog()
                try {
                    Log.d("STAR_CHART_RESPONSE", response)
                    val jsonObject = JSONObject(response)
                    val jsonArray = jsonObject.optJSONArray("result")

                    if (jsonArray != null) {
                        // The list is cleared only when a "result" array is present, so a response
                        // without one leaves the previous rows on screen.
                        itemList.clear()
                        for (i in 0 until jsonArray.length()) {
                            val obj = jsonArray.optJSONObject(i)
                            itemList.add(
                                StarResultModel().apply {
                                    game_name = obj.optString("game_name")
                                    result_date = obj.optString("result_date")
                                    open_number = obj.optString("open_number")
                                }
                            )
                        }
                        // A full refresh is signalled because every row may have been replaced.
                        adapter.notifyDataSetChanged()
                    } else {
                        Log.e("STAR_CHART_ERROR", "Result array is null")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("STAR_CHART_JSON_ERROR", "Parsing error: ${e.localizedMessage}")
                    cmn.showToast("Parsing error, please try again.")
                }
            },
            Response.ErrorListener { error ->
                dialog.hideDialog()
                error.printStackTrace()
                Log.e("STAR_CHART_REQUEST_ERROR", "Volley error: ${error.message}")
                cmn.showToast("Check your internet connection")
            }
        ) {
            override fun getParams(): Map<String, String> {
                // The game name is sent as the POST form field "games_name".
                return mapOf("games_name" to gameName)
            }
        }

        // Volley reads these arguments as initial timeout in milliseconds, maximum retries and
        // backoff multiplier, here zero, one and 1.0.
        request.retryPolicy = DefaultRetryPolicy(0, 1, 1.0f)

        Common.requestQueue(this).add(request)
    }
}
