/*
 * Event carrying only the id of the affected order.
 */
package world.emop.cleaner.common.event

import world.emop.cleaner.data.OrderId

class OrderEvent(val id: OrderId)
