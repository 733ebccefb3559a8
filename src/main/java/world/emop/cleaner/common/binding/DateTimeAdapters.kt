/*
 * Formats java.time values into TextViews through data binding, with the pattern given as a second
 * attribute. Built formatters are cached in one map shared by all three adapters, so each pattern
 * is parsed once. Date and date-time patterns use English; time patterns use the default locale.
 */
package world.emop.cleaner.common.binding

import android.widget.TextView

import androidx.databinding.BindingAdapter

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import world.emop.cleaner.common.extensions.toLocalDateTime

object DateTimeAdapters {
  /**
   * Keyed by pattern string; the time adapter prefixes its key, so its device-locale formatter is
   * kept apart.
   */
  private val formatterCache = mutableMapOf<String, DateTimeFormatter>()

  private fun formatAsLocal(localDateTime: LocalDateTime?, format: String): String? =
    localDateTime?.let {
      val formatter =
        formatterCache.getOrPut(format) { DateTimeFormatter.ofPattern(format, Locale.ENGLISH) }
      formatter.format(it)
    }

  @BindingAdapter("android:text", "localDateTimeFormat")
  @JvmStatic
  fun localDateTimeFormat(view: TextView, instant: Instant?, format: String) {
    // The Instant is first converted to a LocalDateTime by the toLocalDateTime extension; a null
    // Instant clears the text.
    view.text = formatAsLocal(instant?.toLocalDateTime(), format)
  }

  @BindingAdapter("android:text", "dateFormat")
  @JvmStatic
  fun dateFormat(view: TextView, localDate: LocalDate?, format: String) {
    // Shares cache entries with localDateTimeFormat, since both key by the bare pattern and use
    // English.
    view.text = localDate?.let {
      val formatter =
        formatterCache.getOrPut(format) { DateTimeFormatter.ofPattern(format, Locale.ENGLISH) }
      formatter.format(it)
    }
  }

  @BindingAdapter("android:text", "timeFormat")
  @JvmStatic
  fun timeFormat(view: TextView, localTime: LocalTime?, format: String) {
    view.text = localTime?.let {
      val formatter =
        formatterCache.getOrPut("time:$format") { DateTimeFormatter.ofPattern(format) }
      formatter.format(it)
    }
  }
}
