/*
 * Treats a null SimpleTask as not in progress, so callers skip null checks.
 */
@file:JvmName("EventKt")

package world.emop.cleaner.common

val SimpleTask?.inProgress: Boolean get() = this?.inProgress ?: false
