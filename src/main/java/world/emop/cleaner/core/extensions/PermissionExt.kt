/*
 * Checks whether this Context holds a permission; true only when ContextCompat reports
 * PERMISSION_GRANTED.
 */
package world.emop.cleaner.core.extensions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.isPermissionGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
