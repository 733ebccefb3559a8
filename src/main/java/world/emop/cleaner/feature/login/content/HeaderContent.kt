/*
 * Header row item; text is a string resource id passed to setText.
 */
package world.emop.cleaner.feature.login.content

import com.github.jaldalor.magiccontent.ContentItem

data class HeaderContent(
    val text: Int
): ContentItem
