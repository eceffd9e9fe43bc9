/*
 * Shows a two-column grid of game names fetched from get_games.php and filters it as the user
 * types. gameNames keeps the full list and resultList holds what the grid shows. The adapter is
 * given resultList itself, so every change is made in place and followed by notifyDataSetChanged.
 * Tapping a cell stores that game's name in Charts.gameName and then opens the Charts screen. The
 * fetch starts once at the end of onCreate, behind a progress dialog that either listener closes.
 */
package mh.matka.screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.ChartMenuAdepter
import mh.matka.adepters.ChartMenuAdepter.ClickAdepterListener
import mh.matka.databinding.ActivityChartMenuBinding

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ChartMenu:BaseActivity() {

    private lateinit var ctx: Activity
    private lateinit var binding: ActivityChartMenuBinding
    private lateinit var adepter: ChartMenuAdepter
    /**
     * Full, unfiltered list of names, used only as the source for filtering. resultList is the
     * same ArrayList instance passed to ChartMenuAdepter, so it must never be reassigned, or the
     * grid would stop reflecting it.
     */
    private val gameNames = ArrayList<String>()
    private val resultList = ArrayList<String>()
    private var progressDialog: ViewDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        ctx = this
        binding.recyclerview.layoutManager = GridLayoutManager(this, 2)
        val cb: ClickAdepterListener = object : ClickAdepterListener {
            override fun deleteClicked(position: Int) {

                // The position refers to the filtered list currently shown, not to gameNames.
                Charts.gameName = resultList[position]

                val intent = Intent(applicationContext, Charts::class.java)
                startActivity(intent)
            }
        }

        adepter = ChartMenuAdepter(resultList, ctx, cb)
        binding.recyclerview.adapter = adepter
        binding.backBt.setOnClickListener {
            finish()
        }
        binding.tfFilter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The list is rebuilt from gameNames on every keystroke using a case-insensitive
            // substring match. For example, with gameNames ["Alpha", "Beta Day"], typing "DAY"
            // leaves ["Beta Day"]. Clearing the field restores both.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                resultList.clear()
                val seq = binding.tfFilter.text.toString()
                if (seq.isNotEmpty()) {
                    for (gameName in gameNames) {
                        if (gameName.contains(seq, true)) {
                            resultList.add(gameName)
                        }
                    }
                } else {
                    resultList.addAll(gameNames)
                }

                adepter.notifyDataSetChanged()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        getGames()

    }


    private fun getGames() {
        progressDialog = ViewDialog(this)
        progressDialog!!.showDialog()

        val requestQueue = Common.requestQueue(applicationContext)
        val url: String = Common.baseUrl + "get_games.php"
        val postRequest: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response ->
                progressDialog?.hideDialog()

                try {
                    val js = JSONObject(response)
                    // A missing or non-array "result" is treated as an empty array, so no names
                    // are added and no error is shown.
                    val ar = js.optJSONArray("result") ?: JSONArray()
                    for (i in 0 until ar.length()) {
                        val o = ar.optJSONObject(i)
                        resultList.add(o.optString("games_name"))
                    }

                    // The parsed names are appended to resultList first and then copied into
                    // gameNames, so both lists start with the same contents.
                    gameNames.addAll(resultList)
                    adepter.notifyDataSetChanged()


                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
                }
            }, com.android.volley.Response.ErrorListener { error ->
                progressDialog?.hideDialog()
                error.printStackTrace()
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }) {
            // The POST carries no form fields.
            override fun getParams(): MutableMap<String, String>? {
                return HashMap()
            }
        }
        postRequest.retryPolicy = DefaultRetryPolicy(0, 1, 1.0f)
        requestQueue.add(postRequest)
    }
}
