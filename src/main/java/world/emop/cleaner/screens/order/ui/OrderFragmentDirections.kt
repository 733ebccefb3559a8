/*
 * Builds the order fragment's navigation actions: one local action carrying a Cleaner, plus the
 * order graph's shared actions, which are delegated to NavOrderDirections. ShowNewCleaner packs
 * its cleaner into a Bundle under "cleaner" each time navigation reads its arguments.
 */
package world.emop.cleaner.screens.order.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import world.emop.cleaner.NavOrderDirections
import world.emop.cleaner.R
import world.emop.cleaner.core.utils.StringHolder
import world.emop.cleaner.data.Cleaner

class OrderFragmentDirections private constructor() {
  /**
   * The data class is private, so callers get it only as NavDirections through showNewCleaner; two
   * instances compare equal when their cleaners do.
   */
  private data class ShowNewCleaner(
    public val cleaner: Cleaner
  ) : NavDirections {
    public override val actionId: Int = R.id.showNewCleaner

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable; if Cleaner implements neither, the exception
        // surfaces when arguments is read, not when showNewCleaner is called.
        if (Parcelable::class.java.isAssignableFrom(Cleaner::class.java)) {
          result.putParcelable("cleaner", this.cleaner as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Cleaner::class.java)) {
          result.putSerializable("cleaner", this.cleaner as Serializable)
        } else {
          throw UnsupportedOperationException(Cleaner::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Uses the destination behind R.id.showNewCleaner, which the other functions here do not.
     */
    public fun showNewCleaner(cleaner: Cleaner): NavDirections = ShowNewCleaner(cleaner)

    public fun showCancelConfirm(): NavDirections = NavOrderDirections.showCancelConfirm()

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
