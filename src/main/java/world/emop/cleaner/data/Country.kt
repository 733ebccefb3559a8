/*
 * Lists the supported countries with ISO code, dialling code, expected phone number length, name
 * and flag resources, and language tag; getByIso finds an entry by its ISO code.
 */
package world.emop.cleaner.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import world.emop.cleaner.core.R

enum class Country(
    val iso: String,
    val phoneCode: Int,
    val phoneLength: Int,
    @StringRes
    val title: Int,
    @DrawableRes
    val flag: Int,
    val languageTag: String,
) {
    UnitedKingdom(
        "gb",
        44,
        10,
        R.string.country_united_kingdom,
        R.drawable.flag_country_united_kingdom,
        "en",
    ),
    Ireland(
        "ie",
        353,
        10,
        R.string.country_ireland,
        R.drawable.flag_country_ireland,
        "en",
    ),
    Germany(
        "de",
        49,
        11,
        R.string.country_germany,
        R.drawable.flag_country_germany,
        "de",
    );

    companion object {
        /**
         * Matching ignores case, so "GB" finds UnitedKingdom, and an unknown code gives null
         * instead of throwing.
         */
        fun getByIso(countryIso: String) = entries.firstOrNull { it.iso.equals(countryIso, ignoreCase = true) }
    }
}
