/*
 * Suspending contract for fetching and deleting the device's push token.
 */
package world.emop.cleaner.core

interface PushTokenProvider {

    suspend fun fetchPushToken(): String
    suspend fun deletePushToken()
}
