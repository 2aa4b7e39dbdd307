// Polyline encoders for the stand-in routing answers: HERE's flexible polyline (format version 1,
// 5 decimals, no third dimension) and Google's encoded polyline (5 decimals).
package stubs.server;

import java.util.List;

/**
 * Encodes latitude/longitude pairs as delta strings in two polyline formats, but the flexible
 * encoder always writes precision 5 with no third dimension, whereas HERE's public encoder also
 * accepts other precisions and a third dimension such as altitude.
 */
final class Polylines {
    private static final String TABLE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    private Polylines() {}

    static String flexible(List<double[]> points) {
        StringBuilder b = new StringBuilder();
        unsigned(1, b);          // format version
        unsigned(5, b);          // header: precision 5, no third dimension
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            signed(lat - lastLat, b);
            signed(lng - lastLng, b);
            lastLat = lat; lastLng = lng;
        }
        return b.toString();
    }

    private static void signed(long v, StringBuilder b) { unsigned(v < 0 ? ~(v << 1) : v << 1, b); }

    private static void unsigned(long v, StringBuilder b) {
        while (v > 0x1F) {
            b.append(TABLE.charAt((int) ((v & 0x1F) | 0x20)));
            v >>>= 5;
        }
        b.append(TABLE.charAt((int) v));
    }

    static String google(List<double[]> points) {
        StringBuilder b = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            googleValue(lat - lastLat, b);
            googleValue(lng - lastLng, b);
            lastLat = lat; lastLng = lng;
        }
        return b.toString();
    }

    private static void googleValue(long v, StringBuilder b) {
        long s = v < 0 ? ~(v << 1) : v << 1;
        while (s >= 0x20) {
            b.append((char) ((0x20 | (s & 0x1F)) + 63));
            s >>= 5;
        }
        b.append((char) (s + 63));
    }
}
