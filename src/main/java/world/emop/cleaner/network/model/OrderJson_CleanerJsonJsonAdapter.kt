/*
 * Converts CleanerJson to and from a JSON object with the keys ID, NAME, SURNAME and PHONE, which
 * map to id, firstName, lastName and phone. A Long adapter reads id, and a single String adapter
 * is shared by the three text fields. All four fields are required and non-null, so fromJson fails
 * on either a JSON null or an absent key, and toJson writes all four keys in a fixed order.
 */
package world.emop.cleaner.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import world.emop.cleaner.network.model.OrderJson.CleanerJson

class OrderJson_CleanerJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CleanerJson>() {
  /**
   * selectName returns the position in this list, from 0 for ID to 3 for PHONE, so reordering it
   * means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID", "NAME", "SURNAME", "PHONE")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OrderJson.CleanerJson").append(')') }

  /**
   * A JSON null throws unexpectedNull the moment it is read, while a key that never appears is
   * reported by missingProperty after endObject. Duplicate keys keep the last value, and unknown
   * keys are skipped together with their values.
   */
  override fun fromJson(reader: JsonReader): CleanerJson {
    var id: Long? = null
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The delegate reads a primitive long, so a fractional or out-of-range number fails there
        // instead of being rounded.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ID", reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "NAME", reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "SURNAME", reader)
        3 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "PHONE",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CleanerJson(
        id = id ?: throw Util.missingProperty("id", "ID", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "NAME", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "SURNAME", reader),
        phone = phone ?: throw Util.missingProperty("phone", "PHONE", reader)
    )
  }

  /**
   * Because every property is non-null, each of the four keys is always written with a value, and
   * only a null object as a whole is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: CleanerJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ID")
    longAdapter.toJson(writer, value_.id)
    writer.name("NAME")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("SURNAME")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("PHONE")
    stringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
