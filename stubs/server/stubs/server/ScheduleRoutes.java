// Stand-in for the backend calls of the schedules, alerts, places and venue screens: the city APIs'
// (cities.json "Apipath", also the app's root folders) Stop/GetStandardBusLines,
// Trip/GetTripListforBuslines, Trip/GetRealtimeBusesforTripID, Alerts/GetRealtimeAlertsnew,
// Alerts/GetAllLineAlerts, v3/NearbylineswithTrasitLineSchedules (and ...SingleBus),
// Address/GetPlacesnew, Venue/Savevenue, Venue/Saveplaces, Tolltransaction/Get, v3 Fare/Get (a venue's menu), and Google's
// place/nearbysearch (its directions are RoutesApi's). Lines, stops, runs and places come from data/transit.json,
// placed around the centre of the city the request names; live buses are where the runs of the
// timetable are at the server's local time; venue reports, ratings, bookmarks and names are kept
// in memory per user.
package stubs.server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

final class ScheduleRoutes {
    static final String HOST = "transit-web.example";
    static final String GOOGLE = "maps.googleapis.com";

    static Map<String, Object> data;
    /** Every Venue/Savevenue body, in arrival order. */
    static final List<Map<String, Object>> venues = new CopyOnWriteArrayList<>();
    /** Places posted by Venue/Saveplaces (Google results the app shares). */
    static final List<Map<String, Object>> sharedPlaces = new CopyOnWriteArrayList<>();

    private ScheduleRoutes() {}

    static void register(Cities cities) {
        try {
            data = Json.obj(Json.parse(Files.readString(Path.of(StubServer.STUB_DIR, "server", "data", "transit.json"))));
        } catch (Exception e) {
            throw new IllegalStateException("stubs/server/data/transit.json: " + e, e);
        }
        List<String> bases = new ArrayList<>(List.of("/Zigsmartandroid/", "/Zigsmartv3/"));
        for (Cities.Place c : cities.served()) {
            String api = Json.str(c.fields.get("Apipath"), "");
            int at = api.indexOf('/', api.indexOf("//") + 2);
            if (at > 0) bases.add(api.substring(at));
        }
        for (String b : bases) {
            Cities.Place fixed = cityOfBase(cities, b);
            StubServer.route("GET", HOST, b + "api/Stop/GetStandardBusLines", r -> lines());
            StubServer.route("GET", HOST, b + "api/Trip/GetTripListforBuslines", r -> tripList(city(cities, fixed, r), r));
            StubServer.route("GET", HOST, b + "api/Trip/GetRealtimeBusesforTripID", r -> buses(city(cities, fixed, r), r.q("tripid")));
            StubServer.route("GET", HOST, b + "api/Alerts/GetRealtimeAlertsnew", r -> routeAlerts(r.q("routeID")));
            StubServer.route("GET", HOST, b + "api/Alerts/GetAllLineAlerts", r -> Reply.json(Json.list(data.get("alerts"))));
            StubServer.route("GET", HOST, b + "api/v3/NearbylineswithTrasitLineSchedules", r -> nearbyLines(city(cities, fixed, r), r));
            StubServer.route("GET", HOST, b + "api/v3/NearbylineswithTrasitLineSingleBus", r -> nearbyLines(city(cities, fixed, r), r));
            StubServer.route("GET", HOST, b + "api/Address/GetPlacesnew", r -> placesNew(city(cities, fixed, r), r));
            StubServer.route("POST", HOST, b + "api/Venue/Savevenue", ScheduleRoutes::saveVenue);
            StubServer.route("POST", HOST, b + "api/Venue/Saveplaces", ScheduleRoutes::savePlaces);
            StubServer.route("GET", HOST, b + "api/Tolltransaction/Get", r -> tolls(r.q("UserId")));
        }
        StubServer.route("GET", GOOGLE, "/maps/api/place/nearbysearch/json", r -> googleNearby(cities, r));
        StubServer.route("GET", HOST, "/Zigsmartv3/api/Fare/Get", ScheduleRoutes::clientFare);
        StubServer.route("GET", HOST, "/ConfigAPIV2/api/Address/GetPlacesnew", r -> placesNew(city(cities, null, r), r));
    }

