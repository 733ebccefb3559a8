/*
 * Moves the required StringHolder argument into and out of a Bundle or a SavedStateHandle under
 * the key "message". The writers check at run time whether StringHolder is Parcelable, otherwise
 * Serializable, and store it that way. The readers accept either kind and throw
 * IllegalArgumentException for a missing key or a null value. If StringHolder is neither kind,
 * every method throws UnsupportedOperationException.
 */
package world.emop.cleaner.screens.order.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import world.emop.cleaner.core.utils.StringHolder

/**
 * Arguments of the accept dialog; the message travels under the key "message", as
 * NavOrderDirections.showSubscriptionConfirm writes it.
 */
data class AcceptOrderDialogFragmentArgs(
  val message: StringHolder
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that is both is stored as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(StringHolder::class.java)) {
      result.putParcelable("message", this.message as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StringHolder::class.java)) {
      result.putSerializable("message", this.message as Serializable)
    } else {
      // This is reached only if StringHolder implements neither interface, and then for every
      // call.
      throw UnsupportedOperationException(StringHolder::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Applies the same type checks as toBundle but fills a new SavedStateHandle, which
   * fromSavedStateHandle reads back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(StringHolder::class.java)) {
      result.set("message", this.message as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StringHolder::class.java)) {
      result.set("message", this.message as Serializable)
    } else {
      throw UnsupportedOperationException(StringHolder::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AcceptOrderDialogFragmentArgs {
      // The bundle's class loader is set first so that a Parcelable StringHolder can be rebuilt
      // with this module's classes.
      bundle.classLoader = AcceptOrderDialogFragmentArgs::class.java.classLoader
      val __message : StringHolder?
      if (bundle.containsKey("message")) {
        if (Parcelable::class.java.isAssignableFrom(StringHolder::class.java) ||
            Serializable::class.java.isAssignableFrom(StringHolder::class.java)) {
          // The cast throws ClassCastException if the key holds an object that is not a
          // StringHolder.
          __message = bundle.get("message") as StringHolder?
        } else {
          throw UnsupportedOperationException(StringHolder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An explicit null value counts as an error, because the message property cannot be null.
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a missing key fails at once.
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      return AcceptOrderDialogFragmentArgs(__message)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AcceptOrderDialogFragmentArgs {
      // Mirrors fromBundle, but needs no class loader because the handle holds objects, not
      // parcels.
      val __message : StringHolder?
      if (savedStateHandle.contains("message")) {
        if (Parcelable::class.java.isAssignableFrom(StringHolder::class.java) ||
            Serializable::class.java.isAssignableFrom(StringHolder::class.java)) {
          __message = savedStateHandle["message"]
        } else {
          throw UnsupportedOperationException(StringHolder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      return AcceptOrderDialogFragmentArgs(__message)
    }
  }
}
