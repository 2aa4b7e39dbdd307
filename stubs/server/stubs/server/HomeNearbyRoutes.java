// Stand-in for the backend calls of the home screen's nearby lists (transit-web.example, under
// /Zigsmartandroid/, /Zigsmartv3/ and each city's Apipath):
//   GET api/V3/GetNearbyLines?lat=&lon=&cityname=   lines with their next departure at the nearest
//       stop of each direction (timetable of data/transit.json, ScheduleRoutes), and the shared
//       bikes near the point (data/home.json);
//   GET api/Stop/GetNearestBusStopsnew?LatLong=lat,lng&radius=<m>   stops within the radius,
//       nearest first, with the lines that serve them;
// the app's GBFS feeds for the bikes of data/home.json (https://gbfs.bikes.example/<city>/
// free_bike_status.json and station_information.json), and under /Zigsmartandroid/:
// POST api/Map/SaveGoogleSearchlist and api/Feedback/Log/Add (kept in memory), GET api/getcms,
// DELETE api/User/UserInActive?Username=&token= (the account is closed: its token signed out).
package stubs.server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

final class HomeNearbyRoutes {
    private HomeNearbyRoutes() {}

    static final String GBFS = "gbfs.bikes.example";
    /** How far (km) GetNearbyLines looks for a line's stop or a bike. */
    static final double NEAR_KM = 1.6;

    static Map<String, Object> data;
    /** Bodies posted to SaveGoogleSearchlist and Feedback/Log/Add, in order. */
    static final List<Object> searches = new CopyOnWriteArrayList<>();
    static final List<Object> logs = new CopyOnWriteArrayList<>();
    /** User names whose accounts were closed through UserInActive. */
    static final List<String> inactive = new CopyOnWriteArrayList<>();

    static void register(Cities cities) {
        try {
            data = Json.obj(Json.parse(Files.readString(Path.of(StubServer.STUB_DIR, "server", "data", "home.json"))));
        } catch (Exception e) {
            throw new IllegalStateException("stubs/server/data/home.json: " + e, e);
        }
        List<String> bases = new ArrayList<>(List.of("/Zigsmartandroid/", "/Zigsmartv3/"));
        for (Cities.Place c : cities.served()) {
            String api = Json.str(c.fields.get("Apipath"), "");
            int at = api.indexOf('/', api.indexOf("//") + 2);
            if (at > 0) bases.add(api.substring(at));
        }
        for (String b : bases) {
            Cities.Place fixed = ScheduleRoutes.cityOfBase(cities, b);
            StubServer.route("GET", ScheduleRoutes.HOST, b + "api/V3/GetNearbyLines", r -> {
                double[] p = {Json.num(r.q("lat"), Double.NaN), Json.num(r.q("lon"), Double.NaN)};
                return nearbyLines(ScheduleRoutes.city(cities, fixed, r), p[0], p[1]);
            });
            StubServer.route("GET", ScheduleRoutes.HOST, b + "api/Stop/GetNearestBusStopsnew", r -> {
                double[] p = latLong(r.q("LatLong"));
                Cities.Place c = fixed;
                if (c == null && p != null) {
                    Cities.Hit h = cities.nearest(p[0], p[1]);
                    if (h != null && h.place.served) c = h.place;
                }
                if (c == null) c = cities.served().get(0);
                return nearestStops(c, p, Json.num(r.q("radius"), 500));
            });
        }
        for (Cities.Place c : cities.served()) {
            String slug = c.name.toLowerCase(Locale.ROOT).replace(' ', '-');
            StubServer.route("GET", GBFS, "/" + slug + "/free_bike_status.json", r -> freeBikes(c));
            StubServer.route("GET", GBFS, "/" + slug + "/station_information.json", r -> stations(c));
        }
        StubServer.route("POST", ScheduleRoutes.HOST, "/Zigsmartandroid/api/Map/SaveGoogleSearchlist", r -> keep(searches, r));
        StubServer.route("POST", ScheduleRoutes.HOST, "/Zigsmartandroid/api/Feedback/Log/Add", r -> keep(logs, r));
        StubServer.route("DELETE", ScheduleRoutes.HOST, "/Zigsmartandroid/api/User/UserInActive", r -> userInactive(r.q("Username"), r.q("token")));
        StubServer.route("GET", ScheduleRoutes.HOST, "/Zigsmartandroid/api/getcms", r -> Reply.json(Json.list(data.get("cms"))));
    }

