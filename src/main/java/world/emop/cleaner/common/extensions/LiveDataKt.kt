package world.emop.cleaner.common.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: T.() -> Unit) {
    // Null values are filtered out, so body never receives null.
    liveData.observe(this, Observer { it?.let { t -> body(t) } })
}

/**
 * This function is used where the observer changes its state depending upon the certain
 * field of the object being observed.
 */
fun <X, Y> LiveData<X>.distinctUntilChanged(
    valueProvider: X.() -> Y
): LiveData<X> {
    val outputLiveData = MediatorLiveData<X>()
    outputLiveData.addSource(this, object : Observer<X> {
        var firstTime = true

        override fun onChanged(value: X) {
            val previousValue = outputLiveData.value
            // With no previous value, differs is true unless valueProvider returns null for the
            // new value.
            val differs = previousValue?.let { valueProvider(it) } != valueProvider(value)

            // firstTime makes sure the first value is always emitted, even when it compares equal.
            if (firstTime || differs) {
                firstTime = false
                outputLiveData.value = value
            }
        }
    })

    return outputLiveData
}

/**
 * Similar to [distinctUntilChanged] but fields to be used in comparison are decided by
 * the supplied [mapFunction]
 */
fun <X, Y> LiveData<X>.mapDistinctUntilChanged(
    mapFunction: (X) -> Y
): LiveData<Y> {
    val outputLiveData = MediatorLiveData<Y>()
    outputLiveData.addSource(this, object : Observer<X> {
        var firstTime = true

        override fun onChanged(currentValue: X) {
            val previousValue = outputLiveData.value
            val newValue = mapFunction.invoke(currentValue)
            val differs = previousValue != newValue

            // The output starts as null, so a first mapped null would otherwise be swallowed;
            // firstTime emits it anyway.
            if (firstTime || differs) {
                firstTime = false
                outputLiveData.value = newValue
            }
        }
    })

    return outputLiveData
}
