/*
 * Shows the finance summary screen. It binds FinanceViewModel to the layout, asks the view model
 * for summary data while its state reports the summary as blank, and passes view-model failures to
 * processFailure. initViewModels handles the state stream, and onViewCreated wires five click
 * handlers, each following one generated action from FinanceSummaryFragmentDirections.
 */
package world.emop.cleaner.finance.ui

import android.os.Bundle
import android.view.View

import world.emop.cleaner.R
import world.emop.cleaner.common.extensions.observe
import world.emop.cleaner.common.extensions.viewModelsFromNavGraph
import world.emop.cleaner.common.ui.NewBaseFragment
import world.emop.cleaner.core.extensions.applyTopInsetAsPadding
import world.emop.cleaner.databinding.FragmentFinanceSummaryBinding
import world.emop.cleaner.finance.vm.FinanceViewModel

class FinanceSummaryFragment : NewBaseFragment() {
    override fun getLayoutId() = R.layout.fragment_finance_summary

    /**
     * Obtained through viewModelsFromNavGraph, the same call the transactions screen and the
     * freeze dialog use for FinanceViewModel.
     */
    private val viewModel by viewModelsFromNavGraph<FinanceViewModel>()

    override fun initViewModels(savedInstanceState: Bundle?) {
        observe(viewModel.state) {
            // Checked on every state emission, so loadSummary is requested again whenever an
            // emitted state still has a blank summary.
            if (summaryDataState.isBlank())
                viewModel.loadSummary()

            onFailure?.process {
                processFailure(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FragmentFinanceSummaryBinding.bind(view).apply {
            setShowCredit {
                navController.navigate(FinanceSummaryFragmentDirections.showCredit())
            }
            setShowDeposit {
                navController.navigate(FinanceSummaryFragmentDirections.showDeposit())
            }
            setShowTransactions {
                navController.navigate(FinanceSummaryFragmentDirections.showTransactions())
            }
            setShowNextPayout {
                navController.navigate(FinanceSummaryFragmentDirections.showNextPayout())
            }
            setShowPerformance {
                navController.navigate(FinanceSummaryFragmentDirections.showPerformanceMonth())
            }
            viewModel = this@FinanceSummaryFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            pnlFinanceBackground.applyTopInsetAsPadding()
        }
    }
}
