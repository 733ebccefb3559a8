/*
 * Reads and writes UserJson as a flat JSON object keyed by upper-case names, using one Moshi
 * adapter per value type. fromJson collects each field into a nullable local as its key turns up,
 * in any order, then builds the object, throwing if a required key never appeared. toJson always
 * writes all eight keys in a fixed order. Both methods depend on the key order in options matching
 * the when branches.
 */
package world.emop.cleaner.screens.userstatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserJsonJsonAdapter public constructor(
    moshi: Moshi
) : JsonAdapter<UserJson>() {
    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID", "EMAIL", "PHONE", "NAME",
        "SURNAME", "ADDRESS", "STATUS", "RATE")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * One nullable adapter serves all five text fields; the "email" label only names the field in
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "email")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "status")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.javaPrimitiveType,
        emptySet(), "rate")

    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserJson").append(')') }

    public override fun fromJson(reader: JsonReader): UserJson {
        // Locals start as null so that, after the loop, null means the key never appeared and the
        // required ones can be reported as missing.
        var id: Long? = null
        var email: String? = null
        var phone: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var address: String? = null
        var status: Int? = null
        var rate: Float? = null
        reader.beginObject()
        // Example: {"STATUS":1,"ID":5,"RATE":4.5,"X":true} sets status, id and rate in that order,
        // skips "X" through the -1 branch, and leaves all five strings null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here as unexpected null, which is
                // distinct from the missing-property failure after the loop.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ID",
                    reader)

                // For the optional fields a JSON null and an absent key give the same result,
                // null.
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> phone = nullableStringAdapter.fromJson(reader)
                3 -> firstName = nullableStringAdapter.fromJson(reader)
                4 -> lastName = nullableStringAdapter.fromJson(reader)
                5 -> address = nullableStringAdapter.fromJson(reader)
                6 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "STATUS", reader)

                7 -> rate = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate",
                    "RATE", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in the order id, status, rate, so when several are absent only
        // the first is reported.
        return UserJson(
            id = id ?: throw Util.missingProperty("id", "ID", reader),
            email = email,
            phone = phone,
            firstName = firstName,
            lastName = lastName,
            address = address,
            status = status ?: throw Util.missingProperty("status", "STATUS", reader),
            rate = rate ?: throw Util.missingProperty("rate", "RATE", reader)
        )
    }

    /**
     * Every field is written, including null strings, so a round trip keeps all eight keys.
     */
    public override fun toJson(writer: JsonWriter, value_: UserJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        longAdapter.toJson(writer, value_.id)
        writer.name("EMAIL")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("PHONE")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("NAME")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("SURNAME")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("ADDRESS")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("STATUS")
        intAdapter.toJson(writer, value_.status)
        writer.name("RATE")
        floatAdapter.toJson(writer, value_.rate)
        writer.endObject()
    }
}
