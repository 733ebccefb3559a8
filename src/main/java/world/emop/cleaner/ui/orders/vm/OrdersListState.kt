/*
 * Pairs a list's DataState with whether a refresh is in progress.
 */
package world.emop.cleaner.ui.orders.vm

import world.emop.cleaner.common.DataState

data class OrdersListState constructor(val dataState: DataState, val isRefreshing: Boolean) {

}
