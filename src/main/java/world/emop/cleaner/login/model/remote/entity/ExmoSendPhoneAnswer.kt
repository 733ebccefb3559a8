package world.emop.cleaner.login.model.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * Answer of the verify service to a code request: request_id names the verification that the
 * check call continues; status is ExmoApi.STATUS_OK or an error status with error_text.
 */
class ExmoSendPhoneAnswer {
    @SerializedName("request_id")
    var requestId: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("error_text")
    var errorText: String? = null
}
