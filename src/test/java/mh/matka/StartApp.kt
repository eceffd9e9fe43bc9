package mh.matka

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.MatkaBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start (README): `mvn -B -q test -Dtest=StartApp` starts the backend replacement on 127.0.0.1,
 * points the app at it with the `matka.baseUrl` setting, launches the launcher activity and follows
 * the screens it opens, then prints the screen it reaches and that screen's visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // Port 0 lets the system pick a free port.
        val backend = MatkaBackend.start(0)
        // Set before any activity is built, so the first request already goes to the local
        // backend.
        System.setProperty("matka.baseUrl", backend.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var activity: Activity? = null
        // Follows each started screen until one starts nothing for 3 seconds.
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            println("opened ${activity.javaClass.simpleName}")
            val deadline = System.currentTimeMillis() + 3000
            do {
                // idleFor moves the looper clock 100 ms and runs delayed posts; the sleep gives
                // Volley's worker threads time to answer.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                intent = shadowOf(activity).nextStartedActivity
                if (intent?.component == null) intent = null // a permission request is no screen
            } while (intent == null && System.currentTimeMillis() < deadline)
        }
        println("screen: ${activity!!.javaClass.name}")
        printTexts(activity.window.decorView)
        backend.stop()
    }

    private fun printTexts(view: View) {
        // Hidden views are skipped along with their children.
        if (!view.isShown) return
        // An empty field prints its hint in brackets instead.
        if (view is EditText && view.text.isEmpty() && view.hint != null) println("  [${view.hint}]")
        else if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
