/*
 * Shows a paged, pull-to-refresh list of orders backed by a view model's paging flow. While the
 * view exists, the view model's pagingData is collected and fed into one adapter that lasts for
 * the fragment's whole life. That adapter's load-state listener, registered in onCreate, maps
 * refresh states onto the data container's loading, error, empty and ready states. Tapping an
 * order opens OrderActivity with that order's id. The binding exists only between onCreateView and
 * onDestroyView, so views are reached through nullable getters.
 */
package world.emop.cleaner.ui.orders.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import world.emop.cleaner.common.DataState
import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.binding.RecyclerViewConfig
import world.emop.cleaner.common.network.ApiResponseException
import world.emop.cleaner.common.ui.NewBaseFragment
import world.emop.cleaner.common.view.DataContainer
import world.emop.cleaner.databinding.DcEmptyBinding
import world.emop.cleaner.databinding.FragmentOrdersBinding
import world.emop.cleaner.screens.order.ui.OrderActivity
import world.emop.cleaner.screens.order.ui.OrderActivityArgs
import world.emop.cleaner.ui.orders.MarginDecoration
import world.emop.cleaner.ui.orders.vm.OrdersList

abstract class BaseOrdersListFragment<out TViewModel : ViewModel> : NewBaseFragment()
        where TViewModel : OrdersList {
    private var binding: FragmentOrdersBinding? = null
    /**
     * Lazy, so the same adapter and its loaded pages survive view recreation; a tap starts
     * OrderActivity with the clicked item's id.
     */
    internal val dataAdapter by lazy {
        OrderDataAdapter {
            startActivity(
                Intent(context, OrderActivity::class.java)
                    .putExtras(OrderActivityArgs(it.id).toBundle())
            )
        }
    }

    /**
     * Null while no view exists, so load-state updates that arrive then change nothing on screen.
     */
    private val dataContainer: DataContainer? get() = binding?.dataContainer
    private val refreshLayout: SwipeRefreshLayout? get() = binding?.refreshLayout

    /**
     * Supplies the pagingData this fragment collects and the refreshData call used by
     * pull-to-refresh.
     */
    protected abstract val viewModel: TViewModel

    protected open val emptyMessage: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataAdapter.addLoadStateListener {
            // Show the pull-to-refresh indicator instead of the loading state when content or an error is already shown
            val isRefreshing =
                it.refresh is LoadState.Loading && (dataAdapter.itemCount > 0 || dataContainer?.isDataStateVisible(
                    DataState.ERROR::class
                ) == true)
            refreshLayout?.isRefreshing = isRefreshing
            when (it.refresh) {
                is LoadState.Loading -> {
                    // Example: a first load with zero items and no error shown gives isRefreshing
                    // false, so the full loading state appears; a reload with 20 items keeps the
                    // list and shows only the spinner.
                    if (!isRefreshing) dataContainer?.setDataState(DataState.LOADING)
                }
                is LoadState.Error -> when {
                    (it.refresh as LoadState.Error).error is ApiResponseException -> {
                        // API response errors show the server's message; every other error type
                        // falls through to the network connection state below.
                        dataContainer?.setDataState(
                            DataState.ERROR(
                                Failure.ServerError(
                                    ((it.refresh as LoadState.Error).error as ApiResponseException).message
                                )
                            )
                        )
                    }
                    else -> {
                        dataContainer?.setDataState(DataState.ERROR(Failure.NetworkConnection))
                    }
                }
                is LoadState.NotLoading -> {
                    // Runs once the refresh is done: zero items shows the empty state, any other
                    // count shows the list.
                    if (dataAdapter.itemCount == 0) {
                        dataContainer?.setDataState(DataState.EMPTY)
                    } else {
                        dataContainer?.setDataState(DataState.READY)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView has already set the binding by this point, so these nullable calls reach
        // the real views.
        refreshLayout?.setOnRefreshListener {
            viewModel.refreshData()
        }

        // Reads each subclass's emptyMessage when the container builds its EMPTY view.
        dataContainer?.setOnSetupViewCallback(DataState.EMPTY::class) {
            DcEmptyBinding.bind(it).txtMessage.text = emptyMessage
        }

        // Scoped to the view lifecycle, so collection stops when the view is destroyed;
        // collectLatest cancels an unfinished submitData when newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingData.collectLatest {
                dataAdapter.submitData(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bi = FragmentOrdersBinding.inflate(inflater, container, false)
        binding = bi
        // The adapter and margin decoration reach the RecyclerView through the layout's
        // recyclerConfig binding variable, with the pagination loader enabled.
        bi.recyclerConfig = RecyclerViewConfig(
            dataAdapter,
            decorations = listOf(
                MarginDecoration(
                    resources
                )
            ),
            hasPaginationLoader = true
        )
        return bi.root
    }

    override fun onDestroyView() {
        // Drops the view references because the fragment can outlive its view; later listener
        // calls then find null views and do nothing.
        binding = null
        super.onDestroyView()
    }
}
