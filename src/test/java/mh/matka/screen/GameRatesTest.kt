/*
 * Checks that the game-rates screen shows one row for each rate the backend returns, in the same
 * order, each reading "type : min-max", and that the back button finishes the screen.
 */
package mh.matka.screen

import android.widget.LinearLayout
import android.widget.TextView
import mh.matka.R
import mh.matka.click
import mh.matka.TestBackend
import mh.matka.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameRatesTest {

    @Before
    fun backend() = TestBackend.start()

    @Test
    fun listsTheRateOfEachGameType() {
        // The expected rows come from the same backend the screen reads, so the test holds for
        // whatever rates it serves.
        val rates = TestBackend.call("get_rates.php").getJSONArray("result")
        val screen = Robolectric.buildActivity(GameRates::class.java).setup().get()
        val holder = screen.findViewById<LinearLayout>(R.id.rateHolder)
        // The row count is awaited before any row is read because the rows appear only after setup
        // has returned.
        awaitUntil { holder.childCount == rates.length() }
        for (i in 0 until rates.length()) {
            val rate = rates.getJSONObject(i)
            assertEquals("${rate.getString("type")} : ${rate.getString("min_value")}-${rate.getString("max_value")}",
                holder.getChildAt(i).findViewById<TextView>(R.id.tvSingle).text)
        }
        screen.click(R.id.backBt)
        assertTrue(screen.isFinishing)
    }
}
