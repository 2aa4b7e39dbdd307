// Stand-in for the geocoders the app calls: HERE Geocoding & Search v7
// (https://revgeocode.search.hereapi.com/v1/revgeocode?at=lat,lng and /v1/geocode?q=..., the
// host the app's APIServiceHere uses for both) and the Google Geocoding API
// (https://maps.googleapis.com/maps/api/geocode/json?latlng=... or ?address=...). Addresses are
// computed from the nearest place in data/cities.json; the postal code depends on where the point
// lies in that place; points more than MAX_KM from every place get an empty result.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.StubServer.Reply;

final class GeoApi {
    static final double MAX_KM = 150;
    static final String HERE = "revgeocode.search.hereapi.com";
    static final String GOOGLE = "maps.googleapis.com";

    private GeoApi() {}

    static void register(Cities cities) {
        // HERE's v7 endpoints need an apiKey and answer 401 without one; these routes read only at
        // and q, so any key, or none, is accepted.
        StubServer.route("GET", HERE, "/v1/revgeocode", r -> hereReverse(cities, r.q("at")));
        StubServer.route("GET", HERE, "/v1/geocode", r -> hereForward(cities, r.q("q")));
        // The Google Geocoding API answers REQUEST_DENIED without a valid key; this route ignores
        // the key.
        StubServer.route("GET", GOOGLE, "/maps/api/geocode/json", r -> r.q("latlng") != null
                ? googleReverse(cities, r.q("latlng")) : googleForward(cities, r.q("address")));
    }

    /** A street address computed for a point: nearest place, postal code, house number. */
    static final class Address {
        final Cities.Place place;
        final double lat, lng, km;
        final String postalCode, houseNumber;

        Address(Cities.Hit hit, double lat, double lng) {
            this.place = hit.place;
            this.lat = lat;
            this.lng = lng;
            this.km = hit.km;
            this.postalCode = place.postalCodeAt(lat, lng);
            // Even numbers 100..998 that change with the distance from the centre.
            this.houseNumber = String.valueOf(100 + 2 * ((int) (km * 100) % 450));
        }

        String street() { return place.geo("street"); }
        String label() {
            return houseNumber + " " + street() + ", " + place.name + ", " + place.geo("stateCode") + " " + postalCode
                    + ", United States";
        }
    }

    /** Parses "lat,lng"; null when malformed or out of range. */
    static double[] point(String s) {
        if (s == null) return null;
        String[] parts = s.split(",");
        if (parts.length != 2) return null;
        try {
            double lat = Double.parseDouble(parts[0].trim()), lng = Double.parseDouble(parts[1].trim());
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[] {lat, lng} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Address addressAt(Cities cities, double[] p) {
        Cities.Hit hit = cities.nearest(p[0], p[1]);
        // Points more than MAX_KM from every place in the data file get no address here, whereas
        // the real geocoders are not limited to those places.
        return hit == null || hit.km > MAX_KM ? null : new Address(hit, p[0], p[1]);
    }

    // ---- HERE ----

    static Reply hereReverse(Cities cities, String at) {
        double[] p = point(at);
        if (p == null) return hereError("Illegal input for parameter 'at'", at);
        Address a = addressAt(cities, p);
        List<Object> items = new ArrayList<>();
        if (a != null) {
            Map<String, Object> address = hereAddress(a.place, a.postalCode);
            address.put("label", a.label());
            address.put("street", a.street());
            address.put("houseNumber", a.houseNumber);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("title", a.label());
            item.put("id", "here:stub:" + a.postalCode + ":" + a.houseNumber);
            item.put("resultType", "houseNumber");
            item.put("houseNumberType", "PA");
            item.put("address", address);
            item.put("position", latLng(a.lat, a.lng));
            item.put("access", List.of(latLng(a.lat, a.lng)));
            // HERE reports the distance from the query point to the address found; this stub
            // always reports 0 and puts the result at the query point itself.
            item.put("distance", 0);
            items.add(item);
        }
        return Reply.json(Map.of("items", items));
    }

    static Reply hereForward(Cities cities, String q) {
        if (q == null || q.isBlank()) return hereError("Illegal input for parameter 'q'", q);
        // HERE runs a ranked free-text search; here only a place whose exact name or postal code
        // occurs in the text matches, and at most one item is returned.
        Cities.Place p = cities.named(q);
        List<Object> items = new ArrayList<>();
        if (p != null) {
            String zip = p.postalCodes.isEmpty() ? "" : p.postalCodes.get(0);
            Map<String, Object> address = hereAddress(p, zip);
            String label = p.name + ", " + p.geo("stateCode") + " " + zip + ", United States";
            address.put("label", label);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("title", label);
            item.put("id", "here:stub:" + p.name.toLowerCase(Locale.ROOT).replace(' ', '-'));
            item.put("resultType", "locality");
            item.put("localityType", "city");
            item.put("address", address);
            item.put("position", latLng(p.lat, p.lng));
            items.add(item);
        }
        return Reply.json(Map.of("items", items));
    }

    private static Map<String, Object> hereAddress(Cities.Place p, String postalCode) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("label", "");
        a.put("countryCode", "USA");
        a.put("countryName", "United States");
        a.put("stateCode", p.geo("stateCode"));
        a.put("state", p.geo("state"));
        a.put("county", p.geo("county"));
        a.put("city", p.name);
        a.put("district", p.geo("district"));
        a.put("postalCode", postalCode);
        return a;
    }

    private static Reply hereError(String title, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 400);
        m.put("title", title);
        m.put("cause", "got '" + value + "'");
        m.put("correlationId", "stub");
        return Reply.json(400, m);
    }

