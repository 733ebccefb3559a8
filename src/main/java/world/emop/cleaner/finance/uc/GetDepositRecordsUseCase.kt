/*
 * Fetches the deposit records and converts each item to a FinanceRecord. Service errors are
 * forwarded unchanged, and an empty item list gives a successful empty list.
 */
package world.emop.cleaner.finance.uc

import javax.inject.Inject

import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.UseCaseLegacy
import world.emop.cleaner.finance.FinanceApi
import world.emop.cleaner.finance.data.FinanceRecord
import world.emop.cleaner.finance.toFinanceRecord

class GetDepositRecordsUseCase @Inject constructor(private val api: FinanceApi) : UseCaseLegacy.NoParam<List<FinanceRecord>>() {
  override suspend fun run(): ResultLegacy<List<FinanceRecord>> {
    val result = api.getDepositRecords().execute()
    return try {
      when (result) {
        is ResultLegacy.Success -> ResultLegacy.Success(result.data.items.map { it.toFinanceRecord() })
        is ResultLegacy.Error -> result
      }
    } catch (e: Throwable) {
      // If converting any one item throws, the whole result becomes UnexpectedException and no
      // partial list is returned.
      ResultLegacy.Error(Failure.UnexpectedException(e))
    }
  }
}
