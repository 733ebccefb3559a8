package world.emop.cleaner.core.extensions

import kotlinx.coroutines.Job

/**
 * Returns true if this nullable [Job] is currently running (i.e., not null and active).
 *
 * @receiver The nullable [Job] instance.
 * @return `true` if the job exists and is active, `false` otherwise.
 */
val Job?.inProgress: Boolean get() = this?.isActive ?: false
