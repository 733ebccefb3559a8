/*
 * Tells Moxy how to fill RootActivity's rootPresenter field. getPresenterFields returns one entry
 * naming that field, a null tag and the RootPresenter class. providePresenter creates the instance
 * through the activity's provideRootPresenter, and bind stores it in the field.
 */
package world.emop.cleaner.ui.root

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

import java.util.ArrayList

import world.emop.cleaner.drawer.presenter.RootPresenter

/**
 * Generated presenters binder.
 */
class `RootActivity$$PresentersBinder` : PresenterBinder<RootActivity>() {
    override fun getPresenterFields(): List<PresenterField<RootActivity>> {
        val presenters = ArrayList<PresenterField<RootActivity>>(1)

        presenters.add(rootPresenterBinder())

        return presenters
    }

    /**
     * Binder for [RootActivity.rootPresenter] field.
     */
    inner class rootPresenterBinder : PresenterField<RootActivity>(
    "rootPresenter", //#TargetPresenterField
    null, //#TargetPresenterTag
    RootPresenter::class.java //#TargetPresenterClass
    ) {
        override fun bind(target: RootActivity, presenter: MvpPresenter<*>?) {
            // An unchecked cast. A presenter of another type would throw ClassCastException.
            target.rootPresenter = presenter as RootPresenter
        }

        override fun providePresenter(delegated: RootActivity): MvpPresenter<*> =
            delegated.provideRootPresenter()
    }
}
