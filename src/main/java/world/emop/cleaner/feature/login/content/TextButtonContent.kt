/*
 * Builds an adapter delegate that inflates a solid white button for each RefreshCodeButtonContent
 * item and keeps the button updated from the item's config flow. Each bind cancels the holder's
 * earlier collection and starts a new one that runs only while the owner is at least STARTED.
 * Recycling the view cancels it as well.
 */
package world.emop.cleaner.feature.login.content

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.github.jaldalor.magiccontent.ContentItem
import com.github.jaldalor.magiccontent.adapter.findInflateMethod
import com.github.jaldalor.magiccontent.adapter.lifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import world.emop.cleaner.core.extensions.applyConfig
import world.emop.cleaner.feature.login.databinding.ContentButtonSolidWhiteBinding

fun refreshCodeButtonContentDelegate(): AdapterDelegate<List<ContentItem>> {
    // The binding is inflated reflectively through its generated static inflate method.
    val inflateMethod = findInflateMethod(ContentButtonSolidWhiteBinding::class.java)
    return adapterDelegateViewBinding<RefreshCodeButtonContent, ContentItem, ContentButtonSolidWhiteBinding>(
        { layoutInflater, parent ->
            inflateMethod.invoke(null, layoutInflater, parent, false) as ContentButtonSolidWhiteBinding
        },
        { item, _, _ -> item is RefreshCodeButtonContent },
        { parent -> LayoutInflater.from(parent.context) },
        {
            var collectJob: Job? = null
            bind {
                // Cancel first, since a holder rebound to another item would otherwise keep
                // applying the old item's config to the same view.
                collectJob?.cancel()

                val owner = lifecycleOwner
                val config = item.config
                collectJob = owner.lifecycleScope.launch {
                    // Collection stops below STARTED and starts again from the flow each time the
                    // owner returns to STARTED.
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        config.collect {
                            binding.root.applyConfig(it)
                        }
                    }
                }
            }

            onViewRecycled {
                collectJob?.cancel()
            }
        },
    )
}
