/*
 * Immutable state for the user status screen, where each transition returns a copy with only the
 * changed fields replaced. Loading goes from initStart to initSuccess or initError and sets
 * contentState. Toggling online goes from toggleOnlineStart to toggleOnlineSuccess or
 * toggleOnlineError, tracked by the private toggleOnlineTask. onClose and showFailure carry events
 * as plain state fields.
 */
package world.emop.cleaner.screens.userstatus.vm

import android.content.Context
import world.emop.cleaner.common.DataState
import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.FailureEvent
import world.emop.cleaner.common.SimpleEvent
import world.emop.cleaner.common.SimpleTask
import world.emop.cleaner.common.StateMachine
import world.emop.cleaner.common.inProgress
import world.emop.cleaner.data.CleanerStatus

data class UserStatusViewModelState(
    val contentState: DataState = DataState.BLANK,
    val cleanerStatus: CleanerStatus? = null,
    val firstName: String,
    val lastName: String,
    val avatarUrl: String?,
    val rating: Float,
    val isOnline: Boolean,

    val onClose: SimpleEvent? = null,
    val showFailure: FailureEvent? = null,
    private val toggleOnlineTask: SimpleTask? = null
) : StateMachine.State {

    val fullName get() = "$firstName $lastName"
    /**
     * The task stays null until the first toggle, so inProgress is read from a nullable receiver;
     * this gates repeated toggles while one is running.
     */
    val canToggleOnline get() = !toggleOnlineTask.inProgress

    fun initStart() = copy(contentState = DataState.LOADING)

    fun initSuccess(status: CleanerStatus) = copy(
        contentState = DataState.READY,
        cleanerStatus = status)

    fun initError(failure: Failure) = copy(
        contentState = DataState.ERROR(failure))

    fun toggleOnlineStart() = copy(
        toggleOnlineTask = SimpleTask.progress())

    /**
     * isOnline changes only here, so the shown status keeps its old value until the toggle is
     * confirmed.
     */
    fun toggleOnlineSuccess(isOnline: Boolean) = copy(
        isOnline = isOnline,
        toggleOnlineTask = SimpleTask.success())

    /**
     * On error isOnline is left as it was, and the failure is stored both as an event and in the
     * task.
     */
    fun toggleOnlineError(failure: Failure) = copy(
        showFailure = FailureEvent(failure),
        toggleOnlineTask = SimpleTask.error(failure)
    )

    fun close() = copy(onClose = SimpleEvent())

    /**
     * For example, versionName "1.2" and versionCode 12 give "1.2 (12)".
     */
    fun formatVersion(context: Context): String {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return "${packageInfo.versionName} (${packageInfo.versionCode})"
    }
}
