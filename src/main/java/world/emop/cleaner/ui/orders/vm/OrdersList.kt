/*
 * Lets screens observe paged orders and trigger a refresh without knowing the concrete view model.
 */
package world.emop.cleaner.ui.orders.vm

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

import world.emop.cleaner.data.Order

interface OrdersList {
    val pagingData: Flow<PagingData<Order>>

    fun refreshData()
}
