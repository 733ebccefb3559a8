package world.emop.cleaner.common

/**
 * States for loaded data. BLANK, EMPTY, LOADING and READY are singletons, so each flag is a type
 * check.
 */
sealed class DataState {
    object BLANK : DataState()
    object EMPTY : DataState()
    object LOADING : DataState()
    object READY : DataState()
    /**
     * Carries the failure and, when given, an action that repeats the failed load.
     */
    class ERROR(val failure: Failure, val retry: Runnable? = null) : DataState()

    val isBlank get() = this is BLANK
    val isEmpty get() = this is EMPTY
    val isLoading get() = this is LOADING
    val isReady get() = this is READY
    val isError get() = this is ERROR
}
