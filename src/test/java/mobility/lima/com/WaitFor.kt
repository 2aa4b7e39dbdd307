package mobility.lima.com

import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/**
 * Runs the main looper until [condition] holds (the app's network calls answer on background
 * threads), at most 20 s, and fails with [what] if it never does.
 */
fun waitFor(what: String, condition: () -> Boolean) {
    ShadowLooper.idleMainLooper() // a navigation's fragment transaction runs on the looper
    val end = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
    assertTrue(what, condition())
}
