/*
 * Keeps the login token in the private "user" shared preferences under key "token" and posts an
 * AuthChangedEvent on the EventBus when the token is set anew or cleared. Being authorized means
 * the stored token is non-null and non-empty.
 */
package world.emop.cleaner.core.auth

import android.app.Application
import android.content.Context.MODE_PRIVATE
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import world.emop.cleaner.core.extensions.string
import world.emop.cleaner.core.legacy.AuthChangedEvent

interface AuthHolder {
    val isAuthorized: Boolean
    val authToken: String?

    fun login(token: String)
    fun logout()

    @Singleton
    class AuthHolderImpl @Inject constructor(
        app: Application,
        private val eventBus: EventBus
    ) : AuthHolder {

        private val sharedPreferences = app.getSharedPreferences("user", MODE_PRIVATE)
        override var authToken by sharedPreferences.string(key = "token")

        override val isAuthorized: Boolean
            get() = !authToken.isNullOrEmpty()

        override fun login(token: String) {
            // Logging in again with the same token neither rewrites it nor posts an event.
            if(authToken != token) {
                authToken = token
                eventBus.post(AuthChangedEvent())
            }
        }

        override fun logout() {
            authToken = null
            eventBus.post(AuthChangedEvent())
        }
    }
}
