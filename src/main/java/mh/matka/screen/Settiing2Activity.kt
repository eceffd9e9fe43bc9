/*
 * Settings screen that opens the profile and change-password screens, shares a text, logs out and
 * switches between light and dark themes. Logging out empties the "sawmi" preferences and restarts
 * at Splash, which then finds no login flag. The theme choice is kept in a separate "ThemePrefs"
 * file and is applied each time this screen is created. Changing the switch saves the new choice
 * and recreates the activity only when the night mode actually changes.
 */
package mh.matka.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Switch
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import mh.matka.R

class Settiing2Activity : BaseActivity() {

    lateinit var cvProfileView: CardView
    lateinit var swTheme: Switch
    lateinit var cvLogout: CardView
    lateinit var cvShared: CardView
    lateinit var changePassword: CardView
    lateinit var imBack: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_settiing2)
        cvProfileView = findViewById(R.id.cvProfile)
        swTheme = findViewById(R.id.themeChange)
        changePassword = findViewById(R.id.changePassword)
        cvShared = findViewById(R.id.cvShare)
        cvLogout = findViewById(R.id.navLogOut)
        imBack = findViewById(R.id.backBt)
        imBack.setOnClickListener {
            finish() }

        cvProfileView.setOnClickListener {
            startActivity(Intent(applicationContext,Profile::class.java))
        }
        changePassword.setOnClickListener {
            startActivity(Intent(applicationContext,ChangePasswordActivity::class.java))
        }
        cvShared.setOnClickListener {
            // Opens the system share chooser with the fixed plain-text string "link".
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, "link")
                type = "text/plain"
            }
            startActivity(sendIntent)
        }
        cvLogout.setOnClickListener {
            // clear removes every key in "sawmi", including login, so Splash takes the
            // not-logged-in path.
            getSharedPreferences("sawmi", Context.MODE_PRIVATE).edit().clear().apply()
            val i = Intent(applicationContext, Splash::class.java)
            startActivity(i)
            finish()
        }
        val sharedPref = getSharedPreferences("ThemePrefs", MODE_PRIVATE)
        val isDarkMode = sharedPref.getBoolean("isDarkMode", false)
        // The saved state is set before the listener is attached, so this initial value does not
        // trigger a save or a recreate.
        swTheme.isChecked = isDarkMode

        // Set theme mode initially
        AppCompatDelegate.setDefaultNightMode(
            if (isDarkMode) AppCompatDelegate.MODE_NIGHT_YES
            else AppCompatDelegate.MODE_NIGHT_NO
        )
        swTheme.setOnCheckedChangeListener { _, isChecked ->
            val editor = sharedPref.edit()
            editor.putBoolean("isDarkMode", isChecked)
            editor.apply()
            val nightMode = if (isChecked) {
                AppCompatDelegate.MODE_NIGHT_YES
            } else {
                AppCompatDelegate.MODE_NIGHT_NO
            }

            // Recreating only when the mode differs avoids restarting the screen when the
            // requested mode is already active.
            if (nightMode != AppCompatDelegate.getDefaultNightMode()) {
                AppCompatDelegate.setDefaultNightMode(nightMode)
                // Recreate activity to apply theme change
                this.recreate()
            }
        }

    }

}
