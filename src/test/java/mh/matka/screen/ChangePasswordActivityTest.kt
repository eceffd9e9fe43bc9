package mh.matka.screen

import android.widget.EditText
import android.widget.TextView
import mh.matka.Common
import mh.matka.R
import mh.matka.TestBackend
import mh.matka.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {
    private val phone = "9400000403"

    @Before
    fun user() {
        TestBackend.start()
        TestBackend.call("signup.php", "user_name" to "Ravi", "user_phone" to phone, "user_email" to "r@x.in",
            "user_password" to "old1", "user_mpin" to "1234")
        Common(RuntimeEnvironment.getApplication()).preference.edit().putString("mobile", phone).commit()
    }

    private fun submit(old: String, new: String, confirm: String): ChangePasswordActivity {
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.oldPassword).setText(old)
        screen.findViewById<EditText>(R.id.newPassword).setText(new)
        screen.findViewById<EditText>(R.id.confrimPassword).setText(confirm)
        screen.findViewById<TextView>(R.id.btUpdateProfile).performClick()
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
        val wrong = TestBackend.call("change_password.php", "phone_number" to phone, "old_password" to "nope",
            "new_password" to "x").getJSONObject("data").getString("msg")
        submit("nope", "n2", "n2")
        awaitUntil { ShadowToast.getTextOfLatestToast() == wrong }

        submit("old1", "n2", "n2")
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Password changed successfully" }
        val login = TestBackend.call("login.php", "phone_number" to phone, "password" to "n2")
        assertEquals("1", login.getString("success"))
    }
}
