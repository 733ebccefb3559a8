/*
 * Models one month's performance as exactly two progress tasks plus a separate completion bonus,
 * and counts how many tasks have reached their targets.
 */
package world.emop.cleaner.finance.data

class PerformanceMonth(
    val task1: Task,
    val task2: Task,
    val completeBonus: Double
) {
    /**
     * Ranges 0 to 2; for example, tasks at 5/5 and 3/4 give 1.
     */
    val completeTaskCount
        get() = listOf(task1, task2).filter { it.isComplete }.size

    /**
     * Fixed at 2, matching the two task fields.
     */
    fun getTotalTaskCount() = 2

    class Task(
        val current: Int,
        val target: Int,
        val bonus: Double
    ) {
        /**
         * Uses >=, so overshooting the target (7/5) still counts as complete.
         */
        val isComplete
            get() = current >= target
    }
}
