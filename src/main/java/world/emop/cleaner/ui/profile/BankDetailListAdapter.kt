/*
 * Adapter that shows a list of bank details in a RecyclerView: setBankDetails swaps in the whole
 * list and redraws every row, and each row is a BankDetailViewHolder built from item_bankdetail
 * and given the same presenter.
 */
package world.emop.cleaner.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import world.emop.cleaner.R
import world.emop.cleaner.core.legacy.BankDetail
import world.emop.cleaner.profile.presenter.BankDetailListPresenter

class BankDetailListAdapter(
    private val presenter: BankDetailListPresenter
) : RecyclerView.Adapter<BankDetailViewHolder>() {

    /**
     * Null until the first setBankDetails call; the given list is stored by reference.
     */
    private var details: List<BankDetail>? = null

    fun setBankDetails(details: List<BankDetail>) {
        this.details = details
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankDetailViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_bankdetail, parent, false)

        return BankDetailViewHolder(
            view,
            presenter
        )
    }

    override fun onBindViewHolder(viewHolder: BankDetailViewHolder, position: Int) {
        // The !! holds because getItemCount reports 0 while details is null, so no row is bound
        // before a list arrives.
        viewHolder.show(details!![position])
    }

    override fun getItemCount(): Int {
        return details?.size ?: 0
    }

}
