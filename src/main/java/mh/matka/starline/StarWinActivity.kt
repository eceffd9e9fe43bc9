/*
 * Shows the starline winning records for a date range. On start the range runs from the first day
 * of the current month to today, and that range is fetched at once. Two calendar icons let the
 * user pick new bounds, and the filter button fetches again only when both bounds are set. Each
 * fetch empties bidList, posts the range with the stored mobile number as a form, turns the JSON
 * "result" array into models and switches between the list and the not-found view. setupUI must
 * run before any fetch, because getRequest calls the lateinit adapter.
 */
package mh.matka.starline

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.StarlinWinsAdepter
import mh.matka.databinding.ActivityStarWinBinding
import mh.matka.models.StarlineBidHistoryModel
import mh.matka.screen.BaseActivity
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

class StarWinActivity : BaseActivity() {

    lateinit var binding: ActivityStarWinBinding
    private val bidList = mutableListOf<StarlineBidHistoryModel>()
    private lateinit var adapter: StarlinWinsAdepter
    private lateinit var cmn: Common

    /**
     * Both bounds stay blank until the initial load or a picker sets them. The picker writes them
     * as zero-padded year-month-day strings.
     */
    var selectedFromDate = ""
    var selectedToDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStarWinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        cmn = Common(this)

        setupUI()
        setupListeners()
        // This runs last so the adapter already exists when getRequest refreshes it.
        loadInitialData()
    }

    private fun setupUI() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = StarlinWinsAdepter(bidList, this, object : StarlinWinsAdepter.ClickAdepterListener {
            override fun deleteClicked(position: Int) {
                // Not needed here
            }
        })
        binding.recyclerview.adapter = adapter
    }

    private fun setupListeners() {
        binding.backBt.setOnClickListener { finish() }

        binding.ivCalander.setOnClickListener {
            showDatePicker { date ->
                selectedFromDate = date
                binding.fromDate.text = date
            }
        }

        binding.ivCalander1.setOnClickListener {
            showDatePicker { date ->
                selectedToDate = date
                binding.toDate.text = date
            }
        }

        binding.btFilter.setOnClickListener {
            // Only blankness is checked. The two dates go to the server in the order they were
            // picked.
            if (selectedFromDate.isNotBlank() && selectedToDate.isNotBlank()) {
                getRequest(selectedFromDate, selectedToDate)
            } else {
                cmn.showToast("Please select From & To Date")
            }
        }
    }

    private fun loadInitialData() {
        val firstDate = cmn.firstDateOfCurrentMonth
        val today = cmn.currentDate

        selectedFromDate = firstDate
        selectedToDate = today

        binding.fromDate.text = firstDate
        binding.toDate.text = today

        getRequest(firstDate, today)
    }

    /**
     * Opens the picker at today's date. The dialog reports a zero-based month, so one is added
     * before padding: month 2 with day 7 becomes "-03-07".
     */
    private fun showDatePicker(onDateSelected: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val datePicker = DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                val formattedDate = "$year-${(month + 1).toString().padStart(2, '0')}-${dayOfMonth.toString().padStart(2, '0')}"
                onDateSelected(formattedDate)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Setting the limit to the current moment stops the user from picking a future day.
        datePicker.datePicker.maxDate = calendar.timeInMillis
        datePicker.show()
    }

    private fun getRequest(fromDate: String, toDate: String) {
        // Clearing the list first removes stale rows while the request runs. The adapter must be
        // told because its data changed.
        bidList.clear()
        adapter.notifyDataSetChanged()

        val progressDialog = ViewDialog(this)
        progressDialog.showDialog()

        val url = Common.baseUrl + "get_starline_winning.php"

        val stringRequest = object : StringRequest(
            Request.Method.POST, url,
            { response ->
                progressDialog.hideDialog()
                try {
                    val jsonObject = JSONObject(response)
                    val resultArray = jsonObject.optJSONArray("result")

                    // An empty or missing array only shows a toast. The code then goes on: the
                    // loop runs zero times and the not-found view is shown below.
                    if (resultArray == null || resultArray.length() == 0) {
                        cmn.showToast("No data found")
                    }

                    for (i in 0 until (resultArray?.length() ?: 0)) {
                        // Entries that are not JSON objects are skipped rather than added as empty
                        // models.
                        val obj = resultArray.optJSONObject(i) ?: continue

                        val model = StarlineBidHistoryModel().apply {
                            game_name = obj.optString("game_name")
                            game_type = obj.optString("game_type")
                            open_pana = obj.optString("open_pana")
                            open_digit = obj.optString("open_digit")
                            winning_points = obj.optString("winning_points")
                            points_action = obj.optString("points_action")
                            date = obj.optString("date")
                        }
                        bidList.add(model)
                    }

                    // The list and the not-found view are always set to opposite visibility.
                    if (bidList.isNotEmpty()) {
                        binding.notFound.visibility = View.GONE
                        binding.recyclerview.visibility = View.VISIBLE
                    } else {
                        binding.notFound.visibility = View.VISIBLE
                        binding.recyclerview.visibility = View.GONE
                    }

                    adapter.notifyDataSetChanged()

                } catch (e: JSONException) {
                    // A malformed body leaves bidList empty from the earlier clear, and the views
                    // keep their last visibility.
                    e.printStackTrace()
                    cmn.showToast("Parsing error, please try again.")
                }
            },
            { error ->
                progressDialog.hideDialog()
                error.printStackTrace()
                cmn.showToast("Network error, please try again later.")
            }
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                return mutableMapOf("Content-Type" to "application/x-www-form-urlencoded")
            }

            // The phone number comes from the "mobile" preference and falls back to an empty
            // string. date1 and date2 carry the from and to bounds.
            override fun getParams(): MutableMap<String, String> {
                return mutableMapOf(
                    "phone_number" to cmn.preference.getString("mobile", "").orEmpty(),
                    "date1" to fromDate,
                    "date2" to toDate
                )
            }
        }

        // The first attempt times out after 5000 ms, and up to two retries follow. Each retry's
        // timeout grows by 1.5 times itself: 5000 becomes 12500, then 31250.
        stringRequest.retryPolicy = DefaultRetryPolicy(5000, 2, 1.5f)
        Common.requestQueue(this).add(stringRequest)
    }
}
