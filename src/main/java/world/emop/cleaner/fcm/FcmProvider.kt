/*
 * getFcmToken throws NotImplementedError on every call and returns no token.
 */
package world.emop.cleaner.fcm

class FcmProvider {
    fun getFcmToken(): String {
        throw NotImplementedError()
    }
}
