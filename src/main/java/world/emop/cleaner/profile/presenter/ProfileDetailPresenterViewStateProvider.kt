/*
 * Supplies the ProfileDetailPresenter's view state: each getViewState call returns a new
 * ProfileDetailView$$State instance.
 */
package world.emop.cleaner.profile.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import world.emop.cleaner.profile.view.`ProfileDetailView$$State`

class `ProfileDetailPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> {
    return `ProfileDetailView$$State`()
  }
}
