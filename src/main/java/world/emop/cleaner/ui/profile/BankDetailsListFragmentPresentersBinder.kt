/*
 * Lets Moxy fill BankDetailsListFragment.presenter: it reports one field, whose presenter is
 * created by the fragment's @ProvidePresenter method and then assigned in bind.
 */
package world.emop.cleaner.ui.profile

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

import world.emop.cleaner.profile.presenter.BankDetailsListPresenter

class `BankDetailsListFragment$$PresentersBinder` : PresenterBinder<BankDetailsListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<BankDetailsListFragment>> {
        return mutableListOf<PresenterField<BankDetailsListFragment>>()
            .apply { add(presenterBinder()) }
    }

    inner class presenterBinder : PresenterField<BankDetailsListFragment>("presenter", null, BankDetailsListPresenter::class.java) {

        override fun bind(target: BankDetailsListFragment?, presenter: MvpPresenter<*>?) {
            // The !! and the cast throw if Moxy passes a null target or a presenter of another
            // class.
            target!!.presenter = presenter as BankDetailsListPresenter
        }

        override fun providePresenter(target: BankDetailsListFragment?): MvpPresenter<*> {
            return target!!.providesBankDetailListPresenter()
        }

    }
}
