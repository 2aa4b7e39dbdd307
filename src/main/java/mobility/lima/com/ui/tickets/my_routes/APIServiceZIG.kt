/*
 * Declares the app's Retrofit HTTP endpoints as suspend functions, plus a factory that turns a
 * base URL into a working implementation. Callers create a service with APIServiceZIG(baseUrl),
 * then call one method per request, passing the endpoint URL and any body, query or form values.
 * Gson converts JSON replies into the typed data classes, and methods typed Response<ResponseBody>
 * return the body unparsed. Results come wrapped in Response, so HTTP error statuses arrive with
 * isSuccessful false, while network failures and timeouts are thrown from the suspend call.
 */
package mobility.lima.com.ui.tickets.my_routes

import java.util.concurrent.TimeUnit

import mobility.lima.com.data.AutoCompleteNewConfig
import mobility.lima.com.data.BeaverageDetails
import mobility.lima.com.data.ConfigDataNew3
import mobility.lima.com.data.ConfigurationPostalData
import mobility.lima.com.data.EventOrAlertData
import mobility.lima.com.data.LineBusStopNew
import mobility.lima.com.data.LineNo
import mobility.lima.com.data.LineRealTimeBus2
import mobility.lima.com.data.LineScheduleListNew
import mobility.lima.com.data.LineShapeNew
import mobility.lima.com.data.MyTrip
import mobility.lima.com.data.NearByLine2
import mobility.lima.com.data.OccupancyData
import mobility.lima.com.data.RealTimeAlertNew
import mobility.lima.com.data.RealTimeDataClass
import mobility.lima.com.data.RealTimeHeadsign
import mobility.lima.com.data.RewardData
import mobility.lima.com.data.SavedTripResponse
import mobility.lima.com.data.SessionResponse
import mobility.lima.com.data.SignupSSO
import mobility.lima.com.data.SupportChat
import mobility.lima.com.data.SupportData
import mobility.lima.com.data.UserForgotPassword
import mobility.lima.com.data.UserNameEmailValidation
import mobility.lima.com.data.UserSignInResponseNew
import mobility.lima.com.data.UserSignUpResponse
import mobility.lima.com.data.ZigPlaces
import mobility.lima.com.data.ZigVenueClientsConfigDataClass
import mobility.lima.com.data.toll.Tolltransaction
import mobility.lima.com.ui.ecolane.userExistsModel.UserExists
import mobility.lima.com.ui.fares.FareSelectedData
import mobility.lima.com.ui.fares.FaresData
import mobility.lima.com.ui.my_vehicle.Vehicle
import mobility.lima.com.ui.schedule.busLocationModel.BusLocationLive
import mobility.lima.com.ui.schedule.newdesign.model.NearByLinesDetail
import mobility.lima.com.ui.tickets.my_tickets.MyTicketDataclass.MyTicketData
import mobility.lima.com.ui.tickets.my_tickets.model.ActivateResponse
import mobility.lima.com.ui.tickets.my_tickets.model.BeverageData
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import unnamed.ProfileListApiDataClass

interface APIServiceZIG {

    /**
     * The plain GET methods here differ only in URL and the type Gson parses the reply into; none
     * sends a body or extra headers.
     */
    @GET
    suspend fun getMyTrip(@Url url: String): Response<MyTrip>

    /**
     * With no Content-Type header declared, the body goes out with whatever media type the caller
     * gave the RequestBody.
     */
    @POST
    suspend fun submitStopRequest(@Url url:String,@Body requestBody: RequestBody): Response<ResponseBody>

    /**
     * Sends a DELETE with no body, so only the URL identifies what is removed and success is read
     * from the response status.
     */
    @DELETE
    suspend fun deleteMyTrip(@Url url: String):Response<ResponseBody>

    @GET
    suspend fun getMyVehicle(@Url url: String): Response<Vehicle>

    @GET
    suspend fun getVerifyUserName(@Url url: String): Response<UserNameEmailValidation>

    @GET
    suspend fun getVerifyEmail(@Url url: String): Response<UserNameEmailValidation>

    @GET
    suspend fun deleteMyVehicle(@Url url: String):Response<ResponseBody>

    @DELETE
    suspend fun deleteAccount(@Url url: String):Response<ResponseBody>

    /**
     * The caller builds the RequestBody and Gson maps the reply into the response type named here;
     * fields absent from the reply are left null or default.
     */
    @POST
    suspend fun submitSignUp(@Url url: String,@Body requestBody: RequestBody):Response<UserSignUpResponse>

    @POST
    suspend fun submitSignUpSSo(@Url url: String,@Body requestBody: RequestBody):Response<SignupSSO>

    @POST
    suspend fun submitSignIn(@Url url: String,@Body requestBody: RequestBody):Response<UserSignInResponseNew>

    /**
     * The only fixed path in the interface: having no leading slash, it is appended to the base
     * path given to invoke, so that base decides which server and prefix receive it.
     */
    @POST("api/UserEnty/UpdateUser")
    suspend fun updateUserDetailsSSOResponse(@Body requestBody: RequestBody):Response<ResponseBody>

