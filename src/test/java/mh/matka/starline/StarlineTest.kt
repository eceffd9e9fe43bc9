/*
 * Robolectric tests of the starline screens against TestBackend: the game list and where each row
 * leads, the game types, placing and deleting bids, the local number, points and balance checks, a
 * submit the server refuses, and the win history. Each test logs in its own user with a wallet of
 * 1000 through user, and bidScreen builds the bid screen after setting the static gameResult and
 * marketType that carry the chosen game between screens. Where declared results, charts or rates
 * matter, expected values are fetched with TestBackend.call.
 */
package mh.matka.starline

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mh.matka.R
import mh.matka.TestBackend
import mh.matka.awaitUntil
import mh.matka.click
import mh.matka.loggedInUser
import mh.matka.nextScreen
import mh.matka.row
import mh.matka.type
import mh.matka.wallet
import mh.matka.models.GameResult
import mh.matka.screen.StarChartActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StarlineTest {

    @Before
    fun backend() = TestBackend.start()

    /**
     * Each test uses its own phone number, logged in with wallet 1000 and status 1.
     */
    private fun user(phone: String) = loggedInUser(phone, "1000", "wallet" to "1000", "status" to "1")

    private fun bidScreen(game: String, type: String): StarlineAddBidActivity {
        // The static fields are set before build, so they are in place when the screen is created.
        StarlineAddBidActivity.gameResult = GameResult(games_name = game)
        StarlineAddBidActivity.marketType = type
        return Robolectric.buildActivity(StarlineAddBidActivity::class.java).setup().get()
    }

    private fun StarlineAddBidActivity.add(number: String, points: String) {
        type(R.id.autocompleteSingleDigit, number)
        type(R.id.etBidAmount, points)
        click(R.id.tvAddBid)
    }

    @Test
    fun gamesOpenTheirTypesTheCloseDialogTheChartAndTheHistories() {
        user("9700000071")
        val games = TestBackend.call("get_starline_games.php").getJSONArray("result")
        val activity = Robolectric.buildActivity(StarlineActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvGame)
        awaitUntil { list.adapter!!.itemCount == games.length() }
        val all = (0 until games.length()).map { games.getJSONObject(it) }
        // The first open and the first closed game, picked by game_status; these indexes match
        // list rows only while the adapter keeps the backend's order.
        val open = all.indexOfFirst { it.getString("game_status") == "1" }
        val closed = all.indexOfFirst { it.getString("game_status") == "0" }

        // An open game opens its types with gameResult set; a closed one only shows a dialog
        // naming it.
        list.row(open).performClick()
        assertEquals(StarlineGameTypeActivity::class.java.name, activity.nextScreen())
        assertEquals(all[open].getString("games_name"), StarlineGameTypeActivity.gameResult.games_name)

        list.row(closed).performClick()
        assertEquals(all[closed].getString("games_name"),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.marketName).text)

        list.row(open).findViewById<View>(R.id.ll_chart).performClick()
        val chartIntent = shadowOf(activity).nextStartedActivity
        val chart = Robolectric.buildActivity(StarChartActivity::class.java, chartIntent).setup().get()
        val rows = chart.findViewById<RecyclerView>(R.id.recyclerview)
        val expected = TestBackend.call("get_star_chart.php", "games_name" to all[open].getString("games_name"))
            .getJSONArray("result")
        awaitUntil { rows.adapter!!.itemCount == expected.length() }
        // open_number is pana-digit: a pana 128 shows as 1, 2 and 8 on separate lines under open,
        // and its digit under jodi.
        val (pana, digit) = expected.getJSONObject(0).getString("open_number").split("-")
        assertEquals(pana.chunked(1).joinToString("\n"), rows.row(0).findViewById<TextView>(R.id.open).text)
        assertEquals(digit, rows.row(0).findViewById<TextView>(R.id.jodi).text)

        activity.click(R.id.cardBidHistory)
        assertEquals(StarlineBidHistoryActivity::class.java.name, activity.nextScreen())
        activity.click(R.id.cardWinHistory)
        assertEquals(StarWinActivity::class.java.name, activity.nextScreen())
    }

    @Test
    fun gameTypeOpensTheBidScreenOfEachType() {
        StarlineGameTypeActivity.gameResult = GameResult(games_name = "STAR NIGHT")
        val activity = Robolectric.buildActivity(StarlineGameTypeActivity::class.java).setup().get()
        assertEquals("STAR NIGHT", activity.findViewById<TextView>(R.id.tvTitle).text)
        // Each of the four buttons opens the bid screen with its type name, and the game is
        // carried over.
        mapOf(R.id.singleDigit to "Single Digit", R.id.singlePanna to "Single Pana",
            R.id.doublePanna to "Double Pana", R.id.tripplePanna to "Triple Pana").forEach { (id, type) ->
            activity.click(id)
            assertEquals(StarlineAddBidActivity::class.java.name, activity.nextScreen())
            assertEquals(type, StarlineAddBidActivity.marketType)
            assertEquals("STAR NIGHT", StarlineAddBidActivity.gameResult.games_name)
        }
    }

    @Test
    fun bidPlacedUpdatesTheBalanceAndIsSeenInTheBidHistory() {
        user("9700000072")
        val screen = bidScreen("STAR NIGHT", "Single Pana")
        assertEquals("1000", screen.findViewById<TextView>(R.id.tvAvailbleBalance).text)
        // 50 + 25 gives a total of 75; deleting the second row leaves 50.
        screen.add("128", "50")
        screen.add("370", "25")
        val bids = screen.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(2, bids.adapter!!.itemCount)
        assertEquals("75", screen.findViewById<TextView>(R.id.bidTotal).text)
        bids.row(1).findViewById<View>(R.id.delete).performClick()
        assertEquals("50", screen.findViewById<TextView>(R.id.bidTotal).text)

        // Once the server accepts, the list empties, the wallet falls from 1000 to 950 and the
        // balance shown matches the backend's.
        screen.click(R.id.tvSubmitBid)
        awaitUntil { bids.adapter!!.itemCount == 0 }
        val wallet = wallet("9700000072")
        assertEquals("950", wallet)
        assertEquals(wallet, screen.findViewById<TextView>(R.id.tvAvailbleBalance).text)
        assertEquals("0", screen.findViewById<TextView>(R.id.bidTotal).text)

        // The bid history shows the single accepted bid with its game, type, pana and points.
        val history = Robolectric.buildActivity(StarlineBidHistoryActivity::class.java).setup().get()
        val rows = history.findViewById<RecyclerView>(R.id.recyclerview)
        awaitUntil { rows.adapter!!.itemCount == 1 }
        val row = rows.row(0)
        assertEquals("STAR NIGHT", row.findViewById<TextView>(R.id.gameName).text)
        assertEquals("Single Pana", row.findViewById<TextView>(R.id.gameType).text)
        assertEquals("128", row.findViewById<TextView>(R.id.openPana).text)
        assertEquals("50", row.findViewById<TextView>(R.id.bidAmount).text)
    }

    @Test
    fun numberPointsAndBalanceChecksAndARefusedSubmit() {
        user("9700000073")
        // Each first number is refused and each second accepted, by the pana rule with 0 counted
        // as 10: 12 has two digits, 109 is out of order (1, 10, 9), 123 is single not double, 112
        // double not triple; 190, 100 and 000 fit their types.
        val cases = mapOf("Single Digit" to listOf("12", "7"), "Single Pana" to listOf("109", "190"),
            "Double Pana" to listOf("123", "100"), "Triple Pana" to listOf("112", "000"))
        for ((type, numbers) in cases) {
            val screen = bidScreen("STAR NIGHT", type)
            screen.add(numbers[0], "10")
            assertEquals("Invalid $type number", ShadowToast.getTextOfLatestToast())
            screen.add(numbers[1], "10")
            assertEquals(1, screen.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount)
        }
        // STAR SPECIAL is seeded with status 0. An empty list, an empty number and 9 points are
        // refused locally; 600 is added, and 401 more would need 1001 of the 1000 wallet.
        val screen = bidScreen("STAR SPECIAL", "Single Digit")
        screen.click(R.id.tvSubmitBid)
        assertEquals("Please add a bid", ShadowToast.getTextOfLatestToast())
        screen.add("", "10")
        assertEquals("Please enter a number", ShadowToast.getTextOfLatestToast())
        screen.add("5", "9")
        assertEquals("Minimum bid is 10 points", ShadowToast.getTextOfLatestToast())
        screen.add("5", "600")
        screen.add("6", "401")
        assertEquals("Insufficient wallet balance", ShadowToast.getTextOfLatestToast())

        // The same bid sent straight to set_starline_bid.php gives the refusal message the
        // screen's toast must show; afterwards the bid stays listed and the balance is still 1000.
        screen.click(R.id.tvSubmitBid)
        val refusal = TestBackend.call("set_starline_bid.php", "bids" to
            """[{"phone_number":"9700000073","games_name":"STAR SPECIAL","game_type":"Single Digit","digit":"5","points":"600"}]""")
        awaitUntil { ShadowToast.getTextOfLatestToast() == refusal.getString("msg") }
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount)
        assertEquals("1000", screen.findViewById<TextView>(R.id.tvAvailbleBalance).text)
    }

    @Test
    fun winsListTheBidsMatchingTheDeclaredDigitOrPana() {
        val phone = "9700000074"
        user(phone)
        val games = TestBackend.call("get_starline_games.php").getJSONArray("result")
        val game = (0 until games.length()).map { games.getJSONObject(it) }.first { it.getString("games_name") == "STAR NIGHT" }
        val digit = game.getString("digit")
        val pana = game.getString("pana")
        // Indexed by distinct digits: 235 has 3 and is Single Pana, 688 has 2 and is Double Pana,
        // 444 has 1 and is Triple Pana.
        val panaType = listOf("Triple Pana", "Double Pana", "Single Pana")[pana.toSet().size - 1]
        fun bid(type: String, field: String, number: String, points: String) = TestBackend.call("set_starline_bid.php",
            "bids" to """[{"phone_number":"$phone","games_name":"STAR NIGHT","game_type":"$type","$field":"$number","points":"$points"}]""")
        // Bids on the declared digit (20 points), a different digit (digit + 1 mod 10, so 9 gives
        // 0; 30 points) and the declared pana (10 points); only the first and last win.
        bid("Single Digit", "digit", digit, "20")
        bid("Single Digit", "digit", ((digit.toInt() + 1) % 10).toString(), "30")
        bid(panaType, "pana", pana, "10")
        val rates = TestBackend.call("get_rates.php").getJSONArray("result").let { r -> (0 until r.length()).map { r.getJSONObject(it) } }
        // Winnings are points × max_value / min_value, e.g. Single Digit 20 × 95 / 10 = 190.
        fun win(type: String, points: Int) = rates.first { it.getString("type") == type }
            .let { points * it.getString("max_value").toDouble() / it.getString("min_value").toDouble() }

        val activity = Robolectric.buildActivity(StarWinActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.recyclerview)
        // Two rows: the pana win comes first, then the digit win; the losing digit bid is absent.
        awaitUntil { rows.adapter!!.itemCount == 2 }
        val panaRow = rows.row(0)
        assertEquals(pana, panaRow.findViewById<TextView>(R.id.openPana).text)
        assertEquals(win(panaType, 10), panaRow.findViewById<TextView>(R.id.winningAmt).text.toString().toDouble(), 0.0)
        val digitRow = rows.row(1)
        assertEquals(digit, digitRow.findViewById<TextView>(R.id.open_digit).text)
        assertEquals("20", digitRow.findViewById<TextView>(R.id.bidAmount).text)
        assertEquals(win("Single Digit", 20), digitRow.findViewById<TextView>(R.id.winningAmt).text.toString().toDouble(), 0.0)
    }
}
