/*
 * Pairs each of two finance record lists with its own period of two instants.
 */
package world.emop.cleaner.finance.data

import java.time.Instant
import kotlin.Pair

class NextPayoutInfo(
	val list1Period: Pair<Instant, Instant>,
	val list1Records: List<FinanceRecord>,
	val list2Period: Pair<Instant, Instant>,
	val list2Records: List<FinanceRecord>,
)
