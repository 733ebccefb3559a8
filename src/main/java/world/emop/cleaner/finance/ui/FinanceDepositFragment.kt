/*
 * Lists deposit transaction records below a header bound to the finance view model. In onCreate
 * the adapter gets its header, and every state change then either asks the view model to load
 * deposit records while their state is blank or passes the current records to the adapter.
 * onViewCreated binds the layout to the same adapter with a divider decoration.
 */
package world.emop.cleaner.finance.ui

import android.os.Bundle
import android.view.View

import world.emop.cleaner.R
import world.emop.cleaner.common.binding.RecyclerViewConfig
import world.emop.cleaner.common.extensions.observe
import world.emop.cleaner.common.extensions.viewModelsFromNavGraph
import world.emop.cleaner.common.ui.NewBaseFragment
import world.emop.cleaner.databinding.FragmentFinanceDepositBinding
import world.emop.cleaner.databinding.IncludeFinanceDepositHeaderBinding
import world.emop.cleaner.finance.vm.FinanceViewModel

class FinanceDepositFragment : NewBaseFragment() {

    override fun getLayoutId(): Int? = R.layout.fragment_finance_deposit

    private val viewModel by viewModelsFromNavGraph<FinanceViewModel>()
    /**
     * The fragment holds the adapter rather than its view, so each new view binding reuses the
     * same adapter, header and data.
     */
    private val dataAdapter = FinanceTransactionAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataAdapter.addListHeader(DepositListHeader(viewModel))

        // Registered in onCreate, before any view exists. A blank deposit state starts a load, and
        // any other state replaces the adapter's data with depositRecords.
        observe(viewModel.state) {
            if (depositRecordsState.isBlank()) viewModel.loadDepositRecords()
            else dataAdapter.setData(depositRecords)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        FragmentFinanceDepositBinding.bind(view).apply {
            recyclerConfig = RecyclerViewConfig(
                adapter = dataAdapter,
                decorations = listOf(
                    TransactionDividerDecoration(context = requireContext())
                )
            )
            viewModel = this@FinanceDepositFragment.viewModel
            // Using the view's lifecycle rather than the fragment's stops bound observers when the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
    }

    /**
     * As a data class, two headers over the same view model compare equal.
     */
    private data class DepositListHeader(
        val viewModel: FinanceViewModel
    ) : ListHeader<IncludeFinanceDepositHeaderBinding>(R.layout.include_finance_deposit_header) {
        override fun createBinding(view: View): IncludeFinanceDepositHeaderBinding =
            IncludeFinanceDepositHeaderBinding.bind(view)

        /**
         * The header receives only the view model, and its layout reads what it shows from there.
         */
        override fun updateBinding(binding: IncludeFinanceDepositHeaderBinding) {
            binding.viewModel = viewModel
        }
    }
}
