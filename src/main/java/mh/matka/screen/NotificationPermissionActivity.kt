/*
 * Shows a screen asking the user to allow notifications, then moves on to PhoneVerifyActivity as a
 * fresh task on every path through the code. On Android 13 and above, the allow button requests
 * POST_NOTIFICATIONS if it is not yet granted, and the result callback then navigates. On older
 * versions, or when the permission is already granted, it navigates at once. The skip control
 * navigates straight away.
 */
package mh.matka.screen

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import mh.matka.R

class NotificationPermissionActivity : BaseActivity() {


    companion object{
        /**
         * Tags the permission request so onRequestPermissionsResult can pick out its own reply.
         */
        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 101
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_notification_permission)
        setupButtons()
    }

    private fun setupButtons() {
        val allowButton = findViewById<Button>(R.id.btnAllowNotification)
        val dontAllowButton = findViewById<TextView>(R.id.btnDontAllows)

        allowButton.setOnClickListener {
            requestNotificationPermission()
        }

        dontAllowButton.setOnClickListener {
            navigateToPhoneVerify()
        }
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so below that
        // there is nothing to request.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    NOTIFICATION_PERMISSION_REQUEST_CODE
                )
            } else {
                navigateToPhoneVerify()
            }
        } else {
            navigateToPhoneVerify()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both branches navigate the same way, so a denial does not block the user from moving on.
        if (requestCode == NOTIFICATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                navigateToPhoneVerify()
            } else {
                navigateToPhoneVerify()
            }
        }
    }

    private fun navigateToPhoneVerify() {
        val intent = Intent(this, PhoneVerifyActivity::class.java)
        // NEW_TASK with CLEAR_TASK clears the current task, so Back from phone verification cannot
        // return here; finish() ends this instance as well.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
