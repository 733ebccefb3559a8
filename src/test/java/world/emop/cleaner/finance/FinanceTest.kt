package world.emop.cleaner.finance

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import world.emop.cleaner.R
import world.emop.cleaner.data.OrderId
import world.emop.cleaner.finance.ui.FinanceTransactionAdapter
import world.emop.cleaner.finance.ui.TransactionItem
import world.emop.cleaner.screens.order.ui.OrderActivity
import world.emop.cleaner.testing.AppTestBase

/** The Finance tab of the main screen against the stand-in's balance records, freeze state and closed orders. */
class FinanceTest : AppTestBase() {

    /**
     * Set by openFinance, and needed by service for its User-Token header.
     */
    private lateinit var token: String
    /**
     * Set by openFinance, and used as the root for every lookup below.
     */
    private lateinit var screen: Activity

    /**
     * Must precede every other helper, because it sets the two lateinit fields they read.
     */
    private fun openFinance() {
        signIn()
        token = app.getSharedPreferences("user", android.content.Context.MODE_PRIVATE).getString("token", null)!!
        screen = launch()
        screen.findViewById<View>(R.id.nav_finance).performClick()
        // The tab loads asynchronously, so this polls until the integer part of the balance has
        // text.
        until("the summary") { screen.findViewById<TextView?>(R.id.txtBalanceInteger)?.text?.isNotEmpty() == true }
    }

