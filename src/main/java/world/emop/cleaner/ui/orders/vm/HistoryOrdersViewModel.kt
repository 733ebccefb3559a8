/*
 * Exposes history orders, loaded page by page by OrdersDataSource through GetHistoryOrdersUseCase,
 * and reloads them whenever OrderEventChannel emits.
 */
package world.emop.cleaner.ui.orders.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import world.emop.cleaner.common.event.OrderEventChannel
import world.emop.cleaner.data.Order
import world.emop.cleaner.ui.orders.uc.GetHistoryOrdersUseCase

class HistoryOrdersViewModel @Inject constructor(
    getHistoryOrdersUseCase: GetHistoryOrdersUseCase,
    orderEventChannel: OrderEventChannel,
) : ViewModel(), OrdersList {

    /**
     * Creates a fresh source for each load; invalidate() retires every source made so far, so the
     * Pager asks for a new one.
     */
    private val pagingSourceFactory =
        InvalidatingPagingSourceFactory {
            OrdersDataSource(getHistoryOrdersUseCase)
        }
    /**
     * initialLoadSize 10 overrides the Paging default of three pages, so the first load fetches 10
     * items instead of 30. cachedIn shares one loaded stream across collectors within
     * viewModelScope.
     */
    override val pagingData: Flow<PagingData<Order>> = Pager(
        config = PagingConfig(pageSize = 10, initialLoadSize = 10),
        pagingSourceFactory = pagingSourceFactory,
    ).flow.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            orderEventChannel.asFlow().collect {
                refreshData()
            }
        }
    }

    override fun refreshData() {
        pagingSourceFactory.invalidate()
    }

}
