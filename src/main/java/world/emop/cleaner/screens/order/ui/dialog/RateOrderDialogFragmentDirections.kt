/*
 * Exposes the order-flow navigation actions reachable from the rating dialog. Each function
 * delegates to NavOrderDirections, so the rating dialog shares the order graph's actions,
 * including hideRateOrder to leave this dialog.
 */
package world.emop.cleaner.screens.order.ui.dialog

import androidx.navigation.NavDirections
import world.emop.cleaner.NavOrderDirections
import world.emop.cleaner.core.utils.StringHolder

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class RateOrderDialogFragmentDirections private constructor() {
  companion object {
    fun showCancelConfirm(): NavDirections = NavOrderDirections.showCancelConfirm()

    fun showSubscriptionConfirm(message: StringHolder):
        NavDirections = NavOrderDirections.showSubscriptionConfirm(message)

    fun hideSubscriptionConfirm(): NavDirections = NavOrderDirections.hideSubscriptionConfirm()

    fun showRescheduleConfirm(): NavDirections = NavOrderDirections.showRescheduleConfirm()

    fun hideRescheduleConfirm(): NavDirections = NavOrderDirections.hideRescheduleConfirm()

    fun showRateOrder(): NavDirections = NavOrderDirections.showRateOrder()

    fun hideRateOrder(): NavDirections = NavOrderDirections.hideRateOrder()
  }
}
