/*
 * Feeds FaqQuestion items into FaqHolder rows. setFaqs replaces the whole list and refreshes every
 * row, and each holder it creates is given the presenter.
 */
package world.emop.cleaner.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import world.emop.cleaner.R
import world.emop.cleaner.support.model.remote.entity.FaqQuestion
import world.emop.cleaner.support.presenter.FaqListPresenter

class FaqListAdapter(private val presenter: FaqListPresenter) : RecyclerView.Adapter<FaqHolder>()
{
    /**
     * Null until setFaqs is first called; getItemCount reports zero rows in that state.
     */
    private var details: List<FaqQuestion>? = null

    fun setFaqs(details: List<FaqQuestion>)
    {
        this.details = details
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqHolder
    {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_faq, parent, false)
        return FaqHolder(v, presenter)
    }

    override fun onBindViewHolder(holder: FaqHolder, position: Int)
    {
        // RecyclerView binds only positions below getItemCount, which is zero while details is
        // null, so the assertion holds.
        holder.show(details!![position])
    }

    override fun getItemCount(): Int
    {
        return if (details == null)
        {
            0
        }
        else details!!.size
    }

}
