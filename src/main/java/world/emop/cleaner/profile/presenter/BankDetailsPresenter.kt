/*
 * Loads the user's bank details when the first view attaches and passes the bank list unchanged to
 * the view. It keeps the request in flight so that the request can be cancelled when the presenter
 * is destroyed. The failure path shows both the no-data state and the error message. A success
 * without a bank list shows no data.
 */
package world.emop.cleaner.profile.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import world.emop.cleaner.core.legacy.UserStorage
import world.emop.cleaner.navigator.Navigator
import world.emop.cleaner.net.CommonParser
import world.emop.cleaner.profile.model.remote.ProfileApi
import world.emop.cleaner.profile.model.remote.entity.ProfileAnswer
import world.emop.cleaner.profile.view.BankDetailListView

@InjectViewState
class BankDetailsPresenter(
    val api: ProfileApi,
    val userStorage: UserStorage,
    val bus: EventBus,
    val navigator: Navigator
) : MvpPresenter<BankDetailListView>() {

    data class BankDetailsDTO(
        val firstName: String,
        val lastName: String,
        val phone: String,
        val email: String,
        val homeAddress: String)

    /**
     * Holds the latest userInfo request so that onDestroy can cancel it.
     */
    private var call: Call<ProfileAnswer>? = null

    override fun onDestroy() {
        super.onDestroy()
        call?.cancel()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        getBankDetails()
    }

    fun getBankDetails() {
        viewState.showProgress()
        // Each call replaces the stored request, so onDestroy cancels only the most recent one.
        call = api.userInfo()

        call!!.enqueue(CommonParser(
            { code, message ->
                viewState.hideProgressAndNoData()
                viewState.showNoData()
                viewState.showError(message)
            },
            { answer ->
                viewState.hideProgressAndNoData()
                val bank = answer.user?.bank
                if (bank == null) {
                    viewState.showNoData()
                } else {
                    // The list is passed as received, without the sorting by order that the list
                    // presenter applies.
                    viewState.showBankDetails(bank)
                }
            }
        ))
    }
}
