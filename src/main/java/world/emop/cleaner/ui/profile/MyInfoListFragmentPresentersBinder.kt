/*
 * Tells Moxy how to fill MyInfoListFragment's presenter field. getPresenterFields returns one
 * entry naming the field, a null tag and the MyInfoListPresenter class. Moxy creates the presenter
 * through providePresenter, which calls the fragment's @ProvidePresenter method, and then hands it
 * back through bind.
 */
package world.emop.cleaner.ui.profile

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

import java.util.ArrayList

import world.emop.cleaner.profile.presenter.MyInfoListPresenter

/**
 * Generated presenters binder.
 */
class `MyInfoListFragment$$PresentersBinder` : PresenterBinder<MyInfoListFragment>() {
    override fun getPresenterFields(): List<PresenterField<MyInfoListFragment>> {
        val presenters = ArrayList<PresenterField<MyInfoListFragment>>(1)

        presenters.add(presenterBinder())

        return presenters
    }

    /**
     * Binder for [MyInfoListFragment.presenter] field.
     */
    inner class presenterBinder : PresenterField<MyInfoListFragment>(
    "presenter", //#TargetPresenterField
    null, //#TargetPresenterTag
    MyInfoListPresenter::class.java //#TargetPresenterClass
    ) {
        override fun bind(target: MyInfoListFragment, presenter: MvpPresenter<*>?) {
            // An unchecked cast. A presenter of any other type would throw ClassCastException
            // here.
            target.presenter = presenter as MyInfoListPresenter
        }

        override fun providePresenter(delegated: MyInfoListFragment): MvpPresenter<*> =
            delegated.providesMyInfoListPresenter()
    }
}
