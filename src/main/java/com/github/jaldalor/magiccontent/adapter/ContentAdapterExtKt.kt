/*
 * Builds a ContentAdapter for a Fragment. The lambda reads viewLifecycleOwner on every call, which
 * throws while the fragment has no view.
 */
package com.github.jaldalor.magiccontent.adapter

import androidx.fragment.app.Fragment
import com.github.jaldalor.magiccontent.ContentItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

fun Fragment.contentAdapter(
        vararg delegates: AdapterDelegate<List<ContentItem>>
) = ContentAdapter(*delegates) {
    this@contentAdapter.viewLifecycleOwner
}
