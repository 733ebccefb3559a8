/*
 * Step two's navigation actions, forwarded unchanged to the login graph's directions, so its
 * targets match step one's.
 */
package world.emop.cleaner.feature.login.fragment

import androidx.navigation.NavDirections
import world.emop.cleaner.feature.login.NavLoginPageDirections

class LoginPageStep2FragmentDirections private constructor() {
  companion object {
    fun phoneInput(): NavDirections = NavLoginPageDirections.phoneInput()

    fun codeInput(): NavDirections = NavLoginPageDirections.codeInput()
  }
}
