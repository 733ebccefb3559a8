/*
 * Covers the main screen as a whole: the bottom navigation with the page and toolbar each item
 * shows, the toolbar avatar and online dot, and deep links delivered to the running activity. It
 * also covers the status dialog with its online switch and sign-out, the notification permission
 * flow, and the German locale. Each test fills user storage as needed, then open signs in and
 * launches; tap clicks a navigation item, and page reads the fragment in root_content. Server-side
 * changes are awaited with until, and sign-out is confirmed by calling the backend with the old
 * token.
 */
package world.emop.cleaner.ui.root

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import java.time.Duration
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.LocaleListCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import world.emop.cleaner.LanguageManager
import world.emop.cleaner.R
import world.emop.cleaner.core.legacy.UserStorage
import world.emop.cleaner.data.Country
import world.emop.cleaner.feature.docs_page.DocsPageFragment
import world.emop.cleaner.feature.login.LoginActivity
import world.emop.cleaner.feature.profile_page.ProfilePageFragment
import world.emop.cleaner.feature.support_page.SupportPageFragment
import world.emop.cleaner.finance.ui.FinancePageFragment
import world.emop.cleaner.screens.common.EnableNotificationsDialogFragment
import world.emop.cleaner.screens.order.ui.OrderActivity
import world.emop.cleaner.screens.order.ui.OrderActivityArgs
import world.emop.cleaner.testing.AppTestBase
import world.emop.cleaner.ui.orders.ui.OrdersPageFragment

class RootActivityTest : AppTestBase() {

    /**
     * Fetched through the app's entry point on each access, so the tests write to the same storage
     * the app reads.
     */
    private val storage: UserStorage get() = LanguageManager.UserStorageEntryPoint.getUserStorage(app)

    private fun open(): RootActivity {
        signIn()
        return launch() as RootActivity
    }

    private val RootActivity.page get() = supportFragmentManager.findFragmentById(R.id.root_content)
    private val RootActivity.nav get() = findViewById<BottomNavigationView>(R.id.bottomNavigation)

    private fun RootActivity.tap(item: Int) {
        nav.findViewById<View>(item).performClick()
        idle()
    }

    /**
     * The status dialog opens from the toolbar avatar, and the toolbar is hidden on Orders, hence
     * the switch to Docs first.
     */
    private fun RootActivity.openStatus(): View {
        tap(R.id.nav_docs)
        findViewById<View>(R.id.btn_toolbar_user_photo).performClick()
        idle()
        // The dialog fragment is found by its tag; the cast fails if no fragment with that tag is
        // there.
        return (supportFragmentManager.findFragmentByTag("USER_STATUS") as DialogFragment).requireView()
    }

    /**
     * Lists the view itself first, then all its descendants depth first.
     */
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * Throws if no TextView under the view shows exactly this text.
     */
    private fun View.withText(text: String) = all().first { it is TextView && it.text.toString() == text }

    @Test
    fun bottomTabsOpenTheirPages() {
        val root = open()
        assertTrue(root.page is OrdersPageFragment)
        // Orders and Finance hide the shared toolbar, while Docs, Support and Profile show it with
        // their own title.
        assertFalse(root.findViewById<View>(R.id.root_toolbar).isVisible)
        val title = root.findViewById<TextView>(R.id.toolbar_title)
        for ((item, page, text) in listOf(
            Triple(R.id.nav_docs, DocsPageFragment::class, "Docs"),
            Triple(R.id.nav_support, SupportPageFragment::class, "Support"),
            Triple(R.id.nav_profile, ProfilePageFragment::class, "Profile"),
        )) {
            root.tap(item)
            assertTrue(page.isInstance(root.page))
            assertTrue(title.isShown)
            assertEquals(text, title.text.toString())
        }
        root.tap(R.id.nav_finance)
        assertTrue(root.page is FinancePageFragment)
        assertEquals(R.id.nav_finance, root.nav.selectedItemId)
        // After Profile showed it, the toolbar must be hidden again on Finance.
        assertFalse(root.findViewById<View>(R.id.root_toolbar).isVisible)
        root.tap(R.id.nav_orders)
        assertTrue(root.page is OrdersPageFragment)
    }

    @Test
    fun toolbarShowsStoredAvatarAndOnlineDot() {
        // Set before open, so the toolbar finds the avatar URL and the online status when the
        // screen starts.
        storage.photo = "${backend.url}/app/GetFile?doc=photo&name=photo-1"
        storage.status = UserStorage.STATUS_ONLINE
        val root = open()
        root.tap(R.id.nav_profile)
        val avatar = root.findViewById<ImageView>(R.id.btn_toolbar_user_photo)
        // Only a loaded image gives a BitmapDrawable, so this waits for the avatar itself.
        until("the avatar loads") { avatar.drawable is BitmapDrawable }
        assertTrue(root.findViewById<View>(R.id.toolbar_userpic_indicator).isVisible)
    }

