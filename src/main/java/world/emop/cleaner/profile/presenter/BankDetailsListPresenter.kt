/*
 * Loads the user's bank details and sends them to a list view, and submits edited values back to
 * the server. Attaching the first view starts a userInfo request, and the bank entries in its
 * answer are sorted and turned into title/value rows. requestSetNewData sends up to five values
 * through changeUserBank, shows the returned bank list, and switches the view back to display
 * mode. Each request shows progress first, and every view update goes through viewState.
 */
package world.emop.cleaner.profile.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import world.emop.cleaner.core.legacy.BankDetail
import world.emop.cleaner.core.legacy.UserStorage
import world.emop.cleaner.navigator.Navigator
import world.emop.cleaner.net.CommonParser
import world.emop.cleaner.profile.model.remote.ProfileApi
import world.emop.cleaner.profile.model.remote.entity.ProfileAnswer
import world.emop.cleaner.profile.view.BankDetailsListView

@InjectViewState
class BankDetailsListPresenter(
    val profileApi: ProfileApi,
    val userStorage: UserStorage,
    val bus: EventBus,
    val navigator: Navigator
) : MvpPresenter<BankDetailsListView>() {

    private var call: Call<ProfileAnswer>? = null

    /**
     * One row of the list. Rows built by getBankDetailsData keep isEditable false and leave all
     * three callbacks null.
     */
    data class DataDTO(
        val title: String,
        val value: String,
        val isEditable: Boolean = false,
        val onStartEdit: ((Int, String) -> Unit)? = null,
        val onFinishEdit: ((Int, String) -> Unit)? = null,
        val onCancelEdit: ((Int, String) -> Unit)? = null
    )

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        /**
         * Runs once per presenter, not again on later view reattachments, so the data is loaded a
         * single time.
         */
        requestViewBankDetails()
    }

    private fun requestViewBankDetails() {
        viewState.showProgress()

        // CommonParser takes the failure handler (code and message) first and the success handler
        // (parsed answer) second.
        profileApi.userInfo().enqueue(CommonParser(
            { code, message ->
                viewState.showNoData()
                viewState.showError(message)
            },
            {
                viewState.hideProgressAndNoData()

                val bank = it.user?.bank
                // A missing bank list shows the no-data state, while an empty list still reaches
                // setData as an empty row list.
                if (bank == null) viewState.showNoData() else viewState.setData(getBankDetailsData(bank))
            }))
    }

    private fun getBankDetailsData(bankDetail: List<BankDetail>) =
        ArrayList<DataDTO>().apply {
            // Rows are ordered by ascending order, so entries with order 2 and 1 come out as 1
            // then 2; a null name or amount becomes an empty string.
            bankDetail.sortedBy { b -> b.order }.forEach {
                add(DataDTO(title = it.name ?: "", value = it.amount ?: ""))
            }
        }

    fun requestSetNewData(newValues: List<String>) {
        viewState.showProgress()

        // The server takes exactly five values by position: a list of three fills slots four and
        // five with empty strings, and any values after the fifth are dropped.
        profileApi.changeUserBank(
            newValues.getOrNull(0) ?: "",
            newValues.getOrNull(1) ?: "",
            newValues.getOrNull(2) ?: "",
            newValues.getOrNull(3) ?: "",
            newValues.getOrNull(4) ?: ""
        ).enqueue(
            CommonParser(
                { code, message ->
                    viewState.hideProgressAndNoData()
                    viewState.showError(message)
                },
                { answer ->
                    answer.user?.bank?.let {
                        viewState.setData(getBankDetailsData(it))
                    }
                    // Runs after every successful answer, including one with no bank list, where
                    // the rows shown before are kept.
                    viewState.changeViewStateToDisplay()
                    viewState.hideProgressAndNoData()
                }
            )
        )
    }
}
