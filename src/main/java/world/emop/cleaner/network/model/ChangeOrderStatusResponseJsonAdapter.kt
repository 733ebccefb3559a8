/*
 * Converts ChangeOrderStatusResponse to and from a JSON object with one ORDER member, delegating
 * that member to Moshi's OrderJson adapter. Parsing walks every name once, and the check that an
 * order was found runs only after endObject.
 */
package world.emop.cleaner.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ChangeOrderStatusResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChangeOrderStatusResponse>() {
  /**
   * selectName returns 0 for ORDER and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ORDER")

  private val orderJsonAdapter: JsonAdapter<OrderJson> = moshi.adapter(OrderJson::class.java,
    emptySet(), "order")

  /**
   * Capacity 47 is 21 prefix characters, 25 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ChangeOrderStatusResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ChangeOrderStatusResponse {
    // Stays null until ORDER is read, so absence is caught after the loop.
    var order: OrderJson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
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
    return ChangeOrderStatusResponse(
        order = order ?: throw Util.missingProperty("order", "ORDER", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangeOrderStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ORDER")
    orderJsonAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
