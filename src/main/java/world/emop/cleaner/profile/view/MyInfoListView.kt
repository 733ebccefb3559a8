/*
 * Declares the calls a list of editable info items accepts: replacing the whole data list, and
 * switching or flagging a single row by position between display, edit and error states.
 */
package world.emop.cleaner.profile.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import world.emop.cleaner.app.EmopMvpView
import world.emop.cleaner.core.utils.StringHolder
import world.emop.cleaner.profile.presenter.MyInfoListPresenter

@StateStrategyType(AddToEndSingleStrategy::class)
interface MyInfoListView : EmopMvpView {
    fun setData(data: List<MyInfoListPresenter.DataDTO>)

    fun changeItemStateToDisplay(position: Int)
    fun changeItemStateToEdit(position: Int)
    fun displayItemError(position: Int, message: StringHolder)
}
