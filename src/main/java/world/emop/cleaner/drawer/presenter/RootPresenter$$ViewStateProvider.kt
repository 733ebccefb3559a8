/*
 * Supplies RootPresenter's view state: each getViewState call builds a new RootView$$State that
 * queues commands for the root view.
 */
package world.emop.cleaner.drawer.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import world.emop.cleaner.drawer.view.`RootView$$State`

// Moxy looks this class up by name
open class `RootPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `RootView$$State`()
    }

}
