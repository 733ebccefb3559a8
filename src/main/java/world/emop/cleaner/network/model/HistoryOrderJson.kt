package world.emop.cleaner.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant
import world.emop.cleaner.data.Order
import world.emop.cleaner.data.OrderId

@JsonClass(generateAdapter = true)
class HistoryOrderJson(
    @Json(name = "ID")
    val id: Long,
    @Json(name = "HISTORYDATE")
    val date: Long,
    @Json(name = "ORDER")
    val order: OrderJson
) {
    /**
     * The history id and HISTORYDATE (epoch seconds) replace the nested order's id and
     * datetime.
     */
    fun toOrder(): Order = order.toOrder().copy(
        id = OrderId.history(id),
        datetime = Instant.ofEpochSecond(date)
    )
}
