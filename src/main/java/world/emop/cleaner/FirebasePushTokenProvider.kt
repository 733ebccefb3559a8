/*
 * Bridges Firebase Messaging's callback Tasks into suspend functions for fetching and deleting the
 * push token. Each call suspends until its Task reports success or failure, logs the result
 * through Timber, then resumes the caller with the value or rethrows the Task's exception.
 */
package world.emop.cleaner

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import world.emop.cleaner.core.PushTokenProvider

class FirebasePushTokenProvider : PushTokenProvider {
    private companion object {
        private const val TAG = "FirebasePushTokenProvider"
    }

    /**
     * No cancellation handler is registered, so cancelling the caller does not stop the Firebase
     * Task; a later resume on the cancelled continuation is ignored.
     */
    override suspend fun fetchPushToken(): String = suspendCancellableCoroutine { continuation ->
        Firebase.messaging.token
            .addOnSuccessListener { token ->
                Timber.tag(TAG).d("Fetch token firebase: $token")
                continuation.resume(token)
            }
            .addOnFailureListener { exception ->
                Timber.tag(TAG).e(exception, "Can't fetch firebase token")
                continuation.resumeWithException(exception)
            }
    }

    override suspend fun deletePushToken(): Unit = suspendCancellableCoroutine { continuation ->
        Firebase.messaging.deleteToken()
            .addOnSuccessListener {
                Timber.tag(TAG).d("Token deleted firebase")
                continuation.resume(Unit)
            }
            .addOnFailureListener { exception ->
                Timber.tag(TAG).e(exception, "Can't delete firebase token")
                continuation.resumeWithException(exception)
            }
    }
}
