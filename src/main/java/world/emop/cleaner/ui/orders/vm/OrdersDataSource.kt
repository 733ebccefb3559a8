/*
 * Loads orders page by page for the Paging library, using 1-based page numbers as keys and passing
 * each requested load size to the orders use case.
 */
package world.emop.cleaner.ui.orders.vm

import androidx.paging.PagingSource
import androidx.paging.PagingState

import world.emop.cleaner.data.Order
import world.emop.cleaner.ui.orders.uc.GetOrdersUseCase

class OrdersDataSource(
    private val getOrdersUseCase: GetOrdersUseCase,
) : PagingSource<Int, Order>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> {
        val currentPageNumber = params.key ?: START_PAGE_NUMBER
        val currentPageSize = params.loadSize
        // A page shorter than loadSize ends paging: asking for 10 and getting 7 gives nextKey
        // null, while 10 items on page 2 give nextKey 3.
        return getOrdersUseCase.invoke(currentPageNumber, currentPageSize).fold(
            onSuccess = {
                LoadResult.Page(
                    data = it,
                    prevKey = if (currentPageNumber > START_PAGE_NUMBER) currentPageNumber - 1 else null,
                    nextKey = if (it.size >= params.loadSize) currentPageNumber + 1 else null
                )
            },
            onFailure = { e ->
                LoadResult.Error(e)
            }
        )
    }

    /**
     * Returning null makes every refresh restart from START_PAGE_NUMBER.
     */
    override fun getRefreshKey(state: PagingState<Int, Order>): Int? = null

    companion object {
        private const val START_PAGE_NUMBER = 1
    }
}
