/*
 * Shows a blocking notice screen whose text and buttons depend on the screenType extra, and offers
 * ways to reach support. For "mant_status" it shows the message extra and hides the update button.
 * For "appveriosn" it shows fixed text and an update button that opens a web page. Any other value
 * also hides the cvNeedCard view. The call and WhatsApp rows read their numbers from the call and
 * whatsapp extras when tapped, not when the screen is created.
 */
package mh.matka.screen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.net.toUri

import mh.matka.Common
import mh.matka.databinding.ActivityMaintenanceUpdateBinding

class MaintenanceUpdateActivity : BaseActivity() {
    private lateinit var binding: ActivityMaintenanceUpdateBinding
    private lateinit var cmn: Common
    private lateinit var typeScreen: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        cmn = Common(this)

        // typeScreen is assigned only when the screenType extra is present, and the when below
        // reads it, so callers are expected to always pass that extra.
        intent?.getStringExtra("screenType")?.let {
            typeScreen = it
        }

        when (typeScreen) {
            "mant_status" -> {
                binding.loginBt.visibility = View.GONE
                binding.tvMessage.text = getIntent().getStringExtra("message").toString()
                binding.tvMessageTitle.text = "We're upgrading our systems to serve you better."
            }

            "appveriosn" -> {
                binding.loginBt.visibility = View.VISIBLE
                binding.tvMessage.text = "App will be update"
                binding.tvMessageTitle.text = "Please update to continue using the app."
            }

            else -> {
                binding.loginBt.visibility = View.GONE
                binding.cvNeedCard.visibility = View.GONE
                binding.tvMessage.text = getIntent().getStringExtra("message").toString()
                binding.tvMessageTitle.text = "We're upgrading our systems to serve you better."
            }
        }
        binding.loginBt.setOnClickListener {
            val url = "https://update.example/"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = url.toUri()
            startActivity(intent)
        }
        binding.lvCall.setOnClickListener {
            val text = getIntent().getStringExtra("call")!!

            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", text, null))
            startActivity(callIntent)
        }
        binding.lvWhatsapp.setOnClickListener {
            val whatsappNumber = getIntent().getStringExtra("whatsapp")!!
            // The country code +91 is put in front of the extra, so a whatsapp extra of 9876543210
            // becomes wa.me/+919876543210.
            val whatsappUri = "https://wa.me/+91$whatsappNumber".toUri()
            val intent = Intent(Intent.ACTION_VIEW, whatsappUri)
            // Pinning the package makes startActivity throw ActivityNotFoundException when that
            // app is missing, and the catch shows a toast instead of opening the link in a
            // browser.
            intent.setPackage("com.whatsapp")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
            }
        }

    }
}
