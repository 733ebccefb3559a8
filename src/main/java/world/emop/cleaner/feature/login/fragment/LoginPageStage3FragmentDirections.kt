/*
 * Navigation actions for this login step, each one forwarding to the login graph's shared phone or
 * code input directions.
 */
package world.emop.cleaner.feature.login.fragment

import androidx.navigation.NavDirections

import world.emop.cleaner.feature.login.NavLoginPageDirections

class LoginPageStage3FragmentDirections private constructor() {

  companion object {
    fun phoneInput() : NavDirections = NavLoginPageDirections.phoneInput()

    fun codeInput() : NavDirections = NavLoginPageDirections.codeInput()
  }
}
