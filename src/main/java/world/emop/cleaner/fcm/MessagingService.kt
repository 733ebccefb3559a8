/*
 * Receives push messages and forwards their data map to AppNotificationManager. When handling
 * throws, it logs the data and does not crash.
 */
package world.emop.cleaner.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import java.util.Random
import javax.inject.Inject
import timber.log.Timber

class MessagingService : FirebaseMessagingService() {
    @Inject lateinit var notificationManager: AppNotificationManager

    override fun onCreate() {
        super.onCreate()

        // Fills notificationManager. This must run before any message is handled, or the lateinit
        // access throws.
        AndroidInjection.inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        try {
            val data = message.data
            // A random id from 0 until Int.MAX_VALUE shows each message as a separate notification
            // unless two ids collide. A non-numeric id becomes null.
            notificationManager.pushNotification(
                (Random().nextInt(Int.MAX_VALUE)),
                data["form"],
                data["id"]?.toLongOrNull(),
                data["display"],
                data["message"])
        } catch (t: Throwable) {
            Timber.e(t, "Unknown message format: ${message.data}")
        }
    }

}
