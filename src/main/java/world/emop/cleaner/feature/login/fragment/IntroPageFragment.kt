/*
 * Hilt injects a Navigator into the intro fragment. A tap on Continue then posts a Forward command
 * built from NavLoginDirections.showLogin, and the Navigator carries out the move.
 */
package world.emop.cleaner.feature.login.fragment

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import world.emop.cleaner.core.navigation.NavigationCommand
import world.emop.cleaner.core.navigation.Navigator
import world.emop.cleaner.feature.login.NavLoginDirections
import world.emop.cleaner.feature.login.R

/**
 * First screen of the sign-in; Continue opens the login page.
 */
@AndroidEntryPoint
class IntroPageFragment : Hilt_IntroPageFragment(R.layout.fragment_intro) {

  /**
   * Hilt sets this when the fragment attaches, before onViewCreated, so it is in place before any
   * click.
   */
  @Inject
  lateinit var navigation: Navigator

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.findViewById<View>(R.id.btnContinue).setOnClickListener {
      navigation.post(NavigationCommand.Forward(NavLoginDirections.showLogin()))
    }
  }
}
