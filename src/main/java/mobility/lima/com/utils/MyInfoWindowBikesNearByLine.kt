/*
 * Fills a bike info window like the plain bike window and adds a button that leads to the
 * operator. onOpen fills the name, type and address, then labels and colors the button from
 * currentItem and sets up two tap handlers. A tap on the marker layout closes the window. A tap on
 * the button takes one of three paths: it opens a fixed web page for one operator name, launches
 * the installed app whose package id is currentItem.playstore, or opens that package's Play Store
 * page. requireContext provides the package manager and starts every activity.
 */
package mobility.lima.com.utils

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.button.MaterialButton

import java.math.RoundingMode
import java.text.DecimalFormat

import mobility.lima.com.R
import mobility.lima.com.ui.home.DataBike

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow

class MyInfoWindowBikesNearByLine(
    layoutResId: Int,
    mapView: MapView,
    var currentItem: DataBike,
    var requireContext: Context
) : InfoWindow(layoutResId, mapView) {
    override fun onOpen(arg0: Any) {

        val title: TextView =
            mView.findViewById<View>(R.id.bikeName) as TextView
        title.text = "" + stdName("${currentItem.bikeName}")


        val playStoreLink: MaterialButton = mView.findViewById<View>(R.id.playStoreLink) as  MaterialButton
        playStoreLink.text = "Board " +  stdName("${currentItem.bikeName}")
        try {
           // color!! throws when color is null, and Color.parseColor throws on a malformed string.
           // Both are swallowed, so the button keeps the layout's default text and stroke colors.
           playStoreLink.setTextColor(Color.parseColor("${currentItem.color!!}"))
           playStoreLink.strokeColor = ColorStateList.valueOf(Color.parseColor("${currentItem.color!!}"))
        }catch (e:Exception){

        }

        val bikeInfo: TextView =
            mView.findViewById<View>(R.id.bikeInfo) as TextView
        bikeInfo.text = "Get ${currentItem.type} from this address"

        val bikeStopName: TextView =
            mView.findViewById<View>(R.id.bikeStopName) as TextView
        try {
            val df2 = DecimalFormat("#.##")
            df2.roundingMode = RoundingMode.CEILING
            bikeStopName.text   =   currentItem.address
        }   catch (e :Exception){

        }

        val markerLayout: LinearLayout =
            mView.findViewById<View>(R.id.marker_bike_info_id) as LinearLayout
        markerLayout.setOnClickListener {
            this@MyInfoWindowBikesNearByLine.close()
        }


        // Every failure in this handler, including a null bikeName at the first !!, is caught and
        // logged under exception01 instead of crashing the app.
        playStoreLink.setOnClickListener {
            try {
                val lowerBikeName   =  currentItem.bikeName!!.lowercase()
                // The name is lowercased before the comparison, so any letter case of the fixed
                // operator name takes the browser path.
                if (lowerBikeName.equals("louvelo")){
                    try {
                        val webpage = Uri.parse("https://louvelo.com/members/login")
                        val intent = Intent(Intent.ACTION_VIEW, webpage)
                        // The activity starts only when resolveActivity finds a handler, which
                        // avoids ActivityNotFoundException on a device with no app for the link.
                        if (intent.resolveActivity(requireContext.packageManager) != null) {
                            intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            requireContext.startActivity(intent)
                        }
                    } catch (e:Exception){
                        myLog("exception01", "lou:" + e.message)
                    }
                }else{
                    // Launch the operator's app if it is installed, otherwise open its Play Store page
                    val packageManager = requireContext.packageManager
                    if (isPackageInstalled(
                            context = requireContext,
                            packageId = currentItem.playstore
                        ) == true
                    ) {
                        val packageID =  "${currentItem.playstore}"
                        val appStoreIntent = packageManager.getLaunchIntentForPackage(packageID)
                        requireContext.startActivity(appStoreIntent)
                    } else {
                        // The Play Store address is built from the same playstore value, so a null
                        // playstore puts the text "null" into the id.
                        openLink(requireContext, "https://play.google.com/store/apps/details?id=${currentItem.playstore}")
                    }
                }

                // This line runs after either branch. A null name has already thrown at the first
                // !!, so this log only ever records a non-null name.
                val g   =  currentItem.bikeName!!.lowercase()
                myLog("test001", "g1:" +  g)
            }   catch (e:Exception){
                myLog("exception01","bike other:"   +   e.message)
            }
        }

    }

    override fun onClose() {
    }

}
