/*
 * Creates the adapter delegate for DividerContent from its divider binding; no bind block is
 * given, so the row shows its layout as is.
 */
package world.emop.cleaner.feature.login.content

import com.github.jaldalor.magiccontent.ContentItem
import com.github.jaldalor.magiccontent.adapter.createContentItemAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import world.emop.cleaner.feature.login.databinding.ContentLoginCodeInputButtonsDividerBinding

fun dividerContentDelegate(): AdapterDelegate<List<ContentItem>> =
    createContentItemAdapter<DividerContent, ContentLoginCodeInputButtonsDividerBinding>()
