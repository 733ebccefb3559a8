/*
 * Stateless singleton item that marks where a divider row appears.
 */
package world.emop.cleaner.feature.login.content

import com.github.jaldalor.magiccontent.ContentItem

object DividerContent : ContentItem
