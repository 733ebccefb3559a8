/*
 * Holds balance, credit, deposit and payout figures; overdraftDeposit is recomputed on every read
 * as minDeposit minus deposit.
 */
package world.emop.cleaner.finance.data

import java.time.Instant
import kotlin.Pair
import world.emop.cleaner.data.Money

class FinanceSummary(
	val balance: Money,
	val credit: Money,
	val deposit: Money,
	val minDeposit: Money,
	val nextPayoutAmount: Money?,
	val nextPayoutDate: Instant,
	val payoutWeek: Pair<Instant, Instant>
) {
	val overdraftDeposit: Money get() = minDeposit - deposit
}
