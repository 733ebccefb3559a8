/*
 * Creates the adapter delegate that draws a TextContent item into the TextView of content_text. It
 * sets the optional appearance, size and colour first, then the text, and a null field leaves that
 * attribute as the view has it.
 */
package world.emop.cleaner.feature.login.content

import android.util.TypedValue
import androidx.core.widget.TextViewCompat
import com.github.jaldalor.magiccontent.ContentItem
import com.github.jaldalor.magiccontent.adapter.createContentItemAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import world.emop.cleaner.core.utils.setText
import world.emop.cleaner.feature.login.databinding.ContentTextBinding

fun textContentDelegate(): AdapterDelegate<List<ContentItem>> =
    createContentItemAdapter<TextContent, ContentTextBinding> {
        bind {
            binding.root.apply {
                // The appearance goes first so that an explicit size or colour overrides it.
                item.textAppearance?.let { TextViewCompat.setTextAppearance(this, it) }
                // getDimension already returns pixels: 16sp at a scale of 2 gives 32. The pixel
                // unit keeps that at 32 instead of scaling it a second time.
                item.textSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(it)) }
                item.textColor?.let { setTextColor(getColor(it)) }
                setText(item.text)
            }
        }
    }
