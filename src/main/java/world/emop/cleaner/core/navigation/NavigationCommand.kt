package world.emop.cleaner.core.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * process() returns false when the controller can't handle the command, so the host may try the
 * next controller or fall back.
 */
sealed class NavigationCommand {
    abstract fun process(navController: NavController): Boolean

    object Back : NavigationCommand() {
        override fun process(navController: NavController) = navController.popBackStack()
    }

    class Url(val uri: Uri) : NavigationCommand() {
        override fun process(navController: NavController): Boolean {
            if (!navController.graph.hasDeepLink(uri)) return false
            navController.navigate(uri)
            return true
        }
    }

    class Forward(val directions: NavDirections) : NavigationCommand() {
        override fun process(navController: NavController): Boolean {
            navController.currentDestination?.getAction(directions.actionId) ?: return false
            navController.navigate(directions)
            return true
        }
    }
}
