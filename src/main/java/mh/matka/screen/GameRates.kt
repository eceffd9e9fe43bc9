/*
 * Loads the betting rates from get_rates.php and shows one text row per rate under rateHolder,
 * with a progress dialog up while the request runs. The POST carries no fields. The answer's
 * "result" array is turned into DigitRule objects, and each one is then rendered as "type :
 * min-max".
 */
package mh.matka.screen

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.R
import mh.matka.ViewDialog
import mh.matka.databinding.RowRatesBinding
import mh.matka.models.DigitRule
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GameRates : BaseActivity() {
    private lateinit var cmn: Common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_rates)
        supportActionBar?.hide()
        cmn = Common(this)
        findViewById<ImageView>(R.id.backBt).setOnClickListener { finish() }
        getRates()
    }

    private fun getRates() {
        val viewDialog = ViewDialog(this)
        viewDialog.showDialog()

        val listener = Response.Listener<String> { response ->
            viewDialog.hideDialog()
            cmn.printLog(response)
            try {
                // A missing or non-array "result" gives an empty list, so the holder is just
                // cleared. An answer that isn't JSON at all lands in the catch before
                // removeAllViews, so the earlier rows stay in place.
                val array = JSONObject(response).optJSONArray("result") ?: JSONArray()
                val rules = ArrayList<DigitRule>()
                for (i in 0 until array.length()) {
                    val json = array.optJSONObject(i) ?: continue
                    rules.add(DigitRule(json.optString("type"), json.optString("min_value"), json.optString("max_value")))
                }
                val holder = findViewById<LinearLayout>(R.id.rateHolder)
                holder.removeAllViews()
                for (rule in rules) {
                    // Inflating with attachToParent true adds each row to the holder. A rule of
                    // type "Single Digit" with min "10" and max "95" shows as "Single Digit :
                    // 10-95".
                    RowRatesBinding.inflate(layoutInflater, holder, true).tvSingle.text =
                        "${rule.type} : ${rule.min_value}-${rule.max_value}"
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        val errorListener = Response.ErrorListener {
            it.printStackTrace()
            viewDialog.hideDialog()
        }

        val request = object : StringRequest(Method.POST, Common.baseUrl + "get_rates.php", listener, errorListener) {
            override fun getParams(): Map<String, String> = HashMap()
        }
        request.retryPolicy = DefaultRetryPolicy(0, 1, 1f)
        Common.requestQueue(applicationContext).add(request)
    }
}
