/*
 * Converts between Instant and local date and time types in the device's default time zone, and
 * adds hour arithmetic and a half-open range check.
 */
package world.emop.cleaner.common.extensions

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

fun Instant.toLocalTime(): LocalTime {
    return atZone(ZoneId.systemDefault()).toLocalTime()
}

fun Instant.toLocalDate(): LocalDate {
    return atZone(ZoneId.systemDefault()).toLocalDate()
}

fun Instant.toLocalDateTime(): LocalDateTime {
    return atZone(ZoneId.systemDefault()).toLocalDateTime()
}

fun LocalDate.toInstant(): Instant {
    return atStartOfDay(ZoneId.systemDefault()).toInstant()
}

/**
 * @param from inclusive
 * @param till exclusive
 */
fun Instant.inRange(from: Instant, till: Instant): Boolean {
    // An instant equal to till is outside the range, so back-to-back ranges never both match.
    return this >= from && this < till
}

fun Instant.plusHours(hours: Long): Instant {
    // Hours become seconds, so 2 hours adds 7200 seconds.
    return plusSeconds(hours * 3600)
}

fun Instant.minusHours(hours: Long): Instant {
    return minusSeconds(hours * 3600)
}
