/*
 * Shows an osmdroid map info window with a title and a safety review button. The constructor
 * stores the values that onOpen later reads while wiring the views inside mView. Tapping the
 * button closes the window, then sends a signed-in user to venue rating with this point's details,
 * or a signed-out user to sign-in. Both moves happen only from the suggested route screen.
 */
package mobility.lima.com.utils

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.google.android.material.button.MaterialButton
import mobility.lima.com.R
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow

class MyInfoWindowSimpleNewSugguested : InfoWindow {

    var title: String
    var sp : SharedPreference
    var zoomLocation : GeoPoint
    var nav : NavController
    var addressName : String
    var bike : Boolean


    /**
     * bike defaults to false, which keeps the review button visible.
     */
    constructor(mLayoutResId: Int, mapView: MapView?, title: String,zoomLocation : GeoPoint,sp :SharedPreference, nav : NavController,addressName : String ,bike : Boolean = false)
            : super(mLayoutResId, mapView) {

        this.title = title
        this.zoomLocation = zoomLocation
        this.sp = sp
        this.nav = nav
        this.addressName = addressName
        this.bike = bike
    }


    /**
     * Runs when the window opens and sets the listeners again each time; setOnClickListener
     * replaces any earlier listener on the same view.
     */
    override fun onOpen(item: Any) {
        myLog("safetreviewlog", "title $title ")
        myLog("safetylog","safety log inside info dialog box")
        val categoriesTitle = mView.findViewById<AppCompatTextView>(R.id.categoryTitleSugguestedNew)
        categoriesTitle.text = title


        val safetyReview = mView.findViewById<MaterialButton>(R.id.safetyReview1)
        safetyReview.setOnClickListener {
            myLog("safetylog","dsbjasa clicked")
            // Closes the window before any navigation so it does not linger on the map.
            this.close()
            try{
               // A non-empty token means the user is signed in
               if(sp.getValueString("user_token") != ""){
                    myLog("safetylog","dsbjasa login ")
                    try{
                        // Errors from navigate, such as an action not valid from the current
                        // destination, are caught and logged here.
                        if(nav.currentDestination?.id == R.id.tripPlannerSuggestedRoute ){
                            myLog("safetylog","dsbjasa login into venue rating ")
                            // Coordinates are sent as strings, so a latitude of 12.5 arrives as
                            // "12.5"; status, description and category are sent as empty strings.
                            val bundle = bundleOf("statusDialog" to "" ,
                                "venueName" to addressName,
                                "venueDescription" to "",
                                "venueLat" to "${zoomLocation.latitude}",
                                "venueLng" to "${zoomLocation.longitude}",
                                "venueCategory" to "")
                            nav.navigate(R.id.action_tripPlannerSuggestedRoute_to_venue_rating,
                                bundle)
                        }

                    }catch (e: Exception){myLog("exception01","navigation w13: ${e.message}")
                    }
                }else{
                    myLog("safetylog","dsbjasa else ")
                   try{
                       // Does nothing when already on the sign-in home screen, and otherwise
                       // navigates only from the suggested route screen.
                       if(nav.currentDestination?.id != R.id.nav_sign_home){
                           if(nav.currentDestination!!.id == R.id.tripPlannerSuggestedRoute){
                        nav.navigate(R.id.action_signHome)
                        myLog("safetylog","dsbjasa else signin page ")
                            }
                       }
                   }catch (e : Exception){
                       myLog("safetylog","catch 123 ${e.message} ")
                   }
                }
            }catch (e : Exception){
                myLog("safetylog","catch 12345 ${e.message} ")
            }
        }



        // Bike windows hide the review button, and GONE also frees the button's layout space.
        if(bike){
            safetyReview.visibility = View.GONE
        }else{
            safetyReview.visibility = View.VISIBLE
        }

        // Tapping anywhere on this layout closes the window.
        val newSimpleInfoId = mView.findViewById<LinearLayout>(R.id.newSimpleInfoId1)
        newSimpleInfoId.setOnClickListener { this.close()
        }
    }

    override fun onClose() {}
}
