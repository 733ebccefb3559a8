package world.emop.cleaner

import org.junit.Test
import world.emop.cleaner.testing.AppTestBase

/**
 * The start command (see README): the backend stand-in on port 8083, the app from its launcher, and what the screen
 * shows, signed out and then signed in.
 */
class AppStart : AppTestBase() {

    override val port = 8083

    @Test
    fun start() {
        show(launch())
        signIn()
        show(launch())
    }

    private fun show(activity: android.app.Activity) {
        idle()
        println("SCREEN ${activity.javaClass.simpleName}")
        texts(activity).forEach { println("SCREEN   $it") }
    }
}
