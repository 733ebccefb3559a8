/*
 * Retrofit endpoints for phone login. requestCode asks the server for a code. verifyCode posts the
 * same form fields with the code as a header and returns the parsed response.
 */
package world.emop.cleaner.feature.login.network

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import world.emop.cleaner.feature.login.PhoneNumber

interface LoginApi {
  @FormUrlEncoded
  @POST("Login")
  suspend fun requestCode(
    @Field("phone") phone: String,
    @Field("device") deviceToken: String,
    @Field("device_type") deviceType: String = DEVICE_TYPE,
  )

  @FormUrlEncoded
  @POST("Login")
  suspend fun verifyCode(
    @Header("code") code: String,
    @Field("phone") phone: String,
    @Field("device") deviceToken: String,
    @Field("device_type") deviceType: String = DEVICE_TYPE,
  ): VerifyCodeResponse

  companion object {
    private const val DEVICE_TYPE = "google"

    /**
     * Joins the two values with no separator, so phone code 1 and number "5551234" give
     * "15551234".
     */
    fun PhoneNumber.toField(): String = country.phoneCode.toString() + number
  }
}
