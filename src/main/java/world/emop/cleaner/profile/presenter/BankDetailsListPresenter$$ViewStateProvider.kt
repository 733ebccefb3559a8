/*
 * Supplies the view state for the bank details list screen: each getViewState call returns a new
 * `BankDetailsListView$$State` for the presenter's view.
 */
package world.emop.cleaner.profile.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import world.emop.cleaner.profile.view.`BankDetailsListView$$State`

open class `BankDetailsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BankDetailsListView$$State`()
    }
}
