/*
 * Loads the transaction records for a date range from the finance API and maps each item to a
 * FinanceRecord. API errors pass through, and exceptions during mapping become
 * UnexpectedException.
 */
package world.emop.cleaner.finance.uc

import java.time.LocalDate

import javax.inject.Inject

import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.UseCaseLegacy
import world.emop.cleaner.common.extensions.toInstant
import world.emop.cleaner.finance.FinanceApi
import world.emop.cleaner.finance.toFinanceRecord
import world.emop.cleaner.finance.data.FinanceRecord

class GetTransactionRecordsUseCase @Inject constructor(
    private val api: FinanceApi,
) : UseCaseLegacy<GetTransactionRecordsUseCase.Params, List<FinanceRecord>>() {
    class Params(val from: LocalDate, val till: LocalDate)

    override suspend fun run(param: Params): ResultLegacy<List<FinanceRecord>> {
        /**
         * The till bound is moved one day forward before conversion to epoch seconds, so the
         * request covers the till day as well. When from and till are equal, the range still spans
         * one day.
         */
        val result = api.getTransactionRecords(
            from = param.from.toInstant().epochSecond,
            till = param.till.plusDays(1).toInstant().epochSecond,
            ).execute()
        return try {
            when (result) {
                is ResultLegacy.Success -> ResultLegacy.Success(result.data.let {
                    it.items.map { it.toFinanceRecord() }
                })
                is ResultLegacy.Error -> result
            }
        } catch (e: Throwable) {
            ResultLegacy.Error(Failure.UnexpectedException(e))
        }
    }
}
