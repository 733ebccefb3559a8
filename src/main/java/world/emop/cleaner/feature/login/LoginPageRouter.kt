/*
 * Turns login-flow steps into navigation commands posted to the shared Navigator, which
 * LoginActivity collects and applies. Each method posts one command and returns without waiting
 * for the navigation to happen.
 */
package world.emop.cleaner.feature.login

import android.net.Uri
import javax.inject.Inject
import world.emop.cleaner.core.navigation.NavigationCommand
import world.emop.cleaner.core.navigation.Navigator

class LoginPageRouter @Inject constructor(
    private val navigation: Navigator
) {

    /*============================================================================================*/
    /*                                         PUBLIC API                                         */
    /*============================================================================================*/

    fun back() {
        navigation.post(NavigationCommand.Back)
    }

    fun loginComplete() {
        // When no controller consumes this empty Url, LoginActivity opens RootActivity and
        // finishes.
        navigation.post(NavigationCommand.Url(Uri.EMPTY))
    }

    fun phoneInputStep() {
        navigation.post(NavigationCommand.Forward(NavLoginPageDirections.phoneInput()))
    }

    fun codeInputStep() {
        navigation.post(NavigationCommand.Forward(NavLoginPageDirections.codeInput()))
    }

}
