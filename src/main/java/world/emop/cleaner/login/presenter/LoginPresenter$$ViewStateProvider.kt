/*
 * Gives LoginPresenter its view state: each getViewState call returns a new LoginView$$State
 * instance.
 */
package world.emop.cleaner.login.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import world.emop.cleaner.login.view.`LoginView$$State`

class `LoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LoginView$$State`()
}
