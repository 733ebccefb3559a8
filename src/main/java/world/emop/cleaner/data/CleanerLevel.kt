/*
 * Describes a cleaner level: its minimum order count, hourly price, and text and background
 * colours as ARGB ints.
 */
package world.emop.cleaner.data

import androidx.annotation.ColorInt

class CleanerLevel(
    val id: Int,
    val title: String,
    val minOrders: Int,
    val pricePerHour: Money,
    @ColorInt
    val colorText: Int,
    @ColorInt
    val colorBackground: Int,
)
