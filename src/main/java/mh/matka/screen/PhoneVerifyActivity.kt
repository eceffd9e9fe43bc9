/*
 * Entry screen that takes a mobile number and posts it to forgot_password.php, then opens Login
 * when the reply's success field is "1" and Register otherwise, passing the number as the "mobile"
 * extra. onCreate wires the verify button, asks for notification permission on Android 13 and
 * later, and starts a background reachability check against Common.baseUrl1 that may open
 * MaintenanceUpdateActivity. The progress dialog is kept in a field so that whichever Volley
 * callback ends the request can hide it.
 */
package mh.matka.screen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.databinding.ActivityPhoneVerifyBinding
import org.json.JSONException
import org.json.JSONObject

class PhoneVerifyActivity : BaseActivity() {

    private lateinit var binding: ActivityPhoneVerifyBinding
    private lateinit var common: Common
    /**
     * Replaced by a new dialog on every callApi call; the nullable type lets the callbacks use ?.
     * on it.
     */
    private var progressDialog: ViewDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityPhoneVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        common = Common(this)
        setupListeners()
        askNotificationPermission()
        checkDomain()

    }

    // Opens the maintenance screen when the backend domain is unreachable
    fun checkDomain(){
        val cmn = Common(this)
        lifecycleScope.launch {

            // The check runs on the IO dispatcher so the network call stays off the main thread,
            // and the launch block resumes on the main thread before starting the activity.
            val domainWorking = withContext(Dispatchers.IO) { cmn.isDomainWorking(Common.baseUrl1) }
            if (!domainWorking) {
                startActivity(Intent(this@PhoneVerifyActivity, MaintenanceUpdateActivity::class.java).apply {
                    putExtra("screenType","domain")
                    putExtra("message","Domain is Not Working Please Contact To Admin.")
                    putExtra("call","")
                    putExtra("whatsapp","")
                })

            }

        }

    }


    private fun askNotificationPermission() {
        // Below API 33 notifications need no runtime permission, so nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1001)
            }
        }
    }

    private fun setupListeners() {
        binding.verifyBtn.setOnClickListener {
            val mobile = binding.etMobile.text.toString().trim()
            // Only the length is checked: a trimmed 10-character string passes, while 9 or 11
            // characters show the toast.
            if (mobile.length != 10) {
                common.showToast("Enter a valid 10-digit mobile number")
            } else {
                callApi(mobile)
            }
        }
    }

    private fun callApi(mobile: String) {
        progressDialog = ViewDialog(this)
        progressDialog?.showDialog()
        val queue = Common.requestQueue(this)
        val url = Common.baseUrl + "forgot_password.php"

        val request = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                progressDialog?.hideDialog()
                common.printLog(response)
                try {
                    val obj = JSONObject(response)
                    val output = obj.optString("success")
                    // The comparison ignores case; any other value, or a missing field, picks
                    // Register.
                    val nextClass = if (output.equals("1", true)) Login::class.java else Register::class.java
                    startActivity(Intent(this, nextClass).apply {
                        // The number is read again from the input field rather than taken from the
                        // mobile parameter, so an edit made while the request was pending is what
                        // gets passed on.
                        putExtra("mobile", binding.etMobile.text.toString().trim())
                    })
                } catch (e: JSONException) {
                    e.printStackTrace()
                    progressDialog?.hideDialog()
                    Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                progressDialog?.hideDialog()
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }) {
            override fun getParams(): MutableMap<String, String> {
                // Volley form-encodes this map into the POST body.
                return hashMapOf("phone_number" to mobile)
            }
        }
        // 10 s initial timeout, with Volley's default retry count and backoff multiplier.
        request.retryPolicy = DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        queue.add(request)
    }
}
