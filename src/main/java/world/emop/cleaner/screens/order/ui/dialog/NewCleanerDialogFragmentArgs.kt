/*
 * Carries the single required cleaner argument for the new-cleaner dialog between a Bundle and a
 * SavedStateHandle. Writing picks the Parcelable or Serializable form by checking Cleaner's class
 * at runtime. Reading checks that the key is present and the value non-null before building the
 * args. Both directions share the key "cleaner" and the same type rule, so a value written by one
 * method can be read back by its matching reader.
 */
package world.emop.cleaner.screens.order.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import world.emop.cleaner.data.Cleaner

data class NewCleanerDialogFragmentArgs(
  val cleaner: Cleaner
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the instance, so every call takes the same branch; if Cleaner
    // implemented both interfaces, the Parcelable path would win.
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

  /**
   * Mirrors toBundle but targets a SavedStateHandle, storing under the same key so
   * fromSavedStateHandle can read it back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Cleaner::class.java)) {
      result.set("cleaner", this.cleaner as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Cleaner::class.java)) {
      result.set("cleaner", this.cleaner as Serializable)
    } else {
      throw UnsupportedOperationException(Cleaner::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewCleanerDialogFragmentArgs {
      // Setting the class loader before reading lets the Bundle unparcel Cleaner with this class's
      // loader rather than a default one.
      bundle.classLoader = NewCleanerDialogFragmentArgs::class.java.classLoader
      val __cleaner : Cleaner?
      if (bundle.containsKey("cleaner")) {
        if (Parcelable::class.java.isAssignableFrom(Cleaner::class.java) ||
            Serializable::class.java.isAssignableFrom(Cleaner::class.java)) {
          __cleaner = bundle.get("cleaner") as Cleaner?
        } else {
          throw UnsupportedOperationException(Cleaner::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, so the
        // two failures give distinct messages.
        if (__cleaner == null) {
          throw IllegalArgumentException("Argument \"cleaner\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cleaner\" is missing and does not have an android:defaultValue")
      }
      return NewCleanerDialogFragmentArgs(__cleaner)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewCleanerDialogFragmentArgs {
      val __cleaner : Cleaner?
      if (savedStateHandle.contains("cleaner")) {
        if (Parcelable::class.java.isAssignableFrom(Cleaner::class.java) ||
            Serializable::class.java.isAssignableFrom(Cleaner::class.java)) {
          // Unlike fromBundle, no class loader is set here; the stored value is read directly as
          // Cleaner?.
          __cleaner = savedStateHandle["cleaner"]
        } else {
          throw UnsupportedOperationException(Cleaner::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cleaner == null) {
          throw IllegalArgumentException("Argument \"cleaner\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cleaner\" is missing and does not have an android:defaultValue")
      }
      return NewCleanerDialogFragmentArgs(__cleaner)
    }
  }
}
