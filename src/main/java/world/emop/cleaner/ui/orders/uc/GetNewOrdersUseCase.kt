/*
 * Fetches one page of new orders from the order API and converts each returned JSON item into an
 * Order, keeping the API's order.
 */
package world.emop.cleaner.ui.orders.uc

import javax.inject.Inject
import world.emop.cleaner.data.Order
import world.emop.cleaner.network.api.OrderApi
import world.emop.cleaner.network.model.OrderJson

class GetNewOrdersUseCase @Inject constructor(
    private val api: OrderApi
) : GetOrdersUseCase() {
    override suspend fun execute(param: Param): List<Order> =
        api.getNewOrders(param.page, param.pageSize).items.map(OrderJson::toOrder)

}
