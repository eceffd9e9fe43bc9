/*
 * Withdrawal screen that checks a requested amount against the cached wallet balance and the
 * configured limits, then posts the request to the server. onCreate reads the limits from Common's
 * preference store and validates the form on each tap. Only input that passes every check reaches
 * withdrawRequest. onResume refreshes the displayed balance and fetches a withdrawal message,
 * which buildHtmlPage wraps in HTML for the WebView. Every network call goes through
 * Common.requestQueue, and the Volley listeners report results with toasts.
 */
package mh.matka.screen

import android.os.Bundle
import android.widget.Toast
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.databinding.ActivityWithdrawFundBinding
import org.json.JSONException
import org.json.JSONObject

class WithdrawFund : BaseActivity() {
    /**
     * Assigned in onCreate before any listener or onResume reads it; onResume always runs after
     * onCreate, so later reads see it set.
     */
    private lateinit var binding : ActivityWithdrawFundBinding
    private lateinit var cmn: Common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawFundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        cmn = Common(this)
        val pref = cmn.preference
        // The limits are read only once, when the screen is created. If neither key is stored,
        // both limits are 0, so an amount of 100 passes the minimum check but fails the maximum
        // check with "less than 0".
        val minWthdrawal = pref.getString("min_limit","0")!!.toInt()
        val maxWithdrawal = pref.getString("max_limit","0")!!.toInt()

        val adminMobile = pref.getString("admin_mobile","")
        if(adminMobile == null){
        }

        // Shows the cached wallet string as stored, without any number formatting.
        binding.tvAvailbleBalance.text = pref.getString("wallet","0")

        binding.backBt.setOnClickListener {
            finish()
        }

