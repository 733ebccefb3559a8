/*
 * Holds an inclusive item index range, an optional background, and that background's margins.
 */
package com.github.jaldalor.magiccontent

import com.github.jaldalor.magiccontent.adapter.ContentBackground

class ContentItemGroup(
    val firstItemIndex: Int,
    val lastItemIndex: Int,
    val background: ContentBackground?,
    val backgroundMargins: ContentOffset?
)
