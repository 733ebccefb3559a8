/*
 * Drives a screen of upcoming payout records that are split across two lists. The public methods
 * send actions to a StateMachine, whose handlers build new immutable State copies that are exposed
 * through LiveData. A load calls GetNextPayoutRecordsUseCase, and its callback enqueues either a
 * READY state or a failure state. Meanwhile, the handler itself marks the state busy, so
 * overlapping loads leave the state unchanged. Selecting a list only changes which records
 * listRecords returns.
 */
package world.emop.cleaner.finance.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import world.emop.cleaner.CalendarFormatter
import world.emop.cleaner.common.DataState
import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.FailureEvent
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.StateMachine
import world.emop.cleaner.common.extensions.toLocalDate
import world.emop.cleaner.finance.data.FinanceRecord
import world.emop.cleaner.finance.data.NextPayoutInfo
import world.emop.cleaner.finance.uc.GetNextPayoutRecordsUseCase
import world.emop.cleaner.finance.vm.FinanceNextPayoutViewModel.State.BusyType.IDLE
import world.emop.cleaner.finance.vm.FinanceNextPayoutViewModel.State.BusyType.REFRESH

class FinanceNextPayoutViewModel @Inject constructor(
    private val getNextPayoutRecordsUseCase: GetNextPayoutRecordsUseCase
) : ViewModel() {

    /**
     * Load covers both the first load and a refresh. isRefresh decides whether progress shows as
     * DataState.LOADING or as the refreshing flag.
     */
    private sealed class Action : StateMachine.Action {
        class Load(val isRefresh: Boolean = false) : Action()
        class SelectList(val type: State.ListType) : Action()
    }

    data class State(
        val data: NextPayoutInfo? = null,
        val dataState: DataState = DataState.BLANK,
        val onFailure: FailureEvent? = null,
        val currentList: ListType = ListType.FINANCE1,
        private val busyType: BusyType = IDLE
    ) : StateMachine.State {
        enum class ListType { FINANCE1, FINANCE2 }
        enum class BusyType { IDLE, REFRESH}

        val isRefreshing get() = busyType == BusyType.REFRESH
        /**
         * Joins the formatted start and end of list1Period with " - ". It is null when there is no
         * data or no period, and list2Dates works the same way.
         */
        val list1Dates
            get() = if (data?.list1Period != null) {
                String.format(
                    "%s - %s",
                    CalendarFormatter.formatDate(data.list1Period.first.toLocalDate()),
                    CalendarFormatter.formatDate(data.list1Period.second.toLocalDate())
                )
            } else null
        val list2Dates
            get() = if (data?.list2Period != null) {
                String.format(
                    "%s - %s",
                    CalendarFormatter.formatDate(data.list2Period.first.toLocalDate()),
                    CalendarFormatter.formatDate(data.list2Period.second.toLocalDate())
                )
            } else null

        /**
         * Falls back to an empty list when no data has arrived or the chosen list is null, so
         * callers never receive null.
         */
        val listRecords: List<FinanceRecord>
            get() = when (currentList) {
                ListType.FINANCE1 -> data?.list1Records
                ListType.FINANCE2 -> data?.list2Records
            } ?: emptyList()
    }

    private val stateMachine = StateMachine.create(initialState = State()) {
        on<Action.Load> {
            // Returns the current state unchanged while a first load or a refresh is already in
            // flight.
            if (state.dataState.isLoading() || state.isRefreshing) {
                return@on state
            }

            getNextPayoutRecordsUseCase.invoke { result ->
                when (result) {
                    is ResultLegacy.Success -> try {
                        val data = result.data
                        enqueueState {
                            copy(
                                data = data,
                                dataState = DataState.READY,
                                busyType = IDLE
                            )
                        }
                    } catch (e: Throwable) {
                        ResultLegacy.Error(Failure.UnexpectedException(e))
                    }
                    is ResultLegacy.Error -> try {
                        val failure = result.failure
                        enqueueState {
                            when {
                                // A failed first load becomes the ERROR data state. Any other
                                // failure, such as a failed refresh over shown data, keeps that
                                // data, raises a one-time FailureEvent and clears the refresh
                                // flag.
                                dataState.isLoading() ->
                                    copy(dataState = DataState.ERROR(failure = failure))
                                else ->
                                    copy(onFailure = FailureEvent(failure = failure), busyType = IDLE)
                            }
                        }
                    } catch (e: Throwable) {
                        ResultLegacy.Error(Failure.UnexpectedException(e))
                    }
                }
            }

            when {
                // The guard above checks this returned state, so the request stays busy until the
                // callback's enqueued state clears it.
                action.isRefresh -> state.copy(busyType = REFRESH)
                else -> state.copy(dataState = DataState.LOADING)
            }
        }
        on<Action.SelectList> {
            // Only the visible list changes; the data and the busy state are kept.
            state.copy(currentList = action.type)
        }
    }

    val state: LiveData<State> get() = stateMachine

    fun loadData() {
        stateMachine.process(Action.Load(isRefresh = false))
    }

    fun refreshData() {
        stateMachine.process(Action.Load(isRefresh = true))
    }

    fun selectList(type: State.ListType) {
        stateMachine.process(Action.SelectList(type))
    }

}
