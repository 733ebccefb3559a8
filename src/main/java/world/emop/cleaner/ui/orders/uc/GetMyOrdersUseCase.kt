package world.emop.cleaner.ui.orders.uc

import javax.inject.Inject
import world.emop.cleaner.data.Order
import world.emop.cleaner.network.api.OrderApi

class GetMyOrdersUseCase @Inject constructor(
    private val api: OrderApi
) : GetOrdersUseCase() {

    /**
     * Returns the whole list from one call as the first page; later pages are empty.
     */
    override suspend fun execute(param: GetOrdersUseCase.Param): List<Order> {
        if (param.page > 1) return emptyList()
        return api.getMyOrders()
            .items.map { it.toOrder() }
    }
}
