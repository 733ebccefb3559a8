/*
 * Wraps a single immutable online flag that is set once at construction.
 */
package world.emop.cleaner.core.legacy

class CleanerStatusChanged(val isOnline: Boolean)
