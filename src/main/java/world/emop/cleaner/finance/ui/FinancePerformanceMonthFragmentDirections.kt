/*
 * Supplies navigation actions from the monthly performance screen as argument-free NavDirections,
 * one for the total screen and one for the freeze dialog.
 */
package world.emop.cleaner.finance.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import world.emop.cleaner.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class FinancePerformanceMonthFragmentDirections private constructor() {
    companion object {
        fun showPerformanceTotal(): NavDirections = ActionOnlyNavDirections(R.id.showPerformanceTotal)

        fun showFreezeDialog(): NavDirections = ActionOnlyNavDirections(R.id.showFreezeDialog)
    }
}
