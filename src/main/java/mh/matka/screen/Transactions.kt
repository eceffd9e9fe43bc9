/*
 * Lists a user's wallet or deposit history for a date range fetched from the server, and
 * screenType decides which one. onCreate builds the list and title, wires the back, filter and two
 * date-picker buttons, then loads the range from the first day of the current month to today.
 * fetchData sends one of two Volley POST requests. Each one empties the shared items list, shows a
 * progress dialog, and on response parses the result array into TransactionModel rows, which the
 * adapter renders from that same list. The date pickers only store the chosen dates, and the
 * filter button sends the request.
 */
package mh.matka.screen

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.TransactionAdepter
import mh.matka.databinding.ActivityTransactionsBinding
import mh.matka.models.TransactionModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

class Transactions : BaseActivity() {
    private lateinit var cmn: Common
    private lateinit var ctx: Activity
    /**
     * Backing list shared with the adapter. The request methods clear and refill it in place, so
     * the adapter must be notified after each change.
     */
    private val items = ArrayList<TransactionModel>()
    private lateinit var adapter: TransactionAdepter
    /**
     * Set only by the date pickers, as year-month-day text. Both stay empty until picked, and the
     * filter button refuses to run while either is empty.
     */
    var selectedFromDate: String = ""
    var selectedToDate: String = ""

    companion object{
        /**
         * A value of "passbook" (any case) selects wallet history, and anything else selects
         * deposit history. It must be assigned before this activity is created, because setupUI
         * reads it and reading an unset lateinit throws.
         */
        lateinit var screenType:String
    }

    lateinit var binding:ActivityTransactionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding=ActivityTransactionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ctx = this
        cmn = Common(this)

        // setupUI must run before fetchData, because the request methods notify the adapter that
        // setupUI creates.
        setupUI()
        setupListeners()

