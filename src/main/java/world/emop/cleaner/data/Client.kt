/*
 * Client contact record with a rating; fullName joins first and last name with one space.
 */
package world.emop.cleaner.data

data class Client(
    val firstName: String,
    val lastName: String,
    val phone: String,
    val email: String,
    val rating: Float,
) {
    val fullName: String get() = "$firstName $lastName"
}
