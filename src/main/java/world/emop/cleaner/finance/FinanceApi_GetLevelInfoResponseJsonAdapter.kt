/*
 * Converts between the level-info JSON object and GetLevelInfoResponse. fromJson walks the object
 * once. It matches each upper-case key by its index in options, reads the value with one of three
 * delegate adapters and rejects explicit nulls. It then checks the required fields and builds the
 * response in one of two ways: directly when LEVELS was read, or through a cached reflective
 * constructor that fills in the default for levels when it was absent. toJson writes the same
 * seven keys that fromJson reads, in a fixed order.
 */
package world.emop.cleaner.finance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Currency
import world.emop.cleaner.finance.FinanceApi.GetLevelInfoResponse

class FinanceApi_GetLevelInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetLevelInfoResponse>() {
  /**
   * The key order here fixes the indexes that selectName returns, so the when branches in fromJson
   * must stay in step: inserting a key shifts every later index, and the mask bit for LEVELS moves
   * with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CURRENCY", "CLEANERLEVEL",
      "CURRENTORDERS", "FREEZESTATUS", "CURRENTFREEZES", "MAXFREEZES", "LEVELS")

  private val currencyAdapter: JsonAdapter<Currency> =
      moshi.adapter(Currency::class.java, emptySet(), "currency")

  /**
   * One Int adapter serves all five integer keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "cleanerLevel")

  private val listOfLevelAdapter: JsonAdapter<List<GetLevelInfoResponse.Level>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GetLevelInfoResponse.Level::class.java),
      emptySet(), "levels")

  @Volatile
  private var constructorRef: Constructor<GetLevelInfoResponse>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FinanceApi.GetLevelInfoResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GetLevelInfoResponse {
    // Each field starts null, so after the loop null means the key never appeared, because an
    // explicit JSON null is rejected at read time instead. A repeated key overwrites the earlier
    // value.
    var currency: Currency? = null
    var cleanerLevel: Int? = null
    var completedOrders: Int? = null
    var freezeStatus: Int? = null
    var usedFreezeCount: Int? = null
    var maxFreezeCount: Int? = null
    var levels: List<GetLevelInfoResponse.Level>? = null
    // Bit 6 (0x40) stands for levels, the seventh constructor parameter. All bits start set, and
    // this bit is cleared only once LEVELS has been read as non-null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currency = currencyAdapter.fromJson(reader)
          if (currency == null) {
            throw Util.unexpectedNull("currency", "CURRENCY", reader)
          }
        }
        1 -> {
          cleanerLevel = intAdapter.fromJson(reader)
          if (cleanerLevel == null) {
            throw Util.unexpectedNull("cleanerLevel", "CLEANERLEVEL", reader)
          }
        }
        2 -> {
          completedOrders = intAdapter.fromJson(reader)
          if (completedOrders == null) {
            throw Util.unexpectedNull("completedOrders", "CURRENTORDERS", reader)
          }
        }
        3 -> {
          freezeStatus = intAdapter.fromJson(reader)
          if (freezeStatus == null) {
            throw Util.unexpectedNull("freezeStatus", "FREEZESTATUS", reader)
          }
        }
        4 -> {
          usedFreezeCount = intAdapter.fromJson(reader)
          if (usedFreezeCount == null) {
            throw Util.unexpectedNull("usedFreezeCount", "CURRENTFREEZES", reader)
          }
        }
        5 -> {
          maxFreezeCount = intAdapter.fromJson(reader)
          if (maxFreezeCount == null) {
            throw Util.unexpectedNull("maxFreezeCount", "MAXFREEZES", reader)
          }
        }
        6 -> {
          levels = listOfLevelAdapter.fromJson(reader)
          if (levels == null) {
            throw Util.unexpectedNull("levels", "LEVELS", reader)
          }
          // -1 and 0xffffffbf leaves 0xffffffbf, which is the value the check after the loop looks
          // for.
          mask = mask and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a response with LEVELS gives mask 0xffffffbf and takes the plain constructor, and
    // the cast of levels holds because the bit is cleared only after a non-null read. Without
    // LEVELS the mask stays -1, bit 6 remains set, and the defaults constructor supplies levels.
    // The other six fields are required in both branches and throw missingProperty if absent.
    if (mask == 0xffffffbf.toInt()) {
      // All parameters with defaults are non-null, we can call the constructor
      return GetLevelInfoResponse(
        currency = currency ?: throw Util.missingProperty("currency", "CURRENCY", reader),
        cleanerLevel = cleanerLevel ?: throw Util.missingProperty("cleanerLevel", "CLEANERLEVEL",
            reader),
        completedOrders = completedOrders ?: throw Util.missingProperty("completedOrders",
            "CURRENTORDERS", reader),
        freezeStatus = freezeStatus ?: throw Util.missingProperty("freezeStatus", "FREEZESTATUS",
            reader),
        usedFreezeCount = usedFreezeCount ?: throw Util.missingProperty("usedFreezeCount",
            "CURRENTFREEZES", reader),
        maxFreezeCount = maxFreezeCount ?: throw Util.missingProperty("maxFreezeCount",
            "MAXFREEZES", reader),
        levels = levels as List<GetLevelInfoResponse.Level>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, omitting optional arguments
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetLevelInfoResponse> =
          this.constructorRef ?:
              GetLevelInfoResponse::class.java.getDeclaredConstructor(
          Currency::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order: the six required values, then levels (null
      // when absent and replaced by its default because bit 6 is set), then the mask, then null
      // for the marker parameter.
      return localConstructor.newInstance(
          currency ?: throw Util.missingProperty("currency", "CURRENCY", reader),
          cleanerLevel ?: throw Util.missingProperty("cleanerLevel", "CLEANERLEVEL", reader),
          completedOrders ?: throw Util.missingProperty("completedOrders", "CURRENTORDERS",
              reader),
          freezeStatus ?: throw Util.missingProperty("freezeStatus", "FREEZESTATUS", reader),
          usedFreezeCount ?: throw Util.missingProperty("usedFreezeCount", "CURRENTFREEZES",
              reader),
          maxFreezeCount ?: throw Util.missingProperty("maxFreezeCount", "MAXFREEZES", reader),
          levels,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetLevelInfoResponse?) {
    // Null is refused rather than written; a caller that needs JSON null must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are always written, levels included, whether or not it holds its default.
    writer.beginObject()
    writer.name("CURRENCY")
    currencyAdapter.toJson(writer, value_.currency)
    writer.name("CLEANERLEVEL")
    intAdapter.toJson(writer, value_.cleanerLevel)
    writer.name("CURRENTORDERS")
    intAdapter.toJson(writer, value_.completedOrders)
    writer.name("FREEZESTATUS")
    intAdapter.toJson(writer, value_.freezeStatus)
    writer.name("CURRENTFREEZES")
    intAdapter.toJson(writer, value_.usedFreezeCount)
    writer.name("MAXFREEZES")
    intAdapter.toJson(writer, value_.maxFreezeCount)
    writer.name("LEVELS")
    listOfLevelAdapter.toJson(writer, value_.levels)
    writer.endObject()
  }
}
