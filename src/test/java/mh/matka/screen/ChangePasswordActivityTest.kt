/*
 * Drives the change-password screen against the test backend for a user who is signed up with
 * password old1 and logged in before each test. Empty or mismatched fields are refused with a
 * toast from the screen itself. A wrong old password shows the backend's own refusal text. The
 * right old password makes the new one work for login.
 */
package mh.matka.screen

import mh.matka.R
import mh.matka.TestBackend
import mh.matka.awaitUntil
import mh.matka.click
import mh.matka.logIn
import mh.matka.signUp
import mh.matka.type
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {
    private val phone = "9400000403"

    @Before
    fun user() {
        TestBackend.start()
        signUp(phone, "old1")
        logIn(phone)
    }

    /**
     * Builds a fresh screen on each call, so every submission starts from empty fields, and the
     * latest toast is the only result read.
     */
    private fun submit(old: String, new: String, confirm: String): ChangePasswordActivity {
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        screen.type(R.id.oldPassword, old)
        screen.type(R.id.newPassword, new)
        screen.type(R.id.confrimPassword, confirm)
        screen.click(R.id.btUpdateProfile)
        return screen
    }

    @Test
    fun checksTheFieldsBeforeSending() {
        submit("", "new", "new")
        assertEquals("Old password is empty", ShadowToast.getTextOfLatestToast())
        submit("old1", "", "")
        assertEquals("New password is empty", ShadowToast.getTextOfLatestToast())
        submit("old1", "new", "neW")
        assertEquals("New password and confirm password not match", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun changesThePasswordOnlyWithTheRightOldOne() {
        // Asks the backend directly with a wrong old password to learn its refusal text, so the
        // test does not fix that wording; old1 still works below, so this call does not change the
        // password.
        val wrong = TestBackend.call("change_password.php", "phone_number" to phone, "old_password" to "nope",
            "new_password" to "x").getJSONObject("data").getString("msg")
        submit("nope", "n2", "n2")
        awaitUntil { ShadowToast.getTextOfLatestToast() == wrong }

        // Only after the correct old password does login with n2 report success "1".
        submit("old1", "n2", "n2")
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Password changed successfully" }
        val login = TestBackend.call("login.php", "phone_number" to phone, "password" to "n2")
        assertEquals("1", login.getString("success"))
    }
}
