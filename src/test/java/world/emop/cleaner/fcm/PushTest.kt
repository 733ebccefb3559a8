package world.emop.cleaner.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import world.emop.cleaner.R
import world.emop.cleaner.finance.ui.FinancePageFragment
import world.emop.cleaner.screens.order.ui.OrderActivity
import world.emop.cleaner.screens.order.ui.OrderActivityArgs
import world.emop.cleaner.testing.AppTestBase
import world.emop.cleaner.ui.orders.ui.OrdersPageFragment
import world.emop.cleaner.ui.root.RootActivity

class PushTest : AppTestBase() {

    /** Delivers a data message through the service as the host creates and calls it. */
    private fun receive(vararg data: Pair<String, String>): Notification {
        // Notifications already posted are kept, so the new one is found as the difference below.
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val before = manager.allNotifications
        // create() runs the service's onCreate before the message is delivered, as the host would.
        Robolectric.buildService(MessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundleOf(*data)))
        idle()
        // single() fails the test if the message posted no notification or more than one.
        return (manager.allNotifications - before.toSet()).single()
    }

    /** Taps the notification: its content intent is sent and the activity it starts is opened. */
    private fun tap(notification: Notification) = notification.contentIntent.send().let { follow() }

    /**
     * Depth-first collection of every RecyclerView under v, v itself included.
     */
    private fun lists(v: View): List<RecyclerView> = listOfNotNull(v as? RecyclerView) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun orderPushNotifiesReloadsTheListAndOpensTheOrder() {
        signIn()
        val root = launch() as RootActivity
        fun showsTaken(list: RecyclerView) = texts(list).any { "12 Queen Street" in it }
        // The root screen may hold several lists; this waits until one of them shows the order's
        // address.
        until("the new orders load") { lists(root.findViewById(R.id.root_content)).any(::showsTaken) }
        // The same list object is kept so that the later check sees this list reload rather than
        // another list.
        val list = lists(root.findViewById(R.id.root_content)).first(::showsTaken)

        // Someone else takes order 1001 and the server tells this cleaner.
        val token = app.getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", null)!!
        OkHttpClient().newCall(
            Request.Builder().url("${backend.url}/service/OrderChangeStatus2").header("User-Token", token)
                .post(FormBody.Builder().add("orderid", "1001").add("status", "2").build()).build()
        ).execute().close()
        // The test expects the number after the dot in "display" (7 here) to come back as the
        // opened order's newCleanerId.
        val notification = receive("form" to "NEWORDERS", "id" to "1001", "display" to "NEWEMOPPER.7", "message" to "Order 1001 was taken")

        assertEquals("default", notification.channelId)
        assertEquals("Order 1001 was taken", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Requiring a non-empty list keeps a list that is briefly empty during the reload from
        // passing the check.
        until("the open list reloads") { texts(list).isNotEmpty() && !showsTaken(list) }

        // The tap opens the root screen on its orders page, and the root screen then starts the
        // order screen.
        val opened = tap(notification) as RootActivity
        assertTrue(opened.supportFragmentManager.findFragmentById(R.id.root_content) is OrdersPageFragment)
        // follow() again picks up the OrderActivity that the root screen started.
        val args = OrderActivityArgs.fromBundle((follow() as OrderActivity).intent.extras!!)
        assertEquals(1001L, args.orderId.id)
        // A NEWORDERS push is expected to open the order as a new one.
        assertTrue(args.orderId.isNew)
        assertEquals(7L, args.newCleanerId)
    }

    @Test
    fun balancePushOpensFinance() {
        signIn()
        launch()
        // A BALANCE push leads to the finance page instead of the orders page.
        val opened = tap(receive("form" to "BALANCE", "id" to "1101", "message" to "Your payout is on its way")) as RootActivity
        assertTrue(opened.supportFragmentManager.findFragmentById(R.id.root_content) is FinancePageFragment)
    }
}
