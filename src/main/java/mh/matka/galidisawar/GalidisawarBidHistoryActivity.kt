/*
 * Shows the user's Galidisawar bids for a date range in a list. On creation it binds the layout
 * and attaches an adapter over a list the activity owns. It then wires the back, calendar and
 * filter buttons and fetches bids from the first day of the current month to today. Each fetch
 * clears that list and posts the stored phone number and both dates to the server with Volley. It
 * then refills the same list from the JSON "result" array. The two date fields are set by the
 * pickers or the initial load and read by the filter button.
 */
package mh.matka.galidisawar

import android.app.DatePickerDialog
import android.os.Bundle
import java.util.Calendar
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.GalidisawarBidsAdepter
import mh.matka.databinding.ActivityGalidisawarBidHistoryBinding
import mh.matka.models.GaliBidResultModel
import mh.matka.screen.BaseActivity
import org.json.JSONException
import org.json.JSONObject

class GalidisawarBidHistoryActivity : BaseActivity() {

    private lateinit var binding: ActivityGalidisawarBidHistoryBinding
    private lateinit var adapter: GalidisawarBidsAdepter
    /**
     * The adapter receives this list itself, so getRequest changes it in place and only needs
     * notifyDataSetChanged to refresh the screen.
     */
    private val bidList = mutableListOf<GaliBidResultModel>()
    private lateinit var cmn: Common

    /**
     * These stay empty until loadInitialData or a picker fills them, and the filter button will
     * not fetch while either is blank.
     */
    private var selectedFromDate: String = ""
    private var selectedToDate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalidisawarBidHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        cmn = Common(this)

        // setupUI has to run before loadInitialData, because getRequest uses the adapter straight
        // away and it is lateinit.
        setupUI()
        setupListeners()
        loadInitialData()
    }

    private fun setupUI() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = GalidisawarBidsAdepter(bidList, this, object : GalidisawarBidsAdepter.ClickAdepterListener {
            override fun deleteClicked(position: Int) {}
        })
        binding.recyclerview.adapter = adapter
    }

    private fun setupListeners() {
        binding.backBt.setOnClickListener { finish() }

        binding.ivCalander.setOnClickListener {
            showDatePicker { date ->
                selectedFromDate = date
                binding.fromDate.setText(date)
            }
        }

        binding.ivCalander1.setOnClickListener {
            showDatePicker { date ->
                selectedToDate = date
                binding.toDate.setText(date)
            }
        }

        binding.btFilter.setOnClickListener {
            if (selectedFromDate.isNotBlank() && selectedToDate.isNotBlank()) {
                getRequest(selectedFromDate, selectedToDate)
            } else {
                cmn.showToast("Please select From & To Date")
            }
        }
    }

    private fun loadInitialData() {
        val from = cmn.firstDateOfCurrentMonth
        val to = cmn.currentDate
        selectedFromDate = from
        selectedToDate = to
        binding.fromDate.setText(from)
        binding.toDate.setText(to)

        getRequest(from, to)
    }

    private fun showDatePicker(onDateSelected: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val datePicker = DatePickerDialog(
            this,
            { _, year, month, day ->
                val date = "$year-${(month + 1).toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}"
                onDateSelected(date)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // No dates after today can be picked
        datePicker.datePicker.maxDate = calendar.timeInMillis
        datePicker.show()
    }

    private fun getRequest(fromDate: String, toDate: String) {
        // The list is emptied before the request, so a failed request or a parse error leaves the
        // screen empty.
        bidList.clear()
        adapter.notifyDataSetChanged()

        val dialog = ViewDialog(this)
        dialog.showDialog()

        val url = Common.baseUrl + "get_galidisawar_bid_history.php"
        val request = object : StringRequest(
            Request.Method.POST, url,
            Response.Listener { response ->
                dialog.hideDialog()
                try {
                    val json = JSONObject(response)
                    val resultArray = json.optJSONArray("result")

                    if (resultArray == null || resultArray.length() == 0) {
                        cmn.showToast("No data found")
                    }

                    for (i in 0 until (resultArray?.length() ?: 0)) {
                        // Entries that are not JSON objects are skipped instead of failing the
                        // whole response.
                        val item = resultArray?.optJSONObject(i) ?: continue
                        val model = GaliBidResultModel().apply {
                            // optString gives an empty string for missing keys, so incomplete
                            // items still appear with blank fields.
                            bid_id = item.optString("bid_id")
                            game_name = item.optString("game_name")
                            game_type = item.optString("game_type")
                            left_digit = item.optString("left_digit")
                            right_digit = item.optString("right_digit")
                            points = item.optString("points")
                            date = item.optString("date")
                        }
                        bidList.add(model)
                    }
                    if(bidList.isEmpty()){
                        cmn.showToast("No data found")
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
            override fun getParams(): Map<String, String> {
                // If no mobile number is stored, phone_number is sent as an empty string.
                val mobile = cmn.preference.getString("mobile", "")
                return mapOf(
                    "phone_number" to (mobile ?: ""),
                    "date1" to fromDate,
                    "date2" to toDate
                )
            }

            override fun getHeaders(): MutableMap<String, String> {
                return mutableMapOf("Content-Type" to "application/x-www-form-urlencoded")
            }
        }

        // Volley's backoff grows the timeout by 1.5 times the current value on each retry: 5000
        // ms, then 12500 ms, then 31250 ms, for two retries at most.
        request.retryPolicy = DefaultRetryPolicy(5000, 2, 1.5f)
        Common.requestQueue(this).add(request)
    }
}
