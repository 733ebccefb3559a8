/*
 * Data binding adapters that map layout attributes to view setters, listeners and visibility. Each
 * static method is picked by data binding from its attribute name and value type, and is called
 * again whenever the bound expression changes. No state is kept between calls.
 */
package world.emop.cleaner.common.binding

import android.graphics.PorterDuff
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import world.emop.cleaner.binding.MoneyFormatter
import world.emop.cleaner.core.utils.StringHolder
import world.emop.cleaner.data.Money
import world.emop.cleaner.screens.order.ui.view.InfoIconView

object CommonAdapters {

    @BindingAdapter("android:onClick")
    @JvmStatic
    fun onClick(view: View, runnable: Runnable?) {
        // A null Runnable removes any earlier listener, so a binding that becomes null leaves the
        // view with no click action.
        if (runnable == null) {
            view.setOnClickListener(null);
        } else {
            view.setOnClickListener { runnable.run() }
        }
    }

    @BindingAdapter("onRefreshListener")
    @JvmStatic
    fun onRefreshListener(view: SwipeRefreshLayout, runnable: Runnable?) {
        if (runnable == null) {
            view.setOnRefreshListener(null);
        } else {
            view.setOnRefreshListener { runnable.run() }
        }
    }

    @BindingAdapter("srcCompat")
    @JvmStatic
    fun srcCompat(view: ImageView, @DrawableRes resourceId: Int) {
        view.setImageResource(resourceId)
    }

    @BindingAdapter("backgroundTint")
    @JvmStatic
    fun backgroundTint(view: View, @ColorInt color: Int) {
        // Expects the view to have a background drawable; SRC mode replaces the drawable's pixels
        // with the color rather than blending.
        view.background.setColorFilter(color, PorterDuff.Mode.SRC);
    }

    @BindingAdapter("currentProgress", "maxProgress")
    @JvmStatic
    fun setProgress(view: CircularProgressIndicator, current: Double, max: Double){
        view.setProgress(current, max)
    }

    @BindingAdapter("html")
    @JvmStatic
    fun html(view: TextView, html: String?) {
        // A null string clears the text; the legacy mode separates block elements with blank
        // lines.
        view.text = html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        // Needed for links in the HTML to respond to taps; it is set even when the text is null.
        view.movementMethod = LinkMovementMethod.getInstance();
    }

    @BindingAdapter("money")
    @JvmStatic
    fun money(view: TextView, money: Money?) {
        view.text = money?.let { MoneyFormatter.format(view.context, it) }
    }

    @BindingAdapter("android:text")
    @JvmStatic
    fun androidText(view: InfoIconView, text: StringHolder?) {
        // A null holder, or a holder that yields null, shows an empty string.
        view.setText(text?.getText(view.resources)?.toString().orEmpty())
    }

    @BindingAdapter("invisible")
    @JvmStatic
    fun invisible(view: View, invisible: Boolean) {
        // INVISIBLE keeps the view's layout space, unlike the android:visibility adapter below,
        // which uses GONE.
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    @BindingAdapter("android:visibility")
    @JvmStatic
    fun visibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
