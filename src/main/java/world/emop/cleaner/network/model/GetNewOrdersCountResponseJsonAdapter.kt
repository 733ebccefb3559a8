/*
 * Reads and writes GetNewOrdersCountResponse as a JSON object holding a single NEWORDERSCOUNT
 * number, parsed with Moshi's adapter for primitive int. Any other names are skipped, and the
 * count must be present.
 */
package world.emop.cleaner.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetNewOrdersCountResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetNewOrdersCountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("NEWORDERSCOUNT")

  /**
   * javaPrimitiveType asks Moshi for the int adapter rather than the boxed Integer one.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "count")

  /**
   * 47 = 21 for the prefix, 25 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetNewOrdersCountResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GetNewOrdersCountResponse {
    // Boxed so that a missing key stays null and fails, while a real 0 passes.
    var count: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "NEWORDERSCOUNT",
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
    return GetNewOrdersCountResponse(
        count = count ?: throw Util.missingProperty("count", "NEWORDERSCOUNT", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetNewOrdersCountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("NEWORDERSCOUNT")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
