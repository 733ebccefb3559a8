/*
 * Exposes the order graph's shared actions from the cancel dialog; every function returns the
 * matching NavOrderDirections action and passes any argument through as is.
 */
package world.emop.cleaner.screens.order.ui.dialog

import androidx.navigation.NavDirections

import world.emop.cleaner.NavOrderDirections
import world.emop.cleaner.core.utils.StringHolder

/**
 * The private constructor means the class is never instantiated, so only the companion functions
 * are used.
 */
class CancelOrderDialogFragmentDirections private constructor() {
  companion object {
    
    fun showCancelConfirm(): NavDirections =
        NavOrderDirections.showCancelConfirm()
    
    /**
     * The StringHolder message becomes the argument of the subscription confirm dialog.
     */
    fun showSubscriptionConfirm(message: StringHolder): NavDirections =
        NavOrderDirections.showSubscriptionConfirm(message)
    
    fun hideSubscriptionConfirm(): NavDirections =
        NavOrderDirections.hideSubscriptionConfirm()
    
    fun showRescheduleConfirm(): NavDirections =
        NavOrderDirections.showRescheduleConfirm()
    
    fun hideRescheduleConfirm(): NavDirections =
        NavOrderDirections.hideRescheduleConfirm()
    
    fun showRateOrder(): NavDirections = NavOrderDirections.showRateOrder()
    
    fun hideRateOrder(): NavDirections = NavOrderDirections.hideRateOrder()
  }
}
