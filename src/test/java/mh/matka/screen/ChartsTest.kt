/*
 * Checks the chart screens against the test backend. The market menu lists every game from
 * get_games.php, filters by typed text and opens a tapped game's chart, passing the name through
 * the shared Charts.gameName. The chart adapter is also checked on its own, for the day shown and
 * for a result with no close.
 */
package mh.matka.screen

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mh.matka.R
import mh.matka.TestBackend
import mh.matka.adepters.ChartAdepter
import mh.matka.awaitUntil
import mh.matka.row
import mh.matka.type
import mh.matka.models.ChartModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChartsTest {

    @Before
    fun backend() = TestBackend.start()

    @Test
    fun chartMenuListsFiltersAndOpensAGameChart() {
        val markets = TestBackend.call("get_games.php").getJSONArray("result")
        val menu = Robolectric.buildActivity(ChartMenu::class.java).setup().get()
        val list = menu.findViewById<RecyclerView>(R.id.recyclerview)
        // The list fills asynchronously, so the test waits until it holds one row per backend
        // market.
        awaitUntil { list.adapter!!.itemCount == markets.length() }

        menu.type(R.id.tfFilter, "milan")
        // Lowercase "milan" still leaves two rows, the second titled MILAN NIGHT, so the filter
        // matches regardless of case.
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.row(1)
        assertEquals("MILAN NIGHT", row.findViewById<TextView>(R.id.titleTv).text)
        row.performClick()
        val next = shadowOf(menu).nextStartedActivity
        assertEquals(Charts::class.java.name, next.component!!.className)
        assertEquals("MILAN NIGHT", Charts.gameName)

        val expected = TestBackend.call("get_game_chart.php", "games_name" to "MILAN NIGHT")
            .getJSONArray("result").getJSONObject(0)
        val charts = Robolectric.buildActivity(Charts::class.java, next).setup().get()
        val rows = charts.findViewById<RecyclerView>(R.id.recyclerview)
        awaitUntil { rows.adapter!!.itemCount > 0 }
        val first = rows.row(0)
        // Results come as pana-digit pairs such as 123-6; each pana is shown one digit per line,
        // and the jodi joins the open and close digits, so 123-6 with 450-9 shows 69.
        val (openPana, openDigit) = expected.getString("open_number").split("-")
        val (closePana, closeDigit) = expected.getString("close_number").split("-")
        assertEquals(openPana.chunked(1).joinToString("\n"), first.findViewById<TextView>(R.id.open).text)
        assertEquals(closePana.chunked(1).joinToString("\n"), first.findViewById<TextView>(R.id.close).text)
        assertEquals(openDigit + closeDigit, first.findViewById<TextView>(R.id.jodi).text)
    }

    @Test
    fun chartRowShowsTheDayAndAStarForAnUndeclaredJodi() {
        val charts = Robolectric.buildActivity(ChartMenu::class.java).setup().get()
        val list = RecyclerView(charts)
        list.layoutManager = LinearLayoutManager(charts)
        // One model is fed straight into the adapter with no backend, so the date formatting and
        // the empty close are checked in isolation.
        list.adapter = ChartAdepter(listOf(ChartModel().apply {
            date = "2026-12-07"
            open = "123-6"
            close = ""
        }), charts, object : ChartAdepter.ClickAdepterListener {
            override fun deleteClicked(position: Int) {}
        })
        val row = list.row(0)
        // The stored ISO date is shown as the weekday, then day, short month and year in brackets;
        // an empty close leaves the jodi as a single star.
        assertEquals("Monday (07 Dec 2026)", row.findViewById<TextView>(R.id.date).text)
        assertEquals("*", row.findViewById<TextView>(R.id.jodi).text)
    }
}
