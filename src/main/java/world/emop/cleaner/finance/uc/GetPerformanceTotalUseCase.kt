/*
 * Fetches performance totals and converts them into a PerformanceTotal, turning the earned amount
 * into Money and each minute count into whole hours. API errors are returned unchanged, and any
 * throwable from the conversion becomes UnexpectedException.
 */
package world.emop.cleaner.finance.uc

import javax.inject.Inject
import kotlin.math.roundToInt

import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.UseCaseLegacy
import world.emop.cleaner.data.Money
import world.emop.cleaner.finance.FinanceApi
import world.emop.cleaner.finance.data.PerformanceTotal

class GetPerformanceTotalUseCase @Inject constructor(private val api: FinanceApi)
    : UseCaseLegacy.NoParam<PerformanceTotal>() {
    override suspend fun run(): ResultLegacy<PerformanceTotal> {
        val result = api.getPerformanceTotal().execute()
        return try {
            when (result) {
                is ResultLegacy.Success -> ResultLegacy.Success(result.data.let {
                    // Hours come from dividing minutes by 60 as a float and rounding to the
                    // nearest integer, with halves rounded up. For example, 90 minutes gives 1.5
                    // and becomes 2, 89 gives about 1.48 and becomes 1, and anything under 30
                    // minutes shows as 0 hours.
                    PerformanceTotal(
                        days = it.days,
                        earned = Money(it.totalEarnedAmount, it.totalEarnedCurrency),
                        totalJobs = it.totalJobs,
                        totalHours = (it.totalMinutes.toFloat() / 60f).roundToInt(),
                        weekendJobs = it.weekendJobs,
                        weekendHours = (it.weekendMinutes / 60f).roundToInt(),
                        sameDayJobs = it.sameDayJobs,
                        sameDayHours = (it.sameDayMinutes.toFloat() / 60f).roundToInt(),
                        nextDayJobs = it.nextDayJobs,
                        nextDayHours = (it.nextDayMinutes.toFloat() / 60f).roundToInt()
                    )
                })
                is ResultLegacy.Error -> result
            }
        } catch (e: Throwable) {
            ResultLegacy.Error(Failure.UnexpectedException(e))
        }
    }
}
