/*
 * Turns finance records into FlexibleAdapter items, with registered list headers placed first and
 * one shared date header for each distinct date.
 */
package world.emop.cleaner.finance.ui

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import java.time.LocalDate

import world.emop.cleaner.common.extensions.toLocalDate
import world.emop.cleaner.finance.data.FinanceRecord

class FinanceTransactionAdapter(val showOrder: (FinanceRecord) -> Unit = {}) : FlexibleAdapter<IFlexible<*>>(null) {
  fun addListHeader(header: ListHeader<*>) {
    listHeaders += header
  }

  fun setData(data: List<FinanceRecord>) {
    val dates = mutableMapOf<LocalDate?, TransactionDate>()
    val transactions = data.map { item ->
      val date = item.datetime.toLocalDate()

      TransactionItem(
        record = item,
        showOrder = showOrder,
        header = dates.getOrPut(date) { TransactionDate(date!!) }
      )
    }

    // Headers added through addListHeader show up only on the next setData call.
    updateDataSet(listHeaders + transactions)
  }

  private val listHeaders = mutableListOf<IFlexible<*>>()
}
