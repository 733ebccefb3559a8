/*
 * Renders a ButtonConfig as a list row: PrimaryButtonContent carries it and the delegate applies
 * it to the root of ContentLoginButtonBinding.
 */
package world.emop.cleaner.feature.login.content

import com.github.jaldalor.magiccontent.ContentItem
import com.github.jaldalor.magiccontent.adapter.createContentItemAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import world.emop.cleaner.core.extensions.applyConfig
import world.emop.cleaner.core.utils.ButtonConfig
import world.emop.cleaner.feature.login.databinding.ContentLoginButtonBinding

data class PrimaryButtonContent(
    val config: ButtonConfig,
) : ContentItem

fun primaryButtonContentDelegate(): AdapterDelegate<List<ContentItem>> =
    createContentItemAdapter<PrimaryButtonContent, ContentLoginButtonBinding> {
        // Runs on each bind, so a recycled row takes the new item's config.
        bind {
            binding.root.applyConfig(item.config)
        }
    }
