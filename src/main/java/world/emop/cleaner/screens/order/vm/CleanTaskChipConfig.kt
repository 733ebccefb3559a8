/*
 * Chip render data: a title, a mark flag and optional stroke and fill color ints.
 */
package world.emop.cleaner.screens.order.vm

import androidx.annotation.ColorInt

class CleanTaskChipConfig(
    val title: String,
    val mark: Boolean,
    @ColorInt val strokeColor: Int?,
    @ColorInt val fillColor: Int?,
)
