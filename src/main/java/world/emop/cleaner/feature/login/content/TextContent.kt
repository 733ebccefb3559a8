/*
 * Describes a text content item: its text plus optional size, color and appearance, each
 * defaulting to null.
 */
package world.emop.cleaner.feature.login.content

import com.github.jaldalor.magiccontent.ContentItem
import world.emop.cleaner.core.utils.TextProvider

data class TextContent(
    val text: TextProvider,
    val textSize: Int? = null,
    val textColor: Int? = null,
    val textAppearance: Int? = null
): ContentItem
