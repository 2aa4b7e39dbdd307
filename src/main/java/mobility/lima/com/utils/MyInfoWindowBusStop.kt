/*
 * Fills an osmdroid info window for a bus stop from a BusStopModel. onOpen shows the stop id and
 * the stdName-formatted name, and shows the distance rounded up to two decimals with " mi". It
 * adds one colored code button for each route with a non-empty short name. A tap on the marker
 * layout closes the window.
 */
package mobility.lima.com.utils

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout

import java.math.RoundingMode
import java.text.DecimalFormat

import mobility.lima.com.R
import mobility.lima.com.ui.home.FragmentSearchViewModel

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow

class MyInfoWindowBusStop(
    layoutResId: Int,
    mapView: MapView,
    var currentItem: FragmentSearchViewModel.BusStopModel
) : InfoWindow(layoutResId, mapView) {
    override fun onOpen(arg0: Any) {
        val stopId: TextView =
            mView.findViewById<View>(R.id.stopId) as TextView
        stopId.text = "" + currentItem.stop_id

        val title: TextView =
            mView.findViewById<View>(R.id.stopName) as TextView
        title.text = stdName(currentItem.stop_name)

        val distance: TextView =
            mView.findViewById<View>(R.id.stopDistance) as TextView
        try {
            val df2 = DecimalFormat("#.##")
            df2.roundingMode = RoundingMode.CEILING
            // The distance is turned into a string, trimmed and parsed as a Double. With CEILING
            // and "#.##", 1.231 shows as "1.24 mi" and 2.0 as "2 mi". A value that cannot be
            // parsed throws, and the view keeps its layout text.
            distance.text   =   "${df2.format("${currentItem.distancefromSource}".trim().toDouble())} mi"
        }   catch (e :Exception){

        }


        val flexboxLayoutLineNo: FlexboxLayout =
            mView.findViewById<View>(R.id.flexboxLayoutLineNo) as FlexboxLayout
        // Clearing first stops buttons from piling up when onOpen runs again on the same view.
        flexboxLayoutLineNo.removeAllViews()
        val lineList   =   currentItem.lineList
        for (n in lineList){
            if (n.routeShortName !="") {
                try {
                    flexboxLayoutLineNo.addView(codeButtonWithColorDetached(text = n.routeShortName, colorCode = "#${n.lineColor}", context = flexboxLayoutLineNo.context))
                }catch (e:Exception){
                    // If building the button with the line's own color throws, the same button is
                    // built again with a fixed fallback color.
                    flexboxLayoutLineNo.addView(codeButtonWithColorDetached(text = n.routeShortName, colorCode = "#193650", context = flexboxLayoutLineNo.context))
                }
            }
        }

        val markerLayout: LinearLayout =
            mView.findViewById<View>(R.id.marker_bus_stop_info_id) as LinearLayout
        markerLayout.setOnClickListener {
            this@MyInfoWindowBusStop.close()
        }

    }

    override fun onClose() {
    }

}
