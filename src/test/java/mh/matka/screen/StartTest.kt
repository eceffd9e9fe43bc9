/*
 * Robolectric tests that walk the entry screens and the dashboard against TestBackend, which is
 * started before each test: splash routing, the notification prompt, the phone check, register,
 * login, language choice, the dashboard, its notices and settings. Each test opens activities with
 * open and reads where they went by draining started intents with next, or by polling with
 * awaitNext when a screen moves on only after a backend answer. Validation messages are read
 * through toastAfter. Tests share the app's preferences, the static Common.baseUrl1 and the
 * backend's support settings, so the tests that change the last two put them back in finally
 * blocks.
 */
package mh.matka.screen

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.denzcoskun.imageslider.ImageSlider
import mh.matka.Common
import mh.matka.R
import mh.matka.TestBackend
import mh.matka.awaitUntil
import mh.matka.click
import mh.matka.deposit
import mh.matka.logIn
import mh.matka.row
import mh.matka.signUp
import mh.matka.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * prefs is a getter, so each read wraps the application in a new Common and sees what the
     * screens have just written.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs get() = Common(app).preference

    /**
     * Runs before every test, so each one starts with the backend up before it signs up, logs in
     * or opens a screen.
     */
    @Before
    fun backend() = TestBackend.start()

    /**
     * setup() takes the activity through create, start and resume and makes it visible; with a
     * null intent the activity gets Robolectric's default one.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The next screen this activity started (a permission request is not one). */
    private fun Activity.next(): Intent? {
        // nextStartedActivity removes the intent it returns, so each call moves down the queue;
        // intents without a component are skipped, and null means the queue is empty.
        var next = shadowOf(this).nextStartedActivity
        while (next != null && next.component == null) next = shadowOf(this).nextStartedActivity
        return next
    }

    private fun Activity.awaitNext(): Intent {
        var next: Intent? = null
        // The elvis operator keeps an intent once found, because calling next() again would
        // consume the next intent in the queue and lose this one.
        awaitUntil { next = next ?: next(); next != null }
        return next!!
    }

    /**
     * Resetting first means an older toast can't be returned; idling the main looper runs whatever
     * the click posted. The result is null when no toast was shown.
     */
    private fun toastAfter(click: () -> Unit): String? {
        ShadowToast.reset()
        click()
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun splashRoutesByLoginAndNotificationPermission() {
        // A fresh Splash each time; idleFor moves the main looper's clock one second ahead so
        // routing the splash posted with a delay gets to run.
        fun route(): Intent {
            val splash = open(Splash::class.java)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return splash.next()!!
        }
        // Logged out with notifications enabled, the phone check comes next.
        assertEquals(PhoneVerifyActivity::class.java.name, route().component!!.className)

        // Notifications stay disabled for the rest of this test.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        assertEquals(NotificationPermissionActivity::class.java.name, route().component!!.className)

        // Once logged in, the dashboard is chosen even though notifications are still disabled,
        // and it receives m_pin as an extra.
        logIn("9811100001")
        val main = route()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("pin", main.getStringExtra("m_pin"))
    }

    @Test
    fun notificationPermissionGoesOnToThePhoneCheckEitherWay() {
        // Refusing and allowing both end at the phone check; the second run grants
        // POST_NOTIFICATIONS first so the allow path finds the permission held.
        val refused = open(NotificationPermissionActivity::class.java)
        refused.click(R.id.btnDontAllows)
        assertEquals(PhoneVerifyActivity::class.java.name, refused.next()!!.component!!.className)

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val allowed = open(NotificationPermissionActivity::class.java)
        allowed.click(R.id.btnAllowNotification)
        assertEquals(PhoneVerifyActivity::class.java.name, allowed.next()!!.component!!.className)
    }

    @Test
    fun phoneCheckOpensLoginOrRegisterAndTheMaintenanceNoticeWhenTheDomainIsDown() {
        // Signed up so this number is known to the backend; 9811100003 below is never registered.
        signUp("9811100002")
        val verify = open(PhoneVerifyActivity::class.java)
        // Five digits fail the local length check, so only the toast appears.
        verify.type(R.id.etMobile, "98111")
        assertEquals("Enter a valid 10-digit mobile number", toastAfter { verify.click(R.id.verify_btn) })

        verify.type(R.id.etMobile, "9811100002")
        verify.click(R.id.verify_btn)
        // A known number opens Login and passes the number on as mobile.
        val login = verify.awaitNext()
        assertEquals(Login::class.java.name, login.component!!.className)
        assertEquals("9811100002", login.getStringExtra("mobile"))
        verify.type(R.id.etMobile, "9811100003")
        verify.click(R.id.verify_btn)
        // An unknown number opens Register instead.
        assertEquals(Register::class.java.name, verify.awaitNext().component!!.className)

        // Port 1 on loopback refuses connections, so the phone check can't reach its domain and
        // opens the maintenance notice with screenType domain. baseUrl1 is static, so the finally
        // block restores it for the other tests.
        val working = Common.baseUrl1
        Common.baseUrl1 = "http://127.0.0.1:1/"
        try {
            val down = open(PhoneVerifyActivity::class.java).awaitNext()
            assertEquals(MaintenanceUpdateActivity::class.java.name, down.component!!.className)
            assertEquals("domain", down.getStringExtra("screenType"))
        } finally {
            Common.baseUrl1 = working
        }
    }

    @Test
    fun registerChoosesALanguageThenOpensTheDashboard() {
        val register = open(Register::class.java, Intent().putExtra("mobile", "9811100004"))
        // Each click fixes one more field and meets the next check in order: name, a 10-digit
        // mobile, a password present, then at least six characters (abc fails, secret1 passes).
        assertEquals("Enter Name", toastAfter { register.click(R.id.signUpBt) })
        register.type(R.id.etName, "Ravi")
        register.type(R.id.etMobile, "98111")
        assertEquals("Enter Valid Mobile Number", toastAfter { register.click(R.id.signUpBt) })
        register.type(R.id.etMobile, "9811100004")
        assertEquals("Enter Password", toastAfter { register.click(R.id.signUpBt) })
        register.type(R.id.password, "abc")
        assertEquals("Enter Valid Password (6 Char)", toastAfter { register.click(R.id.signUpBt) })
        register.type(R.id.password, "secret1")
        register.type(R.id.MPin, "1234")
        register.click(R.id.signUpBt)
        // A successful signup goes to the language choice and stores login and mobile;
        // forgot_password.php answering success 1 shows the account now exists on the backend.
        assertEquals(LanguageSelectionActivity::class.java.name, register.awaitNext().component!!.className)
        assertEquals("true", prefs.getString("login", ""))
        assertEquals("9811100004", prefs.getString("mobile", ""))
        assertEquals("1", TestBackend.call("forgot_password.php", "phone_number" to "9811100004").getString("success"))

        val languages = open(LanguageSelectionActivity::class.java)
        val list = languages.findViewById<RecyclerView>(R.id.languageRecyclerView)
        assertEquals(MainActivity.languageList.size, list.adapter!!.itemCount)
        // The RecyclerView makes no view holders until it is measured and laid out; a 1000 by 5000
        // box leaves room for position 1.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        // Choosing position 1 and continuing saves hi under language in the settings preferences.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        languages.click(R.id.btnContinue)
        assertEquals(MainActivity::class.java.name, languages.next()!!.component!!.className)
        assertEquals("hi", app.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("language", ""))
    }

    @Test
    fun loginRefusesAWrongPasswordAndOpensTheDashboardWithTheRightOne() {
        signUp("9811100005")
        // Opened with a five-digit mobile extra, which fails the first check; idling lets the
        // screen's start-up posts run before the taps.
        val login = open(Login::class.java, Intent().putExtra("mobile", "98111"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Enter Valid Mobile Number..", toastAfter { login.click(R.id.loginBt) })
        login.type(R.id.etMobile, "9811100005")
        assertEquals("Enter Password..", toastAfter { login.click(R.id.loginBt) })

        // With a wrong password some toast appears once the server answers, and no screen is
        // started.
        login.type(R.id.password, "wrong-password")
        ShadowToast.reset()
        login.click(R.id.loginBt)
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertNull(login.next())

        // With the right password login opens the dashboard and stores login and the profile name.
        login.type(R.id.password, "secret1")
        login.click(R.id.loginBt)
        assertEquals(MainActivity::class.java.name, login.awaitNext().component!!.className)
        assertEquals("true", prefs.getString("login", ""))
        assertEquals("Ravi", prefs.getString("name", ""))
    }

    @Test
    fun loginTappedBeforeTheTokenArrivesStillLogsIn() {
        signUp("9811100010")
        // Only create() runs, so the screen is not resumed and the token request's answer is still
        // queued on the main looper when Login is tapped.
        val login = Robolectric.buildActivity(Login::class.java).create().get()
        login.type(R.id.etMobile, "9811100010")
        login.type(R.id.password, "secret1")
        login.click(R.id.loginBt)
        Thread.sleep(300) // Volley reads the fields while the token's answer still waits on the main looper
        assertEquals(MainActivity::class.java.name, login.awaitNext().component!!.className)
    }

    @Test
    fun loginsWhatsAppButtonOpensTheSupportNumber() {
        val login = open(Login::class.java)
        // The listener is set only once the support settings arrive, so the test waits for it
        // before clicking; the started intent's data is the support link.
        awaitUntil { login.findViewById<View>(R.id.lvWhatsapp).hasOnClickListeners() }
        login.click(R.id.lvWhatsapp)
        assertEquals("https://wa.me/+919000000001", shadowOf(login).nextStartedActivity.data.toString())
    }

    @Test
    fun supportSettingsOpenTheMaintenanceAndUpdateNotices() {
        val server = TestBackend.server
        try {
            // mant_status 1 sends Login straight to the maintenance notice; with it back at 0 and
            // app_version raised to 2.0 the notice comes with screenType appveriosn instead.
            server.setSupport("mant_status", "1")
            val maintenance = open(Login::class.java).awaitNext()
            assertEquals("mant_status", maintenance.getStringExtra("screenType"))
            server.setSupport("mant_status", "0")
            server.setSupport("app_version", "2.0")
            assertEquals("appveriosn", open(Login::class.java).awaitNext().getStringExtra("screenType"))
            signUp("9811100006")
            logIn("9811100006")
            val main = open(MainActivity::class.java)
            // The dashboard may start other screens first, so intents are drained until the notice
            // appears and then kept.
            var notice: Intent? = null
            awaitUntil {
                if (notice?.component?.className != MaintenanceUpdateActivity::class.java.name) notice = main.next()
                notice?.component?.className == MaintenanceUpdateActivity::class.java.name
            }
            assertEquals("appveriosn", notice!!.getStringExtra("screenType"))
        } finally {
            // The backend outlives this test, so its settings are put back for the tests after it.
            server.setSupport("mant_status", "0")
            server.setSupport("app_version", "1.0")
        }
    }

    @Test
    fun dashboardShowsWalletBannersAndMarketsAndOpensItsScreens() {
        // signUp's reply carries the new user_id, which is passed to the login so the game URL
        // below can include it.
        val id = signUp("9811100007").getJSONObject("data").getString("user_id")
        deposit("9811100007", "750")
        logIn("9811100007", "userid" to id)
        val main = open(MainActivity::class.java)
        val markets = main.findViewById<RecyclerView>(R.id.rvGame)
        val games = TestBackend.call("get_games.php").getJSONArray("result")
        // The market list is ready once it holds as many rows as get_games.php returns.
        awaitUntil { markets.adapter!!.itemCount == games.length() }
        // Only the part before the decimal point is compared, so a balance shown as 750.0 or
        // 750.00 matches the 750 deposited.
        assertEquals("750", main.findViewById<TextView>(R.id.tvBalance).text.toString().substringBefore("."))
        // The slider adds one child per slide, so three children means three banners arrived.
        awaitUntil { main.findViewById<ImageSlider>(R.id.image_slider).childCount == 3 }

        // Finds a market's row by its position in the backend's list, so the adapter must keep the
        // backend's order.
        fun row(name: String) = markets.row((0 until games.length()).first { games.getJSONObject(it).getString("games_name") == name })
        val open = row("ALL DAY")
        // ALL DAY is seeded open from 12:01 AM to 11:59 PM with status 1, so it is open at any
        // hour and its icon leads to the game types; MAIN BAZAR has status 0 and reads Weekend
        // Closed.
        assertEquals("Market Open", open.findViewById<TextView>(R.id.marketStatus).text)
        open.findViewById<View>(R.id.marketIcon).performClick()
        assertEquals(GameTypes::class.java.name, main.next()!!.component!!.className)
        assertEquals("Weekend Closed", row("MAIN BAZAR").findViewById<TextView>(R.id.marketStatus).text)

        main.click(R.id.ll_more_game)
        // The intent each screen started is handed to the next one built, so the play screen gets
        // the extras More Games set.
        val moreGames = open(MoreGameActivity::class.java, main.next())
        moreGames.click(R.id.cvAviator)
        val play = open(MoreGamePlayActivity::class.java, moreGames.next())
        // The loaded URL ends with the signed-up user's id.
        assertEquals("https://games.example/matka/playavitor.php?userid=$id", shadowOf(play.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        val opens = mapOf(R.id.not_icon to NotificationActivity::class.java,
            R.id.navSettings to Settiing2Activity::class.java, R.id.navCharts to ChartMenu::class.java,
            R.id.funds to Funds::class.java, R.id.cv_starline to mh.matka.starline.StarlineActivity::class.java)
        // Each click starts one screen, which next() consumes before the following click.
        for ((id, screen) in opens) {
            main.click(id)
            assertEquals(screen.name, main.next()!!.component!!.className)
        }
        // Logging out returns to Splash and clears the stored mobile.
        main.click(R.id.navLogOut)
        assertEquals(Splash::class.java.name, main.next()!!.component!!.className)
        assertEquals("", prefs.getString("mobile", ""))
    }

    @Test
    fun dashboardsHelpLinksOpenBeforeTheirSettingsArrive() {
        signUp("9811100011")
        logIn("9811100011")
        // Only created, so the support settings haven't arrived yet; both help buttons still start
        // an intent aimed at their messenger app's package at once, and the final wait shows the
        // help number is filled in afterwards.
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        main.click(R.id.support)
        assertEquals("org.telegram.messenger", shadowOf(main).nextStartedActivity.`package`)
        main.click(R.id.layoutWhatsAppHelp)
        assertEquals("com.whatsapp", shadowOf(main).nextStartedActivity.`package`)
        awaitUntil { main.whatsAppHelp.isNotEmpty() }
    }

    @Test
    fun disabledAccountHidesTheMoneyViews() {
        signUp("9811100008")
        // Status 0 on the backend disables the account; once the dashboard has stored that status,
        // all five money views are GONE.
        TestBackend.server.setUserStatus("9811100008", "0")
        logIn("9811100008")
        val main = open(MainActivity::class.java)
        awaitUntil { prefs.getString("status", "") == "0" }
        for (id in listOf(R.id.balaceView, R.id.funds, R.id.my_bids, R.id.top_game, R.id.navFunds)) {
            assertEquals(View.GONE, main.findViewById<View>(id).visibility)
        }
    }

    @Test
    fun settingsOpenProfileAndPasswordSwitchTheThemeAndLogOut() {
        logIn("9811100009")
        val settings = open(Settiing2Activity::class.java)
        settings.click(R.id.cvProfile)
        assertEquals(Profile::class.java.name, settings.next()!!.component!!.className)
        settings.click(R.id.changePassword)
        assertEquals(ChangePasswordActivity::class.java.name, settings.next()!!.component!!.className)
        // Checking the switch stores isDarkMode true in ThemePrefs.
        settings.findViewById<Switch>(R.id.themeChange).isChecked = true
        assertTrue(app.getSharedPreferences("ThemePrefs", Context.MODE_PRIVATE).getBoolean("isDarkMode", false))
        settings.click(R.id.navLogOut)
        // Logout may start other screens before Splash, so intents are drained until Splash
        // appears; login is then cleared.
        var next = settings.next()
        while (next != null && next.component?.className != Splash::class.java.name) next = settings.next()
        assertEquals(Splash::class.java.name, next!!.component!!.className)
        assertEquals("", prefs.getString("login", ""))
    }
}
