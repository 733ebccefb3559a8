/*
 * Builds NavDirections with no arguments for the phone and code input actions, which
 * LoginPageRouter posts as Forward commands.
 */
package world.emop.cleaner.feature.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavLoginPageDirections private constructor() {
    companion object {
        fun phoneInput(): NavDirections = ActionOnlyNavDirections(R.id.phoneInput)
        fun codeInput(): NavDirections = ActionOnlyNavDirections(R.id.codeInput)
    }
}
