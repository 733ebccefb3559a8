package world.emop.cleaner.login.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import world.emop.cleaner.app.EmopMvpView

/**
 * Describe login view interface.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface LoginView : EmopMvpView {
    /**
     * Show form for code input.
     */
    fun showCodeForm()

    /**
     * Hide form for code input.
     */
    fun hideCodeForm()

    /**
     * Close the login screen.
     */
    fun close()

    /**
     * Errors are shown once and are not restored when the view is reattached.
     */
    @StateStrategyType(SkipStrategy::class)
    override fun showError(err: String) {
        // Keeps the inherited behaviour; the override only changes the state strategy.
        super.showError(err)
    }

    /**
     * Same Skip strategy for the resource-id variant, so neither overload is replayed on reattach.
     */
    @StateStrategyType(SkipStrategy::class)
    override fun showError(resId: Int) {
        super.showError(resId)
    }
}
