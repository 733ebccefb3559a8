/*
 * Builds navigation directions for order screens. Most actions carry no arguments and just wrap an
 * action id in ActionOnlyNavDirections, while the subscription confirmation carries a StringHolder
 * message that is packed into a Bundle when the navigation component reads its arguments.
 */
package world.emop.cleaner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import world.emop.cleaner.core.utils.StringHolder

/**
 * The private constructor means callers use only the companion factories.
 */
class NavOrderDirections private constructor() {
    companion object {
        fun showCancelConfirm(): NavDirections = ActionOnlyNavDirections(R.id.showCancelConfirm)

        fun showSubscriptionConfirm(message: StringHolder): NavDirections =
            ShowSubscriptionConfirm(message)

        fun hideSubscriptionConfirm(): NavDirections = ActionOnlyNavDirections(R.id.hideSubscriptionConfirm)

        fun showRescheduleConfirm(): NavDirections = ActionOnlyNavDirections(R.id.showRescheduleConfirm)
        fun hideRescheduleConfirm(): NavDirections = ActionOnlyNavDirections(R.id.hideRescheduleConfirm)

        fun showRateOrder(): NavDirections = ActionOnlyNavDirections(R.id.showRateOrder)
        fun hideRateOrder(): NavDirections = ActionOnlyNavDirections(R.id.hideRateOrder)
    }

    /**
     * Being a data class, two instances with equal messages compare equal.
     */
    private data class ShowSubscriptionConfirm(
        val message: StringHolder
    ) : NavDirections {
        override val actionId = R.id.showSubscriptionConfirm

        /**
         * Builds a new Bundle on each read; the destination must read the value under the key
         * "message".
         */
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check runs at runtime on StringHolder's class, so the Parcelable branch
                // wins whenever StringHolder implements both; if it implements neither, reading
                // arguments throws.
                if (Parcelable::class.java.isAssignableFrom(StringHolder::class.java)) {
                    result.putParcelable("message", this.message as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StringHolder::class.java)) {
                    result.putSerializable("message", this.message as Serializable)
                } else throw UnsupportedOperationException(
                    StringHolder::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum."
                )
                return result
            }
    }
}
