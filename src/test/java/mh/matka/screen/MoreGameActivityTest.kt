/*
 * Checks the games hub: the first three cards each open their own native game screen. The two web
 * cards both open MoreGamePlayActivity, whose WebView must load a page carrying the userid given
 * to the hub.
 */
package mh.matka.screen

import android.content.Intent
import android.webkit.WebView
import mh.matka.R
import mh.matka.click
import mh.matka.nextScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreGameActivityTest {

    @Test
    fun opensEachGameAndLoadsTheWebGamesForTheUser() {
        val hub = Robolectric.buildActivity(MoreGameActivity::class.java, Intent().putExtra("userid", "42")).setup().get()
        // The started screen is read right after each click, so each launch is paired with the
        // card that caused it.
        val opened = listOf(R.id.cvJeckpot, R.id.cvSpinWheel, R.id.cvDragonTiger).map {
            hub.click(it)
            hub.nextScreen()
        }
        assertEquals(listOf(Jeckpot::class.java.name, SpinWheelActivity::class.java.name,
            DragonTigerGameActivity::class.java.name), opened)

        val urls = listOf(R.id.cvAviator, R.id.chickenRoad).map {
            hub.click(it)
            val next = shadowOf(hub).nextStartedActivity
            assertEquals(MoreGamePlayActivity::class.java.name, next.component!!.className)
            // The play screen is built from the intent the hub sent, so the userid can reach the
            // URL only through those extras.
            val play = Robolectric.buildActivity(MoreGamePlayActivity::class.java, next).setup().get()
            shadowOf(play.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        }
        assertEquals(listOf("https://games.example/matka/playavitor.php?userid=42",
            "https://games.example/matka/playchicken.php?userid=42"), urls)
    }
}
