/*
 * Holds a performance total for the screen and exposes it as LiveData through a StateMachine whose
 * only action is Load. Construction sends the first Load, and refreshData sends a refresh Load.
 * Each Load returns a busy state at once, and the use-case result later enqueues the data or the
 * error. A load that fails on first use shows as ERROR; a refresh that fails keeps the data and
 * emits a one-shot FailureEvent.
 */
package world.emop.cleaner.finance.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import world.emop.cleaner.common.DataState
import world.emop.cleaner.common.FailureEvent
import world.emop.cleaner.common.StateMachine
import world.emop.cleaner.data.Money
import world.emop.cleaner.finance.data.PerformanceTotal
import world.emop.cleaner.finance.uc.GetPerformanceTotalUseCase

class FinancePerformanceTotalViewModel @Inject constructor(
    private val getPerformanceTotalUseCase: GetPerformanceTotalUseCase
) : ViewModel() {

    /**
     * StateMachine is itself the LiveData, so observers get every state it produces.
     */
    val state: LiveData<State> get() = stateMachine

    private val stateMachine: StateMachine<Action, State> =
        StateMachine.create(State()) {
            on(Action.Load::class, StateMachine.Transition({ command ->
                // Ignore loads while a load or refresh is already running
                if (command.state.dataState.isLoading() || command.state.isRefreshing) return@Transition command.state
                // The result lambda enqueues a transform applied to the state current at that
                // time, not to command.state captured here.
                getPerformanceTotalUseCase {
                    it.onSuccess { data ->
                        command.enqueueState {
                            copy(
                                data = data,
                                dataState = DataState.READY,
                                busyType = State.BusyType.IDLE
                            )
                        }
                    }.onError { failure ->
                        command.enqueueState {
                            // A first load leaves dataState LOADING, so its error becomes ERROR. A
                            // refresh keeps dataState READY, so its error keeps the data, clears
                            // REFRESH and sets onFailure.
                            if (dataState.isLoading()) {
                                copy(dataState = DataState.ERROR(failure))
                            } else {
                                copy(onFailure = FailureEvent(failure), busyType = State.BusyType.IDLE)
                            }
                        }
                    }
                }
                // Both busy states make the guard above drop repeated Loads until the result
                // resets them.
                if (command.action.isRefresh) command.state.copy(busyType = State.BusyType.REFRESH)
                else command.state.copy(dataState = DataState.LOADING)
            }))
        }

    /**
     * Starts the first load as soon as the view model exists.
     */
    init {
        stateMachine.process(Action.Load())
    }

    fun refreshData() {
        stateMachine.process(Action.Load(isRefresh = true))
    }

    private sealed class Action : StateMachine.Action {
        class Load(val isRefresh: Boolean = false) : Action()
    }

    data class State(
        val data: PerformanceTotal? = null,
        val dataState: DataState = DataState.BLANK,
        val onFailure: FailureEvent? = null,
        private val busyType: BusyType = BusyType.IDLE
    ) : StateMachine.State {
        enum class BusyType {
            IDLE, REFRESH
        }

        val earnedAmount: Money? get() = data?.earned
        val membershipDuration: Int? get() = data?.days
        /**
         * busyType is private, so callers see refresh progress only through this flag.
         */
        val isRefreshing: Boolean get() = busyType == BusyType.REFRESH
    }
}
