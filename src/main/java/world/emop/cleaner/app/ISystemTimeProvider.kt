/*
 * Declares a single method that returns the current time as a Long.
 */
package world.emop.cleaner.app

interface ISystemTimeProvider {
    fun getCurrentTime(): Long
}
