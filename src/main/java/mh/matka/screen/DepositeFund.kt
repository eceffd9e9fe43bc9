package mh.matka.screen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import java.net.URLDecoder
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.databinding.ActivityDepositeFundBinding
import org.json.JSONException
import org.json.JSONObject

/**
 * Lets the user pick or type a deposit amount, checks it against stored limits, launches a UPI
 * payment through a chooser, and for a success or pending result reports the deposit to the
 * server; it also holds a separate order-creation path that opens a payment web page.
 */
class DepositeFund : BaseActivity() {

    /**
     * Assigned in onCreate before any listener is set, so every click handler and onResume can
     * read it.
     */
    private lateinit var binding: ActivityDepositeFundBinding
    private lateinit var cmn: Common

    /** Handles the result returned by the UPI app */
    private val upiPaymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The UPI app hands back its result as a "response" string extra; a missing result
                // intent or extra is treated the same as an empty one.
                val response = result.data?.getStringExtra("response")
                if (!response.isNullOrEmpty()) {
                    parseUpiResponse(response)
                } else {
                    // An OK result with no response text shows failure and posts nothing to the
                    // server.
                    Toast.makeText(this, "Transaction failed", Toast.LENGTH_SHORT).show()
                }
            } else {
                // Any other result code, including the user backing out of the chooser, lands here
                // and posts nothing.
                Toast.makeText(this, "Transaction canceled", Toast.LENGTH_SHORT).show()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDepositeFundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        cmn = Common(this)

        initViews()
        initTouchEvents()
    }

    private fun initViews() {
        // Limits are read once, when the screen is created, so later changes to these preferences
        // apply only after the activity is recreated; a missing key gives 0, and parseInt throws
        // on a stored value that is not a whole number.
        val minDeposit = Integer.parseInt(cmn.preference.getString("min_deposite", "0")!!)
        val maxDeposit = Integer.parseInt(cmn.preference.getString("max_deposite", "0")!!)
        cmn.printLog("min deposit: $minDeposit   max deposit: $maxDeposit")

        binding.btAddFund.setOnClickListener {
            val amt = binding.etAmount.text.toString()
            // toIntOrNull rejects empty text, decimals such as "250.5" and values outside Int
            // range; e.g. with min 300 and max 20000, "200" gets the minimum toast, "25000" the
            // maximum toast, and "500" goes on to payment.
            if (amt.toIntOrNull() == null) {
                cmn.showToast("Enter valid amount")
            } else if (amt.toInt() < minDeposit) {
                cmn.showToast("Minimum deposit is $minDeposit")
            } else if (amt.toInt() > maxDeposit) {
                cmn.showToast("Maximum deposit is $maxDeposit")
            } else {
                // The amount is sent with two decimals, so "500" becomes "500.00".
                payUsingUpi(amt+".00")
            }
        }


    }


    private fun payUsingUpi(amount: String) {
        try {
            // A null stored value falls back to an empty string, so the link is still built.
            val upiId = cmn.preference.getString("upi_google", "") ?: ""
            val name = cmn.preference.getString("upi_name", "") ?: ""

            val uri = Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", upiId)
                .appendQueryParameter("pn", name)
                .appendQueryParameter("tn", "Payment")
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", "INR")
                .build()

            val upiIntent = Intent(Intent.ACTION_VIEW)
            upiIntent.data = uri

            // The chooser lets the user pick among the apps that can open the upi link.
            val chooser = Intent.createChooser(upiIntent, "Pay with")
            upiPaymentLauncher.launch(chooser)

        } catch (e: ActivityNotFoundException) {
            cmn.showToast("No UPI app found")
        } catch (e: Exception) {
            // Any other failure is shown as a generic toast and its stack trace printed.
            cmn.showToast("Unable to start UPI payment")
            e.printStackTrace()
        }
    }


    /**
     * Joins the millisecond clock with a four-digit random number, e.g. time 1700000000000 and
     * 4567 give "ORDER17000000000004567".
     */
    private fun generateRandomOrderId(): String {
        // Example: ORDER16932900004567
        val timeStamp = System.currentTimeMillis()
        val randomNum = (1000..9999).random()
        return "ORDER${timeStamp}$randomNum"
    }


    /**
     * Posts the customer and order fields as a form, then on a good reply opens the returned
     * payment page with the order details.
     */
    private fun createOrderApi(
        customerMobile: String,
        customerName: String,
        userToken: String,
        amount: Float,
        orderId: String,
        redirectUrl: String,
        remark1: String,
        remark2: String
    ) {
        val url = "https://pay0.shop/api/create-order"

        val stringRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                Log.e("TAG", "createOrderApi Response: $response")

                try {
                    val jsonObject = JSONObject(response)
                    // Missing keys fall back to defaults: status to false, message to "Unknown
                    // error".
                    val status = jsonObject.optBoolean("status", false)
                    val message = jsonObject.optString("message", "Unknown error")
                    val result = jsonObject.optJSONObject("result")
                    // The page link sits inside the nested "result" object; a missing object or
                    // key gives an empty string.
                    val redirectUrlFromApi = result?.optString("payment_url", "") ?: ""

                    // Both a true status and a non-empty link are needed; otherwise the server's
                    // message is shown.
                    if (status && redirectUrlFromApi.isNotEmpty()) {
                        // Formats the float with two decimals, e.g. 500f gives "500.00".
                        val payAmount = String.format("%.2f", amount) // Ensure 2 decimal precision
                        // Pass required values to PaymentWebView
                        openPaymentPage(
                            redirectUrl = redirectUrlFromApi,
                            orderId = orderId,
                            userToken = userToken,
                            payAmount = payAmount
                        )
                    } else {
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    }

                } catch (e: Exception) {
                    // JSONObject throws on a body that is not JSON, which ends here with a generic
                    // toast.
                    e.printStackTrace()
                    Toast.makeText(this, "Invalid server response", Toast.LENGTH_SHORT).show()
                }
            },
            Response.ErrorListener { error ->
                var message = "Error: ${error.message}"
                // When the server answered with an error status, its code and raw body replace the
                // exception message in the toast.
                if (error.networkResponse != null) {
                    val statusCode = error.networkResponse.statusCode
                    val body = String(error.networkResponse.data, Charsets.UTF_8)
                    message = "Error Code: $statusCode \nResponse: $body"
                }
                Log.e("TAG", message)
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            }) {

            // Volley calls this to build the form body.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["customer_mobile"] = customerMobile
                params["customer_name"] = customerName
                params["user_token"] = userToken
                params["amount"] = String.format("%.2f", amount) // Always 2 decimal places
                params["order_id"] = orderId
                params["redirect_url"] = redirectUrl
                params["remark1"] = remark1
                params["remark2"] = remark2
                // Subtracting the key logs a copy of the map without the token; the full map is
                // still sent.
                Log.e("TAG", "getParams: ${params - "user_token"}")
                return params
            }

            override fun getBodyContentType(): String {
                // Force form-data content type
                return "application/x-www-form-urlencoded; charset=UTF-8"
            }
        }

        val queue: RequestQueue = Common.requestQueue(this)
        queue.add(stringRequest)
    }

    /**
     * Opens PaymentWebViewActivity with the link, order id, token and amount as extras; this
     * screen stays on the back stack.
     */
    private fun openPaymentPage(
        redirectUrl: String,
        orderId: String,
        userToken: String,
        payAmount: String
    ) {
        val intent = android.content.Intent(this, PaymentWebViewActivity::class.java)
        intent.putExtra("payment_url", redirectUrl)
        intent.putExtra("order_id", orderId)
        intent.putExtra("user_token", userToken)
        intent.putExtra("amount", payAmount)
        startActivity(intent)
    }


    /**
     * Turns the UPI app's reply into a key/value map and acts on its status field.
     */
    private fun parseUpiResponse(response: String) {
        Log.e("UPI", "Raw response: $response")

        // The launcher already drops empty replies, but whitespace-only ones still reach here.
        if (response.isBlank()) {
            Toast.makeText(this, "No response received", Toast.LENGTH_SHORT).show()
            return
        }

        // Decode URL
        val decodedResponse = try {
            // A malformed percent escape makes decode throw, in which case the raw text is parsed
            // instead.
            URLDecoder.decode(response, "UTF-8")
        } catch (_: Exception) {
            response
        }

        // Split keys and values
        val resultMap = decodedResponse.split("&")
            .mapNotNull {
                // Limit 2 keeps any '=' inside the value; parts without '=' are dropped and toMap
                // keeps the last of duplicate keys, e.g. "txnId=AB1&Status=SUCCESS" maps Status to
                // SUCCESS.
                val kv = it.split("=", limit = 2)
                if (kv.size == 2) kv[0].trim() to kv[1].trim() else null
            }
            .toMap() // Map keys and values

        Log.d("UPI", "Parsed map: $resultMap")

        // Case-insensitive check for "Status"
        val status = resultMap.entries.find {
            // The ignoreCase match accepts "Status", "status" or "STATUS"; if no key matches, the
            // status counts as FAILURE.
            it.key.equals("Status", ignoreCase = true) || it.key.equals("status", ignoreCase = true)
        }?.value ?: "FAILURE"

        Log.d("UPI", "Transaction Status: $status")

        // Show toast or update UI based on status
        when {
            // SUCCESS posts "SUCCESS", SUBMITTED or PENDING posts "OTHER", and any other status
            // posts nothing.
            status.equals("SUCCESS", ignoreCase = true) -> {
                Toast.makeText(this, "Transaction successful", Toast.LENGTH_SHORT).show()
                postDeposit("SUCCESS")
            }
            status.equals("SUBMITTED", ignoreCase = true) || status.equals("PENDING", ignoreCase = true) -> {
                Toast.makeText(this, "Transaction pending", Toast.LENGTH_SHORT).show()
                postDeposit("OTHER")
            }
            else -> {
                Toast.makeText(this, "Transaction failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /*-------------------------------------------------------------*
     *         Touch Events
     *------------------------------------------------------------*/
    private fun initTouchEvents() {
        // Closing returns to the previous screen without any payment.
        binding.backBt.setOnClickListener { finish() }

        // Each preset overwrites the amount field; the "other" button clears it for manual entry.
        binding.rs300.setOnClickListener { binding.etAmount.setText("300") }
        binding.rs500.setOnClickListener { binding.etAmount.setText("500") }
        binding.rs1000.setOnClickListener { binding.etAmount.setText("1000") }
        binding.rs2000.setOnClickListener { binding.etAmount.setText("2000") }
        binding.rs5000.setOnClickListener { binding.etAmount.setText("5000") }
        binding.rs10000.setOnClickListener { binding.etAmount.setText("10000") }
        binding.rs20000.setOnClickListener { binding.etAmount.setText("20000") }
        binding.rsOther.setOnClickListener { binding.etAmount.setText("") }
    }


    /**
     * Shows a progress dialog and posts the phone number, amount, transaction status and an empty
     * image field to add_amount.php.
     */
    private fun postDeposit( status: String) {

        val pd = ViewDialog(this)
        pd.showDialog()
        val queue = Common.requestQueue(
            applicationContext
        )
        val url: String =
            Common.baseUrl + "add_amount.php"
        val request: StringRequest =
            object : StringRequest(
                Method.POST,
                url,
                Response.Listener { s: String ->
                    pd.hideDialog()
                    try {
                        val j = JSONObject(s)
                        // getString throws when "success" is absent; the catch below then prints
                        // the error with no toast, the dialog being already hidden.
                        val success = j.getString("success") == "1"
                        if (success) {
                            val msg =
                                j.optString("msg")
                            cmn.showToast(msg)
                            // The amount field is cleared only when the server reports success.
                            binding.etAmount.setText("")
                        } else {
                            val data =
                                j.optJSONObject("data")
                            // On failure the message is nested under data.msg, defaulting to
                            // "Failed".
                            cmn.showToast(data?.optString("msg") ?: "Failed")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }, Response.ErrorListener {
                    // Any Volley error hides the dialog and shows one generic message.
                    pd.hideDialog()
                    Toast.makeText(
                        this@DepositeFund,
                        "Network error",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }) {
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> =
                        HashMap()
                    params["phone_number"] =
                        cmn.preference.getString("mobile", "") ?: ""
                    params["amount"] =
                        binding.etAmount.getText().toString()
                    params["trans_detail"] =
                        status
                    params["image"] =
                        ""
                    return params
                }
            }
        // Initial timeout 0 ms, one retry, backoff multiplier 1.
        request.setRetryPolicy(
            DefaultRetryPolicy(
                0,
                1,
                1f
            )
        )
        queue.add(request)
    }


    override fun onResume() {
        super.onResume()
        // Refreshes the balance from the cached "wallet" value on every resume, e.g. after
        // returning from a UPI app; nothing in this class writes that value.
        binding.tvAvailbleBalance.text = cmn.preference.getString("wallet", "0")
    }
}
