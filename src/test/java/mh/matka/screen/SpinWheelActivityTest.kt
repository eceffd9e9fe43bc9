/*
 * Drives the spin-wheel screen with a user holding 1000. The spin test advances the main looper
 * 3.1 s, reads where the wheel stopped from its rotation, and works out the segment and payout the
 * screen should have shown and credited. The other tests expect bad, unaffordable or
 * unknown-wallet bids to be refused, with the spin button left enabled and the balance unchanged.
 */
package mh.matka.screen

import android.os.Looper
import android.view.View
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpinWheelActivityTest {
    private val phone = "9505000003"

    @Before
    fun user() {
        TestBackend.start()
        loggedInUser(phone, "1000")
    }

    @Test
    fun spinStopsOnTheDrawnSegmentAndPaysIt() {
        val before = wallet(phone).toDouble()
        val wheel = openGame(SpinWheelActivity::class.java)
        val balance = wheel.findViewById<TextView>(R.id.balanceText)
        assertEquals("Wallet ₹$before", balance.text)
        assertEquals(wheel.getString(R.string.spinning), wheel.play(R.id.spinButton, "100"))
        // 3.1 s of looper time is taken as long enough for the wheel to come to rest before its
        // rotation is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))

        // the segment under the pointer: 1X, LOSE, 2X, LOSE, 3X, LOSE, 4X, LOSE
        val stop = 360f - wheel.findViewById<View>(R.id.wheelImageView).rotation % 360f
        // stop is the angle under the pointer. Subtracting 22.5 and dividing by 45 gives the
        // segment: rotation 1000 leaves 280, stop 80, (80 - 22.5) / 45 = 1, a LOSE.
        val segment = ((stop - 22.5f) / 45f).toInt()
        // Even segments 0, 2, 4 and 6 pay segment/2 + 1, i.e. 1x to 4x, and odd ones lose; e.g.
        // segment 4 pays 3x.
        val multiplier = if (segment % 2 == 0) segment / 2 + 1 else 0
        val result = wheel.findViewById<TextView>(R.id.resultText).text.toString()
        if (multiplier == 0) assertEquals(wheel.getString(R.string.you_lost_better_luck_next_time), result)
        else assertTrue(result, result.contains("${multiplier}X! Got ₹${100 * multiplier} "))
        // A loss costs the 100 stake, and a 3x win nets +200.
        val after = before - 100 + 100 * multiplier
        assertEquals("Wallet ₹$after", balance.text)
        awaitUntil { wallet(phone).toDouble() == after }
    }

    @Test
    fun refusesAnEmptyOrZeroBidAndABidAboveTheBalance() {
        val before = wallet(phone).toDouble()
        val wheel = openGame(SpinWheelActivity::class.java)
        // Zero is refused like empty, and one more than the balance is refused as unaffordable.
        assertEquals(wheel.getString(R.string.enter_a_valid_amount), wheel.play(R.id.spinButton, ""))
        assertEquals(wheel.getString(R.string.enter_a_valid_amount), wheel.play(R.id.spinButton, "0"))
        assertEquals(wheel.getString(R.string.not_enough_balance), wheel.play(R.id.spinButton, (before.toInt() + 1).toString()))
        assertEquals("Wallet ₹$before", wheel.findViewById<TextView>(R.id.balanceText).text)
        assertTrue(wheel.findViewById<View>(R.id.spinButton).isEnabled)
    }

    @Test
    fun refusesASpinWhileTheWalletIsUnknown() {
        val wheel = openGameOffline(SpinWheelActivity::class.java)
        assertEquals(wheel.getString(R.string.not_enough_balance), wheel.play(R.id.spinButton, "100"))
        assertTrue(wheel.findViewById<View>(R.id.spinButton).isEnabled)
    }
}
