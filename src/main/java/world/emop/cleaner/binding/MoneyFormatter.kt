/*
 * Formats Money as English-locale currency text, keeping one cached NumberFormat per currency for
 * amounts with a fractional part and another with no fraction digits for whole amounts. Both
 * format overloads share this path, and the context argument is not read there; formatAsRate
 * places the formatted amount into the rate string resource.
 */
package world.emop.cleaner.binding

import android.content.Context

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import kotlin.jvm.JvmStatic

import world.emop.cleaner.R
import world.emop.cleaner.data.Money

/**
 * Shared caches grow by one entry per currency seen and keep that format for the life of the
 * process.
 */
private val moneyFormats = mutableMapOf<Currency, NumberFormat>()
private val moneyFormatsWithoutFraction = mutableMapOf<Currency, NumberFormat>()

object MoneyFormatter {
    @JvmStatic
    fun format(money: Money?): CharSequence? {
        return format(null, money)
    }

    @JvmStatic
    fun format(context: Context?, money: Money?): CharSequence? {
        return if (money == null) {
            null
        } else {
            // toInt truncates, so 12.5 leaves 0.5 and keeps its fraction digits, while 12.0 leaves
            // 0 and is shown with none.
            if (money.amount - money.amount.toInt() != 0.0) {
                moneyFormats.getOrPut(money.currency) {
                    createMoneyFormat(money.currency)
                }.format(money.amount)
            } else {
                moneyFormatsWithoutFraction.getOrPut(money.currency) {
                    createMoneyFormat(money.currency).also {
                        // Whole amounts get their own instance, so setting zero fraction digits
                        // never touches the format used for fractional amounts.
                        it.maximumFractionDigits = 0
                    }
                }.format(money.amount)
            }
        }
    }

    @JvmStatic
    fun formatAsRate(context: Context, money: Money?): CharSequence {
        // A null money yields null from format, which is passed to the string resource as the
        // argument.
        return context.getString(
            R.string.rate_price_f,
            format(context, money),
        )
    }

    private fun createMoneyFormat(currency: Currency): NumberFormat {
        val moneyFormat = NumberFormat.getCurrencyInstance(Locale.ENGLISH)
        moneyFormat.currency = currency
        return moneyFormat
    }
}
