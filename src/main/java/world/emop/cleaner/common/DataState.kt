/*
 * Models a data lifecycle as a closed set of states, queried by the is* helpers; only ERROR
 * carries a failure and an optional retry action.
 */
package world.emop.cleaner.common

sealed class DataState {
    object BLANK : DataState()
    object EMPTY : DataState()
    object LOADING : DataState()
    object READY : DataState()
    class ERROR(val failure: Failure, val retry: Runnable? = null) : DataState()

    fun isBlank() = this is BLANK
    fun isEmpty() = this is EMPTY
    fun isLoading() = this is LOADING
    fun isReady() = this is READY
    fun isError() = this is ERROR
}
