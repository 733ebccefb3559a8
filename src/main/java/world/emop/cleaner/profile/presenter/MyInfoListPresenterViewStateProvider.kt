/*
 * Supplies the MyInfoListPresenter's view state: each getViewState call returns a new
 * MyInfoListView$$State instance.
 */
package world.emop.cleaner.profile.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import world.emop.cleaner.profile.view.`MyInfoListView$$State`

class `MyInfoListPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> {
    return `MyInfoListView$$State`()
  }
}
