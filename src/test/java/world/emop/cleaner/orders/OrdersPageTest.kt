/*
 * Drives the Orders tab of the signed-in main screen against the local backend. It checks the
 * three lists, the New tab's count badge, paging, pull-to-refresh, the empty and network-error
 * states, and the map and order-opening actions. Each test changes orders on the backend through
 * standIn, before or after startOrders, so that order decides what the lists load first. A change
 * made after loading shows up only once something reloads the lists, such as pullToRefresh or
 * coming back from an order screen.
 */
package world.emop.cleaner.orders

import android.content.Intent
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import world.emop.cleaner.R

class OrdersPageTest : OrdersTestBase() {

    /**
     * The count badge lives in the custom view of the New tab (index 0); either !! throws if that
     * tab or its custom view is missing.
     */
    private val badge get() = tabs.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.txtCount)

    /**
     * The list's grandparent is taken to be the tab's SwipeRefreshLayout, so this cast throws if
     * the layout nesting changes.
     */
    private fun pullToRefresh(tab: Int) = pullToRefresh(list(tab).parent.parent as SwipeRefreshLayout)

    @Test
    fun tabsListTheStandInsOrdersWithMySelected() {
        startOrders()
        assertEquals(listOf("New", "My orders", "History"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        // The app opens on My orders (index 1), not on the first tab.
        assertEquals(1, tabs.selectedTabPosition)
        assertEquals(listOf(1001L, 1002, 1003, 1004, 5001), numbers(0))
        // This expected order is neither ascending nor descending, so the assertion also pins how
        // the app sorts My orders.
        assertEquals(listOf(1104L, 1103, 1101, 1102), numbers(1))
        assertEquals((2009L downTo 2001).toList(), numbers(2))
        // The five New entries, 5001 included, give the badge its count of 5.
        assertEquals("5", badge.text.toString())
        assertTrue(badge.isShown)
    }

    @Test
    fun historyLoadsItsNextPage() {
        standIn("OrderChangeStatus2", "orderid" to 1101, "status" to 6)
        standIn("OrderChangeStatus2", "orderid" to 1102, "status" to 6)
        startOrders()
        tabs.getTabAt(2)!!.select()
        idle()
        // The list asks for its next page when scrolled near its end, so scrolling to position 9
        // and idling brings in the rest of History.
        list(2).scrollToPosition(9)
        idle()
        // Both sides are sorted, so only membership is checked, not where each page placed its
        // orders.
        assertEquals((listOf(1101L, 1102) + (2001L..2009)).sorted(), numbers(2).sorted())
    }

    @Test
    fun pullToRefreshReloadsListAndBadge() {
        startOrders()
        tabs.getTabAt(0)!!.select()
        idle()
        // The status changes after the list has loaded, and the next assertion shows the list
        // still holding its old snapshot.
        standIn("OrderChangeStatus2", "orderid" to 1002, "status" to 2)
        assertEquals(listOf(1001L, 1002, 1003, 1004, 5001), numbers(0))
        pullToRefresh(0)
        assertEquals(listOf(1001L, 1003, 1004, 5001), numbers(0))
        // The badge reloads together with the list: one order fewer gives 4.
        assertEquals("4", badge.text.toString())
    }

    @Test
    fun emptyNewListShowsItsMessageAndHidesTheBadge() {
        // All four New orders and the one subscription are changed before startOrders, so the New
        // list loads empty.
        listOf(1001, 1002, 1003, 1004).forEach { standIn("OrderChangeStatus2", "orderid" to it, "status" to 2) }
        standIn("SubscriptionChangeStatus2", "subscriptionid" to 5001, "status" to 2)
        startOrders()
        tabs.getTabAt(0)!!.select()
        idle()
        // The empty message is searched under the tab's container, two parents up from the list.
        assertShows(texts(list(0).parent.parent as android.view.View), "There are no new orders")
        assertFalse(badge.isShown)
    }

    @Test
    fun unreachableServerShowsTheErrorState() {
        // Overrides the backend URL set up before the test, so the app's first load fails with a
        // network error; stopBackend clears the property afterwards.
        System.setProperty("emop.backend", "http://127.0.0.1:9")
        startOrders()
        assertShows(texts(list(1).parent.parent as android.view.View), app.getString(R.string.data_state_error_network_title))
    }

    @Test
    fun tappingACardOpensThatOrder() {
        startOrders()
        // open selects tab 1, taps the card of 1103 and starts the OrderActivity the app asked
        // for.
        val screen = open(1, 1103)
        assertShows(texts(screen), "Order #1103")
    }

    @Test
    fun mapButtonOpensTheAddressAndIsHiddenInHistory() {
        startOrders()
        card(1, 1101).findViewById<TextView>(R.id.btnLocation).performClick()
        // The map button starts an ACTION_VIEW intent with a geo URI, and its q parameter carries
        // the address as postcode, street, city.
        val intent = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("geo", intent.data!!.scheme)
        assertEquals("SW1A 3AA, 22 Queen Street, London", intent.data!!.getQueryParameter("q"))
        // The button still exists on History cards, since findViewById must not return null here,
        // but it is not shown.
        assertFalse(card(2, 2009).findViewById<TextView>(R.id.btnLocation).isShown)
    }

    @Test
    fun listsAndBadgeReloadAfterAnOrderChanges() {
        startOrders()
        val screen = open(0, 1003)
        // Accepting changes the order on the backend, which is checked directly through myOrders
        // rather than through the UI.
        tap(screen.window.decorView, "Accept")
        assertTrue(1003L in myOrders())
        // The reload is checked only after going back, so the lists and the badge must refresh
        // when the order screen closes.
        screen.findViewById<android.view.View>(R.id.btnBack).performClick()
        idle()
        assertEquals("4", badge.text.toString())
        assertTrue(1003L in numbers(1))
        assertFalse(1003L in numbers(0))
    }
}
