/*
 * Single-method contract that turns Resources into display text.
 */
package world.emop.cleaner.core.utils

import android.content.res.Resources

fun interface TextProvider {
    fun getText(resources: Resources): CharSequence
}
