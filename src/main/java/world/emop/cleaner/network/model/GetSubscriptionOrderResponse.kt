/*
 * Turns the decoded SUBSCRIPTION object into an Order. The nested order's own conversion supplies
 * the base fields. The id is then replaced with a subscription id, and subscription details are
 * built from the subscription type and the list of scheduled orders.
 */
package world.emop.cleaner.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant
import world.emop.cleaner.data.Order
import world.emop.cleaner.data.OrderId
import world.emop.cleaner.data.SubscriptionDetails
import world.emop.cleaner.data.TariffSubType

@JsonClass(generateAdapter = true)
class GetSubscriptionOrderResponse(
    @Json(name = "SUBSCRIPTION")
    val order: OrderJson,
) {
    /**
     * Requires subscriptionType to be non-null; the !! below throws NullPointerException
     * otherwise. Each cleanDate is read as epoch seconds.
     */
    fun toOrder(): Order {

        val orderData = order.toOrder()

        return orderData.copy(
            id = OrderId.subscription(order.id),
            subscriptionDetails = SubscriptionDetails(
                type = order.subscriptionType!!,
                orders = order.subscriptionOrders.map {
                    SubscriptionDetails.OrderInfo(
                        id = it.id,
                        datetime = Instant.ofEpochSecond(it.cleanDate.toLong()),
                        tariffSubType = when (it.tariffSubType) {
                            1 -> TariffSubType.FRESH
                            2 -> TariffSubType.URGENT
                            else -> null
                        }
                    )
                }
            )
        )
    }
}
