/*
 * Converts GetNewOrdersResponse to and from a JSON object whose ORDERS array becomes items, each
 * entry handled by Moshi's OrderJson adapter. It reads the same key and shape as
 * GetMyOrdersResponse but yields a distinct type.
 */
package world.emop.cleaner.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GetNewOrdersResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetNewOrdersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ORDERS")

  /**
   * The list type is built once when the adapter is created and reused on every call.
   */
  private val listOfOrderJsonAdapter: JsonAdapter<List<OrderJson>> = moshi.adapter(Types.newParameterizedType(List::class.java, OrderJson::class.java),
      emptySet(), "items")

  /**
   * 42 = 21 for the prefix, 20 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetNewOrdersResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GetNewOrdersResponse {
    var items: List<OrderJson>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated ORDERS key replaces the earlier list; JSON null throws at once.
          items = listOfOrderJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "ORDERS", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetNewOrdersResponse(
        items = items ?: throw Util.missingProperty("items", "ORDERS", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetNewOrdersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ORDERS")
    listOfOrderJsonAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
