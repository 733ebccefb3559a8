@file:JvmName("FinanceApiKt")

package world.emop.cleaner.finance

import world.emop.cleaner.data.Money
import world.emop.cleaner.data.OrderId
import world.emop.cleaner.finance.data.FinanceRecord

/**
 * amount and currency are merged into Money. A null historyId stays a null orderId.
 */
fun FinanceApi.FinanceRecordJson.toFinanceRecord() = FinanceRecord(
    title = title,
    details = details,
    comment = comment,
    datetime = datetime,
    money = Money(amount, currency),
    category = category,
    orderNumber = orderId,
    orderId = historyId?.let { OrderId.history(it) },
)
