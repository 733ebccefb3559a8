/*
 * Drives the order detail screen by turning each public call into an Action that a StateMachine
 * handles, where every handler returns the next OrderViewModelState and the machine itself is
 * exposed as LiveData. Handlers that call a use case return a busy or loading state at once and
 * publish the outcome later through enqueueState. Follow-up steps are chained with enqueueAction,
 * so ChangeStatus is only reached from handlers that have already marked the state busy. The
 * router opens and closes dialogs as a side effect of these results. Derived LiveData split the
 * order's tasks into default, carpet and upholstery lists and merge them into one main-panel
 * visibility flag.
 */
package world.emop.cleaner.screens.order.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Named
import world.emop.cleaner.R
import world.emop.cleaner.common.DataState
import world.emop.cleaner.common.DataState.LOADING
import world.emop.cleaner.common.DataState.READY
import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.FailureEvent
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.SimpleEvent
import world.emop.cleaner.common.StateMachine
import world.emop.cleaner.common.extensions.mapDistinctUntilChanged
import world.emop.cleaner.core.utils.StringHolder
import world.emop.cleaner.core.utils.toStringHolder
import world.emop.cleaner.data.CleanTask
import world.emop.cleaner.data.OrderId
import world.emop.cleaner.data.OrderStatus
import world.emop.cleaner.data.OrderStatus.ACTIVE
import world.emop.cleaner.data.OrderStatus.CANCELLED_BY_CLEANER
import world.emop.cleaner.data.OrderStatus.CHANGED_BY_USER_WAITING_CONFIRMATION
import world.emop.cleaner.data.OrderStatus.CLOSED
import world.emop.cleaner.data.OrderStatus.CONFIRMED
import world.emop.cleaner.data.OrderStatus.FINISHED
import world.emop.cleaner.data.OrderStatus.NEW
import world.emop.cleaner.data.OrderStatus.ON_MY_WAY
import world.emop.cleaner.data.OrderStatus.RENEW
import world.emop.cleaner.screens.order.uc.GetOrderUseCase
import world.emop.cleaner.screens.order.ui.OrderPageRouter
import world.emop.cleaner.screens.order.ui.view.OrderTaskGroupModel
import world.emop.cleaner.screens.order.vm.OrderViewModelState.BusyType.ACCEPT_RESCHEDULE
import world.emop.cleaner.screens.order.vm.OrderViewModelState.BusyType.CHANGING_STATUS
import world.emop.cleaner.screens.order.vm.OrderViewModelState.BusyType.IDLE
import world.emop.cleaner.screens.order.vm.OrderViewModelState.BusyType.REFRESH
import world.emop.cleaner.screens.order.vm.OrderViewModelState.BusyType.REJECT_RESCHEDULE
import world.emop.cleaner.ui.orders.uc.AcceptSubscriptionOrderUseCase
import world.emop.cleaner.ui.orders.uc.ChangeOrderStatusUseCase

/**
 * The order to load comes from the injected orderId. newCleanerId, when not null, names a team
 * member whose info is shown once after the first load.
 */
