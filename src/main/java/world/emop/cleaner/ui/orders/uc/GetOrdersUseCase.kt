/*
 * Shared base for paged order use cases; subclasses implement execute to load one page.
 */
package world.emop.cleaner.ui.orders.uc

import world.emop.cleaner.core.UseCaseNew
import world.emop.cleaner.data.Order

abstract class GetOrdersUseCase : UseCaseNew<GetOrdersUseCase.Param, List<Order>>() {
    class Param(val page: Int, val pageSize: Int)

    /**
     * Wraps the page number and page size in a Param and passes it to the inherited invoke.
     */
    suspend operator fun invoke(page: Int, pageSize: Int) = invoke(Param(page, pageSize))
}
