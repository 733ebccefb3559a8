/*
 * Holds the list of history orders carried under the HISTORIES key.
 */
package world.emop.cleaner.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetHistoryOrdersResponse(
  @field:Json(name = "HISTORIES")
  val items : List<HistoryOrderJson>
)
