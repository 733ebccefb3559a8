/*
 * Marks Content as ready: isReady is true only when its type is this ContentReadyType object.
 */
package world.emop.cleaner.core.content

import com.github.jaldalor.magiccontent.Content
import com.github.jaldalor.magiccontent.ContentType

object ContentReadyType : ContentType {

    val Content.isReady
        get() = this.type == ContentReadyType
}
