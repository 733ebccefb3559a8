/*
 * Describes a cleaning task with an optional count and optional list or chip display settings, and
 * derives whether it needs special equipment.
 */
package world.emop.cleaner.data

import world.emop.cleaner.screens.order.vm.CleanTaskChipConfig
import world.emop.cleaner.screens.order.vm.CleanTaskListConfig

class CleanTask(
    val id: Int,
    val title: String,
    val count: Int?,
    val listConfig: CleanTaskListConfig?,
    val chipConfig: CleanTaskChipConfig?,
)

// Task ids that need the cleaner to bring special equipment
val CleanTask.specialEquipmentRequired: Boolean
    get() {
        return when (id) {
            23,
            26,
            32,
                -> true

            in (36 until 93) -> true
            else -> false
        }
    }
