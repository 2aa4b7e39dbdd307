/*
 * Builds the pages of a swipeable pager, one first-mile ride option per page for a single route
 * segment, and launches the matching app when a page's button is tapped. instantiateItem inflates
 * a binding for each page and fills its labels from two parallel model lists: overallPosition
 * selects the segment, and the page position or bikePosition selects the entry inside it. For bike
 * trips it also subscribes to three view-model LiveData streams that overwrite the labels when
 * their position matches the segment. The click handler picks a destination, records the choice
 * through activityDetails, then opens a deep link, store listing, bike app or map navigation
 * depending on the trip type and option name.
 */
package mobility.lima.com.ui.home

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import java.util.Locale
import mobility.lima.com.R
import mobility.lima.com.databinding.SuggestionRideshareSliderLayoutBinding
import mobility.lima.com.utils.activityDetails
import mobility.lima.com.utils.df
import mobility.lima.com.utils.directionsPanel
import mobility.lima.com.utils.isPackageInstalled
import mobility.lima.com.utils.metersToMiles
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.openLink
import mobility.lima.com.utils.returnBikeCost
import mobility.lima.com.utils.secondsConvertion
import mobility.lima.com.utils.triggerApp

/**
 * The constructor fixes one segment: overallPosition indexes both model lists, bikePosition
 * indexes the location lists, and triptype picks the layout branch and click behaviour shared by
 * every page. size is the page count and is not checked against list lengths, so a page whose
 * position has no bikeName entry throws inside the guarded block and is shown partly filled.
 */
