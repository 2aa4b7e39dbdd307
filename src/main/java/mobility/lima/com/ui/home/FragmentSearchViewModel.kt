/*
 * Holds the state for the home search screen and starts its network lookups: autocomplete, place
 * id to coordinates, reverse and forward geocoding, postal code to city, nearby lines, bus stops
 * and places. Most entry methods launch a coroutine that passes this view model to a helper
 * function, and that helper fills the lists and MutableLiveData fields declared here for the UI to
 * observe. The internal suspend ...Response methods each wrap one Retrofit call on Dispatchers.IO
 * for those helpers to await. Geocoding catches any failure of the first lookup and retries
 * through the Google variant, and several request kinds keep a Job so a new call cancels the
 * previous one.
 */
package mobility.lima.com.ui.home

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceGoogle
import mobility.lima.com.APIServiceHere
import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.AutoCompleteData
import mobility.lima.com.data.AutoCompleteGoogle
import mobility.lima.com.data.AutoCompleteNewConfig
import mobility.lima.com.data.ConfigurationPostalData
import mobility.lima.com.data.GeoCodeGoogle
import mobility.lima.com.data.GeoCodeHere
import mobility.lima.com.data.GooglePlacesToLatLng
import mobility.lima.com.data.LineBusStopNew
import mobility.lima.com.data.NearByLine2
import mobility.lima.com.data.PlacesGoogle
import mobility.lima.com.data.ReverseGeoCodeGoogle
import mobility.lima.com.data.ReverseGeoCodeHere
import mobility.lima.com.data.ZigPlaces
import mobility.lima.com.ui.places.ReviewData
import mobility.lima.com.ui.places.lastPlacesLocation
import mobility.lima.com.ui.places.loaderBooleanPlaces
import mobility.lima.com.ui.places.placesFromLatLngPoint
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint
import retrofit2.Response



class FragmentSearchViewModel : ViewModel() {
    /**
     * Declared var because findPostalToCity swaps in a new instance on every call, so observers
     * must attach after that call to get its result.
     */
    var returnMessagePostal: MutableLiveData<Boolean> = MutableLiveData()
    var returnMessagePostalHome: MutableLiveData<Boolean> = MutableLiveData()

    var linesFailLog: MutableLiveData<String> = MutableLiveData()
    var nearByIsEmpty: MutableLiveData<String> = MutableLiveData()
    var retryNearBy: MutableLiveData<Boolean> = MutableLiveData()

    var tokenValue: String = ""
    var versionValue: String = ""
    var baseUrlValue: String = ""
    var systemIdValue: String = ""
    data class BikeMarker(
        val title: String,
        val address: String,
        val distance: String,
        val marker: Bitmap,
        val lat: String,
        val long: String
    )
    /**
     * Each Job field belongs to one request kind; cancelling it before relaunching leaves only the
     * newest request of that kind running. These jobs run in their own CoroutineScope rather than
     * viewModelScope, so clearing the view model does not cancel them.
     */
    private var apiJob: Job? = null
    private var apiJobAllPlaces: Job? = null
    private var apiJobPlaceId: Job? = null
    /**
     * The plain list is the working copy and placesLive publishes it. The same list-plus-LiveData
     * pairing is used for lines, bus stops, new places and search results below.
     */
    internal var places = ArrayList<ReviewData>()
    val placesLive = MutableLiveData<ArrayList<ReviewData>>()
    fun getAutoCompleteCall(baseUrl: String, query: String, editTextStaus: String) {
        apiJob?.cancel()
        apiJob = CoroutineScope(Dispatchers.IO).launch {
            // The arguments are (String, view model, String), so this calls the three-argument
            // overload outside the class, not this member. There is no catch here, unlike the
            // Google variant.
            getAutoCompleteCall(query, this@FragmentSearchViewModel, editTextStaus)
        }
    }

