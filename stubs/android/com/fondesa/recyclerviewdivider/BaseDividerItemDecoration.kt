// Stand-in for com.fondesa:recycler-view-divider (not served by the registry): the decoration type
// that DividerBuilder.build() returns. Only the members the app calls.
package com.fondesa.recyclerviewdivider

import androidx.recyclerview.widget.RecyclerView

abstract class BaseDividerItemDecoration : RecyclerView.ItemDecoration()
