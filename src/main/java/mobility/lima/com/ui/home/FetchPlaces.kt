/*
 * Fetches nearby places through the view model's findPlacesRes, turns each result into a
 * ReviewData row and publishes the list through placesLive. The model's places list is shared
 * state: a successful response clears and refills it, a failed response republishes it unchanged,
 * and an exception clears it and publishes it empty. The search URL is only logged; findPlacesRes
 * makes the request.
 */
package mobility.lima.com.ui.home

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.data.PlacesGoogle
import mobility.lima.com.ui.places.ReviewData
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

// Loads nearby places of the given type and publishes them to the view model.
internal suspend fun CoroutineScope.fetchPlaces(
    model: FragmentSearchViewModel,
    latLng: GeoPoint,
    placeRadius: Double,
    Category: String,
    categoryFullName: String,
    CITY_POINTS: String,
    DISTRICT_POINTS: String,
    PINCODE_POINTS: String
) {
    try {
        val startM = System.currentTimeMillis()
        myLog("places03", ZigAPI.GOOGLE_APIS_MAP+"maps/api/place/nearbysearch/json?location="+latLng.latitude+","+latLng.longitude+"&radius="+1000*placeRadius+"&type="+Category+"&sensor="+true+"&key=YOUR_API_KEY")
        // Later await calls on this Deferred return the same finished response without sending
        // another request.
        val responseS = async { model.findPlacesRes(latLng, placeRadius, Category) }
        myLog("places03", "success ::"+responseS.await())
        if(responseS.await().isSuccessful){
            model.places.clear()
            for(i in 0 until responseS.await().body()!!.results.size){
                val places: String = ""
                val typeCategory = java.lang.StringBuilder()
                typeCategory.clear()
                var typeFound = false
                if(responseS.await().body()!!.results[i].types.isNotEmpty()){
                    for (t in responseS.await().body()!!.results[i].types){
                        // Capitalises the first letter and turns underscores into spaces, so
                        // "shopping_mall" becomes "Shopping mall".
                        val p = (t[0].toString().uppercase() + t.substring(1)).replace("_and_"," & ").replace("_"," ")
                        // The match ignores case and only needs a substring, so a categoryFullName
                        // of "mall" matches "Shopping mall".
                        if(p.lowercase().contains(categoryFullName.lowercase())){
                            typeFound=true
                        }
                        typeCategory.append(p.replace("Atm", "ATM")+",")
                    }
                }
                // When no type matches, the full name is added after the trailing comma, giving
                // e.g. "Store,Cafe,Bakery".
                if(!typeFound){
                    typeCategory.append(categoryFullName)
                }
                val places2 : String = typeCategory.toString()
                val placesName: String = responseS.await().body()!!.results[i].name
                val placesAddress: String = responseS.await().body()!!.results[i].vicinity
                val placeLat: Double = responseS.await().body()!!.results[i].geometry.location.lat
                val placeLng: Double = responseS.await().body()!!.results[i].geometry.location.lng
                // The address field gets the empty places string, and the rating and count fields
                // start at zero.
                model.places.add(ReviewData(places2,placesName,placesAddress,places,0.0,0,placeLat,placeLng,
                    "google",0,0,0,0,null,0.0,CITY_POINTS,DISTRICT_POINTS,PINCODE_POINTS))
            }
            model.placesLive.setValue(model.places)
        }else{
            // The earlier list is published again without being cleared.
            model.placesLive.setValue(model.places)
            myLog("places03","failed : ${responseS.await()} :  ${responseS.await().code()} :: ${responseS.await().message()}")
        }
        myLog("test009","time response :"+(System.currentTimeMillis()-startM))
    }catch (e:Exception){
        myLog("test009","catch e2 :"+e.message)
        // This inner try keeps a second failure, such as setValue called off the main thread,
        // inside this function.
        try {
            model.places.clear()
            model.placesLive.setValue(model.places)
        }catch (e:Exception){
            myLog("test009","catch e1:"+e.message)
        }

    }

}