    static double[] latLong(String s) {
        if (s == null) return null;
        String[] p = s.split(",");
        if (p.length != 2) return null;
        double lat = Json.num(p[0].trim(), Double.NaN), lng = Json.num(p[1].trim(), Double.NaN);
        return Double.isNaN(lat) || Double.isNaN(lng) ? null : new double[]{lat, lng};
    }

    static Reply keep(List<Object> into, Request r) {
        Object body = r.json();
        if (body == null) return Reply.json(400, Map.of("Status", false, "Message", "Body is not JSON"));
        into.add(body);
        int count = body instanceof List ? ((List<?>) body).size() : 1;
        return Reply.json(Map.of("Status", true, "Message", "Ok", "Count", count));
    }

    static Reply userInactive(String user, String token) {
        if (user == null || user.isEmpty() || token == null || token.isEmpty())
            return Reply.json(400, Map.of("Status", false, "Message", "Username and token are required"));
        State.tokens.remove(token);
        if (!inactive.contains(user)) inactive.add(user);
        return Reply.json(Map.of("Status", true, "Message", "Account deactivated"));
    }

    // ---- nearby lines and bikes ----

    static Reply nearbyLines(Cities.Place c, double lat, double lng) {
        List<Object> buses = new ArrayList<>();
        List<Object> bikes = new ArrayList<>();
        if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
            double now = ScheduleRoutes.nowMinutes();
            for (Map<String, Object> line : ScheduleRoutes.lineList()) {
                List<Object> headsigns = Json.list(line.get("headsigns"));
                int per = (int) Json.num(line.get("minutesPerStop"), 3);
                for (int dir = 0; dir <= 1; dir++) {
                    List<Map<String, Object>> st = ScheduleRoutes.stops(line, dir);
                    // The nearest stop a bus leaves from (a run's last stop has no departure).
                    int best = -1;
                    double bestKm = NEAR_KM;
                    for (int i = 0; i < st.size() - 1; i++) {
                        double km = Cities.distanceKm(lat, lng, ScheduleRoutes.lat(c, st.get(i)), ScheduleRoutes.lng(c, st.get(i)));
                        if (km <= bestKm) { bestKm = km; best = i; }
                    }
                    if (best < 0) continue;
                    Integer next = null;
                    for (int start : ScheduleRoutes.runs(line)) {
                        int at = start + best * per;
                        if (at >= now) { next = at; break; }
                    }
                    if (next == null) continue;
                    Map<String, Object> s = st.get(best);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("Alert", "");
                    m.put("Direction", String.valueOf(dir));
                    m.put("Lat", String.valueOf(ScheduleRoutes.lat(c, s)));
                    m.put("LineName", line.get("LineName"));
                    m.put("LineNo", line.get("RouteName"));
                    m.put("Lon", String.valueOf(ScheduleRoutes.lng(c, s)));
                    m.put("Realtime", true);
                    m.put("response", null);
                    m.put("Routecolor", line.get("RouteColor"));
                    m.put("Routetextcolor", "FFFFFF");
                    m.put("StopArrivaltime", ScheduleRoutes.hhmm(next));
                    m.put("StopETA", String.valueOf((int) Math.ceil(next - now)));
                    m.put("StopName", s.get("name"));
                    m.put("TripID", line.get("RouteID") + "-" + dir);
                    m.put("TripName", headsigns.size() > dir ? headsigns.get(dir) : line.get("LineName"));
                    buses.add(m);
                }
            }
            for (Map<String, Object> b : bikes(c)) {
                double bLat = c.lat + Json.num(b.get("dLat"), 0), bLng = c.lng + Json.num(b.get("dLng"), 0);
                if (Cities.distanceKm(lat, lng, bLat, bLng) > NEAR_KM) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Address", c.geo("street") + ", " + c.name);
                m.put("Androidappurl", b.get("app"));
                m.put("Bikeid", b.get("id"));
                m.put("Biketype", b.get("type"));
                m.put("Bikename", b.get("name"));
                m.put("Color", b.get("color"));
                m.put("Iosappurl", "");
                m.put("Latitude", String.valueOf(bLat));
                m.put("Longitude", String.valueOf(bLng));
                m.put("Markerurl", "");
                m.put("Noofcycle", b.get("count"));
                bikes.add(m);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("Bike", bikes);
        out.put("NearbyLineBusmodels", buses);
        return Reply.json(out);
    }

    static List<Map<String, Object>> bikes(Cities.Place c) {
        List<Map<String, Object>> out = new ArrayList<>();
        // The city argument is not read. Every city gets the same bikes from data/home.json, and
        // callers place them around that city's center.
        for (Object o : Json.list(data.get("bikes"))) out.add(Json.obj(o));
        return out;
    }

    // ---- nearest stops ----

    static Reply nearestStops(Cities.Place c, double[] at, double radiusMeters) {
        Map<String, Map<String, Object>> byId = new LinkedHashMap<>();
        Map<String, List<Object>> linesOf = new LinkedHashMap<>();
        for (Map<String, Object> line : ScheduleRoutes.lineList())
            for (Map<String, Object> s : ScheduleRoutes.stops(line, 0)) {
                String id = Json.str(s.get("id"), "");
                byId.putIfAbsent(id, s);
                Map<String, Object> l = new LinkedHashMap<>();
                l.put("LineColor", line.get("RouteColor"));
                l.put("LineNos", line.get("RouteName"));
                l.put("RouteShortName", line.get("RouteName"));
                linesOf.computeIfAbsent(id, k -> new ArrayList<>()).add(l);
            }
        List<Map<String, Object>> out = new ArrayList<>();
        if (at != null)
            for (Map.Entry<String, Map<String, Object>> e : byId.entrySet()) {
                Map<String, Object> s = e.getValue();
                double sLat = ScheduleRoutes.lat(c, s), sLng = ScheduleRoutes.lng(c, s);
                double km = Cities.distanceKm(at[0], at[1], sLat, sLng);
                if (km * 1000 > radiusMeters) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("DistancefromSource", Math.round(km / 1.609344 * 100) / 100.0);
                m.put("Linelist", linesOf.get(e.getKey()));
                m.put("Stop_code", e.getKey());
                m.put("Stop_id", e.getKey());
                m.put("Stop_lat", String.valueOf(sLat));
                m.put("Stop_lon", String.valueOf(sLng));
                m.put("Stop_name", s.get("name"));
                out.add(m);
            }
        out.sort(Comparator.comparingDouble(m -> Json.num(m.get("DistancefromSource"), 0)));
        return Reply.json(out);
    }

    // ---- GBFS feeds ----

    static Map<String, Object> feed(String key, List<Object> items) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put(key, items);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", d);
        out.put("last_updated", (int) (System.currentTimeMillis() / 1000));
        out.put("ttl", 60);
        out.put("version", "2.2");
        return out;
    }

