/*
 * Exercises the main-market betting flow: a market card leads to the game-type menu, that menu
 * leads to the single and bulk bid screens, and placed bids end up in the backend's history. Each
 * test logs in its own phone number with 1000 points, so histories and balances do not mix. open()
 * builds a bid screen from market name, open time and game type extras. Single bids are typed one
 * at a time and bulk bids are picked from a grid filtered by typed digits. Both kinds are then
 * submitted together and checked against the toast, the balance, the saved wallet preference and
 * get_bid_history.php.
 */
package mh.matka.screen

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mh.matka.R
import mh.matka.TestBackend
import mh.matka.adepters.MarketAdepter
import mh.matka.awaitUntil
import mh.matka.click
import mh.matka.loggedInUser
import mh.matka.row
import mh.matka.text
import mh.matka.type
import mh.matka.models.MarketModel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainMarketBidsTest {

    @Before
    fun backend() = TestBackend.start()

    /** A logged-in user with 1000 points. "ALL DAY" takes close-session bids, "ALL DAY OPEN" open-session ones. */
    private fun user(phone: String) = loggedInUser(phone, "1000", "wallet" to "1000", "status" to "1", "start_time" to "12:00 AM")

    /**
     * open_time is 11:58 PM for "ALL DAY OPEN" and 12:00 AM for any other market, which puts a
     * market before or after its open time. game_type selects the rules the screen applies.
     */
    private fun <T : Activity> open(screen: Class<T>, type: String, market: String = "ALL DAY OPEN"): T =
        Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen).putExtra("games_name", market)
            .putExtra("open_time", if (market == "ALL DAY OPEN") "11:58 PM" else "12:00 AM").putExtra("game_type", type)
        ).setup().get()

    /**
     * History is read newest first: index 0 is the bid placed last, as the bulk and sangam tests
     * show.
     */
    private fun history(phone: String) = TestBackend.call("get_bid_history.php", "phone_number" to phone).getJSONArray("result")
    /**
     * Reads the label of every adapter position, so the list is the whole filtered candidate set
     * in grid order, not only the rows on screen.
     */
    private fun BetBulk.shown() = findViewById<RecyclerView>(R.id.rvSingleDigitBulkPoint).let { rv ->
        (0 until rv.adapter!!.itemCount).map { (rv.row(it).findViewById<TextView>(R.id.tv_digit_bulk)).text.toString() }
    }

    @Test
    fun playIconOpensGameTypesWhoseImagesOpenTheBidScreens() {
        user("9066000001")
        val host = Robolectric.buildActivity(ChartMenu::class.java).setup().get()
        val list = RecyclerView(host)
        list.layoutManager = LinearLayoutManager(host)
        list.adapter = MarketAdepter(listOf(MarketModel().apply {
            games_name = "ALL DAY OPEN"; open_time = "11:58 PM"; close_time = "11:59 PM"; game_status = "1"
        }), host)
        val card = list.row(0)
        // The chart part of the card stores the market name in Charts.gameName as well as starting
        // a screen.
        card.findViewById<View>(R.id.ll_chart).performClick()
        assertEquals("ALL DAY OPEN", Charts.gameName)
        // Discards the chart screen's launch so the next read returns the one started by the
        // market icon.
        shadowOf(host).nextStartedActivity
        card.findViewById<View>(R.id.marketIcon).performClick()
        val next = shadowOf(host).nextStartedActivity
        assertEquals(GameTypes::class.java.name, next.component!!.className)
        assertEquals("11:58 PM", next.getStringExtra("open_time"))
        assertEquals("11:59 PM", next.getStringExtra("close_time"))

        // The menu is built from the very intent the icon started, so its title and times come
        // only through those extras.
        val types = Robolectric.buildActivity(GameTypes::class.java, next).setup().get()
        assertEquals("ALL DAY OPEN", types.text(R.id.tvTitle))
        // Each tile must start its bid screen with its own game_type label and the market name
        // carried over; Full Sangam goes to SingleBet while Red Bracket goes to BetBulk.
        for ((id, screen, type) in listOf(Triple(R.id.singleDigit, SingleBet::class.java, "Single Digit"),
                Triple(R.id.fullsangam, SingleBet::class.java, "Full Sangam"), Triple(R.id.red_brecket, BetBulk::class.java, "Red Bracket"))) {
            types.click(id)
            val bid = shadowOf(types).nextStartedActivity
            assertEquals(screen.name, bid.component!!.className)
            assertEquals(type, bid.getStringExtra("game_type"))
            assertEquals("ALL DAY OPEN", bid.getStringExtra("games_name"))
        }
        types.click(R.id.backBt)
        assertTrue(types.isFinishing)

        // Once the open time has come, the jodi and sangam games are gone.
        val late = Robolectric.buildActivity(GameTypes::class.java, Intent().putExtra("games_name", "ALL DAY")
            .putExtra("open_time", "12:00 AM")).setup().get()
        // The hidden set also takes in the base, cycle and family jodi tiles and red bracket;
        // single digit stays visible, which shows the menu itself was built.
        for (id in listOf(R.id.llJodi, R.id.llSangam, R.id.llbasejjodi, R.id.llcycleJodi, R.id.llfamliyJodi, R.id.llredBracket))
            assertEquals(View.GONE, late.findViewById<View>(id).visibility)
        assertEquals(View.VISIBLE, late.findViewById<View>(R.id.singleDigit).visibility)
    }

    @Test
    fun singleDigitBidsAreListedTotalledAndPlaced() {
        user("9066000002")
        val bet = open(SingleBet::class.java, "Single Digit", "ALL DAY")
        val rate = TestBackend.call("get_rates.php").getJSONArray("result").getJSONObject(0)
        // The rate line is awaited because it is filled from get_rates.php after setup; the first
        // rate entry is the Single Digit one.
        awaitUntil { bet.text(R.id.tvGameRate).isNotEmpty() }
        assertEquals("Single Digit: ${rate.getString("min_value")}-${rate.getString("max_value")}", bet.text(R.id.tvGameRate))
        assertEquals("1000", bet.text(R.id.tvAvailbleBalance))
        // Past its open time "ALL DAY" offers no Open choice, so the session is fixed at Close.
        assertEquals(View.GONE, bet.findViewById<View>(R.id.tvOpen).visibility)
        assertEquals("Close", bet.text(R.id.tv_session))

        // Three bids of 10, 20 and 30 make the 60 total. Deleting row 1 (digit 7, 20 points)
        // leaves digits 5 and 8 and a total of 40.
        for ((digit, points) in listOf("5" to "10", "7" to "20", "8" to "30")) {
            bet.type(R.id.autocompleteSingleDigit, digit)
            bet.type(R.id.etBidAmount, points)
            bet.click(R.id.tvAddBid)
        }
        assertEquals("60", bet.text(R.id.bidTotal))
        val rows = bet.findViewById<RecyclerView>(R.id.recyclerview)
        rows.row(1).findViewById<View>(R.id.delete).performClick()
        assertEquals(listOf("5", "8"), bet.bids.map { it.digits })
        assertEquals("40", bet.text(R.id.bidTotal))

        // Both remaining bids go in one submit. The list is empty only once the backend has
        // answered, and the balance falls by 40 to 960 both on screen and in the stored "wallet"
        // preference.
        bet.click(R.id.tvSubmitBid)
        awaitUntil { bet.bids.isEmpty() }
        assertEquals("2 bids placed successfully", ShadowToast.getTextOfLatestToast())
        assertEquals("960", bet.text(R.id.tvAvailbleBalance))
        assertEquals("960", bet.cmn.preference.getString("wallet", ""))
        // Index 1 is the first bid (digit 5, 10 points) because history lists newest first; a
        // close-session single digit is stored under close_digit.
        val stored = history("9066000002").getJSONObject(1)
        assertEquals(listOf("ALL DAY", "Single Digit", "Close", "5", "10"), listOf("game_name", "game_type", "session",
            "close_digit", "points").map { stored.getString(it) })
    }

    @Test
    fun bulkBidsArePickedFromTheFilteredPanasAndPlaced() {
        user("9066000003")
        val bulk = open(BetBulk::class.java, "Single Pana Bulk", "ALL DAY")
        // Typing 6 keeps the twelve single panas whose digit sum ends in 6, e.g. 1+2+3 = 6 and
        // 1+6+9 = 16.
        bulk.type(R.id.et_one_digit, "6")
        assertEquals(listOf("123", "150", "169", "178", "240", "259", "268", "349", "358", "367", "457", "790"), bulk.shown())
        val grid = bulk.findViewById<RecyclerView>(R.id.rvSingleDigitBulkPoint)
        // Rows 0 and 2 are 123 and 169; 15 points each make the 30 total and leave 970.
        grid.row(0).findViewById<View>(R.id.tv_digit_bulk).performClick()
        grid.row(2).findViewById<View>(R.id.tv_digit_bulk).performClick()
        bulk.type(R.id.etBidAmount, "15")
        bulk.click(R.id.tvAddBid)
        assertEquals("30", bulk.text(R.id.bidTotal))
        bulk.click(R.id.tvSubmitBid)
        awaitUntil { bulk.bids.isEmpty() }
        assertEquals("970", bulk.text(R.id.tvAvailbleBalance))
        val stored = history("9066000003")
        // 169 was picked second, so it is listed first; bulk bids keep the bulk game type as their
        // stored type.
        assertEquals(listOf("169", "123"), (0..1).map { stored.getJSONObject(it).getString("close_pana") })
        assertEquals("Single Pana Bulk", stored.getJSONObject(0).getString("game_type"))
    }

    @Test
    fun sangamBidsSendTheirPanasAndDigits() {
        user("9066000004")
        val half = open(SingleBet::class.java, "Half Sangam")
        // The session buttons change what the first picker stands for: under Close it is an open
        // digit, under Open it is an open pana, with a close digit beside it.
        half.click(R.id.tvClose)
        assertEquals("Open Digit", half.text(R.id.titleOpenPana))
        half.click(R.id.tvOpen)
        assertEquals(listOf("Open Pana", "Close Digit"), listOf(half.text(R.id.titleOpenPana), half.text(R.id.titleClosePana)))
        // Pickers are set by index into the full pana list; the close picker at position 4 yields
        // digit 4, as the stored row confirms.
        half.findViewById<Spinner>(R.id.spOpenPanaFullSangam).setSelection(BidScreen.numbersOf("Pana").indexOf("136"))
        half.findViewById<Spinner>(R.id.spClosePanaFullSangam).setSelection(4)
        half.type(R.id.etBidAmount, "10")
        half.click(R.id.tvAddBid)
        half.click(R.id.tvSubmitBid)
        awaitUntil { half.bids.isEmpty() }

        val full = open(SingleBet::class.java, "Full Sangam")
        // Full Sangam offers no session choice because both sides are panas.
        assertEquals(View.GONE, full.findViewById<View>(R.id.tv_session).visibility)
        full.findViewById<Spinner>(R.id.spOpenPanaFullSangam).setSelection(BidScreen.numbersOf("Pana").indexOf("480"))
        full.findViewById<Spinner>(R.id.spClosePanaFullSangam).setSelection(BidScreen.numbersOf("Pana").indexOf("777"))
        full.type(R.id.etBidAmount, "10")
        full.click(R.id.tvAddBid)
        full.click(R.id.tvSubmitBid)
        awaitUntil { full.bids.isEmpty() }

        val stored = history("9066000004")
        val fields = listOf("game_type", "open_pana", "open_digit", "close_digit", "close_pana")
        // Fields a game type does not use are stored as "NA"; the Full Sangam row comes first
        // because it was placed last.
        assertEquals(listOf("Full Sangam", "480", "NA", "NA", "777"), fields.map { stored.getJSONObject(0).getString(it) })
        assertEquals(listOf("Half Sangam", "136", "NA", "4", "NA"), fields.map { stored.getJSONObject(1).getString(it) })
    }

    @Test
    fun panaListsHoldThe220PanasByKind() {
        // The 220 panas split into 120 single (three different digits), 90 double (one digit
        // repeated) and 10 triple; there are 10 single digits and 100 jodis.
        assertEquals(listOf(10, 100, 220, 120, 90, 10), listOf("Single Digit", "Jodi Digit", "Pana", "Single Pana",
            "Double Pana", "Triple Pana").map { BidScreen.numbersOf(it).size })
        // Kind depends only on repetition, so 190 is single and 550 is double wherever the repeat
        // sits.
        assertEquals(listOf("Single Pana", "Single Pana", "Double Pana", "Double Pana", "Triple Pana"),
            listOf("123", "190", "112", "550", "000").map { p -> BidScreen.panas.first { it.digit == p }.type })
        // Panas keep a fixed digit order in which 0 counts as highest, so 190 and 550 are listed
        // while 019, 321 and 011 are not; four-digit strings never appear.
        assertTrue(listOf("019", "321", "011", "1234").none { it in BidScreen.numbersOf("Pana") })
    }

    @Test
    fun eachSingleTypeChecksItsNumber() {
        user("9066000005")
        // Each type opens a fresh screen, so bids holds only that type's bid. A missing number is
        // refused first, then a wrong one, and the right one must add exactly one bid. Jodis need
        // two digits, so "5" fails while "05" passes.
        for ((type, wrong, right) in listOf(Triple("Single Digit", "12", "4"), Triple("Jodi Digit", "5", "05"),
                Triple("Single Pana", "112", "123"), Triple("Double Pana", "123", "112"), Triple("Triple Pana", "112", "777"))) {
            val bet = open(SingleBet::class.java, type)
            bet.type(R.id.etBidAmount, "10")
            bet.click(R.id.tvAddBid)
            assertEquals("Enter a number", ShadowToast.getTextOfLatestToast())
            bet.type(R.id.autocompleteSingleDigit, wrong)
            bet.click(R.id.tvAddBid)
            assertEquals("Invalid number for $type: $wrong", ShadowToast.getTextOfLatestToast())
            bet.type(R.id.autocompleteSingleDigit, right)
            bet.click(R.id.tvAddBid)
            assertEquals(listOf(right), bet.bids.map { it.digits })
        }
        // Cycle Jodi reads two separate digit fields: an open digit alone is refused, and open 1
        // with close 9 makes the bid 19.
        val cycle = open(SingleBet::class.java, "Cycle Jodi")
        cycle.type(R.id.etBidAmount, "10")
        cycle.type(R.id.et_open_digit, "1")
        cycle.click(R.id.tvAddBid)
        assertEquals("Invalid number for Cycle Jodi: 1", ShadowToast.getTextOfLatestToast())
        cycle.type(R.id.et_close_digit, "9")
        cycle.click(R.id.tvAddBid)
        assertEquals(listOf("19"), cycle.bids.map { it.digits })
    }

    @Test
    fun eachBulkTypeNarrowsItsCandidatesByItsRule() {
        user("9066000006")
        // Rules as the expected lists show them. Single digit bulk ignores input and offers 0-9.
        // Double and triple pana bulk keep that kind with digit sum ending in the input. DP motor
        // keeps double panas made only of the typed digits. Red bracket is the 20 jodis whose
        // digits differ by 0 or 5. Digit-based jodi keeps jodis containing the digit, and two
        // digit panna keeps panas containing both digits.
        for ((type, input, expected) in listOf(
            Triple("Single Digit Bulk", "", "0123456789"), Triple("Double Pana Bulk", "6", "114 277 330 448 466 556 600 880 899"),
            Triple("Triple Pana Bulk", "6", "222"), Triple("DP Motor", "123", "112 113 122 133 223 233"),
            Triple("Red Bracket", "", "00 05 11 16 22 27 33 38 44 49 50 55 61 66 72 77 83 88 94 99"),
            Triple("Digit Based Jodi", "3", "03 13 23 30 31 32 33 34 35 36 37 38 39 43 53 63 73 83 93"),
            Triple("Two Digit Panna", "12", "112 122 123 124 125 126 127 128 129 120"))) {
            val bulk = open(BetBulk::class.java, type)
            // Only the inputs that this type shows receive the text, so one loop serves every
            // type.
            val inputs = listOf(R.id.et_one_digit, R.id.et_two_digit, R.id.et_three_digit, R.id.et_digitbasejodi,
                R.id.et_family_jodi, R.id.et_family_panna).filter { bulk.findViewById<View>(it).visibility == View.VISIBLE }
            inputs.forEach { bulk.type(it, input) }
            assertEquals(type, expected, bulk.shown().joinToString(if (type == "Single Digit Bulk") "" else " "))
        }
        // For these three rules only the candidate counts are pinned, not the lists.
        assertEquals(listOf(22, 36, 28), listOf(Triple("SP Motor", R.id.et_three_digit, "123"),
            Triple("Family Jodi", R.id.et_family_jodi, "12"), Triple("Family Panna", R.id.et_family_panna, "123")
        ).map { (t, id, input) -> open(BetBulk::class.java, t).apply { type(id, input) }.shown().size })

        // The odd and even buttons switch the grid between the five odd and the five even digits.
        val oddEven = open(BetBulk::class.java, "Odd Even")
        oddEven.click(R.id.tv_odd_digit)
        assertEquals(listOf("1", "3", "5", "7", "9"), oddEven.shown())
        oddEven.click(R.id.tv_even_digit)
        assertEquals(listOf("0", "2", "4", "6", "8"), oddEven.shown())

        // SP DP TP starts with all 220 panas. DP narrows to the 90 doubles, and typing 6 narrows
        // to the 9 whose sum ends in 6. All-panna brings back every kind for 6 (12 single + 9
        // double + 1 triple = 22), and all-digit drops the digit filter, back to 220.
        val any = open(BetBulk::class.java, "SP DP TP")
        assertEquals(220, any.shown().size)
        any.click(R.id.tv_dp)
        assertEquals(90, any.shown().size)
        any.type(R.id.et_one_digit, "6")
        assertEquals(9, any.shown().size)
        any.click(R.id.tv_all_panna)
        assertEquals(22, any.shown().size)
        any.click(R.id.tv_all_digit)
        assertEquals(220, any.shown().size)
    }

    @Test
    fun wrongPointsNoPickAndTheBackendsRefusalsPlaceNothing() {
        user("9066000007")
        val bet = open(SingleBet::class.java, "Single Digit", "ALL DAY")
        bet.type(R.id.autocompleteSingleDigit, "3")
        // Empty and zero points share one message, and 1001 exceeds the 1000 wallet. No bid is
        // added in any case, so the submit below finds an empty list.
        for ((points, toast) in listOf("" to "Enter points", "0" to "Enter points", "1001" to "Insufficient wallet balance")) {
            bet.type(R.id.etBidAmount, points)
            bet.click(R.id.tvAddBid)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        bet.click(R.id.tvSubmitBid)
        assertEquals("Add at least one bid", ShadowToast.getTextOfLatestToast())
        val bulk = open(BetBulk::class.java, "Jodi Bulk")
        bulk.type(R.id.etBidAmount, "10")
        bulk.click(R.id.tvAddBid)
        assertEquals("Select at least one number", ShadowToast.getTextOfLatestToast())

        // The expected refusal comes from sending the same bid straight to set_bid.php, so the
        // test follows whatever message the backend gives. The refused bid stays listed and the
        // balance stays at 1000.
        for ((market, points) in listOf("ALL DAY" to "5", "MAIN BAZAR" to "10")) {
            val refused = open(SingleBet::class.java, "Single Digit", market)
            refused.type(R.id.autocompleteSingleDigit, "3")
            refused.type(R.id.etBidAmount, points)
            refused.click(R.id.tvAddBid)
            refused.click(R.id.tvSubmitBid)
            val bids = JSONArray().put(JSONObject().put("phone_number", "9066000007").put("games_name", market)
                .put("game_type", "Single Digit").put("session", "Close").put("digit", "3").put("points", points))
            val expected = TestBackend.call("set_bid.php", "bids" to bids.toString()).getString("msg")
            awaitUntil { ShadowToast.getTextOfLatestToast() == expected }
            assertEquals(1, refused.bids.size)
            assertEquals("1000", refused.text(R.id.tvAvailbleBalance))
        }
        // Neither the screen nor the direct calls stored any bid for this user.
        assertEquals(0, history("9066000007").length())
    }
}
