/*
 * Maps one finance record between a JSON object with upper-case keys and FinanceRecordJson.
 * fromJson keeps each key in a nullable local while it scans, then builds the record with named
 * arguments. TITLE, TYPETEXT, FINANCEDATE, PRICE, CURRENCY and GROUP are required, while COMMENTS,
 * HISTORY and ORDER may be null or absent. toJson writes all nine keys back in the same order as
 * the options list.
 */
package world.emop.cleaner.finance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant
import java.util.Currency
import world.emop.cleaner.finance.FinanceApi.FinanceRecordJson

class FinanceApi_FinanceRecordJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FinanceRecordJson>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson depend on
   * it, so the list and the branches must change together.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("TITLE", "TYPETEXT", "COMMENTS", "FINANCEDATE",
      "PRICE", "CURRENCY", "GROUP", "HISTORY", "ORDER")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * It has the same String type as stringAdapter but is kept separate, so COMMENTS can read and
   * write JSON null without a check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "comment")

  /**
   * Instant and Currency need adapters registered on the Moshi instance, or construction throws.
   */
  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
      emptySet(), "datetime")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java,
      emptySet(), "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "category")

  /**
   * HISTORY and ORDER share this adapter, and both are optional ids.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "historyId")

  /**
   * 50 is the 21 + 28 + 1 characters of the appended pieces.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FinanceApi.FinanceRecordJson").append(')') }

  override fun fromJson(reader: JsonReader): FinanceRecordJson {
    var title0: String? = null
    var details0: String? = null
    var comment0: String? = null
    var datetime0: Instant? = null
    var amount0: Double? = null
    var currency0: Currency? = null
    var category0: Int? = null
    var historyId0: Long? = null
    var orderId0: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their value, and a repeated known key
      // overwrites its earlier value.
      when (reader.selectName(options)) {
        // A null in a required field fails at once with the property and key names, rather than
        // later at construction.
        0 -> title0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "TITLE",
            reader)
        1 -> details0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
            "TYPETEXT", reader)
        // A null COMMENTS and an absent one both end up as a null comment.
        2 -> comment0 = nullableStringAdapter.fromJson(reader)
        3 -> datetime0 = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("datetime",
            "FINANCEDATE", reader)
        4 -> amount0 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "PRICE",
            reader)
        5 -> currency0 = currencyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currency", "CURRENCY", reader)
        6 -> category0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "GROUP", reader)
        7 -> historyId0 = nullableLongAdapter.fromJson(reader)
        8 -> orderId0 = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments make the order of the arguments free; an absent required key is reported
    // only after the whole object has been read, and the first missing one in this order is the
    // one reported.
    return FinanceRecordJson(
        title = title0 ?: throw Util.missingProperty("title", "TITLE", reader),
        details = details0 ?: throw Util.missingProperty("details", "TYPETEXT", reader),
        comment = comment0,
        datetime = datetime0 ?: throw Util.missingProperty("datetime", "FINANCEDATE", reader),
        amount = amount0 ?: throw Util.missingProperty("amount", "PRICE", reader),
        currency = currency0 ?: throw Util.missingProperty("currency", "CURRENCY", reader),
        category = category0 ?: throw Util.missingProperty("category", "GROUP", reader),
        historyId = historyId0,
        orderId = orderId0
    )
  }

  override fun toJson(writer: JsonWriter, value_: FinanceRecordJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TITLE")
    stringAdapter.toJson(writer, value_.title)
    writer.name("TYPETEXT")
    stringAdapter.toJson(writer, value_.details)
    writer.name("COMMENTS")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("FINANCEDATE")
    instantAdapter.toJson(writer, value_.datetime)
    writer.name("PRICE")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("CURRENCY")
    currencyAdapter.toJson(writer, value_.currency)
    writer.name("GROUP")
    intAdapter.toJson(writer, value_.category)
    writer.name("HISTORY")
    // A null id is written through nullValue, so HISTORY or ORDER is written as null or dropped
    // according to the writer's serializeNulls setting.
    nullableLongAdapter.toJson(writer, value_.historyId)
    writer.name("ORDER")
    nullableLongAdapter.toJson(writer, value_.orderId)
    writer.endObject()
  }
}
