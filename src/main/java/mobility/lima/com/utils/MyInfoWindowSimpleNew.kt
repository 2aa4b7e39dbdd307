/*
 * Fills an osmdroid info window's title view from title on each open and closes the window on a
 * tap anywhere in its layout; closing does no extra work.
 */
package mobility.lima.com.utils

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import mobility.lima.com.R
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow

/**
 * Map info window that shows one title; tapping it closes it.
 */
class MyInfoWindowSimpleNew(layoutResId: Int, mapView: MapView?, var title: String) :
    InfoWindow(layoutResId, mapView) {

    override fun onOpen(item: Any?) {
        // Reads title at open time, so setting it before opening changes the text shown.
        mView.findViewById<AppCompatTextView>(R.id.category_title).text = title
        mView.findViewById<LinearLayout>(R.id.newSimpleInfoId).setOnClickListener { close() }
    }

    override fun onClose() {}
}
