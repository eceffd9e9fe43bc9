/*
 * Hosts an external payment page in a WebView and holds the follow-up calls that check an order
 * and record a deposit. onCreate reads the payment URL, order id, user token and amount from the
 * launching intent. If any of the first three is missing it closes at once; otherwise it closes
 * when a loaded URL looks like a success page. checkOrderStatus posts the order id and token to a
 * status endpoint and, on a success or completed status, calls postDeposit. postDeposit posts the
 * phone number, amount and order id to add_amount.php under Common.baseUrl. orderId, userToken and
 * payAmount are set in onCreate and read later by both request bodies.
 */
package mh.matka.screen

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.R
import mh.matka.ViewDialog
import org.json.JSONObject

class PaymentWebViewActivity : BaseActivity() {
    private lateinit var webView: WebView
    /**
     * Defaults to "0", but onCreate overwrites it with the "amount" extra, which may be null;
     * postDeposit then sends "0" instead.
     */
    private var payAmount: String? = "0"
    private lateinit var backBt: ImageView
    private lateinit var cmn: Common
    var orderId: String? = null
    var userToken: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_webview)
        supportActionBar?.hide()
        cmn = Common(this)
        webView = findViewById(R.id.webView)
        backBt = findViewById(R.id.backBt)
        // Asks for confirmation before leaving, because finishing closes the payment page;
        // setCancelable(false) means the dialog can only be closed with a button.
        backBt.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("Exit Payment?")
                .setMessage("Do not close this screen until your payment is complete.")
                .setPositiveButton("Yes") { _, _ ->
                    finish()
                }
                .setNegativeButton("No", null)
                .setCancelable(false)
                .show()
        }
        val paymentUrl = intent.getStringExtra("payment_url")
        orderId = intent.getStringExtra("order_id")
        userToken = intent.getStringExtra("user_token")
        payAmount = intent.getStringExtra("amount")

        // Amount is not required here; a missing amount falls back to "0" in postDeposit.
        if (paymentUrl.isNullOrEmpty() || orderId.isNullOrEmpty() || userToken.isNullOrEmpty()) {
            Toast.makeText(this, "Invalid payment data", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.e("TAG", "onPageFinished: $url")
                // The check is a case-insensitive substring test on the whole URL, so
                // "…/pay/Success?id=7", or any query containing "thankyou", closes the screen.
                // Nothing is sent to the server from this callback.
                if (url != null && (url.contains("success", ignoreCase = true)
                            || url.contains("completed", ignoreCase = true)  // ✅ handle "completed"
                            || url.contains("thankyou", ignoreCase = true))  // ✅ any success-like page
                ) {
                    finish()

                }
            }

        }
        Toast.makeText(this, "Do not close this screen until payment is complete", Toast.LENGTH_LONG).show()
        webView.loadUrl(paymentUrl)
    }

    private fun checkOrderStatus() {
        val queue = Common.requestQueue(this)
        val url = "https://pay0.shop/api/check-order-status"
        val stringRequest =object: StringRequest(
            Request.Method.POST, url,
            Response.Listener { response ->
                try {
                    val json = JSONObject(response)
                    // Lowercasing lets "SUCCESS" and "Completed" match the first branch; a missing
                    // status yields "" and falls to else.
                    val status = json.optString("status", "").lowercase()
                    val message = json.optString("message", "No message")

                    // Only the success branch leaves the screen open while postDeposit runs; every
                    // other status, a parse error or a network error finishes it.
                    when (status) {
                        "success", "completed" -> {
                            cmn.showToast("Payment successful!")
                            postDeposit()
                        }
                        "failed" -> {
                            cmn.showToast("Payment failed. Please try again.")
                            finish()
                        }
                        else -> {
                            cmn.showToast("Payment status: $message")
                            finish()
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    cmn.showToast("Unexpected response. Please contact support.")
                    finish()
                }
            },
            Response.ErrorListener { error ->
                cmn.showToast("Network error: ${error.message}")
                finish()
            }
        )
        {
            // Sent as URL-encoded form fields; null fields are sent as empty strings rather than
            // dropped.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["user_token"] = userToken?:""
                params["order_id"] = orderId?:""
                return params
            }
            override fun getBodyContentType(): String {
                return "application/x-www-form-urlencoded; charset=UTF-8"
            }
        }
        // Volley's policy here is a 10-second timeout with one retry; a multiplier of 1.0 grows
        // the retry's timeout by its own length, to 20 seconds.
        stringRequest.retryPolicy = DefaultRetryPolicy(10000, 1, 1.0f)
        queue.add(stringRequest)

    }

    private fun postDeposit() {
        val progressDialog = ViewDialog(this)
        // Both listeners hide the dialog, so it stays up until the server replies or the request
        // fails.
        progressDialog.showDialog()
        val requestQueue: RequestQueue = Common.requestQueue(applicationContext)
        val url = Common.baseUrl + "add_amount.php"

        val postRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                progressDialog.hideDialog()
                try {
                    val json = JSONObject(response)
                    val msg = json.optString("msg", "Transaction complete")
                    // Success means the "success" field reads "1" as a string; optString turns a
                    // numeric 1 into "1" too. For example, {"success":1,"msg":"Added"} shows
                    // "Added" and finishes, while any other value shows the message and keeps the
                    // screen open.
                    if (json.optString("success") == "1") {
                        cmn.showToast( msg)
                        finish()
                    }else{
                        cmn.showToast(msg)
                    }
                } catch (e: Exception) {
                    // A reply that is not JSON shows an error but leaves the screen open, as does
                    // the network-error path below.
                    cmn.showToast("Error processing server response")
                }
            },
            Response.ErrorListener {
                progressDialog.hideDialog()
                cmn.showToast( "Network error while updating deposit")
            }
        ) {
            override fun getParams(): MutableMap<String, String> {
                // The phone number comes from the "mobile" preference; if it is absent, an empty
                // string is sent.
                val prefs = cmn.preference
                val mobile = prefs.getString("mobile", "")
                return hashMapOf(
                    "phone_number" to (mobile ?: ""),
                    "amount" to (payAmount ?: "0"),
                    "trans_detail" to (orderId ?: "")
                )
            }
        }
        // Uses the same timeout and single retry as the status check.
        postRequest.retryPolicy = DefaultRetryPolicy(10000, 1, 1.0f)
        requestQueue.add(postRequest)
    }


}
