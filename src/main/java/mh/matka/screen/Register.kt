/*
 * Collects a name, mobile number, password and MPin, checks them on the device, and posts them to
 * signup.php. onCreate reads an optional mobile extra, builds the Common helper and wires the
 * views. It also starts an asynchronous Firebase Messaging token fetch, and the request sends
 * whatever token has arrived by then. The sign-up button runs its checks in order and calls
 * apicall only if every check passes. On success the account fields are saved to the "sawmi"
 * preferences with login set to "true", which is the value Splash reads to skip this flow.
 */
package mh.matka.screen

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.widget.Toast
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.firebase.messaging.FirebaseMessaging
import mh.matka.Common
import mh.matka.R
import mh.matka.ViewDialog
import mh.matka.databinding.ActivityRegisterBinding
import org.json.JSONException
import org.json.JSONObject

class Register : BaseActivity() {
    /**
     * Set only when the launching intent has a "mobile" extra, and read in initViews only under
     * the same check, because reading an unset lateinit throws.
     */
    private lateinit var mobile: String
    private var progressDialog: ViewDialog? = null
    private lateinit var binding: ActivityRegisterBinding
    /**
     * Stays null until the token task succeeds, and while it is null both token parameters are
     * sent as an empty string.
     */
    private var fireBaseToken: String? = null
    private lateinit var cmn: Common
    /**
     * Each flag starts false, so the first click on its eye icon reveals the field.
     */
    private var isPasswordVisible = false
    private var isPasswordVisibleMpin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()


        if (intent != null) {
            if (intent.getStringExtra("mobile") != null) {
                mobile = intent.getStringExtra("mobile")!!
            }
        }

        // Built after the layout and before initViews, because the click handlers and request
        // callbacks use cmn.
        cmn = Common(this@Register)
        initViews()
        // Not awaited, so a submit before the task completes sends no token.
        getFirebaseToken()


    }

    private fun getFirebaseToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                fireBaseToken = token
                Log.d("FCM", "Token received")
            } else {
                Log.w("FCM", "Fetching token failed", task.exception)
            }
        }
    }

    private fun initViews() {

        // The span runs from 0 to the string length, which is 5 for "Login", so the whole label is
        // underlined.
        val spannableString = SpannableString("Login").apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }
        binding.signIn.text = spannableString

        binding.signIn.setOnClickListener {
            startActivity(Intent(this, Login::class.java))
        }
        if (intent != null) {
            if (intent.getStringExtra("mobile") != null) {
                binding.etMobile.setText(mobile)
            }

        }
        binding.iconPasswordToggle.setOnClickListener {
            isPasswordVisible = !isPasswordVisible
            binding.password.inputType = if (isPasswordVisible) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            binding.iconPasswordToggle.setImageResource(if (isPasswordVisible) R.drawable.ic_eye else R.drawable.ic_eye_off)
            // Changing the input type can move the cursor, so it goes back to the end: index 8 for
            // an eight-character entry, or 0 when the text is null.
            binding.password.setSelection(binding.password.text?.length ?: 0)
        }

        binding.iconMPinToggle.setOnClickListener {
            isPasswordVisibleMpin = !isPasswordVisibleMpin
            binding.MPin.inputType = if (isPasswordVisibleMpin) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            binding.iconMPinToggle.setImageResource(if (isPasswordVisibleMpin) R.drawable.ic_eye else R.drawable.ic_eye_off)
            binding.MPin.setSelection(binding.MPin.text?.length ?: 0)
        }

        binding.signUpBt.setOnClickListener {
            // The first check that fails shows its toast and returns without sending anything.
            if (binding.etName.text.isNullOrEmpty()) {
                cmn.showToast("Enter Name")
                return@setOnClickListener
            }
            // Only the length is tested, so nine characters are rejected and ten or more pass.
            if (binding.etMobile.text.isNullOrEmpty() || binding.etMobile.text.length < 10) {
                cmn.showToast("Enter Valid Mobile Number")

                return@setOnClickListener
            }
            if (binding.password.text.isNullOrEmpty()) {
                cmn.showToast("Enter Password")
                return@setOnClickListener
            }
            // A five-character password such as "abc12" is rejected, and six or more pass.
            if (binding.password.text.length < 6) {
                cmn.showToast("Enter Valid Password (6 Char)")
                return@setOnClickListener
            }
            apicall()
        }
    }

    private fun apicall() {
        val dialog = ViewDialog(this)
        dialog.showDialog()
        // Kept in progressDialog so that both callbacks can hide it when the request ends.
        progressDialog = dialog
        val queue = Common.requestQueue(applicationContext)
        val url = Common.baseUrl + "signup.php"

        val postRequest = object : StringRequest(
            Method.POST, url, Response.Listener { response ->
                progressDialog?.hideDialog()
                cmn.printLog(response)
                try {
                    val jsonResponse = JSONObject(response)
                    // optString gives an empty string when "success" is absent, which leads to the
                    // failure branch.
                    val success = jsonResponse.optString("success")
                    if (success.equals("1", ignoreCase = true)) {
                        val data = jsonResponse.optJSONObject("data")
                        // These keys go to the "sawmi" file that Splash reads and the settings
                        // logout clears, and apply writes them asynchronously.
                        val sharedPreferences = getSharedPreferences("sawmi", MODE_PRIVATE).edit()
                        sharedPreferences.putString("mobile", binding.etMobile.text.toString())
                        sharedPreferences.putString("login", "true")
                        sharedPreferences.putString("name", data?.optString("name"))
                        sharedPreferences.putString("email", data?.optString("email"))
                        sharedPreferences.putString("wallet", data?.optString("wallet"))
                        sharedPreferences.putString("userid", data?.optString("user_id"))
                        sharedPreferences.apply()
                        // Falls back to "Registered" when data or its msg is missing or empty.
                        cmn.showToast(data?.optString("msg").orEmpty().ifEmpty { "Registered" })
                        startActivity(Intent(this, LanguageSelectionActivity::class.java))
                    } else {
                        val errorData = jsonResponse.optJSONObject("data")
                        // Uses data.msg from the server, or the generic text when it is missing or
                        // empty.
                        val errorMsg =
                            errorData?.optString("msg").orEmpty().ifEmpty { "Something went wrong. Please try again." }
                        cmn.showToast(errorMsg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    progressDialog?.hideDialog()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                progressDialog?.hideDialog()
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }) {
            // Volley calls this while building the POST body, so the fields are read at send time
            // and not when apicall ran.
            override fun getParams(): Map<String, String> {
                return mapOf(
                    "user_name" to binding.etName.text.toString(),
                    "user_phone" to binding.etMobile.text.toString(),
                    "user_email" to binding.etMobile.text.toString(),
                    "user_password" to binding.password.text.toString(),
                    "user_mpin" to binding.MPin.text.toString(),
                    "firebase_token" to (fireBaseToken ?: ""),
                    "token_id" to (fireBaseToken ?: "")
                )
            }
        }


        postRequest.retryPolicy = DefaultRetryPolicy(
            0, // timeout
            1, // max retries
            1.0f // backoff multiplier
        )

        // The request runs asynchronously on the queue from Common.requestQueue, and Volley
        // delivers the callbacks on the main thread.
        queue.add(postRequest)
    }


}
