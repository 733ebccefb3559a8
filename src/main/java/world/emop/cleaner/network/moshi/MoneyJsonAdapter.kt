/*
 * Declares Moshi's conversion points between Money and a JSON number read and written as a Double.
 */
package world.emop.cleaner.network.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import world.emop.cleaner.data.Money

/**
 * [Money] JSON adapter for [Moshi]
 */
class MoneyJsonAdapter {
    @ToJson fun moneyToJson(money: Money): Double = TODO()
    @FromJson fun moneyFromJson(json: Double): Money = TODO()
}
