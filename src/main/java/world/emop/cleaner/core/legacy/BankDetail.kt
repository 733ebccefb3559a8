/*
 * Gson fills the amount text, name and order from the JSON keys AMOUNT, NAME and ORDER, and
 * private setters block outside writes.
 */
package world.emop.cleaner.core.legacy

import com.google.gson.annotations.SerializedName

class BankDetail {
    @SerializedName("AMOUNT")
    var amount: String? = null
        private set

    @SerializedName("NAME")
    var name: String? = null
        private set

    @SerializedName("ORDER")
    var order: Int? = null
        private set
}
