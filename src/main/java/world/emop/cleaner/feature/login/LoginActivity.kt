/*
 * Hosts the login flow. It applies the saved language and edge-to-edge layout before the activity
 * is created, then collects two injected event streams while it is started. UI events show error
 * toasts, and only SnackBarMessage events are handled. Navigation commands go to each nested
 * NavController, innermost first, and the first controller that accepts one stops the search. A
 * Back that no controller takes closes the activity, and an unhandled Url opens RootActivity and
 * closes login.
 */
package world.emop.cleaner.feature.login

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.github.muddz.styleabletoast.StyleableToast
import javax.inject.Inject
import kotlinx.coroutines.launch
import world.emop.cleaner.LanguageManager
import world.emop.cleaner.core.SnackBarMessage
import world.emop.cleaner.core.UiEventsProvider
import world.emop.cleaner.core.navigation.NavigationCommand
import world.emop.cleaner.core.navigation.Navigator

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(R.layout.activity_login) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both calls come before super.onCreate, which inflates the layout passed to the
        // constructor.
        LanguageManager.setupLanguage(this)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // Only on API 29 and above; it stops the system from drawing a contrast scrim behind
            // the transparent navigation bar.
            window.isNavigationBarContrastEnforced = false
        }
    }

    /**
     * Hilt calls this once during injection. The collector restarts each time the activity reaches
     * STARTED and is cancelled on STOPPED, so this code shows no events while the activity is
     * stopped.
     */
    @Inject
    fun setupUiEvents(uiEventsProvider: UiEventsProvider) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiEventsProvider.uiEvents.collect {
                    when (it) {
                        is SnackBarMessage -> {
                            // The text is resolved from resources when the toast is shown, and it
                            // always uses the error style.
                            StyleableToast.makeText(
                                this@LoginActivity,
                                it.text.getText(resources).toString(),
                                Toast.LENGTH_LONG,
                                uikit.R.style.ToastError
                            ).show()
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    // Walks the chain of primary navigation fragments and returns their controllers, innermost first.
    private fun getNavControllers(): List<NavController> {
        var fragmentManager = supportFragmentManager
        val controllers = mutableListOf<NavController>()
        while (true) {
            // The chain ends at the first fragment manager with no primary navigation fragment.
            val fragment = fragmentManager.primaryNavigationFragment ?: break
            (fragment as? NavHostFragment)?.let {
                controllers.add(it.findNavController())
            }
            fragmentManager = fragment.childFragmentManager
        }
        // Example: an outer host A containing a nested host B is collected as [A, B] and returned
        // as [B, A].
        return controllers.reversed()
    }

    @Inject
    fun setupNavigation(navigator: Navigator) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigator.navigationCommands.collect { command ->
                    var processed = false
                    for (controller in getNavControllers()) {
                        // A true result means the controller handled the command, so the loop
                        // stops and no other controller applies it.
                        if (command.process(controller)) {
                            processed = true
                            break
                        }
                    }

                    if (!processed) {
                        // Reached only when no controller handled the command, such as a Back at
                        // the start of the outermost graph.
                        when (command) {
                            is NavigationCommand.Back -> {
                                finish()
                            }
                            is NavigationCommand.Url -> {
                                // The target is named by class name within this package, and the
                                // Url's own value is not used here.
                                startActivity(Intent().setClassName(packageName, "world.emop.cleaner.ui.root.RootActivity"))
                                finish()
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }
}
