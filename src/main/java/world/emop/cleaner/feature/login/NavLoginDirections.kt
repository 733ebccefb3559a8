/*
 * Builds NavDirections with no arguments for the showLogin action id.
 */
package world.emop.cleaner.feature.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavLoginDirections private constructor() {
    companion object {
        fun showLogin(): NavDirections = ActionOnlyNavDirections(R.id.showLogin)
    }
}
