/*
 * Declares what the drawer root screen can be told to show and how Moxy saves each call.
 */
package world.emop.cleaner.drawer.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * The AddToEndSingle default is overridden on every method below.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface RootView : MvpView {

    /**
     * SingleState makes each call clear all saved commands, so only the most recent one is
     * replayed.
     */
    @StateStrategyType(SingleStateStrategy::class)
    fun showProfileGroup()

    @StateStrategyType(SingleStateStrategy::class)
    fun showOrdersGroup()

    @StateStrategyType(SingleStateStrategy::class)
    fun showDocumentsGroup()

    @StateStrategyType(SingleStateStrategy::class)
    fun showContactGroup()

    @StateStrategyType(SingleStateStrategy::class)
    fun updateAvatar(url: String?)

    @StateStrategyType(SingleStateStrategy::class)
    fun updateOnlineStatus(online: Boolean)

    @StateStrategyType(SingleStateStrategy::class)
    fun showUserStatus()

    @StateStrategyType(SingleStateStrategy::class)
    fun showFinance()

}