    private suspend fun getAutoCompleteResponse(
        baseUrlValue: String, apiValue: String
    ): Response<AutoCompleteNewConfig> = withContext(Dispatchers.IO) {
        return@withContext APIServiceZIG(baseUrlValue).getAutoComplete(apiValue)
    }

    internal fun getAutoCompleteGoogleCall(query: String, editTextStaus: String) {
        apiJob?.cancel()
        myLog("auto03","google api call $query ")
        apiJob = CoroutineScope(Dispatchers.IO).launch {
            try{
                withContext(Dispatchers.Main) {
                    // Inside withContext, this is the CoroutineScope of the block, not the view
                    // model. The helper runs on the main thread, so it may set LiveData values
                    // directly.
                    autoCompleteGoogle(this, editTextStaus, query)
                }
            }
            catch (e:Exception){
              myLog("auto03","catch 3: auto complete : ${e.message}")
            }
        }
    }

    internal suspend fun getAutoCompleteGoogleCallResponse(apiValue: String): Response<AutoCompleteGoogle> {
        return withContext(Dispatchers.IO) {
            return@withContext autoCompleteGoogleCallResponse(apiValue)
        }
    }
    val lineNearByLive = MutableLiveData<ArrayList<LineData>>()
    internal val commonList = ArrayList<LineData>()
    internal var bus = ArrayList<BusStopModel>()
    val busLive = MutableLiveData<ArrayList<BusStopModel>>()

    
    private var apiJobNew: Job? = null
    private var apiJobNewLine: Job? = null

    /**
     * Coordinates and distance are kept as strings, and each stop carries the lines that serve it.
     */
    data class BusStopModel(
        val distancefromSource: String,
        val stop_code: String,
        val stop_id: String,
        val stop_lat: String,
        val stop_lon: String,
        val stop_name: String,
        val lineList: List<LineBusStopNew.BusStopNewItem.Linelist>
    )

    data class LineSchedule(
        val lineNo: String,
        val lineName: String,
        val lineTripId: String,
        val lineTripName: String,
        val lineBusName: String,
        val lineBusLat: String,
        val lineBusLong: String
    )

    data class NewPlacesModel(
        val place_distance: String,
        val place_lat: String,
        val place_lon: String,
        val place_name: String,
        val place_category: String,
        val place_full_address: String
    )


    fun getAutoCompletePlaceIdGoogleCall(query: String) {
        apiJobPlaceId?.cancel()
        myLog("auto03","google place id call $query ")
        /**
         * A fresh LiveData has no value, so an observer attached to it after this call never sees
         * the previous lookup's point.
         */
        placeIdLatLng = MutableLiveData<GeoPoint>()
        apiJobPlaceId = CoroutineScope(Dispatchers.IO).launch {
            try{
                withContext(Dispatchers.Main) {
                    autoCompletePlaceIdGoogleCall(this@FragmentSearchViewModel, query)
                }
            }
            catch (e:Exception){
                myLog("auto03","catch 3: place id complete : ${e.message}")
            }
        }
    }

    internal suspend fun getAutoCompletePlaceIdGoogleCallResponse(apiValue: String):
            Response<GooglePlacesToLatLng> {
        return withContext(Dispatchers.IO) {
            return@withContext APIServiceGoogle().getAutoCompletePlaceIdToLatLong(apiValue)
        }
    }
    // Near By New Lines
    internal suspend fun nearByLineResponse(
        baseUrlValue: String,
        apiValue: String
    ): Response<NearByLine2> {
        return withContext(Dispatchers.IO) {
            return@withContext fetchNearByLine(baseUrlValue, apiValue)
        }
    }
    val newPlacesLive = MutableLiveData<ArrayList<NewPlacesModel>>()
    // Near By New Places
    internal suspend fun nearByNewPlacesResponse(
        baseUrlValue: String,
        apiValue: String
    ): Response<ZigPlaces> {
        return withContext(Dispatchers.IO) {
            return@withContext APIServiceZIG.invoke(baseUrlValue).getPlaces(apiValue)
        }
    }
    internal var newPlaces = ArrayList<NewPlacesModel>()

