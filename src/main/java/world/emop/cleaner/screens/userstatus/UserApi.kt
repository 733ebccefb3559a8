/*
 * Retrofit endpoints for reading the current user's profile, changing their status and logging
 * out; the profile and status calls both return a body whose "USER" object decodes to UserJson.
 */
package world.emop.cleaner.screens.userstatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import world.emop.cleaner.common.network.ApiResponse
import world.emop.cleaner.common.network.retrofit.CallForResult

interface UserApi {
    @ApiResponse
    @POST("UserInfo")
    fun userInfo(): CallForResult<UserInfoResponse>

    /**
     * Form-encoded, so status, lat and lon go out as form fields, and Retrofit leaves a null lat
     * or lon out of the form.
     */
    @ApiResponse
    @FormUrlEncoded
    @POST("ChangeStatus")
    fun changeStatus(
        @Field("status") status: Int,
        @Field("lat") lat: Double?,
        @Field("lon") lon: Double?
    ): CallForResult<UserInfoResponse>

    @ApiResponse
    @POST("Logout")
    fun logout(): CallForResult<Unit>

    @JsonClass(generateAdapter = true)
    class UserInfoResponse(
        @Json(name = "USER") val user: UserJson
    )
}
