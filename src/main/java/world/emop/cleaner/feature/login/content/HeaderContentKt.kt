/*
 * Builds the adapter delegate that renders HeaderContent, whose root view shows the text.
 */
package world.emop.cleaner.feature.login.content

import com.github.jaldalor.magiccontent.ContentItem
import com.github.jaldalor.magiccontent.adapter.createContentItemAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import world.emop.cleaner.feature.login.databinding.ContentLoginHeaderBinding

fun headerContentDelegate(): AdapterDelegate<List<ContentItem>> =
    createContentItemAdapter<HeaderContent, ContentLoginHeaderBinding> {
        bind {
            // An Int picks the resource-id overload of setText, so text must name a string
            // resource.
            binding.root.setText(item.text)
        }
    }
