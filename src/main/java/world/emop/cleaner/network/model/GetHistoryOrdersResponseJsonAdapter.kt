/*
 * Converts GetHistoryOrdersResponse to and from a JSON object whose HISTORIES array becomes the
 * items list. Each element goes through Moshi's HistoryOrderJson adapter via a list adapter built
 * once per instance; unknown names are skipped.
 */
package world.emop.cleaner.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GetHistoryOrdersResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetHistoryOrdersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("HISTORIES")

  /**
   * newParameterizedType gives List<HistoryOrderJson> so Moshi can pick a collection adapter with
   * that element type.
   */
  private val listOfHistoryOrderJsonAdapter: JsonAdapter<List<HistoryOrderJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HistoryOrderJson::class.java),
      emptySet(), "items")

  /**
   * 46 = 21 for the prefix, 24 for the type name, 1 for ')'.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetHistoryOrdersResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GetHistoryOrdersResponse {
    var items: List<HistoryOrderJson>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An empty array passes as an empty list; only JSON null or a missing key fails.
          items = listOfHistoryOrderJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "HISTORIES", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetHistoryOrdersResponse(
        items = items ?: throw Util.missingProperty("items", "HISTORIES", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetHistoryOrdersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("HISTORIES")
    listOfHistoryOrderJsonAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
