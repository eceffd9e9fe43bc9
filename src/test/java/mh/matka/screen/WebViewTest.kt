/*
 * Checks that the how-to-play screen loads the embed address for the video id kept in preferences
 * and that its back button closes it.
 */
package mh.matka.screen

import mh.matka.Common
import mh.matka.R
import mh.matka.TestBackend
import mh.matka.click
import mh.matka.signUp
import mh.matka.walletData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewTest {

    @Test
    fun playsTheHowToPlayVideo() {
        // There is no @Before here, so the backend is started inside the test.
        TestBackend.start()
        // Login stores get_wallet.php's how_to_play (a video id) under "how_to_play".
        signUp("9400000404")
        val video = walletData("9400000404").getString("how_to_play")
        // commit() writes synchronously, so the id is stored before the screen is built.
        Common(RuntimeEnvironment.getApplication()).preference.edit().putString("how_to_play", video).commit()

        // WebView here is the app's screen in this package; the platform view inside it is named
        // in full.
        val screen = Robolectric.buildActivity(WebView::class.java).setup().get()
        val web = screen.findViewById<android.webkit.WebView>(R.id.webView)
        assertEquals("https://www.youtube.com/embed/$video", shadowOf(web).lastLoadedUrl)
        screen.click(R.id.backBt)
        assertTrue(screen.isFinishing)
    }
}
