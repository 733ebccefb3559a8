/*
 * Declares the Moxy view contract for a list of BankDetail items. Both showError overloads are
 * re-declared only to mark them SkipStrategy, so errors reach attached views but are never stored
 * for replay.
 */
package world.emop.cleaner.profile.view

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import world.emop.cleaner.app.EmopMvpView
import world.emop.cleaner.core.legacy.BankDetail

interface BankDetailListView : EmopMvpView {

    fun showBankDetails(list: List<BankDetail>)

    @StateStrategyType(SkipStrategy::class)
    override fun showError(resId: Int) {
        super.showError(resId)
    }

    @StateStrategyType(SkipStrategy::class)
    override fun showError(err: String) {
        super.showError(err)
    }
}
