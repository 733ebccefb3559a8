/*
 * Compound view that only inflates view_order_cancel_button into itself as a ConstraintLayout and
 * adds no behavior of its own.
 */
package world.emop.cleaner.screens.order.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import world.emop.cleaner.R

class OrderCancelButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
  init {
    inflate(context, R.layout.view_order_cancel_button, this)
  }
}
