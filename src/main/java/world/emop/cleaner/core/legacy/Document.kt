/*
 * Maps a name, URL and thumbnail URL to the keys DOCUMENT, DOCUMENTURL and THUMBNAILURL under both
 * Gson and kotlinx.serialization. Either library therefore reads the same JSON.
 */
package world.emop.cleaner.core.legacy

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Document {
    @SerializedName("DOCUMENT")
    @SerialName("DOCUMENT")
    var name = ""

    @SerializedName("DOCUMENTURL")
    @SerialName("DOCUMENTURL")
    var url: String? = null

    @SerializedName("THUMBNAILURL")
    @SerialName("THUMBNAILURL")
    var thumbUrl: String? = null
}
