package world.emop.cleaner.orders

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import world.emop.cleaner.R
import world.emop.cleaner.screens.order.ui.OrderActivity
import world.emop.cleaner.testing.AppTestBase
import world.emop.cleaner.ui.orders.ui.OrderDataAdapter
import world.emop.cleaner.ui.orders.ui.OrdersPageFragment
import world.emop.cleaner.ui.root.RootActivity

/** The Orders tab of the main screen as the signed-in app opens it, and the stand-in's orders behind it. */
abstract class OrdersTestBase : AppTestBase() {

    lateinit var root: RootActivity

    fun startOrders(): RootActivity {
        signIn()
        root = launch() as RootActivity
        return root
    }

    val page get() = root.supportFragmentManager.fragments.filterIsInstance<OrdersPageFragment>().single()
    val tabs: TabLayout get() = page.requireView().findViewById(R.id.tabLayout)
    val pager: ViewPager get() = page.requireView().findViewById(R.id.viewPager)

    /** The order list of the tab (0 New, 1 My, 2 History). */
    fun list(tab: Int): RecyclerView {
        val fragment = page.childFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$tab")!!
        return all<RecyclerView>(fragment.requireView()).single()
    }

    fun numbers(tab: Int) =
        (list(tab).adapter as ConcatAdapter).adapters.filterIsInstance<OrderDataAdapter>().single().snapshot().map { it!!.number }

    /** Shows the tab and taps the card of the order, as the cleaner does; returns the screen that opens. */
    fun card(tab: Int, number: Long): View {
        tabs.getTabAt(tab)!!.select()
        idle()
        val recycler = list(tab)
        val position = numbers(tab).indexOf(number)
        recycler.scrollToPosition(position)
        idle()
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun open(tab: Int, number: Long): OrderActivity {
        card(tab, number).performClick()
        return followOrder()
    }

    /** Pulls the list down, as the cleaner does to refresh it. */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    inline fun <reified T : View> all(view: View): List<T> = descendants(view).filterIsInstance<T>()

    fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the visible view that shows the text (or its clickable parent). */
    fun tap(view: View, text: String) {
        var target: View = all<TextView>(view).first { it.isShown && it.text.toString() == text }
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        idle()
    }

    fun assertShows(shown: List<String>, vararg expected: String) =
        assertTrue(shown.toString(), shown.containsAll(expected.toList()))

    /** Starts the order screen that the app asked to open (the app may have asked for more since). */
    fun followOrder(): OrderActivity {
        val intent = generateSequence { nextStarted() }.first { it.component?.className == OrderActivity::class.java.name }
        return start(OrderActivity::class.java, intent).also { relayoutLists(it) }
    }

    /**
     * On a phone the small list diffs that the order screen's adapters run in the background land before the next
     * frame lays the lists out; Robolectric runs that frame at once, so the fixed-size lists are laid out again here.
     */
    fun relayoutLists(activity: Activity) {
        all<RecyclerView>(activity.window.decorView).forEach { it.requestLayout() }
        idle()
    }

    val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogTexts() = texts(dialog!!.window!!.decorView)

    fun nextStarted(): Intent? = shadowOf(app as android.app.Application).nextStartedActivity

    /** Calls the stand-in as the cleaner's other device would, and returns its JSON answer. */
    fun standIn(name: String, vararg form: Pair<String, Any>): JsonObject {
        val request = Request.Builder().url("${backend.url}/service/$name").header("User-Token", token)
        if (form.isNotEmpty()) request.post(FormBody.Builder().apply { form.forEach { add(it.first, "${it.second}") } }.build())
        return OkHttpClient().newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private val token by lazy { backend.issueToken() }

    fun myOrders() = standIn("MyOrders2")["ORDERS"].asJsonArray.map { it.asJsonObject["ID"].asLong }
    fun newOrders() = standIn("NewOrders2", "page" to 1, "pagesize" to 100)["ORDERS"].asJsonArray.map { it.asJsonObject["ID"].asLong }
    fun history() = standIn("History2", "page" to 1, "pagesize" to 100)["HISTORIES"].asJsonArray.map { it.asJsonObject["ORDER"].asJsonObject }
}
