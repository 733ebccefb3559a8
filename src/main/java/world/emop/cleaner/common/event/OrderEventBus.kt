/*
 * Shared LiveData that broadcasts order events; postEvent may be called from any thread and wraps
 * only the order id.
 */
package world.emop.cleaner.common.event

import androidx.lifecycle.LiveData
import javax.inject.Inject
import javax.inject.Singleton
import world.emop.cleaner.data.OrderId
import world.emop.cleaner.data.OrderStatus

@Singleton
class OrderEventBus @Inject constructor() : LiveData<OrderEvent>() {

    fun postEvent(orderId: OrderId, orderStatus: OrderStatus? = null) {
        postValue(OrderEvent(id = orderId))
    }
}
