/*
 * Sends a status change, with an optional rating, and returns the updated order after posting its
 * new status on the order event bus. Server errors pass through unchanged. A failure to convert
 * the response or to post the event becomes an UnexpectedException error, so success comes back
 * only if postEvent returned normally.
 */
package world.emop.cleaner.ui.orders.uc

import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.UseCaseLegacy
import world.emop.cleaner.common.event.OrderEventBus
import world.emop.cleaner.data.Order
import world.emop.cleaner.data.OrderStatus
import world.emop.cleaner.network.api.OrderApi

class ChangeOrderStatusUseCase @Inject constructor(
    private val api: OrderApi,
    private val eventBus: EventBus,
    private val orderEventBus: OrderEventBus
) : UseCaseLegacy<ChangeOrderStatusUseCase.Param, Order>() {

    override suspend fun run(param: Param): ResultLegacy<Order> {
        with(param) {
            val response = api.changeOrderStatus(orderId, status.value, rating).execute()
            val orderResult: ResultLegacy<Order> = try {
                when (response) {
                    is ResultLegacy.Success -> ResultLegacy.Success(response.data.order.toOrder())
                    is ResultLegacy.Error -> response
                }
            } catch (e: Throwable) {
                ResultLegacy.Error(Failure.UnexpectedException(e))
            }
            return when (orderResult) {
                is ResultLegacy.Success -> try {
                    // The event uses the id taken from the returned order.
                    orderEventBus.postEvent(orderResult.data.id, orderResult.data.status)
                    orderResult
                } catch (e: Throwable) {
                    ResultLegacy.Error(Failure.UnexpectedException(e))
                }
                is ResultLegacy.Error -> orderResult
            }
        }
    }

    /**
     * rating defaults to null, so a plain status change is sent with no rating.
     */
    class Param(
        val orderId: Long,
        val status: OrderStatus,
        val rating: Int? = null
    )
}
