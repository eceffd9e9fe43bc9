/*
 * Opens the notice screen with a message, a call number and a chat number in the intent and checks
 * what each screenType shows. "mant_status" shows the message and hides the login button, and its
 * call row dials the given number. "appveriosn" shows the button, which starts a view intent.
 * "domain" shows the message but hides both the help card and the button.
 */
package mh.matka.screen

import android.content.Intent
import android.view.View
import android.widget.TextView
import mh.matka.R
import mh.matka.click
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MaintenanceUpdateActivityTest {

    /**
     * All three screens get the same extras, so any difference between them comes from screenType
     * alone.
     */
    private fun open(screenType: String) = Robolectric.buildActivity(
        MaintenanceUpdateActivity::class.java,
        Intent().putExtra("screenType", screenType).putExtra("message", "Back at 6")
            .putExtra("call", "9000000002").putExtra("whatsapp", "9000000001")
    ).setup().get()

    @Test
    fun showsMaintenanceUpdateAndDomainNotices() {
        val maintenance = open("mant_status")
        assertEquals("Back at 6", maintenance.findViewById<TextView>(R.id.tvMessage).text)
        assertEquals(View.GONE, maintenance.findViewById<View>(R.id.loginBt).visibility)
        maintenance.click(R.id.lvCall)
        val call = shadowOf(maintenance).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:9000000002", call.data.toString())

        val update = open("appveriosn")
        assertEquals(View.VISIBLE, update.findViewById<View>(R.id.loginBt).visibility)
        update.click(R.id.loginBt)
        assertEquals(Intent.ACTION_VIEW, shadowOf(update).nextStartedActivity.action)

        val domain = open("domain")
        assertEquals("Back at 6", domain.findViewById<TextView>(R.id.tvMessage).text)
        assertEquals(View.GONE, domain.findViewById<View>(R.id.cvNeedCard).visibility)
        assertEquals(View.GONE, domain.findViewById<View>(R.id.loginBt).visibility)
    }
}
