/*
 * Creates navigation directions for the showDatePicker action. The companion factory wraps a title
 * in a private NavDirections, whose arguments bundle passes that title to the destination under
 * the "title" key.
 */
package world.emop.cleaner.finance.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import world.emop.cleaner.R

class FinanceTransactionsFragmentDirections private constructor() {
    private data class ShowDatePicker(val title: String) : NavDirections {
        override val actionId = R.id.showDatePicker

        override val arguments: Bundle
            get() {
                // Each read builds a new Bundle.
                val result = Bundle()
                result.putString("title", this.title)
                return result
            }

    }

    companion object {
        fun showDatePicker(title: String): NavDirections = ShowDatePicker(title)
    }
}
