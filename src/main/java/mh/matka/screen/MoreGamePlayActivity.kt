/*
 * Hosts a web page inside the app, loading the address from the url extra with JavaScript and DOM
 * storage turned on. The WebViewClient shows the progress dialog when a page starts loading and
 * hides it when loading finishes. The back key steps through the web history before it leaves the
 * screen.
 */
package mh.matka.screen

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import mh.matka.ViewDialog
import mh.matka.databinding.ActivityMoreGamePlayBinding

class MoreGamePlayActivity : BaseActivity() {
    private lateinit var binding: ActivityMoreGamePlayBinding
    private lateinit var progressDialog: ViewDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        binding = ActivityMoreGamePlayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must be created before the WebViewClient is attached, because its callbacks use the
        // dialog as soon as loadUrl starts the first page.
        progressDialog = ViewDialog(this)


        // Web View setup
        val webSettings: WebSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        // Set WebViewClient
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressDialog.showDialog()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressDialog.hideDialog()
            }
        }

        // Set WebChromeClient to handle more advanced WebView features
        binding.webView.webChromeClient = WebChromeClient()

        // Load URL from intent or fallback to a default
        val url = intent.getStringExtra("url") ?: "https://www.google.com"
        // If no url extra is given, the fixed fallback address is loaded, so the WebView always
        // has a page to show.
        Log.e("TAG", "Loading URL: $url")
        binding.webView.loadUrl(url)

        // Back button click listener
        binding.backBt.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        // Back first returns to earlier pages the WebView has visited. Only when there is no
        // earlier page does the default back handling run and close the screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            progressDialog.hideDialog()
        } else {
            super.onBackPressedDispatcher.onBackPressed()
        }
    }
}
