/*
 * Retrofit interface that posts form-encoded requests to the same "Login" path. Both calls send
 * phone, device token and device type. verifyCode differs by also sending the code, in an HTTP
 * header named "code" rather than as a form field.
 */
package world.emop.cleaner.login.model.remote

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

import world.emop.cleaner.login.model.remote.entity.RequestCodeAnswer
import world.emop.cleaner.login.model.remote.entity.VerifyCodeAnswer

interface LoginApi {
    /**
     * Send request for ver code
     */
    @FormUrlEncoded
    @POST("Login")
    fun requestCode(
        @Field("phone") phone: String,
        @Field("device") deviceToken: String,
        @Field("device_type") deviceType: String = DEVICE_TYPE
    ): Call<RequestCodeAnswer>

    /**
     * Verify code with token
     */
    @FormUrlEncoded
    @POST("Login")
    fun verifyCode(
        @Header("code") code: String,
        @Field("phone") phone: String,
        @Field("device") deviceToken: String,
        @Field("device_type") deviceType: String = DEVICE_TYPE
    ): Call<VerifyCodeAnswer>

    /**
     * DEVICE_TYPE is the default value of the device_type field in both calls.
     */
    companion object {
        /**
         * Device type for android devices
         */
        val DEVICE_TYPE = "google"
    }
}
