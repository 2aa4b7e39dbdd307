package mobility.lima.com.utils

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import java.math.RoundingMode
import java.text.DecimalFormat

import mobility.lima.com.R
import mobility.lima.com.ui.home.DataBike

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow

/**
 * Info window for one DataBike marker. The text fields are filled again each time the window
 * opens.
 */
class MyInfoWindowBikes(
    layoutResId: Int,
    mapView: MapView,
    var currentItem: DataBike
) : InfoWindow(layoutResId, mapView) {
    override fun onOpen(arg0: Any) {

        val title: TextView =
            mView.findViewById<View>(R.id.bikeName) as TextView
        // A null bikeName becomes the text "null" through the string template before stdName sees
        // it.
        title.text = "" + stdName("${currentItem.BikeName}")


        val bikeInfo: TextView =
            mView.findViewById<View>(R.id.bikeInfo) as TextView
        bikeInfo.text = "Get ${currentItem.type} from this address"

        val bikeStopName: TextView =
            mView.findViewById<View>(R.id.bikeStopName) as TextView
        try {
            val df2 = DecimalFormat("#.##")
            df2.roundingMode = RoundingMode.CEILING
            bikeStopName.text   =   currentItem.Address
        }   catch (e :Exception){

        }

        val markerLayout: LinearLayout =
            mView.findViewById<View>(R.id.marker_bike_info_id) as LinearLayout
        // A tap anywhere on the window's layout closes it.
        markerLayout.setOnClickListener {
            this@MyInfoWindowBikes.close()
        }

    }

    override fun onClose() {
    }

}
