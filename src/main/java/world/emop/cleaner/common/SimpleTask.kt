/*
 * Encodes a task's status by whether onComplete is set: progress leaves it null, while success and
 * error wrap a result in a one-shot Event.
 */
package world.emop.cleaner.common

class SimpleTask  private constructor(val onComplete: Event<ResultLegacy<Unit>>? = null)  {
    val inProgress: Boolean get() = onComplete == null
    val isCompleted: Boolean get() = onComplete != null

    companion object {
        fun progress() = SimpleTask()
        fun success() = SimpleTask(Event(ResultLegacy.EMPTY))
        fun error(failure: Failure) = SimpleTask(Event(ResultLegacy.Error(failure)))
    }
}
