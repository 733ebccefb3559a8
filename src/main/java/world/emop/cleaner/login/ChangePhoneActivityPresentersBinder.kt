/*
 * Binds LoginPresenter to ChangePhoneActivity for Moxy. It lists the activity's single presenter
 * field, creates the presenter through the activity's own provider method, and writes the result
 * into that field.
 */
package world.emop.cleaner.login

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

import java.util.ArrayList

import world.emop.cleaner.login.presenter.LoginPresenter

class `ChangePhoneActivity$$PresentersBinder` : PresenterBinder<ChangePhoneActivity>() {
    override fun getPresenterFields(): List<PresenterField<ChangePhoneActivity>> {
        val presenterFields: MutableList<PresenterField<ChangePhoneActivity>> = ArrayList(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * The field is named "presenter", has no tag, and has the presenter type, so it matches the
     * property on the activity.
     */
    inner class presenterBinder : PresenterField<ChangePhoneActivity>(
        "presenter",
        null,
        LoginPresenter::class.java
    ) {
        override fun bind(target: ChangePhoneActivity, presenter: MvpPresenter<*>?) {
            // The cast is unchecked at compile time, so a presenter of another type fails here at
            // runtime.
            target.presenter = presenter as LoginPresenter
        }

        override fun providePresenter(delegated: ChangePhoneActivity): MvpPresenter<*> {
            return delegated.providesPresenter() as MvpPresenter<*>
        }

    }
}
