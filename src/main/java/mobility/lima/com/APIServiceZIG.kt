/*
 * Declares the Retrofit contract for the app's backend calls and builds working instances of it.
 * Callers get an instance from the companion's invoke with a base URL, then call a suspend method
 * from a coroutine. Most methods take the endpoint as @Url, so the caller builds the exact
 * address, including any path ids or query text, for each call. Every reply comes back wrapped in
 * retrofit2.Response, so an HTTP error status does not throw and the caller must check
 * isSuccessful before reading the Gson-parsed body, while network failures still surface as
 * exceptions. All instances share one logging interceptor and one set of timeouts held in the
 * companion.
 */
package mobility.lima.com

import java.util.concurrent.TimeUnit
import mobility.lima.com.bibo.PointsHistoryDataClass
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
import mobility.lima.com.smartAI.api.model.AIResponseData
import mobility.lima.com.smartAI.api.model.FareResponseNew
import mobility.lima.com.ui.ecolane.userExistsModel.UserExists
import mobility.lima.com.ui.feature.modelTransaction.TransactionData
import mobility.lima.com.ui.feature.modelWallet.WalletData
import mobility.lima.com.ui.fares.FareSelectedData
import mobility.lima.com.ui.fares.FaresData
import mobility.lima.com.ui.home.suggestedRoute.drivingDataNew.SuggestedRoruteDrivingX
import mobility.lima.com.ui.my_vehicle.Vehicle
import mobility.lima.com.ui.schedule.busLocationModel.BusLocationLive
import mobility.lima.com.ui.schedule.newdesign.model.NearByLinesDetail
import mobility.lima.com.ui.tickets.my_tickets.MyTicketDataclass.MyTicketData
import mobility.lima.com.ui.tickets.my_tickets.model.ActivateResponse
import mobility.lima.com.ui.tickets.my_tickets.model.BeverageData
import mobility.lima.com.ui.tickets.my_tickets.model.BeverageDataClass
import mobility.lima.com.ui.users.model.GetUserIdModel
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

/**
 * Gson turns each JSON reply into the declared type. Methods typed Response<ResponseBody> skip
 * that step and hand back the raw body, so the caller reads or parses it itself.
 */
interface APIServiceZIG {

