/*
 * Fetches the cleaner's level info and maps it to status plus levels. Service errors are returned
 * as they are, and a mapping exception, such as a missing current level, becomes
 * UnexpectedException.
 */
package world.emop.cleaner.finance.uc

import javax.inject.Inject

import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.UseCaseLegacy
import world.emop.cleaner.finance.FinanceApi

class GetCleanerLevelInfoUseCase @Inject constructor(private val api: FinanceApi) : UseCaseLegacy.NoParam<CleanerStatusAndLevels>() {
  override suspend fun run(): ResultLegacy<CleanerStatusAndLevels> {
    val result = api.getLevelInfo().execute()
    return try {
      when (result) {
        is ResultLegacy.Success -> ResultLegacy.Success(result.data.toCleanerStatusAndLevels())
        is ResultLegacy.Error -> result
      }
    } catch (e: Throwable) {
      ResultLegacy.Error(Failure.UnexpectedException(e))
    }
  }
}