    @POST
    suspend fun deleteLogout(@Url url: String,@Body requestBody: RequestBody):Response<ResponseBody>

    @POST
    suspend fun getMyTicketPostResponse(@Url url: String,@Body requestBody: RequestBody):Response<ResponseBody>

    @GET
    suspend fun getTicketDataResponse(@Url url: String):Response<MyTicketData>

    @POST
    suspend fun postChat(@Url url: String, @Body requestBody: RequestBody): Response<ResponseBody>

    @GET
    suspend fun getConfigList(@Url url: String): Response<ConfigDataNew3>

    @GET
    suspend fun getChatSupport(@Url url: String): Response<SupportChat>

    /**
     * The declared header overrides the media type carried by the RequestBody, so the request is
     * always labelled application/json; the caller must still supply JSON bytes.
     */
    @Headers("Content-Type:application/json")
    @POST
    suspend fun commonAnalyticalApi(
        @Url url: String, @Body requestBody: RequestBody
    ): Response<ResponseBody>

    @GET
    suspend fun getBusStop(@Url url: String): Response<LineBusStopNew>

    @GET
    suspend fun getLineNoAPI(@Url url: String): Response<LineNo>

    @GET
    suspend fun getMyBeverageListResponse(
        @Url url: String
    ): Response<BeverageData>

    @GET
    suspend fun getUserExistsRes(
        @Url url: String
    ): Response<UserExists>

    @GET
    suspend fun getMyFareResponse(
        @Url url: String
    ): Response<FaresData>

    /**
     * Unlike its neighbours, this reply is converted by Gson into a String rather than returned
     * raw.
     */
    @POST
    suspend fun postBeverageAPI(@Url url:String,@Body requestBody: RequestBody): Response<String>

    @POST
    suspend fun postBeverageVisitorAPI(@Url url:String,@Body requestBody: RequestBody): Response<ResponseBody>

    @GET
    suspend fun getBeverageDetail(@Url url:String) : Response<BeaverageDetails>

    @GET
    suspend fun getRealTimeNearByLines(@Url url:String) : Response<NearByLinesDetail>

    @GET
    suspend fun getRealTimeListApiNew(@Url url:String) : Response<LineScheduleListNew>

    @GET
    suspend fun getAutoComplete(@Url url:String) : Response<AutoCompleteNewConfig>

    @GET
    suspend fun getRealTimeBusApiNew(@Url url:String) : Response<LineRealTimeBus2>

    @GET
    suspend fun getRealTimeBusApi(@Url url:String) : Response<LineRealTimeBus2>

    @GET
    suspend fun getRealTimePolyLineTripIdApiNew(@Url url:String) : Response<LineShapeNew>

    @GET
    suspend fun getAlertList(@Url url:String) : Response<EventOrAlertData>

    @GET
    suspend fun getNearByLine(@Url url:String) : Response<NearByLine2>

    @GET
    suspend fun getProfileListResponseRequest(@Url url: String):Response<ProfileListApiDataClass>

    @GET
    suspend fun getMyTNX(@Url url: String) : Response<Tolltransaction>

    @GET
    suspend fun getOccupancies(@Url url: String): Response<OccupancyData>

    @GET
    suspend fun getRealTimeDetail(@Url url:String,
                                  @Query("TripID") tripId:String,
                                  @Query("ArrivalTime") arrivalTime:String,
                                  @Query("DepartureTime") departureTime:String,
                                  @Query("DepartureStopName") departureStopName:String,
                                  @Query("ArrivalStopName") arrivalStopName:String) : Response<RealTimeDataClass>

    /**
     * Same five query parameters as getRealTimeDetail; only the URL the caller passes
     * distinguishes the two requests.
     */
    @GET
    suspend fun getRealTimeDetailSuggestion(@Url url:String,
                                  @Query("TripID") tripId:String,
                                  @Query("ArrivalTime") arrivalTime:String,
                                  @Query("DepartureTime") departureTime:String,
                                  @Query("DepartureStopName") departureStopName:String,
                                  @Query("ArrivalStopName") arrivalStopName:String) : Response<RealTimeDataClass>

    /**
     * Coordinates travel as strings, so the caller fixes their format and precision before the
     * call, and each is URL-encoded as given.
     */
    @GET
    suspend fun getRealTimeHeadSignDetails(@Url url:String,
                                  @Query("Headsign") headsign:String,
                                  @Query("Routeid") routeid:String,
                                  @Query("StartStop") startStop:String,
                                  @Query("EndStop") endStop:String,
                                  @Query("DepartureTime") depTime:String,
                                  @Query("StartStopLat") startStopLat:String,
                                  @Query("StartStopLong") startStopLng:String,
                                  @Query("EndStopLat") endStopLat:String,
                                  @Query("EndStopLong") endStopLng:String ) : Response<RealTimeHeadsign>

