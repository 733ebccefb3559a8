/*
 * Asks the server to set the user online or offline, works out the resulting state from the status
 * the server sends back, and copies that state into UserStorage. Call errors pass through
 * unchanged; exceptions while reading the response or writing storage become UnexpectedException
 * failures.
 */
package world.emop.cleaner.screens.userstatus.uc

import javax.inject.Inject

import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.UseCaseLegacy
import world.emop.cleaner.core.legacy.User
import world.emop.cleaner.core.legacy.UserStorage
import world.emop.cleaner.screens.userstatus.UserApi

class ChangeOnlineStateUseCase @Inject constructor(
    private val api: UserApi,
    private val userStorage: UserStorage
) : UseCaseLegacy<Boolean, Boolean>() {

    override suspend fun run(params: Boolean): ResultLegacy<Boolean> {
        // The coordinates are always sent as 0.0, 0.0.
        val response = api
            .changeStatus(if (params) User.REMOTE_STATUS_ONLINE else User.REMOTE_STATUS_OFFLINE, 0.0, 0.0)
            .execute()
        // Any status reported back other than offline counts as online.
        val online: ResultLegacy<Boolean> = try {
            // Example: requesting online (true) while the server replies with
            // REMOTE_STATUS_OFFLINE yields false, and storage is set offline.
            when (response) {
                is ResultLegacy.Success -> ResultLegacy.Success(response.data.user.status != User.REMOTE_STATUS_OFFLINE)
                is ResultLegacy.Error -> response
            }
        } catch (e: Throwable) {
            ResultLegacy.Error(Failure.UnexpectedException(e))
        }
        // Storage is written only when a state was derived; on error it keeps its previous value.
        return when (online) {
            is ResultLegacy.Success -> try {
                userStorage.status = if (online.data) UserStorage.STATUS_ONLINE else UserStorage.STATUS_OFFLINE
                online
            } catch (e: Throwable) {
                ResultLegacy.Error(Failure.UnexpectedException(e))
            }
            is ResultLegacy.Error -> online
        }
    }
}
