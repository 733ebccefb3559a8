package world.emop.cleaner.orders

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.MotionEvent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import world.emop.cleaner.R
import world.emop.cleaner.data.OrderId
import world.emop.cleaner.fcm.LinkRouter
import world.emop.cleaner.screens.order.ui.OrderActivity
import world.emop.cleaner.screens.order.ui.view.InfoIconView
import world.emop.cleaner.ui.root.RootActivity

class OrderScreenTest : OrdersTestBase() {

    private fun status(id: Long) = standIn("MyOrder2", "orderid" to id)["ORDER"].asJsonObject["STATUS"].asInt

    /**
     * A single button, btnAccept, carries the action for each state: Accept, On my way, Start and
     * Finish.
     */
    private fun press(screen: OrderActivity) {
        screen.findViewById<View>(R.id.btnAccept).performClick()
        idle()
    }

    @Test
    fun opensEachKindOfOrder() {
        startOrders()
        val new = open(0, 1002)
        assertShows(texts(new), "Order #1002", "New", "Studio", "Accept")
        val active = open(1, 1103)
        assertShows(texts(active), "Order #1103", "On my way", "Tom Green", "Rug", "Keys with the concierge")
        val closed = open(2, 2009)
        assertShows(texts(closed), "Order #2009", "Closed")
        // A closed order hides the action button.
        assertFalse(closed.findViewById<View>(R.id.btnAccept).isShown)
        val subscription = open(0, 5001)
        assertShows(texts(subscription), "Subscription #5001", "Weekly", "Accept subscription")
    }

    @Test
    fun pullToRefreshShowsTheStandInsChangeAndBackCloses() {
        startOrders()
        val screen = open(1, 1101)
        assertShows(texts(screen), "Confirmed")
        standIn("OrderChangeStatus2", "orderid" to 1101, "status" to 3)
        pullToRefresh(all<SwipeRefreshLayout>(screen.window.decorView).first())
        assertShows(texts(screen), "On my way")
        screen.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun acceptAsksFirstWhenSpecialEquipmentIsNeeded() {
        startOrders()
        val screen = open(0, 1001)
        press(screen)
        assertShows(dialogTexts(), "This order needs special equipment. Do you have it?")
        // While the question is open, the order stays in the new list, so nothing has been
        // accepted yet.
        assertEquals(listOf(1001L, 1002, 1003, 1004, 5001), newOrders())
        tap(dialog!!.window!!.decorView, "Accept")
        assertNull(dialog)
        assertTrue(1001L in myOrders())
        // Once accepted, the screen stays open and shows the active order's state and next action.
        assertShows(texts(screen), "Confirmed", "On my way")
    }

    @Test
    fun plainOrderIsAcceptedWithoutAsking() {
        startOrders()
        val screen = open(0, 1003)
        press(screen)
        assertNull(dialog)
        // Without a question, the press takes the order straight to status 2.
        assertEquals(2, status(1003))
    }

    @Test
    fun acceptingASubscriptionAlwaysAsksAndPutsItsOrdersInMy() {
        startOrders()
        val screen = open(0, 5001)
        press(screen)
        assertShows(dialogTexts(), "Accept all orders of this subscription?")
        tap(dialog!!.window!!.decorView, "Accept")
        // Accepting a subscription closes its screen.
        assertTrue(screen.isFinishing)
        // The four listed orders of the subscription move into my orders.
        assertTrue(myOrders().containsAll(listOf(5101L, 5102, 5103, 5104)))
        assertFalse(5001L in newOrders())
    }

    @Test
    fun onMyWayStartFinishThenRateClosesTheOrder() {
        startOrders()
        val screen = open(1, 1101)
        assertShows(texts(screen), "On my way")
        press(screen)
        assertEquals(3, status(1101))
        assertShows(texts(screen), "Start")
        press(screen)
        assertEquals(4, status(1101))
        assertShows(texts(screen), "Finish")
        press(screen)
        assertEquals(14, status(1101))
        // After Finish, a rating dialog opens with one rating bar.
        val bar = all<SimpleRatingBar>(dialog!!.window!!.decorView).single()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down and an up event at 90% of the bar's width, so the touch lands towards its
            // right end.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width * 0.9f, 1f, 0))
        }
        tap(dialog!!.window!!.decorView, "Done")
        assertTrue(screen.isFinishing)
        val closed = history().single { it["ID"].asLong == 1101L }
        // Once rated, the order moves to history with status 5.
        assertEquals(5, closed["STATUS"].asInt)
    }

