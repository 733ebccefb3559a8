/*
 * Upload response that extends CommonAnswer with the stored file's URL and thumbnail URL, each
 * null when missing from the JSON.
 */
package world.emop.cleaner.profile.model.remote.entity

import com.google.gson.annotations.SerializedName
import world.emop.cleaner.net.CommonAnswer

class PutFileAnswer : CommonAnswer()
{
    @SerializedName("DOCUMENTURL")
    var documentUrl: String? = null
    @SerializedName("THUMBNAILURL")
    var thumbnailUrl: String? = null
}
