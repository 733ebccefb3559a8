/*
 * Converts the balance summary between a JSON object with upper-case keys and
 * BalanceTotalResponse, using per-type adapters fetched once from the Moshi instance at
 * construction. fromJson holds each key in a nullable local while it scans the object. After the
 * closing brace it requires every property except PAYOUT before building the result. toJson writes
 * the same eleven keys back in a fixed order.
 */
package world.emop.cleaner.finance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant
import java.util.Currency
import world.emop.cleaner.finance.FinanceApi.BalanceTotalResponse

class FinanceApi_BalanceTotalResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BalanceTotalResponse>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson rely on
   * it, so adding a key here shifts every later index and the branches must change with it.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("CURRENCY", "TOTAL", "CREDIT", "BEGINCREDIT",
      "UNCREDIT", "DEPOSIT", "BEGINDEPOSIT", "PAYOUT", "BANKDATE", "FIRSTWEEKDATE",
      "LASTWEEKDATE")

  /**
   * Currency and Instant are platform types, so the Moshi instance needs an adapter registered for
   * each, or this constructor throws; the last argument only names the property in such lookup
   * errors.
   */
  private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java,
      emptySet(), "currency")

  /**
   * This one adapter serves all six required Double properties, not just balance.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "balance")

  /**
   * A boxed Double, so PAYOUT can hold JSON null; only nextPayoutAmount uses it.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "nextPayoutAmount")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
      emptySet(), "nextPayoutDate")

  /**
   * The capacity of 53 is exactly the 21 + 31 + 1 characters appended, so the builder never has to
   * grow.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FinanceApi.BalanceTotalResponse").append(')') }

  override fun fromJson(reader: JsonReader): BalanceTotalResponse {
    var currency0: Currency? = null
    var balance0: Double? = null
    var credit0: Double? = null
    var introCredit0: Double? = null
    var introCreditReset0: Double? = null
    var deposit0: Double? = null
    var minDeposit0: Double? = null
    var nextPayoutAmount0: Double? = null
    var nextPayoutDate0: Instant? = null
    var payoutWeekBegin0: Instant? = null
    var payoutWeekEnd0: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If the input repeats a key, that key is read again and overwrites the earlier value, so
      // the last one wins.
      when (reader.selectName(options)) {
        // An explicit null for a required key fails here, before the rest of the object is read,
        // and the error names both the property and its JSON key.
        0 -> currency0 = currencyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currency", "CURRENCY", reader)
        1 -> balance0 = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("balance", "TOTAL", reader)
        2 -> credit0 = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("credit", "CREDIT", reader)
        3 -> introCredit0 = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("introCredit", "BEGINCREDIT", reader)
        4 -> introCreditReset0 = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("introCreditReset", "UNCREDIT", reader)
        5 -> deposit0 = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deposit", "DEPOSIT", reader)
        6 -> minDeposit0 = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("minDeposit", "BEGINDEPOSIT", reader)
        // There is no null check, so a null PAYOUT and an absent one both leave nextPayoutAmount
        // null.
        7 -> nextPayoutAmount0 = nullableDoubleAdapter.fromJson(reader)
        8 -> nextPayoutDate0 = instantAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("nextPayoutDate", "BANKDATE", reader)
        9 -> payoutWeekBegin0 = instantAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("payoutWeekBegin", "FIRSTWEEKDATE", reader)
        10 -> payoutWeekEnd0 = instantAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("payoutWeekEnd", "LASTWEEKDATE", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next hasNext/selectName would land on a
          // value instead of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks for missing keys run only after endObject has consumed the whole object, and the
    // first absent key in this order is the one reported.
    val currency1 = currency0 ?: throw Util.missingProperty("currency", "CURRENCY", reader)
    val balance1 = balance0 ?: throw Util.missingProperty("balance", "TOTAL", reader)
    val credit1 = credit0 ?: throw Util.missingProperty("credit", "CREDIT", reader)
    val introCredit1 = introCredit0 ?: throw Util.missingProperty("introCredit", "BEGINCREDIT",
        reader)
    val introCreditReset1 = introCreditReset0 ?: throw Util.missingProperty("introCreditReset",
        "UNCREDIT", reader)
    val deposit1 = deposit0 ?: throw Util.missingProperty("deposit", "DEPOSIT", reader)
    val minDeposit1 = minDeposit0 ?: throw Util.missingProperty("minDeposit", "BEGINDEPOSIT",
        reader)
    // The arguments are positional and six are Double, so reordering them would still compile but
    // would silently swap amounts; the order must match BalanceTotalResponse's constructor.
    return BalanceTotalResponse(currency1, balance1, credit1, introCredit1, introCreditReset1,
        deposit1, minDeposit1, nextPayoutAmount0,
        nextPayoutDate0 ?: throw Util.missingProperty("nextPayoutDate", "BANKDATE", reader),
        payoutWeekBegin0 ?: throw Util.missingProperty("payoutWeekBegin",
        "FIRSTWEEKDATE", reader), payoutWeekEnd0 ?: throw
        Util.missingProperty("payoutWeekEnd", "LASTWEEKDATE", reader))
  }

  override fun toJson(writer: JsonWriter, value_: BalanceTotalResponse?) {
    // A null top-level value is rejected; a caller who wants JSON null must use nullSafe() on this
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CURRENCY")
    currencyAdapter.toJson(writer, value_.currency)
    writer.name("TOTAL")
    doubleAdapter.toJson(writer, value_.balance)
    writer.name("CREDIT")
    doubleAdapter.toJson(writer, value_.credit)
    writer.name("BEGINCREDIT")
    doubleAdapter.toJson(writer, value_.introCredit)
    writer.name("UNCREDIT")
    doubleAdapter.toJson(writer, value_.introCreditReset)
    writer.name("DEPOSIT")
    doubleAdapter.toJson(writer, value_.deposit)
    writer.name("BEGINDEPOSIT")
    doubleAdapter.toJson(writer, value_.minDeposit)
    writer.name("PAYOUT")
    // A null nextPayoutAmount is written through nullValue, so PAYOUT is written as null or
    // dropped depending on the writer's serializeNulls setting.
    nullableDoubleAdapter.toJson(writer, value_.nextPayoutAmount)
    writer.name("BANKDATE")
    instantAdapter.toJson(writer, value_.nextPayoutDate)
    writer.name("FIRSTWEEKDATE")
    instantAdapter.toJson(writer, value_.payoutWeekBegin)
    writer.name("LASTWEEKDATE")
    instantAdapter.toJson(writer, value_.payoutWeekEnd)
    writer.endObject()
  }
}
