/*
 * Holds the single order that a response carries under its ORDER key.
 */
package world.emop.cleaner.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangeOrderStatusResponse(
  @field:Json(name = "ORDER")
  val order : OrderJson
)
