/*
 * CallbackHolder that runs a no-argument callback each time it is invoked.
 */
package world.emop.cleaner.core

internal data class Function0CallbackHolder(private val callback: () -> Unit): CallbackHolder {

    override fun invoke() {
        callback()
    }
}