class OrderViewModel @Inject constructor(
    @Named("orderId") private val orderId: OrderId,
    @Named("newCleanerId") private val newCleanerId: Long?,
    private val router: OrderPageRouter,
    private val getOrderUseCase: GetOrderUseCase,
    private val changeOrderStatusUseCase: ChangeOrderStatusUseCase,
    private val acceptSubscriptionOrderUseCase: AcceptSubscriptionOrderUseCase
) : ViewModel() {

    /**
     * Holds the whole screen state, and each on<...> block maps one Action to the next state.
     */
    private val stateMachine = StateMachine.create<Action, OrderViewModelState>(
        initialState = OrderViewModelState(),
        scope = viewModelScope
    ) {
        on<Action.Load> {
            // A second Load is ignored while one is in flight or while any other operation holds
            // the busy flag, so only one request runs at a time.
            if (state.dataState.isLoading() || state.isBusy) return@on state
            // Once an order is loaded, later reloads use its id, and the injected orderId is used
            // only before the first success.
            val id = state.data?.id ?: orderId
            getOrderUseCase(id) { result ->
                // A handler that throws is turned into an error result that is dropped
                when (result) {
                    is ResultLegacy.Success -> try {
                        val data = result.data
                        if (data.status == CHANGED_BY_USER_WAITING_CONFIRMATION) {
                            router.showRescheduleConfirm()
                        } else if (data.status == FINISHED) {
                            router.showRateOrder()
                        } else {
                            // The lambda is false for every member during a refresh or when
                            // newCleanerId is null, so the new-cleaner info appears only on the
                            // first, non-refresh load.
                            val newCleaner = data.team.find { !action.isRefresh && newCleanerId != null && it.id == newCleanerId }
                            if (newCleaner != null) {
                                router.showNewCleanerInfo(newCleaner)
                            }
                        }

                        // Applied when the request finishes, replacing the LOADING or REFRESH
                        // state that this handler returned earlier.
                        enqueueState {
                            copy(data = data, dataState = READY, busyType = IDLE)
                        }
                    } catch (e: Throwable) {
                        ResultLegacy.Error(Failure.UnexpectedException(e))
                    }
                    is ResultLegacy.Error -> try {
                        val failure = result.failure
                        enqueueState {
                            // Failures are split by whether data was already shown. If the state
                            // is READY, for example during a pull-to-refresh, the old data stays
                            // and a one-shot FailureEvent is raised. Otherwise the screen moves to
                            // ERROR(failure) and the previous onFailure is kept.
                            copy(
                                dataState = if (dataState.isReady()) dataState else DataState.ERROR(failure),
                                onFailure = if (dataState.isReady()) FailureEvent(failure) else onFailure,
                                busyType = IDLE
                            )
                        }
                    } catch (e: Throwable) {
                        ResultLegacy.Error(Failure.UnexpectedException(e))
                    }
                }
            }
            // Returned right away, before the callback runs. A refresh keeps the current content
            // and only sets busyType, while a first load switches dataState to LOADING.
            if (action.isRefresh) {
                state.copy(busyType = REFRESH)
            } else {
                state.copy(dataState = LOADING)
            }
        }
        on<Action.ShowCancelRequest> {
            // Only opens the confirmation dialog. The real cancellation starts when that dialog
            // triggers CancelOrder.
            if (state.isBusy || !state.isCancelAvailable) return@on state
            router.showCancelConfirm()
            state
        }
        on<Action.CancelOrder> {
            if (state.isBusy) return@on state
            // Cancelling and rejecting a reschedule both send the same CANCELLED_BY_CLEANER status
            // and close the screen on success. They differ only in the busyType they set.
            enqueueAction(Action.ChangeStatus(CANCELLED_BY_CLEANER, closeOnSuccess = true))
            state.copy(busyType = CHANGING_STATUS)
        }
        on<Action.AcceptRescheduleRequest> {
            if (state.isBusy) return@on state
            enqueueAction(Action.ChangeStatus(CONFIRMED))
            state.copy(busyType = ACCEPT_RESCHEDULE)
        }
        on<Action.RejectRescheduleRequest> {
            if (state.isBusy) return@on state
            enqueueAction(Action.ChangeStatus(CANCELLED_BY_CLEANER, closeOnSuccess = true))
            state.copy(busyType = REJECT_RESCHEDULE)
        }
        on<Action.AcceptNextStatus> {
            // Advances the order one step along NEW/RENEW → CONFIRMED → ON_MY_WAY → ACTIVE →
            // FINISHED. Any other status leaves the state unchanged.
            if (state.isBusy || state.data == null) return@on state
            when (state.data.status) {
                NEW, RENEW -> {
                    // Second tap, made from the confirmation dialog that an earlier tap opened.
                    if (state.acceptOrderConfirmVisible) {
                        if (state.isSubscription) {
                            enqueueAction(Action.AcceptSubscriptionOrder)
                            // The state is returned without a busy flag because the
                            // AcceptSubscriptionOrder handler refuses to run while the state is
                            // busy.
                            return@on state
                        } else {
                            enqueueAction(Action.ChangeStatus(CONFIRMED))
                        }
                    } else {
                        // First tap: a dialog is needed for subscriptions or orders with special
                        // equipment. For example, a one-off order without equipment goes straight
                        // to CONFIRMED, while one with equipment first shows the dialog, sets
                        // acceptOrderConfirmVisible, and waits for a second tap.
                        val hasEquip = state.data.specialEquipmentRequired
                        if (state.isSubscription) {
                            router.showAcceptOrderConfirm(
                                message = if (hasEquip) {
                                    R.string.order_screen_accept_dialog_message_subscription_special_equipment.toStringHolder()
                                } else {
                                    R.string.order_screen_accept_dialog_message_subscription.toStringHolder()
                                }
                            )
                            // The flag makes the next AcceptNextStatus take the confirm branch.
                            // The state is not marked busy, so the second tap is accepted.
                            return@on state.copy(acceptOrderConfirmVisible = true)
                        } else if (hasEquip) {
                            router.showAcceptOrderConfirm(
                                message = StringHolder(R.string.order_screen_accept_dialog_message_special_equipment)
                            )
                            return@on state.copy(acceptOrderConfirmVisible = true)
                        } else {
                            enqueueAction(Action.ChangeStatus(CONFIRMED))
                        }
                    }
                }
                CONFIRMED -> enqueueAction(Action.ChangeStatus(ON_MY_WAY))
                ON_MY_WAY -> enqueueAction(Action.ChangeStatus(ACTIVE))
                ACTIVE -> enqueueAction(Action.ChangeStatus(FINISHED))
                else -> return@on state
            }
            // Reached only when a ChangeStatus was enqueued. The early returns above leave
            // busyType unchanged.
            state.copy(busyType = CHANGING_STATUS)
        }
        on<Action.ChangeStatus> {
            // Has no busy check of its own, since every handler that enqueues it has already set a
            // busy type. The request always uses the injected orderId.
            changeOrderStatusUseCase(
                param = ChangeOrderStatusUseCase.Param(
                    orderId = orderId.id,
                    status = action.status,
                    rating = action.rating,
                )
            ) { result ->
                when (result) {
                    is ResultLegacy.Success -> try {
                        val data = result.data
                        // A successful confirmation made from the accept dialog also closes that
                        // dialog.
                        if (action.status == CONFIRMED && state.acceptOrderConfirmVisible) {
                            enqueueAction(Action.DismissAcceptOrderDialog)
                        }

                        // The reschedule and rating dialogs are shown or hidden to match the
                        // status the server returned, not the status that was requested.
                        if (data.status == CHANGED_BY_USER_WAITING_CONFIRMATION) {
                            router.showRescheduleConfirm()
                        } else {
                            router.hideRescheduleConfirm()
                        }

                        if (data.status == FINISHED) {
                            router.showRateOrder()
                        } else {
                            router.hideRateOrder()
                        }

                        // onClose is reset to null when the change should not close the screen,
                        // so an earlier close event is not kept.
                        enqueueState {
                            copy(
                                data = data,
                                onClose = if (action.closeOnSuccess) SimpleEvent() else null,
                                busyType = IDLE
                            )
                        }
                    } catch (e: Throwable) {
                        ResultLegacy.Error(Failure.UnexpectedException(e))
                    }
                    is ResultLegacy.Error -> try {
                        val failure = result.failure
                        enqueueState {
                            copy(onFailure = FailureEvent(failure), busyType = IDLE)
                        }
                    } catch (e: Throwable) {
                        ResultLegacy.Error(Failure.UnexpectedException(e))
                    }
                }
            }
            // Stays busy until the callback's enqueueState resets busyType to IDLE.
            state.copy(busyType = CHANGING_STATUS)
        }
        on<Action.RateOrder> {
            if (state.isBusy) return@on state
            // A rating is only sent for a FINISHED order, and it moves the order to CLOSED and
            // closes the screen.
            if (state.data?.status != FINISHED) return@on state
            enqueueAction(Action.ChangeStatus(CLOSED, closeOnSuccess = true, rating = action.rating))
            state.copy(busyType = CHANGING_STATUS)
        }
        on<Action.AcceptSubscriptionOrder> {
            if (state.isBusy) return@on state
            // On success the screen closes without reloading the order. In both outcomes the
            // accept dialog is dismissed first.
            acceptSubscriptionOrderUseCase(orderId) { result ->
                enqueueAction(Action.DismissAcceptOrderDialog)
                when (result) {
                    is ResultLegacy.Success -> try {
                        enqueueState { copy(onClose = SimpleEvent(), busyType = IDLE) }
                    } catch (e: Throwable) {
                        ResultLegacy.Error(Failure.UnexpectedException(e))
                    }
                    is ResultLegacy.Error -> try {
                        val failure = result.failure
                        enqueueState { copy(onFailure = FailureEvent(failure), busyType = IDLE) }
                    } catch (e: Throwable) {
                        ResultLegacy.Error(Failure.UnexpectedException(e))
                    }
                }
            }
            state.copy(busyType = CHANGING_STATUS)
        }
        on<Action.DismissAcceptOrderDialog> {
            // Both hides the dialog and clears the flag, so the next AcceptNextStatus starts again
            // from the first-tap branch.
            router.hideAcceptOrderConfirm()
            state.copy(acceptOrderConfirmVisible = false)
        }
        on<Action.BackPressed> {
            // Raises a close event and leaves the rest of the state as it is.
            state.copy(onClose = SimpleEvent())
        }
    }

    init {
        // Starts the first load as soon as the view model is created.
        stateMachine.process(Action.Load())
    }

    val state: LiveData<OrderViewModelState>
        get() = stateMachine

    /**
     * Each public method only forwards a matching Action to the state machine. Guards such as the
     * busy check live in the handlers.
     */
    fun backPressed() = stateMachine.process(Action.BackPressed)

    fun refreshData() = stateMachine.process(Action.Load(isRefresh = true))

    fun showCancelRequest() = stateMachine.process(Action.ShowCancelRequest)

    fun acceptRescheduleRequest() = stateMachine.process(Action.AcceptRescheduleRequest)

    fun rejectRescheduleRequest() = stateMachine.process(Action.RejectRescheduleRequest)

    fun acceptNextStatus() = stateMachine.process(Action.AcceptNextStatus)

    fun cancelOrder() = stateMachine.process(Action.CancelOrder)

    fun rateOrder(rating: Int) = stateMachine.process(Action.RateOrder(rating))

    fun dismissAcceptOrderDialog() = stateMachine.process(Action.DismissAcceptOrderDialog)

    /**
     * Tasks with no listConfig service. Each stage emits only when its output changes, so
     * unrelated state updates do not rebuild the list.
     */
    val defaultTasks: LiveData<List<CleanTask>> by lazy {
        stateMachine.mapDistinctUntilChanged { it.data?.tasks ?: emptyList() }
            .mapDistinctUntilChanged { it.filter { it.listConfig?.service == null } }
    }

    /**
     * Built on first access and then updated with the state.
     */
    val carpetGroupItems: LiveData<List<OrderTaskGroupModel>> by lazy {
        stateMachine.mapDistinctUntilChanged { it.data?.tasks ?: emptyList() }
            .mapDistinctUntilChanged { createGroup(it, "Carpet") }
    }

    val upholsteryGroupItems: LiveData<List<OrderTaskGroupModel>> by lazy {
        stateMachine.mapDistinctUntilChanged { it.data?.tasks ?: emptyList() }
            .mapDistinctUntilChanged { createGroup(it, "Upholstery") }
    }

    private fun createGroup(tasks: List<CleanTask>, service: String): List<OrderTaskGroupModel> {
        // Tasks of the given service with no fiber, or a blank fiber, are left out of every group.
        val items = tasks.filter { it.listConfig?.service == service && !it.listConfig?.fiber.isNullOrBlank() }
        val groups = mutableMapOf<String, MutableList<OrderTaskGroupModel.Item>>()
        items.forEach {
            // Cannot be null here because the filter above kept only tasks with a non-blank fiber.
            val fiber = it.listConfig?.fiber!!
            groups.getOrPut(fiber) { mutableListOf() }.add(OrderTaskGroupModel.Item(it.title, it.count))
        }
        // mutableMapOf keeps insertion order, so groups appear in the order each fiber is first
        // seen. For example, fibers "Standard", "Wool Delicate", "Standard" give a "Standard"
        // group with two items and standard info, then a "Wool Delicate" group with one item and
        // delicate info.
        return groups.map { (fiber, items) ->
            OrderTaskGroupModel(
                fiber,
                when {
                    fiber == "Standard" -> StringHolder(R.string.order_carpet_info_standard)
                    // Matches any fiber name containing "Delicate", while "Standard" must match
                    // exactly.
                    fiber.contains("Delicate") -> StringHolder(R.string.order_carpet_info_delicate)
                    else -> null
                },
                items
            )
        }
    }

    val isMainPanelVisible: LiveData<Boolean> by lazy {
        // Each source writes only its own key into the shared map, so one update never erases
        // another source's flag. The panel is visible if any flag is true. For example, main
        // false, tasks empty and a non-empty carpet list give true.
        MediatorLiveData<Map<String, Boolean>>().also { result ->
            result.addSource(state) {
                // The entry under "main" is true when any of the state's visibility flags is set.
                result.value = (result.value ?: emptyMap()) + ("main" to (it.isClientVisible || it.isTeamVisible || it.isChipsVisible || it.isClientVisible))
            }
            result.addSource(defaultTasks) { result.value = (result.value ?: emptyMap()) + ("tasks" to it.isNotEmpty()) }
            result.addSource(carpetGroupItems) { result.value = (result.value ?: emptyMap()) + ("carpet" to it.isNotEmpty()) }
            result.addSource(upholsteryGroupItems) { result.value = (result.value ?: emptyMap()) + ("upholstery" to it.isNotEmpty()) }
        }.map { it.values.any { it } }
    }

    companion object {
        const val MAX_ORDERS_IN_LIST = 6
    }

    /**
     * Private, so outside code can only start these actions through the public methods.
     */
    private sealed class Action : StateMachine.Action {
        /**
         * isRefresh decides whether a load shows a full LOADING state or only a REFRESH busy type,
         * and blocks the new-cleaner info.
         */
        class Load(val isRefresh: Boolean = false) : Action()
        object ShowCancelRequest : Action()
        object CancelOrder : Action()
        object AcceptRescheduleRequest : Action()
        object RejectRescheduleRequest : Action()
        object AcceptNextStatus : Action()
        class RateOrder(val rating: Int) : Action()
        /**
         * rating is filled only by RateOrder. closeOnSuccess raises onClose once the status change
         * succeeds.
         */
        class ChangeStatus(val status: OrderStatus, val closeOnSuccess: Boolean = false, val rating: Int? = null) : Action()
        object AcceptSubscriptionOrder : Action()
        object DismissAcceptOrderDialog : Action()
        object BackPressed : Action()
    }
}