    fun findPostalToCityHome(postal: String, sp: SharedPreference,address:String,location: GeoPoint) {
        myLog("mango003","called")
        viewModelScope.launch {
            findPostalToCityHome(postal, sp, this@FragmentSearchViewModel,address,location)
        }
    }

    val postalLive = MutableLiveData<ConfigurationPostal>()
    val postalLiveData = MutableLiveData<PostalData>()
    val newPlacesCardLive = MutableLiveData<ArrayList<ReviewData>>()

    fun findPostalToCity(postal: String, status: Boolean, sp: SharedPreference) {
        // Reset before launching so a result left over from an earlier postal lookup is not
        // replayed to new observers.
        returnMessagePostal = MutableLiveData()
        viewModelScope.launch {
            findPostalToCityScope(postal, this@FragmentSearchViewModel, sp, status)
        }
    }


    internal suspend fun findPostalToCityResponse(
        baseUrlValue: String,
        userPostal: String,
    ): Response<ConfigurationPostalData> {
        return withContext(Dispatchers.IO) {
            return@withContext fetchPostalToCityResponse(baseUrlValue, userPostal)
        }
    }

    fun findAddressFromLatLngHere(
        location: GeoPoint,
        log1: String,
        status: Boolean,
        sp: SharedPreference
    ) {
        myLog("test008", "address from lat lng init $log1")
          // viewModelScope runs on the main thread, so the helper and the Google fallback can post
          // to LiveData without switching threads.
          viewModelScope.launch {
              try{
                  // coroutineScope waits for every child the helper launches and rethrows their
                  // failures, so a failure in any of them also reaches the catch and triggers the
                  // Google fallback.
                  coroutineScope {
                      findAddressFromLatLngHere(log1, status, this@FragmentSearchViewModel,
                          location, sp)
                  }
              }
              catch (e:Exception){
                    myLog("exception003","e191:${e.message}")
                  // The fallback starts its own coroutine in viewModelScope, so a failure there is
                  // not caught by this block.
                  findAddressFromLatLngGoogle(location,log1,status,sp)
              }
          }
    }

    internal suspend fun findAddressFromLatLngResponse(
        apiValue: String
    ): Response<ReverseGeoCodeHere> {
        return withContext(Dispatchers.IO) {
            return@withContext hereRevGeocodeService(apiValue)
        }
    }

    val liveAddress: MutableLiveData<String> = MutableLiveData()
    val liveCurrentLocationFeature = MutableLiveData<String>()
    internal fun findAddressFromLatLngGoogle(
        location: GeoPoint,
        caller: String,
        status: Boolean,
        sp: SharedPreference
    ) {
        viewModelScope.launch {
            lookUpAddressFromLatLng(caller, status, this@FragmentSearchViewModel, location)
        }
    }

    internal suspend fun findAddressFromLatLngGoogleResponse(
        apiValue: String
    ): Response<ReverseGeoCodeGoogle> {
        return withContext(Dispatchers.IO) {
            return@withContext googleRevGeocodeService(apiValue)
        }
    }

    var placeIdLatLng = MutableLiveData<GeoPoint>()
    // Set when Places searches from the phone's own location.
    var booleanCheckNearMe = false

    fun findPlaces(
        categoryLabel: String,
        category: String,
        latLng: GeoPoint,
        placeRadius: Double,
        city: String,
        district: String,
        pincode: String,
    ) {
        apiJobNew?.cancel()
        // Work starts on IO and switches to Main for the whole helper. Cancelling apiJobNew on the
        // next call stops it at its next suspension point.
        apiJobNew = CoroutineScope(Dispatchers.IO).launch {
              try{
                  withContext(Dispatchers.Main) {
                      fetchPlaces(
                          this@FragmentSearchViewModel,
                          latLng, placeRadius, category, categoryLabel, city,
                          district, pincode,
                          )
                  }
              }
              catch (e:Exception) {
                  myLog("test009","places ::${e.message}")
              }
        }
    }

