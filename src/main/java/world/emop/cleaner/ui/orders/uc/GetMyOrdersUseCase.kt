package world.emop.cleaner.ui.orders.uc

import javax.inject.Inject
import world.emop.cleaner.data.Order
import world.emop.cleaner.network.api.OrderApi

class GetMyOrdersUseCase @Inject constructor(
    private val api: OrderApi
) : GetOrdersUseCase() {

    /**
     * Ignores the paging values and returns the whole list from one call.
     */
    override suspend fun execute(param: GetOrdersUseCase.Param): List<Order> {
        return api.getMyOrders()
            .items.map { it.toOrder() }
    }
}
