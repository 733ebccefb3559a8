/*
 * Binds the fragment's presenter field for Moxy. getPresenterFields reports a single field: its
 * providePresenter asks the fragment for a new BankDetailListPresenter, and its bind writes the
 * resulting presenter back into the fragment's presenter property.
 */
package world.emop.cleaner.ui.profile

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

import world.emop.cleaner.profile.presenter.BankDetailListPresenter

class `BankDetailsFragment$$PresentersBinder` : PresenterBinder<BankDetailsFragment>() {
    override fun getPresenterFields(): List<PresenterField<BankDetailsFragment>> {
        val outfits: MutableList<PresenterField<BankDetailsFragment>> =
            ArrayList(1)
        outfits.add(presenterBinder())
        return outfits
    }

    inner class presenterBinder :
        PresenterField<BankDetailsFragment>(
            "presenter",
            null,
            BankDetailListPresenter::class.java
        ) {
        override fun bind(
            target: BankDetailsFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds only for a BankDetailListPresenter; a presenter of any other type
            // throws ClassCastException.
            target.presenter = presenter as BankDetailListPresenter
        }

        override fun providePresenter(target: BankDetailsFragment): MvpPresenter<*> {
            return target.providesBankDetailListPresenter()
        }

    }
}
