/*
 * Holds one country row's data: the country, whether it is selected, and its click callback.
 */
package world.emop.cleaner.feature.login.content

import com.github.jaldalor.magiccontent.ContentItem
import world.emop.cleaner.core.CallbackHolder
import world.emop.cleaner.data.Country

data class CountryItemContent(
    val country: Country,
    val checked: Boolean,
    val onClick: CallbackHolder
) : ContentItem
