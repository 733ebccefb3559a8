/*
 * Hosts the order flow screen, showing the toolbar title from the view model state and closing
 * itself when the state or the back button asks for it. Navigation commands from the injected
 * Navigator are collected while the activity is started. Each command is offered first to the
 * nested navigation controllers, innermost first. Commands that none of them handles fall back to
 * finishing the activity or opening the root screen.
 */
package world.emop.cleaner.screens.order.ui

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import kotlinx.coroutines.launch

import world.emop.cleaner.R
import world.emop.cleaner.common.extensions.observe
import world.emop.cleaner.core.navigation.Navigator
import world.emop.cleaner.core.navigation.NavigationCommand
import world.emop.cleaner.core.utils.setText
import world.emop.cleaner.screens.order.vm.OrderViewModel

class OrderActivity : BaseActivity() {

    private val viewModel by viewModels<OrderViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so edge-to-edge setup is in place before the window content
        // is created.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order)

        observe(viewModel.state) {
            findViewById<TextView>(R.id.txtToolbarTitle).setText(toolbarTitle)
            // The state's onClose is optional, and when present its process call is handed a
            // callback that ends the activity.
            onClose?.process {
                finish()
            }
        }

        findViewById<ImageButton>(R.id.btnBack).setOnClickListener {
            // Close order process
            finish()
        }
    }

    /**
     * Follows the chain of primary navigation fragments down from the activity, collecting each
     * NavHostFragment it passes. With host A containing host B, the loop gathers [A, B] and
     * returns [B, A], so the innermost controller gets the first chance at a command. An empty
     * list comes back when no primary navigation fragment is set.
     */
    fun getNavControllers(): List<NavController> {
        val result = ArrayList<NavController>()
        var fm = supportFragmentManager
        do {
            val navHostFragment = fm.primaryNavigationFragment ?: break
            if (navHostFragment is NavHostFragment) {
                result += navHostFragment.findNavController()
            }
            fm = navHostFragment.childFragmentManager
        } while (true)
        return result.reversed()
    }

    @Inject
    fun setupNavigation(navigator: Navigator) {
        this.lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts on the next start, so
            // commands are not acted on while the screen is hidden.
            this@OrderActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {

                navigator.navigationCommands.collect { navigationCommand ->
                    for (navController in getNavControllers()) {
                        if (navigationCommand.process(navController)) {
                            // Leaves only the handling of this command, and collection continues
                            // with the next one.
                            return@collect
                        }
                    }
                    when (navigationCommand) {
                        is NavigationCommand.Back -> finish()
                        is NavigationCommand.Url  -> {
                            val appId = packageName
                            // The root activity is started by its class name inside this app's own
                            // package, and this screen then finishes.
                            startActivity(Intent().setClassName(appId, "world.emop.cleaner.ui.root.RootActivity"))
                            finish()
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
