/*
 * Every property is nullable and stays null when the JSON lacks its key, so readers such as
 * UserStorage.saveUser must check or default each one.
 */
package world.emop.cleaner.core.legacy

import com.google.gson.annotations.SerializedName

/**
 * The legacy user object, filled by Gson from upper-case JSON keys; setters stay private.
 */
class User {
    @SerializedName("ID")
    var id: Long? = null
        private set

    @SerializedName("NAME")
    var name: String? = null
        private set

    @SerializedName("SURNAME")
    var surname: String? = null
        private set

    @SerializedName("PHONE")
    var phone: String? = null
        private set

    @SerializedName("EMAIL")
    var email: String? = null
        private set

    @SerializedName("ADDRESS")
    var address: String? = null
        private set

    @SerializedName("COUNTRY")
    var country: String? = null
        private set

    @SerializedName("STATUS")
    var status: Int? = null
        private set

    @SerializedName("RATE")
    var rate: Float? = null
        private set

    @SerializedName("DOCUMENTS")
    var documents: List<Document>? = null
        private set

    @SerializedName("BANK")
    var bank: List<BankDetail>? = null
        private set

    /**
     * Values of STATUS; UserStorage maps them onto its own STATUS_* values, counting anything
     * other than REMOTE_STATUS_OFFLINE as online.
     */
    companion object {
        const val REMOTE_STATUS_OFFLINE = 0
        const val REMOTE_STATUS_ONLINE = 1
    }
}
