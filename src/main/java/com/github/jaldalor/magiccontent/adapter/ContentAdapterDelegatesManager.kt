/*
 * Fixes AdapterDelegatesManager to List<ContentItem>, passing the delegates through unchanged so
 * the adapter holds one typed manager.
 */
package com.github.jaldalor.magiccontent.adapter

import com.github.jaldalor.magiccontent.ContentItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

internal class ContentAdapterDelegatesManager(
        vararg delegates: AdapterDelegate<List<ContentItem>>
) : AdapterDelegatesManager<List<ContentItem>>(*delegates)
