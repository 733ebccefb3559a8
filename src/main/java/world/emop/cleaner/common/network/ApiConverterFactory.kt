/*
 * Decodes Retrofit response bodies, routing those of methods marked with ApiResponse through an
 * envelope check, and hands every other response and all request bodies to a plain Moshi
 * converter. The envelope check reads the body as ApiResponseJson. A false SUCCESS becomes an
 * ApiResponseException carrying ERRORCODE and ERRORTEXT. Otherwise the same bytes are decoded into
 * the declared return type.
 */
package world.emop.cleaner.common.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Type

class ApiConverterFactory(
    private val moshi: Moshi
) : Converter.Factory() {

    private val moshiConverterFactory = MoshiConverterFactory.create(moshi)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Retrofit passes the service method's annotations here, so a method-level ApiResponse
        // selects the envelope path; without it the response is decoded with no error check.
        for (annotation in annotations) {
            if (annotation.annotationClass == ApiResponse::class) {
                return apiResponseConverter(type, annotations)
            }
        }
        return moshiConverterFactory.responseBodyConverter(type, annotations, retrofit)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return moshiConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    private fun apiResponseConverter(
        type: Type,
        annotations: Array<out Annotation>
    ): ApiResponseConverter<*> {
        // Only JSON qualifier annotations reach Moshi, so ApiResponse itself, lacking
        // JsonQualifier, does not affect adapter lookup.
        val jsonAnnotations = annotations.filter { it.annotationClass.java.isAnnotationPresent(JsonQualifier::class.java) }
        val adapter = moshi.adapter<Any>(type, jsonAnnotations.toSet())
        return ApiResponseConverter(moshi, adapter)
    }

    class ApiResponseConverter<T>(
        val moshi: Moshi,
        val adapter: JsonAdapter<T>
    ) : Converter<ResponseBody, T> {

        private companion object {
            private val UTF8_BOM: ByteString = "EFBBBF".decodeHex()
        }

        override fun convert(value: ResponseBody): T? =
            value.use {
                val source = it.source()
                // Loads the whole body into the buffer so the clone below holds the complete
                // document.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                // A body starting with the UTF8_BOM bytes has them dropped before either parse.
                if (source.rangeEquals(0, UTF8_BOM)) {
                    source.skip(UTF8_BOM.size.toLong())
                }

                // Check the error envelope on a copy, so the buffer stays intact for the real adapter
                val responseModel = moshi.adapter(ApiResponseJson::class.java).fromJson(source.buffer.clone())
                if (responseModel == null) {
                    throw JsonDataException("Wrong ApiResponse")
                } else if (responseModel.isError) {
                    throw ApiResponseException(
                        code = responseModel.errorCode,
                        message = responseModel.errorText
                    )
                } else {
                    // Reads the original buffer, so one JSON object must carry both the SUCCESS
                    // flag and the fields of the target type.
                    val jsonReader = JsonReader.of(buffer)
                    val result = adapter.fromJson(jsonReader)
                    // Trailing content after the first value, such as a second object, fails the
                    // call instead of being ignored.
                    if (jsonReader.peek() != JsonReader.Token.END_DOCUMENT) {
                        throw JsonDataException("JSON document was not fully consumed.")
                    }

                    result
                }
            }
    }
}
