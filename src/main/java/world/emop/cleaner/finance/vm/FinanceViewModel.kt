/*
 * Drives a finance screen holding a summary with level info, credit, deposit and transaction
 * records for a date period, and freezing of the current level. All of this lives in one
 * FinanceViewModelState inside a StateMachine, and the public methods only send actions. Each
 * handler returns the next state at once and starts a use case; the use case's result lambda
 * enqueues more state changes or follow-up actions. Each record list has its own DataState, while
 * a single shared busyType REFRESH marks a refresh in progress and makes every load action a no-op
 * while it is set. UpdateSummary fetches the summary and clears busyType; LoadSummary always
 * queues it, and successful credit or deposit refreshes queue it too.
 */
package world.emop.cleaner.finance.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import javax.inject.Inject
import world.emop.cleaner.common.DataState
import world.emop.cleaner.common.FailureEvent
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.StateMachine
import world.emop.cleaner.finance.uc.FreezeCurrentLevelUseCase
import world.emop.cleaner.finance.uc.GetCleanerLevelInfoUseCase
import world.emop.cleaner.finance.uc.GetCreditRecordsUseCase
import world.emop.cleaner.finance.uc.GetDepositRecordsUseCase
import world.emop.cleaner.finance.uc.GetFinanceSummaryUseCase
import world.emop.cleaner.finance.uc.GetTransactionRecordsUseCase

