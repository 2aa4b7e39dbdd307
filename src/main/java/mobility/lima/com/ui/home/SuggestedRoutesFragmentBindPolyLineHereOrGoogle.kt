/*
 * Draws one leg of a suggested route as a map overlay. It decodes the leg's encoded polyline with
 * PolylineEncoderDecoder first and falls back to decodeGooglePolyline when that decoder throws
 * IllegalArgumentException.
 */
package mobility.lima.com.ui.home

import android.graphics.Color
import mobility.lima.com.utils.PolylineEncoderDecoder
import mobility.lima.com.utils.decodeGooglePolyline
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polyline

fun bindPolyLineHereOrGoogle(item: SuggestedRoutesModel, index: Int, line: Polyline, mapView: MapView) {
    try {
        // Text longer than 20000 characters is skipped, so no line is added and the fallback never
        // runs.
        if(item.polyLineEncodedString[index].length<=20000) {
            val decodedPairs = PolylineEncoderDecoder.decode(item.polyLineEncodedString[index])
            val decodedGeoPoints = decodedPairs.map { GeoPoint(it.lat, it.lng) }
            line.setPoints(decodedGeoPoints)
            mapView.overlays.add(line)
            // Returning true consumes taps on the line.
            line.setOnClickListener { _, _, _ ->
                true
            }
        }
    } catch (e: IllegalArgumentException) {
        myLog("google map", e.message.toString())
        // Only the fallback path sets the line colour, taken from busColorCode at the same index.
        line.outlinePaint.color = Color.parseColor(item.busColorCode[index])
        val decodedPairs = decodeGooglePolyline(item.polyLineEncodedString[index])
        line.setPoints(decodedPairs.map { GeoPoint(it.latitude, it.longitude) })
        mapView.overlays.add(line)
        line.setOnClickListener { _, _, _ ->
            true
        }
    }
}
