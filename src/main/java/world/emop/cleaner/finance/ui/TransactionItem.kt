/*
 * Represents one finance transaction row, grouped under a TransactionDate header, and binds its
 * FinanceRecord into a data-bound layout. The item holds the expanded flag, so the state survives
 * view recycling. The ViewHolder mirrors that flag into an ObservableBoolean the layout observes,
 * and the toggle callback updates both. The order action passes the record to the caller's
 * showOrder callback.
 */
package world.emop.cleaner.finance.ui

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import kotlin.math.abs

import world.emop.cleaner.R
import world.emop.cleaner.binding.MoneyFormatter
import world.emop.cleaner.data.Money.Companion.absoluteValue
import world.emop.cleaner.data.Money.Companion.withoutFraction
import world.emop.cleaner.databinding.RecyclerFinanceTransactionItemBinding
import world.emop.cleaner.finance.data.FinanceRecord

data class TransactionItem(
    val record: FinanceRecord,
    @get:JvmName("getHeader_2") val header: TransactionDate,
    val showOrder: (FinanceRecord) -> Unit,
    private var expanded: Boolean = false
) : AbstractSectionableItem<TransactionItem.ViewHolder, TransactionDate>(header) {

    override fun getLayoutRes(): Int = R.layout.recycler_finance_transaction_item

    override fun createViewHolder(
        view: View, adapter: FlexibleAdapter<IFlexible<*>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder.bind(this)
    }

    //region ViewHolder
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        private val expanded = ObservableBoolean()

        private val binding = RecyclerFinanceTransactionItemBinding.bind(view)

        init {
            binding.expanded = expanded
        }

        fun bind(item: TransactionItem) {
            // The flag is reset from the item on every bind, so a recycled holder does not keep
            // the previous row's expansion.
            expanded.set(item.expanded)
            binding.orderNumber = item.record.orderNumber ?: 0L
            binding.title = item.record.title
            binding.details = item.record.details
            // Blank and null comments are both bound as null.
            binding.comment = if (item.record.comment.isNullOrBlank()) {
                null
            } else {
                item.record.comment
            }
            item.record.money.run {
                // The sign and whole part are shown apart from the cents. For an amount of -3.07
                // this gives "- " followed by the formatted 3, and the line below gives ".07".
                binding.amountInteger = "${
                    when {
                        amount > 0 -> "+ "
                        amount < 0 -> "- "
                        else -> ""
                    }
                }${MoneyFormatter.format(absoluteValue.withoutFraction)}"
                // The absolute amount's decimal string is shifted two places and taken modulo 100;
                // for 12.5 that is 1250 % 100, giving ".50". toInt drops any digits past the
                // second decimal place.
                binding.amountFractional = String.format(
                    ".%02d", abs(amount).toString().toBigDecimal().movePointRight(2).toInt() % 100
                )
            }
            binding.arrowColor = getArrowColor(
                itemView.context, item.record.category
            )
            // Positive amounts use rotation 0, while zero and negative amounts are rotated 180
            // degrees.
            binding.arrowRotation = when {
                item.record.money.amount > 0 -> 0
                else -> 180
            }
            binding.toggleExpanded = Runnable {
                item.expanded = !item.expanded
                expanded.set(item.expanded)
            }
            binding.showOrder = Runnable { item.showOrder(item.record) }
            binding.executePendingBindings()
        }

        private companion object {

            /**
             * A cached color for the category is used first. Otherwise categories 1 to 5 map to
             * their own color resources, and any other category maps to the unknown-category
             * color.
             */
            fun getArrowColor(context: Context, category: Int): Int {
                return colorCache[category] ?: ContextCompat.getColor(
                    context,
                    when (category) {
                        1 -> R.color.transaction_category_1
                        2 -> R.color.transaction_category_2
                        3 -> R.color.transaction_category_3
                        4 -> R.color.transaction_category_4
                        5 -> R.color.transaction_category_5
                        else -> R.color.transaction_category_unknown
                    }
                )
            }

            private val colorCache = mutableMapOf<Int, Int>()
        }
    }
    //endregion
}
