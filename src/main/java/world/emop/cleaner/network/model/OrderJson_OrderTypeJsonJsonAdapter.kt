/*
 * Converts OrderTypeJson to and from a JSON object whose keys are the same as its property names,
 * title, textColor and fillColor. One String adapter serves all three fields. Each field is
 * required, so fromJson throws if a key holds JSON null or is still absent when the object ends,
 * and toJson writes the three keys in a fixed order.
 */
package world.emop.cleaner.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import world.emop.cleaner.network.model.OrderJson.OrderTypeJson

class OrderJson_OrderTypeJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderTypeJson>() {
  /**
   * The indices that selectName returns follow this order, so title is 0 and fillColor is 2,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "textColor", "fillColor")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OrderJson.OrderTypeJson").append(')') }

  /**
   * Extra keys are skipped with their values, so they never cause a failure. The two color fields
   * are kept as raw strings, with no format check.
   */
  override fun fromJson(reader: JsonReader): OrderTypeJson {
    var title: String? = null
    var textColor: String? = null
    var fillColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> textColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor",
            "textColor", reader)
        2 -> fillColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fillColor",
            "fillColor", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderTypeJson(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        textColor = textColor ?: throw Util.missingProperty("textColor", "textColor", reader),
        fillColor = fillColor ?: throw Util.missingProperty("fillColor", "fillColor", reader)
    )
  }

  /**
   * All three keys are always written with non-null values, in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: OrderTypeJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("textColor")
    stringAdapter.toJson(writer, value_.textColor)
    writer.name("fillColor")
    stringAdapter.toJson(writer, value_.fillColor)
    writer.endObject()
  }
}