    static Reply freeBikes(Cities.Place c) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> b : bikes(c)) {
            if ("Cycle".equals(b.get("type"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            // In GBFS 2.2, lat and lon are numbers and is_reserved and is_disabled are required.
            // This feed sends the coordinates as strings and omits both flags. It also puts a
            // lower-cased type name in vehicle_type, a field the standard does not define; the
            // standard names a vehicle_type_id from vehicle_types.json instead.
            m.put("bike_id", b.get("id"));
            m.put("lat", String.valueOf(c.lat + Json.num(b.get("dLat"), 0)));
            m.put("lon", String.valueOf(c.lng + Json.num(b.get("dLng"), 0)));
            m.put("vehicle_type", Json.str(b.get("type"), "").toLowerCase(Locale.ROOT));
            items.add(m);
        }
        return Reply.json(feed("bikes", items));
    }

    static Reply stations(Cities.Place c) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> b : bikes(c)) {
            if (!"Cycle".equals(b.get("type"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("station_id", b.get("id"));
            m.put("name", b.get("name") + " " + c.geo("street"));
            m.put("address", c.geo("street"));
            m.put("post_code", c.postalCodeAt(c.lat, c.lng));
            m.put("lat", c.lat + Json.num(b.get("dLat"), 0));
            m.put("lon", c.lng + Json.num(b.get("dLng"), 0));
            m.put("capacity", (int) Json.num(b.get("count"), 0));
            items.add(m);
        }
        return Reply.json(feed("stations", items));
    }
}
