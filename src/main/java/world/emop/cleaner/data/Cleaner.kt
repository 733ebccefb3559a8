/*
 * Serializable cleaner record; fullName joins first and last name with one space.
 */
package world.emop.cleaner.data

import java.io.Serializable

data class Cleaner(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val phone: String,
) : Serializable {
    val fullName: String get() = "$firstName $lastName"
}
