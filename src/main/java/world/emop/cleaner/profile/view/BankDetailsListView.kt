/*
 * Declares the Moxy view contract for an editable list of BankDetailsListPresenter.DataDTO rows,
 * switching either the whole list or a single position between display and edit. The
 * interface-level AddToEndSingleStrategy covers the methods declared here, while both showError
 * overloads are marked SkipStrategy instead.
 */
package world.emop.cleaner.profile.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import world.emop.cleaner.app.EmopMvpView
import world.emop.cleaner.profile.presenter.BankDetailsListPresenter

@StateStrategyType(AddToEndSingleStrategy::class)
interface BankDetailsListView: EmopMvpView {
    fun setData(data:List<BankDetailsListPresenter.DataDTO>)
    fun changeViewStateToDisplay()
    fun changeViewStateToEdit()
    fun changeItemStateToDisplay(position:Int)
    fun changeItemStateToEdit(position: Int)
    fun displayItemError(position:Int, message:String)
    @StateStrategyType(SkipStrategy::class)
    override fun showError(resId: Int) {
        super.showError(resId)
    }

    @StateStrategyType(SkipStrategy::class)
    override fun showError(err: String) {
        super.showError(err)
    }
}
