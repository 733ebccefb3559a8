/*
 * Two-way data binding for the rating attribute. setValue pushes the model value into the bar. The
 * change listener tells data binding the rating changed, and data binding then reads it back
 * through getValue.
 */
package world.emop.cleaner.common.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.iarcuschin.simpleratingbar.SimpleRatingBar

object SimpleRatingBarAdapter {

    @BindingAdapter("ratingAttrChanged")
    @JvmStatic
    fun setValueChangeListener(view: SimpleRatingBar, listener: InverseBindingListener?) {
      // A null listener leaves any listener set earlier in place.
      listener?.let {
        view.setOnRatingBarChangeListener { _, _, _ -> listener.onChange() }
      }
    }

    @BindingAdapter("rating")
    @JvmStatic
    fun setValue(view: SimpleRatingBar, value: Float?) {
        // A null model value shows zero.
        view.rating = value ?: 0f
    }

    @InverseBindingAdapter(attribute = "rating")
    @JvmStatic
    fun getValue(view: SimpleRatingBar): Float {
        return view.rating
    }
}
