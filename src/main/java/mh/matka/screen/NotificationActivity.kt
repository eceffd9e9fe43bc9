/*
 * Static notification screen whose only behaviour is a back button that closes it.
 */
package mh.matka.screen

import android.os.Bundle
import android.widget.ImageView

import mh.matka.R

class NotificationActivity : BaseActivity() {
    lateinit var backIm: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before findViewById, or backBt could not be found.
        setContentView(R.layout.activity_notification)
        supportActionBar?.hide()

        backIm = findViewById(R.id.backBt)

        backIm.setOnClickListener{
            finish()
        }
    }
}
