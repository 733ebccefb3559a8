/*
 * Holds either data or a Failure and chains steps on it. The on* hooks run side effects and pass
 * the same result on, mapSuccess and convertSuccess transform the data, and mapError rewrites only
 * failures of the reified type. Each step that runs a callback turns a thrown exception into an
 * Error wrapping UnexpectedException rather than letting it escape, except onComplete and
 * convertResult, which call the function bare.
 */
package world.emop.cleaner.common

sealed class ResultLegacy<out Data> {
    companion object {
        /**
         * Shared Success(Unit) for outcomes without data; toEmpty and SimpleTask.success return
         * this one instance.
         */
        val EMPTY = Success(Unit)
    }

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=${data}]"
            is Error -> "Error[failure=${failure}]"
        }
    }

    val isSuccess: Boolean get() = this is Success
    val isError: Boolean get() = this is Error

    class Success<Data>(val data: Data) : ResultLegacy<Data>()
    class Error(val failure: Failure) : ResultLegacy<Nothing>()

    /**
     * Lets getDataOrThrow carry a Failure through exception handling.
     */
    class ErrorResultException(val failure: Failure) : Exception()

    @Throws(ErrorResultException::class)
    fun getDataOrThrow() = when (this) {
        is Success -> data
        is Error -> throw ErrorResultException(failure)
    }

    fun onComplete(fn: (ResultLegacy<Data>) -> Unit): ResultLegacy<Data> {
        fn(this)
        return this
    }

    fun onSuccess(fn: (Data) -> Unit): ResultLegacy<Data> {
        when (this) {
            is Success -> return try {
                fn(data)
                this
            } catch (cause: Throwable) {
                // A failing callback replaces the Success with an Error, so later onSuccess steps
                // are skipped.
                Error(Failure.UnexpectedException(cause))
            }
            is Error -> return this
        }
    }

    fun onError(fn: (Failure) -> Unit): ResultLegacy<Data> {
        when (this) {
            is Success -> return this
            is Error -> return try {
                fn(failure)
                this
            } catch (cause: Throwable) {
                Error(Failure.UnexpectedException(cause))
            }
        }
    }

    fun <NewType> mapSuccess(fn: (Data) -> NewType): ResultLegacy<NewType> {
        when (this) {
            is Success -> try {
                return Success(fn(data))
            } catch (cause: Throwable) {
                return Error(Failure.UnexpectedException(cause))
            }
            is Error -> return this
        }
    }

    /**
     * Example: with TFailure = ServerError, an Error(NetworkConnection) passes through unchanged
     * while an Error(ServerError) becomes Error(fn(it)); inline and reified make the is check
     * possible.
     */
    inline fun <reified TFailure : Failure> mapError(fn: (TFailure) -> Failure): ResultLegacy<Data> {
        try {
            when (this) {
                is Success -> return this
                is Error -> return when (val fail = failure) {
                    is TFailure -> Error(fn(fail))
                    else -> this
                }
            }
        } catch (cause: Throwable) {
            return Error(Failure.UnexpectedException(cause))
        }
    }

    fun <NewType> convertResult(fn: (ResultLegacy<Data>) -> ResultLegacy<NewType>): ResultLegacy<NewType> {
        return fn(this)
    }

    fun <NewType> convertSuccess(fn: (Data) -> ResultLegacy<NewType>): ResultLegacy<NewType> {
        try {
            when (this) {
                is Success -> return fn(data)
                is Error -> return this
            }
        } catch (cause: Throwable) {
            return Error(Failure.UnexpectedException(cause))
        }
    }

    /**
     * With ignoreFailure true, even an Error becomes EMPTY; otherwise the data is dropped and an
     * Error is kept.
     */
    fun toEmpty(ignoreFailure: Boolean = false): ResultLegacy<Unit> {
        if (ignoreFailure)
            return EMPTY
        try {
            when (this) {
                is Success -> {
                    data
                    return EMPTY
                }
                is Error -> return this
            }
        } catch (cause: Throwable) {
            return Error(Failure.UnexpectedException(cause))
        }
    }
}
