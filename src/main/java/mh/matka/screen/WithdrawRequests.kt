/*
 * Loads and shows the withdraw request history for the phone number saved in preferences. onCreate
 * builds the layout, attaches an adapter to the shared list, and then starts a single POST
 * request. The response callback refills that same list and notifies the adapter rather than
 * creating a new one. It then shows the not-found text when nothing was loaded, or when parsing or
 * the request fails.
 */
package mh.matka.screen

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.WithdrawRequestAdepter
import mh.matka.adepters.WithdrawRequestAdepter.ClickAdepterListener
import mh.matka.databinding.ActivityWithdrawRequestsBinding
import mh.matka.models.WithdrawRequestModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class WithdrawRequests : BaseActivity() {
    private lateinit var binding: ActivityWithdrawRequestsBinding
    private lateinit var adapter: WithdrawRequestAdepter
    /**
     * This one list object is given to the adapter and is later cleared and refilled in place, so
     * it is never reassigned.
     */
    private val withdrawHistoryItems: ArrayList<WithdrawRequestModel> = ArrayList()
    private lateinit var ctx: Activity
    private lateinit var cmn: Common


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawRequestsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // ctx and cmn must be set before setupRecyclerView and fetchWithdrawRequests run, because
        // both read them, and reading an unset lateinit property throws.
        ctx=this
        cmn= Common(ctx)
        setupRecyclerView()
        setupListeners()
        fetchWithdrawRequests()

    }

    private fun setupRecyclerView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter =
            WithdrawRequestAdepter(
                withdrawHistoryItems,
                ctx,
                object : ClickAdepterListener {
                    override fun deleteClicked(position: Int) {
                        // Handle delete click if needed
                    }

                }
            )
        binding.recyclerview.adapter = adapter
    }

    private fun setupListeners() {
        binding.backBt.setOnClickListener {
            finish()
        }

    }

    /**
     * This clears the list, shows a progress dialog and posts the phone number to
     * get_request_history.php. Both the success and the error listener hide the dialog.
     */
    private fun fetchWithdrawRequests() {
        withdrawHistoryItems.clear()
        val pDialog = ViewDialog(this)
        pDialog.showDialog()

        val queue = Common.requestQueue(this.applicationContext)
        val url: String = Common.baseUrl + "get_request_history.php"

        val stringRequest: StringRequest =
            object : StringRequest(
                Method.POST, url,
                Response.Listener<String> { response: String ->
                    pDialog.hideDialog()
                    cmn.printLog(response)

                    try {
                        val jsonObject = JSONObject(response)
                        // If "result" is missing or is not an array, an empty array is used. The
                        // loop then adds nothing, and the not-found text becomes visible.
                        val jsonArray: JSONArray = jsonObject.optJSONArray("result") ?: JSONArray()
                        for (count in 0 until jsonArray.length()) {
                            // Entries that are not JSON objects are skipped. Any missing field
                            // becomes an empty string through optString.
                            val requestJson: JSONObject? = jsonArray.optJSONObject(count)
                            if (requestJson != null) {
                                val model: WithdrawRequestModel = WithdrawRequestModel()
                                model.points = requestJson.optString("points")
                                model.remark = requestJson.optString("remark")
                                model.status = requestJson.optString("status")
                                model.date = requestJson.optString("date")
                                withdrawHistoryItems.add(model)
                            }
                        }
                        adapter.notifyDataSetChanged()
                        binding.tvDataNotFound.visibility =
                            if (withdrawHistoryItems.isEmpty()) View.VISIBLE else View.GONE
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        binding.tvDataNotFound.visibility = View.VISIBLE

                    }
                },object : Response.ErrorListener{
                    override fun onErrorResponse(error: VolleyError) {
                        error.printStackTrace()
                        pDialog.hideDialog()
                        binding.tvDataNotFound.visibility = View.VISIBLE

                    }
                }){
                override fun getParams(): MutableMap<String, String> {

                    val params = mutableMapOf<String,String>()
                    // When no "mobile" preference is stored, an empty phone_number is sent.
                    params["phone_number"] = cmn.preference.getString("mobile", "") ?: ""
                    return params
                }

            override fun getHeaders(): MutableMap<String, String> {
                val header = mutableMapOf<String,String>()
                header["Content-Type"] = "application/x-www-form-urlencoded"

                return header
            }

        }.apply {
            // The arguments are an initial timeout of 0 ms, at most one retry, and a backoff
            // multiplier of 1.0.
            this.retryPolicy = DefaultRetryPolicy(
                0, 1,
                1.0f
            )
        }

        // The request runs asynchronously, so onCreate returns before the list is filled.
        queue.add(stringRequest)
    }

}
