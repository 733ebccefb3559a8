package world.emop.cleaner.net

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every legacy answer, filled by Gson; CommonParser reads success, errorCode and
 * errorText.
 */
open class CommonAnswer {
    @SerializedName("SUCCESS")
    var success: Boolean = false

    @SerializedName("ERRORCODE")
    var errorCode: Int? = null

    @SerializedName("ERRORTEXT")
    var errorText: String? = null
}
