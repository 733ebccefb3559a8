/*
 * Runs the phone-change screen in a fixed order. sendPhone stores the digits and the service's
 * request id, verifyCode checks the typed code against that id, and only a passing check runs
 * changePhone, which sends both to the profile API. The phone and requestId fields carry state
 * between these steps. Each nonblank sendPhone replaces phone, and only a successful code request
 * replaces requestId. Each request shows progress first, and its callbacks hide it before showing
 * an error, the next form or closing. Every reply reaches the screen through viewState.
 */
package world.emop.cleaner.login.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import world.emop.cleaner.R
import world.emop.cleaner.core.auth.AuthHolder
import world.emop.cleaner.core.legacy.UserStorage
import world.emop.cleaner.fcm.FcmProvider
import world.emop.cleaner.login.model.remote.ExmoApi
import world.emop.cleaner.login.model.remote.LoginApi
import world.emop.cleaner.login.model.remote.entity.ExmoCheckPhoneAnswer
import world.emop.cleaner.login.model.remote.entity.ExmoSendPhoneAnswer
import world.emop.cleaner.login.view.LoginView
import world.emop.cleaner.navigator.Navigator
import world.emop.cleaner.net.CommonParser
import world.emop.cleaner.profile.model.remote.ProfileApi

/**
 * Phone change: the number is verified by the verify service (code request, then code check), and
 * the verified number is sent to the backend with the code and the service's request id.
 */
@InjectViewState
class LoginPresenter(
    val exmoApi: ExmoApi,
    val loginApi: LoginApi,
    val profileApi: ProfileApi,
    val userStorage: UserStorage,
    val authHolder: AuthHolder,
    val navigator: Navigator,
    val bus: EventBus,
    val fcm: FcmProvider
) : MvpPresenter<LoginView>() {

    /**
     * Only one value exists. The view stores it and reads it back through the two accessors below,
     * and the phone flow never checks it.
     */
    enum class Action {
        UPDATE_PHONE
    }

    private var action: Action? = null
    /**
     * Digits of the number the last code was requested for; changePhone sends it to the backend
     * together with the code.
     */
    private var phone: String = ""
    /**
     * Empty until a code request succeeds. verifyCode and changePhone pass it as is, so calling
     * them first sends an empty id.
     */
    private var requestId: String = ""

    fun getActivityState(): Action? = action

    fun setActivityState(action: Action?) {
        this.action = action
    }

    /**
     * countryCode is the shown "+44" label, number the typed digits (formatting spaces allowed).
     */
    fun sendPhone(countryCode: String, number: String?) {
        // A null, empty or all-space number stops here, with no request and no progress indicator.
        if (number.isNullOrBlank()) {
            viewState.showError(R.string.phone_number_can_not_be_empty)
            return
        }
        // Keeps only the digits of the label and the typed text, e.g. "+44" and "7700 900123"
        // become "447700900123".
        phone = (countryCode + number).filter { it.isDigit() }
        viewState.showProgress()
        exmoApi.requestCode(phone).enqueue(object : Callback<ExmoSendPhoneAnswer> {
            override fun onResponse(call: Call<ExmoSendPhoneAnswer>, response: Response<ExmoSendPhoneAnswer>) {
                viewState.hideProgressAndNoData()
                val answer = response.body()
                val id = answer?.requestId
                when {
                    // Needs both an OK status and a request id; an OK without an id falls through
                    // to the generic error branch.
                    answer?.status == ExmoApi.STATUS_OK && id != null -> {
                        requestId = id
                        viewState.showCodeForm()
                    }
                    // An invalid-parameter status gets the local wrong-number message instead of
                    // the service's own text.
                    answer?.status == ExmoApi.STATUS_INVALID_PARAM ->
                        viewState.showError(R.string.wrong_phone_number_entered)
                    else -> showServiceError(answer?.errorText)
                }
            }

            // A transport failure, as opposed to an error answer, shows a fixed text instead of a
            // string resource.
            override fun onFailure(call: Call<ExmoSendPhoneAnswer>, t: Throwable) {
                viewState.hideProgressAndNoData()
                viewState.showError("Network error")
            }
        })
    }

    fun verifyCode(code: String) {
        viewState.showProgress()
        // The code is checked against the stored requestId, so it must belong to the latest
        // successful sendPhone.
        exmoApi.checkPhone(requestId, code).enqueue(object : Callback<ExmoCheckPhoneAnswer> {
            override fun onResponse(call: Call<ExmoCheckPhoneAnswer>, response: Response<ExmoCheckPhoneAnswer>) {
                val answer = response.body()
                // Progress stays shown on success because changePhone starts the next request and
                // its callbacks hide it. A null body, e.g. on an HTTP error, takes the else branch
                // and shows unknown_error.
                if (answer?.status == ExmoApi.STATUS_OK) {
                    changePhone(code)
                } else {
                    viewState.hideProgressAndNoData()
                    showServiceError(answer?.errorText)
                }
            }

            override fun onFailure(call: Call<ExmoCheckPhoneAnswer>, t: Throwable) {
                viewState.hideProgressAndNoData()
                viewState.showError("Network error")
            }
        })
    }

    /**
     * The backend gets the code, the service's request id and the digits-only phone. CommonParser
     * calls the first lambda with an error message and the second with the parsed answer.
     */
    private fun changePhone(code: String) {
        profileApi.changePhoneByNexmo(code, requestId, phone).enqueue(
            CommonParser(
                { _, message ->
                    viewState.hideProgressAndNoData()
                    viewState.showError(message)
                },
                { answer ->
                    answer.user?.let { userStorage.saveUser(it) }
                    viewState.hideProgressAndNoData()
                    viewState.close()
                }
            )
        )
    }

    /**
     * Only hides the code form; phone and requestId stay, so a later verifyCode still uses the
     * last request id.
     */
    fun gonnaCloseCodeFrame() {
        viewState.hideCodeForm()
    }

    /**
     * Prefers the service's own error text and falls back to the unknown_error resource when it is
     * null.
     */
    private fun showServiceError(errorText: String?) {
        if (errorText != null) viewState.showError(errorText) else viewState.showError(R.string.unknown_error)
    }
}
