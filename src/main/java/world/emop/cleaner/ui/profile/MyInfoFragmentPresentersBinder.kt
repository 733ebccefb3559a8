/*
 * Tells Moxy which MyInfoFragment field holds a presenter and how to create and assign it. One
 * PresenterField for "presenter" builds the presenter through the fragment's @ProvidePresenter
 * method and stores it in the field.
 */
package world.emop.cleaner.ui.profile

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

import world.emop.cleaner.profile.presenter.ProfileDetailPresenter

class `MyInfoFragment$$PresentersBinder` : PresenterBinder<MyInfoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<MyInfoFragment>> {
        val list = ArrayList<PresenterField<MyInfoFragment>>(1)
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<MyInfoFragment>("presenter", null, ProfileDetailPresenter::class.java) {
        override fun bind(target: MyInfoFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of another type.
            target.presenter = presenter as ProfileDetailPresenter
        }

        override fun providePresenter(target: MyInfoFragment): MvpPresenter<*> {
            return target.providesProfileDetailPresenter()
        }
    }
}
