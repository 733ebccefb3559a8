/*
 * Hosts a nested navigation graph for the finance section and keeps a shared toolbar in step with
 * the current destination. The toolbar is hidden on the summary destination and otherwise shows
 * the destination label as its title. Its back button pops the nested back stack. The destination
 * listener is added per view and removed in onDestroyView.
 */
package world.emop.cleaner.finance.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import world.emop.cleaner.R
import world.emop.cleaner.common.ui.NewBaseFragment
import world.emop.cleaner.core.extensions.applyTopInsetAsMargin
import world.emop.cleaner.databinding.FragmentFinanceBinding

class FinancePageFragment : NewBaseFragment() {

    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun getLayoutId() = R.layout.fragment_finance

    /**
     * Resolved from the child NavHostFragment on every read; it throws if nav_host_fragment is not
     * in the child fragment manager.
     */
    override val navController: NavController get() =
        childFragmentManager.findFragmentById(R.id.nav_host_fragment).let {
            NavHostFragment.findNavController(it!!)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FragmentFinanceBinding.bind(view).run {
            pnlToolbar.applyTopInsetAsMargin()
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                pnlToolbar.isGone = destination.id == R.id.fragmentSummary
                // Floating destinations such as dialogs keep the title of the screen beneath them.
                if (destination !is FloatingWindow) {
                    txtToolbarTitle.text = destination.label
                }
            }
            destinationListener = listener
            navController.addOnDestinationChangedListener(listener)

            btnBack.setOnClickListener {
                navController.popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        // Removing the listener here stops it from touching the views of a destroyed binding.
        destinationListener?.let { navController.removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }
}
