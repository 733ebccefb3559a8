/*
 * Holds the order screen's two arguments, a required order id and a cleaner id, and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "orderId" and "newCleanerId". The
 * to-methods and the from-methods are meant to reverse each other. The writers store orderId as
 * Parcelable or as Serializable, depending on which interface OrderId implements. The readers
 * fetch it back with a cast. On read, orderId must be present and non-null, while newCleanerId
 * falls back to 0 when its key is absent.
 */
package world.emop.cleaner.screens.order.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import world.emop.cleaner.data.OrderId

/**
 * newCleanerId defaults to 0L, the same value both readers use when the key is missing, so an
 * omitted id and the default read back alike.
 */
data class OrderActivityArgs(
  val orderId: OrderId,
  val newCleanerId: Long = 0L
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the OrderId class, not on the instance, so the branch taken is the same
    // for every call; Parcelable wins if OrderId implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(OrderId::class.java)) {
      result.putParcelable("orderId", this.orderId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderId::class.java)) {
      result.putSerializable("orderId", this.orderId as Serializable)
    } else {
      throw UnsupportedOperationException(OrderId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Written even when it is 0, so the key is always present for fromBundle.
    result.putLong("newCleanerId", this.newCleanerId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OrderId::class.java)) {
      result.set("orderId", this.orderId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderId::class.java)) {
      result.set("orderId", this.orderId as Serializable)
    } else {
      throw UnsupportedOperationException(OrderId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("newCleanerId", this.newCleanerId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderActivityArgs {
      // Setting the class loader lets a Parcelable OrderId be unmarshalled with the app's own
      // classes when the bundle is read.
      bundle.classLoader = OrderActivityArgs::class.java.classLoader
      val __orderId : OrderId?
      if (bundle.containsKey("orderId")) {
        if (Parcelable::class.java.isAssignableFrom(OrderId::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderId::class.java)) {
          // bundle.get returns null both for a missing key and for a stored null; containsKey
          // above already rules out the first case, so the null check below only rejects an
          // explicit null.
          __orderId = bundle.get("orderId") as OrderId?
        } else {
          throw UnsupportedOperationException(OrderId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __newCleanerId : Long
      if (bundle.containsKey("newCleanerId")) {
        // The containsKey branch keeps the 0L default visible here rather than relying on
        // getLong's own fallback.
        __newCleanerId = bundle.getLong("newCleanerId")
      } else {
        __newCleanerId = 0L
      }
      return OrderActivityArgs(__orderId, __newCleanerId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderActivityArgs {
      val __orderId : OrderId?
      if (savedStateHandle.contains("orderId")) {
        if (Parcelable::class.java.isAssignableFrom(OrderId::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderId::class.java)) {
          __orderId = savedStateHandle.get<OrderId?>("orderId")
        } else {
          throw UnsupportedOperationException(OrderId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __newCleanerId : Long?
      if (savedStateHandle.contains("newCleanerId")) {
        __newCleanerId = savedStateHandle.get<Long>("newCleanerId")
        // A key that is present but holds null is rejected here instead of being read as 0.
        if (__newCleanerId == null) {
          throw IllegalArgumentException("Argument \"newCleanerId\" of type long does not support null values")
        }
      } else {
        __newCleanerId = 0L
      }
      return OrderActivityArgs(__orderId, __newCleanerId)
    }
  }
}
