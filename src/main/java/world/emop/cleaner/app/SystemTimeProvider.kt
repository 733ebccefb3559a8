/*
 * Implements the time interface with the system clock, truncating milliseconds to whole Unix-epoch
 * seconds.
 */
package world.emop.cleaner.app

class SystemTimeProvider: ISystemTimeProvider {
    override fun getCurrentTime(): Long {
        return System.currentTimeMillis() / 1000
    }
}
