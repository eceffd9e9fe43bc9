package mh.matka

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.MatkaBackend
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The backend replacement, started once on a free port of 127.0.0.1, with the app pointed at it. */
object TestBackend {
    /**
     * Lazy, so the server starts once per test JVM and both base URLs point at it before first
     * use.
     */
    val server: MatkaBackend by lazy {
        MatkaBackend.start(0).also {
            Common.baseUrl = it.baseUrl()
            Common.baseUrl1 = it.baseUrl()
        }
    }

    fun start() {
        // Reading the property is what triggers the one start.
        server
    }

    /** Calls an endpoint directly, as the app would. */
    fun call(endpoint: String, vararg fields: Pair<String, String>): JSONObject =
        JSONObject(server.handle(endpoint, mapOf(*fields)))
}

/** Runs [block] with the app pointed at a port of this machine where nothing answers. */
fun <T> offline(block: () -> T): T {
    // Kept so it can be restored in finally even if the block throws, and later tests reach the
    // server again.
    val live = Common.baseUrl
    Common.baseUrl = "http://127.0.0.1:1/"
    try {
        return block()
    } finally {
        Common.baseUrl = live
    }
}

/** Lets the main looper deliver Volley's answers until [condition] holds. */
fun awaitUntil(condition: () -> Boolean) {
    // Ten seconds at most; the assert below fails the test rather than letting it hang.
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        // Runs the answers Volley has posted to the main looper; the sleep lets its worker threads
        // finish.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue("condition not met in time", condition())
}

/** Signs [phone] up (mpin 1234). */
fun signUp(phone: String, password: String = "secret1", name: String = "Ravi", email: String = "$phone@x.in") =
    TestBackend.call("signup.php", "user_name" to name, "user_phone" to phone, "user_email" to email,
        "user_password" to password, "user_mpin" to "1234")

/** Pays [amount] into [phone]'s wallet as a successful UPI deposit. */
fun deposit(phone: String, amount: String) =
    TestBackend.call("add_amount.php", "phone_number" to phone, "amount" to amount, "trans_detail" to "SUCCESS")

/** get_wallet.php's data for [phone] (wallet, limits, UPI, how_to_play). */
fun walletData(phone: String): JSONObject =
    TestBackend.call("get_wallet.php", "phone_number" to phone).getJSONObject("data")

/**
 * The balance as the server's string, e.g. "450".
 */
fun wallet(phone: String): String = walletData(phone).getString("wallet")

/** Stores [phone]'s session in the prefs "sawmi" as Login does, with the [other] keys the screen reads. */
fun logIn(phone: String, vararg other: Pair<String, String>) {
    val edit = Common(RuntimeEnvironment.getApplication()).preference.edit()
        .putString("mobile", phone).putString("login", "true")
    other.forEach { edit.putString(it.first, it.second) }
    // commit rather than apply, so the values are written before the screen under test reads them.
    edit.commit()
}

/** A new user with [amount] in the wallet, logged in. */
fun loggedInUser(phone: String, amount: String, vararg other: Pair<String, String>) {
    signUp(phone)
    deposit(phone, amount)
    logIn(phone, *other)
}

/** The row at [position], bound by hand through the adapter. */
fun RecyclerView.row(position: Int): View {
    // The row is bound by hand and never attached to the list, so it can be read even when the
    // list has not laid out.
    val holder = adapter!!.createViewHolder(this, adapter!!.getItemViewType(position))
    adapter!!.bindViewHolder(holder, position)
    return holder.itemView
}

/** Opens a mini game once it shows the wallet it fetched. */
fun <T : Activity> openGame(type: Class<T>): T =
    Robolectric.buildActivity(type).setup().get().also { awaitUntil { it.text(R.id.balanceText).isNotEmpty() } }

/** Opens a mini game with no connection, once its wallet fetch has failed. */
fun <T : Activity> openGameOffline(type: Class<T>): T = offline {
    // The progress dialog closing marks that the failed fetch has run its error path.
    Robolectric.buildActivity(type).setup().get().also { awaitUntil { !ShadowDialog.getLatestDialog().isShowing } }
}

/** Plays a round of a mini game with [bid] by [button]; returns the message it shows. */
fun Activity.play(button: Int, bid: String): String {
    type(R.id.bidInput, bid)
    click(button)
    // Read right after the click, so this is the immediate message (a refusal or "spinning"), not
    // the round's result.
    return text(R.id.resultText)
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

/** The class name of the next activity this one started. */
fun Activity.nextScreen(): String = shadowOf(this).nextStartedActivity.component!!.className

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
