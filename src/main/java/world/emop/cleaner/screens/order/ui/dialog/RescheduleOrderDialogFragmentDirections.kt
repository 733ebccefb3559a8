/*
 * Gives the reschedule dialog its navigation actions, each forwarding to the action of the same
 * name in NavOrderDirections, so this dialog reaches the same order-graph destinations as the rest
 * of the order screen. The private constructor leaves only the companion functions usable.
 */
package world.emop.cleaner.screens.order.ui.dialog

import androidx.navigation.NavDirections

import world.emop.cleaner.NavOrderDirections
import world.emop.cleaner.core.utils.StringHolder

class RescheduleOrderDialogFragmentDirections private constructor() {
  companion object {
    fun showCancelConfirm(): NavDirections = NavOrderDirections.showCancelConfirm()

    /**
     * The message is passed as the navigation argument of the subscription confirm destination.
     */
    fun showSubscriptionConfirm(message: StringHolder): NavDirections =
      NavOrderDirections.showSubscriptionConfirm(message = message)

    fun hideSubscriptionConfirm(): NavDirections = NavOrderDirections.hideSubscriptionConfirm()

    fun showRescheduleConfirm(): NavDirections = NavOrderDirections.showRescheduleConfirm()

    fun hideRescheduleConfirm(): NavDirections = NavOrderDirections.hideRescheduleConfirm()

    fun showRateOrder(): NavDirections = NavOrderDirections.showRateOrder()

    fun hideRateOrder(): NavDirections = NavOrderDirections.hideRateOrder()
  }
}
