/*
 * Turns incoming push data into an order event and a system notification. pushNotification maps
 * the screen, id and display values to an OrderId and posts it on OrderEventBus. It then asks
 * LinkRouter for the matching RootActivity intent, wraps it in a PendingIntent and posts it on the
 * high-importance channel that the init block sets up before any call can run.
 */
package world.emop.cleaner.fcm

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context.NOTIFICATION_SERVICE
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import javax.inject.Inject
import javax.inject.Singleton
import world.emop.cleaner.R
import world.emop.cleaner.common.event.OrderEventBus
import world.emop.cleaner.data.OrderId

@Singleton
class AppNotificationManager @Inject constructor(
    private val context: Application,
    private val linkRouter: LinkRouter,
    private val orderEventBus: OrderEventBus
) {
    companion object {
        private const val CHANNEL_ID = "default"
    }

    private val manager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    init {
        createNotificationChannel()
        createLogoBitmap()
    }

    private fun createLogoBitmap() {
    }

    private fun createNotificationChannel() {
        // Skips creation when a channel with this id already exists, so building the singleton
        // again leaves that channel as it is.
        if (manager.getNotificationChannel(CHANNEL_ID) != null) return

        val channel = NotificationChannel(
            CHANNEL_ID,
            "eMop",
            NotificationManager.IMPORTANCE_HIGH)

        manager.createNotificationChannel(channel)
    }

    fun pushNotification(notificationId: Int, screen: String?, id: Long?, display: String?, message: String?) {
        // Let the rest of the app know that this order has changed
        val orderId = id?.let {
            // Branch order matters: the SUBSCRIPTION test must come before the plain NEWORDERS
            // test. Example: screen NEWORDERS, display SUBSCRIPTION and id 7 give
            // OrderId.subscription(7). A null id yields no OrderId and posts no event.
            when {
                screen == "HISTORY" -> OrderId.history(it)
                screen == "NEWORDERS" && display == "SUBSCRIPTION" -> OrderId.subscription(it)
                screen == "NEWORDERS" -> OrderId.new(it)
                else -> OrderId.active(it)
            }
        }
        orderId?.let { orderEventBus.postEvent(orderId) }

        // BALANCE wins even when an id is present: screen BALANCE with id 7 still posts
        // OrderId.active(7), but the notification opens the finance screen.
        val intent = when {
            screen == "BALANCE" -> linkRouter.createShowFinanceIntent()
            orderId != null -> linkRouter.createShowOrderIntent(orderId, display)
            else -> linkRouter.createShowRootIntent()
        }

        // Every notification uses request code 0. With FLAG_UPDATE_CURRENT, an intent matching an
        // earlier one (same component and data) reuses and updates that PendingIntent, while a
        // different Uri gets its own.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.emop_logo_blue)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setColor(ResourcesCompat.getColor(context.resources, R.color.emop_blue1, null))
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setContentIntent(pendingIntent)
            .build()

        // Posting with an id that is already showing replaces that notification.
        manager.notify(notificationId, notification)
    }
}
