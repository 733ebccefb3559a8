/*
 * Lets Moshi read a Currency from a JSON string holding its ISO 4217 code.
 */
package world.emop.cleaner.network.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Currency

/**
 * [Currency] JSON adapter for [Moshi]
 */
object CurrencyJsonAdapter {
    @ToJson fun currencyToJson(value: Currency): String = TODO()
    /**
     * Currency.getInstance throws IllegalArgumentException for an unknown code, so a bad value
     * fails the whole parse instead of giving null.
     */
    @FromJson fun currencyFromJson(json: String): Currency = Currency.getInstance(json)
}