    /** A call to the stand-in behind the app's back, as another device of the cleaner would make it. */
    private fun service(call: String): JSONObject {
        // A GET request with no body; getInputStream throws on an HTTP error status, which fails
        // the test.
        val connection = URL("${backend.url}/service/$call").openConnection() as HttpURLConnection
        connection.setRequestProperty("User-Token", token)
        // The whole body is parsed as one JSON object, so a non-JSON reply throws here.
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    private fun click(id: Int) {
        screen.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Lists root and its descendants depth-first. Children of a ViewGroup that is not VISIBLE are
     * skipped, but that group itself is still listed.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup && root.visibility == View.VISIBLE) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun tap(root: View, text: String) {
        // The match must be exact, and the view must be shown, so hidden copies of the same label
        // are passed over. If nothing matches, first() throws.
        views(root).first { it is TextView && it.text.toString() == text && it.isShown }.performClick()
        idle()
    }

    private fun shown() = texts(screen)

    private fun records(): List<TransactionItem> {
        // Takes the first shown list backed by FinanceTransactionAdapter, since each finance page
        // can have its own.
        val list = views(screen.window.decorView).first { it is RecyclerView && it.adapter is FinanceTransactionAdapter && it.isShown } as RecyclerView
        // Only TransactionItem entries are kept; other item types in the adapter are dropped.
        return (list.adapter as FinanceTransactionAdapter).currentItems.filterIsInstance<TransactionItem>()
    }

    private fun dialog(): DialogFragment? {
        // Walks child fragment managers recursively, because a dialog can be opened from a nested
        // fragment.
        fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }
        // Returns the first DialogFragment whose dialog is showing, or null when none is open.
        return (screen as FragmentActivity).supportFragmentManager.fragments.flatMap { it.all() }
            .filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }
    }

    private fun refresh(view: View) {
        // SwipeRefreshLayout calls its listener only on a user swipe, not from setRefreshing. The
        // private listener is therefore read by reflection and called directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(views(view).first { it is SwipeRefreshLayout && it.isShown }) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    @Test
    fun summaryShowsTheBalanceRecordsAndPullToRefreshReloadsThem() {
        openFinance()
        val total = service("BalanceTotal")
        // The summary shows the balance, credit, deposit and level texts.
        assertTrue(shown().containsAll(listOf("£ ${total.getDouble("TOTAL").toInt()}", "£40", "£80", "You are on the bronze level")))
        // The lookup matches the exact text of the first such TextView anywhere in the window.
        fun colour(text: String) = (views(screen.window.decorView).first { it is TextView && it.text == text } as TextView).currentTextColor
        assertEquals(ContextCompat.getColor(app, R.color.warning_text), colour("£80"))
        // 0xFFC27A33 exceeds Int.MAX_VALUE, so Kotlin types it as Long. toInt keeps its low 32
        // bits so that it compares with currentTextColor.
        assertEquals(0xFFC27A33.toInt(), colour("You are on the bronze level"))

        // The active order 1104 is finished and rated elsewhere: its pay joins the balance.
        service("OrderChangeStatus2?orderid=1104&status=14")
        service("OrderChangeStatus2?orderid=1104&status=5&rate=5")
        // Nothing reloads on its own, so the summary is refreshed the way a pull does it.
        refresh(screen.window.decorView)
        // The test expects 36 more. With a total of 123.45, that is 159.45, shown as "£ 159".
        assertTrue(shown().contains("£ ${(total.getDouble("TOTAL") + 36).toInt()}"))
    }

    @Test
    fun creditHistoryListsTheCreditRecordsAndBackReturnsToTheSummary() {
        openFinance()
        click(R.id.cardCredit)
        // The credit history opens in the same screen, under a toolbar titled "Credit".
        assertEquals("Credit", screen.findViewById<TextView>(R.id.txtToolbarTitle).text)
        assertTrue(shown().containsAll(listOf("Credit amount", "£40", "Credit repayment", "- £20")))
        // Every record in this list must be a credit record.
        assertTrue(records().all { it.record.title in setOf("Equipment credit", "Credit repayment") })

        click(R.id.btnBack)
        // Back hides the toolbar and brings the summary's balance back into view.
        assertFalse(screen.findViewById<View>(R.id.pnlToolbar).isShown)
        assertTrue(screen.findViewById<View>(R.id.txtBalanceInteger).isShown)
    }

    @Test
    fun depositHistoryShowsTheLowDepositNotice() {
        openFinance()
        click(R.id.cardDeposit)
        assertTrue(shown().containsAll(listOf("Deposit amount", "£80", "Need to top up:", "£20")))
        tap(screen.window.decorView, "About deposit")
        assertTrue(shown().contains("The minimum deposit is £100."))
        // The test expects exactly 8 deposit top-up records.
        assertEquals(8, records().count { it.record.title == "Deposit top-up" })
    }

    @Test
    fun transactionsOfTheLastWeekByDayOpenTheirOrder() {
        openFinance()
        click(R.id.btnTransactionHistory)
        val today = LocalDate.now()
        val items = records()
        // Both ends are inclusive, so eight calendar days qualify, today and the seven before it.
        // The isNotEmpty check keeps all() from passing on an empty list.
        assertTrue(items.isNotEmpty() && items.all { it.header.localDate in today.minusDays(7)..today })
        assertTrue(shown().contains("Today"))
        // An amount is expected as separate texts: the whole part ("+ £4") and the fraction
        // (".35").
        assertTrue(shown().containsAll(listOf("Tip", "+ £4", ".35")))

        // Only records with an order number carry a link to an order.
        val paid = items.first { it.record.orderNumber != null }
        (views(screen.window.decorView).first { it.id == R.id.txtTitle && (it as TextView).text == paid.record.title }.parent as View).performClick()
        idle()
        tap(screen.window.decorView, "#${paid.record.orderNumber}")
        val order = follow()
        assertTrue(order is OrderActivity)
        // An order opened from finance is expected to be a history order.
        assertTrue((order.intent.extras!!.getSerializable("orderId") as OrderId).isHistory)
        assertTrue(texts(order).contains("Order #${paid.record.orderNumber}"))
    }

    @Test
    fun fromAndTillDatesFilterTheTransactionsToTheirDays() {
        openFinance()
        click(R.id.btnTransactionHistory)
        val day = LocalDate.now().minusDays(58) // the equipment credit
        // From and Till are both set to the same day, so the filter covers exactly that one day.
        for (field in listOf(R.id.dateFrom, R.id.dateTill)) {
            click(field)
            // The picker must be open after the click; otherwise !! throws.
            val picker = dialog()!!
            val content = picker.dialog!!.window!!.decorView
            assertTrue(texts(content).any { it == "From date" || it == "Till date" })
            (views(content).first { it is DatePicker } as DatePicker).updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            tap(content, "Set")
        }
        // Each "Set" must close its picker, so no dialog is left showing.
        assertEquals(null, dialog())
        val items = records()
        assertTrue(items.any { it.record.title == "Equipment credit" })
        assertTrue(items.all { it.header.localDate == day })
    }

    @Test
    fun nextPayoutsSwitchBetweenTheTwoPeriods() {
        openFinance()
        click(R.id.pnlNextPayout)
        // This gives the Monday of the current Monday-to-Sunday week: Wednesday the 10th and
        // Sunday the 14th both give Monday the 8th.
        val monday = LocalDate.now().with(java.time.DayOfWeek.MONDAY)
        val first = records()
        // The first period is last week, Monday through Sunday.
        assertTrue(first.isNotEmpty() && first.all { it.header.localDate in monday.minusWeeks(1)..monday.minusDays(1) })
        (screen.findViewById<View>(R.id.txtDate2).parent as View).performClick()
        idle()
        // The current week, Monday through Sunday. Unlike the first check, this one also passes on
        // an empty list.
        assertTrue(records().all { it.header.localDate in monday..monday.plusDays(6) })
    }

    @Test
    fun freezingTheLevelKeepsLastMonthsBetterLevel() {
        openFinance()
        click(R.id.btnPerformance)
        // Before the freeze: the current level, the next level's requirement, and two freezes
        // left.
        assertTrue(shown().containsAll(listOf("You are on the bronze level", "Silver level", "Requires 5 jobs", "Freezes left: 2")))
        tap(screen.window.decorView, "Freeze current level")
        val prompt = dialog()!!
        assertTrue(texts(prompt.dialog!!.window!!.decorView).contains("Freeze current level?"))
        // "Yes" is tapped inside the prompt's own window, because a dialog's views are not in the
        // activity's window.
        tap(prompt.dialog!!.window!!.decorView, "Yes")

        assertEquals(null, dialog())
        // The freeze shows the better level and uses up one freeze.
        assertTrue(shown().containsAll(listOf("You are on the silver level", "Level frozen", "Freezes left: 1")))
        // The freeze button disappears once the level is frozen.
        assertFalse(shown().contains("Freeze current level"))
    }

    @Test
    fun aRefusedFreezeKeepsThePromptOpenWithTheError() {
        openFinance()
        click(R.id.btnPerformance)
        service("Freeze") // frozen meanwhile on another device
        tap(screen.window.decorView, "Freeze current level")
        tap(dialog()!!.dialog!!.window!!.decorView, "Yes")

        // The refusal leaves the prompt open.
        assertTrue(dialog() != null)
        // The toast's view is expected to hold exactly one text.
        assertTrue(texts(ShadowToast.getLatestToast().view!!).single().contains("The level is already frozen"))
        // The level and the freeze count stay as they were.
        assertTrue(shown().containsAll(listOf("You are on the bronze level", "Freezes left: 2")))
    }

    @Test
    fun allTimePerformanceTabulatesTheClosedOrders() {
        openFinance()
        click(R.id.btnPerformance)
        tap(screen.window.decorView, "All time performance")
        assertEquals("All time performance", screen.findViewById<TextView>(R.id.txtToolbarTitle).text)
        val performance = service("Performance")
        // Takes the "Total" label and the two texts that follow it.
        val total = shown().dropWhile { it != "Total" }.take(3)
        // TOTALHOURS is divided by 60 with integer division, so 150 is expected as "2 h".
        assertEquals(listOf("Total", "${performance.getInt("TOTAL")}", "${performance.getInt("TOTALHOURS") / 60} h"), total)
    }
}
