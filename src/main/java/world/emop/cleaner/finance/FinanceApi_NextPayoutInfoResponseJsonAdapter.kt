/*
 * Converts between the next-payout JSON object and NextPayoutInfoResponse. fromJson reads three
 * Instant keys and two lists of FinanceRecordJson, rejects explicit nulls, and records in a
 * bitmask which of the two lists arrived. When both arrived it calls the constructor directly.
 * When either is missing it calls a cached reflective defaults constructor, so the missing list
 * takes its default. toJson writes all five keys in a fixed order.
 */
package world.emop.cleaner.finance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant
import world.emop.cleaner.finance.FinanceApi.FinanceRecordJson
import world.emop.cleaner.finance.FinanceApi.NextPayoutInfoResponse

class FinanceApi_NextPayoutInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextPayoutInfoResponse>() {
  /**
   * The index order here is what selectName returns and what the mask bits refer to: FINANCE1 is
   * index 3 and FINANCE2 is index 4, so reordering keys breaks both the branches and the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FIRSTWEEKDATE",
      "LASTWEEKDATE", "FINANCEDATE", "FINANCE1", "FINANCE2")

  /**
   * Shared by all three date keys, FIRSTWEEKDATE, LASTWEEKDATE and FINANCEDATE.
   */
  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
      emptySet(), "finance1Begin")

  /**
   * Shared by FINANCE1 and FINANCE2.
   */
  private val listOfFinanceRecordJsonAdapter: JsonAdapter<List<FinanceRecordJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FinanceRecordJson::class.java),
      emptySet(), "finance1")

  @Volatile
  private var constructorRef: Constructor<NextPayoutInfoResponse>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("FinanceApi.NextPayoutInfoResponse")
      .append(')') }

  override fun fromJson(reader: JsonReader): NextPayoutInfoResponse {
    var finance1Begin: Instant? = null
    var finance1End: Instant? = null
    var finance2End: Instant? = null
    var finance1: List<FinanceRecordJson>? = null
    var finance2: List<FinanceRecordJson>? = null
    // Bits 3 (0x08) and 4 (0x10) track finance1 and finance2. A bit still set at construction
    // tells the defaults constructor to use that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          finance1Begin = instantAdapter.fromJson(reader)
          if (finance1Begin == null) {
            throw Util.unexpectedNull("finance1Begin", "FIRSTWEEKDATE", reader)
          }
        }
        1 -> {
          finance1End = instantAdapter.fromJson(reader)
          if (finance1End == null) {
            throw Util.unexpectedNull("finance1End", "LASTWEEKDATE", reader)
          }
        }
        2 -> {
          finance2End = instantAdapter.fromJson(reader)
          if (finance2End == null) {
            throw Util.unexpectedNull("finance2End", "FINANCEDATE", reader)
          }
        }
        3 -> {
          finance1 = listOfFinanceRecordJsonAdapter.fromJson(reader)
          if (finance1 == null) {
            throw Util.unexpectedNull("finance1", "FINANCE1", reader)
          }
          // Clears bit 3, and only after a non-null read.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          finance2 = listOfFinanceRecordJsonAdapter.fromJson(reader)
          if (finance2 == null) {
            throw Util.unexpectedNull("finance2", "FINANCE2", reader)
          }
          // Clears bit 4, likewise only after a non-null read.
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 means both bits 3 and 4 were cleared, so both lists are non-null and the casts
    // below hold. Example: only FINANCE1 present gives 0xffffffef with bit 4 still set, so the
    // reflective branch supplies the default for finance2; neither present leaves -1.
    if (mask == 0xffffffe7.toInt()) {
      // All parameters with defaults are non-null, we can call the constructor
      return NextPayoutInfoResponse(
        finance1Begin = finance1Begin ?: throw Util.missingProperty("finance1Begin",
            "FIRSTWEEKDATE", reader),
        finance1End = finance1End ?: throw Util.missingProperty("finance1End", "LASTWEEKDATE",
            reader),
        finance2End = finance2End ?: throw Util.missingProperty("finance2End", "FINANCEDATE",
            reader),
        finance1 = finance1 as List<FinanceRecordJson>,
        finance2 = finance2 as List<FinanceRecordJson>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, omitting optional arguments
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NextPayoutInfoResponse> =
          this.constructorRef ?:
              NextPayoutInfoResponse::class.java.getDeclaredConstructor(Instant::class.java,
          Instant::class.java, Instant::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments are the three required instants (still checked with missingProperty in this
      // branch), then the two lists (null where absent), then the mask, then null for the marker
      // parameter.
      return localConstructor.newInstance(
          finance1Begin ?: throw Util.missingProperty("finance1Begin", "FIRSTWEEKDATE", reader),
          finance1End ?: throw Util.missingProperty("finance1End", "LASTWEEKDATE", reader),
          finance2End ?: throw Util.missingProperty("finance2End", "FINANCEDATE", reader),
          finance1,
          finance2,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NextPayoutInfoResponse?) {
    // Null is refused; use nullSafe() to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both lists are always written, even when they hold their default values.
    writer.beginObject()
    writer.name("FIRSTWEEKDATE")
    instantAdapter.toJson(writer, value_.finance1Begin)
    writer.name("LASTWEEKDATE")
    instantAdapter.toJson(writer, value_.finance1End)
    writer.name("FINANCEDATE")
    instantAdapter.toJson(writer, value_.finance2End)
    writer.name("FINANCE1")
    listOfFinanceRecordJsonAdapter.toJson(writer, value_.finance1)
    writer.name("FINANCE2")
    listOfFinanceRecordJsonAdapter.toJson(writer, value_.finance2)
    writer.endObject()
  }
}
