/*
 * Channel over OrderEventBus that skips the bus's value at creation.
 */
package world.emop.cleaner.common.event

import javax.inject.Inject

class OrderEventChannel @Inject constructor(
    orderEventBus: OrderEventBus
) : BaseEventChannel<OrderEvent>(orderEventBus)
