/*
 * Turns a level-info response into domain objects. Each API level becomes a CleanerLevel with its
 * hourly price in the response currency and display colors chosen by id. The level whose id
 * matches the cleaner's level then supplies the status.
 */
package world.emop.cleaner.finance.uc

import android.graphics.Color

import kotlin.math.max

import world.emop.cleaner.data.CleanerLevel
import world.emop.cleaner.data.CleanerStatus
import world.emop.cleaner.data.Money
import world.emop.cleaner.finance.FinanceApi.GetLevelInfoResponse

fun GetLevelInfoResponse.toCleanerStatusAndLevels(): CleanerStatusAndLevels {
  // Colors are keyed by level id. Any id other than 1, 2 or 3 falls back to the colors for id 1.
  val colors = mapOf(1 to Color.parseColor("#C27A33"), 2 to Color.parseColor("#4E5863"), 3 to Color.parseColor("#E1AA04"))
  val backgrounds = mapOf(1 to Color.parseColor("#EBD3BC"), 2 to Color.parseColor("#C9D1D8"), 3 to Color.parseColor("#F5E3AD"))

  val levels = this.levels.map { CleanerLevel(
    id = it.id,
    title = it.name,
    minOrders = it.minOrders,
    pricePerHour = Money(it.pricePerHour, this.currency),
    colorText = colors[it.id] ?: colors.getValue(1),
    colorBackground = backgrounds[it.id] ?: backgrounds.getValue(1),
  ) }

  return CleanerStatusAndLevels(
    status = levels.first { it.id == this.cleanerLevel }.let {
      CleanerStatus(
        level = it, isFrozen = if (this.freezeStatus > 0) true else false,
        freezesAvailable = max(0, this.maxFreezeCount - this.usedFreezeCount),
        completedOrders = this.completedOrders,
      )
    },
    levels = levels,
  )
}
