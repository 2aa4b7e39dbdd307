/*
 * Shows a shuttle variant of the schedule info window with a line number, a stop, an arrival time
 * and an animated image. It also shows a passenger count read from the shared top-level
 * oregonShuttleOccupancies when the window opens. Tapping the root layout closes the window.
 */
package mobility.lima.com.utils

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import mobility.lima.com.R
import mobility.lima.com.bibo.oregonShuttleOccupancies
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow

class MyInfoWindowScheduleNewShuttle(
    layoutResId: Int,
    mapView: MapView,

    var lineNoValue: String,
    var nextStopValue: String,
    var arrivalTimeValue: String,
    var status: String ? = "",
    var sp: SharedPreference? = null
) : InfoWindow(layoutResId, mapView) {
    override fun onOpen(arg0: Any) {
        val lineNo = mView.findViewById<TextView>(R.id.lineNo)
        // Unlike the plain schedule window, an empty lineNoValue leaves the line text as the
        // layout set it, and no row is hidden here.
        if(lineNoValue != ""){
            lineNo.text = lineNoValue
        }
        val occupancy = mView.findViewById<TextView>(R.id.occupancy)
        val occupancyHeader = mView.findViewById<TableRow>(R.id.occupancyHeader)
        // The count is read at open time, so 0 still shows "0", while any negative value hides the
        // occupancy row.
        if(oregonShuttleOccupancies >= 0){
            occupancy.text = oregonShuttleOccupancies.toString()
            occupancyHeader.visibility = View.VISIBLE
        }else{
            occupancyHeader.visibility = View.GONE
        }
        val imageView = mView.findViewById<ImageView>(R.id.realTimeBus)
        // The image is made visible and its drawable is started as a frame animation; if the
        // drawable is not an AnimationDrawable, the cast throws and a fixed image resource is
        // shown instead.
        try {
            imageView.visibility = View.VISIBLE
            val frameAnimation: AnimationDrawable = imageView.drawable as AnimationDrawable
            frameAnimation.start()
        }catch (e: java.lang.Exception){
            imageView.setImageResource(R.drawable.suggested_routes_wifi_d)
        }
        val nextStop = mView.findViewById<TextView>(R.id.nextStop)
        // The stop value is passed through stdName before display, the same as in the plain
        // schedule window.
        nextStop.text = stdName(nextStopValue)
        val arrivalTime = mView.findViewById<TextView>(R.id.arrivalTime)
        arrivalTime.text = arrivalTimeValue

        mView.findViewById<LinearLayout>(R.id.marker_schedule_info_id_new).setOnClickListener { view -> close() }

    }

    override fun onClose() {

    }
}
