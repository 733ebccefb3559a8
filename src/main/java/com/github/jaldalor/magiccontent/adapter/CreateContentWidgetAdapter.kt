package com.github.jaldalor.magiccontent.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.github.jaldalor.magiccontent.ContentItem
import com.github.jaldalor.magiccontent.ContentWidget
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlin.reflect.full.createInstance
import timber.log.Timber

/**
 * Uses this fragment's child fragment manager and its own lifecycle.
 */
inline fun <reified I : ContentWidget, reified F : Fragment> Fragment.createContentWidgetAdapter(): AdapterDelegate<List<ContentItem>> {
    return createContentWidgetAdapter<I, F>(childFragmentManager, lifecycle)
}

inline fun <reified I : ContentWidget, reified F : Fragment> createContentWidgetAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
): AdapterDelegate<List<ContentItem>> {
    return object : AdapterDelegate<List<ContentItem>>() {
        override fun isForViewType(items: List<ContentItem>, position: Int): Boolean {
            return items[position] is I
        }

        override fun onBindViewHolder(
            items: List<ContentItem>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: List<Any>
        ) {
            //no-op
        }

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            log("onCreateViewHolder")
            val viewHolder = ContentWidgetViewHolder.create(parent)
            // The class-name tag lets a later holder reuse the fragment added by an earlier one.
            var fragment = fragmentManager.findFragmentByTag(F::class.java.name)

            if (fragment == null) {
                // createInstance throws unless F has a constructor callable without arguments.
                fragment = F::class.createInstance()
            }

            val view = fragment.view
            log("view ($view) " + view?.parent)
            if (!fragment.isAdded) {
                // A fragment not yet added is expected to have no view.
                if (view != null) throw IllegalStateException("view != null")
                // The callback is registered before the commit, so the view-created event cannot
                // be missed.
                addViewToHolderAsync(fragment, viewHolder)
                fragmentManager.commit {
                    add(fragment, F::class.java.name)
                }
            } else if (view != null) {
                addViewToHolder(view, viewHolder)
            } else {
                // Added but view not created yet, for example while the add transaction is still
                // pending.
                addViewToHolderAsync(fragment, viewHolder)
            }

            return viewHolder
        }

        // Waits for the fragment's view to be created, then moves it into the holder.
        private fun addViewToHolderAsync(fragment: Fragment, viewHolder: ContentWidgetViewHolder) {
            // The false flag limits callbacks to fragments of this manager, not nested children.
            fragmentManager.registerFragmentLifecycleCallbacks(object :
                FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(
                    fm: FragmentManager,
                    f: Fragment,
                    v: View,
                    savedInstanceState: Bundle?
                ) {
                    if (f == fragment) {
                        log("onFragmentViewCreated($f), " + v.parent)
                        // Unregistering on the first match stops later view recreations from being
                        // routed into this holder.
                        fm.unregisterFragmentLifecycleCallbacks(this)
                        addViewToHolder(v, viewHolder)
                    }
                }
            }, false)
        }

        fun addViewToHolder(view: View, viewHolder: ContentWidgetViewHolder) {
            val fl = viewHolder.container

            // The container holds at most one child, the fragment view.
            if (fl.childCount > 1) throw IllegalStateException("Design assumption violated.")

            if (view.parent == fl) return

            if (fl.childCount > 0) fl.removeAllViews()
            (view.parent as? ViewGroup)?.removeView(view)
            fl.addView(view)
        }

        fun log(message: String) {
            Timber.tag("contentWidgetAdapter").d(message)
        }
    }
}
