/*
 * Builds the adapter delegate that renders a CountryItemContent into its row binding, showing the
 * country's flag, title and selection state.
 */
package world.emop.cleaner.feature.login.content

import com.github.jaldalor.magiccontent.ContentItem
import com.github.jaldalor.magiccontent.adapter.createContentItemAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import world.emop.cleaner.feature.login.databinding.ContentLoginCountryItemBinding

fun countryItemContentDelegate(): AdapterDelegate<List<ContentItem>> =
    createContentItemAdapter<CountryItemContent, ContentLoginCountryItemBinding> {
        binding.root.setOnClickListener { item.onClick.invoke() }

        bind {
            // The checked flag drives both the row's selected state and the checkbox, so the two
            // always agree.
            binding.root.isSelected = item.checked
            binding.imgFlag.setImageResource(item.country.flag)
            binding.txtTitle.setText(item.country.title)
            binding.chkSelected.isChecked = item.checked
        }
    }
