// Stand-in for the trip-planning backends: HERE Public Transit v8 (transit.router.hereapi.com
// /v8/routes), HERE Routing v8 for car, bicycle and pedestrian (router.hereapi.com /v8/routes),
// Google Directions (maps.googleapis.com /maps/api/directions/json, transit and walking), Lyft ride
// estimates (api.lyft.com /v1/cost) and the app backend's saved trips (transit-web.example
// .../api/SaveTrips). Paratransit trip validation is ParatransitApi's.
// Routes are computed from the request's points and the bus lines in data/lines.json: walk to the
// nearest stop of a line, ride it, walk on; buses leave every headway; roads are straight lines
// lengthened by ROAD_FACTOR. Polylines are encoded as each API does (HERE flexible polyline,
// Google encoded polyline). Points farther than GeoApi.MAX_KM from every place find no route.
package stubs.server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

/**
 * Answers each stubbed routing host from one in-memory model, so register must run first: it loads
 * the lines, tolls and time zone from lines.json and sets cities, which every handler reads. The
 * HERE transit and Google Directions handlers both take walk, bus, walk plans from transitPlans
 * and differ only in how they format them. The backend schedule and live-vehicle handlers rebuild
 * a Run from its TripID text and work out the bus position from the timetable rather than from
 * stored state. The HERE, Google and Lyft handlers check no API key or bearer token, although
 * those services require one.
 */
public final class RoutesApi {
    static final double ROAD_FACTOR = 1.25;
    static final double WALK_MPS = 1.3, BIKE_MPS = 4.5, CAR_MPS = 13.0;
    static final double MAX_WALK_TO_STOP_M = 1500;

    /** When true, HERE transit answers 503, so the app falls back to Google (set by a test). */
    public static volatile boolean hereTransitDown;
    /** Saved trips by rider id: one store per rider, whichever host asks (api/SaveTrips here and in AiApi). */
    public static final Map<Integer, List<Map<String, Object>>> savedTrips = new ConcurrentHashMap<>();

    private static Cities cities;
    private static ZoneId zone = ZoneId.of("America/New_York");
    private static final List<Line> lines = new ArrayList<>();
    private static final List<Map<String, Object>> tolls = new ArrayList<>();

    private RoutesApi() {}

    static final class Stop {
        final String id, name; final double lat, lng;
        Stop(Map<String, Object> m) {
            id = Json.str(m.get("id"), ""); name = Json.str(m.get("name"), "");
            lat = Json.num(m.get("lat"), 0); lng = Json.num(m.get("lng"), 0);
        }
    }

    static final class Line {
        final String id, city, shortName, longName, color, textColor;
        final int headwayMin, dwellSec; final double speedMps;
        final LocalTime first, last;
        final List<Stop> stops = new ArrayList<>();
        Line(Map<String, Object> m) {
            id = Json.str(m.get("id"), ""); city = Json.str(m.get("city"), "");
            shortName = Json.str(m.get("shortName"), ""); longName = Json.str(m.get("longName"), "");
            color = Json.str(m.get("color"), "#000000"); textColor = Json.str(m.get("textColor"), "#FFFFFF");
            headwayMin = (int) Json.num(m.get("headwayMin"), 30); dwellSec = (int) Json.num(m.get("dwellSec"), 20);
            speedMps = Json.num(m.get("speedKmh"), 20) / 3.6;
            first = LocalTime.parse(Json.str(m.get("firstDeparture"), "06:00"));
            last = LocalTime.parse(Json.str(m.get("lastDeparture"), "22:00"));
            for (Object s : Json.list(m.get("stops"))) stops.add(new Stop(Json.obj(s)));
        }
    }

    /** One leg of a planned trip: a walk (line == null), a ride, or a drive/cycle. */
    static final class Leg {
        String mode; Line line; double[] from, to; String fromName, toName;
        ZonedDateTime dep, arr; double meters; List<Stop> ride = new ArrayList<>(); String headsign = "";
        List<double[]> shape() {
            List<double[]> pts = new ArrayList<>();
            pts.add(from);
            for (int i = 1; i < ride.size() - 1; i++) pts.add(new double[] {ride.get(i).lat, ride.get(i).lng});
            pts.add(to);
            return pts;
        }
        long seconds() { return arr.toEpochSecond() - dep.toEpochSecond(); }
    }

