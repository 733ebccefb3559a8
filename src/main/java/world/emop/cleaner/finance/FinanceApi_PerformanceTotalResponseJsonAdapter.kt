/*
 * Converts FinanceApi.PerformanceTotalResponse to and from a JSON object whose keys are uppercase
 * and differ from the property names, for example PAYOUT for totalEarnedAmount and TOTALHOURS for
 * totalMinutes. Reading matches each key against the options table by index and passes the value
 * to a shared int, double or Currency adapter. Each result is kept in a nullable local variable.
 * Once the object closes, all eleven properties must have been seen, or a missing-property error
 * is thrown. Writing emits the same eleven keys in a fixed order through the same adapters, so
 * fromJson can read its output back.
 */
package world.emop.cleaner.finance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Currency

class FinanceApi_PerformanceTotalResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FinanceApi.PerformanceTotalResponse>() {
  /**
   * The position of each key here is the index that selectName returns in fromJson, so reordering
   * this list without renumbering the when branches would store values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DAYS", "PAYOUT", "CURRENCY",
      "TOTAL", "TOTALHOURS", "WEEKEND", "WEEKENDHOURS", "SAMEDAY", "SAMEDAYHOURS", "NEXTDAY",
      "NEXTDAYHOURS")

  /**
   * A single int adapter is shared by all ten integer properties, not only days.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "days")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "totalEarnedAmount")

  /**
   * Currency is a platform class with no built-in Moshi adapter, so this lookup needs one
   * registered on the Moshi instance, or constructing this adapter throws.
   */
  private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java,
      emptySet(), "totalEarnedCurrency")

  override fun toString(): String = "GeneratedJsonAdapter(FinanceApi.PerformanceTotalResponse)"

  /**
   * Each local stays null until its key is read; if a key appears twice, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): FinanceApi.PerformanceTotalResponse  {
    var days: Int? = null
    var totalEarnedAmount: Double? = null
    var totalEarnedCurrency: Currency? = null
    var totalJobs: Int? = null
    var totalMinutes: Int? = null
    var weekendJobs: Int? = null
    var weekendMinutes: Int? = null
    var sameDayJobs: Int? = null
    var sameDayMinutes: Int? = null
    var nextDayJobs: Int? = null
    var nextDayMinutes: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             // An explicit JSON null for any key fails here at once through unexpectedNull, rather
             // than being treated as an absent key.
             days = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days", "DAYS", reader)
        }
        1 -> {
             totalEarnedAmount = doubleAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("totalEarnedAmount", "PAYOUT", reader)
        }
        2 -> {
             totalEarnedCurrency = currencyAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("totalEarnedCurrency", "CURRENCY", reader)
        }
        3 -> {
             totalJobs = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalJobs",
                 "TOTAL", reader)
        }
        4 -> {
             totalMinutes = intAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("totalMinutes", "TOTALHOURS", reader)
        }
        5 -> {
             weekendJobs = intAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("weekendJobs", "WEEKEND", reader)
        }
        6 -> {
             weekendMinutes = intAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("weekendMinutes", "WEEKENDHOURS", reader)
        }
        7 -> {
             sameDayJobs = intAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("sameDayJobs", "SAMEDAY", reader)
        }
        8 -> {
             sameDayMinutes = intAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("sameDayMinutes", "SAMEDAYHOURS", reader)
        }
        9 -> {
             nextDayJobs = intAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("nextDayJobs", "NEXTDAY", reader)
        }
        10 -> {
             nextDayMinutes = intAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("nextDayMinutes", "NEXTDAYHOURS", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed, because skipping only the name would leave its value to be read
          // as the next name; unknown keys are therefore ignored instead of failing.
          reader.skipValue()
        }
      }
    }
    // The whole object is consumed before any missing-property check runs, so those errors are
    // reported only after the closing brace.
    reader.endObject()
    // Any key that never appeared leaves its local null, and missingProperty names both the
    // property and the JSON key; for example, an object without CURRENCY fails on
    // totalEarnedCurrency.
    return FinanceApi.PerformanceTotalResponse(
        days = days ?: throw Util.missingProperty("days", "DAYS", reader),
        totalEarnedAmount = totalEarnedAmount ?: throw
            Util.missingProperty("totalEarnedAmount", "PAYOUT", reader),
        totalEarnedCurrency = totalEarnedCurrency ?: throw
            Util.missingProperty("totalEarnedCurrency", "CURRENCY", reader),
        totalJobs = totalJobs ?: throw Util.missingProperty("totalJobs", "TOTAL", reader),
        totalMinutes = totalMinutes ?: throw Util.missingProperty("totalMinutes", "TOTALHOURS",
            reader),
        weekendJobs = weekendJobs ?: throw Util.missingProperty("weekendJobs", "WEEKEND", reader),
        weekendMinutes = weekendMinutes ?: throw Util.missingProperty("weekendMinutes",
            "WEEKENDHOURS", reader),
        sameDayJobs = sameDayJobs ?: throw Util.missingProperty("sameDayJobs", "SAMEDAY", reader),
        sameDayMinutes = sameDayMinutes ?: throw Util.missingProperty("sameDayMinutes",
            "SAMEDAYHOURS", reader),
        nextDayJobs = nextDayJobs ?: throw Util.missingProperty("nextDayJobs", "NEXTDAY", reader),
        nextDayMinutes = nextDayMinutes ?: throw Util.missingProperty("nextDayMinutes",
            "NEXTDAYHOURS", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FinanceApi.PerformanceTotalResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written unconditionally and in the same order as the options table.
    writer.beginObject()
    writer.name("DAYS")
    intAdapter.toJson(writer, value_.days)
    writer.name("PAYOUT")
    doubleAdapter.toJson(writer, value_.totalEarnedAmount)
    writer.name("CURRENCY")
    currencyAdapter.toJson(writer, value_.totalEarnedCurrency)
    writer.name("TOTAL")
    intAdapter.toJson(writer, value_.totalJobs)
    writer.name("TOTALHOURS")
    intAdapter.toJson(writer, value_.totalMinutes)
    writer.name("WEEKEND")
    intAdapter.toJson(writer, value_.weekendJobs)
    writer.name("WEEKENDHOURS")
    intAdapter.toJson(writer, value_.weekendMinutes)
    writer.name("SAMEDAY")
    intAdapter.toJson(writer, value_.sameDayJobs)
    writer.name("SAMEDAYHOURS")
    intAdapter.toJson(writer, value_.sameDayMinutes)
    writer.name("NEXTDAY")
    intAdapter.toJson(writer, value_.nextDayJobs)
    writer.name("NEXTDAYHOURS")
    intAdapter.toJson(writer, value_.nextDayMinutes)
    writer.endObject()
  }
}
