/*
 * Supplies the custom binding attributes of the finance screens, turning a CleanerLevel, Money,
 * Instant, day count or level task item into a view's text, colours or background. Most text and
 * background adapters clear the view when their value is null, while the progress and button style
 * adapters do nothing on null and keep earlier colours. Money text goes through MoneyFormatter,
 * dates through CalendarFormatter after conversion to LocalDate, and strings carrying HTML are
 * parsed with HtmlCompat in legacy mode.
 */
package world.emop.cleaner.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import com.google.android.material.button.MaterialButton

import java.time.Instant
import java.util.Locale

import kotlin.Pair
import kotlin.jvm.JvmStatic

import world.emop.cleaner.CalendarFormatter
import world.emop.cleaner.R
import world.emop.cleaner.common.extensions.toLocalDate
import world.emop.cleaner.common.view.NoticeView
import world.emop.cleaner.data.CleanerLevel
import world.emop.cleaner.data.Money
import world.emop.cleaner.finance.ui.FinancePerformanceMonthFragment

object FinanceScreenBindings {
    @JvmStatic
    @BindingAdapter("financeBackground")
    fun financeBackground(view: View, level: CleanerLevel?) {
        // The gradient fades from the level colour at the top to the same RGB with alpha 0 at the
        // bottom; a null level removes the background.
        view.background = level?.let {
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    it.colorBackground,
                    Color.argb(
                        0,
                        Color.red(it.colorBackground),
                        Color.green(it.colorBackground),
                        Color.blue(it.colorBackground),
                    ),
                ),
            ).apply {
                // 77 of 255 makes the whole gradient about 30% opaque.
                alpha = 77
            }
        }
    }

    @JvmStatic
    @BindingAdapter("financeCleanerLevelStatus")
    fun financeCleanerLevelStatus(view: TextView, level: CleanerLevel?) {
        view.text = level?.let {
            view.context.getString(
                R.string.finance_screen_performance_month_page_cleaner_level_f,
                it.title.lowercase(Locale.ROOT),
            )
        }
        // With a null level the text is also null, and the colour becomes transparent instead of
        // keeping an earlier level's colour.
        view.setTextColor(level?.colorText ?: Color.TRANSPARENT)
    }

    @JvmStatic
    @BindingAdapter("financePayoutWeek")
    fun financePayoutWeek(view: TextView, week: Pair<Instant, Instant>?) {
        // Both ends of the week are shown as local dates through formatAsLocalDate, and the result
        // is parsed as HTML.
        view.text = week?.let {
            HtmlCompat.fromHtml(
                view.context.getString(
                    R.string.finance_screen_payout_week_f,
                    it.first.formatAsLocalDate(),
                    it.second.formatAsLocalDate(),
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )
        }
    }

    @JvmStatic
    @BindingAdapter("financeDepositNotice")
    fun financeDepositNotice(view: NoticeView, minDeposit: Money?) {
        view.setText(minDeposit?.let {
            HtmlCompat.fromHtml(
                view.context.getString(
                    R.string.finance_screen_deposit_page_deposit_info_notice_f,
                    MoneyFormatter.format(it),
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )
        })
    }

    @JvmStatic
    @BindingAdapter("android:text")
    fun money(view: TextView, money: Money?) {
        // Registered on android:text, so binding picks this adapter whenever the bound expression
        // is a Money; null clears the text.
        view.text = if (money != null) MoneyFormatter.format(view.context, money) else null
    }

    @JvmStatic
    @BindingAdapter("financeMembershipDuration")
    fun financeMembershipDuration(view: TextView, membershipDays: Int?) {
        // Worked example: 400 days gives years 1, months (400 % 365) / 31 = 1, days 400 - 365 - 31
        // = 4, so "1y 1m 4d"; 30 days gives only "30d".
        view.text = membershipDays?.let {
            // Approximation: 365-day years, 31-day months
            val years = it / 365
            val months = it % 365 / 31
            val days = (it - years * 365 - months * 31) % 31
            view.context.getString(
                R.string.finance_screen_performance_total_page_membership_duration_f,
                buildString {
                    if (years > 0) {
                        append("${years}y ")
                    }

                    // Once a larger unit is written, smaller ones are always written even when
                    // zero, so 365 days gives "1y 0m 0d"; 0 days gives an empty string.
                    if (isNotEmpty() || months > 0) {
                        append("${months}m ")
                    }

                    if (isNotEmpty() || days > 0) {
                        append("${days}d")
                    }
                }.trimEnd(),
            )
        }
    }

    @JvmStatic
    @BindingAdapter("financeNextPayoutDate")
    fun financeNextPayoutDate(view: TextView, date: Instant?) {
        view.text = date?.let {
            view.context.getString(
                R.string.finance_screen_next_payout_date_f,
                CalendarFormatter.formatDate(it.toLocalDate()),
            )
        }
    }

    @JvmStatic
    @BindingAdapter("financeNextPayoutAmount")
    fun financeNextPayoutAmount(view: TextView, amount: Money?) {
        // Unlike the other adapters, a null amount shows a "calculating" placeholder rather than
        // empty text.
        view.text = if (amount == null) {
            view.context.getString(R.string.finance_screen_next_payout_amount_calculating)
        } else {
            MoneyFormatter.format(amount)
        }
    }

    @JvmStatic
    @BindingAdapter("financeLevelCompleted")
    fun financeLevelCompleted(view: ImageView, level: CleanerLevel?) {
        // Draws an oval filled top to bottom from the level's background colour to its text
        // colour; a null level removes it.
        view.background = level?.let {
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    it.colorBackground,
                    it.colorText,
                ),
            ).also { drawable ->
                drawable.shape = GradientDrawable.OVAL
                // The white ring is R.dimen._2 wide, converted to whole pixels.
                drawable.setStroke(
                    view.context.resources.getDimensionPixelSize(R.dimen._2),
                    Color.WHITE,
                )
            }
        }
    }

    @JvmStatic
    @BindingAdapter("financeLevelProgress")
    fun financeLevelProgress(view: CircularProgressIndicator, level: CleanerLevel?) {
        // A null level leaves the indicator's current colours untouched.
        if (level != null) {
            view.setProgressColor(level.colorBackground)
            // 1: linear gradient
            view.setGradient(
                1,
                level.colorText,
            )
        }
    }

    @JvmStatic
    @BindingAdapter("financePerformanceButtonStyle")
    fun financePerformanceButtonStyle(view: MaterialButton, level: CleanerLevel?) {
        // Text and outline both take the level's text colour; a null level keeps the button's
        // current style.
        if (level != null) {
            view.setTextColor(level.colorText)
            view.strokeColor = ColorStateList.valueOf(level.colorText)
        }
    }

    @JvmStatic
    @BindingAdapter("financeLevelState")
    fun financeLevelState(view: TextView, item: FinancePerformanceMonthFragment.LevelTaskAdapterItem?) {
        view.text = item?.let {
            // A completed level shows a fixed label, otherwise the level's minOrders is filled
            // into the required-jobs string.
            if (it.isCompleted) {
                view.context.getString(R.string.finance_screen_performance_month_page_level_completed)
            } else {
                view.context.getString(
                    R.string.finance_screen_performance_month_page_level_require_jobs_f,
                    it.level.minOrders,
                )
            }
        }
    }

    @JvmStatic
    @BindingAdapter("financeLevelTarget")
    fun financeLevelTarget(view: TextView, item: FinancePerformanceMonthFragment.LevelTaskAdapterItem?) {
        view.text = item?.let {
            view.context.getString(
                R.string.finance_screen_performance_month_page_level_target_rate_f,
                MoneyFormatter.formatAsRate(view.context, it.level.pricePerHour),
            )
        }
    }

    /**
     * Used by financePayoutWeek so both week ends are converted and formatted the same way as
     * financeNextPayoutDate.
     */
    private fun Instant.formatAsLocalDate(): String {
        return CalendarFormatter.formatDate(toLocalDate())
    }
}
