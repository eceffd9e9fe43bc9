/*
 * Profile screen that loads the stored user's details from get_profile.php and fills the name,
 * email and mobile fields. The request posts the "mobile" value from Common's preference store.
 * When success is "1", the data object's fields are copied into the inputs; otherwise the server's
 * data.msg is shown as a toast. The update button checks the three fields in order and toasts the
 * first problem it finds.
 */
package mh.matka.screen

import android.os.Bundle
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.databinding.ActivityProfileBinding
import org.json.JSONException
import org.json.JSONObject

class Profile : BaseActivity() {

    private lateinit var binding: ActivityProfileBinding
    private lateinit var cmn: Common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        cmn = Common(this)

        binding.backBt.setOnClickListener { finish() }

        binding.btUpdateProfile.setOnClickListener {
            val name = binding.etName.text.toString().trim()
            val email = binding.etEmail.text.toString().trim()
            val phone = binding.tfMobileNo.text.toString().trim()

            // Checks stop at the first failure, so an empty name hides any email or phone problem.
            // Phone needs at least 10 characters, so 11 passes here, unlike the verify screen.
            when {
                name.isEmpty() -> cmn.showToast("Enter Name")
                email.isEmpty() -> cmn.showToast("Enter E-Mail")
                phone.length < 10 -> cmn.showToast("Enter Valid Mobile No")
                else -> {
                    cmn.showToast("Validated Successfully")
                }
            }
        }

        getProfile()
    }

    private fun getProfile() {
        val progressDialog = ViewDialog(this)
        progressDialog.showDialog()

        val url = Common.baseUrl + "get_profile.php"
        val request = object : StringRequest(
            Method.POST, url,
            Response.Listener { response ->
                progressDialog.hideDialog()
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.optString("success") == "1") {
                        // !! throws NullPointerException if success is "1" but data is absent, and
                        // the JSONException handler below does not catch it.
                        val data = jsonObject.optJSONObject("data")!!
                        binding.tfMobileNo.setText(data.optString("phone_number"))
                        binding.etName.setText(data.optString("name"))
                        binding.etEmail.setText(data.optString("email"))

                    } else {
                        // "Unknown error" appears only when data is absent; a data object without
                        // msg gives an empty toast, because optString returns an empty string.
                        cmn.showToast(jsonObject.optJSONObject("data")?.optString("msg") ?: "Unknown error")
                    }
                } catch (e: JSONException) {
                    // A malformed reply is only logged; the dialog was already hidden at the top
                    // of the listener.
                    e.printStackTrace()
                }
            },
            Response.ErrorListener {
                it.printStackTrace()
                progressDialog.hideDialog()
            }
        ) {
            override fun getParams(): Map<String, String> {
                // Falls back to an empty string when no mobile is stored, so the request is still
                // sent.
                return mapOf("phone_number" to (cmn.preference.getString("mobile", "") ?: ""))
            }
        }

        request.retryPolicy = DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        val queue = Common.requestQueue(this)
        queue.add(request)
    }
}
