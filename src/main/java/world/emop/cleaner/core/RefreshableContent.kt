/*
 * Contract for content that can be refreshed on demand, reporting through a flow whether a refresh
 * is running or, when idle, whether another refresh may start.
 */
package world.emop.cleaner.core

import kotlinx.coroutines.flow.Flow

interface RefreshableContent {

    val refreshContentStatus: Flow<RefreshStatus>

    fun refreshContent()

    sealed interface RefreshStatus {

        object Refreshing : RefreshStatus
        data class Idle(val canRefresh: Boolean) : RefreshStatus
    }

    companion object {

        fun statusRefreshing(): RefreshStatus.Refreshing = RefreshStatus.Refreshing

        fun statusIdle(canRefresh: Boolean): RefreshStatus.Idle = RefreshStatus.Idle(canRefresh)
    }
}
