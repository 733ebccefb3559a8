/*
 * Formats dates and instants into display strings with fixed patterns. It builds a new formatter
 * on every call with the device's default locale at that moment, so month and weekday names follow
 * the current locale.
 */
package world.emop.cleaner

import java.time.LocalDate
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Locale
import world.emop.cleaner.common.extensions.toLocalDateTime

object CalendarFormatter {
    fun formatDate(date: LocalDate): String {
        val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.getDefault())
        return formatter.format(date)
    }

    fun formatTransactionDate(date: LocalDate): String {
        val formatter = DateTimeFormatter.ofPattern("d MMMM", Locale.getDefault())

        return formatter.format(date)
    }

    fun formatOrderDate(date: Instant): String {
        // E gives the short weekday name and LLL the stand-alone short month name.
        val formatter = DateTimeFormatter.ofPattern("E, d LLL, HH:mm", Locale.getDefault())

        return formatter.format(date.toLocalDateTime())
    }

    fun formatOrderDateFull(date: Instant): String {
        val formatter = DateTimeFormatter.ofPattern("E, d LLL yyyy, HH:mm", Locale.getDefault())

        return formatter.format(date.toLocalDateTime())
    }
}
