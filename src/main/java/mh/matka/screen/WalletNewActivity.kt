/*
 * Shows the activity_new_wallet layout edge to edge with the action bar hidden, and attaches no
 * listeners or data.
 */
package mh.matka.screen

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import mh.matka.R

class WalletNewActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_wallet)
        enableEdgeToEdge()
        supportActionBar!!.hide()
    }
}
