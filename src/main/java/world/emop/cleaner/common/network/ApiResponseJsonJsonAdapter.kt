/*
 * Reads and writes ApiResponseJson by matching the names SUCCESS, ERRORCODE and ERRORTEXT against
 * options, skipping any other key. A bit mask records which defaulted fields were present. Unless
 * both appear, the object is built through the Kotlin defaults constructor, which is found by
 * reflection and cached in constructorRef. Writing emits all three names in a fixed order.
 */
package world.emop.cleaner.common.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName", "unused")
class ApiResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ApiResponseJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("SUCCESS", "ERRORCODE", "ERRORTEXT")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(),
        "success"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "errorCode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "errorText")
    /**
     * Volatile cache of the defaults constructor; concurrent first calls may each look it up,
     * which only repeats work.
     */
    @Volatile private var constructorRef: Constructor<ApiResponseJson>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiResponseJson").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiResponseJson {
        var success0: Boolean? = null
        var errorCode0: Int? = null
        var errorText0: String? = null
        // Starts as all ones. Bit 0x2 stands for errorCode and bit 0x4 for errorText, and each is
        // cleared when its key is read. A set bit makes the defaults constructor use that
        // parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null SUCCESS fails here, while a missing SUCCESS fails later
                    // through missingProperty.
                    success0 = booleanAdapter.fromJson(reader)
                    if (success0 == null) {
                        throw Util.unexpectedNull("success", "SUCCESS", reader)
                    }
                }
                1 -> {
                    // A JSON null still counts as present and clears the bit.
                    errorCode0 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    errorText0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0x2 and 0x4 cleared is 0xFFFFFFF9, so this matches only when both optional
        // keys appeared. With only ERRORCODE the mask is 0xFFFFFFFD, and the reflective path lets
        // errorText default to null.
        if (mask0 == 0xFFFFFFF9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiResponseJson(
                success = success0 ?: throw Util.missingProperty("success", "SUCCESS", reader),
                errorCode = errorCode0,
                errorText = errorText0
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiResponseJson> = this.constructorRef ?:
            ApiResponseJson::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter the defaults constructor takes after
            // the mask.
            return localConstructor.newInstance(
                success0 ?: throw Util.missingProperty("success", "SUCCESS", reader),
                errorCode0,
                errorText0,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiResponseJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("SUCCESS")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("ERRORCODE")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.name("ERRORTEXT")
        nullableStringAdapter.toJson(writer, value_.errorText)
        writer.endObject()
    }
}
