/*
 * Maps GetActiveOrderResponse to a JSON object holding only ORDER, passing that value through
 * Moshi's OrderJson adapter. fromJson fails unless ORDER appears with a non-null value; toJson
 * writes ORDER every time.
 */
package world.emop.cleaner.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetActiveOrderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetActiveOrderResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ORDER")

  private val orderJsonAdapter: JsonAdapter<OrderJson> = moshi.adapter(OrderJson::class.java,
    emptySet(), "order")

  /**
   * 44 = 21 for the prefix, 22 for the type name, 1 for ')'.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetActiveOrderResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GetActiveOrderResponse {
    var order: OrderJson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If ORDER appears twice, the later value wins; a JSON null throws here.
          order = orderJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "ORDER",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so a missing ORDER is reported for the whole object.
    return GetActiveOrderResponse(
        order = order ?: throw Util.missingProperty("order", "ORDER", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetActiveOrderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ORDER")
    orderJsonAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
