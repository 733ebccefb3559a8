/*
 * Shows a view model's Content stream in a RecyclerView inside a CoordinatorLayout, with an
 * optional inflated app bar and a swipe-to-refresh wrapper. onViewCreated builds a
 * ContentLayoutManager and two lockable behaviors, sets up the adapter and decorations, then
 * starts collectors bound to the view lifecycle. Each emitted Content goes to the adapter, and its
 * type's scrollability then locks or unlocks the app bar drag, the list's scrolling behavior and
 * the layout manager together. Subclasses customize through open hooks, and refresh support
 * appears only when the view model implements RefreshableContent.
 */
package world.emop.cleaner.core

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.github.jaldalor.magiccontent.Content
import com.github.jaldalor.magiccontent.ContentItem
import com.github.jaldalor.magiccontent.adapter.ContentAdapter
import com.github.jaldalor.magiccontent.adapter.ContentItemGroupDecoration
import com.github.jaldalor.magiccontent.adapter.ContentItemOffsetDecoration
import com.github.jaldalor.magiccontent.adapter.contentAdapter
import com.github.jaldalor.magiccontent.layout.ContentLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import world.emop.cleaner.core.databinding.FragmentContentBaseBinding

abstract class BaseContentFragment<VM : ViewModel> : Fragment(R.layout.fragment_content_base) {

    protected abstract fun getViewModel(): VM

    /**
     * The default returns a private field that is never assigned, so no app bar is inflated unless
     * a subclass overrides this.
     */
    protected open fun getAppbarConfig(): AppbarConfig<*>? = appbarConfig
    private var appbarConfig: AppbarConfig<*>? = null

    protected open fun getContentDelegates(): Array<AdapterDelegate<List<ContentItem>>> = contentDelegates

    private val contentDelegates = emptyArray<AdapterDelegate<List<ContentItem>>>()

    /**
     * Falls back to an empty flow when the view model is not a ContentController, so the content
     * collector then receives nothing.
     */
    protected open fun getContent(): Flow<Content> {
        val viewModel = getViewModel()
        return (viewModel as? ContentController)?.content ?: emptyFlow()
    }

    /**
     * Lazy, so the delegates come from the subclass override when onViewCreated first touches the
     * adapter rather than during construction. The adapter then lives as long as the fragment,
     * across view recreations.
     */
    private val contentAdapter: ContentAdapter by lazy { contentAdapter(*getContentDelegates()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentContentBaseBinding.bind(view)

        val appBarLayoutBehavior = LockableAppBarLayoutBehavior()

        val contentLayoutProvider = ContentLayoutManager()

        val recyclerView = binding.recyclerContent
        val recyclerViewBehavior = RecyclerContentBehavior(recyclerView)

        getAppbarConfig()?.let { config ->
            val appbar = config.inflate(binding.appbarStub)
            val lp = appbar.layoutParams as? CoordinatorLayout.LayoutParams
            lp?.behavior = appBarLayoutBehavior

            appbar.isLiftOnScroll = true
            appbar.liftOnScrollTargetViewId = binding.recyclerContent.id

            config.bindToLifecycle(viewLifecycleOwner)
        }

        recyclerView.apply {
            layoutManager = contentLayoutProvider
            adapter = contentAdapter
            itemAnimator = null
            setHasFixedSize(true)

            addItemDecoration(ContentItemOffsetDecoration())
            addItemDecoration(ContentItemGroupDecoration())
            // Subclass decorations are added after the offset and group decorations, so they are
            // applied after them.
            createContentDecorations().forEach { addItemDecoration(it) }

            // Runs last, so a subclass can override any setting made above.
            setupRecyclerView(this)
        }

        (recyclerView.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = recyclerViewBehavior

        val swipeRefreshLayout = binding.swipeRefreshLayout

        val viewModel = getViewModel()
        if (viewModel !is RefreshableContent) {
            swipeRefreshLayout.isEnabled = false
        } else {
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.refreshContent()
            }
            // Blocks the pull gesture while the app bar is offset from its resting position or the
            // list can still scroll up, so a refresh starts only at the very top.
            swipeRefreshLayout.setOnChildScrollUpCallback { _, _ ->
                appBarLayoutBehavior.topAndBottomOffset != 0 || binding.recyclerContent.canScrollVertically(-1)
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection pauses when the view drops below STARTED and restarts when it
                // returns.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.refreshContentStatus.collect { status ->
                        when (status) {
                            is RefreshableContent.RefreshStatus.Idle -> {
                                swipeRefreshLayout.isRefreshing = false
                                // Only Idle is handled: it stops the spinner and enables the
                                // gesture according to canRefresh, while other statuses leave the
                                // layout as it is.
                                swipeRefreshLayout.isEnabled = status.canRefresh
                            }
                            else -> {
                                //NOOP
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getContent().collect { content ->
                    contentAdapter.setContent(content)

                    val isScrollable = content.type.isScrollable()
                    // Non-scrollable content locks both behaviors and stops layout manager
                    // scrolling, so the app bar can't be dragged and the list pads its bottom
                    // instead of being offset with the app bar.
                    appBarLayoutBehavior.isLocked = !isScrollable
                    recyclerViewBehavior.isLocked = !isScrollable
                    contentLayoutProvider.setScrollEnabled(isScrollable)

                    onContentUpdated(content)
                    // Runs after the adapter and the behaviors already reflect the new content.
                    getAppbarConfig()?.postContentUpdated(content)
                }
            }
        }
    }

    protected open fun setupRecyclerView(recyclerView: RecyclerView) = Unit

    protected open fun createContentDecorations(): List<RecyclerView.ItemDecoration> = emptyList()

    protected open fun onContentUpdated(content: Content) = Unit

    /**
     * Both constructors install the same drag callback, so dragging the app bar directly is
     * refused while isLocked is true. The attrs constructor lets the behavior be declared from
     * XML.
     */
    class LockableAppBarLayoutBehavior : AppBarLayout.Behavior {

        var isLocked: Boolean = false

        constructor() : super() {
            setDragCallback(object : DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean = !isLocked
            })
        }

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            setDragCallback(object : DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean = !isLocked
            })
        }
    }

    private class RecyclerContentBehavior(
        private val recyclerView: RecyclerView,
    ) : AppBarLayout.ScrollingViewBehavior() {

        /**
         * Starts locked, so until the first content arrives the list is padded rather than offset.
         */
        var isLocked: Boolean = true

        override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
            if (isLocked) {
                // Pad the list by the part of it that extends below the parent
                val insets = child.bottom - parent.bottom
                // For example, with a parent bottom of 1920 and a child bottom of 2080, the list
                // gets 160 px of bottom padding, which keeps its last items reachable.
                recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, insets)
                // Returning false reports the child as unmoved and skips the superclass offsetting
                // while locked.
                return false
            }
            // Clears the padding once unlocked, checking first so an unneeded setPadding call is
            // skipped.
            if (recyclerView.paddingBottom != 0) {
                recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, 0)
            }
            return super.onDependentViewChanged(parent, child, dependency)
        }
    }
}
