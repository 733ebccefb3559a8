/*
 * CodeInputStepState is immutable state for the code-verification step, and each transition
 * returns a modified copy. The private status alone decides statusText, statusColor and canRetry.
 * The two jobs and nextCodeRefreshTime gate canRefreshCode. Callers are expected to pair
 * toVerifyCodeStart with toVerifyCodeFinish and toRefreshCodeStart with toRefreshCodeFinish; the
 * Finish calls clear the stored job. New instances come only from create, because the constructor
 * is private.
 */
package world.emop.cleaner.feature.login.viewModel

import java.time.Instant

import kotlinx.coroutines.Job

import world.emop.cleaner.core.utils.StringHolder
import world.emop.cleaner.core.utils.TextProvider
import world.emop.cleaner.feature.login.PhoneNumber
import world.emop.cleaner.feature.login.R
import world.emop.cleaner.feature.login.VerifyCodeUseCase

data class CodeInputStepState private constructor(
    private val status: Status = Status.Idle,
    val phoneNumber: PhoneNumber,

    val verifyCodeJob: Job? = null,
    val refreshCodeJob: Job? = null,
    val nextCodeRefreshTime: Instant = Instant.MIN,
) {
    /**
     * A cancelled or finished job counts as not verifying, even before toVerifyCodeFinish clears
     * it.
     */
    val isVerifying: Boolean get() = verifyCodeJob != null && verifyCodeJob.isActive
    val statusText: TextProvider?
        get() {
            return when (status) {
                Status.Verifying -> {
                    StringHolder(R.string.intro_screen_code_checking)
                }
                is Status.Error -> {
                    status.text
                }
                else -> {
                    null
                }
            }
        }
    val statusColor: Int?
        get() =
            when (status) {
                is Status.Error -> uikit.R.color.error
                Status.Verifying -> uikit.R.color.main_violet
                else -> null
            }
    val canRetry: Boolean get() = status is Status.Error && status.canRetry
    val canRefreshCode: Boolean
        get() {
            // For example, with no active job and nextCodeRefreshTime one minute from now, this
            // stays false until that instant passes.
            return (verifyCodeJob == null || !verifyCodeJob.isActive) &&
                    (refreshCodeJob == null || !refreshCodeJob.isActive) &&
                    nextCodeRefreshTime < Instant.now()
        }

    /**
     * When the status is not Error, the same instance is returned.
     */
    fun resetError(): CodeInputStepState {
        return if (status is Status.Error) {
            copy(status = Status.Idle)
        } else {
            this
        }
    }

    fun toVerifyCodeStart(
        job: Job,
    ): CodeInputStepState {
        return copy(status = Status.Verifying, verifyCodeJob = job)
    }

    fun toVerifyCodeFinish(result: Result<VerifyCodeUseCase.Outcome>): CodeInputStepState {
        return copy(
            status = if (result.exceptionOrNull() == null) {
                when (result.getOrNull()!!) {
                    VerifyCodeUseCase.Outcome.Success -> Status.Complete

                    // Only TooManyRequests and unknown failures allow a retry; the other three
                    // outcomes do not.
                    VerifyCodeUseCase.Outcome.UserNotFound -> Status.Error(
                        R.string.intro_screen_error_user_not_found, canRetry = false
                    )
                    VerifyCodeUseCase.Outcome.WrongCode -> Status.Error(
                        R.string.intro_screen_error_wrong_code, canRetry = false
                    )
                    VerifyCodeUseCase.Outcome.RequireNewCode -> Status.Error(
                        R.string.intro_screen_error_require_new_code, canRetry = false
                    )
                    VerifyCodeUseCase.Outcome.TooManyRequests -> Status.Error(
                        R.string.intro_screen_error_too_many_requests, canRetry = true
                    )
                }
            } else {
                Status.Error(
                    R.string.intro_screen_error_unknown, canRetry = true
                )
            },
            verifyCodeJob = null
        )
    }

    fun toRefreshCodeStart(job: Job): CodeInputStepState {
        // Starting a refresh clears any error or Verifying status back to Idle.
        return copy(status = Status.Idle, refreshCodeJob = job)
    }

    fun toRefreshCodeFinish(result: Result<Instant>): CodeInputStepState {
        return copy(
            refreshCodeJob = null,
            nextCodeRefreshTime = if (result.isFailure) nextCodeRefreshTime else result.getOrThrow()
        )
    }

    companion object {
        fun create(phoneNumber: PhoneNumber, codeRequestTimeout: Instant): CodeInputStepState {
            return CodeInputStepState(
                phoneNumber = phoneNumber,
                nextCodeRefreshTime = codeRequestTimeout
            )
        }
    }

    private sealed interface Status {
        object Idle : Status
        object Verifying : Status
        class Error(val text: TextProvider, val canRetry: Boolean = false) : Status {
            constructor(resId: Int, canRetry: Boolean = false) : this(StringHolder(resId), canRetry)
        }
        object Complete : Status
    }
}
