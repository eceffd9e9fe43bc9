/*
 * Shows the user's bids between two dates, loaded from get_bid_history.php. The range starts as
 * the first day of the current month through today and loads at once. Each calendar icon opens a
 * picker that sets one end of the range, and the filter button reloads only when both ends are
 * set. Each load clears the list, shows a progress dialog, refills listItem from the response's
 * "result" array and switches between the list and the not-found view.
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
import mh.matka.adepters.PlayedBidsAdepter
import mh.matka.databinding.ActivityPlayedBinding
import mh.matka.models.BidHistoryModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

class BidHistory : BaseActivity() {
    private lateinit var cmn: Common
    private val listItem: ArrayList<BidHistoryModel> = ArrayList()
    private lateinit var adapter: PlayedBidsAdepter
    lateinit var binding: ActivityPlayedBinding
    var selectedFromDate = ""
    var selectedToDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        cmn = Common(this)
        binding.walletBalance.text = "₹ ${cmn.preference.getString("wallet", "0") ?: "0"}"

        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = PlayedBidsAdepter(listItem, this, object : PlayedBidsAdepter.ClickAdepterListener {
            // The delete callback is left empty, so a delete tap in a row changes nothing on this
            // screen.
            override fun deleteClicked(position: Int) {
            }
        })
        binding.recyclerview.adapter = adapter

        binding.backBt.setOnClickListener { finish() }
        binding.btFilter.setOnClickListener {
            // Both ends must be non-empty before a request is made; nothing checks that the
            // from-date is not later than the to-date.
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

        // The default range is set before the first load, so the screen opens with this month's
        // bids without any user action.
        selectedFromDate = cmn.firstDateOfCurrentMonth
        selectedToDate = cmn.currentDate
        binding.fromDate.setText(selectedFromDate)
        binding.toDate.setText(selectedToDate)
        getRequest(selectedFromDate, selectedToDate)
    }

    private fun showDatePicker(onDateSelected: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                val day = dayOfMonth.toString().padStart(2, '0')
                // The picker gives zero-based months, so 1 is added; both parts are zero-padded to
                // match Common's yyyy-MM-dd strings, so month index 2 with day 5 gives "03" and
                // "05".
                val monthStr = (month + 1).toString().padStart(2, '0')
                onDateSelected("$year-$monthStr-$day")
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // maxDate is set to now, so neither end of the range can be after today.
        dialog.datePicker.maxDate = calendar.timeInMillis
        dialog.show()
    }

    private fun getRequest(fromDate: String, toDate: String) {
        // Old rows are cleared before the request is sent, so a failed load leaves an empty list
        // rather than stale rows.
        listItem.clear()
        adapter.notifyDataSetChanged()
        val viewDialog = ViewDialog(this)
        viewDialog.showDialog()

        val listener = Response.Listener<String> { response ->
            viewDialog.hideDialog()
            cmn.printLog(response)
            try {
                // A missing "result" array counts as empty, and entries that are not objects are
                // skipped, so such replies show the not-found view instead of raising an error.
                val array = JSONObject(response).optJSONArray("result") ?: JSONArray()
                for (i in 0 until array.length()) {
                    val json = array.optJSONObject(i) ?: continue
                    val model = BidHistoryModel()
                    // optString returns an empty string for a missing key, so a partial row is
                    // still added with blank fields.
                    model.bid_id = json.optString("bid_id")
                    model.game_name = json.optString("game_name")
                    model.game_type = json.optString("game_type")
                    model.session = json.optString("session")
                    model.open_pana = json.optString("open_pana")
                    model.open_digit = json.optString("open_digit")
                    model.close_pana = json.optString("close_pana")
                    model.close_digit = json.optString("close_digit")
                    model.points_action = json.optString("points_action")
                    model.date = json.optString("date")
                    listItem.add(model)
                }
                if (listItem.isNotEmpty()) {
                    binding.notFound.visibility = View.GONE
                    binding.recyclerview.visibility = View.VISIBLE
                } else {
                    binding.notFound.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                }
                // The notify runs after the visibility switch, so the list shows the rows just
                // parsed.
                adapter.notifyDataSetChanged()
            } catch (e: JSONException) {
                e.printStackTrace()
                cmn.showToast("Parsing error, please try again.")
            }
        }
        val errorListener = Response.ErrorListener {
            it.printStackTrace()
            viewDialog.hideDialog()
            cmn.showToast("Check your internet connection")
        }

        val request = object : StringRequest(Method.POST, Common.baseUrl + "get_bid_history.php", listener, errorListener) {
            override fun getParams(): Map<String, String> {
                return mapOf(
                    "phone_number" to (cmn.preference.getString("mobile", "") ?: ""),
                    "date1" to fromDate,
                    "date2" to toDate
                )
            }
        }
        request.retryPolicy = DefaultRetryPolicy(0, 1, 1f)
        Common.requestQueue(applicationContext).add(request)
    }
}
