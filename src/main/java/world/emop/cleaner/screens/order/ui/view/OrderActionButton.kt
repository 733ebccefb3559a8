/*
 * Swipe-to-confirm button. In swipe mode a press hides the title and shows an indicator that
 * follows the finger between the start and finish marks, and a release near the finish mark
 * triggers performClick. With swipeMode off, touches get the layout's normal handling. Color and
 * text are set from outside.
 */
package world.emop.cleaner.screens.order.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent

import com.facebook.shimmer.ShimmerFrameLayout

import world.emop.cleaner.databinding.ViewOrderActionButtonBinding

class OrderActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ShimmerFrameLayout(context, attrs) {
  private val binding = ViewOrderActionButtonBinding.inflate(LayoutInflater.from(context), this, true)

  private var startX: Float? = null
  private var dragOffsetX: Float = 0f
  private val threshold = 0.7

  /**
   * Null clears the background, otherwise the id is applied as a background resource.
   */
  fun setColor(colorId: Int?) {
    if (colorId == null) {
      background = null
      return
    }
    setBackgroundResource(colorId)
  }

  fun setText(text: CharSequence?) {
    binding.txtTitle.text = text
  }

  var swipeMode = true

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean {
    binding.apply {
      if (!swipeMode) return super.onTouchEvent(event)

      when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> {
          startX = event.x
          // The offset keeps the indicator where the finger grabbed it, since rawX plus this
          // offset equals viewStart.x at the moment of the press.
          dragOffsetX = viewStart.x - event.rawX
          txtTitle.visibility = GONE
          imgSwipeIndicator.visibility = VISIBLE
        }

        MotionEvent.ACTION_MOVE -> {
          val newX = event.rawX + dragOffsetX
          val minX = viewStart.x
          val maxX = viewFinish.x - imgSwipeIndicator.width

          // Clamped so the indicator's left edge stays at or after the start mark and its right
          // edge never passes the finish mark.
          imgSwipeIndicator.x = when {
            newX < minX -> minX
            newX > maxX -> maxX
            else -> newX
          }
        }

        // CANCEL shares the UP branch, so the title and indicator are reset on every release.
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
          // Released close enough to the finish mark counts as a click
          if (event.actionMasked == MotionEvent.ACTION_UP && (viewFinish.x - imgSwipeIndicator.x) < imgSwipeIndicator.width * 2) performClick()
          txtTitle.visibility = VISIBLE
          imgSwipeIndicator.visibility = GONE
          // Putting the indicator back at the start mark makes every new swipe begin from the
          // left.
          imgSwipeIndicator.x = viewStart.x
        }
      }

      // Consuming every event in swipe mode keeps MOVE and UP coming to this view after DOWN.
      return true
    }
  }
}
