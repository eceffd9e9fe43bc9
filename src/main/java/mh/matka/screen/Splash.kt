/*
 * Launch screen that waits one second and then picks the next screen from saved state. A "login"
 * value of exactly "true" in "sawmi", which Register writes, leads to MainActivity. Otherwise the
 * user goes to phone verification when notifications are enabled, or first to the
 * notification-permission screen. Each route finishes this activity, so pressing back does not
 * return to it.
 */
package mh.matka.screen

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import mh.matka.R

class Splash : BaseActivity() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.hide()
        setContentView(R.layout.activity_splash)

        handler.postDelayed({
            val prefs = getSharedPreferences("sawmi", MODE_PRIVATE)
            // A missing key reads as "", which counts as not logged in.
            val isLoggedIn = prefs.getString("login", "") == "true"

            if (isLoggedIn) {
                // User already logged in -> go straight to Main
                val i = Intent(applicationContext, MainActivity::class.java)
                i.putExtra("m_pin", "pin")
                startActivity(i)
                finish()
            } else {
                // Not logged in -> check notifications before PhoneVerify
                checkNotificationPermissionAndNavigate()
            }
        }, 1000)
    }

    override fun onDestroy() {
        // Removes the pending delayed navigation, so it cannot start another screen after this
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun checkNotificationPermissionAndNavigate() {
        if (isNotificationAllowed()) {
            navigateToPhoneVerify()
        } else {
            navigateToNotificationPermission()
        }
    }

    private fun isNotificationAllowed(): Boolean {
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    private fun navigateToPhoneVerify() {
        val intent = Intent(applicationContext, PhoneVerifyActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun navigateToNotificationPermission() {
        val intent = Intent(applicationContext, NotificationPermissionActivity::class.java)
        startActivity(intent)
        finish()
    }
}
