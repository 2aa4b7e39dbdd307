package mobility.lima.com.ui.places

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.PopupMenu
import androidx.core.location.LocationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Locale
import mobility.lima.com.R
import mobility.lima.com.api.config
import mobility.lima.com.databinding.PlacesNewUiBinding
import mobility.lima.com.ui.home.FragmentSearchViewModel
import mobility.lima.com.ui.home.SuggestedRouteViewModel
import mobility.lima.com.ui.home.arrayListAutoCompleteTemp
import mobility.lima.com.ui.home.hideKeyboard
import mobility.lima.com.ui.home.phoneAddress
import mobility.lima.com.ui.home.phoneLatitude
import mobility.lima.com.ui.home.phoneLongitute
import mobility.lima.com.ui.home.phonePostalCode
import mobility.lima.com.ui.home.placeItemList
import mobility.lima.com.ui.home.placePurpleNew
import mobility.lima.com.ui.home.placesCategory
import mobility.lima.com.ui.home.placesType
import mobility.lima.com.ui.liveOrSandboxBoolean
import mobility.lima.com.ui.liveOrSandboxBooleanTemp
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.activityDetails
import mobility.lima.com.utils.hideSoftKeyboard
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

class PlacesNew : Fragment() {
    private var bindCurrentLocationLabel = false
    private var binding: PlacesNewUiBinding? = null
    private var booleanCheckAutoCompleteFrom = false
    private var booleanCheckCurrentLocation = false
    private var booleanDetailView = false
    private var filterOptionDetailMileStatus = false
    private var forceReset = false
    var sp: SharedPreference? = null
    private var standardBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var standardBottomSheetBehaviorReport: BottomSheetBehavior<LinearLayout>? = null
    private lateinit var viewModel: FragmentSearchViewModel
    private lateinit var viewModelSuggestedRoute: SuggestedRouteViewModel
    /**
     * The distance is in miles, as the "mi" labels show, and it is an exclusive upper bound on a
     * place's distance.
     */
    var placesDistance = 0.5

    /**
     * This gates showing the recent list when newPlacesCardLive emits outside a forceReset.
     */
    var booleanRecentLoad = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadSubData("main")

        try {
            binding!!.searchTripPlanFeatureIcon.setIconResource(R.drawable.whats_near_me_right_arrow)
        }catch (e: Exception){}

        try {
            binding!!.searchTripPlanFeatureIcon.setOnClickListener{
                try {
                    hideKeyboard(requireContext(),it)
                    binding!!.bgScreenPlaces.visibility = View.GONE
                    // A peek height of 1 rather than 0 is the "closed" marker. The back handler
                    // and the main sheet's collapsed callback treat a peekHeight above 1 as an
                    // open sheet.
                    standardBottomSheetBehavior!!.peekHeight = 1
                    standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    standardBottomSheetBehaviorReport!!.peekHeight = 1
                    standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                }catch (e: Exception){}

                if (!isNetworkConnected(requireContext())){
                    showSnackbar(getString(R.string.no_internet))
                }
                else{
                    // Coordinates of 0.0 count as unset. Without a phone address and position the
                    // tap does nothing and shows no message.
                    if (phoneAddress != "" && phoneLatitude.toDouble()  != 0.0 && phoneLongitute.toDouble() != 0.0){
                        // The destination needs a name, a non-zero point and non-blank text in the
                        // field.
                        if (placesName != "" && (placesFromLatLngPoint.latitude != 0.0 && placesFromLatLngPoint.longitude != 0.0) && binding!!.venueLocationEditText.text!!.toString().trim() != ""){
                            // The same-address check compares address text, not coordinates.
                            if (phoneAddress == placesName){
                                showSnackbar("From & To address are same.")
                            }
                            else{

                                // The action is only navigated from this destination, because
                                // navigating an action that is not valid from the current
                                // destination throws in the Navigation library.
                                if (findNavController().currentDestination!!.id == R.id.nav_places_new) {
                                    // All coordinates travel as strings, so the destination point
                                    // is converted to match the phone values.
                                    val bundle = bundleOf("fromAddress" to phoneAddress,
                                        "fromLat" to phoneLatitude,
                                        "fromLng" to phoneLongitute,
                                        "toAddress" to placesName,
                                        "toLat" to placesFromLatLngPoint.latitude.toString(),
                                        "toLng" to placesFromLatLngPoint.longitude.toString(),
                                        "homePage" to "home")
                                    findNavController().navigate(R.id.action_suggested_route, bundle)
                                } else {
                                    myLog("test008", "intent else 1")
                                }
                            }
                        }
                        else{
                            showSnackbar("Enter a location")
                        }
                    }
                }

            }
        }catch (e: Exception){}

