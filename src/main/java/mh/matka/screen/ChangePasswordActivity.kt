/*
 * Lets the user change the account password. The submit button checks the three fields, and only
 * when all checks pass does changePassword post the old password, the new password and the stored
 * phone number to the server's change_password.php endpoint. A progress dialog stays up from
 * sending until the success or error listener runs, and the server's reply is shown as a toast.
 * The field values are read inside getParams, when Volley builds the request body.
 */
package mh.matka.screen

import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import mh.matka.Common
import mh.matka.R
import mh.matka.ViewDialog

import org.json.JSONException
import org.json.JSONObject

class ChangePasswordActivity:BaseActivity() {
    /**
     * These view references are bound in onCreate. Reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var etOldPassword: EditText
    lateinit var btBack: ImageView
    lateinit var etNewPassword: EditText
    lateinit var etConfirmPassword: EditText
    lateinit var btSubmit:TextView
    private lateinit var cmn: Common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        supportActionBar?.hide()
        cmn= Common(this)
        etOldPassword=findViewById(R.id.oldPassword)
        btBack=findViewById(R.id.backBt)
        etNewPassword=findViewById(R.id.newPassword)
        etConfirmPassword=findViewById(R.id.confrimPassword)
        btSubmit=findViewById(R.id.btUpdateProfile)

        // Checks run in order, and only the first failure is reported. For example, old "x", new
        // "abc", confirm "abd" gives the mismatch toast. An empty confirm field with a non-empty
        // new password also counts as a mismatch.
        btSubmit.setOnClickListener {
            if (etOldPassword.text.toString().isNotEmpty()) {
                if (etNewPassword.text.toString().isNotEmpty()) {
                    if (etConfirmPassword.text.toString() == etNewPassword.text.toString()) {
                        changePassword()
                    } else {
                        cmn.showToast("New password and confirm password not match")
                    }
                } else {
                    cmn.showToast("New password is empty")
                }
            } else {
                cmn.showToast("Old password is empty")
            }
        }
    }

    private fun changePassword() {
        val progressDialog = ViewDialog(this)
        progressDialog.showDialog()
        val requestQueue = Common.requestQueue(applicationContext)
        val url: String = Common.baseUrl + "change_password.php"
        val postRequest: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response ->
                progressDialog.hideDialog()
                try {
                    val js = JSONObject(response)
                    // getString throws JSONException when "success" is missing, which lands in the
                    // catch and shows "Failed". Any value other than "1" is treated as failure.
                    // Its message comes from data.msg and falls back to "Failed" when data or msg
                    // is absent or empty.
                    if (js.getString("success") == "1") {
                        cmn.showToast(js.optString("msg"))

                    } else {
                        val data = js.optJSONObject("data")
                        cmn.showToast(data?.optString("msg").orEmpty().ifEmpty { "Failed" })
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    cmn.showToast("Failed")
                }
            }, Response.ErrorListener {
                progressDialog.hideDialog()
                Toast.makeText(this, "Network error", Toast.LENGTH_SHORT)
                    .show()
            }) {
            override fun getParams(): Map<String, String> {
                val oldPassword = etOldPassword.text.toString()
                val newPassword = etNewPassword.text.toString()
                // A missing preference or a null stored value becomes an empty string, so the
                // request is still sent.
                var mobileNumber = cmn.getPreference().getString("mobile", "") ?: ""
                var params= mapOf("old_password" to oldPassword,
                    "new_password" to newPassword,
                "phone_number" to mobileNumber)
                Log.e("TAG", "getParams: $mobileNumber", )
                return params
            }
        }
        // Allows one retry. The backoff multiplier of 1.0 keeps the timeout unchanged on that
        // retry.
        postRequest.retryPolicy =
            DefaultRetryPolicy(0, 1, 1.0f)
        requestQueue.add(postRequest)
    }

}
