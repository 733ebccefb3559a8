/*
 * Shows the current month's performance as a list of cleaner levels with per-level progress. It
 * also navigates to the total performance screen and to a freeze dialog. The list and the dialog
 * trigger both read the state of a FinanceViewModel obtained through viewModelsFromNavGraph. The
 * adapter rebuilds its items only when the pair of levels and completed-order count changes. Each
 * item compares that count with a level's minimum orders to produce the in-progress and completed
 * flags the row layout binds to.
 */
package world.emop.cleaner.finance.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration
import com.fondesa.recyclerviewdivider.DividerBuilder
import com.fondesa.recyclerviewdivider.DividerDecoration
import world.emop.cleaner.R
import world.emop.cleaner.common.SimpleDiff
import world.emop.cleaner.common.extensions.distinctUntilChanged
import world.emop.cleaner.common.extensions.observe
import world.emop.cleaner.common.extensions.viewModelsFromNavGraph
import world.emop.cleaner.common.ui.NewBaseFragment
import world.emop.cleaner.data.CleanerLevel
import world.emop.cleaner.databinding.AdapterCleanerLevelTaskBinding
import world.emop.cleaner.databinding.FragmentFinancePerformanceMonthBinding
import world.emop.cleaner.finance.vm.FinanceViewModel

class FinancePerformanceMonthFragment : NewBaseFragment() {
    override fun getLayoutId() = R.layout.fragment_finance_performance_month

    private val viewModel: FinanceViewModel by viewModelsFromNavGraph()

    /**
     * White divider, inset on both sides by the _38 dimension, and also drawn after the last row.
     */
    private fun createLevelsDivider(): BaseDividerItemDecoration =
        requireContext().run {
            DividerDecoration.builder(this)
                .color(Color.WHITE)
                .insetRes(this, R.dimen._38)
                .showLastDivider()
                .build()
        }

    private fun createLevelsAdapter() =
        LevelTaskAdapter().apply {
            // Observation is tied to the view lifecycle, so this must only be called once the view
            // exists, as it is from onViewCreated.
            viewLifecycleOwner.observe(
                viewModel.state.distinctUntilChanged {
                    cleanerLevels to cleanerStatus?.completedOrders
                }
            ) {
                // Until a status with a completed-order count arrives, the list is left as it is.
                val completedOrders = cleanerStatus?.completedOrders ?: return@observe
                val items = cleanerLevels
                    .filter { it.minOrders > 0 }
                    .map { LevelTaskAdapterItem(it, completedOrders) }
                submitList(items)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FragmentFinancePerformanceMonthBinding.bind(view).run {
            levelsAdapter = createLevelsAdapter()
            levelsDivider = createLevelsDivider()
            this.viewModel = this@FinancePerformanceMonthFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            setShowTotal {
                navController.navigate(FinancePerformanceMonthFragmentDirections.showPerformanceTotal())
            }

            // On each state emission, a present onShowFreezeDialog has its process block navigate
            // to the freeze dialog.
            viewLifecycleOwner.observe(this@FinancePerformanceMonthFragment.viewModel.state) {
                onShowFreezeDialog?.process {
                    navController.navigate(
                        FinancePerformanceMonthFragmentDirections.showFreezeDialog()
                    )
                }
            }
        }
    }

    // Applies the same start and end inset, given as a dimension resource
    private fun DividerBuilder.insetRes(context: Context, marginResId: Int): DividerBuilder {
        // getDimensionPixelSize rounds the dimension to whole pixels.
        val margin = context.resources.getDimensionPixelSize(marginResId)
        insets(margin, margin)
        return this
    }

    class LevelTaskAdapter : ListAdapter<LevelTaskAdapterItem, LevelTaskAdapter.ViewHolder>(
        SimpleDiff({ a: LevelTaskAdapterItem, b: LevelTaskAdapterItem -> a == b })
    ) {
        class ViewHolder(val binding: AdapterCleanerLevelTaskBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(AdapterCleanerLevelTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.apply {
                item = getItem(position)
                // Applies the new item at once, so the row does not lay out with the previous
                // item's values.
                executePendingBindings()
            }
        }
    }

    class LevelTaskAdapterItem(
        val level: CleanerLevel,
        val progress: Int
    ) {
        /**
         * True for any progress above zero, including levels already completed.
         */
        val inProgress get() = progress > 0

        /**
         * Completed once progress reaches the level's minimum; for example, 10 orders against a
         * minimum of 10.
         */
        val isCompleted get() = progress >= level.minOrders
    }
}
