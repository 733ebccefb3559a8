/*
 * Groups a cleaner's level, frozen flag, remaining freezes and completed order count.
 */
package world.emop.cleaner.data

class CleanerStatus(
    val level: CleanerLevel,
    val isFrozen: Boolean,
    val freezesAvailable: Int,
    val completedOrders: Int,
)