    @Test
    fun deepLinksSelectTheirScreen() {
        val root = open()
        // deliver hands a new intent to the running RootActivity; the /finance path selects the
        // Finance item.
        deliver(root, Intent(app, RootActivity::class.java).setData(Uri.parse("/finance")))
        assertTrue(root.page is FinancePageFragment)
        assertEquals(R.id.nav_finance, root.nav.selectedItemId)

        // order-id joins the number and ACTIVE with an encoded colon, and display puts a cleaner
        // id after a dot; the test expects id 1101, an active order and cleaner 42.
        deliver(root, Intent(app, RootActivity::class.java).setData(Uri.parse("/order?order-id=1101%3AACTIVE&display=NEWEMOPPER.42")))
        assertTrue(root.page is OrdersPageFragment)
        assertEquals(R.id.nav_orders, root.nav.selectedItemId)
        // The app asks for the order screen, so follow starts it, and its arguments are read back
        // from the intent extras.
        val order = follow() as OrderActivity
        val args = OrderActivityArgs.fromBundle(order.intent.extras!!)
        assertEquals(1101L, args.orderId.id)
        assertTrue(args.orderId.isActive)
        assertEquals(42L, args.newCleanerId)
    }

    @Test
    fun statusDialogShowsTheCleanerAndSwitchesOnline() {
        // Fills the fields the dialog shows; a rate of 4.5 is expected as 4.50, with two decimals.
        storage.apply { name = "Anna"; surname = "Smith"; rate = 4.5f; status = UserStorage.STATUS_ONLINE }
        storage.photo = "${backend.url}/app/GetFile?doc=photo&name=photo-1"
        val root = open()
        val dot = root.findViewById<View>(R.id.toolbar_userpic_indicator)
        val view = root.openStatus()
        // The level arrives from the backend after the dialog opens, so the test waits for it.
        until("the level loads") { texts(view).any { it.startsWith("Level: ") } }
        // The dialog is laid out on the next frames, and the avatar is fitted to its size.
        until("the avatar loads") {
            // Moving the paused clock on by 20 ms per round lets those frames run, which a plain
            // idle would not.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            view.findViewById<ImageView>(R.id.imgAvatar).drawable is BitmapDrawable
        }
        assertTrue(texts(view).containsAll(listOf("Anna Smith", "4.50", "2.6.0 (147)")))

        val online = view.findViewById<SwitchCompat>(R.id.chkOnline)
        assertEquals("Online", online.text.toString())
        // The switch text changes only once the backend has taken the new status; storage and the
        // toolbar dot are checked after that.
        online.performClick()
        until("the server takes the offline status") { online.text.toString() == "Offline" }
        assertEquals(UserStorage.STATUS_OFFLINE, storage.status)
        assertFalse(dot.isVisible)
        online.performClick()
        until("the server takes the online status") { online.text.toString() == "Online" }
        assertTrue(dot.isVisible)

        // The first ImageButton under the dialog closes it, and the view detaches once the dialog
        // is dismissed.
        view.all().first { it is ImageButton }.performClick()
        idle()
        assertFalse(view.isAttachedToWindow)
    }

    @Test
    fun signOutReturnsToSignIn() {
        storage.name = "Anna"
        val view = open().openStatus()
        val prefs = app.getSharedPreferences("user", 0)
        // The token is kept before signing out, to check afterwards that the backend no longer
        // accepts it.
        val token = prefs.getString("token", null)!!
        view.withText("Sign out").performClick()
        until("the token is cleared") { prefs.getString("token", null) == null }
        idle()
        // Two activity starts follow sign-out, and the second one must be LoginActivity.
        follow()
        assertTrue(follow() is LoginActivity)
        // Sign-out clears the stored name to an empty string, not null.
        assertEquals("", storage.name)
        val call = Request.Builder().url("${backend.url}/service/UserInfo").header("User-Token", token).post(FormBody.Builder().build())
        // The old token now gets 401 from UserInfo, so sign-out also ended the session on the
        // server.
        assertEquals(401, OkHttpClient().newCall(call.build()).execute().use { it.code })
    }

    @Test
    fun deniedNotificationsAskAgainOrExit() {
        val root = open()
        var last: Any? = null
        fun deny() {
            val request = shadowOf(root).lastRequestedPermission
            // Each denial must answer a new permission request, compared by identity with the one
            // before.
            assertTrue(request !== last)
            last = request
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
            // The denial goes straight into the activity's permission callback, as the system
            // would return it.
            root.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            idle()
        }
        deny()
        // The dialog fragment is tagged with its class's toString, so the lookup uses the same
        // string.
        val dialog = root.supportFragmentManager.findFragmentByTag(EnableNotificationsDialogFragment::class.java.toString())!!
        val enable = dialog.requireView().withText("Enable")
        // The first Enable asks for the permission again; after a second denial, Enable opens the
        // app's notification settings instead.
        enable.performClick()
        idle()
        deny()
        enable.performClick()
        idle()
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // Drains every started intent, since other starts may be queued ahead of the settings one.
        assertTrue(generateSequence { started.nextStartedActivity }.any { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS })

        dialog.requireView().withText("Exit").performClick()
        // Exit finishes the main screen.
        assertTrue(root.isFinishing)
    }

    @Test
    fun germanyGivesGerman() {
        storage.country = Country.Germany
        try {
            open()
            // A stored country of Germany makes the app set German as the app-wide locale when it
            // starts.
            assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        } finally {
            // The locale is process-wide, so it is reset even when the test fails, keeping later
            // tests in this JVM unaffected.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        }
    }
}
