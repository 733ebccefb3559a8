/*
 * Data binding adapters that turn an Order and its parts into text, colours, visibility and child
 * views on order screens. Layouts call the public adapters by attribute name. Most of them map an
 * order's status, tariff or history flag to string and colour resources, then hand those to the
 * private helpers, which resolve the resources and apply them as PorterDuff colour filters on view
 * backgrounds. A null input usually clears the text or filter, or hides the view. The task-group
 * adapters inflate one child binding per list item into a LinearLayout, and each child gets a top
 * margin.
 */
package world.emop.cleaner.binding

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.card.MaterialCardView

import java.time.Duration
import java.time.Instant
import java.time.format.DateTimeFormatter

import world.emop.cleaner.CalendarFormatter
import world.emop.cleaner.R
import world.emop.cleaner.core.utils.StringHolder
import world.emop.cleaner.data.Order
import world.emop.cleaner.data.OrderStatus
import world.emop.cleaner.data.TariffSubType
import world.emop.cleaner.data.TariffType
import world.emop.cleaner.databinding.ViewOrderTaksGroupItemBinding
import world.emop.cleaner.databinding.ViewOrderTaskGroupBinding
import world.emop.cleaner.screens.order.ui.view.OrderActionButton
import world.emop.cleaner.screens.order.ui.view.OrderTaskGroupModel
import world.emop.cleaner.screens.order.vm.CleanTaskChipConfig
import world.emop.cleaner.screens.order.vm.OrderTypeBadgeConfig

/**
 * Holds only static binding adapters and their private helpers, so layouts can call them without
 * an instance.
 */
object OrderBindings {

    private val dateTimeFormatterCache = mutableMapOf<String, DateTimeFormatter>()

