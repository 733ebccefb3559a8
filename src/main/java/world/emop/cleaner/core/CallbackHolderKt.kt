/*
 * Wraps lambdas as CallbackHolder; the one-argument form binds its data now.
 */
package world.emop.cleaner.core

fun (() -> Unit).callbackHolder(): CallbackHolder {
    return Function0CallbackHolder(this)
}

fun <T> ((T) -> Unit).callbackHolder(data: T): CallbackHolder {
    return Function1CallbackHolder(data, this)
}
