package world.emop.cleaner.login.model.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * Answer of the verify service to a code check: status is ExmoApi.STATUS_OK when the code matches.
 */
class ExmoCheckPhoneAnswer {
    @SerializedName("status")
    var status: String? = null

    @SerializedName("error_text")
    var errorText: String? = null
}
