/*
 * Calls the freeze endpoint and keeps only the status from the mapped response. API errors pass
 * through unchanged, and exceptions during mapping become UnexpectedException.
 */
package world.emop.cleaner.finance.uc

import javax.inject.Inject

import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.UseCaseLegacy
import world.emop.cleaner.data.CleanerStatus
import world.emop.cleaner.finance.FinanceApi

class FreezeCurrentLevelUseCase @Inject constructor(private val api: FinanceApi) : UseCaseLegacy.NoParam<CleanerStatus>() {
  override suspend fun run(): ResultLegacy<CleanerStatus> {
    // Only the mapping inside the try is guarded. execute already returns a ResultLegacy.
    val result = api.freeze().execute()
    return try {
      when (result) {
        is ResultLegacy.Success -> ResultLegacy.Success(result.data.toCleanerStatusAndLevels().status)
        is ResultLegacy.Error -> result
      }
    } catch (e: Throwable) {
      ResultLegacy.Error(Failure.UnexpectedException(e))
    }
  }
}
