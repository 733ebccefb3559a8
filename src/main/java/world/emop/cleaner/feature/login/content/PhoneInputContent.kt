/*
 * Pairs a selected country with the text input helper for a phone-number entry row.
 */
package world.emop.cleaner.feature.login.content

import com.github.jaldalor.magiccontent.ContentItem
import world.emop.cleaner.data.Country

internal data class PhoneInputContent(
    val country: Country,
    val textInput: TextInputHelper,
) : ContentItem
