/*
 * Checks which activity a launch opens: the sign-in screen when no one is signed in, and the root
 * screen once signIn has run.
 */
package world.emop.cleaner

import org.junit.Assert.assertTrue
import org.junit.Test
import world.emop.cleaner.feature.login.LoginActivity
import world.emop.cleaner.testing.AppTestBase
import world.emop.cleaner.ui.root.RootActivity

class AppStartTest : AppTestBase() {

    @Test
    fun signedOutStartOpensSignIn() {
        assertTrue(launch() is LoginActivity)
    }

    @Test
    fun signedInStartOpensMainScreen() {
        signIn()
        assertTrue(launch() is RootActivity)
    }
}
