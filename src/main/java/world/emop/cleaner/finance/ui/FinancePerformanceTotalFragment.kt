/*
 * Shows total performance by binding a FinancePerformanceTotalViewModel, obtained through
 * viewModelsFromNavGraph, to the layout. The layout's data bindings render everything from that
 * view model.
 */
package world.emop.cleaner.finance.ui

import android.os.Bundle
import android.view.View
import world.emop.cleaner.R
import world.emop.cleaner.common.extensions.viewModelsFromNavGraph
import world.emop.cleaner.common.ui.NewBaseFragment
import world.emop.cleaner.databinding.FragmentFinancePerformanceTotalBinding
import world.emop.cleaner.finance.vm.FinancePerformanceTotalViewModel

class FinancePerformanceTotalFragment : NewBaseFragment() {
    override fun getLayoutId() = R.layout.fragment_finance_performance_total

    private val viewModel: FinancePerformanceTotalViewModel by viewModelsFromNavGraph()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FragmentFinancePerformanceTotalBinding.bind(view).run {
            this.viewModel = this@FinancePerformanceTotalFragment.viewModel
            // Using the view lifecycle lets the layout's observable bindings update only while
            // this view exists.
            lifecycleOwner = viewLifecycleOwner
        }
    }
}
