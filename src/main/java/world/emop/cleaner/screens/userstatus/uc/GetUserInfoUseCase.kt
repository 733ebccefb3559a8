package world.emop.cleaner.screens.userstatus.uc

import javax.inject.Inject

import world.emop.cleaner.common.UseCaseLegacy
import world.emop.cleaner.core.auth.AuthHolder
import world.emop.cleaner.screens.userstatus.UserApi
import world.emop.cleaner.screens.userstatus.UserJson

/**
 * Loads the current user's info and maps a successful answer to its user field.
 */
class GetUserInfoUseCase @Inject constructor(
    private val api: UserApi,
    private val authHolder: AuthHolder
) : UseCaseLegacy.NoParam<UserJson>() {

    /**
     * execute() makes the request synchronously, on whatever thread run is called from.
     */
    override suspend fun run() = api
        .userInfo()
        .execute()
        .mapSuccess { it.user }
}
