/*
 * Error details a parser pulls from a response: an optional code and an optional message.
 */
package world.emop.cleaner.network.error

interface ApiError {
    val code: String?
    val message: String?
}
