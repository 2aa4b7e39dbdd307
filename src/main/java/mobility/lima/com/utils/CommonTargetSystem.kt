package mobility.lima.com.utils

import android.graphics.Color

object CommonTargetSystem {

    fun getTextColorForBackground(backgroundColorHex: String): Int {
        // Takes hex without '#'; FFFF00 gives luminance 0.886, so black text. Bad hex makes
        // parseColor throw.
        val backgroundColor = Color.parseColor("#$backgroundColorHex")
        val red = Color.red(backgroundColor)
        val green = Color.green(backgroundColor)
        val blue = Color.blue(backgroundColor)

        // Calculate the luminance of the background color
        val luminance = (0.299 * red + 0.587 * green + 0.114 * blue) / 255

        // If the luminance is above a certain threshold, return black (Color.BLACK), otherwise return white (Color.WHITE)
        return if (luminance > 0.5) Color.BLACK else Color.WHITE
    }
}