    static void register(Cities c) {
        cities = c;
        try {
            Map<String, Object> d = Json.obj(Json.parse(Files.readString(Path.of(StubServer.STUB_DIR, "server", "data", "lines.json"))));
            zone = ZoneId.of(Json.str(d.get("timeZone"), "America/New_York"));
            for (Object l : Json.list(d.get("lines"))) lines.add(new Line(Json.obj(l)));
            for (Object t : Json.list(d.get("tolls"))) tolls.add(Json.obj(t));
        } catch (Exception e) {
            throw new IllegalStateException("stubs: cannot read data/lines.json", e);
        }
        StubServer.route("GET", "transit.router.hereapi.com", "/v8/routes", RoutesApi::hereTransit);
        StubServer.route("GET", "router.hereapi.com", "/v8/routes", RoutesApi::hereRouter);
        StubServer.route("GET", "maps.googleapis.com", "/maps/api/directions/json", RoutesApi::googleDirections);
        StubServer.route("GET", "api.lyft.com", "/v1/cost", RoutesApi::lyftCost);
        StubServer.route("POST", "transit-web.example", "/Zigsmartandroid/api/SaveTrips", RoutesApi::saveTrip);
        StubServer.route("GET", "transit-web.example", "/Zigsmartandroid/api/SaveTrips", RoutesApi::listTrips);
        StubServer.route("DELETE", "transit-web.example", "/Zigsmartandroid/api/SaveTrips/Delete", RoutesApi::deleteTrip);
        for (Cities.Place p : cities.served()) {
            String base = "/CityAPI/" + p.name + "/api/";
            StubServer.route("GET", "transit-web.example", base + "V3/GetTripSchedule", RoutesApi::tripSchedule);
            StubServer.route("GET", "transit-web.example", base + "Trip/GetRealTimeVehicleandNextStops", RoutesApi::realTimeVehicle);
        }
        StubServer.route("GET", "transit-web.example", "/Zigsmartandroid/api/Firmware/GetlastGpsDataforapp", RoutesApi::lastGps);
        StubServer.route("GET", "transit-web.example", "/Zigsmartandroid/+api/Firmware/GetlastGpsDataforapp", RoutesApi::lastGps);
        StubServer.route("GET", "127.0.0.1,localhost", "/__stub/routes", r -> {
            if (r.q("hereTransit") != null) hereTransitDown = "down".equalsIgnoreCase(r.q("hereTransit"));
            return Reply.text(200, "hereTransit=" + (hereTransitDown ? "down" : "up"));
        });
    }

    // ---- geometry and time ----

    static double meters(double[] a, double[] b) { return Cities.distanceKm(a[0], a[1], b[0], b[1]) * 1000; }
    static double[] pt(Stop s) { return new double[] {s.lat, s.lng}; }

    static boolean served(double[] p) {
        Cities.Hit h = cities.nearest(p[0], p[1]);
        return h != null && h.km <= GeoApi.MAX_KM;
    }

    static Leg walk(double[] from, String fromName, double[] to, String toName, ZonedDateTime dep) {
        Leg l = new Leg();
        l.mode = "pedestrian"; l.from = from; l.to = to; l.fromName = fromName; l.toName = toName;
        l.meters = meters(from, to) * ROAD_FACTOR;
        l.dep = dep; l.arr = dep.plusSeconds(Math.round(l.meters / WALK_MPS));
        return l;
    }

    /** The first bus of the line leaving stop index i (in travel direction) at or after t. */
    static ZonedDateTime nextBus(Line line, List<Stop> dir, int i, ZonedDateTime t, boolean after) {
        long offset = rideSeconds(line, dir, 0, i);
        ZonedDateTime day = t.toLocalDate().atStartOfDay(zone);
        for (int d = after ? 0 : 0; d < 2; d++) {
            ZonedDateTime base = day.plusDays(after ? d : -d);
            List<ZonedDateTime> times = new ArrayList<>();
            for (LocalTime s = line.first; !s.isAfter(line.last); s = s.plusMinutes(line.headwayMin)) {
                times.add(base.with(s).plusSeconds(offset));
                if (s.plusMinutes(line.headwayMin).isBefore(s)) break;
            }
            if (after) { for (ZonedDateTime x : times) if (!x.isBefore(t)) return x; }
            else { Collections.reverse(times); for (ZonedDateTime x : times) if (!x.isAfter(t)) return x; }
        }
        return null;
    }

    static long rideSeconds(Line line, List<Stop> dir, int i, int j) {
        double m = 0;
        for (int k = i; k < j; k++) m += meters(pt(dir.get(k)), pt(dir.get(k + 1))) * ROAD_FACTOR;
        return Math.round(m / line.speedMps) + (long) Math.max(0, j - i - 1) * line.dwellSec;
    }

    /**
     * Trips by bus from a to b, best first: for each line and direction, board at the stop nearest
     * to a and leave at the stop nearest to b. With arriveBy, the latest trips arriving in time.
     */
    static List<List<Leg>> transitPlans(double[] a, double[] b, ZonedDateTime t, boolean arriveBy) {
        List<List<Leg>> plans = new ArrayList<>();
        for (Line line : lines) {
            for (int dirNo = 0; dirNo < 2; dirNo++) {
                List<Stop> dir = new ArrayList<>(line.stops);
                if (dirNo == 1) Collections.reverse(dir);
                int i = nearest(dir, a), j = nearest(dir, b);
                if (i >= j) continue;
                double wa = meters(a, pt(dir.get(i))) * ROAD_FACTOR, wb = meters(pt(dir.get(j)), b) * ROAD_FACTOR;
                if (wa > MAX_WALK_TO_STOP_M || wb > MAX_WALK_TO_STOP_M) continue;
                long ride = rideSeconds(line, dir, i, j);
                ZonedDateTime board;
                if (arriveBy) {
                    ZonedDateTime latestArr = t.minusSeconds(Math.round(wb / WALK_MPS));
                    board = nextBus(line, dir, i, latestArr.minusSeconds(ride), false);
                } else {
                    board = nextBus(line, dir, i, t.plusSeconds(Math.round(wa / WALK_MPS)), true);
                }
                if (board == null) continue;
                List<Leg> plan = new ArrayList<>();
                Stop s = dir.get(i), e = dir.get(j);
                Leg w1 = walk(a, "Origin", pt(s), s.name, board.minusSeconds(Math.round(wa / WALK_MPS)));
                Leg bus = new Leg();
                bus.mode = "bus"; bus.line = line; bus.from = pt(s); bus.to = pt(e); bus.fromName = s.name; bus.toName = e.name;
                bus.ride = new ArrayList<>(dir.subList(i, j + 1)); bus.headsign = dir.get(dir.size() - 1).name;
                bus.dep = board; bus.arr = board.plusSeconds(ride);
                for (int k = i; k < j; k++) bus.meters += meters(pt(dir.get(k)), pt(dir.get(k + 1))) * ROAD_FACTOR;
                Leg w2 = walk(pt(e), e.name, b, "Destination", bus.arr);
                plan.add(w1); plan.add(bus); plan.add(w2);
                plans.add(plan);
            }
        }
        Comparator<List<Leg>> byArrival = Comparator.comparing(p -> p.get(p.size() - 1).arr);
        Comparator<List<Leg>> byDeparture = Comparator.comparing(p -> p.get(0).dep);
        plans.sort(arriveBy ? byDeparture.reversed() : byArrival);
        return plans.size() > 3 ? plans.subList(0, 3) : plans;
    }

