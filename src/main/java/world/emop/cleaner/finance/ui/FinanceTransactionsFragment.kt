/*
 * Shows the finance transaction list. On each state emission from FinanceViewModel, it requests
 * the transaction records while their state is blank, or else hands the loaded records to
 * FinanceTransactionAdapter, which rebuilds its whole list. Tapping a record that carries an order
 * id opens OrderActivity for that order. Two bound buttons open the from and till date filter
 * dialogs, and failures in the state go to processFailure.
 */
package world.emop.cleaner.finance.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import world.emop.cleaner.R
import world.emop.cleaner.common.binding.RecyclerViewConfig
import world.emop.cleaner.common.extensions.observe
import world.emop.cleaner.common.extensions.showDialog
import world.emop.cleaner.common.extensions.viewModelsFromNavGraph
import world.emop.cleaner.common.ui.NewBaseFragment
import world.emop.cleaner.databinding.FragmentFinanceTransactionsBinding
import world.emop.cleaner.finance.vm.FinanceViewModel
import world.emop.cleaner.screens.order.ui.OrderActivity
import world.emop.cleaner.screens.order.ui.OrderActivityArgs

class FinanceTransactionsFragment : NewBaseFragment() {
    override fun getLayoutId() = R.layout.fragment_finance_transactions

    private val viewModel by viewModelsFromNavGraph<FinanceViewModel>()
    /**
     * Lives as long as the fragment instance rather than its view; tapping a record whose orderId
     * is null does nothing.
     */
    private val dataAdapter = FinanceTransactionAdapter {
        it.orderId?.let { orderId ->
            startActivity(
                Intent(context, OrderActivity::class.java).putExtras(
                    OrderActivityArgs(orderId).toBundle()
                )
            )
        }
    }

    override fun initViewModels(savedInstanceState: Bundle?) {
        observe(viewModel.state) {
            if (transactionRecordsState.isBlank())
                viewModel.loadTransactionRecords()
            else
                dataAdapter.setData(transactionRecords)

            onFailure?.process {
                processFailure(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FragmentFinanceTransactionsBinding.bind(view).apply {
            viewModel = this@FinanceTransactionsFragment.viewModel
            // Hands the adapter and a TransactionDividerDecoration to the layout through the
            // binding.
            recyclerConfig = RecyclerViewConfig(
                adapter = dataAdapter,
                decorations = listOf(TransactionDividerDecoration(requireContext()))
            )
            // Bound observers follow viewLifecycleOwner, as on the summary screen.
            lifecycleOwner = viewLifecycleOwner
            setPickDateFrom {
                showDialog(FilterFromDatePickerDialogFragment::class)
            }
            setPickDateTill {
                showDialog(FilterTillDatePickerDialogFragment::class)
            }
        }
    }
}
