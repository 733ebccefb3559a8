/*
 * Converts CleanTaskJson objects to and from JSON objects keyed ID, NAME, AMOUNT and DESIGN, which
 * map to the properties id, title, count and design. The constructor asks the Moshi instance for
 * one delegate adapter per property type. fromJson and toJson pass each field value through the
 * matching delegate, and the DesignJson delegate handles the nested object. id, title and design
 * are required and non-null, while count may be null or absent.
 */
package world.emop.cleaner.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import world.emop.cleaner.network.model.OrderJson.CleanTaskJson
import world.emop.cleaner.network.model.OrderJson.CleanTaskJson.DesignJson

class OrderJson_CleanTaskJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CleanTaskJson>() {
  /**
   * selectName in fromJson returns an index into this list, so ID is 0 and DESIGN is 3, and the
   * order here must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID", "NAME", "AMOUNT",
      "DESIGN")

  /**
   * This is requested for the primitive type, whereas nullableIntAdapter uses the boxed type so
   * that AMOUNT can hold JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val designJsonAdapter: JsonAdapter<DesignJson> = moshi.adapter(DesignJson::class.java,
      emptySet(), "design")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OrderJson.CleanTaskJson").append(')') }

  /**
   * Fields may come in any order, and a name seen twice keeps its last value. An explicit JSON
   * null in a required field throws unexpectedNull as soon as it is read, but a required name that
   * never appears is reported by missingProperty only after endObject.
   */
  override fun fromJson(reader: JsonReader): CleanTaskJson {
    var id: Int? = null
    var title: String? = null
    var count: Int? = null
    var design: DesignJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ID", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "NAME", reader)
        // There is no null check here, so a null or absent AMOUNT leaves count null.
        2 -> count = nullableIntAdapter.fromJson(reader)
        3 -> design = designJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("design",
            "DESIGN", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CleanTaskJson(
        id = id ?: throw Util.missingProperty("id", "ID", reader),
        title = title ?: throw Util.missingProperty("title", "NAME", reader),
        count = count,
        design = design ?: throw Util.missingProperty("design", "DESIGN", reader)
    )
  }

  /**
   * All four names are written in a fixed order, and whether a null AMOUNT shows up depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CleanTaskJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ID")
    intAdapter.toJson(writer, value_.id)
    writer.name("NAME")
    stringAdapter.toJson(writer, value_.title)
    writer.name("AMOUNT")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("DESIGN")
    designJsonAdapter.toJson(writer, value_.design)
    writer.endObject()
  }
}
