/*
 * User-info change answer: the common envelope plus the user.
 */
package world.emop.cleaner.profile.model.remote.entity

import com.google.gson.annotations.SerializedName
import world.emop.cleaner.core.legacy.User
import world.emop.cleaner.net.CommonAnswer

class ChangeUserInfoAnswer : CommonAnswer() {
    /**
     * Null when USER is absent.
     */
    @SerializedName("USER")
    var user: User? = null
}
