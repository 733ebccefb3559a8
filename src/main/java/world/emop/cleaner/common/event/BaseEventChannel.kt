/*
 * Mirrors a source LiveData only while it has observers, attaching in onActive and detaching in
 * onInactive, and drops events equal to its current value.
 */
package world.emop.cleaner.common.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

abstract class BaseEventChannel<Type>(
    private val source: LiveData<Type>
) : LiveData<Type>() {
    private var initValue: Type? = source.value
    private val observer = Observer<Type> { event ->
        if (initValue == event) {
            initValue = null
            return@Observer
        }

        if (value != event) value = event
    }

    override fun onActive() {
        source.observeForever(observer)
    }

    override fun onInactive() {
        source.removeObserver(observer)
    }
}
