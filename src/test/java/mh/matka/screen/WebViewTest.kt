package mh.matka.screen

import android.view.View
import mh.matka.Common
import mh.matka.R
import mh.matka.TestBackend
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
        TestBackend.start()
        // Login stores get_wallet.php's how_to_play (a video id) under "how_to_play".
        TestBackend.call("signup.php", "user_name" to "Web", "user_phone" to "9400000404", "user_email" to "",
            "user_password" to "p", "user_mpin" to "1234")
        val video = TestBackend.call("get_wallet.php", "phone_number" to "9400000404").getJSONObject("data")
            .getString("how_to_play")
        Common(RuntimeEnvironment.getApplication()).preference.edit().putString("how_to_play", video).commit()

        val screen = Robolectric.buildActivity(WebView::class.java).setup().get()
        val web = screen.findViewById<android.webkit.WebView>(R.id.webView)
        assertEquals("https://www.youtube.com/embed/$video", shadowOf(web).lastLoadedUrl)
        screen.findViewById<View>(R.id.backBt).performClick()
        assertTrue(screen.isFinishing)
    }
}