    static int nearest(List<Stop> dir, double[] p) {
        int best = -1; double bestM = Double.MAX_VALUE;
        for (int k = 0; k < dir.size(); k++) {
            double m = meters(p, pt(dir.get(k)));
            if (m < bestM) { bestM = m; best = k; }
        }
        return best;
    }

    /** Local time "yyyy-MM-ddTHH:mm:ss" (HERE, in the stops' zone) or epoch seconds (Google). */
    static ZonedDateTime when(String local, String epoch) {
        try {
            if (local != null && !local.isBlank()) {
                String s = local.trim();
                try { return ZonedDateTime.parse(s).withZoneSameInstant(zone); }
                catch (DateTimeParseException e) { return LocalDateTime.parse(s).atZone(zone); }
            }
            if (epoch != null && !epoch.isBlank() && !"now".equals(epoch))
                return Instant.ofEpochSecond(Long.parseLong(epoch.trim())).atZone(zone);
        } catch (RuntimeException ignored) {
            return null;
        }
        return ZonedDateTime.now(zone).withNano(0);
    }

    static final DateTimeFormatter ISO = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    // ---- HERE ----

    static Reply hereError(String title, String cause) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title); m.put("status", 400); m.put("code", "E605001"); m.put("cause", cause);
        m.put("action", ""); m.put("correlationId", "stub-" + State.nextId());
        return Reply.json(400, m);
    }

    static Reply hereTransit(Request r) {
        if (hereTransitDown) return Reply.json(503, Map.of("title", "Service unavailable", "status", 503));
        double[] a = GeoApi.point(r.q("origin")), b = GeoApi.point(r.q("destination"));
        if (a == null || b == null) return hereError("Illegal input for parameter 'origin' or 'destination'", r.q("origin") + ";" + r.q("destination"));
        boolean arriveBy = r.q("arrivalTime") != null;
        ZonedDateTime t = when(arriveBy ? r.q("arrivalTime") : r.q("departureTime"), null);
        if (t == null) return hereError("Illegal input for parameter 'departureTime'", r.q("departureTime"));
        List<Object> routes = new ArrayList<>();
        Map<String, Object> out = new LinkedHashMap<>();
        if (served(a) && served(b)) {
            List<List<Leg>> plans = transitPlans(a, b, t, arriveBy);
            double direct = meters(a, b) * ROAD_FACTOR;
            if (plans.isEmpty() || direct <= 2000) {
                ZonedDateTime dep = arriveBy ? t.minusSeconds(Math.round(direct / WALK_MPS)) : t;
                plans.add(0, List.of(walk(a, "Origin", b, "Destination", dep)));
            }
            for (List<Leg> p : plans) routes.add(hereRoute(p, true));
        } else {
            out.put("notices", List.of(Map.of("title", "No route found", "code", "noRouteFound")));
        }
        out.put("routes", routes);
        return Reply.json(out);
    }

    static Map<String, Object> herePlace(String name, double[] p, boolean station) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (name != null) m.put("name", name);
        m.put("type", station ? "station" : "place");
        m.put("location", Map.of("lat", p[0], "lng", p[1]));
        m.put("originalLocation", Map.of("lat", p[0], "lng", p[1]));
        return m;
    }

    /**
     * Every section here carries actions, polyline, summaries, fares and intermediate stops,
     * whereas HERE v8 returns these only when the request names them in its return parameter.
     */
    static Map<String, Object> hereRoute(List<Leg> plan, boolean transit) {
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("id", "R" + State.nextId());
        List<Object> sections = new ArrayList<>();
        for (Leg l : plan) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("id", "S" + State.nextId());
            s.put("type", l.line != null ? "transit" : transit ? "pedestrian" : "vehicle");
            long secs = l.seconds(); int len = (int) Math.round(l.meters);
            List<Object> actions = new ArrayList<>();
            actions.add(Map.of("action", "depart", "duration", secs, "length", len, "offset", 0,
                    "instruction", (l.line != null ? "Take the bus " + l.line.shortName + " toward " + l.headsign : "Head toward " + l.toName) + "."));
            actions.add(Map.of("action", "arrive", "duration", 0, "length", 0, "offset", l.shape().size() - 1,
                    "instruction", "Arrive at " + l.toName + "."));
            s.put("actions", actions);
            Map<String, Object> dep = new LinkedHashMap<>(), arr = new LinkedHashMap<>();
            dep.put("time", ISO.format(l.dep)); dep.put("place", herePlace(transit ? l.fromName : null, l.from, l.line != null));
            arr.put("time", ISO.format(l.arr)); arr.put("place", herePlace(transit ? l.toName : null, l.to, l.line != null));
            s.put("departure", dep); s.put("arrival", arr);
            s.put("language", "en-us");
            Map<String, Object> sum = new LinkedHashMap<>();
            sum.put("duration", secs); sum.put("length", len); sum.put("baseDuration", secs); sum.put("typicalDuration", secs);
            s.put("summary", sum); s.put("travelSummary", sum);
            s.put("polyline", Polylines.flexible(l.shape()));
            Map<String, Object> transport = new LinkedHashMap<>();
            transport.put("mode", l.mode);
            if (l.line != null) {
                transport.put("name", l.line.shortName); transport.put("category", "Bus");
                transport.put("color", l.line.color); transport.put("textColor", l.line.textColor);
                transport.put("headsign", l.headsign); transport.put("shortName", l.line.shortName);
                transport.put("longName", l.line.longName);
                List<Object> stops = new ArrayList<>();
                for (int k = 1; k < l.ride.size() - 1; k++) {
                    Stop st = l.ride.get(k);
                    ZonedDateTime at = l.dep.plusSeconds(rideSeconds(l.line, l.ride, 0, k));
                    stops.add(Map.of("departure", Map.of("time", ISO.format(at), "place", herePlace(st.name, pt(st), true))));
                }
                s.put("intermediateStops", stops);
                Cities.Place city = cities.nearest(l.from[0], l.from[1]).place;
                s.put("agency", Map.of("id", l.line.id, "name", Json.str(city.fields.get("Agencyname"), city.name + " Transit"),
                        "website", "https://transit-web.example/agency/" + city.name.toLowerCase(Locale.ROOT)));
                double fare = Json.num(city.fields.get("Baseticketfare"), 1.0);
                s.put("fares", List.of(Map.of("id", "F" + l.line.id, "name", "Adult fare",
                        "price", Map.of("type", "value", "currency", "USD", "value", fare))));
            }
            s.put("transport", transport);
            if (!transit) { s.put("turnByTurnActions", List.of()); hereTolls(l, s); }
            sections.add(s);
        }
        route.put("sections", sections);
        return route;
    }

    /** Car sections passing within radiusKm of a toll point pay that toll. */
    static void hereTolls(Leg l, Map<String, Object> s) {
        List<Object> tollList = new ArrayList<>(), systems = new ArrayList<>();
        if ("car".equals(l.mode)) {
            for (Map<String, Object> t : tolls) {
                double[] p = {Json.num(t.get("lat"), 0), Json.num(t.get("lng"), 0)};
                if (segmentKm(l.from, l.to, p) > Json.num(t.get("radiusKm"), 1)) continue;
                systems.add(Map.of("id", systems.size(), "name", Json.str(t.get("system"), ""), "languageCode", "ENG"));
                Map<String, Object> fare = new LinkedHashMap<>();
                fare.put("id", "T" + State.nextId()); fare.put("name", Json.str(t.get("name"), ""));
                fare.put("paymentMethods", t.get("paymentMethods"));
                fare.put("price", Map.of("type", "value", "currency", "USD", "value", Json.num(t.get("car"), 0)));
                fare.put("reason", "toll");
                Map<String, Object> toll = new LinkedHashMap<>();
                toll.put("countryCode", "USA"); toll.put("tollSystemRef", systems.size() - 1);
                toll.put("tollSystem", Json.str(t.get("system"), "")); toll.put("fares", List.of(fare));
                toll.put("tollCollectionLocations", List.of(Map.of("name", Json.str(t.get("name"), ""), "location", Map.of("lat", p[0], "lng", p[1]))));
                tollList.add(toll);
            }
        }
        s.put("tolls", tollList); s.put("tollSystems", systems);
    }

    /** Distance in km from p to the segment a-b (plane through a, fine at city scale). */
    static double segmentKm(double[] a, double[] b, double[] p) {
        double k = Math.cos(Math.toRadians(a[0]));
        double bx = (b[1] - a[1]) * k, by = b[0] - a[0], px = (p[1] - a[1]) * k, py = p[0] - a[0];
        double len2 = bx * bx + by * by, u = len2 == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / len2));
        double dx = px - u * bx, dy = py - u * by;
        return Math.sqrt(dx * dx + dy * dy) * 111.2;
    }

    static Reply hereRouter(Request r) {
        double[] a = GeoApi.point(r.q("origin")), b = GeoApi.point(r.q("destination"));
        if (a == null || b == null) return hereError("Illegal input for parameter 'origin' or 'destination'", r.q("origin") + ";" + r.q("destination"));
        // HERE Routing v8 rejects a request that has no transportMode; this stub routes such a
        // request as a car trip instead.
        String mode = r.q("transportMode") == null ? "car" : r.q("transportMode").toLowerCase(Locale.ROOT);
        double mps = switch (mode) { case "bicycle" -> BIKE_MPS; case "pedestrian" -> WALK_MPS; default -> CAR_MPS; };
        ZonedDateTime t = when(r.q("departureTime"), null);
        List<Object> routes = new ArrayList<>();
        Map<String, Object> out = new LinkedHashMap<>();
        if (t != null && served(a) && served(b)) {
            Leg l = new Leg();
            l.mode = mode.equals("pedestrian") ? "pedestrian" : mode; l.from = a; l.to = b;
            l.fromName = "Origin"; l.toName = "Destination";
            l.meters = meters(a, b) * ROAD_FACTOR; l.dep = t; l.arr = t.plusSeconds(Math.max(1, Math.round(l.meters / mps)));
            routes.add(hereRoute(List.of(l), false));
        } else {
            out.put("notices", List.of(Map.of("title", "Could not calculate route", "code", "couldNotMatchOrigin")));
        }
        out.put("routes", routes);
        return Reply.json(out);
    }

    // ---- Google ----

    static Map<String, Object> gText(String text, long value) { return Map.of("text", text, "value", value); }
    static Map<String, Object> gLoc(double[] p) { return Map.of("lat", p[0], "lng", p[1]); }
    static Map<String, Object> gTime(ZonedDateTime t) {
        return Map.of("text", DateTimeFormatter.ofPattern("h:mm a", Locale.US).format(t), "time_zone", zone.getId(), "value", t.toEpochSecond());
    }
    static String miles(double m) { return String.format(Locale.US, "%.1f mi", m / 1609.344); }
    /**
     * Always plural, so a one-minute step reads "1 mins", where Google writes "1 min".
     */
    static String mins(long s) { return Math.max(1, Math.round(s / 60.0)) + " mins"; }

    static Reply googleDirections(Request r) {
        double[] a = GeoApi.point(r.q("origin")), b = GeoApi.point(r.q("destination"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("geocoded_waypoints", a == null || b == null ? List.of() : List.of(waypoint(a), waypoint(b)));
        if (a == null || b == null) { out.put("routes", List.of()); out.put("status", "NOT_FOUND"); return Reply.json(out); }
        boolean arriveBy = r.q("arrival_time") != null;
        ZonedDateTime t = when(null, arriveBy ? r.q("arrival_time") : r.q("departure_time"));
        if (t == null) { out.put("routes", List.of()); out.put("status", "INVALID_REQUEST"); return Reply.json(out); }
        List<List<Leg>> plans = new ArrayList<>();
        if (served(a) && served(b)) {
            // Google's default mode is driving, but here any mode other than walking gets bus
            // plans, including driving, bicycling or no mode at all.
            if (!"walking".equals(r.q("mode"))) plans.addAll(transitPlans(a, b, t, arriveBy));
            // Alternatives: the same trips by the bus after (arriving: before) the first one.
            if ("true".equals(r.q("alternatives")) && !plans.isEmpty()) {
                List<Leg> first = plans.get(0);
                ZonedDateTime t2 = arriveBy ? first.get(first.size() - 1).arr.minusMinutes(1) : first.get(0).dep.plusMinutes(1);
                for (List<Leg> p : transitPlans(a, b, t2, arriveBy)) if (plans.size() < 3) plans.add(p);
            }
            double direct = meters(a, b) * ROAD_FACTOR;
            if (plans.isEmpty() || "walking".equals(r.q("mode")))
                plans.add(List.of(walk(a, "Origin", b, "Destination", arriveBy ? t.minusSeconds(Math.round(direct / WALK_MPS)) : t)));
        }
        List<Object> routes = new ArrayList<>();
        for (List<Leg> p : plans) routes.add(googleRoute(p, a, b));
        out.put("routes", routes);
        out.put("status", routes.isEmpty() ? "ZERO_RESULTS" : "OK");
        return Reply.json(out);
    }

    /** A geocoded end of the trip; its place id is made from the point. */
    static Map<String, Object> waypoint(double[] p) {
        return Map.of("geocoder_status", "OK", "place_id", String.format(Locale.US, "stub-%.5f,%.5f", p[0], p[1]), "types", List.of("street_address"));
    }

    static Map<String, Object> googleRoute(List<Leg> plan, double[] a, double[] b) {
        List<Object> steps = new ArrayList<>();
        List<double[]> all = new ArrayList<>();
        double total = 0; double fare = 0;
        for (Leg l : plan) {
            Map<String, Object> st = new LinkedHashMap<>();
            st.put("distance", gText(miles(l.meters), Math.round(l.meters)));
            st.put("duration", gText(mins(l.seconds()), l.seconds()));
            st.put("start_location", gLoc(l.from)); st.put("end_location", gLoc(l.to));
            st.put("polyline", Map.of("points", Polylines.google(l.shape())));
            st.put("travel_mode", l.line != null ? "TRANSIT" : "WALKING");
            st.put("html_instructions", l.line != null ? "Bus towards " + l.headsign : "Walk to " + l.toName);
            // A walk is told as its turns: here one, the whole walk.
            if (l.line == null) st.put("steps", List.of(new LinkedHashMap<>(st)));
            if (l.line != null) {
                Cities.Place city = cities.nearest(l.from[0], l.from[1]).place;
                fare += Json.num(city.fields.get("Baseticketfare"), 1.0);
                Map<String, Object> td = new LinkedHashMap<>();
                td.put("arrival_stop", Map.of("name", l.toName, "location", gLoc(l.to)));
                td.put("arrival_time", gTime(l.arr));
                td.put("departure_stop", Map.of("name", l.fromName, "location", gLoc(l.from)));
                td.put("departure_time", gTime(l.dep));
                td.put("headsign", l.headsign);
                td.put("num_stops", l.ride.size() - 1);
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("agencies", List.of(Map.of("name", Json.str(city.fields.get("Agencyname"), city.name + " Transit"),
                        "url", "https://transit-web.example/agency/" + city.name.toLowerCase(Locale.ROOT))));
                line.put("color", l.line.color); line.put("name", l.line.longName); line.put("short_name", l.line.shortName);
                line.put("text_color", l.line.textColor);
                line.put("vehicle", Map.of("icon", "https://images.example/bus.png", "name", "Bus", "type", "BUS"));
                td.put("line", line);
                st.put("transit_details", td);
            }
            steps.add(st);
            total += l.meters;
            if (all.isEmpty()) all.addAll(l.shape()); else all.addAll(l.shape().subList(1, l.shape().size()));
        }
        Leg first = plan.get(0), last = plan.get(plan.size() - 1);
        Map<String, Object> leg = new LinkedHashMap<>();
        leg.put("arrival_time", gTime(last.arr)); leg.put("departure_time", gTime(first.dep));
        leg.put("distance", gText(miles(total), Math.round(total)));
        long secs = last.arr.toEpochSecond() - first.dep.toEpochSecond();
        leg.put("duration", gText(mins(secs), secs));
        // Google fills both addresses with geocoded street addresses; this stub always answers
        // with the fixed words "Origin" and "Destination".
        leg.put("end_address", "Destination"); leg.put("end_location", gLoc(b));
        leg.put("start_address", "Origin"); leg.put("start_location", gLoc(a));
        leg.put("steps", steps);
        leg.put("traffic_speed_entry", List.of()); leg.put("via_waypoint", List.of());
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("bounds", Map.of("northeast", gLoc(new double[] {Math.max(a[0], b[0]), Math.max(a[1], b[1])}),
                "southwest", gLoc(new double[] {Math.min(a[0], b[0]), Math.min(a[1], b[1])})));
        route.put("copyrights", "Stand-in data");
        if (fare > 0) route.put("fare", Map.of("currency", "USD", "text", String.format(Locale.US, "$%.2f", fare), "value", fare));
        route.put("legs", List.of(leg));
        route.put("overview_polyline", Map.of("points", Polylines.google(all)));
        route.put("summary", "");
        route.put("warnings", List.of());
        route.put("waypoint_order", List.of());
        return route;
    }

    // ---- Lyft ----

    static Reply lyftCost(Request r) {
        double[] a = {Json.num(r.q("start_lat"), Double.NaN), Json.num(r.q("start_lng"), Double.NaN)};
        double[] b = {Json.num(r.q("end_lat"), Double.NaN), Json.num(r.q("end_lng"), Double.NaN)};
        if (Double.isNaN(a[0]) || Double.isNaN(a[1]) || Double.isNaN(b[0]) || Double.isNaN(b[1]))
            return Reply.json(400, Map.of("error", "invalid_parameter", "error_description", "start_lat, start_lng, end_lat and end_lng are required"));
        List<Object> estimates = new ArrayList<>();
        if (served(a) && served(b)) {
            double m = meters(a, b) * ROAD_FACTOR, mi = m / 1609.344;
            int secs = (int) Math.round(m / CAR_MPS);
            // Base fare, per mile and per minute, in cents; the range is +-10 %.
            Object[][] types = {{"lyft", "Lyft", 200, 110, 20}, {"lyft_xl", "Lyft XL", 350, 190, 30}};
            // Lyft narrows the estimates to one type when ride_type is given; this stub ignores
            // that parameter and always returns both types.
            for (Object[] ty : types) {
                double cents = (int) ty[2] + mi * (int) ty[3] + secs / 60.0 * (int) ty[4];
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("ride_type", ty[0]); e.put("display_name", ty[1]); e.put("currency", "USD");
                e.put("estimated_cost_cents_min", (int) Math.round(cents * 0.9));
                e.put("estimated_cost_cents_max", (int) Math.round(cents * 1.1));
                e.put("estimated_distance_miles", Math.round(mi * 100) / 100.0);
                e.put("estimated_duration_seconds", secs);
                e.put("is_valid_estimate", true); e.put("can_request_ride", true); e.put("is_scheduled_ride", false);
                e.put("primetime_percentage", "0%"); e.put("primetime_confirmation_token", null); e.put("cost_token", null);
                e.put("price_quote_id", "Q" + State.nextId()); e.put("price_group_id", "G" + ty[0]);
                estimates.add(e);
            }
        }
        return Reply.json(Map.of("cost_estimates", estimates));
    }

    // ---- saved trips (backend) ----

    static Reply saveTrip(Request r) {
        Map<String, String> f = StubServer.parseQuery(r.body == null ? "" : r.body);
        String token = field(f, "Token");
        if (token.isEmpty()) return Reply.json(401, Map.of("Message", "Unauthorized", "Trips", List.of()));
        double[] a = GeoApi.point(field(f, "SourceLat") + "," + field(f, "SourceLong"));
        double[] b = GeoApi.point(field(f, "DestinationLat") + "," + field(f, "DestinationLong"));
        if (a == null || b == null) return Reply.json(400, Map.of("Message", "Invalid coordinates", "Trips", List.of()));
        Map<String, Object> trip = new LinkedHashMap<>();
        trip.put("DateTime", ISO.format(ZonedDateTime.now(zone).withNano(0)));
        trip.put("DestinationAddress", field(f, "DestinationAddress"));
        trip.put("DestinationLat", b[0]); trip.put("DestinationLong", b[1]);
        trip.put("SavedTripID", State.nextId());
        trip.put("SourceAddress", field(f, "SourceAddress"));
        trip.put("SourceLat", a[0]); trip.put("SourceLong", a[1]);
        trip.put("UserId", TicketsApi.userOf(token));
        tripsOf(TicketsApi.userOf(token)).add(trip);
        return Reply.json(Map.of("Message", "Trip saved", "Trips", List.of(trip)));
    }

    static List<Map<String, Object>> tripsOf(int rider) {
        return savedTrips.computeIfAbsent(rider, k -> new CopyOnWriteArrayList<>());
    }

    static Reply listTrips(Request r) {
        return Reply.json(Map.of("Message", "ok", "Trips", tripsOf(TicketsApi.userOf(r.q("Token")))));
    }

    static Reply deleteTrip(Request r) {
        List<Map<String, Object>> trips = tripsOf(TicketsApi.userOf(r.q("Token")));
        boolean removed = trips.removeIf(t -> String.valueOf(t.get("SavedTripID")).equals(r.q("TripId")));
        return Reply.json(removed ? 200 : 404, Map.of("Message", removed ? "Trip deleted" : "Trip not found", "Trips", trips));
    }

    static String field(Map<String, String> f, String name) {
        for (Map.Entry<String, String> e : f.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue().trim();
        return "";
    }

    // ---- schedules and live vehicles (backend) ----

    /** A scheduled run: line, direction's stops, departure from the direction's first stop. */
    static final class Run {
        final Line line; final int dirNo; final List<Stop> dir; final ZonedDateTime start;
        Run(Line line, int dirNo, ZonedDateTime start) {
            this.line = line; this.dirNo = dirNo; this.start = start;
            dir = new ArrayList<>(line.stops);
            if (dirNo == 1) Collections.reverse(dir);
        }
        String id() { return line.id + "-" + dirNo + "-" + DateTimeFormatter.ofPattern("yyyyMMddHHmm").format(start); }
        ZonedDateTime at(int k) { return start.plusSeconds(rideSeconds(line, dir, 0, k)); }
        static Run parse(String id) {
            String[] p = id == null ? new String[0] : id.split("-");
            if (p.length != 3) return null;
            for (Line l : lines)
                if (l.id.equals(p[0])) try {
                    return new Run(l, Integer.parseInt(p[1]), LocalDateTime.parse(p[2], DateTimeFormatter.ofPattern("yyyyMMddHHmm")).atZone(zone));
                } catch (RuntimeException e) { return null; }
            return null;
        }
    }

    static int stopIndex(List<Stop> dir, String name) {
        // The app escapes "&" in stop names itself ("%26") before the query is encoded again.
        if (name != null && name.contains("%")) name = java.net.URLDecoder.decode(name, java.nio.charset.StandardCharsets.UTF_8);
        for (int k = 0; k < dir.size(); k++) if (dir.get(k).name.equalsIgnoreCase(name == null ? "" : name.trim())) return k;
        return -1;
    }

    static String hms(ZonedDateTime t) { return DateTimeFormatter.ofPattern("HH:mm:ss").format(t); }

    /** The next runs of the route (by short name or id) from StartStop to EndStop after DepartureTime. */
    static Reply tripSchedule(Request r) {
        List<Object> out = new ArrayList<>();
        ZonedDateTime t = when(r.q("DepartureTime"), null);
        if (t == null) {
            LocalTime lt = parseTime(r.q("DepartureTime"));
            t = lt == null ? ZonedDateTime.now(zone) : ZonedDateTime.now(zone).with(lt);
        }
        for (Line line : lines) {
            if (!line.shortName.equalsIgnoreCase(Json.str(r.q("Routeid"), "")) && !line.id.equalsIgnoreCase(Json.str(r.q("Routeid"), ""))) continue;
            for (int dirNo = 0; dirNo < 2; dirNo++) {
                Run probe = new Run(line, dirNo, t);
                int i = stopIndex(probe.dir, r.q("StartStop")), j = stopIndex(probe.dir, r.q("EndStop"));
                if (i < 0 || j < 0 || i >= j) continue;
                ZonedDateTime board = t;
                for (int n = 0; n < 3; n++) {
                    ZonedDateTime dep = nextBus(line, probe.dir, i, board, true);
                    if (dep == null) break;
                    Run run = new Run(line, dirNo, dep.minusSeconds(rideSeconds(line, probe.dir, 0, i)));
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("ArrivalStop", run.dir.get(j).name); m.put("ArrivalTime", hms(run.at(j)));
                    m.put("BlockID", line.id + "-B" + dirNo); m.put("DepartureStop", run.dir.get(i).name);
                    m.put("DepartureTime", hms(run.at(i))); m.put("DirectionID", dirNo); m.put("RouteColor", line.color);
                    m.put("ShapeID", line.id + "-S" + dirNo); m.put("Shapes", List.of());
                    m.put("Travel", mins(run.at(j).toEpochSecond() - run.at(i).toEpochSecond()));
                    m.put("TripID", run.id());
                    out.add(m);
                    board = dep.plusSeconds(1);
                }
            }
        }
        return Reply.json(out);
    }

    static LocalTime parseTime(String s) {
        if (s == null) return null;
        for (String f : new String[] {"H:mm:ss", "H:mm", "h:mm a"})
            try { return LocalTime.parse(s.trim().toUpperCase(Locale.ROOT), DateTimeFormatter.ofPattern(f, Locale.US)); }
            catch (DateTimeParseException ignored) { }
        return null;
    }

    /** Where the run's bus is now (between its last and next stop by schedule) and its stops still ahead. */
    static Reply realTimeVehicle(Request r) {
        Run run = Run.parse(r.q("TripID"));
        Map<String, Object> m = new LinkedHashMap<>();
        if (run == null) {
            m.put("status", false); m.put("Realtime", false); m.put("vehicle", false); m.put("tripID", Json.str(r.q("TripID"), ""));
            m.put("Nextstops", List.of()); m.put("Linelist", List.of());
            return Reply.json(m);
        }
        ZonedDateTime now = ZonedDateTime.now(zone);
        int n = run.dir.size(), next = 0;
        while (next < n && !run.at(next).isAfter(now)) next++;
        boolean running = next > 0 && next < n;
        double[] pos;
        if (!running) pos = pt(run.dir.get(next == 0 ? 0 : n - 1));
        else {
            Stop a = run.dir.get(next - 1), b = run.dir.get(next);
            double span = run.at(next).toEpochSecond() - run.at(next - 1).toEpochSecond();
            double u = span <= 0 ? 1 : (now.toEpochSecond() - run.at(next - 1).toEpochSecond()) / span;
            pos = new double[] {a.lat + (b.lat - a.lat) * u, a.lng + (b.lng - a.lng) * u};
        }
        List<Object> nextStops = new ArrayList<>();
        for (int k = Math.max(next, 0); k < n; k++) {
            Map<String, Object> s = new LinkedHashMap<>();
            long eta = Math.max(0, run.at(k).toEpochSecond() - now.toEpochSecond());
            s.put("ArrivalTime", hms(run.at(k))); s.put("ETA", Math.round(eta / 60.0) + " min"); s.put("status", true);
            s.put("StopDistance", String.format(Locale.US, "%.2f", meters(pos, pt(run.dir.get(k))) / 1609.344));
            s.put("StopId", run.dir.get(k).id); s.put("StopName", run.dir.get(k).name); s.put("Tripviewmodel", null);
            nextStops.add(s);
        }
        int dep = Math.max(0, stopIndex(run.dir, r.q("DepartureStopName")));
        int arr = stopIndex(run.dir, r.q("ArrivalStopName")); if (arr < 0) arr = n - 1;
        long etaDep = Math.max(0, run.at(dep).toEpochSecond() - now.toEpochSecond());
        Map<String, Object> bs = new LinkedHashMap<>();
        bs.put("ArrivalTime", hms(run.at(arr))); bs.put("BusStops", List.of()); bs.put("DepartureTime", hms(run.at(dep)));
        bs.put("Distance", String.format(Locale.US, "%.2f", meters(pos, pt(run.dir.get(dep))) / 1609.344));
        bs.put("NextStops", nextStops); bs.put("RouteColor", run.line.color); bs.put("RouteNumber", run.line.shortName);
        bs.put("RouteTextColor", run.line.textColor); bs.put("ShapeId", run.line.id + "-S" + run.dirNo); bs.put("Shapes", List.of());
        bs.put("TripId", run.id()); bs.put("TripTitle", run.dir.get(n - 1).name);
        m.put("alert", null); m.put("ArrivalTime", hms(run.at(arr)));
        m.put("Bearing", Math.toDegrees(Math.atan2(pt(run.dir.get(Math.min(next, n - 1)))[1] - pos[1], pt(run.dir.get(Math.min(next, n - 1)))[0] - pos[0])));
        m.put("BlockID", run.line.id + "-B" + run.dirNo); m.put("BusStops", bs); m.put("currStatus", running ? "IN_TRANSIT_TO" : "SCHEDULED");
        m.put("DepartureTime", hms(run.at(dep))); m.put("ETAminutes", String.valueOf(Math.round(etaDep / 60.0)));
        m.put("lat", pos[0]); m.put("lng", pos[1]); m.put("Linelist", List.of(run.line.shortName)); m.put("Nextstops", nextStops);
        m.put("Realtime", running); m.put("ResetTripFlag", false); m.put("routeColor", run.line.color);
        m.put("RouteID", run.line.id); m.put("RouteShortName", run.line.shortName);
        m.put("StaticArrivalTime", hms(run.at(arr))); m.put("StaticDepartureTime", hms(run.at(dep)));
        m.put("status", true); m.put("StopID", next < n ? run.dir.get(next).id : run.dir.get(n - 1).id); m.put("StopSequence", next + 1);
        m.put("TimeTravelled", null); m.put("tripID", run.id()); m.put("TripStatus", running ? "Running" : next == 0 ? "Scheduled" : "Completed");
        m.put("tripTitle", run.dir.get(n - 1).name); m.put("vehicle", running);
        return Reply.json(m);
    }

    /** Last GPS fix of a vehicle running the trip Tripid, from the schedule; "Offline" when no run is on the road. */
    static Reply lastGps(Request r) {
        Run run = Run.parse(r.q("Tripid"));
        ZonedDateTime now = ZonedDateTime.now(zone);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("DeviceID", Json.str(r.q("DeviceID"), ""));
        if (run == null || run.start.isAfter(now) || run.at(run.dir.size() - 1).isBefore(now)) {
            m.put("Status", "Offline"); m.put("Latitude", "0"); m.put("Longitude", "0"); m.put("Occupancy", 0);
            return Reply.json(m);
        }
        Map<String, Object> live = Json.obj(Json.parse(new String(realTimeVehicle(new Request("GET", r.host, r.path, Map.of("TripID", run.id()), "", r.headers)).body, java.nio.charset.StandardCharsets.UTF_8)));
        m.put("Status", "Online");
        m.put("Latitude", Json.str(live.get("lat"), "0")); m.put("Longitude", Json.str(live.get("lng"), "0"));
        // Riders on board: grows along the run, then empties towards the end.
        int k = (int) Json.num(live.get("StopSequence"), 1), n = run.dir.size();
        m.put("Occupancy", Math.max(0, Math.min(k, n - k)) * 4);
        return Reply.json(m);
    }
}
