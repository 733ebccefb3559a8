/*
 * Converts SubscriptionOrderJson to and from a JSON object keyed ID, CLEANDATE and TARIFFSUBTYPE,
 * which map to id, cleanDate and tariffSubType. A primitive Long adapter serves both id and
 * cleanDate, which are required and non-null. A boxed Int adapter lets tariffSubType be null or
 * absent.
 */
package world.emop.cleaner.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import world.emop.cleaner.network.model.OrderJson.SubscriptionOrderJson

class OrderJson_SubscriptionOrderJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionOrderJson>() {
  /**
   * The index that selectName returns follows this order: 0 for ID, 1 for CLEANDATE and 2 for
   * TARIFFSUBTYPE.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID", "CLEANDATE",
      "TARIFFSUBTYPE")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "tariffSubType")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("OrderJson.SubscriptionOrderJson").
      append(')') }

  /**
   * A null id or cleanDate throws as soon as it is read, and a missing one throws after endObject.
   * Unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): SubscriptionOrderJson {
    var id: Long? = null
    // cleanDate is read as a plain long with no date conversion, so the number passes through in
    // whatever unit it uses.
    var cleanDate: Long? = null
    var tariffSubType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ID", reader)
        1 -> cleanDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cleanDate",
            "CLEANDATE", reader)
        // There is no null check, so an absent or null TARIFFSUBTYPE both leave tariffSubType
        // null.
        2 -> tariffSubType = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionOrderJson(
        id = id ?: throw Util.missingProperty("id", "ID", reader),
        cleanDate = cleanDate ?: throw Util.missingProperty("cleanDate", "CLEANDATE", reader),
        tariffSubType = tariffSubType
    )
  }

  /**
   * TARIFFSUBTYPE is always named, but a null value is kept or dropped according to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SubscriptionOrderJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ID")
    longAdapter.toJson(writer, value_.id)
    writer.name("CLEANDATE")
    longAdapter.toJson(writer, value_.cleanDate)
    writer.name("TARIFFSUBTYPE")
    nullableIntAdapter.toJson(writer, value_.tariffSubType)
    writer.endObject()
  }
}
