/*
 * Runs the home screen of the app: it binds the dashboard and drawer views, shows a market list, a
 * banner slider and the wallet balance, and launches the other screens from click handlers. Data
 * arrives through Volley POST requests on the shared Common request queue. onCreate calls
 * initViews, setUpNavigation and initMain in that order, because later steps read views and
 * preferences that earlier steps assign. Every onResume refreshes the wallet and support settings.
 * A successful wallet reply caches server values in cmn.preference, shows or hides features by the
 * cached "status", and then calls getGames to refill the list the adapter shares. A language
 * picked in the drawer is saved and applied in attachBaseContext after recreate.
 */
package mh.matka.screen

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.denzcoskun.imageslider.ImageSlider
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mh.matka.Common
import mh.matka.R
import mh.matka.ViewDialog
import mh.matka.adepters.MarketAdepter
import mh.matka.galidisawar.GalidisawarActivity
import mh.matka.models.MarketModel
import mh.matka.starline.StarlineActivity
import mh.matka.utils.LocaleHelper

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Silences deprecation warnings for the whole class, including the overridden back-press callback.
 */
@Suppress("DEPRECATION")
class MainActivity : BaseActivity() {

    /**
     * Set to this activity in onCreate before Common is built, and reused when a fresh Common is
     * created for the status checks.
     */
    lateinit var ctx: Activity
    /**
     * Created in onCreate before setUpNavigation and initMain, which read cmn.preference right
     * away, so it must not be moved after those calls.
     */
    lateinit var cmn: Common

