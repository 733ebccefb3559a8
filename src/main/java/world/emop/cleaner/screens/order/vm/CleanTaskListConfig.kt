/*
 * Task table row data: a title plus optional count, service and fiber text.
 */
package world.emop.cleaner.screens.order.vm

class CleanTaskListConfig(
    val title: String,
    val count: Int?,
    val service: String?,
    val fiber: String?,
)
