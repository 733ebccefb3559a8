/*
 * Requests a login code for a phone number and returns the moment 60 seconds later. It sends the
 * phone field and a push token, or a placeholder if fetching fails, then starts SMS user consent.
 */
package world.emop.cleaner.feature.login

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import world.emop.cleaner.core.PushTokenProvider
import world.emop.cleaner.core.UseCaseNew
import world.emop.cleaner.feature.login.network.LoginApi
import world.emop.cleaner.feature.login.network.LoginApi.Companion.toField
import world.emop.cleaner.network.IoDispatcher

class RequestCodeUseCase @Inject constructor(
    private val api: LoginApi,
    private val pushTokenProvider: PushTokenProvider,
    @ApplicationContext
    private val context: Context,
    @IoDispatcher
    dispatcher: CoroutineDispatcher
) : UseCaseNew<PhoneNumber, Instant>(dispatcher) {

    override suspend fun execute(param: PhoneNumber): Instant {
        // A placeholder token is sent when the push token can't be fetched
        val pushToken = runCatching { pushTokenProvider.fetchPushToken() }.getOrDefault("no_token")
        // If this call throws, execute stops here, so SMS consent is never started and no Instant
        // is returned.
        api.requestCode(param.toField(), pushToken)
        // A null sender means a consent prompt may appear for an incoming message from any sender.
        SmsRetriever.getClient(context).startSmsUserConsent(null)
        // The deadline is computed after both calls finish, so a call finishing at time t returns
        // t plus 60 seconds.
        return Instant.now().plusSeconds(60)
    }
}
