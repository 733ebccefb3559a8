/*
 * A FrameLayout overlay that inflates its own layout and switches between three states: hidden,
 * spinner, and the progressViewShit view. The constructor hides the nest container and applies
 * optional background and spinner colours from the ProgressView styleable. Callers then move
 * between states with showProgress, showNoDataBecauseError and hide, each of which sets the
 * visibility of all three children so that no earlier state leaks through.
 */
package world.emop.cleaner.progress

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import world.emop.cleaner.R
import world.emop.cleaner.databinding.ProgressViewBinding

class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : FrameLayout(context, attrs, defStyleAttr) {

  private val binding = ProgressViewBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Starts hidden, so an overlay placed in a layout shows nothing until showProgress or
   * showNoDataBecauseError is called.
   */
  init {
    binding.progressViewNest.visibility = View.GONE
    setAttributes(attrs, defStyleAttr)
  }

  private fun getAttrColor(tarr: TypedArray, res: Int): Int? {
    val value = TypedValue()
    tarr.getValue(res, value)
    if ((value.type >= TypedValue.TYPE_FIRST_COLOR_INT) && (value.type <= TypedValue.TYPE_LAST_COLOR_INT))
      return value.data
    else {
      return if (value.type == TypedValue.TYPE_REFERENCE)
        resources.getColor(value.resourceId)
      else
        null
    }
  }

  fun setAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
    val array = context.obtainStyledAttributes(attrs, R.styleable.ProgressView, defStyleAttr, 0)

    getAttrColor(array, R.styleable.ProgressView_backgroundColor)?.also {
      binding.progressViewNest.setBackgroundColor(it)
    }

    getAttrColor(array, R.styleable.ProgressView_spinnerColor)?.also {
      // SRC_IN tints only the spinner's opaque pixels.
      binding.progressViewBar.indeterminateDrawable.setColorFilter(it, PorterDuff.Mode.SRC_IN)
    }

    // Both colours must be read before recycling, since the TypedArray may not be used afterwards.
    array.recycle()
  }

  fun showProgress() {
    binding.progressViewShit.visibility = View.GONE
    binding.progressViewBar.visibility = View.VISIBLE
    binding.progressViewNest.visibility = View.VISIBLE
  }

  fun showNoDataBecauseError() {
    binding.progressViewShit.visibility = View.VISIBLE
    binding.progressViewBar.visibility = View.GONE
    binding.progressViewNest.visibility = View.VISIBLE
  }

  fun hide() {
    binding.progressViewShit.visibility = View.GONE
    binding.progressViewBar.visibility = View.GONE
    binding.progressViewNest.visibility = View.GONE
  }
}
