/*
 * Fetches the next payout info and maps it into a NextPayoutInfo holding two record lists, each
 * paired with its begin/end period. API errors are returned as they are, and a throwable raised
 * while mapping is wrapped in UnexpectedException.
 */
package world.emop.cleaner.finance.uc

import javax.inject.Inject

import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.UseCaseLegacy
import world.emop.cleaner.finance.FinanceApi
import world.emop.cleaner.finance.toFinanceRecord
import world.emop.cleaner.finance.data.NextPayoutInfo

class GetNextPayoutRecordsUseCase @Inject constructor(private val api: FinanceApi) : UseCaseLegacy.NoParam<NextPayoutInfo>() {
    override suspend fun run(): ResultLegacy<NextPayoutInfo> {
        val result = api.getNextPayoutInfo().execute()
        return try {
            when (result) {
                is ResultLegacy.Success -> ResultLegacy.Success(result.data.let {
                    // Both lists are converted record by record with toFinanceRecord, keeping
                    // their order, so an empty list stays empty.
                    NextPayoutInfo(
                        list1Period = it.finance1Begin to it.finance1End,
                        list1Records = it.finance1.map { it.toFinanceRecord() },
                        list2Period = it.finance2Begin to it.finance2End,
                        list2Records = it.finance2.map { it.toFinanceRecord() },
                    )
                })
                is ResultLegacy.Error -> result
            }
        } catch (e: Throwable) {
            ResultLegacy.Error(Failure.UnexpectedException(e))
        }
    }
}
