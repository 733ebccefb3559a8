/*
 * Hosts the main screen: a toolbar with avatar and online indicator, a bottom navigation bar and a
 * content container holding one page fragment at a time. Both nav taps and incoming deep-link
 * intents only ask RootPresenter for a screen. The presenter answers through the show* view
 * methods, which swap the fragment and then re-select the matching nav item.
 * updateBottomNavigation detaches the nav listener while it selects, so this round trip does not
 * start again. The activity also requests notification permission on API 33+ and sets the toolbar
 * title from ShowTitle events.
 */
package world.emop.cleaner.ui.root

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import de.hdodenhof.circleimageview.CircleImageView

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

import world.emop.cleaner.LanguageManager
import world.emop.cleaner.R
import world.emop.cleaner.core.extensions.isPermissionGranted
import world.emop.cleaner.data.OrderId
import world.emop.cleaner.drawer.presenter.RootPresenter
import world.emop.cleaner.drawer.view.RootView
import world.emop.cleaner.feature.docs_page.DocsPageFragment
import world.emop.cleaner.feature.profile_page.ProfilePageFragment
import world.emop.cleaner.feature.support_page.SupportPageFragment
import world.emop.cleaner.finance.ui.FinancePageFragment
import world.emop.cleaner.screens.common.EnableNotificationsDialogFragment
import world.emop.cleaner.screens.order.ui.OrderActivity
import world.emop.cleaner.screens.order.ui.OrderActivityArgs
import world.emop.cleaner.screens.userstatus.ui.UserStatusDialogFragment
import world.emop.cleaner.ui.event.ShowTitle
import world.emop.cleaner.ui.orders.ui.OrdersPageFragment

