/*
 * Exercises the Gali Disawar screens in Robolectric against the local backend: the game list and
 * rates, placing bids, the bid and win histories, and the chart. Games and their left and right
 * digits are read from the backend, so expectations follow its seed instead of fixed numbers. Bids
 * go through the real screens where screen behaviour is tested. They go straight to
 * set_galidisawar_bid.php when only payouts matter. awaitUntil lets Volley's answers reach the
 * main looper before each assertion.
 */
package mh.matka.galidisawar

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mh.matka.Common
import mh.matka.R
import mh.matka.TestBackend
import mh.matka.awaitUntil
import mh.matka.click
import mh.matka.loggedInUser
import mh.matka.nextScreen
import mh.matka.row
import mh.matka.text
import mh.matka.type
import mh.matka.models.GalidisawarModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GalidisawarTest {

    /**
     * Runs before each test. The backend is created lazily, so only the first call starts it and
     * points Common at it.
     */
    @Before
    fun backend() = TestBackend.start()

    /**
     * True when any view under the layout has text containing the given text.
     */
    private fun LinearLayout.shows(text: String): Boolean {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.isNotEmpty()
    }

    /** A user with [amount] in the wallet, logged in as Login stores it. */
    private fun user(phone: String, amount: String) = loggedInUser(phone, amount, "wallet" to amount)

    private fun game(name: String): JSONObject {
        val games = TestBackend.call("get_galidisawar_games.php").getJSONArray("result")
        // Throws NoSuchElementException if the backend lists no game of that name.
        return (0 until games.length()).map { games.getJSONObject(it) }.first { it.getString("games_name") == name }
    }

    private fun openBidScreen(name: String, type: Int): GalidisawarBidActivity {
        val g = game(name)
        GalidisawarGameTypeActivity.galidisawarModel = GalidisawarModel(games_name = name,
            close_time = g.getString("close_time"), game_status = g.getString("game_status"))
        // Clicking a type card makes the type screen start the bid screen. Building that activity
        // from the very intent keeps whatever extras it set.
        val types = Robolectric.buildActivity(GalidisawarGameTypeActivity::class.java).setup().get()
        types.click(type)
        return Robolectric.buildActivity(GalidisawarBidActivity::class.java, shadowOf(types).nextStartedActivity)
            .setup().get()
    }

    private fun GalidisawarBidActivity.add(digit: String, points: String) {
        // Whichever digit field the market type left visible gets the number; first fails if
        // neither is visible.
        listOf(R.id.et_one_digit, R.id.et_two_digit).map { findViewById<EditText>(it) }
            .first { it.visibility == View.VISIBLE }.setText(digit)
        type(R.id.etBidAmount, points)
        click(R.id.tvAddBid)
    }

    @Test
    fun gamesAndRatesListedAndTheCardsOpenTheirScreens() {
        val games = TestBackend.call("get_galidisawar_games.php").getJSONArray("result")
        val screen = Robolectric.buildActivity(GalidisawarActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvGame)
        val rates = screen.findViewById<LinearLayout>(R.id.containerLayout)
        // Waits until every game from the backend is in the list and the rates layout has its one
        // child.
        awaitUntil { list.adapter!!.itemCount == games.length() && rates.childCount == 1 }
        assertTrue(rates.shows("Jodi Digit"))
        assertTrue(rates.shows("10-950"))

        val open = (0 until games.length()).first { games.getJSONObject(it).getString("games_name") == "GALI ALL DAY" }
        val row = list.row(open)
        val g = games.getJSONObject(open)
        assertEquals("GALI ALL DAY", row.text(R.id.marketName))
        // The result column shows the two digits side by side; for example, left 4 and right 7
        // show as "47".
        assertEquals(g.getString("left_digit") + g.getString("right_digit"), row.text(R.id.marketId))
        row.performClick()
        assertEquals(GalidisawarGameTypeActivity::class.java.name, screen.nextScreen())
        assertEquals("GALI ALL DAY", GalidisawarGameTypeActivity.galidisawarModel.games_name)
        row.findViewById<View>(R.id.ll_chart).performClick()
        assertEquals(GalidisawarChartActivity::class.java.name, screen.nextScreen())
        assertEquals("GALI ALL DAY", GalidisawarChartActivity.gameName)

        // SHRI GANESH is expected to read Closed. The same game is refused later in the bid
        // checks.
        val closed = (0 until games.length()).first { games.getJSONObject(it).getString("games_name") == "SHRI GANESH" }
        assertEquals("Closed", list.row(closed).text(R.id.marketStatus))
        screen.click(R.id.cardWinHistory)
        assertEquals(GalidisawarWinHistoryActivity::class.java.name, screen.nextScreen())
        screen.click(R.id.cardBidHistory)
        assertEquals(GalidisawarBidHistoryActivity::class.java.name, screen.nextScreen())
    }

    @Test
    fun jodiBidPlacedThenSeenInTheBidAndWinHistory() {
        user("9800000801", "500")
        val g = game("GALI ALL DAY")
        val jodi = g.getString("left_digit") + g.getString("right_digit")
        val bid = openBidScreen("GALI ALL DAY", R.id.jodiDigit)
        assertEquals("Jodi Digit", bid.findViewById<TextView>(R.id.tittleLabel).text)
        assertEquals("500", bid.findViewById<TextView>(R.id.tvAvailbleBalance).text)
        bid.add(jodi, "20")
        // A second jodi that differs from the first, so only one of the two can win: "98" when the
        // first is "99", otherwise "99".
        bid.add(if (jodi == "99") "98" else "99", "30")
        assertEquals("50", bid.findViewById<TextView>(R.id.bidTotal).text)
        bid.click(R.id.tvSubmitBid)
        // 500 minus the 20 and 30 just placed.
        awaitUntil { bid.findViewById<TextView>(R.id.tvAvailbleBalance).text == "450" }
        assertEquals("450", Common(bid).preference.getString("wallet", ""))
        assertEquals("2 bids placed successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(0, bid.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount)

        val history = Robolectric.buildActivity(GalidisawarBidHistoryActivity::class.java).setup().get()
        val bids = history.findViewById<RecyclerView>(R.id.recyclerview)
        awaitUntil { bids.adapter!!.itemCount == 2 }
        // Position 1 holds the 20-point bid placed first, so the history lists the later bid at
        // position 0.
        val first = bids.row(1)
        assertEquals("Jodi Digit", first.text(R.id.gameType))
        assertEquals(jodi.take(1), first.text(R.id.openPana))
        // A jodi shows its first digit as the open value and its second as the close value.
        assertEquals(jodi.takeLast(1), first.text(R.id.closePana))
        assertEquals("20", first.text(R.id.bidAmount))

        val wins = Robolectric.buildActivity(GalidisawarWinHistoryActivity::class.java).setup().get()
            .findViewById<RecyclerView>(R.id.recyclerview)
        // Only the jodi equal to the game's result wins, so one row is expected.
        awaitUntil { wins.adapter!!.itemCount == 1 }
        assertEquals("GALI ALL DAY", wins.row(0).text(R.id.gameName))
        assertEquals(jodi.take(1), wins.row(0).text(R.id.openPana))
    }

    @Test
    fun onlyTheDigitOfItsSideWins() {
        val phone = "9800000802"
        user(phone, "200")
        val g = game("GALI ALL DAY")
        val left = g.getString("left_digit")
        val right = g.getString("right_digit")
        // A right digit that can't match: right 9 gives 0, and right 3 gives 4.
        val other = ((right.toInt() + 1) % 10).toString()
        fun bid(type: String, side: String, digit: String) = TestBackend.call("set_galidisawar_bid.php", "bids" to
            """[{"phone_number":"$phone","games_name":"GALI ALL DAY","game_type":"$type","$side":"$digit","points":"10"}]""")
        bid("Left Digit", "left_digit", left)
        bid("Right Digit", "right_digit", other)
        bid("Right Digit", "right_digit", left) // the left digit on the right side (the seed's two differ)
        val wins = Robolectric.buildActivity(GalidisawarWinHistoryActivity::class.java).setup().get()
            .findViewById<RecyclerView>(R.id.recyclerview)
        awaitUntil { wins.adapter!!.itemCount == 1 }
        val row = wins.row(0)
        assertEquals("Left Digit", row.text(R.id.gameType))
        assertEquals(left, row.text(R.id.openPana))
        // A single-side win has no close value, so that part of the row is hidden.
        assertEquals(View.GONE, row.findViewById<View>(R.id.layClosePana).visibility)
        val paid = TestBackend.call("get_galidisawar_winning.php", "phone_number" to phone)
            .getJSONArray("result").getJSONObject(0).getString("winning_points")
        // 10 points on the winning left digit pay 95, which is 9.5 times the stake.
        assertEquals("95", paid)
    }

    @Test
    fun theBidScreenChecksItsNumbersPointsAndBalance() {
        user("9800000803", "100")
        val bid = openBidScreen("GALI ALL DAY", R.id.leftDigit)
        // A one-side game type hides the two-digit field, leaving the one-digit input.
        assertEquals(View.GONE, bid.findViewById<View>(R.id.et_two_digit).visibility)
        bid.click(R.id.tvSubmitBid)
        assertEquals("Add at least one bid", ShadowToast.getTextOfLatestToast())
        bid.add("", "10")
        assertEquals("Enter one digit (0-9)", ShadowToast.getTextOfLatestToast())
        bid.add("4", "")
        assertEquals("Enter points", ShadowToast.getTextOfLatestToast())
        // 60 + 60 = 120 is over the 100 in the wallet. This screen accepts both rows and refuses
        // only at submit.
        bid.add("4", "60")
        bid.add("5", "60")
        bid.click(R.id.tvSubmitBid)
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast())
        val list = bid.findViewById<RecyclerView>(R.id.recyclerview)
        // Deleting the second row leaves one bid of 60.
        list.row(1).findViewById<View>(R.id.delete).performClick()
        assertEquals("60", bid.findViewById<TextView>(R.id.bidTotal).text)
        assertEquals("1", bid.findViewById<TextView>(R.id.tvbid).text)

        val jodi = openBidScreen("GALI ALL DAY", R.id.jodiDigit)
        // A single digit on the jodi screen fails the two-digit check.
        jodi.add("7", "10")
        assertEquals("Enter a jodi of two digits (00-99)", ShadowToast.getTextOfLatestToast())

        val closed = openBidScreen("SHRI GANESH", R.id.rightDigit)
        closed.add("3", "10")
        closed.click(R.id.tvSubmitBid)
        awaitUntil { ShadowToast.getTextOfLatestToast() == "SHRI GANESH is closed for bids now" }
        // The refused submit leaves the shown balance at 100.
        assertEquals("100", closed.findViewById<TextView>(R.id.tvAvailbleBalance).text)
    }

    @Test
    fun chartOfAGame() {
        GalidisawarChartActivity.gameName = "FARIDABAD"
        val expected = TestBackend.call("get_galidisawar_chart.php", "games_name" to "FARIDABAD").getJSONArray("result")
        val chart = Robolectric.buildActivity(GalidisawarChartActivity::class.java).setup()
        val rows = chart.get().findViewById<RecyclerView>(R.id.recyclerview)
        awaitUntil { rows.adapter!!.itemCount == expected.length() }
        // open_number holds the two digits joined by "-", shown split over the open and jodi
        // columns.
        val (left, right) = expected.getJSONObject(0).getString("open_number").split("-")
        assertEquals(left, rows.row(0).text(R.id.open))
        assertEquals(right, rows.row(0).text(R.id.jodi))
        chart.pause().resume() // back on the chart: its rows are fetched again
        // Right after resume, the number of drawn rows must equal the adapter's count while the
        // refetch is still pending.
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        rows.measure(exactly(rows.width), exactly(rows.height)) // the next frame, before the answer
        rows.layout(rows.left, rows.top, rows.right, rows.bottom)
        assertEquals(rows.adapter!!.itemCount, rows.childCount)
        awaitUntil { rows.childCount == expected.length() }
    }
}
