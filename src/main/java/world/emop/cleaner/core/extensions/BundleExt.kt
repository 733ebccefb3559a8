/*
 * Reads a Parcelable, typed by reified T, from a Bundle through BundleCompat.
 */
package world.emop.cleaner.core.extensions

import android.os.Bundle
import androidx.core.os.BundleCompat

inline fun <reified T : Any> Bundle.getParcelableCompat(key: String): T?{
    return BundleCompat.getParcelable(this, key, T::class.java)
}
