/*
 * Builds the navigation actions the finance summary screen follows, with one factory per action
 * id.
 */
package world.emop.cleaner.finance.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import world.emop.cleaner.R

class FinanceSummaryFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument bundle, so these
     * destinations receive no arguments.
     */
    fun showCredit(): NavDirections = ActionOnlyNavDirections(R.id.showCredit)

    fun showDeposit(): NavDirections = ActionOnlyNavDirections(R.id.showDeposit)

    fun showNextPayout(): NavDirections = ActionOnlyNavDirections(R.id.showNextPayout)

    fun showTransactions(): NavDirections = ActionOnlyNavDirections(R.id.showTransactions)

    fun showPerformanceMonth(): NavDirections = ActionOnlyNavDirections(R.id.showPerformanceMonth)
  }
}
