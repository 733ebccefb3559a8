/*
 * CallbackHolder that passes its stored data to the callback on each invoke.
 */
package world.emop.cleaner.core

internal data class Function1CallbackHolder<T>(
    private val data: T,
    private val callback: (T) -> Unit
): CallbackHolder {

    override fun invoke() {
        callback(data)
    }
}
