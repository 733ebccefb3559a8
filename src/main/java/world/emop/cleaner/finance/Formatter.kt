/*
 * Formats dates and times with English-locale patterns, caching each compiled DateTimeFormatter
 * under its pattern string in a companion map that all instances share and that never evicts
 * entries.
 */
package world.emop.cleaner.finance

import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Formatter @Inject constructor() {

	private companion object {
		val formatterCache = LinkedHashMap<String, DateTimeFormatter>()
	}

	fun formatDateTime(dateTime: TemporalAccessor, format: String): String =
		(formatterCache[format] ?: DateTimeFormatter.ofPattern(format, Locale.ENGLISH).also{
			formatterCache[format] = it
		}).format(dateTime)
}
