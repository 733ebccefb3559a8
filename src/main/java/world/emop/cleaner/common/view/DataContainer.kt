/*
 * Switches a frame layout between data states by showing only the children tagged with the current
 * state. A state's children come from layouts inflated from the dc_*Layout attributes or from
 * child views whose id matches a dc_*View attribute, and any other child is tagged READY. Each
 * view carries its states as a set of classes in a view tag. setDataState hides tagged children
 * that lack the state's class, fills in error text for ERROR, then runs the callback registered
 * for that state on each visible child. Attributes are read in init, so the id mapping exists
 * before children from XML are added.
 */
package world.emop.cleaner.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import kotlin.reflect.KClass
import world.emop.cleaner.R
import world.emop.cleaner.common.DataState

class DataContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * Set of state classes kept as a view tag, so one view can belong to several states, and
     * adding a state twice keeps one entry.
     */
    private class StateStore : HashSet<KClass<out DataState>>()

    // -1 marks a state backed by an inflated layout, otherwise the value is the child view id
    private val stateViews = mutableMapOf<KClass<out DataState>, Int>()
    /**
     * Turns an ERROR state's failure into the title and message texts written in showState.
     */
    private var failureFormatter: FailureFormatter = DefaultFailureFormatter
    /**
     * Holds one callback per state class, and registering again replaces the earlier one.
     */
    private val onSetupViewCallback = mutableMapOf<KClass<out DataState>, (View) -> Unit>()

    init {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        // Ordered maps keep processing in BLANK, EMPTY, LOADING, ERROR order, which is also the
        // order in which inflated layouts are added as children.
        val stateAttrMap = linkedMapOf(
            DataState.BLANK::class to R.styleable.DataContainer_dc_blankLayout,
            DataState.EMPTY::class to R.styleable.DataContainer_dc_emptyLayout,
            DataState.LOADING::class to R.styleable.DataContainer_dc_loadingLayout,
            DataState.ERROR::class to R.styleable.DataContainer_dc_errorLayout,
        )

        val viewAttrMap = linkedMapOf(
            DataState.BLANK::class to R.styleable.DataContainer_dc_blankView,
            DataState.EMPTY::class to R.styleable.DataContainer_dc_emptyView,
            DataState.LOADING::class to R.styleable.DataContainer_dc_loadingView,
            DataState.ERROR::class to R.styleable.DataContainer_dc_errorView
        )

        val inflater = LayoutInflater.from(context)
        val a = context.obtainStyledAttributes(attrs, R.styleable.DataContainer, 0, 0)

        stateAttrMap.forEach { (state, attr) ->
            a.getResourceId(attr, 0).takeIf { it != 0 }?.let { layoutId ->
                val layout = inflater.inflate(layoutId, null)
                // The layout is tagged before addView, so the override sees a tag and does not
                // mark it READY.
                layout.addStateTag(state)
                layout.isVisible = false
                addView(layout)
                // The -1 entry records that this state is already covered, so the view-id loop
                // below refuses a second source for it.
                stateViews[state] = -1
            }
        }

        viewAttrMap.forEach { (state, attr) ->
            a.getResourceId(attr, 0).takeIf { it != 0 }?.let {
                // For example, setting both dc_errorLayout and dc_errorView throws
                // IllegalArgumentException while the view is being constructed.
                require(!stateViews.containsKey(state)) { "Can't use view and layout for the same state ($state) together" }
                stateViews[state] = it
            }
        }

        // The TypedArray is recycled only after both loops have read from it.
        a.recycle()
    }

    // Tags every added child, including views inflated from xml, with its data state
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // The child is attached first, and tagging follows.
        super.addView(child, index, params)

        // add DataState tag on viewId matching
        stateViews.forEach { (state, viewId) ->
            if (viewId != -1 && viewId == child.id) {
                // -1 entries are skipped because inflated layouts have no id to match, and a child
                // whose id is named by several attributes collects all those states.
                child.addStateTag(state)
            }
        }

        // handle default case for inline ready state
        if (!stateViews.containsKey(DataState.READY::class) && !child.hasStateTag()) {
            // This runs after id matching, so only children with no state tag yet become READY; no
            // attribute here maps to READY, so the first check always passes.
            child.addStateTag(DataState.READY::class)
        }
    }

    fun setDataState(state: DataState?) {
        // A null state is ignored, and the current visibility stays as it is.
        state?.run { showState(this) }
    }

    /**
     * Returns true at the first visible child carrying the given class, and false when there is
     * none, including when the container has no children.
     */
    fun isDataStateVisible(stateCls: KClass<out DataState>): Boolean {
        repeat(childCount) { index ->
            val child = getChildAt(index)

            if (child.isVisible && child.hasStateTag(stateCls)) {
                return true
            }
        }

        return false
    }

    /**
     * The callback gets each child made visible for that state, every time that state is shown.
     */
    fun setOnSetupViewCallback(state: KClass<out DataState>, callback: (View) -> Unit) {
        onSetupViewCallback[state] = callback
    }

    private fun showState(state: DataState) {
        repeat(childCount) { index ->
            getChildAt(index).apply {
                // Untagged children stay visible in every state, and tagged ones are made
                // INVISIBLE, so hidden states keep their layout space; showing LOADING, for
                // example, hides a READY child and shows the loading layout.
                visibility = when {
                    hasStateTag() && !hasStateTag(state::class) -> View.INVISIBLE
                    else -> View.VISIBLE
                }

                if (isVisible) {
                    when (state) {
                        is DataState.ERROR -> {
                            // The error views are looked up inside each visible child, and a child
                            // without them is left unchanged.
                            findViewById<TextView>(R.id.DataContainerErrorTitle)
                                ?.apply { text = failureFormatter.formatTitle(context, state.failure) }
                            findViewById<TextView>(R.id.DataContainerErrorMessage)
                                ?.apply { text = failureFormatter.formatMessage(context, state.failure) }
                        }
                        else -> {}
                    }
                }

                if (isVisible) {
                    // The lookup is by exact class and runs after the error text is filled.
                    onSetupViewCallback[state::class]?.invoke(this)
                }
            }
        }
    }

    private fun View.addStateTag(state: KClass<out DataState>) {
        @Suppress("UNCHECKED_CAST")
        (getTag(R.id.DataContainerTag) as StateStore?)?.apply { add(state) } ?: run {
            setTag(R.id.DataContainerTag, StateStore().apply { add(state) })
        }
    }

    /**
     * Any tag stored under this key counts, whatever states it holds.
     */
    private fun View.hasStateTag(): Boolean = getTag(R.id.DataContainerTag) != null

    private fun View.hasStateTag(state: KClass<out DataState>): Boolean {
        @Suppress("UNCHECKED_CAST")
        return (getTag(R.id.DataContainerTag) as StateStore?)?.contains(state) ?: false
    }
}