    /**
     * Identical parameter list to getRealTimeHeadSignDetails, differing only by the URL supplied.
     */
    @GET
    suspend fun getRealTimeHeadSignDetailsSuggestion(@Url url:String,
                                           @Query("Headsign") headsign:String,
                                           @Query("Routeid") routeid:String,
                                           @Query("StartStop") startStop:String,
                                           @Query("EndStop") endStop:String,
                                           @Query("DepartureTime") depTime:String,
                                           @Query("StartStopLat") startStopLat:String,
                                           @Query("StartStopLong") startStopLng:String,
                                           @Query("EndStopLat") endStopLat:String,
                                           @Query("EndStopLong") endStopLng:String ) : Response<RealTimeHeadsign>

    /**
     * Sent as an application/x-www-form-urlencoded body of encoded name=value pairs joined by &;
     * all seven are non-null, so every field appears even when empty, and the token travels in the
     * form, not a header.
     */
    @FormUrlEncoded
    @POST
    suspend fun saveMyTrip(@Url url: String,@Field("SourceAddress") sourceAddress:String,
                           @Field("DestinationAddress") destinationAddress:String,
                           @Field("SourceLat") sourceLat:String,
                           @Field("SourceLong") sourceLong:String,
                           @Field("DestinationLat") destinationLat:String,
                           @Field("DestinationLong") destinationLong:String,
                           @Field("Token") token:String) : Response<SavedTripResponse>

    @GET
    suspend fun getSupport(@Url url: String):
            Response<SupportData>

    @GET
    suspend fun getAlertApi(@Url url: String):Response<RealTimeAlertNew>

    /**
     * Same JSON-labelled post as commonAnalyticalApi, but the reply is parsed into SessionResponse
     * instead of returned raw.
     */
    @Headers("Content-Type:application/json")
    @POST
    suspend fun analyticalSession(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Response<SessionResponse>

    /**
     * Declared identically to commonAnalyticalApi, so both produce the same request for the same
     * arguments.
     */
    @Headers("Content-Type:application/json")
    @POST
    suspend fun commonAnalyticalApiNew(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    @GET
    suspend fun getPlaces(@Url url: String): Response<ZigPlaces>

        @GET
        suspend fun getPostalToCity(@Url url: String): Response<ConfigurationPostalData>

        @GET
        suspend fun getSelectedResponse(@Url url: String): Response<FareSelectedData>

        @POST
        suspend fun activatePostAPIResponse(@Url url:String,@Body requestBody: RequestBody): Response<ActivateResponse>

        /**
         * As with commonAnalyticalApi, the header forces a JSON Content-Type whatever media type
         * the body was built with.
         */
        @Headers("Content-Type:application/json")
        @POST
        suspend fun venueDataSubmit(@Url url: String, @Body requestBody: RequestBody): Response<ResponseBody>

        @GET
        suspend fun BusLocationLiveResponse(@Url url: String): Response<BusLocationLive>

        /**
         * A POST with no body parameter, so Retrofit sends an empty body and any data for the
         * request has to be carried in url.
         */
        @POST
        suspend fun requestForgotPassword(@Url url: String): Response<UserForgotPassword>

        @GET
        suspend fun getShuttleStatusResponseRequest(@Url url: String): Response<ZigVenueClientsConfigDataClass>

        @POST
        suspend fun submitReward(@Url url: String,@Body requestBody: RequestBody): Response<RewardData>

    /**
     * Lets callers write APIServiceZIG(basePath) and holds the HTTP clients behind it; these
     * properties are set up once, on first access to the companion.
     */
    companion object{
        // Created once and shared by every service built on Android 12 and later, so all of them
        // reuse one connection pool and dispatcher.
        private var okHttpClient: OkHttpClient = OkHttpClient.Builder().build()
        // NONE level logs nothing for calls made through httpClient.
        private val interceptor : HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
            // Raising this level affects only requests made on older Android versions, because the
            // interceptor is attached to httpClient and not to okHttpClient.
            this.level = HttpLoggingInterceptor.Level.NONE
        }
        // Kept as a builder, not a client, so each older-device invoke gets a new OkHttpClient
        // with these settings. The call timeout bounds the whole exchange: a reply arriving a byte
        // every 50 s passes each 60 s read timeout but is still cut off at 120 s.
        private var httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .callTimeout(2, TimeUnit.MINUTES)         // call timeout
            .connectTimeout(60, TimeUnit.SECONDS)     // connect timeout
            .readTimeout(60, TimeUnit.SECONDS)        // read timeout
            .writeTimeout(60, TimeUnit.SECONDS)       // write timeout

        // Builds a new Retrofit instance and proxy on every call, with nothing cached; basePath
        // must be an HTTP or HTTPS URL whose path ends in '/', or Retrofit's baseUrl throws
        // IllegalArgumentException.
        operator fun invoke(basePath:String): APIServiceZIG {
            // On Android 12 (S) and later, the shared plain client is used: no logging, OkHttp's
            // default 10 s connect/read/write timeouts and no overall call timeout. Older versions
            // use the builder below.
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                // Gson is the only converter added, so every return type other than ResponseBody
                // is parsed as JSON with Gson's default settings.
                Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .baseUrl(basePath)
                    .build()
                    .create(APIServiceZIG::class.java)
            } else {
                // httpClient.build() runs on each call here, giving every service on older devices
                // its own client instance.
                Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .baseUrl(basePath)
                    .build()
                    .create(APIServiceZIG::class.java)
            }
        }
    }
}
