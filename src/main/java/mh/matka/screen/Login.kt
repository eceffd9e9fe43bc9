/*
 * Shows the mobile-and-password login screen and, as soon as it opens, starts three independent
 * background calls. The first fetches wallet and settings values and caches them in
 * cmn.preference. The second looks up the Firebase messaging token. The third checks support
 * settings and can switch to MaintenanceUpdateActivity. The login button checks the two fields,
 * then posts them to login.php along with whatever Firebase token has arrived by then; on success
 * the session fields go into the "sawmi" preferences and MainActivity starts. The forgot-password
 * link reads the admin_mobile value that the wallet call saved, so it only has a number once that
 * call has succeeded.
 */
package mh.matka.screen

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.widget.Toast
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.firebase.messaging.FirebaseMessaging
import mh.matka.Common
import mh.matka.DottedUnderlineSpan
import mh.matka.R
import mh.matka.ViewDialog
import mh.matka.databinding.ActivityLoginBinding
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Login : BaseActivity() {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var progressDialog: ViewDialog
    private lateinit var cmn: Common
    private lateinit var ctx: Activity
    /**
     * Set only when the launching intent carries a "mobile" extra; because it is lateinit, reading
     * it in any other case would throw.
     */
    private lateinit var mobile: String
    private var isPasswordVisible: Boolean = false
    /**
     * Starts empty and is filled by the Firebase callback, so a login sent before that callback
     * runs carries the empty string.
     */
    private var fireBaseToken = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide();

        binding = ActivityLoginBinding.inflate( layoutInflater)
        setContentView(binding.root)

        // The mobile extra is read here and again in initViews, which also copies it into the
        // mobile field.
        if (intent != null) {
            if (intent.getStringExtra("mobile")!= null){
                mobile = intent!!.getStringExtra("mobile")!!
            }
        }
        // Common has to exist before initViews and the request methods run, because their
        // listeners and getParams use cmn.
        cmn = Common(this)

        ctx = this

        // Each of the calls below only queues work and none waits for another, so their responses
        // can arrive in any order.
        initViews()
        getWallet()
        getFirebaseToken()
        getSupportSetting()

    }

    private fun getSupportSetting() {
        val queue = Common.requestQueue(applicationContext)
        val url = Common.baseUrl + "get_support.php"

        // The listener walks the result array and stops at the first entry that demands a
        // redirect; return@Listener leaves the whole callback, so any later entries are skipped.
        var request = LoginSupportSettingRequest(
            url, Response.Listener<String?> {
                try {
                    val jObj = JSONObject(it)
                    var jsonArray  = jObj.optJSONArray("result") ?: JSONArray()
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        val app_link = jsonObject.optString("app_link")
                        val mant_status = jsonObject.optString("mant_status")
                        val mant_message = jsonObject.optString("mant_message")
                        val app_version = jsonObject.optString("app_version")
                        val call = jsonObject.optString("call_support")
                        val whatsapp = jsonObject.optString("what_support")

                        Log.e("TAG", "getSupportSetting: "+app_link )
                        // Maintenance is checked before the version: with mant_status "1" the
                        // update screen opens in maintenance mode whatever app_version says.
                        if (mant_status=="1"){
                            var inte=Intent(this,MaintenanceUpdateActivity::class.java)
                            inte.putExtra("screenType","mant_status")
                            inte.putExtra("message",mant_message)
                            inte.putExtra("call",call)
                            inte.putExtra("whatsapp",whatsapp)
                            startActivity(inte)
                            return@Listener
                        }else{
                            val  appVersionInfo=getAppVersionInfo(this)
                            // Versions are compared as plain strings, so any difference, even
                            // "1.2" against "1.2.0", opens the update screen.
                            if (app_version!=appVersionInfo.versionName){
                                var inte=Intent(this,MaintenanceUpdateActivity::class.java)
                                inte.putExtra("screenType","appveriosn")
                                inte.putExtra("call",call)
                                inte.putExtra("whatsapp",whatsapp)
                                startActivity(inte)
                                return@Listener
                            }else{
                                // Reached only when neither redirect applies; with several entries
                                // each pass replaces the click listeners, so the last entry's
                                // numbers win.
                                binding.lvCall.setOnClickListener {
                                    val callIntent =  Intent(Intent.ACTION_DIAL,Uri.fromParts("tel",call,null));
                                    startActivity(callIntent)
                                }
                                binding.lvWhatsapp.setOnClickListener {
                                    val url = "https://wa.me/" + "+91$whatsapp"

                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    // Tying the intent to the WhatsApp package makes startActivity
                                    // throw ActivityNotFoundException when that app is absent, and
                                    // the catch turns that into a toast.
                                    intent.setPackage("com.whatsapp")

                                    try {
                                        startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                        Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
                                    }

                                }
                            }

                        }


                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Parsing error", Toast.LENGTH_SHORT).show()
                }
            }, Response.ErrorListener { // error
                it.printStackTrace()
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()

            })
        // Volley waits 5000 ms and retries once; with multiplier 1.0 it adds 5000 × 1.0 to the
        // timeout, so the retry gets 10000 ms.
        request.retryPolicy = DefaultRetryPolicy(5000, 1, 1.0f)
        queue.add(request)
    }

    private fun getFirebaseToken() {

        // The task completes asynchronously; a failed task leaves fireBaseToken as the empty
        // string.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                fireBaseToken = task.result
                Log.e("TAG", "getFirebaseToken: "+fireBaseToken )
            }
        }

    }

    @SuppressLint("CommitPrefEdits")
    private fun getWallet() {
        val queue = Common.requestQueue(applicationContext)
        // Every field of the response's data object is copied into cmn.preference, and optString
        // stores "" for a missing key.
        val url = Common.baseUrl + "get_wallet.php"

        var request = object : StringRequest(
            Method.POST, url,

            {
                cmn.printLog(it.toString())
                try {
                    val jObj = JSONObject(it)
                    // getString throws JSONException when success is missing, which lands in the
                    // catch below and drops the response.
                    val success = jObj.getString("success")
                    if (success == "1") {
                        val obj = jObj.optJSONObject("data")
                        if (obj != null) {
                            val editor: SharedPreferences.Editor = cmn.preference.edit()
                            editor.putString("admin_mobile", obj.optString("admin_wp"))
                            editor.putString("share_url", obj.optString("share_url"))
                            editor.putString("upi_name", obj.optString("upi_name"))
                            editor.putString(
                                "upi_payment_id",
                                obj.optString("upi_payment_id")
                            )
                            editor.putString("upi_phone", obj.optString("upi_phone"))

                            editor.putString("upi_google", obj.optString("upi_google"))

                            editor.putString("how_to_play", obj.optString("how_to_play"))
                            editor.putString("min_limit", obj.optString("min_limit"))
                            editor.putString("max_limit", obj.optString("max_limit"))
                            editor.putString("min_withdraw", obj.optString("min_withdraw"))
                            editor.putString("max_withdraw", obj.optString("max_withdraw"))

                            editor.putString("wallet", obj.optString("wallet"))
                            editor.putString("status", obj.optString("status"))
                            editor.putString("start_time", obj.optString("start_time"))
                            editor.putString(
                                "alert_message",
                                obj.optString("alert_message")
                            )
                            editor.putString("m_pin", obj.optString("m_pin"))

                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background.
                            editor.apply()
                        }
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }, {
                // error
                it.printStackTrace()

            }
        ) {
            override fun getParams(): Map<String, String> {

                val params: MutableMap<String, String> = HashMap()
                // The phone number comes from the stored "mobile" preference rather than the input
                // field, so it is "" when nothing has been stored under that key.
                params["phone_number"] = cmn.preference!!.getString("mobile", "") ?: ""

                return params
            }
        }
        // A 0 ms timeout with one retry; 0 plus 0 × 1.0 keeps the retry timeout at 0 ms as well.
        request.retryPolicy = DefaultRetryPolicy(0, 1, 1.0f)
        queue.add(request)

    }

     private fun initViews() {
        val forgotText = SpannableString("Forgot Password ?")
        // The span covers the whole string, from index 0 to its length.
        forgotText.setSpan(DottedUnderlineSpan(), 0, forgotText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.forgot.text = forgotText

        val signUpText = SpannableString("Sign up")
        signUpText.setSpan(UnderlineSpan(), 0, signUpText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.signUp.text = signUpText

        if (intent != null) {
            if (intent.getStringExtra("mobile")!= null){
                mobile = intent!!.getStringExtra("mobile")!!
                binding.etMobile.setText(mobile)

            }

        }

         // Each tap flips isPasswordVisible and swaps both the input type and the eye icon, so
         // after any tap the icon matches the current state.
         binding.iconPasswordToggle.setOnClickListener {
             isPasswordVisible = !isPasswordVisible

             if (isPasswordVisible) {
                 // Show password
                 binding.password.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                 binding.iconPasswordToggle.setImageResource(R.drawable.ic_eye)
             } else {
                 // Hide password
                 binding.password.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                 binding.iconPasswordToggle.setImageResource(R.drawable.ic_eye_off)
             }

             // Move the cursor to the end of the text
             binding.password.setSelection(binding.password.text.length)
         }

        binding.loginBt.setOnClickListener {
            // Only a length under 10 is rejected: "98765" shows the toast, while 10 or more
            // characters go on to the password check and then loginApiCall.
            if (binding.etMobile.text!!.length < 10) {
                cmn.showToast("Enter Valid Mobile Number..")
            } else if (binding.password.text!!.isEmpty()) {
                cmn.showToast("Enter Password..")
            } else {
                loginApiCall()
            }
        }

        binding.forgot.setOnClickListener {
            var phn = cmn.preference!!.getString("admin_mobile", "")
            phn = phn?.replace("+", "")
            val url = "https://wa.me/$phn"

            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
                setPackage("com.whatsapp")
            }

            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_SHORT).show()
            }
        }
        binding.signUp.setOnClickListener {
            startActivity(Intent(this@Login, Register::class.java))
        }
    }

     @SuppressLint("CommitPrefEdits", "SetTextI18n")
     private fun loginApiCall() {
        // A new dialog is created for each attempt, and each outcome below hides it, so a failed
        // login leaves no spinner showing.
        progressDialog = ViewDialog(this)
        progressDialog.showDialog()

        val queue = Common.requestQueue(applicationContext)
        val url = Common.baseUrl + "login.php"

        var request = object : StringRequest(
            Method.POST, url,

            {
                progressDialog.hideDialog()

                cmn.printLog(it.toString())
                try {
                    val jObj = JSONObject(it)
                    val success = jObj.getString("success")
                    if (success=="1"){
                        val obj = jObj.optJSONObject("data")
                        // Session data goes into the "sawmi" preferences; the mobile comes from
                        // the input field, while name, email, wallet and id come from the
                        // response's data object.
                        val  shar= getSharedPreferences("sawmi", Context.MODE_PRIVATE).edit()
                        shar.putString("mobile",binding.etMobile.text.toString())
                        shar.putString("login","true")
                        shar.putString("name",obj.optString("name"))
                        shar.putString("email",obj.optString("email"))
                        shar.putString("wallet",obj.optString("wallet"))
                        shar.putString("userid",obj.optString("id"))
                        shar.apply()
                        // Login is not finished here, so it stays on the back stack under
                        // MainActivity.
                        startActivity(Intent(this@Login, MainActivity::class.java))
                    }else{
                        var dt=jObj.optJSONObject("data")
                        var msg=dt?.optString("msg")
                        // The server's data.msg is shown when it is present and non-empty;
                        // otherwise "Login failed" is shown.
                        cmn.showToast(msg.orEmpty().ifEmpty { "Login failed" })
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    progressDialog.hideDialog()
                    Toast.makeText(this, "Login failed...", Toast.LENGTH_SHORT).show()
                }
            }, {
                // error
                it.printStackTrace()
                progressDialog.hideDialog()
                Toast.makeText(this, "Login failed...", Toast.LENGTH_SHORT).show()

            }
        ) {
            // Volley calls getParams when it builds the body, so the fields and the token are read
            // at send time, not at the click.
            override fun getParams(): Map<String, String> {

                val params: MutableMap<String, String> = HashMap()
                params["phone_number"] =  binding.etMobile.text.toString()
                params["password"] =  binding.password.text.toString()
                params["token_id"] =  "21313213123123123212132132131"
                // Empty if the Firebase task has not completed successfully by send time.
                params["firebase_token"] =  fireBaseToken

                return params
            }
        }
        // Same timing as the wallet call: a 0 ms timeout with a single retry that also gets 0 ms.
        request.retryPolicy = DefaultRetryPolicy(0, 1, 1.0f)
        queue.add(request)
    }
}
