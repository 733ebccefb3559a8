/*
 * Declares an activity-scoped Dagger subcomponent built from the drawer, login and profile
 * modules. Its provision methods hand out presenters, and its inject methods fill the members of
 * the listed activities and fragments. BaseFragment gets an instance through
 * ApplicationComponent.activityComponent() when it attaches.
 */
package world.emop.cleaner.app

import dagger.Subcomponent

import world.emop.cleaner.drawer.DrawerModule
import world.emop.cleaner.drawer.presenter.RootPresenter
import world.emop.cleaner.login.LoginModule
import world.emop.cleaner.login.presenter.LoginPresenter
import world.emop.cleaner.navigator.NavigatorActivity
import world.emop.cleaner.profile.ProfileModule
import world.emop.cleaner.profile.presenter.BankDetailListPresenter
import world.emop.cleaner.profile.presenter.BankDetailsListPresenter
import world.emop.cleaner.profile.presenter.DocumentsListPresenter
import world.emop.cleaner.profile.presenter.MyInfoListPresenter
import world.emop.cleaner.profile.presenter.ProfileDetailPresenter
import world.emop.cleaner.ui.DispatcherActivity
import world.emop.cleaner.ui.DocumentViewActivity
import world.emop.cleaner.ui.profile.BankDetailsFragment
import world.emop.cleaner.ui.profile.BankDetailsListFragment
import world.emop.cleaner.ui.profile.DocumentsFragment
import world.emop.cleaner.ui.profile.MyInfoListFragment
import world.emop.cleaner.ui.root.RootActivity

/**
 * Objects bound with ActivityScope live as long as one instance of this subcomponent. Each call to
 * ApplicationComponent.activityComponent() creates a new instance, so holders of different
 * instances do not share scoped objects.
 */
@ActivityScope
@Subcomponent(modules = [DrawerModule::class, LoginModule::class, ProfileModule::class])
interface ActivityComponent {
    fun rootPresenter(): RootPresenter
    fun loginPresenter(): LoginPresenter
    fun profileDetailPresenter(): ProfileDetailPresenter
    fun documentsListPresenter(): DocumentsListPresenter
    fun bankDetailsListPresenter(): BankDetailsListPresenter
    fun bankDetailListPresenter(): BankDetailListPresenter
    fun myInfoListPresenter(): MyInfoListPresenter

    fun inject(activity: RootActivity)
    fun inject(activity: NavigatorActivity)
    fun inject(activity: DocumentViewActivity)
    fun inject(fragment: BankDetailsListFragment)
    fun inject(fragment: MyInfoListFragment)
    fun inject(fragment: BankDetailsFragment)
    fun inject(fragment: DocumentsFragment)
    fun inject(activity: DispatcherActivity)
}