        // The first load passes these defaults straight through and does not store them in
        // selectedFromDate or selectedToDate.
        val fromDate = cmn.getFirstDateOfCurrentMonth()
        val toDate = cmn.getCurrentDate()
        fetchData(fromDate, toDate)
    }

    private fun setupUI() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // The adapter gets this same items list and screenType, so it renders the rows the request
        // callbacks add.
        adapter = TransactionAdepter(items, ctx, object : TransactionAdepter.ClickAdepterListener {
            override fun deleteClicked(position: Int) {
            }
        },screenType)
        binding.recyclerview.adapter = adapter
        if(screenType.equals("passbook",true)){
            binding.titleTv.text="Transactions"
        }else{
            binding.titleTv.text="Deposit History"
        }
    }

    private fun setupListeners() {
        binding.backBt.setOnClickListener {
            finish()
        }

        binding.btFilter.setOnClickListener {
            // Both pickers must have been used. The dates are sent exactly as picked, without
            // being compared to each other.
            if (selectedFromDate.isNotEmpty() && selectedToDate.isNotEmpty()) {
                fetchData(selectedFromDate, selectedToDate)
            } else {
                cmn.showToast("Please select From & To Date")
            }
        }

        // The first calendar icon sets the from date and its label. The second icon, below, does
        // the same for the to date.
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
    }

    private fun showDatePicker(onDateSelected: (String) -> Unit) {
        // The dialog opens on today's date, read from this Calendar.
        val c: Calendar = Calendar.getInstance()
        val year: Int = c.get(Calendar.YEAR)
        val month: Int = c.get(Calendar.MONTH)
        val day: Int = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(this, { view, year, monthOfYear, dayOfMonth ->
            val formattedDay = if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"
            val formattedMonth = if (monthOfYear + 1 < 10) "0${monthOfYear + 1}" else "${monthOfYear + 1}"
            val date = "$year-$formattedMonth-$formattedDay"
            onDateSelected(date)
        }, year, month, day)
        // Caps the picker at the current moment, so a future day cannot be chosen.
        datePickerDialog.datePicker.maxDate = c.timeInMillis
        datePickerDialog.show()
    }

    private fun fetchData(fromDate: String, toDate: String) {
        if(screenType.equals("passbook",true)){
            getWalletHistory(fromDate, toDate)
        }else{
            getDepositHistory(fromDate, toDate)
        }
    }

    private fun getWalletHistory(fromDate: String, toDate: String) {
        // Clears the list and refreshes before the request, so old rows are not shown while the
        // new ones load.
        items.clear()
        adapter.notifyDataSetChanged()
        val dialog = ViewDialog(ctx)
        dialog.showDialog()
        val reqs = Common.requestQueue(applicationContext)

        val postRequest: StringRequest = object :
            StringRequest(
                Method.POST, Common.baseUrl + "get_wallet_history.php",
                Response.Listener { response ->
                    dialog.hideDialog()
                    try {
                        val jsonObject = JSONObject(response)
                        // If "result" is missing or not an array, an empty array is used. The loop
                        // then adds nothing and the not-found view is shown.
                        val result = jsonObject.optJSONArray("result") ?: JSONArray()
                        for (i in 0 until result.length()) {
                            val entry = result.optJSONObject(i)
                            val item = TransactionModel()
                            item.amount = entry.optString("amount")
                            item.date = entry.optString("date")
                            item.time = entry.optString("time")
                            // Server key names differ from the model's fields here: "remark" fills
                            // remarks.
                            item.remarks = entry.optString("remark")
                            item.updated_amount = entry.optString("updated_amount")
                            
                            if(!screenType.equals("passbook",true)){
                                val remark = item.remarks.lowercase()
                                if(remark.contains("points added")){
                                    items.add(item)
                                }
                            } else {
                                items.add(item)
                            }
                        }
                        // Shows the list when rows were added and the not-found view otherwise.
                        if(items.size>0){
                            binding.notFound.visibility= View.GONE
                            binding.recyclerview.visibility= View.VISIBLE
                        } else {
                            binding.notFound.visibility= View.VISIBLE
                            binding.recyclerview.visibility= View.GONE
                        }
                        adapter.notifyDataSetChanged()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        cmn.showToast("Parsing error, please try again.")
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    // The progress dialog is hidden on both the success path and the error path.
                    dialog.hideDialog()
                    cmn.showToast("Check your internet connection")
                }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // The phone number comes from the stored "mobile" preference and falls back to an
                // empty string. date1 and date2 carry the range as given.
                params["phone_number"] = cmn.getPreference().getString("mobile", "") ?: ""
                params["date1"] = fromDate
                params["date2"] = toDate
                return params
            }
        }
        // Volley gets 0 as the initial timeout and is allowed one retry, using the default backoff
        // multiplier.
        postRequest.setRetryPolicy(
            DefaultRetryPolicy(
                0,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        reqs.add(postRequest)
    }

    /**
     * Same flow as getWalletHistory, but against the request-history endpoint. It keeps every row
     * and reads points, date and status instead.
     */
    private fun getDepositHistory(fromDate: String, toDate: String) {
        items.clear()
        adapter.notifyDataSetChanged()
        val dialog = ViewDialog(ctx)
        dialog.showDialog()
        val reqs = Common.requestQueue(applicationContext)

        val postRequest: StringRequest = object :
            StringRequest(
                Method.POST, Common.baseUrl + "get_request_history.php",
                Response.Listener { response ->
                    dialog.hideDialog()
                    try {
                        val jsonObject = JSONObject(response)
                        val result = jsonObject.optJSONArray("result") ?: JSONArray()
                        for (i in 0 until result.length()) {
                            val entry = result.optJSONObject(i)
                            val item = TransactionModel()
                            // The server's "points" value is stored in amount.
                            item.amount = entry.optString("points")
                            item.date = entry.optString("date")
                            item.status = entry.optString("status")
                            items.add(item)
                        }
                        adapter.notifyDataSetChanged()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        cmn.showToast("Parsing error, please try again.")
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    dialog.hideDialog()
                    cmn.showToast("Check your internet connection")
                }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["phone_number"] = cmn.getPreference().getString("mobile", "") ?: ""
                params["date1"] = fromDate
                params["date2"] = toDate
                return params
            }
        }
        postRequest.setRetryPolicy(
            DefaultRetryPolicy(
                0,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        reqs.add(postRequest)
    }
}
