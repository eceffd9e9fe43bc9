/*
 * Shows the signed-in user's starline bid history for a date range, fetched by a form POST and
 * listed in a RecyclerView. onCreate builds the adapter over the shared bidList, wires the
 * controls, then loads from the first day of the current month up to today. The two calendar icons
 * open pickers that write yyyy-MM-dd strings into selectedFromDate, selectedToDate and the
 * matching text fields. getRequest empties the list, shows a loading dialog, posts the phone
 * number and both dates, and on reply rebuilds bidList from the "result" array and switches
 * between the list and the not-found view.
 */
package mh.matka.starline

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.StarlinBidsAdepter
import mh.matka.databinding.ActivityStarlineBidHistoryBinding
import mh.matka.models.StarBidResultModel
import mh.matka.screen.BaseActivity
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

class StarlineBidHistoryActivity : BaseActivity() {

    lateinit var binding: ActivityStarlineBidHistoryBinding
    /**
     * The adapter holds this same list, so getRequest only clears and refills it in place and then
     * notifies; it is never reassigned.
     */
    private val bidList = arrayListOf<StarBidResultModel>()
    private lateinit var adapter: StarlinBidsAdepter
    private lateinit var cmn: Common
    /**
     * These two strings are sent as date1 and date2; they stay blank until loadInitialData or a
     * picker fills them.
     */
    var selectedFromDate = ""
    var selectedToDate = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStarlineBidHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        cmn = Common(this)

        setupUI()
        setupListeners()
        // Must run after setupUI, because getRequest touches the lateinit adapter.
        loadInitialData()
    }

    private fun setupUI() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = StarlinBidsAdepter(bidList, this, object : StarlinBidsAdepter.ClickAdepterListener {
            override fun deleteClicked(position: Int) {

            }
        })
        binding.recyclerview.adapter = adapter
    }

    private fun setupListeners() {
        binding.backBt.setOnClickListener { finish() }

        binding.ivCalander.setOnClickListener {
            showDatePicker { date -> selectedFromDate = date; binding.fromDate.setText(date) }
        }

        binding.ivCalander1.setOnClickListener {
            showDatePicker { date -> selectedToDate = date; binding.toDate.setText(date) }
        }

        binding.btFilter.setOnClickListener {
            // The filter sends nothing unless both dates are set, and only toasts instead.
            if (selectedFromDate.isBlank() || selectedToDate.isBlank()) {
                cmn.showToast("Please select From & To Date")
            } else {
                getRequest(selectedFromDate, selectedToDate)
            }
        }
    }

    private fun loadInitialData() {
        val firstDay = cmn.firstDateOfCurrentMonth
        val today = cmn.currentDate

        selectedFromDate = firstDay
        selectedToDate = today

        binding.fromDate.setText(firstDay)
        binding.toDate.setText(today)

        getRequest(firstDay, today)
    }

    private fun showDatePicker(onDateSelected: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val datePicker = DatePickerDialog(
            this,
            { _: DatePicker, year: Int, month: Int, day: Int ->
                val formattedDate = "$year-${(month + 1).toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}"
                onDateSelected(formattedDate)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // maxDate is the current moment, so no later day can be picked; the dialog opens on today.
        datePicker.datePicker.maxDate = calendar.timeInMillis // Disable future dates
        datePicker.show()
    }

    private fun getRequest(fromDate: String, toDate: String) {
        // Old rows are cleared before the call, so a failed request leaves the list empty rather
        // than showing stale bids.
        bidList.clear()
        adapter.notifyDataSetChanged()

        val dialog = ViewDialog(this)
        dialog.showDialog()
        val url = "${Common.baseUrl}get_starline_bid_history.php"

        val request = object : StringRequest(
            Method.POST,
            url,
            Response.Listener { response ->
                dialog.hideDialog()
                try {
                    val json = JSONObject(response)
                    val resultArray = json.optJSONArray("result")

                    // Only a toast here; with no array the loop below runs zero times and the else
                    // branch shows notFound.
                    if (resultArray == null || resultArray.length() == 0) {
                        cmn.showToast("No data found")
                    }

                    for (i in 0 until (resultArray?.length() ?: 0)) {
                        // Array entries that are not JSON objects are skipped.
                        val obj = resultArray.optJSONObject(i) ?: continue
                        val bid = StarBidResultModel().apply {
                            // optString yields an empty string for a missing key, so each field is
                            // always set.
                            bid_id = obj.optString("bid_id")
                            game_name = obj.optString("game_name")
                            game_type = obj.optString("game_type")
                            digit = obj.optString("digit")
                            pana = obj.optString("pana")
                            points = obj.optString("points")
                            date = obj.optString("date")
                        }
                        bidList.add(bid)
                    }

                    if (bidList.isNotEmpty()) {
                        binding.notFound.visibility = View.GONE
                        binding.recyclerview.visibility = View.VISIBLE
                    } else {
                        binding.notFound.visibility = View.VISIBLE
                        binding.recyclerview.visibility = View.GONE
                    }

                    adapter.notifyDataSetChanged()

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
                val params = HashMap<String, String>()
                // The phone number comes from the "mobile" preference, falling back to an empty
                // string.
                params["phone_number"] = cmn.preference.getString("mobile", "") ?: ""
                params["date1"] = fromDate
                params["date2"] = toDate
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                return hashMapOf("Content-Type" to "application/x-www-form-urlencoded")
            }
        }

        // 5000 ms first timeout and up to 2 retries; in Volley each retry adds timeout times 1.5,
        // giving 5000, then 12500, then 31250 ms.
        request.retryPolicy = DefaultRetryPolicy(5000, 2, 1.5f)
        Common.requestQueue(this).add(request)
    }
}
