/*
 * Plays Dragon Tiger rounds for a logged-in user with 1000 in the wallet, moving the main looper
 * forward by hand because a round runs on timed steps. A finished round must change the balance by
 * stake and win, be saved in the local database and history list, and reach the backend wallet.
 * Offline no bet can start, and a wallet update lost mid-round is reported. Leaving mid-round
 * through the back dialog saves and sends nothing.
 */
package mh.matka.screen

import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mh.matka.R
import mh.matka.TestBackend
import mh.matka.awaitUntil
import mh.matka.click
import mh.matka.loggedInUser
import mh.matka.offline
import mh.matka.openGame
import mh.matka.openGameOffline
import mh.matka.row
import mh.matka.text
import mh.matka.wallet
import mh.matka.utils.DatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DragonTigerGameActivityTest {
    private val phone = "9505000002"

    @Before
    fun user() {
        TestBackend.start()
        loggedInUser(phone, "1000")
    }

    @Test
    fun dealsARoundPaysItSavesItAndSendsTheWallet() {
        val before = wallet(phone).toDouble()
        val game = openGame(DragonTigerGameActivity::class.java)
        val balance = game.findViewById<TextView>(R.id.balanceText)
        // The expected text is built from the same balance_2f resource the screen uses, so the
        // format is not fixed in the test.
        assertEquals(game.getString(R.string.balance_2f, before), balance.text)
        val deal = game.findViewById<Button>(R.id.dealButton)
        assertEquals("Select Bet & Amount", deal.text)

        // Picking a chip and then a side fills the bid field with the chip amount and turns the
        // button label to DEAL CARDS.
        game.findViewById<LinearLayout>(R.id.chipButtons).getChildAt(3).performClick() // ₹100
        game.click(R.id.tigerBetButton)
        assertEquals("100.0", game.findViewById<EditText>(R.id.bidAmountInput).text.toString())
        assertEquals("DEAL CARDS", deal.text)
        deal.performClick()
        // the cards are shown after 2 s, the table is cleared 2 s later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000))

        // Exactly one round is expected to be saved, and its stored numbers drive the check:
        // balance after equals balance before, minus the 100 stake, plus the win, within 0.001.
        val saved = DatabaseHelper(game).getRecentResults(10).single()
        assertEquals(before - 100 + saved.winAmount, saved.balanceAfter, 0.001)
        assertEquals(game.getString(R.string.balance_2f, saved.balanceAfter), balance.text)
        assertTrue(game.findViewById<TextView>(R.id.lastResultText).text.endsWith(" - ${saved.resultText} (₹100)"))
        val history = game.findViewById<RecyclerView>(R.id.recentResultsRecycler)
        val row = history.row(0)
        assertEquals(saved.resultText, row.findViewById<TextView>(R.id.resultText).text)
        // The backend wallet is written asynchronously, so the test waits until it matches the
        // locally saved balance.
        awaitUntil { wallet(phone).toDouble() == saved.balanceAfter }

        assertEquals("Select Bet & Amount", deal.text)
        // a bid above the balance can't be dealt
        val bid = game.findViewById<EditText>(R.id.bidAmountInput)
        // Focusing, setting and then clearing focus is how a user edit ends, so the screen handles
        // a bid one above the balance as typed input.
        bid.requestFocus()
        bid.setText((saved.balanceAfter + 1).toString())
        bid.clearFocus()
        game.click(R.id.dragonBetButton)
        assertFalse(deal.isEnabled)
        assertEquals("Select Bet & Amount", deal.text)
    }

    @Test
    fun withoutAConnectionNoBetIsTakenAndAnUnsavedRoundIsTold() {
        val unknown = openGameOffline(DragonTigerGameActivity::class.java)
        // Offline, a chip and a side still leave the deal button disabled, so no round can start.
        unknown.findViewById<LinearLayout>(R.id.chipButtons).getChildAt(0).performClick() // ₹10
        unknown.click(R.id.dragonBetButton)
        assertFalse(unknown.findViewById<Button>(R.id.dealButton).isEnabled)

        val game = openGame(DragonTigerGameActivity::class.java)
        game.findViewById<LinearLayout>(R.id.chipButtons).getChildAt(3).performClick() // ₹100
        game.click(R.id.tigerBetButton)
        game.click(R.id.dealButton)
        // 1900 ms stops just short of the 2 s reveal, so the connection drops right before the
        // round ends and its wallet update fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        offline { // the connection drops as the round ends
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            awaitUntil { ShadowToast.getTextOfLatestToast() == "The wallet could not be updated" }
        }
    }

    @Test
    fun aRoundLeftThroughTheBackDialogIsDroppedWithTheScreen() {
        val before = wallet(phone)
        val screen = Robolectric.buildActivity(DragonTigerGameActivity::class.java).setup()
        val game = screen.get()
        awaitUntil { game.text(R.id.balanceText).isNotEmpty() }
        game.findViewById<LinearLayout>(R.id.chipButtons).getChildAt(3).performClick() // ₹100
        game.click(R.id.dragonBetButton)
        game.click(R.id.dealButton)
        game.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The activity is destroyed before the looper runs the delayed steps, so the checks show
        // that those steps neither save the round nor change the wallet.
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000))

        assertTrue(DatabaseHelper(game).getRecentResults(10).isEmpty())
        assertEquals(before, wallet(phone))
    }
}
