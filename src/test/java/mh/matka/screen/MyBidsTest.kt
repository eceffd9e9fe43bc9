/*
 * Covers the MyBids menu and the bid and winning history screens for one user. Setup signs the
 * user up only when forgot_password.php answers success "0". It then deposits 100 and places three
 * close-session Single Digit bids on ALL DAY totalling 60 points. Each test then logs in with a
 * stored wallet of 40, the figure the menu shows. The history tests rely on the newest-first order
 * and on the market's declared digits from get_games.php.
 */
package mh.matka.screen

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mh.matka.R
import mh.matka.TestBackend
import mh.matka.awaitUntil
import mh.matka.click
import mh.matka.deposit
import mh.matka.logIn
import mh.matka.nextScreen
import mh.matka.row
import mh.matka.signUp
import mh.matka.text
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MyBidsTest {
    private val phone = "9400000401"

    @Before
    fun user() {
        TestBackend.start()
        // The bids are placed only when the user is new, so they are never doubled across tests;
        // the bid history test expects exactly 3.
        if (TestBackend.call("forgot_password.php", "phone_number" to phone).getString("success") == "0") {
            signUp(phone)
            deposit(phone, "100")
            // ALL DAY's declared result today: a close bid on its close digit wins, on another digit or on
            // the open digit (the other session's) it loses.
            val market = TestBackend.call("get_games.php").getJSONArray("result").getJSONObject(0)
            val close = market.getString("close_digit")
            val bids = JSONArray()
            // The bids are 10 on the close digit, 20 on the next digit (9 wraps to 0) and 30 on
            // the open digit; e.g. close digit 9 gives bids on 9, 0 and the open digit.
            for ((digit, points) in listOf(close to 10, ((close.toInt() + 1) % 10).toString() to 20, market.getString("open_digit") to 30))
                bids.put(JSONObject().put("phone_number", phone).put("games_name", "ALL DAY")
                    .put("game_type", "Single Digit").put("session", "Close").put("digit", digit).put("points", points))
            assertEquals("1", TestBackend.call("set_bid.php", "bids" to bids.toString()).getString("success"))
        }
        logIn(phone, "wallet" to "40")
    }

    @Test
    fun myBidsShowsTheWalletAndOpensHistoriesAndAddFund() {
        val myBids = Robolectric.buildActivity(MyBids::class.java).setup().get()
        assertEquals("₹ 40", myBids.findViewById<TextView>(R.id.walletBalance).text)
        // Each entry must start its own screen, and the wallet row leads to the deposit screen.
        for ((id, screen) in listOf(R.id.bidHistory to BidHistory::class.java,
                R.id.winningHistory to WinningHistory::class.java, R.id.layWallet to DepositeFund::class.java)) {
            myBids.click(id)
            assertEquals(screen.name, myBids.nextScreen())
        }
    }

    @Test
    fun bidHistoryListsTheBidsBetweenTheChosenDates() {
        val screen = Robolectric.buildActivity(BidHistory::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        // Row 0 is the 30-point bid, placed last, so the list runs newest first; close-session
        // bids show only the close-digit row.
        awaitUntil { list.adapter!!.itemCount == 3 }
        val newest = list.row(0)
        assertEquals("ALL DAY", newest.text(R.id.gameName))
        assertEquals("30", newest.text(R.id.bidAmount))
        assertEquals(View.VISIBLE, newest.findViewById<View>(R.id.layoutCloseDigit).visibility)
        assertEquals(View.GONE, newest.findViewById<View>(R.id.layOpenDigit).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.notFound).visibility)

        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        // Both pickers are set to yesterday and confirmed; the looper is idled so the chosen date
        // is written before it is read.
        for (picker in listOf(R.id.ivCalander, R.id.ivCalander1)) {
            screen.click(picker)
            val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
            dialog.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH))
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // %tF gives the yyyy-MM-dd form the to-date field shows.
        val day = String.format("%tF", yesterday)
        assertEquals(day, screen.findViewById<TextView>(R.id.toDate).text)
        screen.click(R.id.btFilter)
        // All the bids were placed today, so a range of yesterday alone finds none, and the empty
        // notice replaces the list.
        awaitUntil { screen.findViewById<View>(R.id.notFound).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun winningHistoryListsOnlyTheBidThatMatchedItsSessionsResult() {
        val screen = Robolectric.buildActivity(WinningHistory::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        awaitUntil { list.adapter!!.itemCount > 0 }
        // Exactly one win, so neither losing bid is listed.
        assertEquals(1, list.adapter!!.itemCount)
        val win = list.row(0)
        assertEquals("10", win.text(R.id.bidAmount))
        val rate = TestBackend.call("get_rates.php").getJSONArray("result").getJSONObject(0) // Single Digit
        // The win is points × max_value / min_value in integer math; e.g. a 10-95 rate gives 10 *
        // 95 / 10 = 95.
        assertEquals((10 * rate.getInt("max_value") / rate.getInt("min_value")).toString(), win.text(R.id.winningAmt))
        val market = TestBackend.call("get_games.php").getJSONArray("result").getJSONObject(0)
        assertEquals(market.getString("close_digit"), win.text(R.id.close_digit))
        assertEquals("Close", win.text(R.id.session))
        assertEquals(View.GONE, win.findViewById<View>(R.id.layOpenDigit).visibility)
    }
}
