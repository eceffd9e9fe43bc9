package mh.matka.screen

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mh.matka.Common
import mh.matka.R
import mh.matka.TestBackend
import mh.matka.awaitUntil
import mh.matka.utils.DatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class DragonTigerGameActivityTest {
    private val phone = "9505000002"

    @Before
    fun user() {
        TestBackend.start()
        TestBackend.call("signup.php", "user_name" to "Dt", "user_phone" to phone, "user_email" to "dt@x.in",
            "user_password" to "secret1", "user_mpin" to "1234")
        TestBackend.call("add_amount.php", "phone_number" to phone, "amount" to "1000", "trans_detail" to "SUCCESS")
        Common(RuntimeEnvironment.getApplication()).preference.edit().putString("mobile", phone).commit()
    }

    private fun backendWallet() =
        TestBackend.call("get_wallet.php", "phone_number" to phone).getJSONObject("data").getString("wallet").toDouble()

    @Test
    fun dealsARoundPaysItSavesItAndSendsTheWallet() {
        val before = backendWallet()
        val game = Robolectric.buildActivity(DragonTigerGameActivity::class.java).setup().get()
        val balance = game.findViewById<TextView>(R.id.balanceText)
        awaitUntil { balance.text.isNotEmpty() }
        assertEquals(game.getString(R.string.balance_2f, before), balance.text)
        val deal = game.findViewById<Button>(R.id.dealButton)
        assertEquals("Select Bet & Amount", deal.text)

        game.findViewById<LinearLayout>(R.id.chipButtons).getChildAt(3).performClick() // ₹100
        game.findViewById<Button>(R.id.tigerBetButton).performClick()
        assertEquals("100.0", game.findViewById<EditText>(R.id.bidAmountInput).text.toString())
        assertEquals("DEAL CARDS", deal.text)
        deal.performClick()
        // the cards are shown after 2 s, the table is cleared 2 s later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000))

        val saved = DatabaseHelper(game).getRecentResults(10).single()
        assertEquals(before - 100 + saved.winAmount, saved.balanceAfter, 0.001)
        assertEquals(game.getString(R.string.balance_2f, saved.balanceAfter), balance.text)
        assertTrue(game.findViewById<TextView>(R.id.lastResultText).text.endsWith(" - ${saved.resultText} (₹100)"))
        val history = game.findViewById<RecyclerView>(R.id.recentResultsRecycler)
        val row = history.adapter!!.createViewHolder(history, 0).also { history.adapter!!.bindViewHolder(it, 0) }.itemView
        assertEquals(saved.resultText, row.findViewById<TextView>(R.id.resultText).text)
        awaitUntil { backendWallet() == saved.balanceAfter }

        assertEquals("Select Bet & Amount", deal.text)
        // a bid above the balance can't be dealt
        val bid = game.findViewById<EditText>(R.id.bidAmountInput)
        bid.requestFocus()
        bid.setText((saved.balanceAfter + 1).toString())
        bid.clearFocus()
        game.findViewById<Button>(R.id.dragonBetButton).performClick()
        assertFalse(deal.isEnabled)
        assertEquals("Select Bet & Amount", deal.text)
    }
}
