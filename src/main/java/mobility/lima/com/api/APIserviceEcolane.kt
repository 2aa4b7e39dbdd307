/*
 * Declares the calls for an Ecolane account and its trips and builds their Retrofit client for a
 * base path given at run time. Most calls take their target through @Url and an Authorization
 * header supplied by the caller. An interceptor also stamps every request with the X-Ecolane
 * token, system ID and version from the home UI package. Request bodies arrive as prebuilt
 * RequestBody values, so encoding them is the caller's job; only responses go through Gson.
 * Non-2xx replies are returned in Response, not thrown.
 */
package mobility.lima.com.api

import java.util.concurrent.TimeUnit

import mobility.lima.com.api.data.ChangePassword
import mobility.lima.com.ui.ecolane.model.CancelTripRequest
import mobility.lima.com.ui.ecolane.model.DeleteEcolaneResponse
import mobility.lima.com.ui.ecolane.model.EcolaneCreateTripsModel
import mobility.lima.com.ui.ecolane.model.EcolaneVehicleLocation
import mobility.lima.com.ui.ecolane.model.LoginEcolane
import mobility.lima.com.ui.ecolane.model.MyTripsUpcoming
import mobility.lima.com.ui.ecolane.model.PurposeListModel
import mobility.lima.com.ui.ecolane.model.resetPassword.ResetPasswordModel
import mobility.lima.com.ui.ecolane.model.systemConfig.SystemConfigEcolaneModel
import mobility.lima.com.ui.ecolane.model.validate.ValidateResponse
import mobility.lima.com.ui.ecolane.model.vehicleStatusModel.VehicleStatusModel
import mobility.lima.com.ui.home.system_id
import mobility.lima.com.ui.home.token
import mobility.lima.com.ui.home.version

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface APIserviceEcolane {

    /**
     * Fixed relative paths such as this one resolve against basePath, so a base ending in /api/
     * yields /api/register. Retrofit rejects a base without the trailing slash when the client is
     * built.
     */
    @POST ("register")
    suspend fun postEcolaneRegister(@Body requestBody:RequestBody):Response<RegisterResponse>



    @POST ("login/")
    /**
     * Sends no body; credentials go only in the Authorization header, alongside the X-Ecolane
     * headers added by the interceptor.
     */
    suspend fun getLoginVerify(@Header("Authorization") authHeader:String):Response<LoginEcolane>



    @PUT
    suspend fun resetPassword(@Url url: String, @Body requestBody:RequestBody):Response<ResetPasswordModel>



    @POST
    suspend fun changePassword(@Url url: String,@Header("Authorization") authHeader:String,@Body requestBody:RequestBody):Response<ChangePassword>


    @POST ("me/register_application")
    /**
     * The raw ResponseBody is returned unparsed, so the caller has to read and close it.
     */
    suspend fun postFirebaseTokenResponse(@Header("Authorization") authHeader:String,@Body requestBody:RequestBody):Response<ResponseBody>


    @GET
    suspend fun getMobilityListResponse(@Url url: String,@Header("Authorization") authHeader:String):Response<SystemConfigEcolaneModel>


    @POST
    suspend fun getValidateResponse(@Url url: String,@Body requestBody:RequestBody,@Header("Authorization") authHeader:String):Response<ValidateResponse>

    @POST
    suspend fun getValidateCreateTripsResponse(@Url url: String,@Body requestBody:RequestBody,@Header("Authorization") authHeader:String):Response<EcolaneCreateTripsModel>



    @GET
    suspend fun getPurposeListResponse(@Url url: String,@Header("Authorization") authHeader:String):Response<PurposeListModel>


    @GET
    suspend fun getMyUpcomingTrips(@Url url: String,@Header("Authorization") authHeader:String):Response<MyTripsUpcoming>


    @GET
    suspend fun getMyPastTripsResponse(@Url url: String,@Header("Authorization") authHeader:String):Response<MyTripsUpcoming>


    @PUT
    suspend fun putRatingResponse(@Url url: String,@Header("Authorization") authHeader:String,@Body requestBody:RequestBody):Response<ResponseBody>


    @POST
    suspend fun postCancelTripResponse(@Url url: String,@Header("Authorization") authHeader:String,@Body requestBody:RequestBody):Response<CancelTripRequest>


    @GET
    suspend fun getVehiclePositiontResponse(@Url url: String,@Header("Authorization") authHeader:String):Response<EcolaneVehicleLocation>


    @GET
    suspend fun getVehicleStatus(@Url url: String,@Header("Authorization") authHeader:String): Response<VehicleStatusModel>

    @POST
    suspend fun getValidateForAmountResponse(@Url url: String,@Body requestBody:RequestBody,@Header("Authorization") authHeader:String):Response<ValidateResponse>


    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteAccount(@Url url: String, @Header("Authorization") authHeader:String, @Body requestBody:RequestBody):Response<DeleteEcolaneResponse>





    companion object {
        private var okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .callTimeout(2, TimeUnit.MINUTES)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        // This interceptor is added before the credentials interceptor, and interceptors run in
        // the order they are added. So the logged request shows only the headers the caller set,
        // not the X-Ecolane ones. Redaction hides the values of the two named headers wherever
        // they appear in the log.
        private val interceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.HEADERS
            redactHeader("Authorization")
            redactHeader("X-Ecolane-Token")
        }

        // Unlike the other services, this client is used on every Android version, so headers are
        // always logged; bodies are not.
        private var httpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            // Adds the Ecolane credentials to every request
            .addInterceptor(object : Interceptor {
                // token, system_id and version are read each time a request passes through, not
                // when the client is built. addHeader appends a value rather than replacing an
                // existing one.
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val original = chain.request()
                    val request = original.newBuilder()
                        .addHeader("X-Ecolane-Token", token)
                        .addHeader("X-Ecolane-System-ID", system_id)
                        .addHeader("X-Ecolane-Version", version)
                        .build()
                    return chain.proceed(request)
                }
            })
            .callTimeout(2, TimeUnit.MINUTES)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)

        // Each call builds a new OkHttpClient and Retrofit instance from the shared builder, so
        // every base path gets the same interceptors and timeouts. basePath must be a valid
        // HTTP(S) URL ending in '/', or Retrofit throws IllegalArgumentException.
        operator fun invoke(basePath: String): APIserviceEcolane {

            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .baseUrl(basePath)
                .build()
                .create(APIserviceEcolane::class.java)
        }
    }


}
