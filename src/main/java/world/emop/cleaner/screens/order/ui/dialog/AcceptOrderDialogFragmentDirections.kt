/*
 * Offers the order graph's shared actions under this dialog's name; each function returns the
 * matching NavOrderDirections action with the same arguments.
 */
package world.emop.cleaner.screens.order.ui.dialog

import androidx.navigation.NavDirections

import world.emop.cleaner.NavOrderDirections
import world.emop.cleaner.core.utils.StringHolder

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class AcceptOrderDialogFragmentDirections private constructor() {
  companion object {
    
    fun showCancelConfirm(): NavDirections =
        NavOrderDirections.showCancelConfirm()
    
    /**
     * The message is handed on unchanged as the dialog's argument.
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
