/*
 * A Volley POST string request whose getParams returns an empty map, so no form fields are sent;
 * Login uses it for get_support.php.
 */
package mh.matka.screen

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class LoginSupportSettingRequest( url: String?,
                                  listener: Response.Listener<String?>?,
                                  errorListener: Response.ErrorListener?
)  : StringRequest(Method.POST, url, listener, errorListener) {
    override fun getParams(): Map<String, String>? {
        return HashMap()
    }

}
