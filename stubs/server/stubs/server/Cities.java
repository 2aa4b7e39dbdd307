// Stand-in for the backend's city database and for the geocoders' map data: loads
// stubs/server/data/cities.json (service cities plus non-service places) and answers
// "which place is nearest to this point", "which city has this postal code" and
// "which place does this text name".
package stubs.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Cities {

    /** A city or town: fields holds the data file entry with the app's key names. */
    public static final class Place {
        public final String name;
        public final double lat, lng;
        public final boolean served;              // listed under "cities" (not "places")
        public final Map<String, Object> fields;
        public final Map<String, Object> geo;
        public final List<String> postalCodes = new ArrayList<>();

        Place(Map<String, Object> m, boolean served) {
            this.fields = m;
            this.served = served;
            this.name = Json.str(m.get("Cityname"), "");
            this.lat = Json.num(m.get("lat"), 0);
            this.lng = Json.num(m.get("lng"), 0);
            this.geo = Json.obj(m.get("geo"));
            for (Object z : Json.list(geo.get("postalCodes"))) postalCodes.add(Json.str(z, ""));
        }

        public String geo(String key) { return Json.str(geo.get(key), ""); }

        /**
         * The postal code for a point in this place: the first code near the centre (within 2 km),
         * otherwise one of the others chosen by the compass direction from the centre.
         */
        public String postalCodeAt(double pLat, double pLng) {
            if (postalCodes.isEmpty()) return "";
            if (postalCodes.size() == 1 || distanceKm(lat, lng, pLat, pLng) < 2) return postalCodes.get(0);
            double bearing = Math.toDegrees(Math.atan2(pLng - lng, pLat - lat)); // -180..180, 0 = north
            int sectors = postalCodes.size() - 1;
            int k = (int) ((bearing + 180) / 360 * sectors) % sectors;
            return postalCodes.get(1 + k);
        }
    }

    public static final class Hit {
        public final Place place;
        public final double km;
        Hit(Place place, double km) { this.place = place; this.km = km; }
    }

    public final Map<String, Object> app;      // app-wide config values (the "app" block)
    public final List<Place> all = new ArrayList<>();

    private Cities(Map<String, Object> root) {
        app = Json.obj(root.get("app"));
        for (Object o : Json.list(root.get("cities"))) all.add(new Place(Json.obj(o), true));
        for (Object o : Json.list(root.get("places"))) all.add(new Place(Json.obj(o), false));
    }

    public static Cities load(Path file) {
        try {
            return new Cities(Json.obj(Json.parse(Files.readString(file))));
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read stub city data " + file.toAbsolutePath(), e);
        }
    }

    public List<Place> served() {
        List<Place> l = new ArrayList<>();
        for (Place p : all) if (p.served) l.add(p);
        return l;
    }

    public Hit nearest(double lat, double lng) {
        Hit best = null;
        for (Place p : all) {
            double d = distanceKm(lat, lng, p.lat, p.lng);
            if (best == null || d < best.km) best = new Hit(p, d);
        }
        return best;
    }

    /** The served city that has this postal code (ZIP+4 is cut at the dash), or null. */
    public Place byPostalCode(String code) {
        String c = code == null ? "" : code.trim().split("-")[0];
        for (Place p : all) if (p.served && p.postalCodes.contains(c)) return p;
        return null;
    }

    /** The place whose name or one of whose postal codes occurs in free text, or null. */
    public Place named(String text) {
        String t = text == null ? "" : text.toLowerCase(Locale.ROOT);
        for (Place p : all) {
            if (!p.name.isEmpty() && t.contains(p.name.toLowerCase(Locale.ROOT))) return p;
            for (String z : p.postalCodes) if (t.contains(z)) return p;
        }
        return null;
    }

    public static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
