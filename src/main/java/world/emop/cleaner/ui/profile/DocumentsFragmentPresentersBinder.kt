/*
 * Lets Moxy fill DocumentsFragment.presenter: it reports one field, whose presenter is created
 * through the fragment's providesDocumentsListPresenter and then assigned in bind.
 */
package world.emop.cleaner.ui.profile

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

import world.emop.cleaner.profile.presenter.DocumentsListPresenter

class `DocumentsFragment$$PresentersBinder` : PresenterBinder<DocumentsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<DocumentsFragment>> {
        return mutableListOf<PresenterField<DocumentsFragment>>()
            .apply { add(presenterBinder()) }
    }

    inner class presenterBinder : PresenterField<DocumentsFragment>("presenter", null, DocumentsListPresenter::class.java) {

        override fun bind(target: DocumentsFragment?, presenter: MvpPresenter<*>?) {
            // The !! and the cast throw if the target is null or the presenter is of another
            // class.
            target!!.presenter = presenter as DocumentsListPresenter
        }

        override fun providePresenter(target: DocumentsFragment?): MvpPresenter<*> {
            return target!!.providesDocumentsListPresenter()
        }

    }
}
