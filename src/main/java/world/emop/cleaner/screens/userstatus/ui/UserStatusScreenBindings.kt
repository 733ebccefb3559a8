/*
 * Data binding adapters that colour the user status screen from a CleanerLevel and format the
 * rating and avatar. Each is a static method, so generated binding code can call it for the
 * attribute named in its annotation. A null level is handled differently per adapter: the status
 * text is cleared, the toolbar keeps its current background, and the header loses its background.
 */
package world.emop.cleaner.screens.userstatus.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso
import world.emop.cleaner.R
import world.emop.cleaner.data.CleanerLevel

object UserStatusScreenBindings {

    @BindingAdapter("userStatusCleanerLevelStatus")
    @JvmStatic
    fun userStatusCleanerLevelStatus(
            view: TextView,
            level: CleanerLevel?
    ) {
        // With a null level the text becomes null and is cleared; otherwise the title is
        // lowercased, e.g. "SILVER" becomes "silver", before insertion.
        view.text = level?.let {
            view.context.getString(
                R.string.user_status_screen_cleaner_level_f,
                it.title.lowercase()
            )
        }

        // Colour 0 is fully transparent ARGB, so a null level leaves the text invisible.
        view.setTextColor(level?.colorText ?: 0)
    }

    @BindingAdapter("userStatusToolbarBackground")
    @JvmStatic
    fun userStatusToolbarBackground(
            view: View,
            level: CleanerLevel?
    ) {
        // A null level skips the call, leaving any earlier background in place.
        level?.apply {
            view.setBackgroundColor(colorBackground)
        }
    }

    @BindingAdapter("userStatusHeaderBackground")
    @JvmStatic
    fun userStatusHeaderBackground(view: View, level: CleanerLevel?) {
        view.background = level
                ?.run {
                    // Same RGB at full and zero alpha, e.g. 0xFF3366CC and 0x003366CC, so the
                    // header fades from the level colour to transparent.
                    val colors = intArrayOf(
                            colorBackground,
                            Color.argb(
                                    0,
                                    Color.red(colorBackground),
                                    Color.green(colorBackground),
                                    Color.blue(colorBackground)
                            )

                    )
                    // Runs top to bottom; a null level yields a null background.
                    return@run GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            colors
                    )
                }
    }

    @BindingAdapter("userStatusRating")
    @JvmStatic
    fun userStatusRating(
            view: TextView,
            rating: Float?
    ) {
        /**
         * Show two decimals only.
         */
        view.text = rating?.let {
            // Formats in the default locale with half-up rounding, e.g. 4.567 becomes "4.57", or
            // "4,57" where a comma is the decimal separator.
            String.format("%.2f", it)
        }
    }

    @BindingAdapter("userStatusAvatar")
    @JvmStatic
    fun userStatusAvatar(
            view: ImageView,
            avatar: String?
    ) {
        // Returns without touching the view, so the previous image stays and no placeholder is
        // set.
        if (avatar.isNullOrEmpty()) {
            return
        }

        // Shows ic_user while loading and on failure; fit waits for the view size and centerInside
        // scales the image within it.
        Picasso.with(view.context)
                .load(avatar)
                .noFade()
                .placeholder(R.drawable.ic_user)
                .error(R.drawable.ic_user)
                .fit()
                .centerInside()
                .into(view)
    }
}
