/*
 * Lets the user pick the start of the transaction filter period. The picker is seeded with the
 * view model's current start date, and on submit the chosen date is written back and the dialog
 * closes.
 */
package world.emop.cleaner.finance.ui

import android.os.Bundle

import world.emop.cleaner.R
import world.emop.cleaner.common.extensions.viewModelsFromNavGraph
import world.emop.cleaner.finance.vm.FinanceViewModel

class FilterFromDatePickerDialogFragment : DatePickerDialogFragment() {

    override fun getTitle(): String =
        getString(R.string.finance_screen_transactions_page_transaction_filter_dialog_date_from_title)

    private val viewModel by viewModelsFromNavGraph<FinanceViewModel>()

    override fun initViewModels(savedInstanceState: Bundle?) {
        // If the state or its start date is null, date keeps whatever value it already holds.
        viewModel.state.value?.transactionRecordsPeriodFrom?.let { date.value = it }
    }

    override fun onSubmit() {
        // With no date chosen, submit does nothing and the dialog stays open.
        date.value?.let {
            viewModel.setTransactionPeriodFrom(it)
            dismiss()
        }
    }
}
