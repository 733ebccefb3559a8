/*
 * Wraps a value so its handler runs at most once: process flips an atomic flag, so later or
 * concurrent calls skip the code.
 */
package world.emop.cleaner.common

import java.util.concurrent.atomic.AtomicBoolean

open class Event<out TValue>(val value: TValue) {
    private val _isProcessed = AtomicBoolean()

    val isProcessed: Boolean get() = _isProcessed.get()

    fun process(code: TValue.() -> Unit) {
        if (_isProcessed.compareAndSet(false, true))
            code(value)
    }

    override fun toString(): String {
        return "${javaClass.simpleName}[value = ${value}, processed = ${isProcessed}]"
    }
}
