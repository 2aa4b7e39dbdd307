/*
 * Extension on RealTimeNearBySchedule that switches to the main dispatcher, unpauses and restarts
 * the schedule's handler, and then adds a dashed walking route to the map. The encoded polyline
 * string is decoded into points. Each point becomes an osmdroid GeoPoint on a new Polyline
 * overlay.
 */
package mobility.lima.com.ui.schedule

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.utils.decodeGooglePolyline
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Polyline

/**
 * Restarts the handler and draws the dashed walking polyline on the main dispatcher.
 */
internal suspend fun RealTimeNearBySchedule.drawPolylineOnMain(polyLineData: String) {
    // Map overlays are view state, so they are changed on the main thread.
    withContext(Dispatchers.Main) {
        myLog("getPolylineForWalk", "Response -> $polyLineData")
        myLog("handlerCheck", "got poly starting handler")
        isHandlerPaused = false
        startHandler()
        try {
            val mapView = binding!!.mapView
            try {
                val polyline = Polyline(mapView)
                polyline.outlinePaint.strokeCap = Paint.Cap.ROUND
                polyline.outlinePaint.strokeWidth = 10f
                polyline.outlinePaint.strokeJoin = Paint.Join.MITER
                polyline.outlinePaint.color = Color.parseColor("#063580")
                // The dash pattern is 20 px drawn and 20 px skipped, starting at phase 0.
                polyline.outlinePaint.pathEffect = DashPathEffect(floatArrayOf(20f, 20f), 0f)
                val list = decodeGooglePolyline(polyLineData)
                for (i in list) {
                    polyline.addPoint(GeoPoint(i.latitude, i.longitude))
                }
                // The new overlay is appended, and earlier overlays stay on the map.
                mapView.overlays.add(polyline)
                polyline.setOnClickListener { _, _, _ -> true } // Consume clicks on the line

            } catch (e: Exception) {
                // A decode or drawing failure is only logged. By then the handler has already been
                // restarted.
                myLog("getPolylineForWalk", "catch -> " + e.message + " ")
            }
        } catch (e: Exception) {
        }
    }
}
