/*
 * Retrofit interface for the profile endpoints, resolved against the base URL of the Retrofit
 * instance that creates it. Every method returns an unstarted Call, which the caller must enqueue
 * or execute and may cancel. Form-encoded methods send their arguments as form fields. Multipart
 * methods upload one file part. GetFile streams raw bytes.
 */
package world.emop.cleaner.profile.model.remote

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import world.emop.cleaner.profile.model.remote.entity.ChangePhoneNexmoAnswer
import world.emop.cleaner.profile.model.remote.entity.ChangeStatusAnswer
import world.emop.cleaner.profile.model.remote.entity.ChangeUserInfoAnswer
import world.emop.cleaner.profile.model.remote.entity.ProfileAnswer
import world.emop.cleaner.profile.model.remote.entity.PutFileAnswer

interface ProfileApi {
    @POST("UserInfo")
    fun userInfo(): Call<ProfileAnswer>

    /**
     * Retrofit skips null form fields, so the default nulls send only the values given; the
     * separate email, address and bank calls cover the same fields.
     */
    @Deprecated(message = "replaced with new calls below")
    @FormUrlEncoded
    @POST("ChangeUserInfo")
    fun changeUserInfo(@Field("email") email: String? = null,
                       @Field("postcode") postcode: String? = null,
                       @Field("address") address: String? = null,
                       @Field("bankline1") bankline1: String? = null,
                       @Field("bankline2") bankline2: String? = null,
                       @Field("bankline3") bankline3: String? = null,
                       @Field("bankline4") bankline4: String? = null,
                       @Field("bankline5") bankline5: String? = null): Call<ChangeUserInfoAnswer>

    /**
     * Each of the four upload calls takes one prepared multipart part, and the answer carries the
     * stored document and thumbnail URLs.
     */
    @Multipart
    @POST("PutPhoto")
    fun putPhoto(@Part file: MultipartBody.Part): Call<PutFileAnswer>

    @Multipart
    @POST("PutAddress")
    fun putAddress(@Part file: MultipartBody.Part): Call<PutFileAnswer>

    @Multipart
    @POST("PutID")
    fun putId(@Part file: MultipartBody.Part): Call<PutFileAnswer>

    @Multipart
    @POST("PutNI")
    fun putNi(@Part file: MultipartBody.Part): Call<PutFileAnswer>

    @FormUrlEncoded
    @POST("ChangeUserEmail")
    fun changeUserEmail(@Field("email") email: String): Call<ChangeUserInfoAnswer>

    /**
     * The verification code and request id travel as HTTP headers, while the new phone number is a
     * form field.
     */
    @FormUrlEncoded
    @POST("ChangePhoneNexmo1")
    fun changePhoneByNexmo(@Header("code") code: String,
                            @Header("request_id") requestId: String,
                            @Field("phone") phone: String): Call<ChangePhoneNexmoAnswer>

    @FormUrlEncoded
    @POST("ChangeUserAddress")
    fun changeUserAddress(@Field("postcode") postcode: String,
                           @Field("address") address: String): Call<ChangeUserInfoAnswer>

    /**
     * As with the older call, any bank line left null is left out of the request body.
     */
    @FormUrlEncoded
    @POST("ChangeUserBank")
    fun changeUserBank(@Field("bankline1") bankline1: String? = null,
                        @Field("bankline2") bankline2: String? = null,
                        @Field("bankline3") bankline3: String? = null,
                        @Field("bankline4") bankline4: String? = null,
                        @Field("bankline5") bankline5: String? = null): Call<ChangeUserInfoAnswer>

    /**
     * With Streaming the body is not buffered in memory, so the caller must read it and close the
     * ResponseBody itself.
     */
    @GET("GetFile")
    @Streaming
    fun getFile(@Query("doc") doc: String, @Query("name") name: String): Call<ResponseBody>

    /**
     * The status is sent as an integer, and null lat or lon values are omitted rather than sent as
     * empty fields.
     */
    @FormUrlEncoded
    @POST("ChangeStatus")
    fun changeStatus(@Field("status") status: Int,
                     @Field("lat") lat: Double?,   // latitude
                     @Field("lon") lon: Double?): Call<ChangeStatusAnswer> // longitude
}
