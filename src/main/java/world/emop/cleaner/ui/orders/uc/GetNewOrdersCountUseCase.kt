/*
 * Asks the server how many new orders there are and returns that count, passing server errors
 * through unchanged.
 */
package world.emop.cleaner.ui.orders.uc

import javax.inject.Inject
import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.UseCaseLegacy
import world.emop.cleaner.network.api.OrderApi

class GetNewOrdersCountUseCase @Inject constructor(
    private val api: OrderApi
) : UseCaseLegacy.NoParam<Int>() {

    override suspend fun run(): ResultLegacy<Int> {
        val response = api.getNewOrdersCount().execute()
        // Only reading the count is inside the try, so an exception thrown by execute() itself
        // leaves run unwrapped.
        return try {
            when (response) {
                is ResultLegacy.Success -> ResultLegacy.Success(response.data.count)
                is ResultLegacy.Error -> response
            }
        } catch (e: Throwable) {
            ResultLegacy.Error(Failure.UnexpectedException(e))
        }
    }
}
