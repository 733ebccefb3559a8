/*
 * Supplies this presenter's Moxy view state. Every getViewState call builds a new
 * DocumentsListView$$State, which receives the presenter's view commands.
 */
package world.emop.cleaner.profile.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import world.emop.cleaner.profile.view.`DocumentsListView$$State`

class `DocumentsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DocumentsListView$$State`()
}
