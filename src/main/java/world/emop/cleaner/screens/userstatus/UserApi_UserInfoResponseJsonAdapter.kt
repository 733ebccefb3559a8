/*
 * Converts between JSON and UserApi.UserInfoResponse, handing the nested "USER" object to the
 * UserJson adapter obtained from Moshi. Reading skips unknown keys but throws if "USER" is absent
 * or null. Writing emits exactly that one key.
 */
package world.emop.cleaner.screens.userstatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserApi_UserInfoResponseJsonAdapter public constructor(
    moshi: Moshi
) : JsonAdapter<UserApi.UserInfoResponse>() {
    /**
     * selectName returns 0 for "USER" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("USER")

    private val userJsonAdapter: JsonAdapter<UserJson> = moshi.adapter<UserJson>(UserJson::class.java,
        emptySet(), "user")

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UserApi.UserInfoResponse").append(')') }

    public override fun fromJson(reader: JsonReader): UserApi.UserInfoResponse {
        var user: UserJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> user = userJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                    "USER", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "USER" appears more than once, the last value read is used.
        return UserApi.UserInfoResponse(
            user = user ?: throw Util.missingProperty("user", "USER", reader)
        )
    }

    /**
     * A null value throws instead of writing a JSON null, so nullable callers must go through
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: UserApi.UserInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("USER")
        userJsonAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