    @POST
    suspend fun submitSignUp(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Response<UserSignUpResponse>

    @POST
    suspend fun submitSignUpSSo(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Response<SignupSSO>

    /**
     * No query parameter is added here, so the user name being checked has to be encoded into the
     * url by the caller.
     */
    @GET
    suspend fun getVerifyUserName(
        @Url url: String
    ):Response<UserNameEmailValidation>

    @GET
    suspend fun getVerifyEmail(
        @Url url: String
    ):Response<UserNameEmailValidation>

    /**
     * This is the only method in the file with a fixed path. It always resolves against the
     * basePath of the instance, so that base decides which server receives the update.
     */
    @POST("api/UserEnty/UpdateUser")
    suspend fun updateUserDetailsSSOResponse(
        @Body requestBody: RequestBody
    ):Response<ResponseBody>

    @POST
    suspend fun submitSignIn(
        @Url url:String,
        @Body requestBody: RequestBody
    ):Response<UserSignInResponseNew>

    @POST
    suspend fun getReferenceApiResponse(
        @Url url:String,
        @Body requestBody: RequestBody
    ):Response<ResponseBody>

    @GET
    suspend fun getUserIdResponse(
        @Url url:String
    ):Response<GetUserIdModel>

    @GET
    suspend fun getShuttleStatusResponseRequest(
        @Url url:String
    ):Response<ZigVenueClientsConfigDataClass>

    @GET
    suspend fun getProfileListResponseRequest(
        @Url url:String
    ):Response<ProfileListApiDataClass>

    @GET
    suspend fun getTicketDataResponse(
        @Url url:String
    ):Response<MyTicketData>


    @GET
    suspend fun getPointsHistory(
        @Url url:String
    ):Response<PointsHistoryDataClass>

    @GET
    suspend fun getMyTNX(
        @Url url:String
    ):Response<Tolltransaction>

    @GET
    suspend fun getMyVehicle(
        @Url url:String
    ):Response<Vehicle>

    @GET
    suspend fun deleteMyVehicle(
        @Url url:String
    ):Response<ResponseBody>

    @GET
    suspend fun getNearByLine(
        @Url url:String
    ):Response<NearByLine2>

    @GET
    suspend fun getConfigList(
        @Url url:String
    ):Response<ConfigDataNew3>

    @GET
    suspend fun getAutoComplete(
        @Url url:String
    ):Response<AutoCompleteNewConfig>

    @GET
    suspend fun getMyFareResponse(
        @Url url:String
    ):Response<FaresData>

    @GET
    suspend fun getSelectedResponse(
        @Url url:String
    ):Response<FareSelectedData>

    @GET
    suspend fun getOccupancies(
        @Url url:String
    ):Response<OccupancyData>

    @GET
    suspend fun getLineNoAPI(
        @Url url:String
    ):Response<LineNo>

    @GET
    suspend fun getRealTimeBusApi(
        @Url url:String
    ):Response<LineRealTimeBus2>

    @GET
    suspend fun getRealTimeNearByLines(
        @Url url:String
    ):Response<NearByLinesDetail>

    @GET
    suspend fun getRealTimeBusApiNew(
        @Url url:String
    ):Response<LineRealTimeBus2>

    @GET
    suspend fun getRealTimePolyLineTripIdApiNew(
        @Url url:String
    ):Response<LineShapeNew>

    @GET
    suspend fun getRealTimeListApiNew(
        @Url url:String
    ):Response<LineScheduleListNew>

    @GET
    suspend fun getBusStop(
        @Url url:String
    ):Response<LineBusStopNew>

    @GET
    suspend fun getPostalToCity(
        @Url url:String
    ):Response<ConfigurationPostalData>

    @GET
    suspend fun BusLocationLiveResponse(
        @Url url:String
    ):Response<BusLocationLive>

    @GET
    suspend fun getAlertApi(
        @Url url:String
    ):Response<RealTimeAlertNew>

    /**
     * Retrofit URL-encodes each value and appends them as query parameters after anything already
     * in the url. For example, Headsign "North" and Routeid "12" become ?Headsign=North&Routeid=12
     * and so on. All nine parameters are non-null Strings, so every one is always sent, even when
     * empty.
     */
    @GET
    suspend fun getRealTimeHeadSignDetails(
        @Url url:String,
        @Query("Headsign") headsign: String,
        @Query("Routeid") routeid: String,
        @Query("StartStop") startStop: String,
        @Query("EndStop") endStop: String,
        @Query("DepartureTime") depTime: String,
        @Query("StartStopLat") startStopLat: String,
        @Query("StartStopLong") startStopLng: String,
        @Query("EndStopLat") endStopLat: String,
        @Query("EndStopLong") endStopLng: String,
                                                      ):Response<RealTimeHeadsign>

    /**
     * This takes the same parameters and returns the same type as getRealTimeHeadSignDetails, so
     * only the url the caller passes decides which endpoint answers.
     */
    @GET
    suspend fun getRealTimeHeadSignDetailsSuggestion(
        @Url url:String,
        @Query("Headsign") headsign: String,
        @Query("Routeid") routeid: String,
        @Query("StartStop") startStop: String,
        @Query("EndStop") endStop: String,
        @Query("DepartureTime") depTime: String,
        @Query("StartStopLat") startStopLat: String,
        @Query("StartStopLong") startStopLng: String,
        @Query("EndStopLat") endStopLat: String,
        @Query("EndStopLong") endStopLng: String,
    ):Response<RealTimeHeadsign>


    /**
     * The trip and stop values are sent as encoded query parameters. Stop names with spaces or
     * symbols are escaped by Retrofit, so callers pass them raw.
     */
    @GET
    suspend fun getRealTimeDetail(
        @Url url:String,
        @Query("TripID") tripId: String,
        @Query("ArrivalTime") arrivalTime: String,
        @Query("DepartureTime") departureTime: String,
        @Query("DepartureStopName") departureStopName: String,
        @Query("ArrivalStopName") arrivalStopName: String,
    ):Response<RealTimeDataClass>


    /**
     * This has the same query shape and result type as getRealTimeDetail; only the url differs
     * between the two.
     */
    @GET
    suspend fun getRealTimeDetailSuggestion(
        @Url url:String,
        @Query("TripID") tripId: String,
        @Query("ArrivalTime") arrivalTime: String,
        @Query("DepartureTime") departureTime: String,
        @Query("DepartureStopName") departureStopName: String,
        @Query("ArrivalStopName") arrivalStopName: String,
    ):Response<RealTimeDataClass>

    @FormUrlEncoded
    @POST
    suspend fun saveMyTrip(
        @Url url:String,
        @Field("SourceAddress") SourceAddress: String,
        @Field("DestinationAddress") DestinationAddress: String,
        @Field("SourceLat") SourceLat: String,
        @Field("SourceLong") SourceLong: String,
        @Field("DestinationLat") DestinationLat: String,
        @Field("DestinationLong") DestinationLong: String,
        @Field("Token") token: String
    ): Response<SavedTripResponse>


    @GET
    suspend fun getTripDetail(
        @Url url:String
    ):Response<SuggestedRoruteDrivingX>

    @POST
    suspend fun postBeverageAPI(
      @Url url:String,
      @Body requestBody: RequestBody
    ):Response<String>

    @POST
    suspend fun postBeverageVisitorAPI(
      @Url url:String,
      @Body requestBody: RequestBody
    ):Response<ResponseBody>

    @GET
    suspend fun getMyBeverageListResponse(
        @Url url:String
    ):Response<BeverageData>

    @GET
    suspend fun getMyWalletResponse(
        @Url url:String
    ):Response<WalletData>

    @GET
    suspend fun getMyTransactionResponse(
        @Url url:String
    ):Response<TransactionData>

    @GET
    suspend fun getBeverageDetail(
        @Url url:String
    ):Response<BeaverageDetails>

    @POST
    suspend fun getMyTicketPostResponse(
        @Url url:String,
        @Body requestBody: RequestBody
    ):Response<ResponseBody>

    @GET
    suspend fun getMyTrip(
        @Url url:String):Response<MyTrip>

    /**
     * A DELETE here has no body, so the trip to remove must be identified within the url.
     */
    @DELETE
    suspend fun deleteMyTrip(
        @Url url:String):Response<ResponseBody>

    @POST
    suspend fun activatePostAPIResponse(
        @Url url:String,
        @Body requestBody: RequestBody
    ):Response<ActivateResponse>

    @GET
    suspend fun getChatSupport(
        @Url url:String):Response<SupportChat>

    @POST
    suspend fun postChat(@Url url:String,@Body requestBody: RequestBody):Response<ResponseBody>

    @POST
    suspend fun submitSupport(@Url url:String,@Body requestBody: RequestBody):Response<ResponseBody>

    @GET
    suspend fun getSupport(@Url url:String):Response<SupportData>

    @GET
    suspend fun getPlaces(@Url url:String):Response<ZigPlaces>

    /**
     * This POST declares no body, so everything the server needs, such as the account identifier,
     * has to be in the url.
     */
    @POST
    suspend fun requestForgotPassword(@Url url:String):Response<UserForgotPassword>

    @POST
    suspend fun submitStopRequest(@Url url:String,@Body requestBody: RequestBody):Response<ResponseBody>

    @GET
    suspend fun getAlertList(@Url url:String):Response<EventOrAlertData>

    @GET
    suspend fun getUserExistsRes(@Url url:String):Response<UserExists>

    @POST
    suspend fun submitReward(@Url url:String,@Body requestBody: RequestBody):Response<RewardData>

    @POST
    suspend fun deleteLogout(@Url url:String,@Body requestBody: RequestBody):Response<ResponseBody>

    @DELETE
    suspend fun deleteAccount(@Url url:String):Response<ResponseBody>

    /**
     * The fixed Content-Type header declares the request as JSON whatever media type the caller
     * attached to the RequestBody. The same applies to the three analytics calls below.
     */
    @Headers("Content-Type:application/json")
    @POST
    suspend fun venueDataSubmit(@Url url:String,@Body requestBody: RequestBody):Response<ResponseBody>

    /**
     * This call returns a parsed SessionResponse, unlike the neighbouring JSON posts, which hand
     * back raw bodies.
     */
    @Headers("Content-Type:application/json")
    @POST
    suspend fun analyticalSession(@Url url:String,@Body requestBody: RequestBody):Response<SessionResponse>

    @Headers("Content-Type:application/json")
    @POST
    suspend fun commonAnalyticalApi(@Url url:String,@Body requestBody: RequestBody):Response<ResponseBody>

    @Headers("Content-Type:application/json")
    @POST
    suspend fun commonAnalyticalApiNew(@Url url:String,@Body requestBody: RequestBody):Response<ResponseBody>


    /**
     * The companion holds the shared HTTP setup, and its invoke creates configured instances, so
     * callers write APIServiceZIG(basePath).
     */
    companion object {

        // One interceptor instance is added to every client built from the builder below, so its
        // level applies to all of them.
        private val interceptor = HttpLoggingInterceptor()

        // This runs during companion initialisation, after the interceptor exists and before any
        // client is built.
        init {
            // Bodies carry credentials, so only request lines and status codes are logged
            interceptor.level = HttpLoggingInterceptor.Level.BASIC
        }

        // The builder is kept rather than discarded, because invoke builds fresh clients from it
        // on older Android versions. callTimeout caps the whole call at 2 minutes, while each
        // connect, read or write phase fails on its own after 60 seconds without progress. For
        // example, a server that sends nothing for 61 seconds fails the read even though the call
        // is under 2 minutes.
        private var httpClient =
            OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .callTimeout(2,TimeUnit.MINUTES)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60,TimeUnit.SECONDS)
                .writeTimeout(60,TimeUnit.SECONDS)

        // This client is built once, when the companion is first used, and is shared by instances
        // created on newer Android versions.
        private var okHttpClient = httpClient.build()


        // Each call builds a new Retrofit and proxy. Retrofit's baseUrl throws
        // IllegalArgumentException if basePath is not a valid URL or if its path does not end with
        // a slash.
        operator fun invoke(basePath:String):APIServiceZIG{

            // On API 31 and above, every instance reuses the single prebuilt client and its
            // connection pool.
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
             Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .baseUrl(basePath)
                    .build()
                    .create(APIServiceZIG::class.java)
            } else {
                // Below API 31, each invoke builds a separate client from the shared builder. It
                // has the same interceptor and timeouts, but its own pools.
                Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .baseUrl(basePath)
                    .build()
                    .create(APIServiceZIG::class.java)
            }



        }

    }

    @GET
    suspend fun getAvailableTicket(
        @Url url:String
    ):Response<FareResponseNew>

    @POST
    suspend fun getBeverageWithWalletResponse(
        @Url url:String,
        @Body requestBody: RequestBody
    ):Response<BeverageDataClass>

    @POST
    suspend fun placesSearchAi(
        @Url url:String,
        @Body requestBody: RequestBody
    ):Response<AIResponseData>
}
