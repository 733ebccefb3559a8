/*
 * Holds the new-order count carried under the NEWORDERSCOUNT key.
 */
package world.emop.cleaner.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetNewOrdersCountResponse(
  @field:Json(name = "NEWORDERSCOUNT")
  val count : Int
)
