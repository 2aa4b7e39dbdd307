// Stand-in for the Google Places calls of the home screen's From/To search: place autocomplete
// (https://maps.googleapis.com/maps/api/place/autocomplete/json?input=...) and place details
// (/maps/api/place/details/json?placeid=...). Predictions are the places of data/cities.json whose
// name contains the typed text (street, city and state as Google words them); a place id names
// the place, and its details give that place's coordinates and address parts.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.StubServer.Reply;

final class HomeApi {
    private HomeApi() {}

    static void register(Cities cities) {
        // Only input is read. No key is checked, though the Places web service answers
        // REQUEST_DENIED without a valid one, and filters such as location, types or components
        // are ignored.
        StubServer.route("GET", GeoApi.GOOGLE, "/maps/api/place/autocomplete/json", r -> autocomplete(cities, r.q("input")));
        StubServer.route("GET", GeoApi.GOOGLE, "/maps/api/place/details/json", r -> details(cities, r.q("placeid")));
    }

    static Reply autocomplete(Cities cities, String input) {
        String t = input == null ? "" : input.trim().toLowerCase(Locale.ROOT);
        List<Object> predictions = new ArrayList<>();
        for (Cities.Place p : cities.all) {
            String text = description(p);
            if (!t.isEmpty() && text.toLowerCase(Locale.ROOT).contains(t)) {
                Map<String, Object> one = new LinkedHashMap<>();
                one.put("description", text);
                one.put("place_id", "stub:" + p.name);
                predictions.add(one);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("predictions", predictions);
        out.put("status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK");
        return Reply.json(out);
    }

    static Reply details(Cities cities, String placeId) {
        Cities.Place place = null;
        if (placeId != null && placeId.startsWith("stub:"))
            for (Cities.Place p : cities.all) if (p.name.equals(placeId.substring(5))) place = p;
        Map<String, Object> out = new LinkedHashMap<>();
        if (place == null) {
            out.put("status", "NOT_FOUND");
            return Reply.json(out);
        }
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("lat", place.lat);
        location.put("lng", place.lng);
        Map<String, Object> geometry = new LinkedHashMap<>();
        geometry.put("location", location);
        List<Object> components = new ArrayList<>();
        // Only street, city, state and postal code are listed, with no country component such as
        // Google returns for a US address.
        components.add(component(place.geo("street"), "route"));
        components.add(component(place.name, "locality"));
        components.add(component(place.geo("stateCode"), "administrative_area_level_1"));
        components.add(component(place.postalCodeAt(place.lat, place.lng), "postal_code"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("address_components", components);
        result.put("formatted_address", description(place));
        result.put("geometry", geometry);
        result.put("place_id", placeId);
        out.put("result", result);
        out.put("status", "OK");
        return Reply.json(out);
    }

    private static String description(Cities.Place p) {
        return p.geo("street") + ", " + p.name + ", " + p.geo("stateCode") + ", USA";
    }

    private static Map<String, Object> component(String name, String type) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("long_name", name);
        c.put("short_name", name);
        c.put("types", List.of(type));
        return c;
    }
}
