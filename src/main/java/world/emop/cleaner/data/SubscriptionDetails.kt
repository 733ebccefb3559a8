/*
 * Holds a subscription type and its orders, each with id, instant and optional subtype.
 */
package world.emop.cleaner.data

import java.time.Instant

class SubscriptionDetails(
        val type: String,
        val orders: List<OrderInfo>) {

    class OrderInfo(
            val id: Long,
            val datetime: Instant,
            val tariffSubType: TariffSubType?)
}
