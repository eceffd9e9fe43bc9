/*
 * Shows a user's Galidisawar winning bids for a date range in a list. onCreate inflates the
 * layout. setupUI then binds the shared bidList to the adapter, and setupListeners wires the back
 * button, the two date pickers and the filter button. loadInitialData fills in the first day of
 * this month through today and fetches at once. getRequest empties bidList, posts the phone number
 * and both dates, rebuilds bidList from the JSON "result" array and refreshes the adapter. setupUI
 * must run before loadInitialData, because getRequest uses the lateinit adapter.
 */
package mh.matka.galidisawar

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import java.util.ArrayList
import java.util.Calendar
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.GalidisawarBidsAdepter
import mh.matka.databinding.ActivityGalidisawarWinHistoryBinding
import mh.matka.models.GaliBidResultModel
import mh.matka.screen.BaseActivity
import org.json.JSONException
import org.json.JSONObject

class GalidisawarWinHistoryActivity : BaseActivity() {

    lateinit var binding: ActivityGalidisawarWinHistoryBinding
    private lateinit var cmn: Common
    private lateinit var adapter: GalidisawarBidsAdepter

    /**
     * The adapter reads this list, so it is changed in place, and each change shows only after
     * notifyDataSetChanged.
     */
    private val bidList = ArrayList<GaliBidResultModel>()

    /**
     * Holds the range sent as date1 and date2; loadInitialData sets both, and the pickers later
     * overwrite them one at a time.
     */
    var selectedFromDate = ""
    var selectedToDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalidisawarWinHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        cmn = Common(this)

        setupUI()
        setupListeners()
        loadInitialData()
    }

    private fun setupUI() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = GalidisawarBidsAdepter(bidList, this,
            object : GalidisawarBidsAdepter.ClickAdepterListener {
                // The adapter needs this callback, so it is given an empty body here.
                override fun deleteClicked(position: Int) {
                    // Not deletable in win history
                }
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
            // Both dates must be non-blank, but their order is not checked, so a From date later
            // than the To date is still sent.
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
        val datePicker = DatePickerDialog(this, { _, year, month, day ->
            val formatted = "$year-${(month + 1).toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}"
            onDateSelected(formatted)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // Days after today cannot be picked, and the dialog opens on today's date.
        datePicker.datePicker.maxDate = calendar.timeInMillis
        datePicker.show()
    }

    private fun getRequest(fromDate: String, toDate: String) {
        // The list is cleared before sending, so old rows disappear even when the request then
        // fails.
        bidList.clear()
        adapter.notifyDataSetChanged()
        val dialog = ViewDialog(this)
        dialog.showDialog()
        val url = Common.baseUrl + "get_galidisawar_winning.php"
        val request = object : StringRequest(Request.Method.POST, url, Response.Listener { response ->
            dialog.hideDialog()
            try {
                val jsonObject = JSONObject(response)
                val resultArray = jsonObject.optJSONArray("result")
                if (resultArray == null || resultArray.length() == 0) {
                    cmn.showToast("No data found")
                }
                for (i in 0 until (resultArray?.length() ?: 0)) {
                    // Entries that are not JSON objects are skipped, and missing fields become
                    // empty strings through optString.
                    val obj = resultArray.optJSONObject(i) ?: continue
                    val model = GaliBidResultModel().apply {
                        bid_id = obj.optString("bid_id")
                        game_name = obj.optString("game_name")
                        game_type = obj.optString("game_type")
                        left_digit = obj.optString("left_digit")
                        right_digit = obj.optString("right_digit")
                        points = obj.optString("points")
                        date = obj.optString("date")
                    }
                    bidList.add(model)
                }
                if (bidList.isEmpty()) cmn.showToast("No data found")
                adapter.notifyDataSetChanged()
            } catch (e: JSONException) {
                e.printStackTrace()
                cmn.showToast("Parsing error, please try again.")
            }
        }, Response.ErrorListener { error ->
            dialog.hideDialog()
            error.printStackTrace()
            cmn.showToast("Network error, please try again later.")
        }) {
            // These are sent form-encoded as the POST body, and a missing stored mobile value
            // falls back to an empty string.
            override fun getParams(): MutableMap<String, String> = mutableMapOf(
                "phone_number" to (cmn.preference.getString("mobile", "") ?: ""),
                "date1" to fromDate,
                "date2" to toDate
            )

            override fun getHeaders(): MutableMap<String, String> = mutableMapOf(
                "Content-Type" to "application/x-www-form-urlencoded"
            )
        }
        // Volley grows the timeout by its own value times 1.5 on each retry, so the tries wait
        // 5000, 12500 and 31250 ms.
        request.retryPolicy = DefaultRetryPolicy(5000, 2, 1.5f)
        Common.requestQueue(this).add(request)
    }
}
