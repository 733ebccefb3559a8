/*
 * Reads and writes GetHistoryOrderResponse as a JSON object whose HISTORY member feeds the Kotlin
 * property order through Moshi's HistoryOrderJson adapter. Other names are skipped, and HISTORY
 * must be present and non-null.
 */
package world.emop.cleaner.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetHistoryOrderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetHistoryOrderResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("HISTORY")

  /**
   * order is the property name here; the JSON key is HISTORY.
   */
  private val historyOrderJsonAdapter: JsonAdapter<HistoryOrderJson> =
      moshi.adapter(HistoryOrderJson::class.java, emptySet(), "order")

  /**
   * 45 = 21 for the prefix, 23 for the type name, 1 for ')'.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetHistoryOrderResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GetHistoryOrderResponse {
    var order: HistoryOrderJson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Errors name both order and HISTORY so either side can be traced.
          order = historyOrderJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order",
              "HISTORY", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetHistoryOrderResponse(
        order = order ?: throw Util.missingProperty("order", "HISTORY", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetHistoryOrderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes the JSON key, not the property name order.
    writer.name("HISTORY")
    historyOrderJsonAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
