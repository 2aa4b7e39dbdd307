/*
 * Shows an osmdroid info window whose only content is the placesData string given at construction,
 * passed through stdName into the title view. A tap on the marker layout closes the window.
 */
package mobility.lima.com.utils

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import mobility.lima.com.R

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow

class MyInfoWindowLiveBus(layoutResId: Int, mapView: MapView, var placesData: String) : InfoWindow(layoutResId, mapView) {
    override fun onOpen(arg0: Any) {

        val title : AppCompatTextView =
            mView.findViewById<View>(R.id.categoryTitle) as AppCompatTextView
        title.text = stdName(placesData)


        val markerLayout: LinearLayout =
            mView.findViewById<View>(R.id.bus_marker_id_simple) as LinearLayout
        markerLayout.setOnClickListener {
            this@MyInfoWindowLiveBus.close()
        }

    }

    override fun onClose() {
    }

}
