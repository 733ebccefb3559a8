package world.emop.cleaner.screens.order.vm

import androidx.annotation.ColorInt

/**
 * Конфигурация для отрисовки бейджа с типом заказа
 */
class OrderTypeBadgeConfig(
    val title: String,
    @ColorInt val textColor: Int,
    @ColorInt val fillColor: Int,
)