    // ---- the network around a city ----

    static Cities.Place cityOfBase(Cities cities, String base) {
        for (Cities.Place c : cities.served())
            if (Json.str(c.fields.get("Apipath"), "").endsWith(base)) return c;
        return null;
    }

    /** The city a request is for: its base path, else a cityname/CityName parameter, else the nearest to lat/lng. */
    static Cities.Place city(Cities cities, Cities.Place fixed, Request r) {
        if (fixed != null) return fixed;
        String name = r.q("cityname") != null ? r.q("cityname") : r.q("CityName");
        if (name != null) {
            Cities.Place p = cities.named(name);
            if (p != null && p.served) return p;
        }
        double lat = Json.num(r.q("lat") != null ? r.q("lat") : r.q("Latitude"), Double.NaN);
        double lng = Json.num(r.q("lon") != null ? r.q("lon") : r.q("Longitude"), Double.NaN);
        if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
            Cities.Hit h = cities.nearest(lat, lng);
            if (h != null && h.place.served) return h.place;
        }
        return cities.served().get(0);
    }

    static List<Map<String, Object>> lineList() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : Json.list(data.get("lines"))) out.add(Json.obj(o));
        return out;
    }

    static Map<String, Object> line(String routeId) {
        for (Map<String, Object> l : lineList())
            if (Json.str(l.get("RouteID"), "").equalsIgnoreCase(routeId == null ? "" : routeId.trim())) return l;
        return null;
    }

    /** Stops of a trip in running order; direction 1 runs the line's list backwards. */
    static List<Map<String, Object>> stops(Map<String, Object> line, int dir) {
        List<Map<String, Object>> s = new ArrayList<>();
        for (Object o : Json.list(line.get("stops"))) s.add(Json.obj(o));
        if (dir == 1) java.util.Collections.reverse(s);
        return s;
    }

    static double lat(Cities.Place c, Map<String, Object> p) { return c.lat + Json.num(p.get("dLat"), 0); }
    static double lng(Cities.Place c, Map<String, Object> p) { return c.lng + Json.num(p.get("dLng"), 0); }

    /** "1-0" -> line 1, direction 0; null when no such trip. */
    static Object[] trip(String tripId) {
        if (tripId == null) return null;
        int dash = tripId.lastIndexOf('-');
        if (dash < 0) return null;
        Map<String, Object> l = line(tripId.substring(0, dash));
        String d = tripId.substring(dash + 1);
        if (l == null || !(d.equals("0") || d.equals("1"))) return null;
        return new Object[]{l, Integer.parseInt(d)};
    }

    static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    static String hhmm(int m) {
        m = ((m % 1440) + 1440) % 1440;
        return String.format(Locale.ROOT, "%02d:%02d", m / 60, m % 60);
    }

    /**
     * Start minutes (from today's midnight) of every run of a line, yesterday's (below 0) and
     * tomorrow's (from 1440) too, as a daily timetable runs: after today's last run the next one is
     * tomorrow's first, and a run that starts before midnight is still on the road after it.
     */
    static List<Integer> runs(Map<String, Object> line) {
        List<Integer> out = new ArrayList<>();
        int headway = (int) Json.num(line.get("headway"), 30);
        for (int day = -1440; day <= 1440; day += 1440)
            for (int t = minutes(Json.str(line.get("first"), "06:00")); t <= minutes(Json.str(line.get("last"), "22:00")); t += headway) out.add(day + t);
        return out;
    }

    static double nowMinutes() {
        LocalTime t = LocalTime.now();
        return t.getHour() * 60 + t.getMinute() + t.getSecond() / 60.0;
    }

    // ---- lines, trips, shapes, live buses, alerts ----

    static Reply lines() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : lineList()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[]{"LineName", "RouteID", "RouteName", "RouteColor"}) m.put(k, l.get(k));
            out.add(m);
        }
        return Reply.json(out);
    }

    static List<Object> shape(Cities.Place c, Map<String, Object> line, int dir) {
        List<Object> out = new ArrayList<>();
        double dist = 0, pLat = Double.NaN, pLng = 0;
        int seq = 1;
        for (Map<String, Object> s : stops(line, dir)) {
            double la = lat(c, s), lo = lng(c, s);
            if (!Double.isNaN(pLat)) dist += Cities.distanceKm(pLat, pLng, la, lo);
            pLat = la; pLng = lo;
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("Distance", Math.round(dist * 1000) / 1000.0);
            p.put("Lat", String.valueOf(la));
            p.put("Long", String.valueOf(lo));
            p.put("Seq", seq++);
            p.put("ShapeId", line.get("RouteID") + "-" + dir);
            out.add(p);
        }
        return out;
    }

    static Reply tripList(Cities.Place c, Request r) {
        Map<String, Object> l = line(r.q("RouteID"));
        List<Object> out = new ArrayList<>();
        if (l == null) return Reply.json(out);
        boolean withShapes = "true".equalsIgnoreCase(r.q("Getshapes"));
        List<Object> heads = Json.list(l.get("headsigns"));
        for (int dir = 0; dir < 2; dir++) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("TripId", l.get("RouteID") + "-" + dir);
            d.put("TripTitle", Json.str(heads.get(dir), ""));
            d.put("RouteColor", l.get("RouteColor"));
            d.put("RouteNumber", l.get("RouteName"));
            d.put("ShapeId", l.get("RouteID") + "-" + dir);
            d.put("Shapes", withShapes ? shape(c, l, dir) : new ArrayList<>());
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("RouteID", l.get("RouteID"));
            t.put("TripHeadsign", Json.str(heads.get(dir), ""));
            t.put("Shapes", null);
            t.put("TripDetails", d);
            out.add(t);
        }
        return Reply.json(out);
    }

    /** Every run of the trip (of both trips of a line, for a bare route id) on the road now, placed between the stops it is running between. */
    static Reply buses(Cities.Place c, String tripId) {
        List<Object> out = new ArrayList<>();
        if (tripId != null && !tripId.contains("-") && line(tripId) != null) {
            for (int d = 0; d < 2; d++) out.addAll(Json.list(Json.parse(new String(buses(c, tripId.trim() + "-" + d).body, java.nio.charset.StandardCharsets.UTF_8))));
            return Reply.json(out);
        }
        Object[] t = trip(tripId);
        if (t == null) return Reply.json(out);
        @SuppressWarnings("unchecked") Map<String, Object> l = (Map<String, Object>) t[0];
        int dir = (Integer) t[1];
        List<Map<String, Object>> st = stops(l, dir);
        int per = (int) Json.num(l.get("minutesPerStop"), 3);
        double now = nowMinutes();
        for (int start : runs(l)) {
            double into = now - start;
            if (into < 0 || into > per * (st.size() - 1)) continue;
            int leg = Math.min((int) (into / per), st.size() - 2);
            double f = (into - leg * per) / per;
            Map<String, Object> a = st.get(leg), b = st.get(leg + 1);
            Map<String, Object> bus = new LinkedHashMap<>();
            bus.put("vehicle", true);
            bus.put("Realtime", true);
            bus.put("tripID", tripId);
            bus.put("RouteID", l.get("RouteID"));
            bus.put("RouteShortName", l.get("RouteName"));
            bus.put("lat", lat(c, a) + (lat(c, b) - lat(c, a)) * f);
            bus.put("lng", lng(c, a) + (lng(c, b) - lng(c, a)) * f);
            bus.put("Bearing", 0.0);
            List<Object> next = new ArrayList<>();
            for (int i = 0; i < st.size(); i++) {
                int at = start + i * per;
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("StopId", st.get(i).get("id"));
                n.put("StopName", st.get(i).get("name"));
                n.put("ArrivalTime", hhmm(at));
                n.put("ETA", at < now ? "Passed" : Math.round(at - now) + " min");
                n.put("status", at >= now);
                next.add(n);
            }
            bus.put("Nextstops", next);
            out.add(bus);
        }
        return Reply.json(out);
    }

    static Reply routeAlerts(String routeId) {
        List<Object> texts = new ArrayList<>();
        for (Object o : Json.list(data.get("alerts"))) {
            Map<String, Object> a = Json.obj(o);
            if (routeId != null && Json.str(a.get("Lineno"), "").equalsIgnoreCase(routeId.trim()))
                texts.add(Json.str(a.get("LineHeader"), "") + ": " + Json.str(a.get("LineAlert"), ""));
        }
        return Reply.json(Map.of("Getalert", texts));
    }

    /** NearByLinesDetail of one trip: its stops with the coming departures at each and the other lines there. */
    static Reply nearbyLines(Cities.Place c, Request r) {
        Object[] t = trip(r.q("tripid"));
        Map<String, Object> l = t == null ? line(r.q("RouteId")) : null;
        if (t == null && l != null) t = new Object[]{l, 0};
        if (t == null) return Reply.json(404, Map.of("Message", "No such trip"));
        @SuppressWarnings("unchecked") Map<String, Object> line = (Map<String, Object>) t[0];
        int dir = (Integer) t[1];
        List<Map<String, Object>> st = stops(line, dir);
        int per = (int) Json.num(line.get("minutesPerStop"), 3);
        double now = nowMinutes();
        List<Object> stopList = new ArrayList<>();
        for (int i = 0; i < st.size(); i++) {
            Map<String, Object> s = st.get(i);
            List<Object> deps = new ArrayList<>();
            for (int start : runs(line)) {
                int at = start + i * per;
                if (at >= now && deps.size() < 6) deps.add(Map.of("DepartureTime", hhmm(at) + ":00"));
            }
            List<Object> others = new ArrayList<>();
            for (Map<String, Object> o : lineList())
                for (Object os : Json.list(o.get("stops")))
                    if (Json.str(Json.obj(os).get("id"), "").equals(s.get("id")))
                        others.add(Map.of("LineNo", o.get("RouteName"), "Route_Color", o.get("RouteColor")));
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("Active", !deps.isEmpty());
            b.put("DepartureTimeLists", deps);
            b.put("LinesList", others);
            b.put("StopName", s.get("name"));
            b.put("Stop_Location", Map.of("Lat", String.valueOf(lat(c, s)), "Lon", String.valueOf(lng(c, s))));
            b.put("Time", deps.isEmpty() ? "" : Json.str(Json.obj(deps.get(0)).get("DepartureTime"), ""));
            b.put("cityname", c.name);
            stopList.add(b);
        }
        // The nearest stop to the asked point (the first stop when no point is given).
        Map<String, Object> nearest = st.get(0);
        double lat = Json.num(r.q("lat"), Double.NaN), lon = Json.num(r.q("lon"), Double.NaN);
        if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
            double best = Double.MAX_VALUE;
            for (Map<String, Object> s : st) {
                double km = Cities.distanceKm(lat, lon, lat(c, s), lng(c, s));
                if (km < best) { best = km; nearest = s; }
            }
        }
        Map<String, Object> near = new LinkedHashMap<>();
        near.put("Latitute", String.valueOf(lat(c, nearest)));
        near.put("Longitude", String.valueOf(lng(c, nearest)));
        near.put("Polyline", "");
        near.put("StopName", nearest.get("name"));
        List<Object> live = Json.list(Json.parse(new String(buses(c, line.get("RouteID") + "-" + dir).body, java.nio.charset.StandardCharsets.UTF_8)));
        Map<String, Object> bus = new LinkedHashMap<>();
        bus.put("Lat", live.isEmpty() ? "" : Json.str(Json.obj(live.get(0)).get("lat"), ""));
        bus.put("Lon", live.isEmpty() ? "" : Json.str(Json.obj(live.get(0)).get("lng"), ""));
        bus.put("Live", !live.isEmpty());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("BusCurrentLocation", bus);
        out.put("BusNo", line.get("RouteName"));
        out.put("BusStopList", stopList);
        out.put("Crowd", 0);
        out.put("Nearest_Stop", near);
        out.put("Polyline", shape(c, line, dir));
        out.put("Route_Color", line.get("RouteColor"));
        return Reply.json(out);
    }

    // ---- places and venues ----

    static String key(Object lat, Object lng) {
        return String.format(Locale.ROOT, "%.5f,%.5f", Json.num(lat, 0), Json.num(lng, 0));
    }

    /** A place of the data file or shared by the app, with the reports, reviews and names users gave it. */
    static Map<String, Object> place(String name, String category, double lat, double lng, double fromLat, double fromLng,
                                     double baseRating, String phone, String website, String userId) {
        String k = key(lat, lng);
        double rating = 0; int reviews = 0;
        double safety = 0, crowd = 0, clean = 0, lines = 0; int reports = 0;
        String custom = ""; int customStatus = 0; boolean saved = false;
        List<Object> reviewList = new ArrayList<>();
        if (baseRating > 0) { rating += baseRating; reviews++; }
        for (Map<String, Object> v : venues) {
            if (!key(v.get("Lat"), v.get("Lon")).equals(k)) continue;
            boolean mine = Json.str(v.get("Userid"), "").equals(userId);
            if (Json.num(v.get("ReportorReview"), 0) == 2) {
                safety += Json.num(v.get("Safety"), 0); crowd += Json.num(v.get("Crowdness"), 0);
                clean += Json.num(v.get("Cleanliness"), 0); lines += Json.num(v.get("Lineups"), 0); reports++;
            }
            if (v.containsKey("Rating")) {
                rating += Json.num(v.get("Rating"), 0); reviews++;
                reviewList.add(Map.of("Comments", Json.str(v.get("Comments"), ""), "Rating", Json.num(v.get("Rating"), 0),
                        "Username", "User " + Json.str(v.get("Userid"), "")));
            }
            if (mine && v.containsKey("Customnamestatus")) {
                saved = true;
                customStatus = (int) Json.num(v.get("Customnamestatus"), 0);
                custom = Json.str(v.get("Customname"), "");
            }
            if (mine && Json.num(v.get("Addorsave"), 0) == 1) saved = true;
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("Name", name);
        p.put("Category", category);
        p.put("Parentcategory", category);
        p.put("LAT", String.valueOf(lat));
        p.put("LON", String.valueOf(lng));
        p.put("Distance", Math.round(Cities.distanceKm(fromLat, fromLng, lat, lng) * 0.621371 * 100) / 100.0);
        p.put("Cumrating", reviews == 0 ? 0.0 : Math.round(rating / reviews * 10) / 10.0);
        p.put("Noofreviews", reviews);
        p.put("Listofreview", reviewList);
        p.put("TSafety", reports == 0 ? 0 : (int) Math.round(safety / reports));
        p.put("TCrowdness", reports == 0 ? 0 : (int) Math.round(crowd / reports));
        p.put("TCleanliness", reports == 0 ? 0 : (int) Math.round(clean / reports));
        p.put("TLineups", reports == 0 ? 0 : (int) Math.round(lines / reports));
        p.put("ASafety", 0.0); p.put("ACrowdness", 0.0); p.put("ACleanliness", 0.0); p.put("ALineups", 0.0);
        p.put("Count", reports);
        p.put("Customname", custom);
        p.put("Customnamestatus", customStatus);
        p.put("Phone", phone);
        p.put("Website", website);
        p.put("Email", "");
        p.put("Fileurl", "");
        p.put("Inspreport", "");
        p.put("FullAddress", name);
        p.put("City", "");
        p.put("Zip", "");
        p.put("Createddate", LocalDateTime.now().withNano(0).toString());
        p.put("_saved", saved);
        return p;
    }

    static Reply placesNew(Cities.Place c, Request r) {
        double fromLat = Json.num(r.q("Latitude"), c.lat), fromLng = Json.num(r.q("Longitude"), c.lng);
        String user = r.q("Userid") == null ? "" : r.q("Userid");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Object o : Json.list(data.get("places"))) {
            Map<String, Object> d = Json.obj(o);
            all.add(place(Json.str(d.get("name"), ""), Json.str(d.get("category"), ""), lat(c, d), lng(c, d), fromLat, fromLng,
                    Json.num(d.get("rating"), 0), Json.str(d.get("phone"), ""), Json.str(d.get("website"), ""), user));
        }
        for (Map<String, Object> s : sharedPlaces)
            all.add(place(Json.str(s.get("Name"), ""), Json.str(s.get("Category"), ""), Json.num(s.get("LAT"), 0), Json.num(s.get("LON"), 0),
                    fromLat, fromLng, 0, "", "", user));
        all.sort((a, b) -> Double.compare(Json.num(a.get("Distance"), 0), Json.num(b.get("Distance"), 0)));
        List<Object> address = new ArrayList<>(), mine = new ArrayList<>();
        for (Map<String, Object> p : all) {
            boolean saved = Boolean.TRUE.equals(p.remove("_saved"));
            address.add(p);
            if (saved) mine.add(p);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("Address", address);
        out.put("UserPlaces", mine);
        out.put("MaxCount", address.size());
        out.put("LastUpdated", LocalDateTime.now().withNano(0).toString());
        out.put("Message", "ok");
        return Reply.json(out);
    }

    /** A bookmark, new name, report (ReportorReview 2) or rating of a venue by a user. */
    static Reply saveVenue(Request r) {
        Map<String, Object> b = Json.obj(r.json());
        if (b.get("Lat") == null || b.get("Lon") == null || b.get("Userid") == null)
            return Reply.json(400, Map.of("Message", "Lat, Lon and Userid required"));
        venues.add(new LinkedHashMap<>(b));
        return Reply.json(Map.of("Message", "Saved successfully", "Status", true));
    }

    static Reply savePlaces(Request r) {
        Map<String, Object> b = Json.obj(r.json());
        String k = key(b.get("LAT"), b.get("LON"));
        for (Map<String, Object> s : sharedPlaces) if (key(s.get("LAT"), s.get("LON")).equals(k)) return Reply.json(Map.of("Message", "Already saved"));
        sharedPlaces.add(new LinkedHashMap<>(b));
        return Reply.json(Map.of("Message", "Saved successfully"));
    }

    /** A venue's page and its active products (data-file "venues", by Agencyid); a token is required. */
    static Reply clientFare(Request r) {
        if (r.q("token") == null || r.q("token").isEmpty()) return Reply.json(401, Map.of("Message", "Invalid token"));
        for (Object o : Json.list(data.get("venues"))) {
            Map<String, Object> v = Json.obj(o);
            if ((int) Json.num(v.get("ClientID"), 0) != (int) Json.num(r.q("Agencyid"), -1)) continue;
            Map<String, Object> m = new LinkedHashMap<>(v);
            m.remove("products");
            List<Object> list = new ArrayList<>();
            for (Object po : Json.list(v.get("products"))) {
                Map<String, Object> p = new LinkedHashMap<>(Json.obj(po));
                if (!Boolean.TRUE.equals(p.get("isActive"))) continue;
                p.put("AgencyId", v.get("ClientID"));
                p.put("Farename", p.get("ProductName"));
                for (String k : new String[]{"BannerImage", "CategoryImage", "ProductImageURL", "ProductMiscDescription"}) p.putIfAbsent(k, "");
                list.add(p);
            }
            m.put("list", list);
            m.put("Message", "Ok");
            return Reply.json(m);
        }
        return Reply.json(404, Map.of("Message", "No such client"));
    }

    /** The user's last toll and parking charges: one of each data-file toll a day, going back a week. */
    static Reply tolls(String userId) {
        List<Object> out = new ArrayList<>();
        int id = (int) Json.num(userId, 0);
        if (id <= 0) return Reply.json(out);
        List<Object> tolls = Json.list(data.get("tolls"));
        for (int day = 0; day < 7; day++) {
            Map<String, Object> t = Json.obj(tolls.get((day + id) % tolls.size()));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("TransactionAmount", Json.str(t.get("amount"), "0"));
            m.put("Amount", Json.str(t.get("amount"), "0"));
            m.put("TransactionTime", LocalDate.now().minusDays(day) + "T08:" + String.format(Locale.ROOT, "%02d", (id * 7 + day) % 60) + ":00");
            m.put("Transactionname", Json.str(t.get("name"), ""));
            m.put("Trefnumber", String.format(Locale.ROOT, "T%06d%02d", id, day));
            m.put("Type", Json.str(t.get("type"), ""));
            m.put("Transactiontype", "Debit");
            out.add(m);
        }
        return Reply.json(out);
    }

    // ---- Google ----

    static Reply googleNearby(Cities cities, Request r) {
        double[] at = GeoApi.point(r.q("location"));
        List<Object> results = new ArrayList<>();
        // Nothing checks the key parameter here, whereas Google's Nearby Search answers
        // REQUEST_DENIED when the key is missing or invalid; the only INVALID_REQUEST case in this
        // stub is a location that cannot be read as a point.
        if (at == null) return Reply.json(Map.of("results", results, "status", "INVALID_REQUEST"));
        // Google requires radius unless rankby=distance is given, caps it at 50000 metres, and
        // answers INVALID_REQUEST without it; this stub falls back to 1500 metres, applies no cap
        // and ignores rankby.
        double radiusKm = Json.num(r.q("radius"), 1500) / 1000.0;
        // Of Google's filters, only type is honoured; keyword, name, opennow and price levels are
        // ignored, so a request using them gets every data-file place in range.
        String type = r.q("type") == null ? "" : r.q("type").toLowerCase(Locale.ROOT);
        Cities.Hit h = cities.nearest(at[0], at[1]);
        if (h != null && h.place.served) {
            for (Object o : Json.list(data.get("places"))) {
                Map<String, Object> d = Json.obj(o);
                double la = lat(h.place, d), lo = lng(h.place, d);
                if (Cities.distanceKm(at[0], at[1], la, lo) > radiusKm) continue;
                // The type is compared exactly against the single data-file category, not against
                // a list of Google place types, so a place matches only one type and
                // point_of_interest never matches as a filter.
                if (!type.isEmpty() && !type.equals(Json.str(d.get("category"), ""))) continue;
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("name", d.get("name"));
                p.put("vicinity", d.get("name") + ", " + h.place.name);
                // Google's place_id is an opaque identifier; here it is built from the place's
                // coordinates rounded by key, so two places at the same rounded point share an id.
                p.put("place_id", "stub-" + key(la, lo));
                p.put("rating", d.get("rating"));
                p.put("types", List.of(Json.str(d.get("category"), ""), "point_of_interest"));
                p.put("geometry", Map.of("location", Map.of("lat", la, "lng", lo)));
                results.add(p);
            }
        }
        // Google pages results at 20 with a next_page_token and always includes html_attributions;
        // this reply holds every match in one list with neither field.
        return Reply.json(Map.of("results", results, "status", results.isEmpty() ? "ZERO_RESULTS" : "OK"));
    }
}
