/*
 * Builds adapter delegates that inflate a ViewBinding through its static inflate method, which is
 * found by reflection and cached per binding class. Each delegate matches items by their reified
 * type.
 */
package com.github.jaldalor.magiccontent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.github.jaldalor.magiccontent.ContentItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import java.lang.reflect.Method

private val inflateMethodsCache = mutableMapOf<Class<out ViewBinding>, Method>()

// Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean) once per binding class.
fun findInflateMethod(cls: Class<out ViewBinding>): Method =
    inflateMethodsCache.getOrPut(cls) {
        // Boolean::class.java is the primitive boolean type, which matches the generated
        // signature; if the method is missing, NoSuchMethodException is thrown.
        val inflate = cls.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java,
        )
        return@getOrPut inflate
    }

inline fun <reified I : ContentItem, reified V : ViewBinding> createContentItemAdapter(
    noinline block: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit = {},
): AdapterDelegate<List<ContentItem>> {
    // Resolved once per delegate, then reused for every view it inflates.
    val method = findInflateMethod(V::class.java)
    // A null receiver invokes the static method, and false leaves attaching to the parent to
    // RecyclerView.
    return adapterDelegateViewBinding<I, ContentItem, V>(
        { layoutInflater, parent ->
            method(null, layoutInflater, parent, false) as V
        },
        { item, _, _ -> item is I },
        { parent -> LayoutInflater.from(parent.context) },
        block,
    )
}

/**
 * Throws ClassCastException unless the bound adapter is a ContentAdapter.
 */
val AdapterDelegateViewBindingViewHolder<out ContentItem, *>.lifecycleOwner: LifecycleOwner
    get() = (bindingAdapter as ContentAdapter).lifecycleOwner
