/*
 * Tells Moxy how to fill FaqListFragment's single InjectPresenter field. getPresenterFields
 * returns one entry, which creates the presenter through the fragment's providesFaqListPresenter
 * and writes it into fragment.presenter.
 */
package world.emop.cleaner.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import world.emop.cleaner.support.presenter.FaqListPresenter

class `FaqListFragment$$PresentersBinder` : PresenterBinder<FaqListFragment>()
{
    override fun getPresenterFields(): List<PresenterField<FaqListFragment>>
    {
        val list = ArrayList<PresenterField<FaqListFragment>>(1)
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<FaqListFragment>("presenter",
        null, FaqListPresenter::class.java)
    {
        override fun bind(fragment: FaqListFragment, presenter: MvpPresenter<*>)
        {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            fragment.presenter = presenter as FaqListPresenter
        }

        override fun providePresenter(fragment: FaqListFragment): MvpPresenter<*>
        {
            return fragment.providesFaqListPresenter()
        }

    }
}
