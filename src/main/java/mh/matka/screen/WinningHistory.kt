/*
 * Shows the user's winning bids between two dates as a scrolling list. onCreate sets up the
 * RecyclerView first, then the button listeners, then the first load. The order matters because
 * getRequest notifies the adapter at once. The activity owns listItem and hands it to the adapter;
 * getRequest clears it, and the Volley response refills it and switches between the list and the
 * notFound view. The two date pickers change selectedFromDate and selectedToDate, and the filter
 * button queries again with those values.
 */
package mh.matka.screen

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.WinningHistoryAdepter
import mh.matka.databinding.ActivityWinningHistoryBinding
import mh.matka.models.WinningHistoryModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

class WinningHistory : BaseActivity() {
   private lateinit var cmn: Common
    /**
     * This same list instance is the adapter's data, so each change must be followed by
     * notifyDataSetChanged.
     */
    private val listItem: ArrayList<WinningHistoryModel> = ArrayList()
    private lateinit var adapter: WinningHistoryAdepter
    lateinit var binding: ActivityWinningHistoryBinding
    /**
     * Holds yyyy-MM-dd text from the picker or the initial load and is sent as date1; an empty
     * value blocks the filter button.
     */
    var selectedFromDate = ""
    var selectedToDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWinningHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        cmn = Common(this)

        // Must run before loadInitialData, because getRequest calls adapter.notifyDataSetChanged
        // on the lateinit adapter.
        setupRecyclerView()
        setupListeners()
        loadInitialData()
    }

    // ---------------------------
    // Load initial API data
    // ---------------------------
    private fun loadInitialData() {
        val from = cmn.firstDateOfCurrentMonth
        val to = cmn.currentDate

        // Copying the defaults into the selected fields lets the filter button work before the
        // user picks any date.
        selectedFromDate = from
        selectedToDate = to

        binding.fromDate.setText(from)
        binding.toDate.setText(to)

        getRequest(from, to)
    }

    // ---------------------------
    // RecyclerView Setup
    // ---------------------------
    private fun setupRecyclerView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)

        adapter = WinningHistoryAdepter(
            listItem,
            this,
            object : WinningHistoryAdepter.ClickAdepterListener {
                // Rows show no delete action here, so this callback does nothing.
                override fun deleteClicked(position: Int) {
                }
            }
        )

        binding.recyclerview.adapter = adapter
    }

    // ---------------------------
    // Setup Button Listeners
    // ---------------------------
    private fun setupListeners() {

        binding.backBt.setOnClickListener {
            finish()
        }

        binding.btFilter.setOnClickListener {
            if (selectedFromDate.isNotEmpty() && selectedToDate.isNotEmpty()) {
                getRequest(selectedFromDate, selectedToDate)
            } else {
                cmn.showToast("Please Select From & To Date")
            }
        }

        binding.ivCalander.setOnClickListener {
            showDatePicker { selected ->
                selectedFromDate = selected
                binding.fromDate.setText(selected)
            }
        }

        binding.ivCalander1.setOnClickListener {
            showDatePicker { selected ->
                selectedToDate = selected
                binding.toDate.setText(selected)
            }
        }
    }

    // ---------------------------
    // DatePicker Helper
    // ---------------------------
    private fun showDatePicker(onDateSelected: (String) -> Unit) {

        val calendar = Calendar.getInstance()

        val dialog = DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->

                val day = dayOfMonth.toString().padStart(2, '0')
                // DatePickerDialog gives a zero-based month. For example, month 2 and day 5 become
                // "03" and "05", giving year-03-05.
                val monthStr = (month + 1).toString().padStart(2, '0')

                val date = "$year-$monthStr-$day"
                onDateSelected(date)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Caps the picker at the current moment, so future dates cannot be chosen; the dialog also
        // opens on today.
        dialog.datePicker.maxDate = calendar.timeInMillis
        dialog.show()
    }

    // ---------------------------
    // API CALL
    // ---------------------------
    private fun getRequest(fromDate: String, toDate: String) {

        // Clearing before the request means old rows disappear even if the request then fails.
        listItem.clear()
        adapter.notifyDataSetChanged()

        val viewDialog = ViewDialog(this)
        // Each listener hides this dialog, so it closes on both success and error.
        viewDialog.showDialog()

        val url: String = Common.baseUrl + "get_win_report.php"

        val listener: Response.Listener<String> = Response.Listener { response ->

            viewDialog.hideDialog()
            cmn.printLog(response)

            try {
                val jsonObject = JSONObject(response)
                // A missing or non-array "result" becomes an empty array, so the notFound view is
                // shown.
                val array = jsonObject.optJSONArray("result") ?: JSONArray()

                val length = array.length()

                for (i in 0 until length) {

                    // Entries that are not JSON objects are skipped; optString fills any missing
                    // key with an empty string.
                    val json = array.optJSONObject(i)

                    if (json != null) {

                        val model = WinningHistoryModel()

                        model.bid_id = json.optString("bid_id")
                        model.game_name = json.optString("game_name")
                        model.game_type = json.optString("game_type")
                        model.session = json.optString("session")
                        model.open_pana = json.optString("open_pana")
                        model.open_digit = json.optString("open_digit")
                        model.close_digit = json.optString("close_digit")
                        model.close_pana = json.optString("close_pana")
                        model.points_action = json.optString("points_action")
                        model.date = json.optString("date")
                        model.winning_points = json.optString("winning_points")

                        listItem.add(model)
                    }
                }

                // UI Update
                if (listItem.isNotEmpty()) {
                    binding.notFound.visibility = View.GONE
                    binding.recyclerview.visibility = View.VISIBLE
                } else {
                    binding.notFound.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                }

                adapter.notifyDataSetChanged()

            } catch (e: JSONException) {
                // This mostly fires when the body is not JSON at all. The list then stays empty
                // and the visibility is left as it was.
                e.printStackTrace()
                cmn.showToast("Parsing error, please try again.")
            }
        }

        val errorListener: Response.ErrorListener = Response.ErrorListener {
            it.printStackTrace()
            viewDialog.hideDialog()
            cmn.showToast("Check your internet connection")
        }

        val postRequest = object : StringRequest(Method.POST, url, listener, errorListener) {
            // Volley sends these as form fields in the POST body.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = mutableMapOf()
                // Falls back to an empty phone number when the "mobile" preference is not stored.
                params["phone_number"] = cmn.preference.getString("mobile", "") ?: ""
                params["date1"] = fromDate
                params["date2"] = toDate
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = mutableMapOf()
                headers["Content-Type"] = "application/x-www-form-urlencoded"
                return headers
            }
        }

        // Arguments are an initial timeout of 0 ms, one retry and a backoff multiplier of 1.
        postRequest.retryPolicy = DefaultRetryPolicy(0, 1, 1f)

        val queue = Common.requestQueue(applicationContext)
        queue.add(postRequest)
    }
}
