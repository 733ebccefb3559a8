/*
 * Retrofit interface for a phone-verification service, called over GET with query parameters. A
 * caller starts with requestCode for a number. The later calls, searchPhone for status and
 * checkPhone with the user's code, are keyed by a request id. Every call carries the key and
 * secret as default query values. The service's status codes are kept as strings in the companion.
 */
package world.emop.cleaner.login.model.remote

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

import world.emop.cleaner.login.model.remote.entity.ExmoCheckPhoneAnswer
import world.emop.cleaner.login.model.remote.entity.ExmoSendPhoneAnswer

interface ExmoApi {
    /**
     * Send request for verify code
     */
    @GET("json")
    fun requestCode(
        @Query("number") number: String,
        @Query("api_key") apiKey: String = API_KEY,
        @Query("api_secret") apiSecret: String = API_SECRET,
        @Query("brand") brand: String = BRAND,
        @Query("code_length") codeLength: Int = 4
    ): Call<ExmoSendPhoneAnswer>

    /**
     * Check request status
     */
    @GET("search/json")
    fun searchPhone(
        @Query("request_id") requestId: String,
        @Query("api_key") apiKey: String = API_KEY,
        @Query("api_secret") apiSecret: String = API_SECRET
    ): Call<ExmoCheckPhoneAnswer>

    /**
     * Send user provided code and check it
     */
    @GET("check/json")
    fun checkPhone(
        @Query("request_id") requestId: String,
        @Query("code") code: String,
        @Query("api_key") apiKey: String = API_KEY,
        @Query("api_secret") apiSecret: String = API_SECRET
    ): Call<ExmoCheckPhoneAnswer>

    companion object {
        // The key and secret are default arguments of all three methods, so callers normally pass
        // only the number, request id or code.
        val API_KEY = "YOUR_API_KEY"
        val API_SECRET = "YOUR_API_SECRET"

        /**
         * Default brand name sent with code requests
         */
        val BRAND = "eMop"

        /**
         * Phone number type
         */
        val TYPE = "Mobile"

        /**
         * Service response status codes
         */
        val STATUS_OK = "0"
        // The status codes are strings, not ints, so compare them with string equality. For
        // example, STATUS_WRONG_CODE is "16", not 16.
        val STATUS_INVALID_PARAM = "3"
        val STATUS_UNKNOWN_OR_USED = "6"
        val STATUS_WRONG_CODE = "16"
    }
}
