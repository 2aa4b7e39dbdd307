/*
 * Shows an osmdroid info window with a line number, a stop name and an arrival time, all taken
 * from the constructor. The line row is hidden when there is no line number, and the stop label
 * depends on status. Tapping anywhere on the root layout closes the window.
 */
package mobility.lima.com.utils

import android.view.View
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import mobility.lima.com.R
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow

class MyInfoWindowScheduleNew(
    layoutResId: Int,
    mapView: MapView,

    var lineNoValue: String,
    var nextStopValue: String,
    var arrivalTimeValue: String,
    var status: String? = "",
    var sp: SharedPreference? = null
) : InfoWindow(layoutResId, mapView) {
    override fun onOpen(arg0: Any) {
        val lineNo = mView.findViewById<TextView>(R.id.lineNo)
        val tableRowLine = mView.findViewById<TableRow>(R.id.tableRowLine)
        // An empty lineNoValue hides the whole line row; any other value shows the row with that
        // text.
        if(lineNoValue != ""){
            lineNo.text = lineNoValue
            tableRowLine.visibility = View.VISIBLE
        }else{
            tableRowLine.visibility = View.GONE
        }
        val nextStopTitle = mView.findViewById<TextView>(R.id.nextStopTitle)
        // Only the exact string "next" gives the "Next Stop" label; "", null or any other value
        // gives "Stop Name".
        if(status == "next"){
            nextStopTitle.text = "Next Stop"
        }else{
            nextStopTitle.text = "Stop Name"
        }
        val nextStop = mView.findViewById<TextView>(R.id.nextStop)
        // The stop value is passed through stdName before display.
        nextStop.text = stdName(nextStopValue)
        val arrivalTime = mView.findViewById<TextView>(R.id.arrivalTime)
        arrivalTime.text = arrivalTimeValue

        mView.findViewById<LinearLayout>(R.id.marker_schedule_info_id_new).setOnClickListener { view -> close() }

    }

    override fun onClose() {

    }
}