    internal suspend fun findPlacesResponse(
        apiValue: String
    ): Response<PlacesGoogle> {
        return withContext(Dispatchers.IO) {
            return@withContext APIServiceGoogle().getPlaces(apiValue)
        }
    }

    // Near By Bus Stops
    fun nearByBusStop(
        basUrl: String, lat: String, lng: String, s: String, distance: Int,
    ) {
        myLog("bus03", "bus stop api call :$s")
        viewModelScope.launch {
            try{
                // As with geocoding, coroutineScope makes failures in children started by
                // nearByBusStopLoad rethrow into the catch below.
                coroutineScope {
                    nearByBusStopLoad(this@FragmentSearchViewModel,basUrl,lat,lng,distance)
                }
            }
            catch (e:Exception){
                myLog("bus03","near by bus stop catch 1:${e.message}")
                try{
                    // On failure the list is emptied and republished, so observers show no stops
                    // instead of stops from an earlier location.
                    bus.clear()
                    busLive.value = bus
                }
                catch (e:Exception){
                    myLog("bus03","near by bus stop catch 2:${e.message}")
                }
            }
        }
    }

    internal suspend fun nearByBusStopResponse(
        baseUrlValue: String, finalApiValue: String
    ): Response<LineBusStopNew> {
        return withContext(Dispatchers.IO) {
            return@withContext APIServiceZIG.invoke(baseUrlValue).getBusStop(finalApiValue)
        }
    }

    // Near By Lines
    fun nearByLine(
        baseUrl: String,
        lat: String,
        lng: String,
        cityName: String,
        loadingStatus: Boolean
    ) {
        // Parsing happens before the old job is cancelled, so a non-numeric lat or lng throws here
        // and leaves the previous request running.
        nearByLatLngPoint = GeoPoint(lat.toDouble(), lng.toDouble())
        myLog("mango002",nearByLatLngPoint.toString())
        myLog("checkNearbyRetry", "nearby start")
        apiJobNewLine?.cancel()
        apiJobNewLine = CoroutineScope(Dispatchers.IO).launch {
            nearByLineRequest(
                baseUrl,
                lat,
                lng,
                cityName,
                this@FragmentSearchViewModel,
                loadingStatus
            )
        }
    }


    /**
     * Removes lines with a repeated lineNo and keeps the first occurrence in input order, and
     * drops lines whose lineNo is null. For example, lineNo values A, B, A, null give a list with
     * the first A and B.
     */
    private fun cleanBounds(lineInfoArrayListIn: ArrayList<Line>): ArrayList<Line> {
        val localUnique = HashSet<String>()
        val arrayList = ArrayList<Line>()
        lineInfoArrayListIn.forEach { mLine ->
            val lineNo = mLine.lineNo
            if (lineNo != null && !localUnique.contains(lineNo)) {
                localUnique.add(lineNo)
                arrayList.add(mLine)
            }
        }
        return arrayList
    }

    /**
     * The !! throws if stopETA is null, so every line passed here must have one.
     */
    internal fun selector(p: Line): Int = p.stopETA!!.toInt()
    internal fun selectorOrder(p: Line): Int = p.order
    /**
     * Throws if distance is null.
     */
    internal fun selectorDistance(p: ReviewData): Double = p.distance!!


