/*
 * Declares one query, isConnected, reporting network connectivity as a Boolean.
 */
package world.emop.cleaner.common.network

interface NetworkStatus {

    fun isConnected(): Boolean
}
