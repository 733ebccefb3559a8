/*
 * Checks the Docs and Support bottom tabs of the main screen. It covers their tab titles, the help
 * page each WebView loads, the loading, ready and error states of the DataContainer around it, the
 * links in the contact note, and how the help host follows the country in user storage. open
 * clicks a navigation item and wraps the page's TabLayout and FragmentPagerAdapter in Tabs, whose
 * url reads the last URL Robolectric recorded for that page's WebView. The page states are driven
 * by calling the WebView client's callbacks directly, in the order a real load would.
 */
package world.emop.cleaner.ui.root

import android.net.Uri
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import world.emop.cleaner.LanguageManager
import world.emop.cleaner.R
import world.emop.cleaner.common.DataState
import world.emop.cleaner.common.view.DataContainer
import world.emop.cleaner.data.Country
import world.emop.cleaner.testing.AppTestBase

class HelpPagesTest : AppTestBase() {

    /**
     * Wraps one tab bar: its titles in tab order and, for a position, the page's root view and the
     * last URL its WebView was told to load.
     */
    private class Tabs(val tabs: TabLayout, val adapter: FragmentPagerAdapter) {
        val titles get() = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        /**
         * requireView throws unless the fragment getItem returns already has a view, so the page
         * must have been shown.
         */
        fun page(i: Int): View = adapter.getItem(i).requireView()
        fun url(i: Int): String? = shadowOf(page(i).findViewById<WebView>(R.id.webView)).lastLoadedUrl
    }

    private fun RootActivity.open(item: Int): Tabs {
        // The item is found inside the bottom navigation and clicked, as a tap would.
        findViewById<View>(R.id.bottomNavigation).findViewById<View>(item).performClick()
        idle()
        val page = supportFragmentManager.findFragmentById(R.id.root_content)!!.requireView()
        return Tabs(page.findViewById(R.id.tabLayout), page.findViewById<ViewPager>(R.id.viewPager).adapter as FragmentPagerAdapter)
    }

    private fun start(): RootActivity {
        signIn()
        return launch() as RootActivity
    }

    @Test
    fun docsTabsLoadTheirHelpPagesWithLoadingReadyAndErrorStates() {
        val docs = start().open(R.id.nav_docs)
        assertEquals(listOf("Fees & compensations", "Videos", "Service agreement"), docs.titles)
        // Selects each tab in turn and expects its page path in the help URL, with the app=true
        // query.
        listOf("feescompensations", "videos", "service-agreement").forEachIndexed { i, page ->
            docs.tabs.getTabAt(i)!!.select()
            idle()
            assertEquals("https://uk.emop.example/help/$page/?app=true", docs.url(i))
        }

        // The third page's root view is the DataContainer itself, which switches between the
        // loading, data and error views.
        val container = docs.page(2) as DataContainer
        val web = container.findViewById<WebView>(R.id.webView)
        val client = shadowOf(web).webViewClient
        val url = docs.url(2)!!
        // Loading shows until the client reports that the page has finished.
        assertTrue(container.isDataStateVisible(DataState.LOADING::class))
        client.onPageFinished(web, url)
        idle()
        assertTrue(web.isShown && !container.isDataStateVisible(DataState.LOADING::class))

        // A new page start brings loading back, so the error below is checked from a fresh load.
        client.onPageStarted(web, url, null)
        idle()
        assertTrue(container.isDataStateVisible(DataState.LOADING::class))
        // A main-frame GET for the page's URL, built by hand because the error callback takes a
        // request.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A 500 reply followed by onPageFinished must end in the error state with the WebView
        // hidden, not in the ready state that finishing alone gave before.
        client.onReceivedHttpError(web, request, WebResourceResponse("text/html", "utf-8", 500, "Server error", emptyMap(), null))
        client.onPageFinished(web, url)
        idle()
        assertTrue(container.isDataStateVisible(DataState.ERROR::class))
        assertTrue(!web.isShown)
    }

    @Test
    fun supportTabsShowFaqAndContact() {
        val support = start().open(R.id.nav_support)
        assertEquals(listOf("FAQ", "Contact"), support.titles)
        assertEquals("https://uk.emop.example/help/emoppers/?app=true", support.url(0))

        support.tabs.getTabAt(1)!!.select()
        idle()
        val note = support.page(1).findViewById<TextView>(R.id.noteText)
        assertTrue(note.text.startsWith("Questions about an order"))
        // Collects every URLSpan in the note, so both the mail link and the help link are checked.
        val links = (note.text as Spanned).getSpans(0, note.text.length, URLSpan::class.java).map { it.url }
        assertEquals(listOf("mailto:support@emop.example", "https://uk.emop.example/help/"), links)
        // Without LinkMovementMethod the link spans would not respond to taps.
        assertTrue(note.movementMethod is LinkMovementMethod)
    }

    @Test
    fun helpHostFollowsTheStoredCountry() {
        val root = start()
        val storage = LanguageManager.UserStorageEntryPoint.getUserStorage(app)
        // Each stored country maps to a host prefix, and a null country falls back to the UK one.
        for ((country, host) in listOf(Country.Germany to "de", Country.Ireland to "ie", Country.UnitedKingdom to "uk", null to "uk")) {
            storage.country = country
            // Docs is opened before Support on every pass, so Support is always reached from
            // another tab and never reselected.
            root.open(R.id.nav_docs)
            assertEquals("https://$host.emop.example/help/emoppers/?app=true", root.open(R.id.nav_support).url(0))
        }
    }
}
