/*
 * Logs the user out on the server, then clears the local auth state and the stored user data.
 */
package world.emop.cleaner.screens.userstatus.uc

import javax.inject.Inject

import world.emop.cleaner.common.UseCaseLegacy
import world.emop.cleaner.core.auth.AuthHolder
import world.emop.cleaner.core.legacy.UserStorage
import world.emop.cleaner.screens.userstatus.UserApi

class LogoutUseCase @Inject constructor(
    private val api: UserApi,
    private val authHolder: AuthHolder,
    private val userStorage: UserStorage
) : UseCaseLegacy.NoParam.EmptyResult() {

    override suspend fun run() = api
        .logout()
        .execute()
        .toEmpty(true)
        .also {
            // Runs on whatever result toEmpty returns, so local logout follows even when that
            // result is an error.
            authHolder.logout()
            userStorage.clear()
        }
}