    val lineNearByLiveBike = MutableLiveData<ArrayList<DataBike>>()
    val mBike = ArrayList<DataBike>()
    // Near By New Places
    fun nearByNewPlaces(
        basUrl: String, city_name: String, lat: String, lng: String,
        userId: Int, cityStatus: String
    ) {
        myLog("vina501", "new places api call $lat,$lng.")
        // The shared places loader flag and last search point are set before the request starts,
        // so code reading them sees the new location even while the call is in flight or after it
        // fails.
        loaderBooleanPlaces = false
        lastPlacesLocation = GeoPoint(lat.toDouble(), lng.toDouble())

        apiJobAllPlaces?.cancel()
        apiJobAllPlaces = CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    loadNearByNewPlaces(this@FragmentSearchViewModel,basUrl,city_name,lat,lng,userId)
                }
                } catch (e: Exception) {
                    myLog("exception", "e11: ${e.message}")
                }
        }
    }
    val getCalendarEventPointsFromAddress = MutableLiveData<GeoPoint>()
    fun findLatLngFromAddress(location: String) {
        viewModelScope.launch {
            try{
                coroutineScope {
                    fetchLatLngFromAddress(this@FragmentSearchViewModel,location)
                }
            }
            catch (e:Exception){
                myLog("test01","e1:${e.message}")
                // When the first lookup or any child it starts fails, the address is geocoded
                // again through Google.
                findLatLngFromAddressGoogle(location)
            }

        }
    }

    internal suspend fun findLatLngFromAddressResponse(
        path: String
    ): Response<GeoCodeHere> {
        return withContext(Dispatchers.IO) {
            return@withContext APIServiceHere().getLatLngFromAddress(path)
        }
    }

    internal fun findLatLngFromAddressGoogle(address: String) {
        viewModelScope.launch {
            try{
                coroutineScope {
                    fetchLatLngFromAddressGoogle(this@FragmentSearchViewModel,address)
                }
            }
            catch (e:Exception){
                myLog("test01","e1:${e.message}")
                // When both lookups fail, observers receive the point 0.0, 0.0 rather than no
                // value at all.
                getCalendarEventPointsFromAddress.value = GeoPoint(0.0,0.0)
            }

        }
    }

    internal suspend fun findLatLngFromAddressGoogleResponse(
        path: String
    ): Response<GeoCodeGoogle> {
        return withContext(Dispatchers.IO) {
            return@withContext APIServiceGoogle().getLatLngFromAddress(path)
        }
    }

    internal var search = ArrayList<AutoCompleteData>()
    val liveAutoCompleteDataGetSearch = MutableLiveData<ArrayList<AutoCompleteData>>()

    fun findAddressFromLatLngHereNew(
        location: GeoPoint,
        log1: String,
        status: Boolean,
        sp: SharedPreference,
        address:String=""
    ) {
        // Stores a new GeoPoint built from latitude and longitude only, so the altitude of
        // location is not kept.
        placesFromLatLngPoint = GeoPoint(location.latitude,location.longitude)
        myLog("test008", "address from lat lng init")
        viewModelScope.launch {
            try{
                coroutineScope {
                    // The arguments follow the helper's own order, with address second and this
                    // view model fourth. Its failures, including those of its children, fall back
                    // to findAddressFromLatLngGoogleNew.
                    findAddressFromLatLngHereNew(log1, address,status, this@FragmentSearchViewModel,
                        location, sp)
                }
            }
            catch (e:Exception){
                myLog("exception003","e191:${e.message}")
                findAddressFromLatLngGoogleNew(location,log1,status,sp)
            }
        }
    }

    internal suspend fun findAddressFromLatLngResponseNew(
        apiValue: String
    ): Response<ReverseGeoCodeHere> {
        return withContext(Dispatchers.IO) {
            return@withContext hereRevGeocodeServiceNew(apiValue)
        }
    }

    internal fun findAddressFromLatLngGoogleNew(
        location: GeoPoint,
        caller: String,
        status: Boolean,
        sp: SharedPreference
    ) {
        viewModelScope.launch {
            // Unlike findAddressFromLatLngGoogle, this helper gets no view model argument and has
            // no catch, so its failures are not logged here.
            googleNewAddressLookup(status, caller, location)
        }
    }

    internal suspend fun findAddressFromLatLngGoogleResponseNew(
        apiValue: String
    ): Response<ReverseGeoCodeGoogle> {
        return withContext(Dispatchers.IO) {
            return@withContext googleRevGeocodeServiceNew(apiValue)
        }
    }


}
