package world.emop.cleaner.feature.login.fragment

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import world.emop.cleaner.core.databinding.StubAppbarSimpleToolbarBinding
import world.emop.cleaner.feature.login.LoginPageRouter
import world.emop.cleaner.feature.login.R

/**
 * The login page: a toolbar over the nested NavHostFragment that holds the steps. It owns the
 * view model that the steps share.
 */
@AndroidEntryPoint
class LoginPageFragment : Hilt_LoginPageFragment(R.layout.fragment_login_page) {

  @Inject
  lateinit var loginPageRouter: LoginPageRouter

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val appBar = StubAppbarSimpleToolbarBinding.bind(view.findViewById(R.id.includeAppBar))
    appBar.toolbar.setNavigationOnClickListener { loginPageRouter.back() }
  }
}
