/*
 * Moxy view contract for progress, empty-data and error display. The resource-id and string
 * overloads wrap their argument in a StringHolder and pass it to the single abstract showError.
 */
package world.emop.cleaner.app

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import world.emop.cleaner.core.utils.StringHolder

interface EmopMvpView : MvpView {

    fun showProgress()

    fun showNoData()
    fun hideProgressAndNoData()

    /**
     * With SkipStrategy, errors reach only the views attached at that moment and are not replayed
     * when a view reattaches.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showError(resId: Int) = showError(StringHolder(resId))

    @StateStrategyType(SkipStrategy::class)
    fun showError(err: String) = showError(StringHolder(err))

    @StateStrategyType(SkipStrategy::class)
    fun showError(err: StringHolder)

}