    // ---- Google ----

    static Reply googleReverse(Cities cities, String latlng) {
        double[] p = point(latlng);
        if (p == null) return google("INVALID_REQUEST", List.of());
        Address a = addressAt(cities, p);
        if (a == null) return google("ZERO_RESULTS", List.of());
        List<Object> comps = new ArrayList<>();
        comps.add(component(a.houseNumber, a.houseNumber, "street_number"));
        comps.add(component(a.street(), a.street(), "route"));
        comps.addAll(placeComponents(a.place, a.postalCode));
        Map<String, Object> r = result(comps, a.houseNumber + " " + a.street() + ", " + a.place.name + ", "
                + a.place.geo("stateCode") + " " + a.postalCode + ", USA", a.lat, a.lng, "ROOFTOP", "street_address");
        return google("OK", List.of(r));
    }

    static Reply googleForward(Cities cities, String address) {
        if (address == null || address.isBlank()) return google("INVALID_REQUEST", List.of());
        Cities.Place p = cities.named(address);
        if (p == null) return google("ZERO_RESULTS", List.of());
        String zip = p.postalCodes.isEmpty() ? "" : p.postalCodes.get(0);
        Map<String, Object> r = result(placeComponents(p, zip), p.name + ", " + p.geo("stateCode") + " " + zip + ", USA",
                p.lat, p.lng, "APPROXIMATE", "locality");
        return google("OK", List.of(r));
    }

    private static List<Object> placeComponents(Cities.Place p, String postalCode) {
        List<Object> c = new ArrayList<>();
        if (!p.geo("district").isEmpty()) c.add(component(p.geo("district"), p.geo("district"), "neighborhood", "political"));
        c.add(component(p.name, p.name, "locality", "political"));
        c.add(component(p.geo("county") + " County", p.geo("county") + " County", "administrative_area_level_2", "political"));
        c.add(component(p.geo("state"), p.geo("stateCode"), "administrative_area_level_1", "political"));
        c.add(component("United States", "US", "country", "political"));
        c.add(component(postalCode, postalCode, "postal_code"));
        return c;
    }

    private static Map<String, Object> component(String longName, String shortName, String... types) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("long_name", longName);
        m.put("short_name", shortName);
        m.put("types", List.of(types));
        return m;
    }

    private static Map<String, Object> result(List<Object> comps, String formatted, double lat, double lng,
                                              String locationType, String type) {
        Map<String, Object> geometry = new LinkedHashMap<>();
        geometry.put("location", latLng(lat, lng));
        geometry.put("location_type", locationType);
        // The viewport is a fixed square of 0.0015 degrees each way, unlike Google, whose viewport
        // depends on the result.
        geometry.put("viewport", Map.of("northeast", latLng(lat + 0.0015, lng + 0.0015),
                "southwest", latLng(lat - 0.0015, lng - 0.0015)));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("address_components", comps);
        r.put("formatted_address", formatted);
        r.put("geometry", geometry);
        // Google place IDs are opaque strings issued by the service; here the id comes from the
        // hash of the formatted address, so the same address always gets the same id.
        r.put("place_id", "stub-" + Integer.toHexString(formatted.hashCode()));
        r.put("types", List.of(type));
        return r;
    }

    private static Reply google(String status, List<Object> results) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("results", results);
        m.put("status", status);
        return Reply.json(m);
    }

    private static Map<String, Object> latLng(double lat, double lng) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lat", Math.round(lat * 1e6) / 1e6);
        m.put("lng", Math.round(lng * 1e6) / 1e6);
        return m;
    }
}