class FinanceViewModel @Inject constructor(
    private val getFinanceSummaryUseCase: GetFinanceSummaryUseCase,
    private val getCreditRecordsUseCase: GetCreditRecordsUseCase,
    private val getDepositRecordsUseCase: GetDepositRecordsUseCase,
    private val getTransactionRecordsUseCase: GetTransactionRecordsUseCase,
    private val getCleanerLevelInfoUseCase: GetCleanerLevelInfoUseCase,
    private val freezeCurrentLevelUseCase: FreezeCurrentLevelUseCase
) : ViewModel() {

    /**
     * isRefresh means keep the current content and show busyType REFRESH instead of setting that
     * list's DataState to LOADING.
     */
    sealed class Action : StateMachine.Action {
        object Freeze : Action()
        object RequestFreeze : Action()
        class LoadSummary(val isRefresh: Boolean = false) : Action()
        class LoadCreditRecords(val isRefresh: Boolean = false) : Action()
        class LoadDepositRecords(val isRefresh: Boolean = false) : Action()
        class LoadTransactionRecords(val isRefresh: Boolean = false) : Action()
        /**
         * A null bound means keep the current value of that bound.
         */
        class SetTransactionPeriod(val from: LocalDate? = null,
                                   val till: LocalDate? = null) : Action()
        /**
         * No public method sends this action; only handlers enqueue it.
         */
        object UpdateSummary : Action()
    }

    /**
     * Inside each handler, state and action are the current ones, and enqueueState takes a
     * transform with the state as its receiver. enqueueAction queues a follow-up action.
     */
    private val stateMachine =
        StateMachine.create<Action, FinanceViewModelState>(FinanceViewModelState(), viewModelScope) {

            on<Action.LoadSummary> {
                when {
                    // A repeated load or any refresh in progress leaves the state unchanged and
                    // starts nothing.
                    state.summaryDataState.isLoading() || state.isRefreshing -> state
                    else -> {
                        // Level info is fetched alongside the summary. An error leaves the old
                        // levels and status, and neither case touches busyType or
                        // summaryDataState.
                        getCleanerLevelInfoUseCase.invoke { result ->
                            when(result) {
                                // exceptions thrown while handling a result are dropped
                                is ResultLegacy.Success -> runCatching {
                                    enqueueState { copy(
                                        cleanerLevels = result.data.levels,
                                        cleanerStatus = result.data.status) }
                                }
                                is ResultLegacy.Error -> Unit
                            }
                        }
                        // The summary itself comes from UpdateSummary, whose result ends both the
                        // first load and a refresh.
                        enqueueAction(Action.UpdateSummary)
                        when {
                            action.isRefresh -> {
                                // summaryDataState is not set to LOADING here, so an UpdateSummary
                                // error during a refresh surfaces as onFailure. The three record
                                // lists are set to BLANK but are not reloaded by this handler.
                                state.copy(
                                busyType = FinanceViewModelState.BusyType.REFRESH,
                                    creditRecordsState = DataState.BLANK,
                                    depositRecordsState = DataState.BLANK,
                                    transactionRecordsState = DataState.BLANK)
                            }
                            else -> {
                                // With LOADING set, an UpdateSummary error becomes ERROR instead
                                // of a FailureEvent.
                                state.copy(summaryDataState = DataState.LOADING)
                            }
                        }
                    }
                }
            }

            on<Action.LoadCreditRecords> {
                when {
                    state.creditRecordsState.isLoading() || state.isRefreshing -> state
                    else -> {
                        getCreditRecordsUseCase.invoke { result ->
                            when(result) {
                                is ResultLegacy.Success -> runCatching {
                                    enqueueState { copy(
                                        creditRecordsState = DataState.READY,
                                        creditRecords = result.data) }
                                    // busyType is not cleared here. After refreshCreditRecords,
                                    // records turn READY, UpdateSummary runs, and its result,
                                    // success or error, resets busyType to IDLE.
                                    if(action.isRefresh) enqueueAction(Action.UpdateSummary)
                                }
                                is ResultLegacy.Error -> runCatching {
                                    enqueueState {
                                        // A first load (list still LOADING) records the error in
                                        // the list state. A refresh keeps the old list, clears
                                        // REFRESH and emits the failure as an event.
                                        if(creditRecordsState.isLoading()) copy(
                                            creditRecordsState = DataState.ERROR(result.failure))
                                        else
                                            copy(busyType = FinanceViewModelState.BusyType.IDLE,
                                                onFailure = FailureEvent(result.failure))
                                    }
                                }
                            }
                        }
                        when {
                            action.isRefresh -> {
                                state.copy(busyType = FinanceViewModelState.BusyType.REFRESH)
                            }
                            else -> {
                                state.copy(creditRecordsState = DataState.LOADING)
                            }
                        }
                    }
                }
            }

            on<Action.LoadDepositRecords> {
                // Same flow and error rule as credit records, applied to the deposit fields.
                when {
                    state.depositRecordsState.isLoading() || state.isRefreshing ->
                        state
                    else -> {
                        getDepositRecordsUseCase.invoke { result ->
                            when(result) {
                                is ResultLegacy.Success -> runCatching {
                                    enqueueState { copy(
                                        depositRecordsState = DataState.READY,
                                        depositRecords = result.data) }
                                    if(action.isRefresh) enqueueAction(Action.UpdateSummary)
                                }
                                is ResultLegacy.Error -> runCatching {
                                    enqueueState {
                                        if(depositRecordsState.isLoading()) copy(
                                            depositRecordsState = DataState.ERROR(result.failure))
                                        else
                                            copy(busyType = FinanceViewModelState.BusyType.IDLE,
                                                onFailure = FailureEvent(result.failure))
                                    }
                                }
                            }
                        }
                        when {
                            action.isRefresh -> {
                                state.copy(busyType = FinanceViewModelState.BusyType.REFRESH)
                            }
                            else -> {
                                state.copy(depositRecordsState = DataState.LOADING)
                            }
                        }
                    }
                }
            }

            on<Action.LoadTransactionRecords> {
                when {
                    state.transactionRecordsState.isLoading() || state.isRefreshing ->
                        state
                    else -> {
                        // Snapshot of the period this request is for; the result compares it with
                        // the period current when the result is applied.
                        val params = GetTransactionRecordsUseCase.Params(
                            from = state.transactionRecordsPeriodFrom,
                            till = state.transactionRecordsPeriodTill)
                        getTransactionRecordsUseCase.invoke(params) { result ->
                            when(result) {
                                is ResultLegacy.Success -> runCatching {
                                    enqueueState {
                                        // If the period changed during the request, a refresh load
                                        // is queued, and this result is still stored meanwhile.
                                        // Example: a load for from=Jan 1 is running and the user
                                        // sets from=Jan 15. SetTransactionPeriod's own reload is
                                        // dropped because the list is LOADING, and this check then
                                        // queues the reload.
                                        if(transactionRecordsPeriodFrom != params.from ||
                                            transactionRecordsPeriodTill != params.till)
                                            enqueueAction(Action.LoadTransactionRecords(true))
                                        // Unlike credit and deposit, this path clears busyType
                                        // itself and does not go through UpdateSummary.
                                        copy(
                                            busyType = FinanceViewModelState.BusyType.IDLE,
                                            transactionRecordsState = DataState.READY,
                                            transactionRecords = result.data)
                                    }
                                }
                                is ResultLegacy.Error -> runCatching {
                                    enqueueState {
                                        if(transactionRecordsPeriodFrom != params.from ||
                                            transactionRecordsPeriodTill != params.till)
                                            // The same stale-period check runs on failure, so a
                                            // period change is never lost to an error.
                                            enqueueAction(Action.LoadTransactionRecords(true))
                                        if(transactionRecordsState.isLoading()) copy(
                                            transactionRecordsState = DataState.ERROR(result.failure))
                                        else
                                            copy(busyType = FinanceViewModelState.BusyType.IDLE,
                                                onFailure = FailureEvent(result.failure))
                                    }
                                }
                            }
                        }
                        if(action.isRefresh)
                            state.copy(busyType = FinanceViewModelState.BusyType.REFRESH)
                        else
                            state.copy(transactionRecordsState = DataState.LOADING)
                    }
                }
            }

            on<Action.SetTransactionPeriod> {
                // A null bound keeps the current value, so each setter changes only one end of the
                // period. The forced reload below is dropped if a load is under way when it is
                // processed; the transaction result then reloads if the period has changed.
                state.copy(
                    transactionRecordsPeriodFrom = action.from ?: state.transactionRecordsPeriodFrom,
                    transactionRecordsPeriodTill = action.till ?: state.transactionRecordsPeriodTill
                ).also { enqueueAction(Action.LoadTransactionRecords(true)) }
            }

            on<Action.UpdateSummary> {
                // This handler has no loading guard, so overlapping sends start overlapping
                // requests. It returns the state unchanged and acts only through the result.
                getFinanceSummaryUseCase.invoke { result ->
                when(result) {
                    is ResultLegacy.Success -> runCatching {
                        // Clears the shared busyType, whichever refresh set it.
                        enqueueState { copy(
                            busyType = FinanceViewModelState.BusyType.IDLE,
                            summary = result.data,
                            summaryDataState = DataState.READY) }
                    }
                    is ResultLegacy.Error -> runCatching {
                        enqueueState {
                            // Same rule as the lists: an error while the summary is LOADING
                            // becomes ERROR, otherwise the summary is kept and a FailureEvent is
                            // raised.
                            if(summaryDataState.isLoading()) copy(summaryDataState = DataState.ERROR(result.failure))
                            else
                                copy(busyType = FinanceViewModelState.BusyType.IDLE,
                                    onFailure = FailureEvent(result.failure))
                        }
                    }
                }
            }
                state }

            on<Action.RequestFreeze> {
                // Only changes state through the state's own requestFreeze; no use case is called.
                state.requestFreeze() }

            on<Action.Freeze>(FinanceViewModelState::canFreeze) {
                    // This handler is registered together with the state's canFreeze. The state
                    // moves to freezeStart at once, then to freezeSuccess or freezeError when the
                    // result arrives.
                    freezeCurrentLevelUseCase.invoke { result ->
                        when(result) {
                            is ResultLegacy.Success -> runCatching {
                                enqueueState { freezeSuccess(result.data) }
                            }
                            is ResultLegacy.Error -> runCatching {
                                enqueueState { freezeError(result.failure) }
                            }
                        }
                    }
                    state.freezeStart()
                }

        }

    val state: LiveData<FinanceViewModelState>
        get() = stateMachine

    /**
     * requestFreeze only updates state; submitFreeze is the one that calls the freeze use case.
     */
    fun requestFreeze() = stateMachine.process(Action.RequestFreeze)
    fun submitFreeze() = stateMachine.process(Action.Freeze)

    /**
     * Each load/refresh pair sends the same action and differs only in isRefresh.
     */
    fun loadSummary() = stateMachine.process(Action.LoadSummary())
    fun refreshSummary() = stateMachine.process(Action.LoadSummary(true))

    fun loadCreditRecords() = stateMachine.process(Action.LoadCreditRecords())
    fun refreshCreditRecords() = stateMachine.process(Action.LoadCreditRecords(true))

    fun loadDepositRecords() = stateMachine.process(Action.LoadDepositRecords())
    fun refreshDepositRecords() = stateMachine.process(Action.LoadDepositRecords(true))

    fun loadTransactionRecords() = stateMachine.process(Action.LoadTransactionRecords())
    fun refreshTransactionRecords() = stateMachine.process(Action.LoadTransactionRecords(true))

    /**
     * Each setter changes one bound, keeps the other, and then forces a refresh load of the
     * transactions.
     */
    fun setTransactionPeriodFrom(date : LocalDate) = stateMachine.process(Action.SetTransactionPeriod(from = date))
    fun setTransactionPeriodTill(date : LocalDate) = stateMachine.process(Action.SetTransactionPeriod(till = date))
}
