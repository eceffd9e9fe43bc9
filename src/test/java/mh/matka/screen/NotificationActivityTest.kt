/*
 * Opens the notifications screen and checks that its back button finishes the screen.
 */
package mh.matka.screen

import mh.matka.R
import mh.matka.click
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {

    @Test
    fun opensAndGoesBack() {
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        screen.click(R.id.backBt)
        assertTrue(screen.isFinishing)
    }
}
