/*
 * Holds one order as an immutable data class: when and where the cleaning happens, its price,
 * duration, status, tasks, team and client. Two derived checks read only the task list, comparing
 * task ids against fixed values or a given item's id.
 */
package world.emop.cleaner.data

import java.time.Duration
import java.time.Instant
import world.emop.cleaner.screens.order.vm.OrderTypeBadgeConfig

data class Order(
    val id: OrderId,
    val datetime: Instant,
    val number: Long,
    val postcode: String,
    val address: String,
    val location: Location?,
    val cleanDuration: Duration,
    val cleanPrice: Money,
    val cleanDateTime: Instant,
    val tariffType: TariffType,
    val status: OrderStatus,
    val tariffSubType: TariffSubType?,
    val comment: String?,
    val pickupKeysComment: String?,
    val dirtLevel: Int,
    val tasks: List<CleanTask>,
    val team: List<Cleaner>,
    val cleanersRequired: Int?,
    val client: Client?,
    val zone: String?,
    val isStudio: Boolean,
    val isCarpetCleaning: Boolean,
    val isUpholsteryCleaning: Boolean,
    val subscriptionDetails: SubscriptionDetails? = null,
    val orderTypeBadge: OrderTypeBadgeConfig
) {

    // True when any task id falls into the set of tasks that need special equipment
    val specialEquipmentRequired: Boolean
        get() = tasks.any { task ->
            task.id == 23 ||
                task.id == 26 ||
                task.id == 32 ||
                task.id in 36 until 93
        }

    /**
     * Matches on id alone, so a task with id 5 counts for a CleanItem with id 5; an empty task
     * list gives false.
     */
    fun hasCleanItem(item: CleanItem): Boolean = tasks.firstOrNull { task -> task.id == item.id } != null
}
