/*
 * Reads and writes GetSubscriptionOrderResponse with Moshi, passing the one SUBSCRIPTION value to
 * the adapter Moshi supplies for OrderJson. fromJson keeps the SUBSCRIPTION value, skips every
 * other name and then builds the response. toJson writes that single field back.
 */
package world.emop.cleaner.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetSubscriptionOrderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetSubscriptionOrderResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("SUBSCRIPTION")

  private val orderJsonAdapter: JsonAdapter<OrderJson> = moshi.adapter(OrderJson::class.java,
      emptySet(), "order")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetSubscriptionOrderResponse").append(')') }

  public override fun fromJson(reader: JsonReader): GetSubscriptionOrderResponse {
    var order: OrderJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null under SUBSCRIPTION throws here, and a repeated SUBSCRIPTION key
        // keeps the last value read.
        0 -> order = orderJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order",
            "SUBSCRIPTION", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing SUBSCRIPTION is reported only after the whole object has been consumed.
    return GetSubscriptionOrderResponse(
      order = order ?: throw Util.missingProperty("order", "SUBSCRIPTION", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetSubscriptionOrderResponse?) {
    // Null values are rejected; wrapping the adapter with nullSafe() lets them be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("SUBSCRIPTION")
    orderJsonAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
