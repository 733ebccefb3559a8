/*
 * Pairs the cleaner's current status with the full level list.
 */
package world.emop.cleaner.finance.uc

import world.emop.cleaner.data.CleanerLevel
import world.emop.cleaner.data.CleanerStatus

class CleanerStatusAndLevels(
  val status: CleanerStatus,
  val levels: List<CleanerLevel>,
)
