/*
 * Base class for FlexibleAdapter header items drawn with data binding. A subclass supplies the
 * layout id, creates its binding from the inflated view and fills it. createViewHolder wraps that
 * binding once per holder, and bindViewHolder runs updateBinding on every bind.
 */
package world.emop.cleaner.finance.ui

import android.view.View

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

abstract class ListHeader
<TBinding : ViewDataBinding>(@LayoutRes val layoutId: Int) : AbstractFlexibleItem<ListHeader.ViewHolder<TBinding>>() {

    class ViewHolder<TBinding : ViewDataBinding>(
        val binding: TBinding,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(binding.root, adapter)

    abstract fun createBinding(view: View): TBinding
    abstract fun updateBinding(binding: TBinding)

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>): ViewHolder<TBinding> {
        return ViewHolder(createBinding(view), adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>,
        holder: ViewHolder<TBinding>,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder.binding.apply {
            updateBinding(this)
            // Applies pending changes at once so the row shows current values before it is laid
            // out; payloads are ignored, so every bind is a full update.
            executePendingBindings()
        }
    }

    override fun getLayoutRes(): Int {
        return layoutId
    }
}
