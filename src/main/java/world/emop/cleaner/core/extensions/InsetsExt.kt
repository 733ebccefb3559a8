package world.emop.cleaner.core.extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Applies the top system bar inset to this view's padding.
 *
 * Use this extension when you want to adjust the view's padding
 * to avoid overlapping with the system status bar (top inset).
 *
 * This method listens for window insets and updates the padding
 * of this view accordingly, preserving left, right, and bottom padding.
 *
 * Example use case:
 * Top bars (e.g., headers, existing padding...) that shouldn't be pushed down,
 * but padding value should be increased or decreased because of the insets.
 *
 * Note: This view must be laid out and attached to the window.
 */
fun View.applyTopInsetAsPadding() {
    // The listener runs on every insets dispatch, such as rotation, so the value follows the
    // current bar height. A later listener on this view replaces this one.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val top = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top

        // Top padding becomes the inset itself, not the inset added to it, so any top padding from
        // the layout is overwritten. Left, right and bottom keep their values.
        view.updatePadding(top = top)
        // Insets are returned unconsumed so child views still receive them.
        windowInsets
    }
}

/**
 * Applies the top system bar inset to this view's top margin.
 *
 * Use this extension when you want to adjust the view's top margin
 * to avoid overlapping with the system status bar (top inset).
 *
 * This method listens for window insets and updates the [ViewGroup.MarginLayoutParams.topMargin]
 * of this view accordingly, preserving existing left, right, and bottom margins.
 *
 * Example use case:
 * A top navigation bar or floating element that should be pushed down
 * to avoid being hidden behind the status bar on edge-to-edge screens.
 *
 * Note:
 * - This view must be attached to the window and have [ViewGroup.MarginLayoutParams] as its layout params.
 */
fun View.applyTopInsetAsMargin() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val top = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        // This cast throws if the parent supplies layout params that are not MarginLayoutParams.
        val lm = view.layoutParams as ViewGroup.MarginLayoutParams
        lm.topMargin = top
        // Reassigning layoutParams requests a new layout, so the changed margin takes effect.
        view.layoutParams = lm
        windowInsets
    }
}
