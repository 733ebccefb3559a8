/*
 * Exposes a paged list of new orders and a count of them to the UI. A refresh can come from the
 * screen, from an order event, or once at creation. Each refresh invalidates the paging source, so
 * the Pager builds a fresh one, and asks the count use case for a new number, which reaches State
 * through the state machine.
 */
package world.emop.cleaner.ui.orders.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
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

import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.StateMachine
import world.emop.cleaner.common.event.OrderEventChannel
import world.emop.cleaner.data.Order
import world.emop.cleaner.ui.orders.uc.GetNewOrdersCountUseCase
import world.emop.cleaner.ui.orders.uc.GetNewOrdersUseCase

class NewOrdersViewModel @Inject constructor(
    getNewOrdersUseCase: GetNewOrdersUseCase,
    private val getNewOrdersCountUseCase: GetNewOrdersCountUseCase,
    orderEventChannel: OrderEventChannel,
) : ViewModel(),
    OrdersList {

    /**
     * Invalidating this factory makes the Pager drop its current OrdersDataSource and create a new
     * one, which loads again from the first page.
     */
    private val pagingSourceFactory = InvalidatingPagingSourceFactory {
        OrdersDataSource(getNewOrdersUseCase)
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collectors that arrive later reuse them
     * instead of reloading.
     */
    override val pagingData: Flow<PagingData<Order>> = Pager(
        config = PagingConfig(pageSize = 10, initialLoadSize = 10),
        pagingSourceFactory = pagingSourceFactory
    ).flow
        .cachedIn(viewModelScope)

    private val _state = MediatorLiveData<State>()

    private val stateMachine = StateMachine.create<Action, State>(State()) {
        on(Action.RefreshData::class, StateMachine.Transition({ command ->
            pagingSourceFactory.invalidate()

            getNewOrdersCountUseCase {
                when (it) {
                    is ResultLegacy.Success -> {
                        try {
                            // Only a successful result updates State; if the conversion throws,
                            // the exception is caught and newOrdersCount keeps its previous value.
                            val newOrdersCount = it.data.toInt()
                            command.enqueueState { copy(newOrdersCount = newOrdersCount) }
                        } catch (throwable: Throwable) {
                            ResultLegacy.Error(Failure.UnexpectedException(throwable))
                        }
                    }

                    is ResultLegacy.Error -> it
                }
            }

            command.state
        }))
    }

    init {
        viewModelScope.launch {
            // Every order event triggers a refresh for as long as viewModelScope lives.
            orderEventChannel.asFlow().collect {
                refreshData()
            }
        }

        // _state mirrors each state the state machine emits, and the first RefreshData then loads
        // the initial count.
        _state.addSource(stateMachine) { _state.value = it }
        stateMachine.process(Action.RefreshData)
    }

    val state: LiveData<State>
        get() = _state

    override fun refreshData() = stateMachine.process(Action.RefreshData)

    data class State(
        val newOrdersCount: Int = 0,
    ) : StateMachine.State

    private sealed class Action : StateMachine.Action {
        data object RefreshData : Action()
    }
}
