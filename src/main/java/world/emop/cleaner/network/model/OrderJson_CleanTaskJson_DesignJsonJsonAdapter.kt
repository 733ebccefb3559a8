/*
 * Converts DesignJson, the nested design object of a clean task, to and from JSON. The JSON names
 * fill and stroke map to fillColor and strokeColor, and the other names are unchanged. The three
 * Boolean fields share one primitive adapter, and the four string fields share a nullable one.
 * fromJson records in a bitmask which Boolean fields appeared. It then either calls the
 * constructor directly or uses a constructor looked up by reflection and cached in constructorRef,
 * which lets the class supply its own defaults for the Boolean fields the JSON left out.
 */
package world.emop.cleaner.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import world.emop.cleaner.network.model.OrderJson.CleanTaskJson.DesignJson

class OrderJson_CleanTaskJson_DesignJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DesignJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showAmount",
      "showChip", "fill", "stroke", "mark", "fiber", "service")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "showAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fillColor")

  @Volatile
  private var constructorRef: Constructor<DesignJson>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("OrderJson.CleanTaskJson.DesignJson").
      append(')') }

  override fun fromJson(reader: JsonReader): DesignJson {
    // A false starting value matters only if the field is read. If the field is absent, its mask
    // bit stays set and the defaults constructor ignores the value passed for that slot.
    var showAmount: Boolean? = false
    var showChip: Boolean? = false
    var fillColor: String? = null
    var strokeColor: String? = null
    var mark: Boolean? = false
    var fiber: String? = null
    var service: String? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          showAmount = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showAmount",
              "showAmount", reader)
          // Clearing bit 0 records that showAmount came from the JSON. Bit numbers follow
          // constructor parameter positions, so mark, the fifth parameter, uses bit 4.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          showChip = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showChip",
              "showChip", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        // The string fields accept JSON null and clear no mask bit, so they are passed to the
        // constructor exactly as read.
        2 -> fillColor = nullableStringAdapter.fromJson(reader)
        3 -> strokeColor = nullableStringAdapter.fromJson(reader)
        4 -> {
          mark = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mark", "mark",
              reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> fiber = nullableStringAdapter.fromJson(reader)
        6 -> service = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bits 0, 1 and 4 are ever cleared, so when all three Boolean fields are present, -1
    // minus 0x13 gives 0xffffffec. For example, JSON without mark leaves bit 4 set, which gives
    // 0xfffffffc, and the reflective path is taken.
    if (mask0 == 0xffffffec.toInt()) {
      // All defaulted parameters were read, call the constructor directly.
      return DesignJson(
          showAmount = showAmount as Boolean,
          showChip = showChip as Boolean,
          fillColor = fillColor,
          strokeColor = strokeColor,
          mark = mark as Boolean,
          fiber = fiber,
          service = service
      )
    }
    // Otherwise let the synthetic defaults constructor fill in the missing values.
    val localConstructor: Constructor<DesignJson> = this.constructorRef
        ?: DesignJson::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The trailing mask0 tells the defaults constructor which slots to fill itself, and the null
    // occupies the DefaultConstructorMarker parameter from the lookup above.
    return localConstructor.newInstance(showAmount, showChip, fillColor, strokeColor, mark, fiber,
        service, mask0, null)
  }

  /**
   * Every field is written under its JSON name, so output read back by fromJson clears all three
   * bits and takes the direct constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: DesignJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showAmount")
    booleanAdapter.toJson(writer, value_.showAmount)
    writer.name("showChip")
    booleanAdapter.toJson(writer, value_.showChip)
    writer.name("fill")
    nullableStringAdapter.toJson(writer, value_.fillColor)
    writer.name("stroke")
    nullableStringAdapter.toJson(writer, value_.strokeColor)
    writer.name("mark")
    booleanAdapter.toJson(writer, value_.mark)
    writer.name("fiber")
    nullableStringAdapter.toJson(writer, value_.fiber)
    writer.name("service")
    nullableStringAdapter.toJson(writer, value_.service)
    writer.endObject()
  }
}