    @Test
    fun onMyWayIsOfferedOnlyWithinItsWindow() {
        standIn("OrderChangeStatus2", "orderid" to 1002, "status" to 2)
        startOrders()
        val screen = open(1, 1002)
        assertShows(texts(screen), "Confirmed")
        // For this order, the action button stays hidden.
        assertFalse(screen.findViewById<View>(R.id.btnAccept).isShown)
    }

    @Test
    fun cancellingAnAcceptedOrderShowsThePolicyAndClosesIt() {
        standIn("OrderChangeStatus2", "orderid" to 1001, "status" to 2)
        startOrders()
        val screen = open(1, 1001)
        screen.findViewById<View>(R.id.btnCancel).performClick()
        idle()
        assertTrue(dialogTexts().any { "cancellation policy" in it })
        tap(dialog!!.window!!.decorView, "Yes")
        assertTrue(screen.isFinishing)
        // Cancelling moves the order to history with status 6.
        assertEquals(6, history().single { it["ID"].asLong == 1001L }["STATUS"].asInt)
        assertFalse(1001L in myOrders())
    }

    @Test
    fun rescheduleOpensByItselfAndIsConfirmed() {
        startOrders()
        val screen = open(1, 1102)
        // Order 1102's dialog is already showing without a tap, so it is used directly.
        tap(dialog!!.window!!.decorView, "Accept new time")
        assertNull(dialog)
        assertEquals(2, status(1102))
        assertShows(texts(screen), "Confirmed")
    }

    @Test
    fun rejectingARescheduleCancelsTheOrder() {
        startOrders()
        val screen = open(1, 1102)
        tap(dialog!!.window!!.decorView, "Reject")
        assertTrue(screen.isFinishing)
        assertEquals(6, history().single { it["ID"].asLong == 1102L }["STATUS"].asInt)
    }

    @Test
    fun newCleanerLinkShowsTheNewTeamMate() {
        signIn()
        // The notification of a push about a new team mate opens this link.
        start(RootActivity::class.java, LinkRouter(app as Application).createShowOrderIntent(OrderId.active(1103), "NEWEMOPPER.77"))
        followOrder()
        assertTrue(dialogTexts().toString(), dialogTexts().any { "Tom Green" in it })
        tap(dialog!!.window!!.decorView, "OK")
        assertNull(dialog)
    }

    @Test
    fun allSubscriptionOrdersAreListedInTheirDialog() {
        startOrders()
        val screen = open(0, 5001)
        screen.findViewById<View>(R.id.btnShowSubscriptionOrders).performClick()
        idle()
        // The dialog's single list holds 8 orders.
        assertEquals(8, all<androidx.recyclerview.widget.RecyclerView>(dialog!!.window!!.decorView).single().adapter!!.itemCount)
        tap(dialog!!.window!!.decorView, "Close")
        assertNull(dialog)
    }

    @Test
    fun callingTheClientOrATeamMateOpensTheDialer() {
        val dialer = ComponentName(app.packageName, "Dialer")
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(app.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("tel")
        })
        startOrders()
        val screen = open(1, 1103)
        screen.findViewById<View>(R.id.txtClientPhone).performClick()
        // Each phone click starts a dial intent, which nextStarted returns.
        assertEquals(Intent.ACTION_DIAL, nextStarted()!!.action)
        screen.findViewById<View>(R.id.txtPhone).performClick()
        val team = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, team.action)
        // The scheme-specific part of a tel: URI is the number without the "tel:" prefix.
        assertEquals("+44 7700 900301", team.data!!.schemeSpecificPart)
    }

    @Test
    fun fibreInfoIconShowsItsNote() {
        startOrders()
        val screen = open(1, 1103)
        all<InfoIconView>(screen.window.decorView).single().performClick()
        // The info icon shows its note in a popup window; !! fails the test if none was shown.
        val popup = shadowOf(app as android.app.Application).latestPopupWindow!!
        assertTrue(popup.isShowing)
        assertEquals(app.getString(R.string.order_carpet_info_standard), (popup.contentView as android.widget.TextView).text.toString())
    }
}
