/*
 * Holds one finance entry: title, details, optional comment, timestamp, money amount, integer
 * category, and optional order number and id.
 */
package world.emop.cleaner.finance.data

import java.time.Instant
import world.emop.cleaner.data.Money
import world.emop.cleaner.data.OrderId

class FinanceRecord(
	val title: String,
	val details: String,
	val comment: String?,
	val datetime: Instant,
	val money: Money,
	val category: Int,
	val orderNumber: Long?,
	val orderId: OrderId?
)
