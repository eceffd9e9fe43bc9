/*
 * Opens the how-to-play page: it loads the embedded YouTube URL built from the id stored under the
 * "how_to_play" preference into an AdvancedWebView, and its back button closes the activity.
 */
package mh.matka.screen

import android.os.Bundle
import android.widget.ImageView
import im.delight.android.webview.AdvancedWebView
import mh.matka.Common
import mh.matka.R

class WebView : BaseActivity() {
    lateinit var backBt: ImageView
    lateinit var webView: AdvancedWebView
    lateinit var cmn: Common
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.hide()
        setContentView(R.layout.activity_web_view)
        backBt = findViewById(R.id.backBt)
        backBt.setOnClickListener { finish() }
        webView = findViewById(R.id.webView)
        cmn = Common(this)

        // The stored "how_to_play" preference holds the id of the embedded video
        val url = "https://www.youtube.com/embed/" + cmn.preference.getString("how_to_play", "")
        // If the preference is missing, the empty default leaves the URL ending at the bare embed
        // path with no video id.
        webView.loadUrl(url)
    }
}
