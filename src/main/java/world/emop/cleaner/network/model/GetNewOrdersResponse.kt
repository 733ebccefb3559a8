/*
 * Holds the new orders that a response carries under the ORDERS key.
 */
package world.emop.cleaner.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetNewOrdersResponse(
  @field:Json(name = "ORDERS")
  val items : List<OrderJson>
)
