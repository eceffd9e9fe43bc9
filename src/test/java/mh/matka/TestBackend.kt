package mh.matka

import android.os.Looper
import backend.MatkaBackend
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The backend replacement, started once on a free port of 127.0.0.1, with the app pointed at it. */
object TestBackend {
    val server: MatkaBackend by lazy {
        MatkaBackend.start(0).also {
            Common.baseUrl = it.baseUrl()
            Common.baseUrl1 = it.baseUrl()
        }
    }

    fun start() {
        server
    }

    /** Calls an endpoint directly, as the app would. */
    fun call(endpoint: String, vararg fields: Pair<String, String>): JSONObject =
        JSONObject(server.handle(endpoint, mapOf(*fields)))
}

/** Lets the main looper deliver Volley's answers until [condition] holds. */
fun awaitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue("condition not met in time", condition())
}
