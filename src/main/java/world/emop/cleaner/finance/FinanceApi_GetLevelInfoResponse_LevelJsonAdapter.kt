/*
 * Reads and writes one entry of the LEVELS array as a GetLevelInfoResponse.Level. fromJson scans
 * the object's keys, reading ID and MINORDERS as Int, NAME as String and PRICEPERHOUR as Double.
 * It then calls the constructor directly, since all four fields are required and none has a
 * default, so no mask or reflection is involved. toJson emits the same four keys in a fixed order.
 */
package world.emop.cleaner.finance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import world.emop.cleaner.finance.FinanceApi.GetLevelInfoResponse

class FinanceApi_GetLevelInfoResponse_LevelJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetLevelInfoResponse.Level>() {
  /**
   * This order must match the when branches in fromJson: ID is 0, NAME is 1, MINORDERS is 2 and
   * PRICEPERHOUR is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID", "NAME", "MINORDERS",
      "PRICEPERHOUR")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "pricePerHour")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("FinanceApi.GetLevelInfoResponse.Level").append(')') }

  override fun fromJson(reader: JsonReader): GetLevelInfoResponse.Level {
    // Null after the loop means the key was absent. An explicit JSON null throws unexpectedNull
    // earlier, so the two errors tell a missing key apart from a null one; a repeated key keeps
    // its last value.
    var id: Int? = null
    var name: String? = null
    var minOrders: Int? = null
    var pricePerHour: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "ID", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "NAME", reader)
          }
        }
        2 -> {
          minOrders = intAdapter.fromJson(reader)
          if (minOrders == null) {
            throw Util.unexpectedNull("minOrders", "MINORDERS", reader)
          }
        }
        3 -> {
          pricePerHour = doubleAdapter.fromJson(reader)
          if (pricePerHour == null) {
            throw Util.unexpectedNull("pricePerHour", "PRICEPERHOUR", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their values, so extra fields in an entry do not fail
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the four keys is missing, missingProperty is thrown naming both the property and
    // its JSON key; for example, an entry without PRICEPERHOUR fails here.
    return GetLevelInfoResponse.Level(
        id = id ?: throw Util.missingProperty("id", "ID", reader),
        name = name ?: throw Util.missingProperty("name", "NAME", reader),
        minOrders = minOrders ?: throw Util.missingProperty("minOrders", "MINORDERS", reader),
        pricePerHour = pricePerHour ?: throw Util.missingProperty("pricePerHour", "PRICEPERHOUR",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetLevelInfoResponse.Level?) {
    // Null is refused; wrap this adapter with nullSafe() to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ID")
    intAdapter.toJson(writer, value_.id)
    writer.name("NAME")
    stringAdapter.toJson(writer, value_.name)
    writer.name("MINORDERS")
    intAdapter.toJson(writer, value_.minOrders)
    writer.name("PRICEPERHOUR")
    doubleAdapter.toJson(writer, value_.pricePerHour)
    writer.endObject()
  }
}