    @JvmStatic
    @BindingAdapter("orderDateTime")
    fun TextView.dateTime(order: Order?) {
        // A null order sets the text to null. History orders get the full date format and all
        // other orders get the short one.
        text = order?.run {
            if (order.id.isHistory) {
                CalendarFormatter.formatOrderDateFull(order.datetime)
            }
            else {
                CalendarFormatter.formatOrderDate(order.datetime)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("orderCleanDateTime")
    fun TextView.cleanDateTime(order: Order?) {
        // Null when either the order or its clean time is missing, which leaves the view empty.
        text = order?.cleanDateTime?.let { CalendarFormatter.formatOrderDateFull(it) }
    }

    @JvmStatic
    @BindingAdapter("orderSubscriptionDateTime")
    fun TextView.subscriptionDateTime(instant: Instant?) {
        text = instant?.let { CalendarFormatter.formatOrderDateFull(it) }
    }

    @JvmStatic
    @BindingAdapter("orderDirtLevel")
    fun TextView.dirtLevel(order: Order?) {
        // Each dirt level, 1 to 3, maps to a label and a colour. Any other level, or a null order,
        // takes the else branch below.
        val attr = order?.let {
            when (it.dirtLevel) {
                1 -> R.string.order_dirt_level_light to R.color.dirt_level_1
                2 -> R.string.order_dirt_level_medium to R.color.dirt_level_2
                3 -> R.string.order_dirt_level_heavy to R.color.dirt_level_3
                else -> null
            }
        }
        // SRC mode replaces every background pixel with the colour, alpha included, so the tint
        // ignores the drawable's own transparency. Clearing the filter in the else branch keeps a
        // recycled view from showing the last order's colour.
        if (attr != null) {
            setText(attr.first)
            background.setColorFilter(
                ResourcesCompat.getColor(resources, attr.second, null),
                PorterDuff.Mode.SRC
            )
        } else {
            text = null
            background.clearColorFilter()
        }
    }

    @JvmStatic
    @BindingAdapter("orderAddress")
    fun TextView.address(order: Order?) {
        // The span covers only the postcode characters. For example, postcode "ab1 2cd" becomes
        // "AB1 2CD" styled over 0..7, and the space and address that follow stay plain. With
        // EXCLUSIVE_EXCLUSIVE, text appended after the span does not take on the postcode style.
        val postcodeStyle = TextAppearanceSpan(context, R.style.OrderPostCode)
        val full = order?.let {
            SpannableStringBuilder().apply {
                append(it.postcode.uppercase())
                setSpan(postcodeStyle, 0, it.postcode.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(" ")
                append(it.address)
            }
        }
        text = full
    }

    @JvmStatic
    @BindingAdapter("orderLocation")
    fun View.location(order: Order?) {
        // True only for a non-null order that is not history, so a null order or a past order
        // hides the button.
        val refreshable = order?.id?.isHistory == false
        visibility = if (refreshable) View.VISIBLE else View.GONE
        // The listener captures this binding's order. A click with a null order does nothing.
        setOnClickListener {
            order?.let {
                // Opens a map app searching for the order's address
                val location = Uri.Builder()
                    .scheme("geo")
                    .path("0,0")
                    .appendQueryParameter("q", "${it.postcode}, ${it.address}")
                    .build()
                // The geo URI with a q parameter asks any app that handles map URIs to search for
                // "postcode, address"; 0,0 is the placeholder position that such a query form
                // requires.
                val intent = Intent(Intent.ACTION_VIEW, location)
                context.startActivity(intent)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("orderCleanDuration")
    fun TextView.cleanDuration(value: Duration?) {
        // Minutes are what remains after whole hours. For example, 95 minutes gives hours 1 and
        // minutes 35, so the text is the hours string, a space, then the minutes string. A zero or
        // sub-minute duration gives an empty string, not null.
        text = value?.let {
            val hours = it.toHours()
            // Subtracting 60 per whole hour keeps the minute part between 0 and 59.
            val minutes = it.toMinutes() - 60 * hours
            buildString {
                if (hours > 0) {
                    append(context.getString(R.string.order_duration_hours_f, hours))
                }
                if (minutes > 0) {
                    if (isNotEmpty()) {
                        append(" ")
                    }
                    append(context.getString(R.string.order_duration_minutes_f, minutes))
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("orderCleanPrice")
    fun TextView.cleanPrice(order: Order?) {
        // A null order or a null price leaves the text null; otherwise MoneyFormatter builds the
        // displayed amount.
        text = order?.cleanPrice?.let {
            MoneyFormatter.format(context, it)
        }
    }

    @JvmStatic
    @BindingAdapter("orderStatus")
    fun TextView.status(order: Order?) {
        // The when covers every OrderStatus value, so it needs no else branch and every status
        // gets its own label.
        text = order?.run {
            context.getString(
                when (status) {
                    OrderStatus.NEW -> R.string.order_status_new
                    OrderStatus.RENEW -> R.string.order_status_renew
                    OrderStatus.CANCELLED_BY_CLEANER -> R.string.order_status_cancelled_by_cleaner
                    OrderStatus.CANCELLED_BY_SYSTEM -> R.string.order_status_cancelled_by_system
                    OrderStatus.CANCELLED_BY_SYSTEM2 -> R.string.order_status_cancelled_by_system_2
                    OrderStatus.CANCELLED_BY_SYSTEM3 -> R.string.order_status_cancelled_by_system_3
                    OrderStatus.CANCELLED_BY_SYSTEM_NO_ORDER_PICKUP -> R.string.order_status_cancelled_by_system_no_order_pickup
                    OrderStatus.CANCELLED_BY_USER -> R.string.order_status_cancelled_by_customer
                    OrderStatus.CHANGED_BY_USER_CLOSED -> R.string.order_status_rescheduled
                    OrderStatus.CHANGED_BY_USER_WAITING_CONFIRMATION -> R.string.order_status_changed
                    OrderStatus.CONFIRMED -> R.string.order_status_confirmed
                    OrderStatus.ON_MY_WAY -> R.string.order_status_on_my_way
                    OrderStatus.ACTIVE -> R.string.order_status_active
                    OrderStatus.CLOSED -> R.string.order_status_closed
                    OrderStatus.CLOSED_BY_THE_SYSTEM -> R.string.order_status_closed_by_the_system
                    OrderStatus.FINISHED -> R.string.order_status_finished
                    OrderStatus.CUSTOMER_NO_SHOW -> R.string.order_status_customer_no_show
                    OrderStatus.CANCELLED_BY_PARTNER -> R.string.order_status_cancelled_by_partner
                    OrderStatus.CANCELLED_DUE_TO_PARTNER_DEACTIVATION -> R.string.order_status_cancelled_due_to_partner_deactivation
                    OrderStatus.CANCELLED_DUE_TO_ORDER_RESTORING -> R.string.order_status_cancelled_due_to_order_restoring
                    OrderStatus.CANCELLED_BY_ADMIN -> R.string.order_status_cancelled_by_admin
                    OrderStatus.UNKNOWN -> R.string.order_status_unknown
                }
            )
        }
        // A null order counts as not history and gets the active colour.
        val color = when (order?.id?.isHistory == true) {
            true -> R.color.order_status_history
            false -> R.color.order_status_active
        }
        // Index 0 is the left compound drawable. When there is none, the safe call skips the tint.
        compoundDrawables[0]?.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(context, color),
            PorterDuff.Mode.SRC
        )
    }

    @JvmStatic
    @BindingAdapter("orderCard")
    fun MaterialCardView.orderCard(order: Order?) {
        // Branch order sets priority. History always wins and leaves no stroke, carpet or
        // upholstery come before tariff type, and SAME_DAY comes before the sub-types. For
        // example, a same-day order with sub-type URGENT gets the today stroke, not the urgent
        // one.
        val color = when {
            order?.id?.isHistory == true -> null
            order?.isCarpetCleaning == true -> R.color.tariff_carpet_or_upholstery_stroke
            order?.isUpholsteryCleaning == true -> R.color.tariff_carpet_or_upholstery_stroke
            order?.tariffType == TariffType.SAME_DAY -> R.color.tariff_today_stroke
            order?.tariffSubType == TariffSubType.URGENT -> R.color.tariff_urgent_stroke
            order?.tariffSubType == TariffSubType.FRESH -> R.color.tariff_fresh_stroke
            else -> null
        }
        // No matching case gives a transparent stroke rather than the card's default.
        strokeColor = color?.let { ContextCompat.getColor(context, it) } ?: Color.TRANSPARENT
    }

    @JvmStatic
    @BindingAdapter("orderCardPanel")
    fun View.orderCardPanel(order: Order?) {
        // Same priority as the card stroke above, but with the panel colours.
        val color = when {
            order?.id?.isHistory == true -> null
            order?.isCarpetCleaning == true -> R.color.tariff_carpet_or_upholstery_panel
            order?.isUpholsteryCleaning == true -> R.color.tariff_carpet_or_upholstery_panel
            order?.tariffType == TariffType.SAME_DAY -> R.color.tariff_today_panel
            order?.tariffSubType == TariffSubType.URGENT -> R.color.tariff_urgent_panel
            order?.tariffSubType == TariffSubType.FRESH -> R.color.tariff_fresh_panel
            else -> null
        }
        // A null colour clears the background filter, so history and plain orders show the
        // untinted panel.
        setBackgroundColorFilter(color)
    }

    @JvmStatic
    @BindingAdapter("orderTypeBadge")
    fun TextView.orderTypeBadge(config: OrderTypeBadgeConfig?) {
        // Hides the badge and leaves its text and colours as they were when no config is bound.
        visibility = if (config != null) View.VISIBLE else View.GONE
        if (config == null) {
            return
        }
        text = config.title
        setTextColor(config.textColor)
        // The config already holds a resolved colour int, so it goes to the raw helper and skips
        // resource lookup.
        setBackgroundColorFilterRaw(config.fillColor)
    }

    @JvmStatic
    @BindingAdapter("orderTariffSubTypeBadge")
    fun TextView.orderTariffSubTypeBadge(order: Order?) {
        // Shown at first for any non-null order. The final visibility below then decides by
        // whether a title was found.
        visibility = if (order != null) View.VISIBLE else View.GONE
        if (order == null) {
            return
        }
        // Each branch yields title, text colour and background colour resources together, and a
        // triple of nulls means no badge.
        val (titleId, textColorId, backgroundColorId) = if (order.isCarpetCleaning || order.isUpholsteryCleaning) {
            // Carpet and upholstery orders get no sub-type badge
            Triple(null, null, null)
        } else when (order.tariffSubType) {
            // The badge fill uses the stroke colour, so it matches the card outline set by
            // orderCard.
            TariffSubType.URGENT -> Triple(
                R.string.order_badge_urgent,
                R.color.tariff_urgent_text,
                R.color.tariff_urgent_stroke
            )
            TariffSubType.FRESH -> Triple(
                R.string.order_badge_fresh,
                R.color.tariff_fresh_text,
                R.color.tariff_fresh_stroke
            )
            else -> Triple(null, null, null)
        }
        // With no title, the old text and colours stay in place, but the badge is hidden below so
        // they never show.
        if (titleId != null) {
            setText(titleId)
            setTextColor(this, textColorId)
            setBackgroundColorFilter(backgroundColorId)
        }
        // History orders keep their badge but fade it to 35 percent opacity.
        alpha = if (order.id.isHistory) 0.35f else 1.0f
        visibility = if (titleId == null) View.GONE else View.VISIBLE
    }

    /**
     * Same attribute as the Order overload; data binding picks between the two by the bound
     * value's type. This one has no history fading and no carpet or upholstery check.
     */
    @JvmStatic
    @BindingAdapter("orderTariffSubTypeBadge")
    fun TextView.orderTariffSubTypeBadge(tariffSubType: TariffSubType?) {
        val (titleId, textColorId, backgroundColorId) = when (tariffSubType) {
            TariffSubType.URGENT -> Triple(
                R.string.order_badge_urgent,
                R.color.tariff_urgent_text,
                R.color.tariff_urgent_stroke
            )
            TariffSubType.FRESH -> Triple(
                R.string.order_badge_fresh,
                R.color.tariff_fresh_text,
                R.color.tariff_fresh_stroke
            )
            else -> Triple(null, null, null)
        }
        if (titleId != null) {
            setText(titleId)
            setTextColor(this, textColorId)
            setBackgroundColorFilter(backgroundColorId)
        }
        // Only URGENT and FRESH leave the badge visible; null and every other sub-type hide it.
        visibility = if (titleId == null) View.GONE else View.VISIBLE
    }

    /**
     * A null id sets the text to null rather than looking up a resource.
     */
    private fun setText(textView: TextView, stringId: Int?) {
        val text = stringId?.let { textView.context.getString(stringId) }
        textView.text = text
    }

    private fun setTextColor(textView: TextView, colorId: Int?) {
        // A null id falls back to the transparent colour resource, which makes the text invisible.
        textView.setTextColor(ContextCompat.getColor(textView.context, colorId ?: R.color.transparent))
    }

    /**
     * Turns a colour resource id into a colour int; null passes through to clear the filter.
     */
    private fun View.setBackgroundColorFilter(@ColorRes colorId: Int?) {
        val color = colorId?.let { ContextCompat.getColor(context, colorId)}
        setBackgroundColorFilterRaw(color)
    }

    /**
     * SRC_IN keeps the drawable's own alpha and shape and swaps only its colour, unlike the SRC
     * mode used in dirtLevel and status. A null colour removes any earlier filter.
     */
    private fun View.setBackgroundColorFilterRaw(@ColorInt color: Int?) {
        background.colorFilter = color?.let { mColor ->
            PorterDuffColorFilter(mColor, PorterDuff.Mode.SRC_IN)
        }
    }

    @JvmStatic
    @BindingAdapter("orderTariffSubTypeBackground")
    fun View.orderTariffSubTypeBackground(tariffSubType: TariffSubType?) {
        // Only URGENT and FRESH tint the panel; anything else clears it.
        val backgroundColorId = when (tariffSubType) {
            TariffSubType.URGENT -> R.color.tariff_urgent_panel
            TariffSubType.FRESH -> R.color.tariff_fresh_panel
            else -> null
        }
        setBackgroundColorFilter(backgroundColorId)
    }

    @JvmStatic
    @BindingAdapter("orderCleanOptionChip")
    fun TextView.orderCleanOptionChip(config: CleanTaskChipConfig) {
        text = config.title

        // Marked chips use the strong body drawable. Each layer found by id is tinted with SRC_IN,
        // and a null fill or stroke clears that layer's filter. A drawable that is not a
        // LayerDrawable is set untinted.
        val treatDrawable = ContextCompat.getDrawable(
            context,
            if (config.mark) R.drawable.clean_option_chip_body_strong else R.drawable.clean_option_chip_body
        )
        (treatDrawable as? LayerDrawable)?.let { layers ->
            layers.findDrawableByLayerId(R.id.clean_option_chip_body_fill)?.colorFilter =
                config.fillColor?.let { PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN) }
            // The stroke colour is reused for the mark icon below, so the outline and icon always
            // match.
            layers.findDrawableByLayerId(R.id.clean_option_chip_body_stroke)?.colorFilter =
                config.strokeColor?.let { PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN) }
        }
        // A fresh drawable goes in on every bind, replacing whatever background was there before.
        background = treatDrawable

        // Only marked chips get a start drawable, which is relative, so it appears on the right in
        // RTL layouts. Unmarked chips have all compound drawables cleared, so a recycled view
        // never keeps an old mark.
        if (config.mark) {
            val markDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.clean_option_chip_mark
            )
            (markDrawable as? LayerDrawable)?.findDrawableByLayerId(R.id.clean_option_chip_mark_icon)?.colorFilter =
                config.strokeColor?.let { PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN) }
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                this,
                /* start = */ markDrawable,
                /* top = */ null,
                /* end = */ null,
                /* bottom = */ null
            )
        } else {
            // Clearing all four positions also removes any drawable left over from an earlier
            // bind.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, null, null, null, null)
        }
    }

    @JvmStatic
    @BindingAdapter("orderTaskGroupItems")
    fun LinearLayout.orderTaskGroupItems(items: List<OrderTaskGroupModel.Item>) {
        // Removing the old children first keeps a rebind from adding copies of the same items.
        removeAllViews()
        items.forEach { item ->
            ViewOrderTaksGroupItemBinding.inflate(LayoutInflater.from(context), this, true).apply {
                title = item.title
                count = item.count
                // Because the binding attaches to this layout, the parent has already set the
                // root's layout params, and these are margin params, so the margin can be set in
                // place.
                root.setTopMargin(uikit.R.dimen.space12)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("orderTaskGroups")
    fun LinearLayout.orderTaskGroups(items: List<OrderTaskGroupModel>) {
        // Same rebuild steps as orderTaskGroupItems, but each child binds a whole group model.
        removeAllViews()
        items.forEach { item ->
            ViewOrderTaskGroupBinding.inflate(LayoutInflater.from(context), this, true).apply {
                model = item
                root.setTopMargin(uikit.R.dimen.space12)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("android:text")
    fun OrderActionButton.androidText(title: StringHolder?) {
        // A null holder passes null text to the button.
        setText(title?.getText(resources))
    }

    private fun View.setTopMargin(resourceId: Int) {
        // Views whose layout params do not support margins are left unchanged.
        val layoutParams = layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.topMargin = resources.getDimensionPixelSize(resourceId)
    }
}
