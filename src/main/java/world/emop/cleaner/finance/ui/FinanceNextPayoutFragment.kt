/*
 * Shows the transactions for the next payout and opens the order screen when a transaction that
 * carries an order id is tapped. Two view models obtained through viewModelsFromNavGraph feed it:
 * the payout view model supplies the list records, and the summary view model is bound alongside
 * so that one refresh reloads both. Observing the payout state starts the first load while its
 * data state is blank and otherwise pushes the records into the adapter. Payout failures go
 * through processFailure, while summary failures are consumed silently.
 */
package world.emop.cleaner.finance.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import world.emop.cleaner.R
import world.emop.cleaner.common.binding.RecyclerViewConfig
import world.emop.cleaner.common.extensions.observe
import world.emop.cleaner.common.extensions.viewModelsFromNavGraph
import world.emop.cleaner.common.ui.NewBaseFragment
import world.emop.cleaner.databinding.FragmentFinanceNextPayoutBinding
import world.emop.cleaner.finance.vm.FinanceNextPayoutViewModel
import world.emop.cleaner.finance.vm.FinanceViewModel
import world.emop.cleaner.screens.order.ui.OrderActivity
import world.emop.cleaner.screens.order.ui.OrderActivityArgs

class FinanceNextPayoutFragment : NewBaseFragment() {

    /**
     * Rows without an order id ignore taps; otherwise the id reaches OrderActivity through its
     * generated argument bundle.
     */
    private val dataAdapter = FinanceTransactionAdapter { item ->
        item.orderId?.let { orderId ->
            startActivity(Intent(context, OrderActivity::class.java).putExtras(OrderActivityArgs(orderId).toBundle()))
        }
    }
    override fun getLayoutId() = R.layout.fragment_finance_next_payout

    private val viewModel: FinanceNextPayoutViewModel by viewModelsFromNavGraph()
    private val summaryViewModel: FinanceViewModel by viewModelsFromNavGraph()

    override fun initViewModels(savedInstanceState: Bundle?) {
        observe(summaryViewModel.state) {
            // Summary failures are consumed without being shown
            onFailure?.process { }
        }

        observe(viewModel.state) {
            // A blank data state starts loadData, and the adapter is updated only from states
            // whose data is not blank.
            if (dataState.isBlank()) {
                viewModel.loadData()
            } else {
                dataAdapter.setData(listRecords)
            }

            onFailure?.process {
                processFailure(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FragmentFinanceNextPayoutBinding.bind(view).run {
            // The qualified this@ is needed because inside run the receiver is the binding, whose
            // own viewModel property would otherwise shadow the fragment's.
            this.viewModel = this@FinanceNextPayoutFragment.viewModel
            this.summaryViewModel = this@FinanceNextPayoutFragment.summaryViewModel
            recyclerConfig = RecyclerViewConfig(
                adapter = dataAdapter,
                decorations = listOf(TransactionDividerDecoration(requireContext()))
            )
            lifecycleOwner = viewLifecycleOwner
            // The refresh callback bound to the layout reloads both the transaction list and the
            // summary.
            setDoRefresh {
                this@FinanceNextPayoutFragment.viewModel.refreshData()
                this@FinanceNextPayoutFragment.summaryViewModel.refreshSummary()
            }
        }
    }
}
