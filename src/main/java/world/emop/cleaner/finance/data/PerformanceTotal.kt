/*
 * Holds performance figures over a number of days: earnings, plus job counts and hours in total,
 * weekend, same-day and next-day.
 */
package world.emop.cleaner.finance.data

import world.emop.cleaner.data.Money

class PerformanceTotal(
	val days: Int,
	val earned: Money,
	val totalJobs: Int,
	val totalHours: Int,
	val weekendJobs: Int,
	val weekendHours: Int,
	val sameDayJobs: Int,
	val sameDayHours: Int,
	val nextDayJobs: Int,
	val nextDayHours: Int
)
