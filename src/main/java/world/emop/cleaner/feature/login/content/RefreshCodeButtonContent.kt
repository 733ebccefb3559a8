/*
 * Holds a button's settings as a Flow of ButtonConfig, so they can change over time.
 */
package world.emop.cleaner.feature.login.content

import com.github.jaldalor.magiccontent.ContentItem
import kotlinx.coroutines.flow.Flow
import world.emop.cleaner.core.utils.ButtonConfig

data class RefreshCodeButtonContent(
    val config: Flow<ButtonConfig>
) : ContentItem
