/*
 * Drives the drawer's root screen. On first attach it pushes the stored avatar and online flag to
 * the view state, then keeps the flag current from bus events. Each navigation request becomes one
 * view-state command. Bus registration on first attach pairs with unregistration in onDestroy.
 */
package world.emop.cleaner.drawer.presenter

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import world.emop.cleaner.core.auth.AuthHolder
import world.emop.cleaner.core.legacy.CleanerStatusChanged
import world.emop.cleaner.core.legacy.UserStorage
import world.emop.cleaner.drawer.view.RootView
import world.emop.cleaner.navigator.Navigator
import world.emop.cleaner.profile.model.remote.ProfileApi

@InjectViewState
class RootPresenter(
        val context: Context,
        val api: ProfileApi,
        val userStorage: UserStorage,
        val authHolder: AuthHolder,
        val navigator: Navigator,
        val bus: EventBus
) : MvpPresenter<RootView>() {

    /**
     * Runs only when the first view attaches. Later status changes come from the bus until the
     * presenter is destroyed.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // After this the bus delivers CleanerStatusChanged to onCleanerStatusChanged until
        // onDestroy unregisters the presenter.
        bus.register(this)
        viewState.updateAvatar(userStorage.photo)
        // Online only when the stored status equals STATUS_ONLINE; any other value shows offline.
        viewState.updateOnlineStatus(userStorage.status == UserStorage.STATUS_ONLINE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the bus keeps a reference to the destroyed presenter and keeps calling it.
        bus.unregister(this)
    }

    /**
     * MAIN mode delivers on the UI thread, so viewState can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCleanerStatusChanged(e: CleanerStatusChanged) {
        viewState.updateOnlineStatus(e.isOnline)
    }

    fun requestShowDefaultScreen() {
        requestShowOrdersGroup()
    }

    fun requestShowProfileGroup() {
        viewState.showProfileGroup()
    }

    fun requestShowOrdersGroup() {
        viewState.showOrdersGroup()
    }

    fun requestShowDocsGroup() {
        viewState.showDocumentsGroup()
    }

    fun requestShowSupportGroup() {
        viewState.showContactGroup()
    }

    fun requestShowStatus() {
        viewState.showUserStatus()
    }

    fun requestShowFinance() {
        viewState.showFinance()
    }

    /**
     * New, my and history order requests all show the same orders group.
     */
    fun requestShowNewOrders() {
        requestShowOrdersGroup()
    }

    fun requestShowMyOrders() {
        requestShowOrdersGroup()
    }

    fun requestShowHistoryOrders() {
        requestShowOrdersGroup()
    }

    /**
     * A titled tab page whose block creates the page's fragment.
     */
    class Page(val title: String, val block: () -> Any)
}
