/*
 * Moxy view contract with no methods of its own; it re-declares both showError overloads only to
 * mark them SkipStrategy, so errors are never stored for replay.
 */
package world.emop.cleaner.profile.view

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import world.emop.cleaner.app.EmopMvpView

interface BankDetailsView : EmopMvpView {

    @StateStrategyType(SkipStrategy::class)
    override fun showError(resId: Int) {
        super.showError(resId)
    }

    @StateStrategyType(SkipStrategy::class)
    override fun showError(err: String) {
        super.showError(err)
    }
}
