/*
 * Shows an osmdroid map info window that puts the given title into its category_title text when
 * opened and closes itself when the newSimpleInfoId layout is tapped; onClose does nothing extra.
 */
package mobility.lima.com.ui.schedule

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import mobility.lima.com.R
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow

internal class MyInfoWindowSimpleNear(layoutResId: Int, mapView: MapView, var title: String) :
    InfoWindow(layoutResId, mapView) {
    override fun onOpen(arg0: Any) {

        mView.findViewById<AppCompatTextView>(R.id.category_title).text = title

        mView.findViewById<LinearLayout>(R.id.newSimpleInfoId).setOnClickListener {
            close()
        }
    }

    override fun onClose() {

    }
}
