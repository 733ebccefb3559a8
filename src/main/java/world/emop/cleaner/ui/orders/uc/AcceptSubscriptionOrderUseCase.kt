/*
 * Accepts a subscription order on the server and, on success, posts the order's new status on the
 * order event bus. The caller gets back only success or failure. Converting the response and
 * posting the event each run in their own try, so any exception in them becomes an
 * UnexpectedException error.
 */
package world.emop.cleaner.ui.orders.uc

import javax.inject.Inject
import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.UseCaseLegacy
import world.emop.cleaner.common.event.OrderEventBus
import world.emop.cleaner.data.Order
import world.emop.cleaner.data.OrderId
import world.emop.cleaner.network.api.OrderApi

class AcceptSubscriptionOrderUseCase @Inject constructor(
    private val api: OrderApi,
    private val orderEventBus: OrderEventBus
) : UseCaseLegacy.EmptyResult<OrderId>() {

    override suspend fun run(param: OrderId): ResultLegacy<Unit> {
        // Throws IllegalStateException before any request if the id is not a subscription; the
        // check is outside the try blocks, so it is not wrapped.
        check(param.isSubscription)
        val response = api.acceptSubscriptionOrder(param.id, 2).execute()
        val orderResult: ResultLegacy<Order> = try {
            when (response) {
                is ResultLegacy.Success -> ResultLegacy.Success(response.data.toOrder())
                is ResultLegacy.Error -> response
            }
        } catch (e: Throwable) {
            ResultLegacy.Error(Failure.UnexpectedException(e))
        }
        val postedResult: ResultLegacy<Order> = when (orderResult) {
            is ResultLegacy.Success -> try {
                // The event is keyed by the id that was requested, not by one read from the
                // response.
                orderEventBus.postEvent(param, orderResult.data.status)
                orderResult
            } catch (e: Throwable) {
                ResultLegacy.Error(Failure.UnexpectedException(e))
            }
            is ResultLegacy.Error -> orderResult
        }
        return postedResult.toEmpty()
    }
}
