/*
 * Draws one dashed black horizontal line through the view's vertical centre, 4px thick with 10px
 * dashes and 10px gaps. It also maps a bike name to a Play Store URL using the shared bikeInfo
 * list.
 */
package mobility.lima.com.ui.tickets.my_stop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import mobility.lima.com.api.ZigAPI
import mobility.lima.com.ui.bikeInfo

class DottedLineView(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint().apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 4f
        pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, paint)
    }

    /**
     * Matching ignores case; the last matching entry wins, and with no match an empty string is
     * returned.
     */
    fun returnAppURLFromBikeNameNew(bikeName: String): String {
        var appUrl = ""
        bikeInfo.forEach {
            if (it.bikeName?.lowercase() == bikeName.lowercase()) {
                appUrl = ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=${it.bikePlayStore}"
            }
        }

        return appUrl
    }
}
