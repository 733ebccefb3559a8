/*
 * Defines the date header of the finance transaction list. It is a FlexibleAdapter header item
 * that shows a localized "today" or "yesterday" label, and otherwise the CalendarFormatter output
 * for its date. Because it is a data class, two headers with the same date are equal.
 */
package world.emop.cleaner.finance.ui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import java.time.LocalDate

import world.emop.cleaner.CalendarFormatter
import world.emop.cleaner.R

data class TransactionDate(val localDate: LocalDate) : AbstractHeaderItem<TransactionDate.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.recycler_finance_transaction_date

    override fun createViewHolder(
        view: View, adapter: FlexibleAdapter<IFlexible<*>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder.bind(localDate)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        /**
         * The layout's root view must be a TextView, or this cast fails.
         */
        private val txtTitle = view as TextView

        fun bind(date: LocalDate) {
            // The date is compared with the device's current date only at bind time. A header
            // bound as "today" keeps that label until it is rebound.
            val now = LocalDate.now()
            txtTitle.text = when {
                date == now -> txtTitle.context.getString(
                    R.string.finance_screen_transactions_page_transaction_date_today
                )
                date == now.minusDays(1) -> txtTitle.context.getString(
                    R.string.finance_screen_transactions_page_transaction_date_yesterday
                )
                else -> CalendarFormatter.formatTransactionDate(date)
            }
        }
    }
}
