/*
 * Turns order screen events into navigation: each method builds one direction object and passes it
 * to the injected Navigator, so callers never handle navigation actions themselves. The show and
 * hide pairs for the accept, reschedule and rating dialogs are both sent as navigations, not as
 * direct dismissals.
 */
package world.emop.cleaner.screens.order.ui

import javax.inject.Inject

import world.emop.cleaner.NavOrderDirections
import world.emop.cleaner.core.navigation.Navigator
import world.emop.cleaner.core.navigation.navigate
import world.emop.cleaner.core.utils.StringHolder
import world.emop.cleaner.data.Cleaner

class OrderPageRouter @Inject constructor(
    private val navigator: Navigator
) {
    /**
     * Only this route uses OrderFragmentDirections, and it carries the chosen Cleaner as its
     * argument; the other routes use NavOrderDirections.
     */
    fun showNewCleanerInfo(cleaner: Cleaner) {
        navigator.navigate(OrderFragmentDirections.showNewCleaner(cleaner))
    }

    fun showCancelConfirm() {
        navigator.navigate(NavOrderDirections.showCancelConfirm())
    }

    fun showAcceptOrderConfirm(message: StringHolder) {
        navigator.navigate(NavOrderDirections.showSubscriptionConfirm(message))
    }

    fun hideAcceptOrderConfirm() {
        navigator.navigate(NavOrderDirections.hideSubscriptionConfirm())
    }

    fun showRescheduleConfirm() {
        navigator.navigate(NavOrderDirections.showRescheduleConfirm())
    }

    fun hideRescheduleConfirm() {
        navigator.navigate(NavOrderDirections.hideRescheduleConfirm())
    }

    fun showRateOrder() {
        navigator.navigate(NavOrderDirections.showRateOrder())
    }

    fun hideRateOrder() {
        navigator.navigate(NavOrderDirections.hideRateOrder())
    }
}
