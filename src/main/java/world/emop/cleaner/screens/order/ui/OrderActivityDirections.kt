/*
 * Gives the order activity the order graph's shared actions by delegating each call to
 * NavOrderDirections, so it returns the same NavDirections as OrderFragmentDirections for the same
 * action. The private constructor leaves only the companion functions usable.
 */
package world.emop.cleaner.screens.order.ui

import androidx.navigation.NavDirections
import world.emop.cleaner.NavOrderDirections
import world.emop.cleaner.core.utils.StringHolder

class OrderActivityDirections private constructor() {
  companion object {
    public fun showCancelConfirm(): NavDirections = NavOrderDirections.showCancelConfirm()

    /**
     * The message is passed on unchanged as the action's argument.
     */
    public fun showSubscriptionConfirm(message: StringHolder): NavDirections =
        NavOrderDirections.showSubscriptionConfirm(message)

    public fun hideSubscriptionConfirm(): NavDirections =
        NavOrderDirections.hideSubscriptionConfirm()

    public fun showRescheduleConfirm(): NavDirections = NavOrderDirections.showRescheduleConfirm()

    public fun hideRescheduleConfirm(): NavDirections = NavOrderDirections.hideRescheduleConfirm()

    public fun showRateOrder(): NavDirections = NavOrderDirections.showRateOrder()

    public fun hideRateOrder(): NavDirections = NavOrderDirections.hideRateOrder()
  }
}
