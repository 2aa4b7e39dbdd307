/*
 * Turns a flexible-polyline string into a list of points. It reads varints one character at a time
 * through a shared cursor, checks the header, then sums deltas into absolute coordinates.
 */
package mobility.lima.com.utils

/**
 * Decoder of HERE's flexible polyline encoding (header: format version 1, precision and third
 * dimension; then zig-zag varints of 5-bit chunks over the URL-safe base64 alphabet).
 * Throws IllegalArgumentException for a string in any other encoding.
 */
object PolylineEncoderDecoder {

    data class LatLngZ(val lat: Double, val lng: Double, val z: Double = 0.0)

    private const val TABLE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"

    @JvmStatic
    fun decode(encoded: String): List<LatLngZ> {
        var pos = 0
        fun next(): Long {
            var result = 0L
            var shift = 0
            while (true) {
                require(pos < encoded.length) { "Invalid encoding" }
                val value = TABLE.indexOf(encoded[pos++])
                require(value >= 0) { "Invalid encoding" }
                result = result or ((value and 0x1F).toLong() shl shift)
                if (value and 0x20 == 0) return result
                shift += 5
            }
        }
        fun signed(): Long {
            val v = next()
            // Zig-zag: an odd raw value is negative, so 3 gives -2 and 4 gives 2.
            return if (v and 1L != 0L) (v shr 1).inv() else v shr 1
        }
        require(next() == 1L) { "Invalid format version" }
        val header = next()
        // The header's low four bits give decimal places, the next three the third dimension, and
        // the next four its places; a precision of 5 divides by 100000.
        val precision = Math.pow(10.0, (header and 15).toDouble())
        val thirdDim = (header shr 4) and 7
        val zPrecision = Math.pow(10.0, ((header shr 7) and 15).toDouble())
        val result = ArrayList<LatLngZ>()
        var lat = 0L
        var lng = 0L
        var z = 0L
        // Each point stores deltas from the previous one; z stays 0 when the header names no third
        // dimension.
        while (pos < encoded.length) {
            lat += signed()
            lng += signed()
            if (thirdDim != 0L) z += signed()
            result.add(LatLngZ(lat / precision, lng / precision, z / zPrecision))
        }
        return result
    }
}
