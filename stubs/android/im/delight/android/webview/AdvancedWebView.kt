// Stand-in for im.delight.android.webview.AdvancedWebView (the Android-AdvancedWebView library),
// which no registry here serves: a plain WebView with the constructor layout inflation needs.
package im.delight.android.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class AdvancedWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
