/*
 * Verifies an SMS login code for a phone number and reports the result as an Outcome. execute
 * fetches a push token, or uses a placeholder, and wraps the verifyCode call in runCatching. Four
 * known server error codes become non-success Outcomes, and any other failure goes to
 * throwOrNothing. On success it logs in with the returned token through authHolder, then copies
 * the user fields into userStorage.
 */
package world.emop.cleaner.feature.login

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import world.emop.cleaner.core.PushTokenProvider
import world.emop.cleaner.core.UseCaseNew
import world.emop.cleaner.core.auth.AuthHolder
import world.emop.cleaner.core.extensions.throwOrNothing
import world.emop.cleaner.core.legacy.User
import world.emop.cleaner.core.legacy.UserStorage
import world.emop.cleaner.data.Country
import world.emop.cleaner.feature.login.network.LoginApi
import world.emop.cleaner.feature.login.network.LoginApi.Companion.toField
import world.emop.cleaner.feature.login.network.UserDto
import world.emop.cleaner.network.IoDispatcher
import world.emop.cleaner.network.error.ApiException

class VerifyCodeUseCase @Inject constructor(
    private val api: LoginApi,
    private val pushTokenProvider: PushTokenProvider,
    private val authHolder: AuthHolder,
    private val userStorage: UserStorage,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCaseNew<VerifyCodeUseCase.Param, VerifyCodeUseCase.Outcome>(dispatcher) {


    /**
     * Wraps the two values in a Param and delegates to the inherited invoke, which returns a
     * Result.
     */
    suspend operator fun invoke(phoneNumber: PhoneNumber, code: String): Result<Outcome> =
        invoke(Param(phoneNumber, code))

    override suspend fun execute(param: Param): Outcome {
        // A placeholder token is sent when the push token can't be fetched
        val pushToken = runCatching { pushTokenProvider.fetchPushToken() }.getOrDefault("no_token")
        // The failure is captured here rather than thrown, so the server error code can be checked
        // below.
        val result = runCatching {
            api.verifyCode(param.code, param.phoneNumber.toField(), pushToken)
        }
        // Each check matches only an ApiException.ServerError whose apiError code equals one
        // constant. For example, code "143" fails the first two checks and returns
        // TooManyRequests. A null apiError gives a null code, which matches none of the checks.
        result.exceptionOrNull()
            ?.takeIf { it is ApiException.ServerError && it.apiError?.code in arrayOf(WRONG_CODE) }
            ?.also { return Outcome.WrongCode }
        result.exceptionOrNull()
            ?.takeIf { it is ApiException.ServerError && it.apiError?.code in arrayOf(USER_NOT_FOUND) }
            ?.also { return Outcome.UserNotFound }
        result.exceptionOrNull()
            ?.takeIf { it is ApiException.ServerError && it.apiError?.code in arrayOf(TOO_MANY_REQUESTS) }
            ?.also { return Outcome.TooManyRequests }
        result.exceptionOrNull()
            ?.takeIf { it is ApiException.ServerError && it.apiError?.code in arrayOf(REQUIRE_NEW_CODE) }
            ?.also { return Outcome.RequireNewCode }

        // Failures not mapped above reach this point, such as other server codes, other exception
        // types and a ServerError with no apiError.
        if (result.isFailure) result.throwOrNothing()

        val resp = result.getOrThrow()


        // The login runs before the profile is stored, so if tmpUpdateUserInfo throws, the token
        // is already saved.
        authHolder.login(resp.token)
        tmpUpdateUserInfo(resp.user)

        return Outcome.Success
    }

    /**
     * Missing fields get fixed defaults: status becomes REMOTE_STATUS_OFFLINE, rate becomes 0,
     * text fields become empty, and an absent country stays null.
     */
    private fun tmpUpdateUserInfo(user: UserDto) {
        userStorage.rawStatus = user.status ?: User.REMOTE_STATUS_OFFLINE
        userStorage.rate = user.rate ?: 0f
        userStorage.name = user.name.orEmpty()
        userStorage.surname = user.surname.orEmpty()
        userStorage.phone = user.phone.orEmpty()
        userStorage.email = user.email.orEmpty()
        userStorage.address = user.address.orEmpty()
        userStorage.country = user.country?.let { Country.getByIso(it) }
        // The photo is the thumbnail of the first document only; with no documents, or an empty
        // list, it is an empty string.
        userStorage.photo = user.documents?.getOrNull(0)?.thumbUrl.orEmpty()
    }

    enum class Outcome {
        Success, UserNotFound, TooManyRequests, WrongCode, RequireNewCode
    }

    class Param(val phoneNumber: PhoneNumber, val code: String)

    /**
     * These string codes are compared against apiError.code, so they must match the server's code
     * exactly.
     */
    private companion object {
        @Deprecated("Use Outcome")
        const val WRONG_CODE = "144"
        @Deprecated("Use Outcome")
        const val USER_NOT_FOUND = "104"
        @Deprecated("Use Outcome")
        const val TOO_MANY_REQUESTS = "143"
        @Deprecated("Use Outcome")
        const val REQUIRE_NEW_CODE = "145"
    }
}
