/*
 * Immutable order screen state that derives visibility flags, the toolbar title and the action
 * button config from the loaded order, the busy type and pending one-shot events. Most flags are
 * getters, so they are re-evaluated on each read; time-based ones compare Instant.now() with the
 * order's cleanDateTime at that moment. isCancellationPolicyVisible is the exception: it is
 * computed once when the instance is created or copied, and it is not part of equals.
 * acceptButtonConfig picks a button by status and time window, and isAcceptButtonVisible combines
 * it with acceptOrderConfirmVisible.
 */
package world.emop.cleaner.screens.order.vm

import java.time.Instant

import androidx.annotation.ColorRes
import world.emop.cleaner.R
import world.emop.cleaner.common.DataState
import world.emop.cleaner.common.FailureEvent
import world.emop.cleaner.common.SimpleEvent
import world.emop.cleaner.common.StateMachine
import world.emop.cleaner.common.extensions.inRange
import world.emop.cleaner.common.extensions.minusHours
import world.emop.cleaner.common.extensions.plusHours
import world.emop.cleaner.core.utils.StringHolder
import world.emop.cleaner.data.Order
import world.emop.cleaner.data.OrderStatus

/**
 * Состояние экрана заказа
 */
data class OrderViewModelState(
    val data: Order? = null,
    val dataState: DataState = DataState.BLANK,
    val onFailure: FailureEvent? = null,
    val onClose: SimpleEvent? = null,
    val acceptOrderConfirmVisible: Boolean = false, //флаг видимости захвата ответственности
    val busyType: BusyType = BusyType.IDLE,
) : StateMachine.State {

    // видимость правил отмены: от 24 до 1 часа до начала уборки
    val isCancellationPolicyVisible: Boolean = data?.cleanDateTime?.let { date ->
        Instant.now().inRange(
            date.minusHours(24),
            date.minusHours(1),
        )
    } ?: false

    // заголовок
    val toolbarTitle: StringHolder?
        get() = data?.let {
            // Subscription is decided by the order id, not by the status; both title formats take
            // the order number as their argument.
            if (isSubscription) {
                StringHolder(
                    resource = R.string.order_screen_toolbar_title_subscription_f,
                    data.number,
                )
            } else {
                StringHolder(
                    resource = R.string.order_screen_toolbar_title_order_f,
                    data.number,
                )
            }
        }

    // идёт обновление данных
    val isRefreshing: Boolean
        get() = busyType == BusyType.REFRESH

    // выполняется операция
    val isBusy: Boolean
        get() = busyType != BusyType.IDLE

    // примечание по оплате наличными отображено
    val isAmountNoticeVisible: Boolean
        get() = !isHistoryOrder

    // данные для рендеренига чипов отображены
    val isChipsVisible: Boolean
        get() = data?.tasks?.any {
            // True if at least one task has a chip config; false when data or tasks is null, or
            // when the task list is empty.
            it.chipConfig != null
        } ?: false

    // рендерится таблица задач
    val isListVisible: Boolean
        get() = data?.tasks?.any {
            // Same rule as the chips, but checks listConfig, so chips and table can be shown
            // together or independently.
            it.listConfig != null
        } ?: false

    // отображается коментарий к заказу
    val isCommentVisible: Boolean
        get() = !isHistoryOrder && !data?.comment.isNullOrEmpty()

    // отображается коментарий к ключам по заказу
    val isPickupKeysCommentVisible: Boolean
        get() = !data?.pickupKeysComment.isNullOrEmpty()
                && data?.status in listOf(OrderStatus.CONFIRMED, OrderStatus.ON_MY_WAY, OrderStatus.ACTIVE)

    // отображается блок клиента
    val isClientVisible: Boolean
        get() = !isHistoryOrder

    // отображается бригада
    val isTeamVisible: Boolean
        get() = !isHistoryOrder && !data?.team.isNullOrEmpty()

    // список заказов подписки отображен
    val isSubscriptionOrdersVisible: Boolean
        get() = isSubscription

    // кнопка "посмотреть все" над таблицей с заказами подписки отображена
    val isShowAllSubscriptionOrdersVisible: Boolean
        get() = data?.subscriptionDetails?.orders?.size?.let { it > OrderViewModel.MAX_ORDERS_IN_LIST } ?: false

    // текущий заказ - из истории
    private val isHistoryOrder: Boolean
        get() = data?.id?.isHistory ?: false

    // текущий заказ - подписка
    val isSubscription: Boolean
        get() = data?.id?.isSubscription ?: false

    // отмена заказа доступна
    val isCancelAvailable: Boolean
        get() = data?.let {
            // Needs CONFIRMED status and strictly more than one hour before cleanDateTime; for a
            // 15:00 start, cancelling is allowed only before 14:00.
            it.status == OrderStatus.CONFIRMED && Instant.now() < it.cleanDateTime.minusHours(1)
        } ?: false

    // кнопка захвата заказа (перехода к заказу, управление статусом) отображена
    val isAcceptButtonVisible: Boolean
        get() = !acceptOrderConfirmVisible && acceptButtonConfig != null

    /**
     * Null hides the button: no order loaded, a pending onClose, a status not handled below, or a
     * status whose time window is not met.
     */
    val acceptButtonConfig: AcceptButtonConfig?
        get() = data?.takeIf {
            // Once a close event is pending, no action is offered, so the user cannot change the
            // status of a screen that is closing.
            onClose == null
        }?.let {
            // Each status branch can still return null, so callers must not assume that a known
            // status gives a button.
            when (it.status) {
                // NEW and RENEW share the accept colour; only the title differs between
                // subscriptions and single orders.
                OrderStatus.NEW,
                OrderStatus.RENEW -> {
                    when (isSubscription) {
                        true -> AcceptButtonConfig(
                            title = StringHolder(
                                resource = R.string.order_screen_action_button_accept_subscription,
                            ),
                            colorId = R.color.button_order_accept,
                        )

                        else -> AcceptButtonConfig(
                            title = StringHolder(
                                resource = R.string.order_screen_action_button_accept,
                            ),
                            colorId = R.color.button_order_accept,
                        )
                    }
                }

                // Going "on my way" is offered from 2 hours before to 1 hour after the start,
                // bounds as inRange treats them; for a 10:00 start, from 8:00 to 11:00.
                OrderStatus.CONFIRMED -> it.cleanDateTime
                    .takeIf { date ->
                        Instant.now().inRange(
                            date.minusHours(2),
                            date.plusHours(1),
                        )
                    }
                    ?.let {
                        // The only config here built with swipeMode false; all the others keep the
                        // default true.
                        AcceptButtonConfig(
                            title = StringHolder(
                                resource = R.string.order_screen_action_button_on_my_way,
                            ),
                            colorId = R.color.button_order_on_my_way,
                            swipeMode = false,
                        )
                    }

                // There is no lower bound, only an upper one: for a 10:00 start, the button shows
                // until 11:00 and then disappears.
                OrderStatus.ON_MY_WAY -> it.cleanDateTime
                    .takeIf { date ->
                        Instant.now() < date.plusHours(1)
                    }
                    ?.let {
                        AcceptButtonConfig(
                            title = StringHolder(
                                resource = R.string.order_screen_action_button_start,
                            ),
                            colorId = R.color.button_order_start,
                        )
                    }

                // ACTIVE always yields the finish button, whatever the current time.
                OrderStatus.ACTIVE -> AcceptButtonConfig(
                    title = StringHolder(
                        resource = R.string.order_screen_action_button_finish,
                    ),
                    colorId = R.color.button_order_finish,
                )

                else -> null
            }
        }

    /**
     * Типы операции ВМ
     */
    enum class BusyType {
        /**
         * Any value other than IDLE makes isBusy true; only REFRESH also makes isRefreshing true.
         */
        IDLE, // пассивное состояние
        REFRESH, // перезагрузка данных
        CHANGING_STATUS, // изменение статуса заказа
        ACCEPT_RESCHEDULE, // подтверждение предложенного переноса
        REJECT_RESCHEDULE, // отклонение предложенного переноса
    }

    /**
     * Конфигурация кнопки
     * @property title (StringHolder) - заголовок
     * @property colorId (Int) - идентификатор ресурса цвета
     * @property swipeMode (Boolean) - включён ли режим свайпа
     */
    class AcceptButtonConfig(
        val title: StringHolder,
        @ColorRes val colorId: Int,
        val swipeMode: Boolean = true,
    )
}