        try {
            // Both loaders stay visible until newPlacesCardLive delivers.
            binding!!.loaderLinear.visibility = View.VISIBLE
            binding!!.loaderLay.visibility = View.VISIBLE
            if (phoneAddress != ""){
                binding!!.venueLocationEditText.setText(phoneAddress)
                binding!!.venueLocationEditText.requestFocus()
                setCurrentLocationInListView()
            }

            myLog("vina500","on onViewCreated")
            binding!!.noPlacesFound.visibility = View.GONE
            // The first load uses the phone's coordinates. Later loads triggered from postalLive
            // use placesFromLatLngPoint.
            viewModel.nearByNewPlaces(config,sp!!.getValueString("default_city_name").toString(),phoneLatitude, phoneLongitute,sp!!.getValueInt("user_id"),"place")
            viewModel.newPlacesCardLive.observe(viewLifecycleOwner) { place ->
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    binding!!.loaderLinear.visibility = View.GONE
                    binding!!.loaderLay.visibility = View.GONE
                }
                binding!!.loaderLinear.visibility = View.GONE
                // forceReset is consumed once per arming, and never while on the main list.
                if (forceReset && newPlaceStatus != "main"){
                    forceReset = false
                    var arrayList = java.util.ArrayList<ReviewData>()
                    arrayList.clear()
                    if (placeItemList.isNotEmpty()){
                        for (singlePlace in placeItemList){
                            // The category match here ignores case.
                            if (singlePlace.categoty.contains(placesType,true)){
                                // A place is kept only when its distance is strictly less than
                                // placesDistance, so 0.5 mi excludes a place at exactly 0.5.
                                // distance must be non-null.
                                if (placesDistance > singlePlace.distance!!){
                                    arrayList.add(ReviewData(singlePlace.categoty, singlePlace.name, singlePlace.description,
                                        singlePlace.image, singlePlace.rate, singlePlace.safetyTate, singlePlace.lat, singlePlace.log, singlePlace.status,
                                        singlePlace.q1, singlePlace.q2, singlePlace.q3, singlePlace.q4, singlePlace.review, singlePlace.distance,
                                        singlePlace.cityName, singlePlace.cityDistict, singlePlace.cityPincode, singlePlace.visitedCount,
                                        singlePlace.visitedDate,singlePlace.email,singlePlace.phone,singlePlace.website,singlePlace.nameOld,
                                        singlePlace.pid, singlePlace.inspectUrl, singlePlace.mainCategory))
                                }
                            }
                        }
                        binding!!.noPlacesFound.visibility = View.GONE
                        loadListView(arrayList, "")
                    }
                    // No category match within range falls through to a server query built from
                    // placesType and the chosen point.
                    if (arrayList.isEmpty()){
                        binding!!.noPlacesFound.visibility = View.GONE
                        // Locale.ENGLISH keeps the lowercasing independent of the device locale.
                        // For example, "Food & Drink" becomes "food_and_drink", and "Gas Station"
                        // becomes "gas_station".
                        var compRes = placesType.replace(" & ", "_and_", false).replace(" ","_")
                            .lowercase(Locale.ENGLISH)

                        compRes = "$compRes"
                        binding!!.loaderLinear.visibility = View.VISIBLE
                        binding!!.loaderLay.visibility = View.VISIBLE

                        addGoogleDataTooStatus = true
                        // For the social category no request is made, and the empty message is
                        // shown instead.
                        if (placesCategory != getString(R.string.places_social)){
                            // A latitude of 0.0 means no place was chosen, so the phone's
                            // coordinates are used instead.
                            if (placesFromLatLngPoint.latitude != 0.0){
                                viewModel.findPlaces(placesType,compRes, GeoPoint(placesFromLatLngPoint.latitude, placesFromLatLngPoint.longitude),placesDistance,placesCity,placesDistrict,placesPinCode)
                                // Activity logging is wrapped on its own, so a failure there never
                                // blocks the search.
                                try{activityDetails(requireContext(),"Places Search",placesName,"",0,
                                    0,0,0,0,
                                    0.0,0,
                                    viewModelSuggestedRoute,placesFromLatLngPoint.latitude,placesFromLatLngPoint.longitude,0.0,0.0)
                                }catch (e:Exception){}
                            }
                            else{
                                try{activityDetails(requireContext(),"Places Search",phoneAddress,"",0,
                                    0,0,0,0,
                                    0.0,0,
                                    viewModelSuggestedRoute,phoneLatitude.toDouble(), phoneLongitute.toDouble(),0.0,0.0)}
                                catch (e:Exception){}

                                viewModel.findPlaces(placesType,compRes,GeoPoint(phoneLatitude.toDouble(), phoneLongitute.toDouble()) ,placesDistance,placesCity,placesDistrict,placesPinCode)
                            }
                        }
                        else{
                            myLog("vina06","ignore api call")
                            binding!!.loaderLay.visibility = View.GONE
                            binding!!.loaderLinear.visibility = View.GONE
                            binding!!.noPlacesFound.visibility = View.VISIBLE
                            binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_nearby_found)
                        }
                    }
                    else{
                        binding!!.noPlacesFound.visibility = View.GONE
                    }

                }
                else{
                    // Outside the forceReset branch the recent list placePurpleNew is shown only
                    // while booleanRecentLoad is set.
                    if (booleanRecentLoad)   {
                        if (placePurpleNew.isNotEmpty()){
                            binding!!.noPlacesFound.visibility = View.GONE
                            loadListView(placePurpleNew, "nearby")
                        }
                        else{
                            binding!!.noPlacesFound.visibility = View.VISIBLE
                            binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_nearby_found)
                            checkUnlock("nearby")
                        }
                    }
                }
            }
        }catch (e: Exception){
            myLog("test008","exception 001:  "+e.message)
        }

        // Each resolved address triggers a city lookup. It uses the phone's postal code after a
        // current-location request and the selected place's code otherwise.
        viewModel.liveAddress.observe(viewLifecycleOwner) {
            myLog("vina500","1 ......................")
            myLog("vina500","2.updated:$booleanCheckCurrentLocation  $placesFromLatLngPoint : $placesName : $placesCity : $placesDistrict : $placesPinCode")
            if (booleanCheckCurrentLocation){
                viewModel.findPostalToCity(phonePostalCode,true, sp!!)
            }
            else{
                viewModel.findPostalToCity(placesPinCode,true, sp!!)
            }
        }
        viewModel.postalLive.observe(viewLifecycleOwner) { postal ->
            myLog("vina500","3 location observer postal Live init $postal")
            // A true status stores the served city's settings. Otherwise the selected place's city
            // and coordinates are stored, with an empty URL, fare and ticket URL and a city code
            // of 0.
            if (postal.status) {
                myLog("vina500","selected city name ====> ${postal.cityname}")

                try{
                    // Both payment flags take the same value from the postal result.
                    liveOrSandboxBoolean = postal.paymentstatus
                    liveOrSandboxBooleanTemp = postal.paymentstatus
                }catch (e: Exception){}

                sp!!.save("default_city_supported",true)
                sp!!.save("default_city_name",postal.cityname)
                sp!!.save("default_city_lat",postal.commonlat.toString())
                sp!!.save("default_city_lng",postal.commonlng.toString())
                sp!!.save("default_city_url",postal.apipath)
                sp!!.save("default_city_code",postal.citycode)
                sp!!.save("default_city_base_fare",postal.baseticketfare)
                sp!!.save("default_city_base_buy_ticket_url",postal.buyticketurl)
            }
            else{
                myLog("vina500","4. location session status :else")
                sp!!.save("default_city_name", placesCity)
                sp!!.save("default_city_lat", placesFromLatLngPoint.latitude.toString())
                sp!!.save("default_city_lng", placesFromLatLngPoint.longitude.toString())
                sp!!.save("default_city_url","")
                sp!!.save("default_city_code",0)
                sp!!.save("default_city_base_fare","")
                sp!!.save("default_city_base_buy_ticket_url","")
            }
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                myLog("vina500","5 "+sp!!.getValueString("default_city_name"))
            }
            setCurrentLocationInListView()

            // The flag is cleared and forceReset is armed before nearByNewPlaces below is called.
            // That way the result of this request takes the forceReset branch of the
            // newPlacesCardLive observer, filtering placeItemList by placesType. Moving this after
            // the request can leave the result on the recent list instead.
            if (booleanCheckCurrentLocation){
                booleanCheckCurrentLocation = false
                forceReset = true
            }

            myLog("vina500","on onViewCreated - > postalLive")
            binding!!.noPlacesFound.visibility = View.GONE
            // The city name read here is the one saved just above.
            viewModel.nearByNewPlaces(config,sp!!.getValueString("default_city_name").toString(),placesFromLatLngPoint.latitude.toString(), placesFromLatLngPoint.longitude.toString(),sp!!.getValueInt("user_id"),"place")

            // bindCurrentLocationLabel is one-shot, so it is cleared before the field is refilled
            // with phoneAddress.
            if (bindCurrentLocationLabel){
                bindCurrentLocationLabel = false
                binding!!.venueLocationEditText.setText(phoneAddress)
                binding!!.venueLocationEditText.requestFocus()
                setCurrentLocationInListView()
            }

            // The trip-plan icon is hidden while the origin and destination addresses are
            // identical. Nothing changes if either is empty.
            if (phoneAddress != "" && placesName != ""){
                if (phoneAddress == placesName){
                    binding!!.searchTripPlanFeatureIcon.visibility = View.GONE
                }
                else{
                    binding!!.searchTripPlanFeatureIcon.visibility = View.VISIBLE
                }
            }

        }

        // Tapping the scrim closes both sheets.
        binding!!.bgScreenPlaces.setOnClickListener {
            try {
                binding!!.bgScreenPlaces.visibility = View.GONE
                standardBottomSheetBehavior!!.peekHeight = 1
                standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                standardBottomSheetBehaviorReport!!.peekHeight = 1
                standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
            } catch (e: Exception) {

            }
        }
        binding!!.fabCloseButton.setOnClickListener{
            try {
                binding!!.bgScreenPlaces.visibility = View.GONE
                binding!!.fabCloseButton.visibility = View.GONE
                standardBottomSheetBehavior!!.peekHeight = 1
                standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                standardBottomSheetBehaviorReport!!.peekHeight = 1
                standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
            } catch (e: Exception) {

            }
        }

        try {
            // Tapping the field clears it so a new address can be typed.
            binding!!.venueLocationEditText.setOnClickListener {
                binding!!.venueLocationEditText.setText("")
                binding!!.venueLocationEditText.requestFocus()
            }
        }catch (e: Exception){}

        try {
            binding!!.venueLocationEditMessage.setStartIconOnClickListener{
                try {
                // The start icon returns to the main nearby list only when the list is not already
                // on "main".
                if (findNavController().currentDestination!!.id == R.id.nav_places_new && newPlaceStatus != "main") {

                    binding!!.filterOption.visibility = View.VISIBLE
                    binding!!.filterOptionDetail.visibility = View.GONE
                    binding!!.filterOptionDetailMile.visibility = View.VISIBLE
                    binding!!.filterOptionDetailSearch.visibility = View.GONE
                    loadSubData("main")
                    binding!!.toolbarPlacesSubTitle.text = getString(R.string.places_near_you)
                    binding!!.venueLocationEditMessage.setStartIconDrawable(R.drawable.ic_search)
                    booleanRecentLoad = true
                    newPlaceStatus = "main"
                    binding!!.subHeader.text = getString(R.string.places_near_you)

                    binding!!.filterOption.visibility = View.GONE
                    loadListView(placePurpleNew, "nearby")
                    if (placePurpleNew.isNotEmpty()){
                        binding!!.noPlacesFound.visibility = View.GONE
                    }
                    else{
                        binding!!.noPlacesFound.visibility = View.VISIBLE
                        binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_nearby_found)
                        checkUnlock("nearby")
                    }
                }
                }catch (e: Exception){
                    myLog("test008", "e12 $newPlaceStatus ")
                }
            }

        }catch (e: Exception){
            myLog("test008", "e11 $newPlaceStatus ")
        }


            // The end icon requests the current location. Its flags are set before the permission
            // and GPS checks, so the postal lookup that follows uses phonePostalCode.
            val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            binding!!.venueLocationEditMessage.setEndIconOnClickListener{
                booleanCheckCurrentLocation = true
                booleanDetailView = true
                hideKeyboard(requireContext(),it)
                // If location services are off, callGPS is used instead of the permission flow.
                if (LocationManagerCompat.isLocationEnabled(locationManager)) {
                    if (foregroundPermissionApproved())
                        proceedAfterPermissionLocation()
                    else
                        requestForegroundPermissionsNew()
                } else {
                    callGPS()

                }
            }

        try {
            binding!!.venueLocationEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // This records the length before the edit so afterTextChanged can tell growth
                    // from deletion or replacement.
                    lengthSource = s.length
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    try {
                        // A request needs more than 3 characters, text that grew in this edit, and
                        // the flag armed by an earlier growing edit. The flag is set only after
                        // this check, so after it is cleared the first growing edit only re-arms
                        // it and the next one sends the request. Deleting text never sends one.
                        if (binding!!.venueLocationEditText.text!!.toString().length > 3 && booleanCheckAutoCompleteFrom) {
                            if (s.length > lengthSource) {
                                binding!!.loaderLinear.visibility = View.VISIBLE
                                viewModel.getAutoCompleteCall(
                                    config,
                                    binding!!.venueLocationEditText.text!!.toString().replace("\\s+".toRegex(), "%20")
                                        .replace("&".toRegex(), "%26"), "from"
                                )
                            }
                        }
                    }catch (e: Exception){}
                    if (s.length > lengthSource) {
                        booleanCheckAutoCompleteFrom = true
                    }
                }
            })


        }catch (e: Exception){}
        val stringList: MutableList<String> = arrayListOf()
        viewModel.liveAutoCompleteDataGetSearch.observe(viewLifecycleOwner) { arrayListView ->
            arrayListAutoCompleteTemp.clear()
            arrayListAutoCompleteTemp.addAll(arrayListView)
            binding!!.loaderLay.visibility = View.GONE
            binding!!.loaderLinear.visibility = View.GONE
            // stringList is reused across emissions, and a fresh adapter is built over it each
            // time.
            stringList.clear()
            for (eachFromElement in arrayListView){
                stringList.add(eachFromElement.address)
            }
            // Arriving results disarm the request trigger until the next growing edit.
            booleanCheckAutoCompleteFrom = false
            try {
                val adapterFrom: ArrayAdapter<String> = ArrayAdapter<String>(
                    requireContext(),
                    R.layout.places_list_item,
                    stringList
                )
                binding!!.venueLocationEditText.setAdapter(adapterFrom)
                binding!!.venueLocationEditText.showDropDown()
                binding!!.venueLocationEditText.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
                    booleanDetailView = true
                    if (isNetworkConnected(requireContext())) {
                        binding!!.loaderLay.visibility = View.VISIBLE
                        binding!!.loaderLinear.visibility = View.VISIBLE
                        // The tapped position indexes arrayListView directly, because stringList
                        // was filled from it in the same order.
                        var count = 0
                        arrayListView.forEach {singleElement ->
                            if (position == count){
                                binding!!.venueLocationEditText.setText(singleElement.address)
                                binding!!.venueLocationEditText.requestFocus()
                                if (singleElement.lat == "0.0"){
                                    viewModel.getAutoCompletePlaceIdGoogleCall(singleElement.placeId)
                                    val placeIdLatLng = viewModel.placeIdLatLng
                                    placeIdLatLng.observe(viewLifecycleOwner) { placeLatLng ->
                                        val latLngLocationDummy = GeoPoint(placeLatLng.latitude.toDouble(), placeLatLng.longitude.toDouble())
                                        try {
                                            mobility.lima.com.ui.places.venueLat = placeLatLng.latitude.toString()
                                            mobility.lima.com.ui.places.venueLng = placeLatLng.longitude.toString()
                                            // Taking the place-id path sets
                                            // booleanCheckCurrentLocation, so the liveAddress
                                            // observer looks up phonePostalCode rather than
                                            // placesPinCode. It also causes forceReset to be armed
                                            // in postalLive.
                                            booleanCheckCurrentLocation = true
                                            viewModel.booleanCheckNearMe = true
                                            viewModel.findAddressFromLatLngHereNew(latLngLocationDummy,"auto_complete",true, sp!!,singleElement.address)
                                        }catch (e: Exception){
                                            showSnackbar("Location error please try again.")}
                                    }
                                }
                                else{
                                    // placesFromLatLngPoint is set before the address lookup. The
                                    // postalLive fallback and the nearByNewPlaces call that follow
                                    // read it.
                                    placesFromLatLngPoint = GeoPoint(singleElement.lat.toDouble(), singleElement.lng.toDouble())
                                    venueLat = singleElement.lat
                                    venueLng = singleElement.lng

                                    // Taking the direct-coordinate path clears the flag, so the
                                    // liveAddress observer looks up placesPinCode, and postalLive
                                    // does not arm forceReset.
                                    booleanCheckCurrentLocation = false
                                    // Define latlong
                                    val latLongGeo = GeoPoint(singleElement.lat.toDouble(),singleElement.lng.toDouble())
                                    viewModel.findAddressFromLatLngHereNew(latLongGeo, "auto_complete", true, sp!!,singleElement.address)
                                }
                            }
                            count++
                        }
                        binding!!.venueLocationEditText.dismissDropDown()
                        // This must come after the setText above. That setText grows the text and
                        // re-arms the flag in afterTextChanged, and clearing it here stops the
                        // next keystroke from sending a request for the address the user just
                        // picked.
                        booleanCheckAutoCompleteFrom = false
                        hideSoftKeyboard()
                    }
                    else{
                        binding!!.loaderLay.visibility = View.GONE
                        binding!!.loaderLinear.visibility = View.GONE
                    }
                })
            }catch (e: Exception){
                myLog("test008","exception 81 ${e.message}")}
        }

        try {
            // Callback for handling the back button
            val callback: OnBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    if (findNavController().currentDestination!!.id == R.id.nav_places_new){
                    // A peekHeight above 1 means the place sheet is open. The first back press
                    // closes it, and only a later press leaves or resets the list.
                    if (standardBottomSheetBehavior!!.peekHeight > 1){
                        binding!!.bgScreenPlaces.visibility = View.GONE
                        standardBottomSheetBehavior!!.peekHeight = 1
                        standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    else{
                        // On the main list back leaves this screen. Otherwise it resets to the
                        // first tab and the nearby list.
                        if (newPlaceStatus == "main"){
                            findNavController().navigateUp()
                        }
                        else {
                            try {binding!!.tabs.selectTab(binding!!.tabs.getTabAt(0))}catch (e: Exception){}

                            binding!!.filterOption.visibility = View.VISIBLE
                            binding!!.filterOptionDetail.visibility = View.GONE
                            binding!!.filterOptionDetailMile.visibility = View.VISIBLE
                            binding!!.filterOptionDetailSearch.visibility = View.GONE
                            // Disabling the callback hands the next back press to the activity's
                            // default dispatch.
                            isEnabled = false
                            loadSubData("main")
                            binding!!.subHeader.text = getString(R.string.places_near_you)
                            binding!!.toolbarPlacesSubTitle.text = getString(R.string.places_near_you)
                            binding!!.venueLocationEditMessage.setStartIconDrawable(R.drawable.ic_search)
                            booleanRecentLoad = true
                            newPlaceStatus = "sub"

                            binding!!.filterOption.visibility = View.GONE
                            loadListView(placePurpleNew, "nearby")
                            if (placePurpleNew.isNotEmpty()){
                                binding!!.noPlacesFound.visibility = View.GONE
                            }
                            else{
                                binding!!.noPlacesFound.visibility = View.VISIBLE
                                binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_nearby_found)
                                checkUnlock("nearby")
                            }

                        }
                    }
                }else{
                        // On any other destination the callback disables itself, so back presses
                        // are no longer intercepted.
                        isEnabled = false
                    }
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }catch (e: Exception){
            myLog("test008", "back112 $newPlaceStatus ")
        }

        // The place sheet cannot hide and starts at peekHeight 1, the closed marker.
        standardBottomSheetBehavior = BottomSheetBehavior.from(binding!!.bottomSheetPlaces.bottomSheet)
        standardBottomSheetBehavior!!.isHideable = false
        standardBottomSheetBehavior!!.peekHeight = 1
        standardBottomSheetBehavior!!.isDraggable = true
        standardBottomSheetBehavior!!.skipCollapsed = false

        standardBottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {}
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        try {
                            binding!!.tripSearchBox.visibility = View.VISIBLE
                            // When this sheet collapses, the scrim stays only if the report sheet
                            // is still open.
                            if (standardBottomSheetBehaviorReport!!.peekHeight > 1){
                                binding!!.bgScreenPlaces.visibility = View.VISIBLE
                            }
                            else{
                                binding!!.bgScreenPlaces.visibility = View.GONE
                            }
                            binding!!.fabCloseButton.visibility = View.GONE
                            // Any collapse resets peekHeight to 1, so it always reads as closed
                            // afterwards.
                            standardBottomSheetBehavior!!.peekHeight = 1
                            standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        }catch (e: Exception){}

                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        //Hide Top
                        try {
                            binding!!.tripSearchBox.visibility = View.GONE
                            binding!!.bgScreenPlaces.visibility = View.VISIBLE
                            binding!!.fabCloseButton.visibility = View.VISIBLE
                        }catch (e: Exception){}

                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        try {
                            binding!!.tripSearchBox.visibility = View.VISIBLE
                            binding!!.fabCloseButton.visibility = View.GONE
                            binding!!.bgScreenPlaces.visibility = View.GONE

                        }catch (e: Exception){}

                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        try {
                            binding!!.tripSearchBox.visibility = View.VISIBLE
                            binding!!.bgScreenPlaces.visibility = View.VISIBLE
                            binding!!.fabCloseButton.visibility = View.VISIBLE
                        }catch (e: Exception){}

                    }

                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })


        // The report sheet uses the same closed-at-1 setup as the place sheet.
        standardBottomSheetBehaviorReport = BottomSheetBehavior.from(binding!!.bottomSheetReport.bottomSheet)
        standardBottomSheetBehaviorReport!!.isHideable = false
        standardBottomSheetBehaviorReport!!.peekHeight = 1
        standardBottomSheetBehaviorReport!!.isDraggable = true
        standardBottomSheetBehaviorReport!!.skipCollapsed = false

        standardBottomSheetBehaviorReport!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        try {
                            binding!!.bgScreenPlaces.visibility = View.VISIBLE
                        }catch (e: Exception){
                            myLog("test008","STATE_HALF_EXPANDED e2" +e.message)
                        }

                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        try {
                            binding!!.bgScreenPlaces.visibility = View.GONE
                            standardBottomSheetBehaviorReport!!.peekHeight = 1
                            standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        }catch (e: Exception){
                            myLog("test008","STATE_COLLAPSED e2" +e.message)
                        }

                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        try {
                            binding!!.bgScreenPlaces.visibility = View.VISIBLE
                        }catch (e: Exception){
                            myLog("test008","STATE_EXPANDED e2" +e.message)
                        }

                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        try {
                            binding!!.bgScreenPlaces.visibility = View.GONE
                            // A hidden report sheet is forced back to the collapsed state with
                            // peekHeight 1.
                            standardBottomSheetBehaviorReport!!.peekHeight = 1
                            standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        }catch (e: Exception){
                            myLog("test008","STATE_HIDDEN e2" +e.message)
                        }

                    }
                    BottomSheetBehavior.STATE_SETTLING -> {}
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        try {
                            binding!!.bgScreenPlaces.visibility = View.VISIBLE
                        }catch (e: Exception){
                            myLog("test008","STATE_HALF_EXPANDED e2" +e.message)
                        }

                    }

                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        binding!!.filterOptionSearch.setOnClickListener{
            binding!!.filterOption.visibility = View.GONE
            binding!!.filterOptionDetail.visibility = View.VISIBLE
            binding!!.filterOptionDetailMile.visibility = View.GONE
            binding!!.filterOptionDetailSearch.visibility = View.VISIBLE
        }
        binding!!.filterOptionMi.setOnClickListener{
            try {
                val popup = PopupMenu(requireContext(), it)
                popup.menuInflater
                    .inflate(R.menu.reward_miles, popup.menu)
                popup.setOnMenuItemClickListener { item: MenuItem ->
                    binding!!.filterOptionMi.text = item.title
                        // The choices run from 0.5 to 5.0 miles in steps of 0.5, and each one
                        // refilters through callMileFilter.
                        when (item.itemId) {R.id.m1 -> { placesDistance = 0.5
                        callMileFilter()}
                            R.id.m2 -> { placesDistance = 1.0
                                callMileFilter()}
                            R.id.m3 -> { placesDistance = 1.5
                                callMileFilter()}
                            R.id.m4 -> { placesDistance = 2.0
                                callMileFilter()}
                            R.id.m5 -> { placesDistance = 2.5
                                callMileFilter()}
                            R.id.m6 -> { placesDistance = 3.0
                                callMileFilter()}
                            R.id.m7 -> { placesDistance = 3.5
                                callMileFilter()}
                            R.id.m8 -> { placesDistance = 4.0
                                callMileFilter()}
                            R.id.m9 -> { placesDistance = 4.5
                                callMileFilter()}
                            R.id.m10 -> { placesDistance = 5.0
                                callMileFilter()}
                    }
                    false
                }
                // On versions before Q, reflection forces menu icons to show. If that fails, the
                // stack trace is printed and the menu still opens without icons.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    try {
                        val fields = popup.javaClass.declaredFields
                        for (field in fields) {
                            if ("mPopup" == field.name) {
                                field.isAccessible = true
                                val menuPopupHelper = field[popup]
                                val classPopupHelper = Class.forName(menuPopupHelper.javaClass.name)
                                val setForceIcons = classPopupHelper.getMethod(
                                    "setForceShowIcon",
                                    Boolean::class.javaPrimitiveType
                                )
                                setForceIcons.invoke(menuPopupHelper, true)
                                break
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                popup.show() // showing popup menu
            }catch (e: Exception){}
        }
        binding!!.filterOptionStar.setOnClickListener{
            try {
                val popup = PopupMenu(requireContext(), it)
                popup.menuInflater
                    .inflate(R.menu.place_start, popup.menu)
                popup.setOnMenuItemClickListener { item: MenuItem ->
                    when (item.itemId) {
                        // Choices 1 to 5 filter by that star count. The sixth choice lists every
                        // place of this type within range, first from placesItemTemp and then from
                        // placeItemList.
                        R.id.start1 -> { binding!!.filterOptionStar.text = getString(R.string.place_1_star)
                                                            filterByStars(1)}
                        R.id.start2 -> { binding!!.filterOptionStar.text = getString(R.string.place_2_star)
                            filterByStars(2)}
                        R.id.start3 -> { binding!!.filterOptionStar.text = getString(R.string.place_3_star)
                            filterByStars(3)}
                        R.id.start4 -> { binding!!.filterOptionStar.text = getString(R.string.place_4_star)
                            filterByStars(4)}
                        R.id.start5 -> { binding!!.filterOptionStar.text = getString(R.string.place_5_star)
                            filterByStars(5)}
                        R.id.start6 -> { binding!!.filterOptionStar.text = getString(R.string.place_6_star)
                            try {
                                var arrayList = java.util.ArrayList<ReviewData>()
                                arrayList.clear()
                                if (placesItemTemp.isNotEmpty()){
                                    binding!!.noPlacesFound.visibility = View.GONE
                                    for (singlePlace in placesItemTemp){
                                        if (singlePlace.categoty.contains(placesType,true)){
                                            if (placesDistance > singlePlace.distance!!){
                                                arrayList.add(ReviewData(singlePlace.categoty, singlePlace.name, singlePlace.description,
                                                    singlePlace.image, singlePlace.rate, singlePlace.safetyTate, singlePlace.lat, singlePlace.log, singlePlace.status,
                                                    singlePlace.q1, singlePlace.q2, singlePlace.q3, singlePlace.q4, singlePlace.review, singlePlace.distance,
                                                    singlePlace.cityName, singlePlace.cityDistict, singlePlace.cityPincode, singlePlace.visitedCount,
                                                    singlePlace.visitedDate,singlePlace.email,singlePlace.phone,singlePlace.website,singlePlace.nameOld,
                                                    singlePlace.pid, singlePlace.inspectUrl, singlePlace.mainCategory))
                                            }
                                        }
                                    }
                                    loadListView(arrayList, "")
                                }
                                if (arrayList.isEmpty()){
                                    binding!!.noPlacesFound.visibility = View.GONE
                                        for (singlePlace in placeItemList) {
                                            if (singlePlace.categoty.contains(placesType,true)){
                                                if (placesDistance > singlePlace.distance!!){
                                                    arrayList.add(ReviewData(singlePlace.categoty, singlePlace.name, singlePlace.description,
                                                        singlePlace.image, singlePlace.rate, singlePlace.safetyTate, singlePlace.lat, singlePlace.log, singlePlace.status,
                                                        singlePlace.q1, singlePlace.q2, singlePlace.q3, singlePlace.q4, singlePlace.review, singlePlace.distance,
                                                        singlePlace.cityName, singlePlace.cityDistict, singlePlace.cityPincode, singlePlace.visitedCount,
                                                        singlePlace.visitedDate,singlePlace.email,singlePlace.phone,singlePlace.website,singlePlace.nameOld,
                                                        singlePlace.pid, singlePlace.inspectUrl, singlePlace.mainCategory
                                                    ))
                                                }
                                            }
                                        }
                                    loadListView(arrayList, "")

                                    if (arrayList.isEmpty()){
                                        binding!!.noPlacesFound.visibility = View.VISIBLE
                                        binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_nearby_found)
                                        checkUnlock("nearby")
                                        // Returning here skips the final return only when both
                                        // sources come up empty.
                                        return@setOnMenuItemClickListener false
                                    }
                                    else{
                                        binding!!.noPlacesFound.visibility = View.GONE
                                    }

                                }
                            }catch (e: Exception){}
                        }
                    }
                    false
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    try {
                        val fields = popup.javaClass.declaredFields
                        for (field in fields) {
                            if ("mPopup" == field.name) {
                                field.isAccessible = true
                                val menuPopupHelper = field[popup]
                                val classPopupHelper = Class.forName(menuPopupHelper.javaClass.name)
                                val setForceIcons = classPopupHelper.getMethod(
                                    "setForceShowIcon",
                                    Boolean::class.javaPrimitiveType
                                )
                                setForceIcons.invoke(menuPopupHelper, true)
                                break
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                popup.show() // showing popup menu
            }catch (e: Exception){}
        }

        binding!!.filterOptionDetailClose.setOnClickListener{
            binding!!.filterOption.visibility = View.VISIBLE
            binding!!.filterOptionDetail.visibility = View.GONE
            binding!!.filterOptionDetailMile.visibility = View.VISIBLE
            binding!!.filterOptionDetailSearch.visibility = View.GONE
            binding!!.filterOptionDetailSearch.setText("")
            hideKeyboard(requireContext(),it)
        }

        // Every slider change is saved to preferences before anything else. The list is only
        // refiltered while filterOptionDetailMileStatus is true.
        binding!!.filterOptionDetailMile.addOnChangeListener { slider, value, fromUser ->
            sp!!.save("pref_places_distance_place",value)
            placesDistance = value.toDouble()
            val curDistance = placesDistance
            if (filterOptionDetailMileStatus) {
                var arrayListDistance = java.util.ArrayList<ReviewData>()
                arrayListDistance.clear()
                if (placeItemList.isNotEmpty()){
                    for (singlePlace in placeItemList){
                        if (singlePlace.categoty.contains(placesType,true)){
                            if (placesDistance > singlePlace.distance!!){
                                arrayListDistance.add(ReviewData(singlePlace.categoty, singlePlace.name, singlePlace.description,
                                    singlePlace.image, singlePlace.rate, singlePlace.safetyTate, singlePlace.lat, singlePlace.log, singlePlace.status,
                                    singlePlace.q1, singlePlace.q2, singlePlace.q3, singlePlace.q4, singlePlace.review, singlePlace.distance,
                                    singlePlace.cityName, singlePlace.cityDistict, singlePlace.cityPincode, singlePlace.visitedCount,
                                    singlePlace.visitedDate,singlePlace.email,singlePlace.phone,singlePlace.website,singlePlace.nameOld,
                                    singlePlace.pid, singlePlace.inspectUrl, singlePlace.mainCategory
                                ))
                            }
                        }
                    }
                    binding!!.noPlacesFound.visibility = View.GONE
                    loadListView(arrayListDistance, "")
                }
                // This only queries the server when the local filter found nothing and a
                // placesType is selected.
                if (arrayListDistance.isEmpty() && placesType != ""){
                    binding!!.loaderLinear.visibility = View.VISIBLE
                    binding!!.loaderLay.visibility = View.VISIBLE
                    binding!!.noPlacesFound.visibility = View.GONE
                    var compRes = placesType.replace(" & ", "_and_", false).replace(" ","_")
                        .lowercase(Locale.ENGLISH)

                    compRes = "$compRes"

                    if (placesFromLatLngPoint.latitude != 0.0){
                        viewModel.findPlaces(placesType,compRes, GeoPoint(placesFromLatLngPoint.latitude, placesFromLatLngPoint.longitude),placesDistance,placesCity,placesDistrict,placesPinCode)
                    }
                    else{viewModel.findPlaces(placesType,compRes,GeoPoint(phoneLatitude.toDouble(), phoneLongitute.toDouble()) ,placesDistance,placesCity,placesDistrict,placesPinCode)}
                }

            }
            // curDistance holds the value after this change. For example, 1.5 gives the label "1.5
            // mi".
            binding!!.filterOptionMi.text = "$curDistance mi"

        }

        // Setting the value fires the change listener registered above. That copies the saved
        // preference into placesDistance and the label. The stored float must lie within the
        // slider's range and on its step, or the Slider rejects it.
        binding!!.filterOptionDetailMile.value = sp!!.getValueFloat("pref_places_distance_place")
        // The label mirrors the stored float. For example, 2.0f shows "2.0 mi".
        binding!!.filterOptionMi.text = sp!!.getValueFloat("pref_places_distance_place").toString()+" mi"

        try {
            binding!!.filterOptionDetailSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Clearing the search text changes nothing, so the last filtered list stays on
                    // screen.
                    if (s.isNotEmpty()){
                        var arrayList = java.util.ArrayList<ReviewData>()
                        arrayList.clear()
                        if (placesItemTemp.isNotEmpty()){
                            for (singlePlace in placesItemTemp){
                                if (singlePlace.categoty.contains(binding!!.filterOptionDetailSearch.text.toString(),true) ||
                                        singlePlace.description!!.contains(binding!!.filterOptionDetailSearch.text.toString(),true)  ||
                                        singlePlace.name!!.contains(binding!!.filterOptionDetailSearch.text.toString(),true) ) {
                                    // Unlike the other filters, this category match respects case.
                                    // The typed text is matched case-insensitively against
                                    // category, description and name, and description and name
                                    // must be non-null.
                                    if (singlePlace.categoty.contains(placesType,false)){
                                        if (placesDistance > singlePlace.distance!!){
                                            arrayList.add(ReviewData(singlePlace.categoty, singlePlace.name, singlePlace.description,
                                                singlePlace.image, singlePlace.rate, singlePlace.safetyTate, singlePlace.lat, singlePlace.log, singlePlace.status,
                                                singlePlace.q1, singlePlace.q2, singlePlace.q3, singlePlace.q4, singlePlace.review, singlePlace.distance,
                                                singlePlace.cityName, singlePlace.cityDistict, singlePlace.cityPincode, singlePlace.visitedCount,
                                                singlePlace.visitedDate,singlePlace.email,singlePlace.phone,singlePlace.website,singlePlace.nameOld,
                                                singlePlace.pid, singlePlace.inspectUrl, singlePlace.mainCategory
                                            ))
                                        }
                                    }
                                }
                            }
                            loadListView(arrayList, "")
                        }
                        // If the cached placesItemTemp yields nothing, the same filter runs again
                        // over placeItemList, and the empty message appears only if both are
                        // empty.
                        if (arrayList.isEmpty()){
                            for (singlePlace in placeItemList) {
                                if (singlePlace.categoty.contains(binding!!.filterOptionDetailSearch.text.toString(),true) ||
                                    singlePlace.description!!.contains(binding!!.filterOptionDetailSearch.text.toString(),true)  ||
                                    singlePlace.name!!.contains(binding!!.filterOptionDetailSearch.text.toString(),true) ) {
                                    if (singlePlace.categoty.contains(placesType,false)){
                                        if (placesDistance > singlePlace.distance!!){
                                            arrayList.add(ReviewData(
                                                singlePlace.categoty, singlePlace.name, singlePlace.description,
                                                singlePlace.image, singlePlace.rate, singlePlace.safetyTate, singlePlace.lat, singlePlace.log, singlePlace.status,
                                                singlePlace.q1, singlePlace.q2, singlePlace.q3, singlePlace.q4, singlePlace.review, singlePlace.distance,
                                                singlePlace.cityName, singlePlace.cityDistict, singlePlace.cityPincode, singlePlace.visitedCount,
                                                singlePlace.visitedDate,singlePlace.email,singlePlace.phone,singlePlace.website,singlePlace.nameOld,
                                                singlePlace.pid, singlePlace.inspectUrl, singlePlace.mainCategory
                                            ))
                                        }
                                    }
                                }
                            }
                            loadListView(arrayList, "")

                            if (arrayList.isEmpty()){
                                binding!!.noPlacesFound.visibility = View.VISIBLE
                                binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_nearby_found)
                                checkUnlock("nearby")
                            }
                            else{
                                binding!!.noPlacesFound.visibility = View.GONE
                            }

                        }

                    }
                }
                override fun afterTextChanged(s: Editable) {

                }
            })
        }catch (e: Exception){myLog("test008","line no"+e.message)}


    }
}
