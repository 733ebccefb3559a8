/*
 * Pairs an amount with a Currency; adding and subtracting work only when both currencies match.
 */
package world.emop.cleaner.data

import java.util.Currency
import kotlin.math.abs

class Money(
    val amount: Double,
    val currency: Currency,
) {

    operator fun plus(other: Money): Money {
        // check throws IllegalStateException when the currencies differ, so a mixed sum fails
        // instead of giving a wrong total.
        check(currency == other.currency)
        return Money(amount + other.amount, currency)
    }

    operator fun minus(other: Money): Money {
        check(currency == other.currency)
        return Money(amount - other.amount, currency)
    }

    companion object {
        val Money.absoluteValue: Money get() = Money(abs(amount), currency)
        /**
         * toInt truncates toward zero, so 3.7 becomes 3.0 and -3.7 becomes -3.0.
         */
        val Money.withoutFraction: Money get() = Money(amount.toInt().toDouble(), currency)
    }
}
