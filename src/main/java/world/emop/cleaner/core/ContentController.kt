/*
 * Exposes a flow of Content values for observers to collect.
 */
package world.emop.cleaner.core

import com.github.jaldalor.magiccontent.Content
import kotlinx.coroutines.flow.Flow

interface ContentController {

    val content: Flow<Content>
}
