/*
 * Lists the failure kinds that results carry; each UnexpectedException logs its cause through
 * Timber when it is built, and ServerError prints as "[code] message", with a missing value
 * printed as null.
 */
package world.emop.cleaner.common

import timber.log.Timber

sealed class Failure {
    object NetworkConnection : Failure()
    object UnauthorizedException : Failure()

    class UnexpectedException(val cause: Throwable) : Failure() {
        init {
            Timber.e(cause)
        }

        override fun toString(): String {
            return cause.toString()
        }
    }
    class ServerError(val message: String? = null, val code: Int? = null) : Failure() {
        override fun toString(): String {
            return "[$code] $message"
        }
    }
}
