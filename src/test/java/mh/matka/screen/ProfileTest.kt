/*
 * Checks that the profile screen loads the signed-up user's name, e-mail and mobile number from
 * the backend, and that the update button validates each field. A second test logs in a number
 * that was never signed up and expects the message get_profile.php returns for it.
 */
package mh.matka.screen

import android.view.View
import android.widget.EditText
import mh.matka.R
import mh.matka.TestBackend
import mh.matka.awaitUntil
import mh.matka.logIn
import mh.matka.signUp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val phone = "9400000402"

    @Before
    fun backend() = TestBackend.start()

    @Test
    fun showsTheUsersDetailsAndValidatesTheForm() {
        signUp(phone, name = "Asha", email = "asha@x.in")
        logIn(phone)
        val screen = Robolectric.buildActivity(Profile::class.java).setup().get()
        val name = screen.findViewById<EditText>(R.id.etName)
        val email = screen.findViewById<EditText>(R.id.etEmail)
        val mobile = screen.findViewById<EditText>(R.id.tfMobileNo)
        // The fields are filled once the profile request answers, so the name is awaited before
        // the others are read.
        awaitUntil { name.text.toString() == "Asha" }
        assertEquals("asha@x.in", email.text.toString())
        assertEquals(phone, mobile.text.toString())

        val update = screen.findViewById<View>(R.id.btUpdateProfile)
        // Each field is broken in turn and then restored, so each toast can come only from that
        // field: a name or e-mail of a single space is refused as empty, and a five-digit mobile
        // is refused.
        for ((field, message) in listOf(name to "Enter Name", email to "Enter E-Mail", mobile to "Enter Valid Mobile No")) {
            val kept = field.text.toString()
            field.setText(if (field == mobile) "94000" else " ")
            update.performClick()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            field.setText(kept)
        }
        // With all three fields restored the form passes.
        update.performClick()
        assertEquals("Validated Successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun showsTheBackendsMessageForAnUnknownUser() {
        logIn("9400000499")
        Robolectric.buildActivity(Profile::class.java).setup()
        // The expected text is fetched directly, so the test does not pin the backend's wording.
        val expected = TestBackend.call("get_profile.php", "phone_number" to "9400000499")
            .getJSONObject("data").getString("msg")
        awaitUntil { ShadowToast.getTextOfLatestToast() == expected }
    }
}