class RideShareAdapter(internal var context: Activity, private val suggestedFirstMileBikesModel: ArrayList<SuggestedFirstMileBikesModel>,
                       val size: Int, private val overallPosition: Int, private val bikePosition:Int, private val triptype:String,
                       private val viewModel: SuggestedRouteViewModel, private val viewLifecycleOwner:LifecycleOwner,
                       private val transitFirstMileBikesAdapterModel:ArrayList<TransitFirstMileBikesAdapterModel>,
                       private val currentItem: SuggestedRoutesModel,private val transitLayerPosition:Int) : PagerAdapter() {
    //Layout Inflater
    private var layoutInflater: LayoutInflater? = null

    /**
     * Returns the constructor value rather than the length of any list, so the pager may request
     * positions the lists do not hold.
     */
    override fun getCount(): Int {
        //Return total length of the list
        return size
    }

    /**
     * instantiateItem returns the page's root view as its key, so an identity check is enough to
     * pair a view with its key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        //Return if view is assigned to the object
        return view === obj
    }

    /**
     * Runs once for each page the pager creates, and sets up both the page content and its click
     * handler. Exceptions in the outer try are swallowed, so the page is still added even when
     * filling stops early.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        //Inflate the layout
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        //Inflate the rideshare slider layout
        val binding =  SuggestionRideshareSliderLayoutBinding.inflate(layoutInflater!!)

        try {
            myLog("findtriptype", "type $triptype")

            // "firstmilecab" pages show the rideshare card; the option name is read at the page
            // position and the location name at bikePosition.
            if (triptype=="firstmilecab"){
                binding.suggestionRideShare.visibility=View.VISIBLE

                // When the location name is empty, the instruction and place labels keep their
                // layout defaults.
                if (transitFirstMileBikesAdapterModel[overallPosition].bikeLocationName[bikePosition]!=""){
                    // A "driving" option, matched case-insensitively, gets "Self drive" text
                    // instead of a boarding instruction, and further down it gets an empty fare.
                    if (suggestedFirstMileBikesModel[overallPosition].bikeName[position].lowercase(Locale.getDefault()) != "driving"){
                    binding.rideShareInstruction.text =  context.getString(R.string.description_board,
                        "Board",suggestedFirstMileBikesModel[overallPosition].bikeName[position])
                }else{
                    binding.rideShareInstruction.text = "Self drive"
                }
                    binding.rideSharePlaceName.text =  transitFirstMileBikesAdapterModel[overallPosition].bikeLocationName[bikePosition]
            }

                if(suggestedFirstMileBikesModel[overallPosition].bikeName[position].lowercase(Locale.getDefault()) != "driving"){
                    binding.rideShareButton.text=  context.getString(R.string.description_board_button,
                        "Board",suggestedFirstMileBikesModel[overallPosition].bikeName[position].lowercase(Locale.getDefault()))
                }else{
                    binding.rideShareButton.text = "Self drive"
                }

                // Color.parseColor throws IllegalArgumentException on a malformed colour string,
                // which jumps to the outer catch. That skips the rest of the page setup, including
                // the button's click listener.
                binding.rideShareButton.setBackgroundColor(Color.parseColor(suggestedFirstMileBikesModel[overallPosition].colorCode[position]))

                // Fare, distance and time are filled only when at least one first-mile cost
                // exists, and only element 0 of the cost and distance lists is read.
                if(transitFirstMileBikesAdapterModel[overallPosition].firstMileCost.size!=0){
                    val firstMileCost = transitFirstMileBikesAdapterModel[overallPosition].firstMileCost[0]
                    myLog("firstmile rideshare", firstMileCost)

                    if(suggestedFirstMileBikesModel[overallPosition].bikeName[position].lowercase(Locale.getDefault()) != "driving"){
                    binding.rideShareFare.text =  context.getString(R.string.description_board_button,
                        "Fare: ",transitFirstMileBikesAdapterModel[overallPosition].firstMileCost[0])
                    }else{
                        binding.rideShareFare.text = ""
                    }

                    // The first-mile distance is already text in miles, so the value is parsed to a
                    // number for the estimate below.
                    val distanceInMiles = transitFirstMileBikesAdapterModel[overallPosition].firstMileDistance[0].toString().replace(" mi", "")
                    val duration = (distanceInMiles.toDouble() * 2).toInt()
                    binding.descriptionRideShareBikeTime.text = "$distanceInMiles mi"
                    binding.descriptionRideShareBikeMinutes.text = "$duration min"
                }

            }

            // "firstmilemicroTransit" hides the card. The click listener below is still attached,
            // but neither click branch handles this type, so tapping does nothing.
            if(triptype=="firstmilemicroTransit"){
                binding.suggestionRideShare.visibility=View.GONE
            }else if(triptype=="firstmilebike"){

                // Bike pages have their own try block, so a missing index here still leaves the
                // page and its button listener in place.
                try {
                    binding.rideShareInstruction.text =  context.getString(R.string.description_board,
                        "Board",suggestedFirstMileBikesModel[overallPosition].bikeName[position])

                    binding.rideSharePlaceName.text =  transitFirstMileBikesAdapterModel[overallPosition].bikeLocationName[bikePosition]

                    val new = transitFirstMileBikesAdapterModel[overallPosition].bikeLocationName[bikePosition]
                    myLog("kk",new)


                    binding.rideShareButton.text=  context.getString(R.string.description_board_button,
                        "Board",suggestedFirstMileBikesModel[overallPosition].bikeName[position].lowercase(Locale.getDefault()))
                    binding.rideShareButton.setBackgroundColor(Color.parseColor(suggestedFirstMileBikesModel[overallPosition].colorCode[position]))

                    // The distance text is parsed as a float and truncated to a whole number
                    // before pricing. The fare is shown as a range from that cost to cost plus 11;
                    // a cost of 4 reads "$ " plus df.format of 4, then " - $ " plus df.format of
                    // 15.
                    val distance = transitFirstMileBikesAdapterModel[overallPosition].bikeDistance[bikePosition].toFloat().toInt()
                    val fare = returnBikeCost(distance,suggestedFirstMileBikesModel[overallPosition].bikeName[position])
                    binding.rideShareFare.text = context.getString(R.string.description_board_button,
                        "Fare: ","$ "+ df.format(fare) + " - $ " + df.format(fare+11))


                    binding.descriptionRideShareBikeDistance.text =  metersToMiles(transitFirstMileBikesAdapterModel[overallPosition].bikeDistance[bikePosition].toDouble()) + " mi"


                    // Each observer writes to this page's labels only when the emitted position
                    // equals overallPosition; emissions for other segments are ignored. The
                    // observers are tied to viewLifecycleOwner, and a new set is added each time
                    // the pager instantiates this page.
                    viewModel.liveRideshareTravelDetails.observe(viewLifecycleOwner, {
                        myLog("joe1:- rideshare",it.toString())
                        if (it.position==overallPosition){
                            binding.descriptionRideShareBikeDistance.text = metersToMiles(it.bikeDistance.toDouble()) + " mi"
                            binding.descriptionRideShareBikeTime.text = secondsConvertion(it.bikeDuration)
                        }
                    })

                    // Updates only the place name, for the same segment match.
                    viewModel.liveRideshareTravelLocation.observe(viewLifecycleOwner,{
                        if (it.position==overallPosition){
                            binding.rideSharePlaceName.text = it.bikeLocation
                            myLog("joe1:-",it.bikeLocation)
                        }
                    })

                    // Updates place, distance and time together, so whichever of the three streams
                    // emits last decides what the labels show.
                    viewModel.liveRideshareData.observe(viewLifecycleOwner,{

                        if (overallPosition == it.position){

                            //update rideshare data
                            binding.rideSharePlaceName.text = it.bikeLocation
                            binding.descriptionRideShareBikeDistance.text = metersToMiles(it.bikeDistance.toDouble()) + " mi"
                            binding.descriptionRideShareBikeTime.text = secondsConvertion(it.bikeDuration)

                        }

                    })

                    // Distance and duration come from currentItem.transitBikeList at the page
                    // position, and the option name from element 0 of a firstMileList entry. They
                    // are passed to directionsPanel under the "Bikeshare" label with the text
                    // "Board <name> at <location>"; the distance is truncated to an Int.
                    val typeMode = activityId

                    val dist = currentItem.transitBikeList[position].bikeDistance.toInt()
                    val bikeName = currentItem.firstMileList[position].bikeName[0]

                    val bikeLocationName =  transitFirstMileBikesAdapterModel[overallPosition].bikeLocationName[bikePosition]

                    directionsPanel(
                        overallPosition,
                        typeMode,
                        "Bikeshare",
                        "",
                        dist,
                        "Board $bikeName at $bikeLocationName",
                        "",
                        "",
                        "",
                        "",
                        "",
                        currentItem.transitBikeList[position].bikeDuration,
                        0.0,
                        overallPosition,
                        viewModel,
                        context,
                        0.0
                    )
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            // The listener captures this page's position, so each page launches its own option.
            binding.rideShareButton.setOnClickListener {

                //destination is the final address on the last leg, otherwise the start stop of the next transit leg
                val destadd = if (overallPosition == (currentItem.mode.size-1)){
                    selectedtoAddress
                }else{
                    try {
                        //count the transit legs up to the next segment
                        var transitNumber = 0
                        // For example, mode [walk, transit, bike, transit, walk] with
                        // overallPosition 2 gives 4 > 3, and transit entries at indices 1 and 3
                        // are counted, so realTimeTransitDetail[1] is used. On the second-to-last
                        // segment the size test fails, the count stays 0, index -1 throws, and the
                        // catch falls back to selectedtoAddress.
                        for ((index, item) in (currentItem.mode).withIndex()) {
                            if ((currentItem.mode).size - 1 > overallPosition + 1 && item == "transit" && index <= overallPosition + 1 ) {
                                transitNumber++
                            }
                        }
                        currentItem.realTimeTransitDetail[transitNumber - 1].startStop
                    }catch (e:Exception){
                        selectedtoAddress
                    }
                }

                // Cab clicks record the selection with a fixed cost of 6.0 and price of 1, taking
                // duration and distance from element 0 and coordinates from the walk lists at the
                // page position.
                if (triptype=="firstmilecab"){
                    val name = suggestedFirstMileBikesModel[overallPosition].bikeName[position]
                    myLog("rideshareclick", name)

                    try {

                        //record activity details
                        val cta =  suggestedFirstMileBikesModel[overallPosition].bikeName[position].uppercase()
                        val bikeLocationName =  transitFirstMileBikesAdapterModel[overallPosition].bikeLocationName[bikePosition]
                        val bikeDuration = transitFirstMileBikesAdapterModel[overallPosition].bikeDuration[0].toInt()
                        val bikeDistance = transitFirstMileBikesAdapterModel[overallPosition].bikeDistance[0].toFloat().toInt()
                        val bikeCost = 6.0
                        val price = 1

                        // The recording is wrapped on its own so that a failure does not prevent
                        // the app launch that follows.
                        activityDetails(
                            context,
                            cta,
                            bikeLocationName,
                            destadd,
                            0,
                            0,
                            bikeDuration,
                            bikeDistance,
                            0,
                            bikeCost,
                            price,
                            viewModel,

                            suggestedFirstMileBikesModel[overallPosition].walkStartLat[position].toDouble(),
                            suggestedFirstMileBikesModel[overallPosition].walkStartLng[position].toDouble(),
                            suggestedFirstMileBikesModel[overallPosition].walkEndLat[position].toDouble(),
                            suggestedFirstMileBikesModel[overallPosition].walkEndLng[position].toDouble()
                        )


                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                    val pm: PackageManager = context.packageManager
                    // The lowercased option name picks the launch target; any name other than the
                    // three handled here leads to no launch.
                    val name9 = suggestedFirstMileBikesModel[overallPosition].bikeName[position].lowercase(Locale.getDefault())
                    if (name9 == "uber") {

                        // If the app's package is installed, a deep link opens with pickup at the
                        // walk start and dropoff at the walk end for this page. Addresses are
                        // URI-encoded because they can contain spaces and commas. Otherwise the
                        // app's store listing opens.
                        if (isPackageInstalled(context, "com.ubercab")){
                            myLog("checkUberrr","came 2")

                            //If the Uber client is already installed on your phone
                            openLink(context, "uber://?client_id=" + "&action=setPickup" +
                                    "&pickup[latitude]=" + suggestedFirstMileBikesModel[overallPosition].walkStartLat[position] +
                                    "&pickup[longitude]=" + suggestedFirstMileBikesModel[overallPosition].walkStartLng[position] +
                                    "&pickup[nickname]=" + "Pickup" +
                                    "&pickup[formatted_address]=" + Uri.encode(selectedfromAddress.toString()) +
                                    "&dropoff[latitude]=" + suggestedFirstMileBikesModel[overallPosition].walkEndLat[position] +
                                    "&dropoff[longitude]=" + suggestedFirstMileBikesModel[overallPosition].walkEndLng[position] +
                                    "&dropoff[nickname]=" + "Drop" +
                                    "&dropoff[formatted_address]=" + Uri.encode(selectedtoAddress.toString()) +
                                    "&product_id=" +
                                    "&partner_deeplink=" + "partner%3A%2F%2Fteam%2F9383")

                            Log.d("uber", "uber is already installed on your phone.")

                        }

                        else{
                            openLink(context, "https://play.google.com/store/apps/details?id=com.ubercab")
                            Log.d("uber", "uber is not currently installed on your phone..")
                        }
                    }

                    else if (name9 == "lyft") {

                        // This link reads coordinates from index 0 of the walk lists whatever the
                        // page position, and it falls back to the store listing when the package
                        // is absent.
                        if (isPackageInstalled(context, "me.lyft.android")){
                            //If the Lyft client is already installed on your phone
                            openLink(context, "https://lyft.com/ride?" +
                                    "id=lyft"+
                                    "&pickup[latitude]=" + suggestedFirstMileBikesModel[overallPosition].walkStartLat[0] +
                                    "&pickup[longitude]=" + suggestedFirstMileBikesModel[overallPosition].walkStartLng[0] +
                                    "&destination[latitude]=" + suggestedFirstMileBikesModel[overallPosition].walkEndLat[0] +
                                    "&destination[longitude]=" + suggestedFirstMileBikesModel[overallPosition].walkEndLng[0]
                            )
                            Log.d("lyft", "Lyft is already installed on your phone.")
                        }

                        else{
                            openLink(context, "https://play.google.com/store/apps/details?id=me.lyft.android")
                            Log.d("lyft", "Lyft is not currently installed on your phone..")
                        }
                    }

                    else if (name9 == "driving") {
                        // Builds a maps directions URL from the walk start to the walk end at
                        // index 0 and restricts the intent to the maps package, so no other app is
                        // offered to handle it.
                        try {

                            val lat1 =suggestedFirstMileBikesModel[overallPosition].walkStartLat[0]
                            val long1 = suggestedFirstMileBikesModel[overallPosition].walkStartLng[0]
                            val lat2 = suggestedFirstMileBikesModel[overallPosition].walkEndLat[0]
                            val long2 = suggestedFirstMileBikesModel[overallPosition].walkEndLng[0]
                            val gmmIntentUri =
                                Uri.parse("http://maps.google.com/maps?saddr=" +  lat1 + ","
                                        + long1 + "&daddr=" + lat2 + "," + long2 + "&travelmode=driving")

                            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                            //open the google navigation using the mapintent created above
                            mapIntent.setPackage("com.google.android.apps.maps")
                            // resolveActivity returns null when no installed activity can take the
                            // intent, for example when the maps app is missing or disabled.
                            // Calling startActivity in that case would throw
                            // ActivityNotFoundException.
                            if (mapIntent.resolveActivity(context.packageManager) != null) {
                                context.startActivity(mapIntent)

                            } else {
                                myLog("exception01","navigation else")

                                try {
                                    // The store listing opens only when the package is absent; if
                                    // it is installed but cannot resolve the intent, only a log
                                    // entry is written.
                                    if (!isPackageInstalled(context, "com.google.android.apps.maps")){
                                        //open the google maps store listing
                                        openLink(context, "https://play.google.com/store/apps/details?id=com.google.android.apps.maps")
                                    }else{
                                        myLog("exception01","navigation about3")
                                    }
                                } catch (anfe: ActivityNotFoundException) {
                                    anfe.printStackTrace()
                                    myLog("exception01","navigation about2 ${anfe.message}")
                                }
                            }


                        }catch (e:Exception){
                            myLog("exception01","navigation about1 ${e.message}")
                        }

                    }

                }else if(triptype=="firstmilebike"){

                    // Bike clicks record a cost from returnBikeCost at the truncated distance,
                    // with the start at the bike coordinates of the firstMileList entry for this
                    // segment.
                    try {

                        //record activity details
                        val cta =  (suggestedFirstMileBikesModel[overallPosition].bikeName[position]).uppercase()
                        val bikeLocationName =  transitFirstMileBikesAdapterModel[overallPosition].bikeLocationName[bikePosition]
                        val bikeDuration = transitFirstMileBikesAdapterModel[overallPosition].bikeDuration[bikePosition].toInt()
                        val bikeDistance = transitFirstMileBikesAdapterModel[overallPosition].bikeDistance[bikePosition].toFloat().toInt()
                        val bikeCost =  returnBikeCost(bikeDistance,suggestedFirstMileBikesModel[overallPosition].bikeName[position])
                        val price = 1

                        activityDetails(context,cta,bikeLocationName,destadd,0,0,bikeDuration,bikeDistance,0, bikeCost,price, viewModel,

                            currentItem.firstMileList[overallPosition].bikeLat[position].toDouble(),
                            currentItem.firstMileList[overallPosition].bikeLng[position].toDouble(),
                            (currentItem.firstMileList[position]).walkEndLat[0].toDouble(),
                            (currentItem.firstMileList[position]).walkEndLng[0].toDouble())

                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                    // The comparison is exact and case-sensitive. Only "cogo" opens the ride link
                    // with the bike coordinates as pickup, and every other name is passed to
                    // triggerApp.
                    if (suggestedFirstMileBikesModel[overallPosition].bikeName[position]!="cogo"){
                        //trigger bike app
                        triggerApp(suggestedFirstMileBikesModel[overallPosition].bikeName[position],context)
                    } else {

                        // Installed package: opens the ride link from the bike location to the
                        // walk end at element 0. Absent package: opens the store listing.
                        if (isPackageInstalled(context, "me.lyft.android")){
                            //If the Lyft client is already installed on your phone
                            openLink(context, "https://lyft.com/ride?" +
                                    "id=lyft"+
                                    "&pickup[latitude]=" + currentItem.firstMileList[overallPosition].bikeLat[position] +
                                    "&pickup[longitude]=" + currentItem.firstMileList[overallPosition].bikeLng[position] +
                                    "&destination[latitude]=" + (currentItem.firstMileList[position]).walkEndLat[0] +
                                    "&destination[longitude]=" + (currentItem.firstMileList[position]).walkEndLng[0]
                            )
                            Log.d("lyft", "Lyft is already installed on your phone.")
                        }

                        else{
                            openLink(context, "https://play.google.com/store/apps/details?id=me.lyft.android")
                            Log.d("lyft", "Lyft is not currently installed on your phone..")
                        }

                    }

                }
            }

        }catch (e:Exception){
        }

        //Add the layout to ViewPager
        container.addView(binding.root)

        // The same root view is added to the container and returned as the key, which is what
        // isViewFromObject and destroyItem rely on.
        return binding.root
    }

    /**
     * Removes only the page's view; the LiveData observers added for the page stay registered
     * until viewLifecycleOwner is destroyed.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
