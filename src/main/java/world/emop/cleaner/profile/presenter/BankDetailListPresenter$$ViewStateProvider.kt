/*
 * Gives Moxy the view state for BankDetailListPresenter, creating a new BankDetailListView$$State
 * on each call so every presenter records its own view commands.
 */
package world.emop.cleaner.profile.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import world.emop.cleaner.profile.view.`BankDetailListView$$State`

open class `BankDetailListPresenter$$ViewStateProvider` : ViewStateProvider() {

	override fun getViewState(): MvpViewState<out MvpView> = `BankDetailListView$$State`()

}
