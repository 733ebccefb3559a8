/*
 * Entry activity that shows the splash screen, then opens RootActivity if AuthHolder reports the
 * user authorized and LoginActivity otherwise, and finishes itself.
 */
package world.emop.cleaner.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import javax.inject.Inject
import world.emop.cleaner.core.auth.AuthHolder
import world.emop.cleaner.feature.login.LoginActivity
import world.emop.cleaner.navigator.NavigatorActivity
import world.emop.cleaner.ui.root.RootActivity

class DispatcherActivity : NavigatorActivity() {

    @Inject
    lateinit var authHolder: AuthHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // Injection must happen before authHolder is read below.
        activityComponent.inject(this)

        // The always-true condition holds the splash until this activity finishes.
        splashScreen.setKeepOnScreenCondition { true }

        if (authHolder.isAuthorized)
            startActivity(Intent(this, RootActivity::class.java))
        else
            startActivity(Intent(this, LoginActivity::class.java))

        // Finishing keeps the dispatcher off the back stack.
        finish()
    }
}
