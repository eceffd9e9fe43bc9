package mh.matka.screen

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import mh.matka.Common
import mh.matka.R
import mh.matka.TestBackend
import mh.matka.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpinWheelActivityTest {
    private val phone = "9505000003"

    @Before
    fun user() {
        TestBackend.start()
        TestBackend.call("signup.php", "user_name" to "Sw", "user_phone" to phone, "user_email" to "sw@x.in",
            "user_password" to "secret1", "user_mpin" to "1234")
        TestBackend.call("add_amount.php", "phone_number" to phone, "amount" to "1000", "trans_detail" to "SUCCESS")
        Common(RuntimeEnvironment.getApplication()).preference.edit().putString("mobile", phone).commit()
    }

    private fun backendWallet() =
        TestBackend.call("get_wallet.php", "phone_number" to phone).getJSONObject("data").getString("wallet").toDouble()

    private fun open(): SpinWheelActivity {
        val wheel = Robolectric.buildActivity(SpinWheelActivity::class.java).setup().get()
        awaitUntil { wheel.findViewById<TextView>(R.id.balanceText).text.isNotEmpty() }
        return wheel
    }

    private fun SpinWheelActivity.spin(bid: String): String {
        findViewById<EditText>(R.id.bidInput).setText(bid)
        findViewById<View>(R.id.spinButton).performClick()
        return findViewById<TextView>(R.id.resultText).text.toString()
    }

    @Test
    fun spinStopsOnTheDrawnSegmentAndPaysIt() {
        val before = backendWallet()
        val wheel = open()
        val balance = wheel.findViewById<TextView>(R.id.balanceText)
        assertEquals("Wallet ₹$before", balance.text)
        assertEquals(wheel.getString(R.string.spinning), wheel.spin("100"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))

        // the segment under the pointer: 1X, LOSE, 2X, LOSE, 3X, LOSE, 4X, LOSE
        val stop = 360f - wheel.findViewById<View>(R.id.wheelImageView).rotation % 360f
        val segment = ((stop - 22.5f) / 45f).toInt()
        val multiplier = if (segment % 2 == 0) segment / 2 + 1 else 0
        val result = wheel.findViewById<TextView>(R.id.resultText).text.toString()
        if (multiplier == 0) assertEquals(wheel.getString(R.string.you_lost_better_luck_next_time), result)
        else assertTrue(result, result.contains("${multiplier}X! Got ₹${100 * multiplier} "))
        val after = before - 100 + 100 * multiplier
        assertEquals("Wallet ₹$after", balance.text)
        awaitUntil { backendWallet() == after }
    }

    @Test
    fun refusesAnEmptyOrZeroBidAndABidAboveTheBalance() {
        val before = backendWallet()
        val wheel = open()
        assertEquals(wheel.getString(R.string.enter_a_valid_amount), wheel.spin(""))
        assertEquals(wheel.getString(R.string.enter_a_valid_amount), wheel.spin("0"))
        assertEquals(wheel.getString(R.string.not_enough_balance), wheel.spin((before.toInt() + 1).toString()))
        assertEquals("Wallet ₹$before", wheel.findViewById<TextView>(R.id.balanceText).text)
        assertTrue(wheel.findViewById<View>(R.id.spinButton).isEnabled)
    }
}
