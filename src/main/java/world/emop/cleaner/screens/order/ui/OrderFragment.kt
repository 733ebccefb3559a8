/*
 * Shows one order's details from the OrderViewModel it shares with its activity. onCreateView
 * inflates the data-bound layout, hands it the view model and wraps the three adapters in
 * RecyclerViewConfigs. It also routes the accept, cancel and subscription-orders buttons.
 * initViewModels derives lists from the view model's LiveData and submits them to those adapters.
 * It also rebuilds the task chips by hand. All list observers use viewLifecycleOwner, so updates
 * stop when the view is destroyed.
 */
package world.emop.cleaner.screens.order.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.ChipGroup
import world.emop.cleaner.R
import world.emop.cleaner.common.binding.RecyclerViewConfig
import world.emop.cleaner.common.extensions.mapDistinctUntilChanged
import world.emop.cleaner.common.extensions.observe
import world.emop.cleaner.common.extensions.showDialog
import world.emop.cleaner.common.extensions.viewModelsFromActivity
import world.emop.cleaner.common.ui.NewBaseFragment
import world.emop.cleaner.databinding.FragmentOrderBinding
import world.emop.cleaner.databinding.ViewCleanOptionChipBinding
import world.emop.cleaner.screens.order.ui.adapter.CleanTasksDataAdapter
import world.emop.cleaner.screens.order.ui.adapter.SubscriptionOrdersDataAdapter
import world.emop.cleaner.screens.order.ui.adapter.TeamMembersDataAdapter
import world.emop.cleaner.screens.order.ui.dialog.SubscriptionOrdersDialogFragment
import world.emop.cleaner.screens.order.vm.CleanTaskChipConfig
import world.emop.cleaner.screens.order.vm.CleanTaskListConfig
import world.emop.cleaner.screens.order.vm.OrderViewModel

class OrderFragment : NewBaseFragment() {

  // Shared with the hosting activity
  private val viewModel: OrderViewModel by viewModelsFromActivity()

  /**
   * The adapters are fields that live as long as the fragment, and each onCreateView wraps them in
   * new RecyclerViewConfigs, so lists submitted earlier stay in them.
   */
  private val cleanTasksDataAdapter = CleanTasksDataAdapter()
  private val teamMembersDataAdapter = TeamMembersDataAdapter()
  private val subscriptionOrdersDataAdapter = SubscriptionOrdersDataAdapter()

  override fun initViewModels(savedInstanceState: Bundle?) {
    // Runs on every state emission; when onFailure is set, it is handed to processFailure through
    // process.
    observe(viewModel.state) { onFailure?.process { processFailure(this) } }

    val teamMembers = viewModel.state.mapDistinctUntilChanged {
      // Missing data or team yields an empty list, so the adapter is cleared rather than left
      // showing old members.
      it.data?.team ?: emptyList()
    }

    teamMembers.observe(viewLifecycleOwner) {
      teamMembersDataAdapter.submitList(it)
    }

    viewModel.defaultTasks.observe(viewLifecycleOwner) { tasks ->
      setupTaskList(tasks.mapNotNull { it.listConfig })
      setupTaskChips(tasks.mapNotNull { it.chipConfig })
    }

    val subscriptionOrders = viewModel.state.mapDistinctUntilChanged {
      it.data?.subscriptionDetails?.orders ?: emptyList()
    }

    subscriptionOrders.observe(viewLifecycleOwner) {
      // take keeps at most MAX_ORDERS_IN_LIST orders from the front in list order; a shorter list
      // is shown whole.
      subscriptionOrdersDataAdapter.submitList(it.take(OrderViewModel.MAX_ORDERS_IN_LIST))
    }
  }

  private fun setupTaskList(listConfig: List<CleanTaskListConfig>) {
    cleanTasksDataAdapter.submitList(listConfig)
  }

  private fun setupTaskChips(chipConfig: List<CleanTaskChipConfig>) {
    // requireView throws if the view no longer exists, which the viewLifecycleOwner observer above
    // guards against.
    val chipsGroup = requireView().findViewById<ChipGroup>(R.id.pnlChips)

    // Clearing first makes each defaultTasks emission replace the chips instead of appending to
    // them.
    chipsGroup.removeAllViews()

    chipConfig.forEach { config ->
      val binding = ViewCleanOptionChipBinding.inflate(layoutInflater, chipsGroup, false)
      binding.config = config

      chipsGroup.addView(binding.root)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = FragmentOrderBinding.inflate(inflater, container, false)
    binding.viewModel = viewModel
    binding.cleanTasksRecyclerConfig = RecyclerViewConfig(
        cleanTasksDataAdapter, nestedScrollingEnabled = false, hasFixedSize = true)
    binding.teamMembersRecyclerConfig = RecyclerViewConfig(
        teamMembersDataAdapter, nestedScrollingEnabled = false, hasFixedSize = true)
    binding.subscriptionOrdersRecyclerConfig =
        RecyclerViewConfig(
            subscriptionOrdersDataAdapter, nestedScrollingEnabled = false, hasFixedSize = true)
    // Without a lifecycle owner, binding expressions on the view model's LiveData would not
    // refresh.
    binding.lifecycleOwner = viewLifecycleOwner

    binding.btnAccept.setOnClickListener { viewModel.acceptNextStatus() }
    binding.btnCancel.setOnClickListener { viewModel.showCancelRequest() }
    binding.btnShowSubscriptionOrders.setOnClickListener {
      // The dialog is opened by class, and no arguments are passed from here.
      showDialog(SubscriptionOrdersDialogFragment::class)
    }

    return binding.root
  }
}