        // The checks run in order and only the first failure is shown. With a balance of 500, a
        // minimum of 100 and a maximum of 1000, an amount of 50 gets the minimum message and 600
        // gets the balance message. A negative amount such as -5 is rejected only if the minimum
        // is above it.
        binding.tvrequestWithdraw.setOnClickListener {
            val amount = binding.etAmount.text.toString().trim()
            val paytm = binding.etSource.text.toString().trim()
            val phonePe = binding.etPhonePay.text.toString().trim()
            val gPay    = binding.etGPay.text.toString().trim()

            // The balance is read again on every tap, so preference changes made since onCreate
            // count. A missing or non-numeric value counts as 0 and blocks every positive amount.
            val bal = pref.getString("wallet","0")?.toIntOrNull() ?: 0
            if(amount.toIntOrNull() == null){
                cmn.showToast("Enter valid amount")
            }else if(amount.toInt() > bal){
                cmn.showToast("Insufficient wallet balance")
            }else if(amount.toInt() < minWthdrawal){
                cmn.showToast("Minimum withdraw amount should be $minWthdrawal")
            }else if(amount.toInt() > maxWithdrawal){
                cmn.showToast("Withdraw amount should be less than $maxWithdrawal")
            }else if(paytm.isEmpty() && phonePe.isEmpty() && gPay.isEmpty()){
                cmn.showToast("Enter at least one payment method (Paytm / PhonePe / GPay)")
            }else{
                withdrawRequest()
            }
        }
    }

    /**
     * The progress dialog shown here is hidden in both the success and the error listener.
     */
    private fun withdrawRequest() {
        val dialog = ViewDialog(this)
        dialog.showDialog()
        val url = Common.baseUrl + "withdraw_request.php"

        val requestQueue: RequestQueue = Common.requestQueue(applicationContext)
        val postRequest: StringRequest = object : StringRequest( Request.Method.POST, url,
                Response.Listener { response: String ->
                    dialog.hideDialog()
                    cmn.printLog(response)
                    try {
                        val jsonObject = JSONObject(response)
                        val msg = jsonObject.optString("msg")

                        cmn.showToast(msg)
                        // Only the amount is cleared, and only when success is "1". The server's
                        // msg is shown either way, and the payout fields keep their text.
                        if(jsonObject.optString("success").equals("1", ignoreCase = true))
                            binding.etAmount.setText("")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        cmn.showToast("Parsing error")
                    }
                }, Response.ErrorListener { error: VolleyError ->
            error.printStackTrace()
            dialog.hideDialog()
            cmn.showToast("Check your internet connection")
        }) {
            // Volley calls this when it builds the request body, so the values come from the
            // fields as they are then. The phone number comes from the stored "mobile" preference
            // and is empty if that is missing.
            override fun getParams(): MutableMap<String, String> {
                val parameters: MutableMap<String, String> = mutableMapOf()
                parameters["phone_number"] = cmn.preference.getString("mobile","") ?: ""
                parameters["amount"] = binding.etAmount.text.toString()
                parameters["phonepe"] = binding.etPhonePay.text.toString()
                parameters["gpay"]    = binding.etGPay.text.toString()
                parameters["paytm"]   = binding.etSource.text.toString()
                // Also sends the three payout values joined into one readable remark string.
                parameters["remark"]  = "Payment Method UPI:- Phonepe:- ${binding.etPhonePay.text} , Gpay:- ${binding.etGPay.text} , Paytm:- ${binding.etSource.text}"
                return parameters
            }
        }
        val socketTimeout = 0
        // Uses the library's default retry count and backoff multiplier, with the initial timeout
        // taken from socketTimeout.
        val policy: RetryPolicy = DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        postRequest.retryPolicy = policy
        requestQueue.add(postRequest)
    }

    /**
     * Posts only the phone number. A network error just hides the dialog, and a parse error shows
     * nothing to the user.
     */
    private fun editProfile(number: String){
        val dialog = ViewDialog(this)
        dialog.showDialog()

        val url = Common.baseUrl + "edit_profile.php"
        val requestQueue: RequestQueue = Common.requestQueue(applicationContext)

        val postRequest: StringRequest = object : StringRequest( Request.Method.POST, url,
            Response.Listener { response: String ->
                dialog.hideDialog()
                cmn.printLog(response)
                try {
                    val jsonObject = JSONObject(response)
                    // On success the top-level msg is shown; otherwise data.msg is shown, falling
                    // back to the fixed text when data is absent.
                    val msg = if(jsonObject.optString("success") == "1"){
                        jsonObject.optString("msg")
                    }else{
                        val data = jsonObject.optJSONObject("data")
                        data?.optString("msg") ?: "Something went wrong"
                    }
                    cmn.showToast(msg)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error: VolleyError ->
                error.printStackTrace()
                dialog.hideDialog()
            }) {
            override fun getParams(): MutableMap<String, String> {
                val parameters = mutableMapOf<String, String>()
                parameters["phone_number"] = number
                return parameters
            }
        }
        val socketTimeout = 0
        val policy: RetryPolicy = DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        postRequest.retryPolicy = policy
        requestQueue.add(postRequest)
    }

    /**
     * Runs on first display and on every return to the screen, so both the balance and the message
     * are refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        binding.tvAvailbleBalance.text = cmn.preference.getString("wallet","0")

        getMessageSetting()
    }

    /**
     * No dialog is shown for this call, and it posts an empty parameter map. The response must
     * have status "success" and a data object before anything is rendered.
     */
    private fun getMessageSetting() {
        val requestQueue = Common.requestQueue(applicationContext)
        val url = Common.baseUrl + "withdrawal_deposit_setting.php"

        val postRequest: StringRequest = object : StringRequest(Request.Method.POST, url,
            { response ->
                try {
                    val json = JSONObject(response)
                    if (json.optString("status") == "success") {
                        val dataObj = json.optJSONObject("data")
                        if (dataObj != null) {
                            val withdrawalMsgRaw = dataObj.optString("withdrawal_message", "")
                            val depositMsgRaw    = dataObj.optString("deposit_message", "")

                            // Only the withdrawal page is shown here
                            val withdrawalPage = buildHtmlPage(withdrawalMsgRaw)
                            val depositPage    = buildHtmlPage(depositMsgRaw)

                            // JavaScript is turned off before the page is loaded. A null base URL
                            // gives the page no origin for resolving relative links.
                            binding.webView.apply {
                                settings.javaScriptEnabled = false
                                loadDataWithBaseURL(null, withdrawalPage, "text/html", "utf-8", null)
                            }
                        } else {
                            Toast.makeText(this, "Data not found", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this, "Failed to load messages", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Parsing error", Toast.LENGTH_SHORT).show()
                }
            },
            { error ->
                error.printStackTrace()
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }) {

            override fun getParams(): Map<String, String> {
                return HashMap()
            }
        }

        // Allows one retry with a multiplier of 1.0, so Volley extends the timeout from 5000 ms to
        // 10000 ms for the second attempt.
        postRequest.retryPolicy = DefaultRetryPolicy(5000, 1, 1.0f)
        requestQueue.add(postRequest)
    }

    // Wraps the raw message in a simple HTML page, turning line breaks into <br>

    private fun buildHtmlPage(raw: String): String {
        // The message text is inserted as-is, so any markup in it is rendered. The CRLF pair is
        // replaced first so that "a\r\nb" becomes "a<br>b" rather than leaving a stray carriage
        // return before the break.
        val readyText = raw
            .replace("\r\n", "<br>")
            .replace("\n", "<br>")

        // trimIndent removes the shared leading indentation and the blank first and last lines of
        // the template.
        return """
        <html>
        <head>
            <meta name="viewport" content="width=device-width, initial-scale=1.0"/>
            <style>
                body {
                    font-family: sans-serif;
                    font-size: 14px;
                    color: #222222;
                    padding: 12px;
                }
            </style>
        </head>
        <body>$readyText</body>
        </html>
    """.trimIndent()
    }
}
