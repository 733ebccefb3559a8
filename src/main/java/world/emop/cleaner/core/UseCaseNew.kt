/*
 * Wraps a suspend execute step so callers get a Result: invoke runs execute inside runCatching,
 * first switching to the given dispatcher when one is set. NoParam fixes the parameter to Unit and
 * routes invoke() through invoke(Unit) to its own execute(), while the EmptyResult variants fix
 * the result to Unit.
 */
package world.emop.cleaner.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class UseCaseNew<in TParam, out TResult> constructor(
    private val dispatcher: CoroutineDispatcher? = null
) {

    protected abstract suspend fun execute(param: TParam): TResult

    suspend operator fun invoke(param: TParam): Result<TResult> =
        if (dispatcher != null) {
            // Exceptions thrown by execute come back as a failed Result; without a dispatcher the
            // caller's context is used.
            withContext(dispatcher) { runCatching { execute(param) } }
        } else {
            runCatching { execute(param) }
        }

    abstract class NoParam<out TResult>(dispatcher: CoroutineDispatcher?) : UseCaseNew<Unit, TResult>(dispatcher) {

        abstract suspend fun execute(): TResult

        suspend operator fun invoke(): Result<TResult> =
            super.invoke(Unit)

        final override suspend fun execute(param: Unit): TResult =
            execute()

        abstract class EmptyResult(dispatcher: CoroutineDispatcher) : NoParam<Unit>(dispatcher)
    }

    abstract class EmptyResult<in TParam>(dispatcher: CoroutineDispatcher?) : UseCaseNew<TParam, Unit>(dispatcher)
}
