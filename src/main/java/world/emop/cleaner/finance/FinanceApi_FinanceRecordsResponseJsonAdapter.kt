/*
 * Reads and writes the wrapper object whose FINANCE key holds an array of finance records. Each
 * element is converted by whatever adapter the Moshi instance supplies for FinanceRecordJson,
 * reached through a List adapter, so the rules for a single record live there.
 */
package world.emop.cleaner.finance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import world.emop.cleaner.finance.FinanceApi.FinanceRecordJson
import world.emop.cleaner.finance.FinanceApi.FinanceRecordsResponse

class FinanceApi_FinanceRecordsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FinanceRecordsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("FINANCE")

  /**
   * Types.newParameterizedType builds the List<FinanceRecordJson> type, so Moshi returns a
   * collection adapter that knows its element type rather than one for a raw List.
   */
  private val listOfFinanceRecordJsonAdapter: JsonAdapter<List<FinanceRecordJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FinanceRecordJson::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("FinanceApi.FinanceRecordsResponse").append(')') }

  override fun fromJson(reader: JsonReader): FinanceRecordsResponse {
    var items0: List<FinanceRecordJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array gives an empty list; a null FINANCE fails here, and an absent one fails
        // after endObject.
        0 -> items0 = listOfFinanceRecordJsonAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "FINANCE", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FinanceRecordsResponse(
        items = items0 ?: throw Util.missingProperty("items", "FINANCE", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FinanceRecordsResponse?) {
    // As with the other adapters, a null wrapper is rejected unless the adapter is wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FINANCE")
    listOfFinanceRecordJsonAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
