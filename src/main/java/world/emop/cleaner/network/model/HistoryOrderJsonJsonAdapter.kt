/*
 * Reads and writes HistoryOrderJson under the names ID, HISTORYDATE and ORDER. Both numeric fields
 * share one Long adapter, and the nested order goes through Moshi's OrderJson adapter. fromJson
 * accepts the names in any order, holds each value in a nullable local and builds the object only
 * after the JSON object closes. toJson writes the three fields in a fixed order.
 */
package world.emop.cleaner.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HistoryOrderJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HistoryOrderJson>() {
  /**
   * Option indexes 0, 1 and 2 match the when branches in fromJson, so reordering these names
   * changes which field each value fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID", "HISTORYDATE", "ORDER")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val orderJsonAdapter: JsonAdapter<OrderJson> = moshi.adapter(OrderJson::class.java,
      emptySet(), "order")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HistoryOrderJson").append(')') }

  public override fun fromJson(reader: JsonReader): HistoryOrderJson {
    var id: Long? = null
    var date: Long? = null
    var order: OrderJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under any of the three names throws instead of being stored.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ID", reader)
        1 -> date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "HISTORYDATE", reader)
        2 -> order = orderJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order",
            "ORDER", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing names are checked in the order ID, HISTORYDATE, ORDER, so an object lacking both ID
    // and ORDER reports ID.
    return HistoryOrderJson(
      id = id ?: throw Util.missingProperty("id", "ID", reader),
      date = date ?: throw Util.missingProperty("date", "HISTORYDATE", reader),
      order = order ?: throw Util.missingProperty("order", "ORDER", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HistoryOrderJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ID")
    longAdapter.toJson(writer, value_.id)
    writer.name("HISTORYDATE")
    longAdapter.toJson(writer, value_.date)
    writer.name("ORDER")
    orderJsonAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
