/*
 * Pairs a country with a local number, so phone code 7 and "9001234567" format as "+79001234567".
 */
package world.emop.cleaner.feature.login

import world.emop.cleaner.data.Country

data class PhoneNumber(val country: Country, val number: String) {
    val formatted : String get() = "+" + country.phoneCode + number
}
