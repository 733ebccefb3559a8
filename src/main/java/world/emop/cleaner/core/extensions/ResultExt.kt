/*
 * Rethrows the Result's exception, or throws IllegalStateException when it succeeded.
 */
package world.emop.cleaner.core.extensions

fun Result<Any>.throwOrNothing(): Nothing {
    exceptionOrNull()?.let {
        throw it
    } ?: throw IllegalStateException("Result isn't failed")
}
