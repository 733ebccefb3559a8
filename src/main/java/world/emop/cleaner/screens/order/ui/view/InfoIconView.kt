/*
 * Info icon that opens a focusable popup with its message when clicked. The message comes from the
 * android:text attribute or from setText. The popup text is measured first. The popup goes below
 * the icon, or above it when the space beneath is too small. Its horizontal position follows where
 * the icon sits across the screen, and the arrow layer of the background is inset so it points at
 * the icon's center. The icon stays selected while the popup is open.
 */
package world.emop.cleaner.screens.order.ui.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import timber.log.Timber

import world.emop.cleaner.R
import uikit.R as UiKitR

class InfoIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
  private var message: String? = null

  init {
    scaleType = ScaleType.FIT_XY
    setImageResource(R.drawable.info_icon_x)

    // The message is read from the android:text styled attribute, and the typed array is recycled
    // right after.
    val attributes = context.obtainStyledAttributes(attrs, R.styleable.InfoIconView, 0, 0)
    message = attributes.getString(R.styleable.InfoIconView_android_text)
    attributes.recycle()

    setOnClickListener {
      showPopup()
    }
  }

  fun setText(text: String?) {
    this.message = text
  }

  private fun showPopup() {
    val anchorPosition = IntArray(2)
    getLocationInWindow(anchorPosition)

    val anchorX = anchorPosition[0]
    var anchorY = anchorPosition[1] + height

    val screenRect = Rect()
    getWindowVisibleDisplayFrame(screenRect)

    val screenWidth = screenRect.width()
    val screenHeight = screenRect.height()

    val inflater = LayoutInflater.from(context)
    val popupView = inflater.inflate(R.layout.view_info_icon_popup, null)

    (popupView as TextView).apply {
      text = message

      // Width is capped at three quarters of the visible frame width while height is left free, so
      // long text wraps and grows downward.
      val widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize((screenWidth * 0.75).toInt()), MeasureSpec.AT_MOST)
      val heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

      measure(widthMeasureSpec, heightMeasureSpec)
    }

    val popupWidth = popupView.measuredWidth
    val popupHeight = popupView.measuredHeight

    val popupWindow = PopupWindow(popupView, popupWidth, popupHeight, true)

    // anchorY starts at the icon's bottom edge, so the popup overflows when the space left below
    // it is less than its measured height.
    val isOverflowingBottom = screenHeight - anchorY < popupHeight

    val popupBackground = if (isOverflowingBottom) {
      // Moving up by the icon height plus the popup height places the popup's bottom edge on the
      // icon's top edge.
      anchorY -= (height + popupHeight)
      R.drawable.view_info_icon_popup_top_background
    } else {
      R.drawable.view_info_icon_popup_bottom_background
    }

    val background = (ContextCompat.getDrawable(context, popupBackground) as LayerDrawable)
    val arrow = background.findDrawableByLayerId(R.id.layerArrow)
    popupView.background = background

    val padding = resources.getDimensionPixelOffset(UiKitR.dimen.space16)
    val arrowWidth = arrow.intrinsicWidth
    val anchorCenter = anchorX + width / 2

    val maxPositionX = screenWidth - popupWidth
    // Scales the icon center across the range 0 to maxPositionX; e.g. screen 1000, popup 600 gives
    // max 400, a center at 500 gives x 200 (popup centered), a center at 100 gives x 40.
    val proportionalPositionX = (anchorCenter.toFloat() / screenWidth * maxPositionX).toInt()

    Timber.d("proportionalPositionX: $proportionalPositionX, anchorX: $anchorX, maxPositionX = ${maxPositionX - padding}")

    // Offset of the arrow inside the popup so its middle sits on the icon center; e.g. center 500,
    // popup x 200, arrow width 20 gives start 290 and end 600 - 290 - 20 = 290.
    val arrowStart = (anchorCenter - proportionalPositionX - arrowWidth / 2)
    val arrowEnd = popupWidth - arrowStart - arrowWidth

    (0 until background.numberOfLayers).forEach { index ->
      val drawable = background.getDrawable(index)

      // The arrow layer is matched by instance against the drawable found by its layer id.
      if (drawable == arrow) {
        background.setLayerInset(index, arrowStart, 0, arrowEnd, 0)
      }
    }

    popupWindow.showAtLocation(
      this@InfoIconView,
      Gravity.NO_GRAVITY,
      proportionalPositionX,
      anchorY
    )

    isSelected = true

    popupWindow.setOnDismissListener {
      isSelected = false
    }
  }
}
