/*
 * Lists credit transaction records below a header bound to the finance view model. In onCreate the
 * adapter gets its header, and every state change then either asks the view model to load credit
 * records while their state is blank or passes the current records to the adapter. onViewCreated
 * binds the layout to the same adapter with a divider decoration.
 */
package world.emop.cleaner.finance.ui

import android.os.Bundle
import android.view.View

import world.emop.cleaner.R
import world.emop.cleaner.common.binding.RecyclerViewConfig
import world.emop.cleaner.common.extensions.observe
import world.emop.cleaner.common.extensions.viewModelsFromNavGraph
import world.emop.cleaner.common.ui.NewBaseFragment
import world.emop.cleaner.databinding.FragmentFinanceCreditBinding
import world.emop.cleaner.databinding.IncludeFinanceCreditHeaderBinding
import world.emop.cleaner.finance.vm.FinanceViewModel

class FinanceCreditFragment : NewBaseFragment() {

    override fun getLayoutId(): Int? = R.layout.fragment_finance_credit

    private val viewModel by viewModelsFromNavGraph<FinanceViewModel>()
    /**
     * The fragment holds the adapter rather than its view, so each new view binding reuses the
     * same adapter, header and data.
     */
    private val dataAdapter = FinanceTransactionAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataAdapter.addListHeader(CreditListHeader(viewModel))

        // Registered in onCreate, before any view exists. A blank credit state starts a load, and
        // any other state replaces the adapter's data with creditRecords.
        observe(viewModel.state) {
            if (creditRecordsState.isBlank()) viewModel.loadCreditRecords()
            else dataAdapter.setData(creditRecords)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        FragmentFinanceCreditBinding.bind(view).apply {
            recyclerConfig = RecyclerViewConfig(
                adapter = dataAdapter,
                decorations = listOf(
                    TransactionDividerDecoration(context = requireContext())
                )
            )
            viewModel = this@FinanceCreditFragment.viewModel
            // Using the view's lifecycle rather than the fragment's stops bound observers when the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
    }

    /**
     * As a data class, two headers over the same view model compare equal.
     */
    private data class CreditListHeader(
        private val viewModel: FinanceViewModel
    ) : ListHeader<IncludeFinanceCreditHeaderBinding>(R.layout.include_finance_credit_header) {
        override fun createBinding(view: View): IncludeFinanceCreditHeaderBinding =
            IncludeFinanceCreditHeaderBinding.bind(view)

        /**
         * The header receives only the view model, and its layout reads what it shows from there.
         */
        override fun updateBinding(binding: IncludeFinanceCreditHeaderBinding) {
            binding.viewModel = viewModel
        }
    }
}
