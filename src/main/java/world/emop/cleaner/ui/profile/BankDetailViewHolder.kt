/*
 * Row holder for one bank detail: it looks up its three text fields once when it is built, and
 * show fills them from the given BankDetail and keeps that BankDetail in bankDetail.
 */
package world.emop.cleaner.ui.profile

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import world.emop.cleaner.R
import world.emop.cleaner.core.legacy.BankDetail
import world.emop.cleaner.profile.presenter.BankDetailListPresenter

class BankDetailViewHolder(
    view: View,
    val presenter: BankDetailListPresenter
) : RecyclerView.ViewHolder(view) {

    private var bankDetail: BankDetail? = null

    private val bankName: TextView = view.findViewById(R.id.bankNameField)
    private val bankAmount: TextView = view.findViewById(R.id.bankAmountField)
    private val bankOrder: TextView = view.findViewById(R.id.bankOrderField)

    fun show(bankDetail: BankDetail) {
       this.bankDetail = bankDetail

        // A null name shows as "-"; amount and order are printed with toString.
        bankName.text = bankDetail.name ?: "-"
        bankAmount.text = bankDetail.amount.toString()
        bankOrder.text = bankDetail.order.toString()
    }

}
