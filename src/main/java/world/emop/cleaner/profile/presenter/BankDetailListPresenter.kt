/*
 * Presenter for the bank detail screen. It fetches the user profile through userInfo when the
 * first view attaches and whenever getBankDetails runs again. It then shows either the bank
 * details or an empty state plus an error. The last call made is kept so that onDestroy can cancel
 * it.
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
class BankDetailListPresenter constructor(val api: ProfileApi,
                                          val userStorage: UserStorage,
                                          val bus: EventBus,
                                          val navigator: Navigator) : MvpPresenter<BankDetailListView>() {

    /**
     * Replaced on each load, so only the newest request is cancelled on destroy.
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

    //function to load or reload data on screen
    fun getBankDetails() {
        viewState.showProgress()
        call = api.userInfo()
        // CommonParser sends failures to err with a code and message and successful parsed answers
        // to data.
        call!!.enqueue(CommonParser(
                err = { code, msg ->

                    // hide Progress
                    viewState.hideProgressAndNoData()

                    viewState.showNoData()
                    viewState.showError(msg)
                },
                data = { answer ->

                       // hide Progress
                    viewState.hideProgressAndNoData()
                    val bank = answer.user?.bank
                    if (bank == null) viewState.showNoData() else viewState.showBankDetails(bank)

                }
        ))
    }
}
