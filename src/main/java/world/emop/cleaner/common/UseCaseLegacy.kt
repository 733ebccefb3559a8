/*
 * Runs a subclass's suspend run on a dispatcher (Default unless one is given) in a coroutine
 * launched in the caller's context, then passes the result to a callback on the Main dispatcher. A
 * thrown CancellationException is logged and skips the callback. Any other Throwable is logged and
 * becomes an Error wrapping Failure.UnexpectedException. The nested bases fix the parameter or the
 * result to Unit.
 */
package world.emop.cleaner.common

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class UseCaseLegacy<TParam, TResult>(private val dispatcher: CoroutineDispatcher = Dispatchers.Default) {

  suspend operator fun invoke(
    param: TParam,
    callback: (ResultLegacy<TResult>) -> Unit = {},
  ) {
    // invoke returns once the job is launched rather than waiting for run; because the new scope
    // reuses the caller's context, the job shares the caller's Job and is cancelled with it.
    CoroutineScope(coroutineContext).launch(dispatcher) {
      val result = try {
        run(param)
      } catch (e: CancellationException) {
        Timber.v("Scope cancelled")
        return@launch
      } catch (e: Throwable) {
        Timber.e(e)
        ResultLegacy.Error(Failure.UnexpectedException(e))
      } as ResultLegacy<TResult>
      withContext(Dispatchers.Main) {
        callback(result)
      }
    }
  }

  protected abstract suspend fun run(param: TParam): ResultLegacy<TResult>

  abstract class NoParam<TResult>: UseCaseLegacy<Unit, TResult>() {

    suspend operator fun invoke(callback: (ResultLegacy<TResult>) -> Unit = {}) = super.invoke(Unit, callback)

    // Sealed with final so subclasses implement only the no-argument run, which this forwards to.
    protected final override suspend fun run(param: Unit) = run()

    abstract suspend fun run(): ResultLegacy<TResult>

    abstract class EmptyResult: UseCaseLegacy.NoParam<Unit>()
  }

  abstract class EmptyResult<TParam>: UseCaseLegacy<TParam, Unit>()
}
