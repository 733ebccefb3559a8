/*
 * Fetches one page of past orders, using the page and page size in the param, and maps each item
 * to an Order.
 */
package world.emop.cleaner.ui.orders.uc

import javax.inject.Inject
import world.emop.cleaner.data.Order
import world.emop.cleaner.network.api.OrderApi

class GetHistoryOrdersUseCase @Inject constructor(
    private val api: OrderApi
) : GetOrdersUseCase() {

    override suspend fun execute(param: GetOrdersUseCase.Param): List<Order> {
        return api.getHistoryOrders(param.page, param.pageSize)
            .items.map { it.toOrder() }
    }
}