@AndroidEntryPoint
class RootActivity :
    Hilt_RootActivity(),
    RootView {

    /**
     * Filled in by the presenters binder, using provideRootPresenter.
     */
    @InjectPresenter
    lateinit var rootPresenter: RootPresenter

    @Inject
    lateinit var picasso: Picasso

    /**
     * Called by the binder's providePresenter, so activityComponent must be usable when Moxy first
     * creates the presenter.
     */
    @ProvidePresenter
    fun provideRootPresenter(): RootPresenter = activityComponent.rootPresenter()

    // region View accessors
    private val rootToolbar: View
        get() = findViewById<View>(R.id.root_toolbar)
    /**
     * Like rootToolbar, each accessor runs findViewById on every read with no caching. They only
     * return views after setContentView.
     */
    private val toolbarTitle: TextView
        get() = findViewById(R.id.toolbar_title)
    private val bottomNavigation: BottomNavigationView
        get() = findViewById(R.id.bottomNavigation)
    private val btnToolbarUserPhoto: CircleImageView
        get() = findViewById(R.id.btn_toolbar_user_photo)
    private val toolbarUserpicIndicator: ImageView
        get() = findViewById(R.id.toolbar_userpic_indicator)
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first, before super.onCreate and before any layout is inflated.
        LanguageManager.setupLanguage(this)

        // Content is drawn behind the system bars, which is why the insets listener below pushes
        // the toolbar down.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        activityComponent.inject(this)

        setContentView(R.layout.root_activity)

        setupActionBar()
        setupBottomNavigationBar()

        // The launch intent and every later intent delivered through the onNewIntent listener go
        // through the same routing.
        processIntent(intent)
        addOnNewIntentListener(::processIntent)

        checkNotificationPermission()

        // The toolbar's top margin tracks the system-bar inset, e.g. a 63 px status bar gives
        // topMargin 63. The insets are returned unconsumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_toolbar)) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // This cast requires the toolbar's parent to supply MarginLayoutParams.
            val mlp = view.layoutParams as MarginLayoutParams
            mlp.topMargin = systemBars.top
            view.layoutParams = mlp

            insets
        }
    }

    private fun processIntent(intent: Intent?) {
        // A null intent or one without data becomes Uri.EMPTY, which matches neither path and so
        // requests the default screen.
        val data = intent?.data ?: Uri.EMPTY
        Timber.d("processIntent: $data")
        when (data.path) {
            "/order" -> {
                val type = OrderId.fromUri(data)
                val display = data.getQueryParameter("display")

                // A new order selects the new-orders tab and a history order selects history. A
                // null or other id falls back to my orders.
                if (type != null && type.isNew) {
                    rootPresenter.requestShowNewOrders()
                } else if (type != null && type.isHistory) {
                    rootPresenter.requestShowHistoryOrders()
                } else {
                    rootPresenter.requestShowMyOrders()
                }

                if (type != null) {
                    // Only a parsed order id opens OrderActivity. The optional newCleanerId comes
                    // from the display parameter, e.g. display=NEWEMOPPER.42 gives 42, while no
                    // match or no parameter gives 0. A digit run too long for a Long makes toLong
                    // throw.
                    val args =
                        OrderActivityArgs(
                            orderId = type,
                            newCleanerId = Regex("NEWEMOPPER\\.(\\d+)").find(display ?: "")?.groups
                                ?.get(1)?.value?.toLong() ?: 0
                        )

                    startActivity(
                        Intent(this, OrderActivity::class.java)
                            .putExtras(args.toBundle())
                    )
                }
            }

            "/finance" -> {
                rootPresenter.requestShowFinance()
            }

            else -> {
                rootPresenter.requestShowDefaultScreen()
            }
        }
    }

    override fun updateAvatar(url: String?) {
        // A null or empty url leaves the current picture unchanged rather than resetting it to the
        // placeholder.
        if (!url.isNullOrEmpty()) {
            // fit() waits until the image view is measured and scales into its bounds,
            // centerInside keeps the aspect ratio, and noFade skips the crossfade. ic_user shows
            // while loading and on failure.
            picasso.load(url)
                .noFade()
                .placeholder(R.drawable.ic_user)
                .error(R.drawable.ic_user)
                .fit()
                .centerInside()
                .into(btnToolbarUserPhoto)
        }
    }

    override fun updateOnlineStatus(online: Boolean) {
        toolbarUserpicIndicator.visibility = if (online) View.VISIBLE else View.GONE
    }

    // region Actionbar & Bottom Navigation setup
    private fun setupActionBar() {
        // Tapping the avatar only asks the presenter. The dialog appears when it calls
        // showUserStatus.
        btnToolbarUserPhoto.setOnClickListener { rootPresenter.requestShowStatus() }
    }

    private fun setupBottomNavigationBar() {
        bottomNavigation.setOnNavigationItemSelectedListener(bottomNavigationListener)
    }

    private fun updateBottomNavigation(menuId: Int) {
        // Setting selectedItemId fires the selection listener. Detaching it first stops a
        // programmatic selection from calling the presenter again and re-triggering show*.
        bottomNavigation.setOnNavigationItemSelectedListener(null)
        bottomNavigation.selectedItemId = menuId
        bottomNavigation.setOnNavigationItemSelectedListener(bottomNavigationListener)

        // The toolbar is hidden for finance and orders, e.g. nav_orders gives GONE and nav_docs
        // gives VISIBLE.
        rootToolbar.visibility =
            if (menuId == R.id.nav_finance || menuId == R.id.nav_orders) View.GONE else View.VISIBLE

        // Only docs, support and profile set a title here. Orders and finance keep the old text
        // behind a hidden toolbar.
        when (menuId) {
            R.id.nav_docs -> toolbarTitle.setText(R.string.main_screen_docs_page_title)
            R.id.nav_support -> toolbarTitle.setText(R.string.main_screen_support_page_title)
            R.id.nav_profile -> toolbarTitle.setText(R.string.main_screen_profile_page_title)
        }
    }

    private val bottomNavigationListener =
        BottomNavigationView.OnNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.nav_orders -> rootPresenter.requestShowOrdersGroup()
                R.id.nav_profile -> rootPresenter.requestShowProfileGroup()
                R.id.nav_docs -> rootPresenter.requestShowDocsGroup()
                R.id.nav_support -> rootPresenter.requestShowSupportGroup()
                R.id.nav_finance -> rootPresenter.requestShowFinance()
            }
            // Returning false for finance leaves the tapped item unselected. It becomes selected
            // only when the presenter calls showFinance, while other items are marked selected
            // immediately.
            menuItem.itemId != R.id.nav_finance
        }
    // endregion

    // region root view methods
    override fun showProfileGroup() {
        // Each show* method follows the same order: hide the keyboard, replace the content with a
        // fresh fragment instance (so the page's prior state is not kept), then sync the nav bar.
        hideKeyboard()
        replaceContentFragment(ProfilePageFragment())
        updateBottomNavigation(R.id.nav_profile)
    }

    override fun showOrdersGroup() {
        hideKeyboard()
        replaceContentFragment(OrdersPageFragment())
        updateBottomNavigation(R.id.nav_orders)
    }

    override fun showDocumentsGroup() {
        hideKeyboard()
        replaceContentFragment(DocsPageFragment())
        updateBottomNavigation(R.id.nav_docs)
    }

    override fun showContactGroup() {
        hideKeyboard()
        replaceContentFragment(SupportPageFragment())
        updateBottomNavigation(R.id.nav_support)
    }

    override fun showFinance() {
        hideKeyboard()
        replaceContentFragment(FinancePageFragment())
        updateBottomNavigation(R.id.nav_finance)
    }

    override fun showUserStatus() {
        val fm = supportFragmentManager
        // The tag check stops repeated avatar taps from stacking several status dialogs.
        if (fm.findFragmentByTag("USER_STATUS") == null) {
            UserStatusDialogFragment().show(fm, "USER_STATUS")
        }
    }
    // endregion

    private fun replaceContentFragment(f: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.root_content, f)
        // As the primary navigation fragment, the page's child fragment manager gets back presses
        // first.
        transaction.setPrimaryNavigationFragment(f)
        // commit() runs asynchronously and, as FragmentManager enforces, throws if called after
        // the activity state has been saved.
        transaction.commit()
    }

    /**
     * Returns hideSoftInputFromWindow's result, or null when no view has focus. Callers ignore the
     * value.
     */
    private fun hideKeyboard(): Boolean? {
        val view: View? = currentFocus
        if (view != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            return inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
        return null
    }

    /**
     * Delivered on the main thread, and only while this activity is registered with EventBus. Any
     * ShowTitle sender can overwrite the toolbar title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowTitle(e: ShowTitle) {
        toolbarTitle.text = e.title
    }

    private fun checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that,
        // nothing is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

        if (!isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. On denial the dialog is shown unless one with the same
     * class-name tag is already present.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                val fm = supportFragmentManager
                val dialogTag = EnableNotificationsDialogFragment::class.java.toString()
                if (fm.findFragmentByTag(dialogTag) == null) {
                    EnableNotificationsDialogFragment().show(fm, dialogTag)
                }
            }
        }
}
