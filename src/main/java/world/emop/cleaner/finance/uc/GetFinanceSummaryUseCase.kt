/*
 * Fetches the balance totals from the finance API and turns a successful response into a
 * FinanceSummary. Errors from the API pass through unchanged, and any throwable raised while
 * building the summary becomes an UnexpectedException failure.
 */
package world.emop.cleaner.finance.uc

import javax.inject.Inject

import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.UseCaseLegacy
import world.emop.cleaner.data.Money
import world.emop.cleaner.finance.FinanceApi
import world.emop.cleaner.finance.data.FinanceSummary

class GetFinanceSummaryUseCase @Inject constructor(private val api: FinanceApi) : UseCaseLegacy.NoParam<FinanceSummary>() {
    override suspend fun run(): ResultLegacy<FinanceSummary> {
        val result = api.getBalanceTotal().execute()
        return try {
            when (result) {
                is ResultLegacy.Success -> ResultLegacy.Success(result.data.let {
                    // Every Money field reuses the response's single currency. A null next payout
                    // amount stays null instead of becoming a zero Money, and the payout week is
                    // kept as a begin/end pair.
                    FinanceSummary(
                        balance = Money(it.balance, it.currency),
                        credit = Money(it.credit, it.currency),
                        deposit = Money(it.deposit, it.currency),
                        minDeposit = Money(it.minDeposit, it.currency),
                        nextPayoutAmount = it.nextPayoutAmount?.let { amount -> Money(amount, it.currency) },
                        nextPayoutDate = it.nextPayoutDate,
                        payoutWeek = it.payoutWeekBegin to it.payoutWeekEnd
                    )
                })
                is ResultLegacy.Error -> result
            }
        } catch (e: Throwable) {
            ResultLegacy.Error(Failure.UnexpectedException(e))
        }
    }
}
