package world.emop.cleaner.testing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.squareup.picasso.Picasso
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import stubs.backend.Backend
import world.emop.cleaner.ui.DispatcherActivity

/**
 * Runs the app as it starts itself: the real App and its graph, the launcher activity, and the backend stand-in on a
 * free local port that the app is pointed at through the `emop.backend` setting.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTestBase {

    lateinit var backend: Backend

    /** The stand-in's port: a free one unless a subclass fixes it. */
    open val port = 0
    private val controllers = mutableListOf<ActivityController<*>>()

    val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        backend = Backend(port).start()
        System.setProperty("emop.backend", backend.url)
    }

    @After
    fun stopBackend() {
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        backend.stop()
        System.clearProperty("emop.backend")
        // The app sets Picasso's process-wide instance once per start, and all tests share one JVM.
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    /** Stores a token the stand-in knows, as a finished sign-in does. */
    fun signIn() {
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("token", backend.issueToken()).commit()
    }

    /** Starts the launcher activity and returns the activity it opened. */
    fun launch(): Activity {
        start(DispatcherActivity::class.java, Intent(app, DispatcherActivity::class.java))
        return follow()
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    /** Starts the activity that the app asked to start last, as the system would. */
    fun follow(): Activity {
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // The system's own screens, such as the permission prompt, are passed over.
        val intent = generateSequence { started.nextStartedActivity }.firstOrNull { it.component != null }
            ?: error("no activity was started")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return start(type, intent)
    }

    /** Hands the intent to the running activity, as the system does for a singleTop activity on top. */
    fun deliver(activity: Activity, intent: Intent) {
        controllers.last { it.get() === activity }.newIntent(intent)
        idle()
    }

    /** Lets the app's background work and its main thread run until both are quiet. */
    fun idle(rounds: Int = 20) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until the condition holds, running the main looper meanwhile. */
    fun until(what: String, timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isVisible) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)
}
