/*
 * Drives the three-reel slot screen against the test backend, with a logged-in user whose wallet
 * starts at 1000. One test spins for real by advancing the main looper until the bid button is
 * enabled again, then works out the payout from the drawables the reels show. Another calls
 * checkResult with fixed reels to pin the payout rule. The last opens the screen with no known
 * wallet and expects the bid to be refused. Each wallet check compares both the on-screen text and
 * the backend balance.
 */
package mh.matka.screen

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import mh.matka.R
import mh.matka.TestBackend
import mh.matka.awaitUntil
import mh.matka.loggedInUser
import mh.matka.openGame
import mh.matka.openGameOffline
import mh.matka.play
import mh.matka.wallet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class JeckpotTest {
    private val phone = "9505000004"

    @Before
    fun user() {
        TestBackend.start()
        loggedInUser(phone, "1000")
    }

    @Test
    fun spinsTheThreeReelsAndPaysWhatTheyShow() {
        val before = wallet(phone).toDouble()
        val jackpot = openGame(Jeckpot::class.java)
        assertEquals(jackpot.getString(R.string.spinning), jackpot.play(R.id.bidButton, "100"))
        assertFalse(jackpot.bidButton.isEnabled)
        // the reels turn for 1, 1.5 and 2 s
        var steps = 0
        // Each step advances the looper 50 ms and sleeps 10 ms, for at most 500 steps (25 s of
        // looper time), far past the last reel's 2 s stop; the loop ends as soon as the button is
        // enabled.
        while (!jackpot.bidButton.isEnabled && steps++ < 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(jackpot.bidButton.isEnabled)
        // createdFromResId gives the drawable each reel stopped on, so equal ids mean equal
        // symbols.
        val symbols = listOf(R.id.imageSlot1, R.id.imageSlot2, R.id.imageSlot3).map {
            shadowOf(jackpot.findViewById<ImageView>(it).drawable).createdFromResId
        }
        // Three alike (one distinct id) pays 5x, two alike returns the stake (1x), three different
        // pay nothing; e.g. two alike on a 100 bid leaves the wallet at before - 100 + 100.
        val multiplier = when (symbols.distinct().size) { 1 -> 5; 2 -> 1; else -> 0 }
        val after = before - 100 + 100 * multiplier
        assertEquals("Wallet ₹$after", jackpot.findViewById<TextView>(R.id.balanceText).text)
        awaitUntil { wallet(phone).toDouble() == after }
    }

    @Test
    fun threeAlikePayFiveTimesTwoAlikeGiveTheBidBackAndBadBidsAreRefused() {
        // a user of its own: the last of its wallet updates may land after the other test has begun
        val phone = "9505000005"
        loggedInUser(phone, "1000")
        val before = wallet(phone).toDouble()
        val jackpot = openGame(Jeckpot::class.java)
        assertEquals(jackpot.getString(R.string.enter_a_valid_amount), jackpot.play(R.id.bidButton, ""))
        // One more than the whole balance is the smallest bid that must be refused.
        assertEquals(jackpot.getString(R.string.not_enough_balance), jackpot.play(R.id.bidButton, (before.toInt() + 1).toString()))

        val balance = jackpot.findViewById<TextView>(R.id.balanceText)
        val result = jackpot.findViewById<TextView>(R.id.resultText)
        // checkResult credits stake × multiplier without taking the stake: reels 3,3,3 add 500,
        // 1,4,1 add 100, and 0,2,5 add nothing, ending at before + 600.
        jackpot.checkResult(100, listOf(3, 3, 3))
        assertEquals("Wallet ₹${before + 500}", balance.text)
        assertEquals("You won 5X! Got ₹500 🎉", result.text)
        jackpot.checkResult(100, listOf(1, 4, 1))
        assertEquals("Wallet ₹${before + 600}", balance.text)
        jackpot.checkResult(100, listOf(0, 2, 5))
        assertEquals("Wallet ₹${before + 600}", balance.text)
        assertEquals(jackpot.getString(R.string.you_lost_better_luck_next_time), result.text)
        awaitUntil { wallet(phone).toDouble() == before + 600 }
    }

    @Test
    fun refusesABidWhileTheWalletIsUnknown() {
        // With no known wallet the bid is refused as a short balance, and the button stays
        // enabled.
        val jackpot = openGameOffline(Jeckpot::class.java)
        assertEquals(jackpot.getString(R.string.not_enough_balance), jackpot.play(R.id.bidButton, "100"))
        assertTrue(jackpot.bidButton.isEnabled)
    }
}