    private lateinit var adapter: MarketAdepter
    /**
     * The adapter holds this same list object, and getGames clears and refills it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    var marketList: ArrayList<MarketModel> = ArrayList()
    private lateinit var rvGame: RecyclerView

    lateinit var passbook: LinearLayout
    lateinit var my_bids: LinearLayout
    lateinit var balaceView: LinearLayout
    lateinit var funds: LinearLayout
    lateinit var support: LinearLayout
    lateinit var nav_drawerBt: ImageView
    private var drawer: DrawerLayout? = null
    lateinit var userName: TextView
    /**
     * These drawer rows are assigned only in setUpNavigation, while initMain and getwallet change
     * their visibility, so setUpNavigation has to run first.
     */
    lateinit var navmyBids: LinearLayout
    lateinit var navPassbook: LinearLayout
    lateinit var navFunds: LinearLayout
    lateinit var userMobile: TextView
    lateinit var navGameRates: LinearLayout
    lateinit var navHowToPlay: LinearLayout
    lateinit var navChooseLanguage: LinearLayout
    private var navView: NavigationView? = null
    /**
     * Built by string concatenation, so a missing "m_pin" extra becomes the text "null" and not a
     * Kotlin null.
     */
    lateinit var receivedValue: String
    private var swiperefresh: SwipeRefreshLayout? = null
    lateinit var tvBalance:TextView
    lateinit var cvAddFund:CardView
    lateinit var cvWithdrawFund:CardView
    lateinit var cv_starline: CardView
    lateinit var cv_galidisawar:CardView
    lateinit var image_slider: ImageSlider
    lateinit var ll_more_game:CardView
    var progressDialog: ViewDialog? = null
    private var currentIndex = 0
    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null
    lateinit var top_game:LinearLayout
    /**
     * Created in initMain and cleared and refilled by getBanners, so initMain must create it
     * before the first getBanners call.
     */
    private lateinit var bannerList: ArrayList<SlideModel>
    /**
     * WhatsApp mobile number
     */
    var whatsAppHelp = ""
    lateinit var notiIcon: ImageView
    /**
     * The two arrays are parallel: a dialog index picks the name from languageList and the code at
     * the same index from languageCodes. For example, index 2 shows "Marathi" and stores "mr", so
     * a new language has to go in the same position in both arrays.
     */
    companion object {
        val languageList = arrayOf(
            "English",      // en
            "Hindi",        // hi
            "Marathi",      // mr
            "Gujarati",     // gu
            "Urdu",         // ur
            "Tamil",        // ta
            "Telugu",       // te
            "Kannada",      // kn
            "Malayalam",    // ml
            "Punjabi",      // pa
            "Sindhi",       // sd
            "Konkani",      // kok
            "Bhojpuri"      // bho
        )

        val languageCodes = arrayOf(
            "en","hi","mr","gu","ur","ta","te","kn","ml","pa","sd","kok","bho"
        )
    }
    /**
     * Overwritten from the "taligram_link" field of each support-settings entry, and read by the
     * support click handler when it is tapped.
     */
    var telegramLInk = ""
    lateinit var layoutWhatsAppHelp:CardView
    /**
     * The adapter is bound to the shared list first. Then ctx and cmn are set, and only after that
     * are the views, the drawer and the main handlers initialised, since each step depends on the
     * one before.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_main2)
        // Used only by initMain, which checks it for the value "pin".
        receivedValue = "" + intent.getStringExtra("m_pin")

        // The adapter starts with an empty list and shows markets only after getGames fills
        // marketList.
        adapter = MarketAdepter(marketList, this)
        rvGame = findViewById(R.id.rvGame)
        rvGame.layoutManager = LinearLayoutManager(this)
        rvGame.adapter = adapter
        ctx = this
        cmn = Common(ctx)
        initViews()
        // Must come before initMain, which hides drawer rows that this call assigns.
        setUpNavigation()
        initMain()

        // Subscribe to the notification topic
        FirebaseMessaging.getInstance().subscribeToTopic("smtfun")

    }
    /**
     * Runs checkDomainWorking on the IO dispatcher inside lifecycleScope, so the job is cancelled
     * with the activity. The result comes back on the main thread, and a false result opens the
     * maintenance screen in "domain" mode with empty contact extras.
     */
    fun checkDomain() {
        // This local Common shadows the cmn field inside the method.
        val cmn = Common(this) // your preference wrapper
        lifecycleScope.launch {
            val isWorking = withContext(Dispatchers.IO) {
                // Suspend function to check domain
                checkDomainWorking(cmn)
            }

            if (!isWorking) {
                val intent = Intent(this@MainActivity, MaintenanceUpdateActivity::class.java)
                intent.putExtra("screenType", "domain")
                intent.putExtra("message", "Domain is Not Working Please Contact To Admin.")
                intent.putExtra("call", "")
                intent.putExtra("whatsapp", "")
                startActivity(intent)
            }
        }
    }
    /**
     * Posts with no parameters and walks the "result" array. The first entry either opens the
     * maintenance screen when mant_status is "1", or opens the update screen when the server
     * version differs from the installed versionName. The loop breaks after a launch, so each
     * reply starts at most one screen, and telegramLInk keeps the value from the last entry
     * processed.
     */
    private fun getSupportSetting() {
        val requestQueue = Common.requestQueue(applicationContext)
        val url = Common.baseUrl + "get_support.php"

        val postRequest = object : StringRequest(Request.Method.POST, url,
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    // A reply without "result" becomes an empty array, so the loop does nothing
                    // and no screen is opened.
                    val resultArray = jsonObject.optJSONArray("result") ?: JSONArray()

                    for (i in 0 until resultArray.length()) {
                        val obj = resultArray.getJSONObject(i)

                        val appLine = obj.optString("app_link")
                        val mantStatus = obj.optString("mant_status")
                        val mantMessage = obj.optString("mant_message")
                        val appVersion = obj.optString("app_version")
                        val callSupport = obj.optString("call_support")
                        val whatsSupport = obj.optString("what_support")
                        telegramLInk = obj.optString("taligram_link")
                        Log.e("TAG", "getSupportSetting: "+appLine )

                        // Open MaintenanceUpdateActivity if needed
                        if (mantStatus == "1") {
                            // Inside this listener lambda, this is the activity, because the
                            // lambda is a constructor argument and not part of the anonymous
                            // request body.
                            val intent = Intent(this, MaintenanceUpdateActivity::class.java)
                            intent.putExtra("screenType", "mant_status")
                            intent.putExtra("message", mantMessage)
                            intent.putExtra("call", callSupport)
                            intent.putExtra("whatsapp", whatsSupport)
                            startActivity(intent)
                            break
                        }
                        // Version check
                        val packageInfo = getAppVersionInfo(this)
                        val currentVersion = packageInfo.versionName
                        // Plain string inequality, not a newer or older check. For example, server
                        // "1.2" against installed "1.3" still opens the update screen, and so does
                        // server "1.3" against installed "1.2".
                        if (appVersion!=currentVersion ) {
                            val intent = Intent(this, MaintenanceUpdateActivity::class.java)
                            intent.putExtra("screenType", "appveriosn")
                            intent.putExtra("call", callSupport)
                            intent.putExtra("whatsapp", whatsSupport)
                            startActivity(intent)

                            break
                        }

                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Parsing error", Toast.LENGTH_SHORT).show()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }) {
        }

        // Timeout of 5000 ms, one retry and a backoff multiplier of 1.0, so the retry also waits
        // 5000 ms.
        postRequest.retryPolicy = DefaultRetryPolicy(5000, 1, 1.0f)
        requestQueue.add(postRequest)
    }

    /**
     * Runs before onCreate. It reads the saved "language" code, defaulting to "en", and wraps the
     * base context through LocaleHelper so resources load in that language. This is how a choice
     * made in showLanguageDialog takes effect after recreate.
     */
    override fun attachBaseContext(newBase: Context) {
        val prefs = newBase.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val lang = prefs.getString("language", "en") ?: "en"
        val context = LocaleHelper.setLocale(newBase, lang)
        super.attachBaseContext(context)
    }

    /**
     * Maps the tapped index to its code, applies it and saves it. It then recreates the activity,
     * so the new instance picks the code up in attachBaseContext.
     */
    private fun showLanguageDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.choose_language))
        builder.setItems(languageList) { _, which ->
            LocaleHelper.setLocale(this, languageCodes[which])
            saveLanguage(languageCodes[which])
            recreate() // Recreate activity to apply change
        }
        builder.show()
    }

    /**
     * The file name "settings" and key "language" must match the ones read in attachBaseContext,
     * or the choice is lost on recreate. The write is asynchronous through apply.
     */
    private fun saveLanguage(code: String) {
        val prefs = getSharedPreferences("settings", MODE_PRIVATE)
        prefs.edit().putString("language", code).apply()
    }

    /**
     * Shows the refresh spinner, which getwallet clears on both reply and error. Because onResume
     * also follows onCreate, the first launch requests the wallet twice, once from initMain and
     * once here.
     */
    override fun onResume() {
        swiperefresh!!.isRefreshing=true
        getwallet()
        getSupportSetting()
        super.onResume()
    }
    /**
     * Binds the dashboard views and the shortcuts to other screens. It must run before
     * setUpNavigation, which reads navView, and before initMain, which uses swiperefresh and the
     * cards.
     */
    fun initViews() {
        cv_starline = findViewById(R.id.cv_starline)
        top_game = findViewById(R.id.top_game)
        cv_galidisawar= findViewById(R.id.cv_galidisawar)
        image_slider = findViewById(R.id.image_slider)
        tvBalance= findViewById(R.id.tvBalance)
        navView = findViewById(R.id.navView)
        drawer = findViewById(R.id.drawer)
        swiperefresh = findViewById(R.id.swiperefresh)
        nav_drawerBt = findViewById(R.id.nav_drawer)
        my_bids = findViewById(R.id.my_bids)
        ll_more_game = findViewById(R.id.ll_more_game)
        passbook = findViewById(R.id.passbook)
        funds = findViewById(R.id.funds)
        support = findViewById(R.id.support)
        cvAddFund= findViewById(R.id.cardAddFund)
        cvWithdrawFund= findViewById(R.id.cardWithdrawFund)
        layoutWhatsAppHelp= findViewById(R.id.layoutWhatsAppHelp)
        cv_starline.setOnClickListener {
            startActivity(Intent(applicationContext, StarlineActivity::class.java))
        }
        ll_more_game.setOnClickListener {
            // Passes the cached "userid", which is an empty string when nothing is stored.
            startActivity(Intent(applicationContext, MoreGameActivity::class.java).putExtra("userid", cmn.preference.getString("userid", "")))
        }
        cv_galidisawar.setOnClickListener {
            startActivity(Intent(applicationContext, GalidisawarActivity::class.java))
        }
        findViewById<View>(R.id.not_icon).setOnClickListener {
            startActivity(Intent(applicationContext, NotificationActivity::class.java))
        }

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Shows a PIN dialog that cannot be cancelled and closes only when the entry equals savedPin.
     * Entries shorter than 4 characters get a length toast first. With savedPin "1234": "123"
     * gives the length toast, "1243" gives the wrong-PIN toast, and "1234" dismisses the dialog.
     */
    fun showCloseDialog(savedPin: String){
        val builder1 = AlertDialog.Builder(this);
        val dialogView =  LayoutInflater.from(this).inflate(R.layout.m_pin_dialog, null);
        builder1.setView(dialogView);
        val alert11  = builder1.create();
        // A transparent window background lets the inflated layout define the dialog's visible
        // shape.
        alert11.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alert11.setCancelable(false)
        alert11.setCanceledOnTouchOutside(false)
        val submitMpinBtn = dialogView.findViewById<Button>(R.id.submitMpinBtn)
        val mpinEditText = dialogView.findViewById<EditText>(R.id.mpinEditText)
        val titleTextForgot = dialogView.findViewById<TextView>(R.id.titleTextForgot)
        dialogView.setBackgroundColor(Color.WHITE)

        submitMpinBtn.setOnClickListener {
            val enteredPin = mpinEditText.text.toString()
            if (enteredPin.length < 4) {
                cmn.showToast("Enter Valid PIN Number 4")
            } else {
                if (savedPin == enteredPin) {
                    alert11.dismiss()
                } else {
                    cmn.showToast("Your PIN is not correct")
                }
            }
        }
        titleTextForgot.setOnClickListener {
            // Uses whatsAppHelp as stored by getwallet, without the "+" stripping that
            // showHelpDialog applies.
            val url = "https://wa.me/$whatsAppHelp"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.setPackage("com.whatsapp")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
            }

        }
        alert11.show()
    }


    /**
     * finishAffinity closes this activity and every activity below it with the same affinity in
     * the task, so back leaves the app instead of returning to an earlier screen.
     */
    override fun onBackPressed() {
        finishAffinity()
        super.onBackPressed()

    }

    override fun onPostResume() {
        super.onPostResume()
    }

    /**
     * Sets up pull-to-refresh, starts the banner and wallet loads, wires the dashboard and contact
     * buttons, and hides account features when the cached status is "0".
     */
    fun initMain() {
        balaceView = findViewById(R.id.balaceView)
        bannerList= ArrayList()
        // Pull-to-refresh reloads the wallet, which chains into getGames, and the banners; support
        // settings are refreshed only on resume.
        swiperefresh?.setOnRefreshListener {
            getwallet()
            getBanners()
        }
        getBanners()
        getwallet()


        // Logs a masked line only; the PIN value itself is not printed.
        if (receivedValue=="pin"){
            println("m_pin: ****")
        }
        // Brings the navigation view above the main content so drawer taps reach its rows.
        navView?.bringToFront()
        nav_drawerBt.setOnClickListener {
            if (drawer?.isDrawerOpen(GravityCompat.START) == true) {
                drawer!!.closeDrawers()
            } else {
                drawer!!.openDrawer(GravityCompat.START)
            }
        }
        balaceView.setOnClickListener {
            startActivity(Intent(applicationContext, DepositeFund::class.java))
        }
        my_bids.setOnClickListener {
            startActivity(Intent(applicationContext, MyBids::class.java))
        }
        passbook.setOnClickListener {
            // Sets the static screenType before the launch so the opened Transactions screen is in
            // passbook mode; the drawer passbook row does the same.
            Transactions.screenType="passbook"
            startActivity(Intent(applicationContext, Transactions::class.java))
        }
        funds.setOnClickListener {
            startActivity(Intent(applicationContext, Funds::class.java))
        }
        cvAddFund.setOnClickListener {
            startActivity(Intent(applicationContext, DepositeFund::class.java))
        }

        val whatsNum = cmn.preference.getString("admin_mobile","")
        layoutWhatsAppHelp.setOnClickListener {
            // whatsAppHelp is read at tap time, so it reflects the latest successful wallet reply.
            val url = "https://wa.me/$whatsAppHelp"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.setPackage("com.whatsapp")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
            }
        }
        cvWithdrawFund.setOnClickListener {
            startActivity(Intent(applicationContext, WithdrawFund::class.java))
        }
        // Opens the Telegram link from the support settings in the Telegram app;
        // ActivityNotFoundException covers the case where that app is missing.
        support.setOnClickListener {
            val uri =  telegramLInk
            val i = Intent(Intent.ACTION_VIEW)
            i.setData(Uri.parse(uri))
            i.setPackage("org.telegram.messenger")
            try {
                startActivity(i)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Telegram is not installed", Toast.LENGTH_SHORT).show()
            }
        }
        // Uses the status cached from an earlier wallet reply, so features are hidden before the
        // new reply arrives. getwallet checks the status again and can show them once more.
        if (cmn.preference.getString("status","")=="0"){
            cvAddFund.visibility=View.GONE
            layoutWhatsAppHelp.visibility=View.GONE
            cvWithdrawFund.visibility=View.GONE
            funds.visibility=View.GONE
            passbook.visibility=View.GONE
            my_bids.visibility=View.GONE
            top_game.visibility=View.GONE

            navmyBids.visibility=View.GONE
            navPassbook.visibility=View.GONE
            navFunds.visibility=View.GONE
            navGameRates.visibility=View.GONE
            navHowToPlay.visibility=View.GONE
        }
        // The balance view follows the same status rule, read through a new Common instance.
        if (Common(ctx).preference.getString("status","")=="0"){
            balaceView.visibility=View.GONE

        }

    }

    /**
     * Offers two contacts for the cached admin_mobile number. ACTION_DIAL opens the dialer with
     * the number filled in, without placing the call. The WhatsApp row opens a chat in the
     * WhatsApp app.
     */
    fun showHelpDialog() {
        val builder1 = AlertDialog.Builder(this);
        val dialogView =  LayoutInflater.from(this).inflate(R.layout.whatsappbutton, null);
        builder1.setView(dialogView);
        builder1.setCancelable(true)
        val alert11  = builder1.create();
        alert11.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alert11.show()
        val whatcall = dialogView.findViewById<LinearLayout>(R.id.layCall);
        val num = cmn.preference.getString("admin_mobile","");
        whatcall.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL,Uri.fromParts("tel",num, null))); }

        val whatapp = dialogView.findViewById<LinearLayout>(R.id.laywhatsapphelp);
        whatapp.setOnClickListener {
            // Admin number from preferences, "+" stripped for the wa.me link
            val adminNumber = cmn.preference.getString("admin_mobile","")

            // Removes every "+" so the number fits the wa.me path; for example, a stored "+441234"
            // becomes "441234". getString with a non-null default keeps the value non-null here.
            val url = "https://wa.me/${adminNumber!!.replace("+", "")}"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.setPackage("com.whatsapp") // WhatsApp package name

            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Fills the drawer header with the cached name and mobile. It also assigns the nav rows that
     * other methods hide or show, and gives each row a click that starts its screen and closes the
     * drawer.
     */
    fun setUpNavigation() {
        userName = navView!!.findViewById(R.id.userName)
        navmyBids= navView!!.findViewById(R.id.navmyBids)
        userMobile= navView!!.findViewById(R.id.userMobile)

        navmyBids.setOnClickListener {
            startActivity(Intent(applicationContext, MyBids::class.java))
            drawer!!.closeDrawers()
        }
        val name = cmn.preference.getString("name","")
        userName.setText("" + name)
        navPassbook= navView!!.findViewById(R.id.navPassbook)
        navPassbook.setOnClickListener {
            Transactions.screenType="passbook"
            startActivity(Intent(applicationContext, Transactions::class.java))
            drawer!!.closeDrawers()
        }
        val layHome= navView!!.findViewById<LinearLayout>(R.id.layHome)
        layHome.setOnClickListener {
            drawer!!.closeDrawers()
        }
        navFunds= navView!!.findViewById(R.id.navFunds)
        navFunds.setOnClickListener {
            startActivity(Intent(applicationContext, Funds::class.java))
            drawer!!.closeDrawers()
        }
        navChooseLanguage= navView!!.findViewById(R.id.navChooseLanguage)
        navChooseLanguage.setOnClickListener {
            showLanguageDialog()
            drawer!!.closeDrawers()
        }
        val mobile = cmn.preference.getString("mobile","")
        userMobile.setText("" + mobile)
        navGameRates= navView!!.findViewById(R.id.navGameRates)
        navGameRates.setOnClickListener {
            startActivity(Intent(applicationContext, GameRates::class.java))
            drawer!!.closeDrawers()
        }
        val navCharts= navView!!.findViewById<LinearLayout>(R.id.navCharts)
        navCharts.setOnClickListener {
            startActivity(Intent(applicationContext, ChartMenu::class.java))
            drawer!!.closeDrawers()
        }

        val navSettings= navView!!.findViewById<LinearLayout>(R.id.navSettings)
        navSettings.setOnClickListener {
            startActivity(Intent(applicationContext, Settiing2Activity::class.java))
            drawer!!.closeDrawers()
        }
        navHowToPlay= navView!!.findViewById(R.id.navHowToPlay)
        navHowToPlay.setOnClickListener {
            // Starts the activity named WebView in this package, not the framework widget class.
            startActivity(Intent(applicationContext, WebView::class.java))
            drawer!!.closeDrawers()
        }
        val navshareApp= navView!!.findViewById<LinearLayout>(R.id.navshareApp)
        navshareApp.setOnClickListener {
            // Shares the share_url text that getwallet cached from the server.
            val link = ("" + cmn.preference.getString("share_url",""))
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, link)
            sendIntent.type = "text/plain"
            startActivity(sendIntent)
            drawer!!.closeDrawers()
        }

        val navLogOut= navView!!.findViewById<LinearLayout>(R.id.navLogOut)
        navLogOut.setOnClickListener {
            // Clears every key in the "sawmi" preference file before returning to Splash. The
            // "settings" file that holds the language is separate and keeps its value.
            val pref = getSharedPreferences("sawmi", Context.MODE_PRIVATE)
            pref.edit().clear().apply()
            val i = Intent(applicationContext, Splash::class.java)
            startActivity(i)
            finish()
        }

    }

    /**
     * Clears the banner list when the request is sent. It then posts to get_slider.php, joins the
     * fixed image prefix to each returned file name, and passes the list to the slider.
     */
    fun getBanners() {
        val baseUrl = "https://cdn.example/matka/image/" // Base URL only once

        bannerList.clear()
        val requestQueue = Common.requestQueue(applicationContext)
        val url = Common.baseUrl + "get_slider.php" // Only filename from API

        val postRequest = object : StringRequest(Request.Method.POST, url,
            Response.Listener { response ->
                cmn.printLog(response)
                try {
                    val jsonObject = JSONObject(response)
                    val resultArray = jsonObject.optJSONArray("result") ?: JSONArray()

                    for (i in 0 until resultArray.length()) {
                        val obj = resultArray.getJSONObject(i)
                        // getString throws when an entry has no "image" key; the catch block then
                        // skips the remaining entries and the slider call.
                        val imageName = obj.getString("image") // key "image" holds only the file name
                        val fullUrl = baseUrl + imageName
                        Log.d("ImageName", "Image name: $imageName")
                        Log.d("ImageURL", "Banner URL: $fullUrl")
                        bannerList.add(SlideModel(fullUrl, ScaleTypes.FIT))
                    }
                    image_slider.setImageList(bannerList)

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }) {
        }

        // Timeout 0 with one retry and a backoff multiplier of 1.0.
        postRequest.retryPolicy = DefaultRetryPolicy(0, 1, 1.0f)
        requestQueue.add(postRequest)
    }





    //get_wallet.php
    fun getwallet() {
        // Sends the cached "mobile" as phone_number. On success "1" it shows the wallet, caches
        // the server settings, recomputes feature visibility and then loads the games. Any other
        // success value shows data.msg as a toast. The spinner is cleared as soon as a reply or
        // error arrives.
        val requestQueue = Common.requestQueue(applicationContext)
        val url = Common.baseUrl + "get_wallet.php"
        val postRequest = object : StringRequest(Request.Method.POST, url,
            Response.Listener { response ->
                swiperefresh!!.isRefreshing=false
                cmn.printLog(response)
                try {
                    val jsonObject = JSONObject(response)
                    // getString throws when "success" is missing; the exception is caught and the
                    // spinner is already off.
                    val isSussces = jsonObject.getString("success")
                    // The comparison ignores case, so "1" is the only value that counts as
                    // success.
                    if (isSussces.equals("1",true)){

                        val userData = jsonObject.optJSONObject("data")
                        tvBalance.text =  userData.optString("wallet")
                        // Also stored in memory for the WhatsApp buttons on this screen, while the
                        // same value is cached as admin_mobile for showHelpDialog.
                        whatsAppHelp = userData.optString("admin_wp")  // WhatsApp number
                        // Each value is written with its own apply; share_url, admin_mobile and
                        // status are read back elsewhere in this class.
                        cmn.preference.edit().putString("admin_mobile",userData.optString("admin_wp")).apply()
                        cmn.preference.edit().putString("share_url",userData.optString("share_url")).apply()
                        cmn.preference.edit().putString("upi_name",userData.optString("upi_name")).apply()
                        cmn.preference.edit().putString("upi_payment_id",userData.optString("upi_payment_id")).apply()
                        cmn.preference.edit().putString("upi_phone",userData.optString("upi_phone")).apply()
                        cmn.preference.edit().putString("upi_google",userData.optString("upi_google")).apply()
                        cmn.preference.edit().putString("how_to_play",userData.optString("how_to_play")).apply()
                        cmn.preference.edit().putString("min_limit",userData.optString("min_limit")).apply()
                        cmn.preference.edit().putString("max_limit",userData.optString("max_limit")).apply()
                        cmn.preference.edit().putString("min_withdraw",userData.optString("min_withdraw")).apply()
                        cmn.preference.edit().putString("max_withdraw",userData.optString("max_withdraw")).apply()
                        cmn.preference.edit().putString("min_deposite",userData.optString("min_deposite")).apply()
                        cmn.preference.edit().putString("max_deposite",userData.optString("max_deposite")).apply()
                        cmn.preference.edit().putString("wallet",userData.optString("wallet")).apply()
                        cmn.preference.edit().putString("status",userData.optString("status")).apply()
                        cmn.preference.edit().putString("start_time",userData.optString("start_time")).apply()
                        cmn.preference.edit().putString("alert_message",userData.optString("alert_message")).apply()
                        cmn.preference.edit().putString("m_pin",userData.optString("m_pin")).apply()
                        // Only the exact status "0" hides the account features. Any other value,
                        // including an empty one, shows them again, so a status changing from "0"
                        // to "1" restores the views.
                        if (cmn.preference.getString("status","")=="0"){
                            layoutWhatsAppHelp.visibility=View.GONE
                            cvAddFund.visibility=View.GONE
                            cvWithdrawFund.visibility=View.GONE
                            funds.visibility=View.GONE
                            passbook.visibility=View.GONE
                            my_bids.visibility=View.GONE
                            top_game.visibility=View.GONE

                            navmyBids.visibility=View.GONE
                            navPassbook.visibility=View.GONE
                            navFunds.visibility=View.GONE
                            navGameRates.visibility=View.GONE
                            navHowToPlay.visibility=View.GONE
                        }else{
                            layoutWhatsAppHelp.visibility=View.VISIBLE
                            cvAddFund.visibility=View.VISIBLE
                            cvWithdrawFund.visibility=View.VISIBLE
                            funds.visibility=View.VISIBLE
                            passbook.visibility=View.VISIBLE
                            my_bids.visibility=View.VISIBLE
                            top_game.visibility=View.VISIBLE
                            navmyBids.visibility=View.VISIBLE
                            navPassbook.visibility=View.VISIBLE
                            navFunds.visibility=View.VISIBLE
                            navGameRates.visibility=View.VISIBLE
                            navHowToPlay.visibility=View.VISIBLE
                        }
                        if (Common(ctx).preference.getString("status","")=="0"){
                            balaceView.visibility=View.GONE
                        }else{
                            balaceView.visibility=View.VISIBLE
                        }

                        // The market list is loaded only after a successful wallet reply, so a
                        // failed wallet call leaves the current list unchanged.
                        getGames()

                    }else{
                        val userData = jsonObject.optJSONObject("data")
                        val msg =  userData.optString("msg")
                        cmn.showToast("$msg")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                swiperefresh?.isRefreshing = false
            }) {
            @Throws(com.android.volley.AuthFailureError::class)
            override fun getParams(): Map<String, String?> {
                val params: MutableMap<String, String?> = java.util.HashMap()
                params["phone_number"] =""+cmn.preference.getString("mobile","")
                return params
            }
        }
        // Timeout 0 with the Volley default retry count and backoff multiplier.
        postRequest.retryPolicy = DefaultRetryPolicy(
            0,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        requestQueue.add(postRequest)
    }
    //get_games.php
    fun getGames() {
        // Shows the spinner, posts to get_games.php and rebuilds marketList from "result". Missing
        // fields become empty strings through optString. The adapter is then notified, and the
        // spinner is turned off on success, parse error and network error.
        swiperefresh?.isRefreshing = true

        val requestQueue = Common.requestQueue(applicationContext)
        val url = Common.baseUrl + "get_games.php"

        val postRequest = object : StringRequest(Request.Method.POST, url,
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val resultArray = jsonObject.optJSONArray("result") ?: JSONArray()
                    // The list is cleared only after the root JSON parses, so a reply that is not
                    // JSON keeps the previous markets on screen.
                    marketList.clear()
                    for (i in 0 until resultArray.length()) {
                        val obj = resultArray.getJSONObject(i)
                        val model = MarketModel()

                        // Parsing fields from the JSON object
                        model.games_name = obj.optString("games_name")
                        model.open_time = obj.optString("open_time")
                        model.close_time = obj.optString("close_time")
                        model.market_status = obj.optString("market_status")
                        model.game_status = obj.optString("game_status")
                        model.open_pana = obj.optString("open_pana")
                        model.close_pana = obj.optString("close_pana")
                        model.open_digit = obj.optString("open_digit")
                        model.close_digit = obj.optString("close_digit")

                        marketList.add(model)
                    }

                    // The adapter is told that the whole data set changed, so every row is bound
                    // again from the refilled list.
                    adapter.notifyDataSetChanged()
                    swiperefresh?.isRefreshing = false

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Parsing error", Toast.LENGTH_SHORT).show()
                    swiperefresh?.isRefreshing = false
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
                swiperefresh?.isRefreshing = false
            }) {
        }

        // Timeout of 5000 ms, one retry and a backoff multiplier of 1.0, the same as for the
        // support settings.
        postRequest.retryPolicy = DefaultRetryPolicy(5000, 1, 1.0f)
        requestQueue.add(postRequest)
    }

}
