// Stand-in for the paratransit (microtransit) booking API the app calls at
// apiserver-test.ecolane.com/api/ (register, login, system/config, me, trips/validate, trips,
// me/view/upcoming, history, me/cancel_trip, trip rating, vehicles/{id}/position,
// trips/{id}/vehiclestatus, me/change_password, me/self_service_user), keeping riders and trips
// in memory; and for the app backend's user and vehicle calls on transit-web.example
// (api/User/CheckUserDetails, api/UserEnty/UpdateUser, api/Vehicle/GET, api/Vehicle/Add,
// api/Vehicle/DeleteVehicle). Mobility aids, purposes, passenger fares and limits come from
// stubs/server/data/paratransit.json; the copay is twice the base fare of the trip's city (data/cities.json).
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

public final class ParatransitApi {
    static final String HOST = "apiserver-test.ecolane.com";
    static final String API = "/api/";
    static final String ZIG = "transit-web.example";
    /** Trip times are answered in UTC, as 2026-01-31T14:05:00.000Z. */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** Paratransit riders by login name; each holds firstName, lastName, email, password, id. */
    public static final Map<String, Map<String, Object>> riders = new ConcurrentHashMap<>();
    /** Signed-in tokens (jwt) to login names. */
    public static final Map<String, String> jwts = new ConcurrentHashMap<>();
    /** Every booked trip, in the answer's shape, plus "rider". */
    public static final List<Map<String, Object>> trips = new CopyOnWriteArrayList<>();
    /** How many times each vehicle's position was asked for: it comes nearer on each. */
    static final Map<Integer, Integer> polls = new ConcurrentHashMap<>();
    /** The app backend's accounts (user name to e-mail) and vehicles by user id. */
    public static final Map<String, String> zigUsers = new ConcurrentHashMap<>();
    public static final Map<String, List<Map<String, Object>>> vehicles = new ConcurrentHashMap<>();

    private static Map<String, Object> data;

    private ParatransitApi() {}

    static void register() {
        try {
            data = Json.obj(Json.parse(Files.readString(
                    Path.of(StubServer.STUB_DIR, "server", "data", "paratransit.json"), StandardCharsets.UTF_8)));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        StubServer.route("POST", HOST, API + "register", ParatransitApi::registerRider);
        StubServer.route("POST", HOST, API + "login/", ParatransitApi::login);
        StubServer.route("POST", HOST, API + "login", ParatransitApi::login);
        StubServer.route("GET", HOST, API + "system/config", r -> signedIn(r, u -> Reply.json(systemConfig())));
        StubServer.route("GET", HOST, API + "me", r -> signedIn(r, ParatransitApi::profile));
        StubServer.route("POST", HOST, API + "trips/validate", r -> signedIn(r, u -> validate(r)));
        StubServer.route("POST", HOST, API + "validate", r -> signedIn(r, u -> validate(r)));
        StubServer.route("POST", HOST, API + "trips/", r -> signedIn(r, u -> createTrip(r, u)));
        StubServer.route("POST", HOST, API + "trips", r -> signedIn(r, u -> createTrip(r, u)));
        StubServer.route("GET", HOST, API + "me/view/upcoming", r -> signedIn(r, ParatransitApi::upcoming));
        StubServer.route("PUT", HOST, API + "me/view/upcoming/*", r -> signedIn(r, u -> rate(r, u)));
        StubServer.route("GET", HOST, API + "history", r -> signedIn(r, u -> history(r, u)));
        StubServer.route("POST", HOST, API + "me/cancel_trip", r -> signedIn(r, u -> cancel(r, u)));
        StubServer.route("POST", HOST, API + "trips/cancel", r -> signedIn(r, u -> cancel(r, u)));
        StubServer.route("*", HOST, API + "trips/*", r -> signedIn(r, u -> tripPath(r, u)));
        StubServer.route("GET", HOST, API + "vehicles/*", r -> signedIn(r, u -> position(r)));
        StubServer.route("POST", HOST, API + "me/change_password", r -> signedIn(r, u -> changePassword(r, u)));
        StubServer.route("DELETE", HOST, API + "me/self_service_user", r -> signedIn(r, ParatransitApi::deleteRider));

        for (String root : new String[] {"/Zigsmartandroid/", "/Zigsmartv3/"}) {
            StubServer.route("GET", ZIG, root + "api/User/CheckUserDetails", ParatransitApi::checkUserDetails);
            StubServer.route("POST", ZIG, root + "api/UserEnty/UpdateUser", ParatransitApi::updateUser);
            StubServer.route("GET", ZIG, root + "api/Vehicle/GET", ParatransitApi::listVehicles);
            StubServer.route("POST", ZIG, root + "api/Vehicle/Add", ParatransitApi::addVehicle);
            StubServer.route("GET", ZIG, root + "api/Vehicle/DeleteVehicle", ParatransitApi::deleteVehicle);
        }
    }

    public static void reset() {
        riders.clear(); jwts.clear(); trips.clear(); polls.clear(); zigUsers.clear(); vehicles.clear();
    }

    interface RiderHandler { Reply handle(String rider) throws Exception; }

    /** Runs h for the rider whose Bearer token the request carries; 401 without a valid one. */
    static Reply signedIn(Request r, RiderHandler h) throws Exception {
        String auth = r.headers.getFirst("Authorization");
        // The scheme is matched case-sensitively, so "bearer abc" gets a 401 here, though HTTP
        // treats authentication scheme names as case-insensitive.
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        String rider = jwts.get(token);
        if (rider == null || !riders.containsKey(rider)) return Reply.json(401, Map.of("message", "Not authorized"));
        return h.handle(rider);
    }

    static Reply registerRider(Request r) {
        Map<String, Object> b = Json.obj(r.json());
        String name = Json.str(b.get("username"), "").trim();
        String password = Json.str(b.get("password"), "");
        String email = Json.str(b.get("email"), "").trim();
        if (name.isEmpty() || password.isEmpty() || !email.contains("@"))
            return Reply.json(422, Map.of("Message", "username, password and a valid email are required"));
        for (Map<String, Object> u : riders.values())
            if (email.equalsIgnoreCase(Json.str(u.get("email"), ""))) return Reply.json(409, Map.of("Message", "Email Exists"));
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", State.nextId());
        u.put("firstName", Json.str(b.get("firstName"), ""));
        u.put("lastName", Json.str(b.get("lastName"), ""));
        u.put("email", email);
        u.put("password", password);
        u.put("mobilityDevice", Json.list(data.get("mobilityDevices")).get(0));
        if (riders.putIfAbsent(name, u) != null) return Reply.json(409, Map.of("Message", "User Exists"));
        return Reply.json(Map.of("Message", "Registered"));
    }

    /** Basic credentials (or a token still valid) give a fresh token. */
    static Reply login(Request r) {
        String auth = r.headers.getFirst("Authorization");
        String rider = null;
        if (auth != null && auth.startsWith("Basic ")) {
            String pair;
            try {
                pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return Reply.json(400, Map.of("message", "Malformed credentials"));
            }
            int colon = pair.indexOf(':');
            String name = colon < 0 ? pair : pair.substring(0, colon);
            String password = colon < 0 ? "" : pair.substring(colon + 1);
            Map<String, Object> u = riders.get(name);
            if (u != null && password.equals(u.get("password"))) rider = name;
        } else if (auth != null && auth.startsWith("Bearer ")) {
            rider = jwts.get(auth.substring(7).trim());
        }
        if (rider == null) return Reply.json(401, Map.of("message", "Invalid login name or password"));
        // The token is a random UUID, not a signed JSON Web Token, so it carries no claims or
        // expiry. It stays valid until the rider is deleted or reset() runs.
        String token = UUID.randomUUID().toString();
        jwts.put(token, rider);
        return Reply.json(Map.of("jwt", token));
    }

    static Map<String, Object> systemConfig() {
        Map<String, Object> m = new LinkedHashMap<>(Json.obj(data.get("config")));
        m.put("mobilityDevices", data.get("mobilityDevices"));
        return m;
    }

    static Reply profile(String rider) {
        Map<String, Object> u = riders.get(rider);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.get("id"));
        m.put("name", (u.get("firstName") + " " + u.get("lastName")).trim());
        m.put("email", u.get("email"));
        m.put("phoneNumber", "");
        m.put("currency", "USD");
        m.put("currentBalance", 0);
        m.put("addressesAllowed", true);
        m.put("bookingsAllowed", true);
        m.put("cancelsAllowed", true);
        m.put("eTicketsAllowed", false);
        m.put("masabi_account", false);
        m.put("mobilityDevice", u.get("mobilityDevice"));
        m.put("purposes", data.get("purposes"));
        List<Object> combos = new ArrayList<>();
        for (Object p : Json.list(data.get("purposes"))) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("purpose", p);
            c.put("majorFundingSource", Map.of("id", "1", "value", "ADA"));
            c.put("sponsor", Map.of("id", "22", "value", "ETicketFS-Sponsor4"));
            combos.add(c);
        }
        Map<String, Object> funding = new LinkedHashMap<>();
        funding.put("id", 1);
        funding.put("fundingSourceName", "ADA");
        funding.put("fundingCombinations", combos);
        funding.put("validFrom", "2020-01-01");
        funding.put("validUntil", "2099-12-31");
        m.put("funding", List.of(funding));
        m.put("favoriteLocations", List.of());
        m.put("pois", List.of());
        m.put("paymentMethods", List.of());
        m.put("paymentTransactions", List.of());
        m.put("homeLocation", null);
        return Reply.json(m);
    }

    /** The city of an address, by postal code or city name. */
    static Cities.Place placeOf(Map<String, Object> address) {
        Cities.Place p = StubServer.cities().byPostalCode(Json.str(address.get("postalCode"), "").trim());
        return p != null ? p : StubServer.cities().named(Json.str(address.get("city"), "").trim());
    }

    /**
     * The fare of a request, or an error message when it breaks a rule of the service: the copay is
     * twice the base fare of the served city both ends lie in (dollars), extra passengers are priced in cents.
     */
    static Map<String, Object> price(Map<String, Object> b) {
        Map<String, Object> cfg = Json.obj(data.get("config"));
        Map<String, Object> fares = Json.obj(data.get("fares"));
        Cities.Place city = placeOf(Json.obj(b.get("pickupAddress")));
        int companions = (int) Json.num(b.get("companions"), 0);
        int children = (int) Json.num(b.get("children"), 0);
        int others = (int) Json.num(b.get("otherPassengers"), 0);
        Map<String, Object> m = new LinkedHashMap<>();
        String error = null;
        if (companions < 0 || children < 0 || others < 0) error = "Passenger counts cannot be negative";
        else if (companions > Json.num(cfg.get("maxCompanions"), 0)) error = "Too many companions";
        else if (children > Json.num(cfg.get("maxChildren"), 0)) error = "Too many children";
        else if (others > Json.num(cfg.get("maxOtherPassengers"), 0)) error = "Too many other passengers";
        else if (Json.obj(b.get("pickupAddress")).isEmpty() || Json.obj(b.get("dropoffAddress")).isEmpty())
            error = "Pickup and drop-off addresses are required";
        else if (city == null || !city.served || city != placeOf(Json.obj(b.get("dropoffAddress"))))
            error = "The pickup and drop-off must both be in the service area.";
        else {
            Instant pickup = parse(Json.str(b.get("pickupTime"), ""));
            if (pickup == null) error = "A pickup time is required";
            else if (pickup.isBefore(Instant.now()
                    .plusSeconds(60 * (long) Json.num(cfg.get("orderTimeBufferMinutes"), 0))))
                error = "The pickup time is too soon";
            else if (pickup.isAfter(Instant.now().plusSeconds(86400 * (long) Json.num(cfg.get("orderLimitDays"), 0))))
                error = "The pickup time is too far ahead";
        }
        double extra = (companions + children + others) * Json.num(fares.get("additionalPassengerCents"), 0);
        double copay = city != null && city.served ? 2 * Json.num(city.fields.get("Baseticketfare"), 1.0) : 0;
        m.put("valid", error == null);
        m.put("errorCode", error == null ? "" : "invalid");
        m.put("errorMessage", error == null ? "" : error);
        m.put("copayAmount", copay);
        m.put("additionalPassengerAmount", extra);
        m.put("currency", "USD");
        return m;
    }

    static Reply validate(Request r) {
        return Reply.json(price(Json.obj(r.json())));
    }

    static Reply createTrip(Request r, String rider) {
        Map<String, Object> b = Json.obj(r.json());
        Map<String, Object> p = price(b);
        if (!Boolean.TRUE.equals(p.get("valid"))) return Reply.json(422, p);
        Instant pickup = parse(Json.str(b.get("pickupTime"), ""));
        Map<String, Object> t = new LinkedHashMap<>();
        int id = State.nextId();
        t.put("rider", rider);
        t.put("tripId", String.valueOf(id));
        t.put("status", "SCHEDULED");
        t.put("cancellable", true);
        t.put("companions", (int) Json.num(b.get("companions"), 0));
        t.put("children", (int) Json.num(b.get("children"), 0));
        t.put("otherPassengers", (int) Json.num(b.get("otherPassengers"), 0));
        t.put("personalAssistant", Boolean.TRUE.equals(b.get("personalAssistant")));
        t.put("pickupTime", TIME.format(pickup));
        t.put("earliestPickupTime", TIME.format(pickup.minusSeconds(900)));
        t.put("latestPickupTime", TIME.format(pickup.plusSeconds(900)));
        t.put("earliestDropoffTime", TIME.format(pickup.plusSeconds(900)));
        t.put("latestDropoffTime", TIME.format(pickup.plusSeconds(3600)));
        t.put("dropoffTime", "");
        t.put("pickupNote", Json.str(b.get("pickupNote"), ""));
        t.put("dropoffNote", Json.str(b.get("dropoffNote"), ""));
        t.put("pickupLocation", location(Json.obj(b.get("pickupAddress")), "pickupDisplayAddress"));
        t.put("dropoffLocation", location(Json.obj(b.get("dropoffAddress")), "dropoffDisplayAddress"));
        Map<String, Object> device = Json.obj(b.get("mobilityDevice"));
        if (device.isEmpty()) device = Json.obj(riders.get(rider).get("mobilityDevice"));
        t.put("mobilityDevice", device);
        Map<String, Object> funding = Json.obj(b.get("funding"));
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("purpose", purpose(Json.str(Json.obj(funding.get("purpose")).get("id"), "")));
        f.put("majorFundingSource", Map.of("id", "1", "value", "ADA"));
        f.put("sponsorFundingSource", Map.of("id", "22", "value", "ETicketFS-Sponsor4"));
        t.put("funding", f);
        Map<String, Object> cost = new LinkedHashMap<>();
        double copay = Json.num(p.get("copayAmount"), 0), extra = Json.num(p.get("additionalPassengerAmount"), 0);
        int copayCents = (int) Math.round(copay * 100);
        cost.put("copayAmount", copayCents);
        cost.put("additionalPassengerAmount", (int) extra);
        cost.put("majorFundingSourceAmount", 0);
        cost.put("sponsorFundingSourceAmount", 0);
        cost.put("totalAmount", copayCents + (int) extra);
        cost.put("currency", "USD");
        t.put("costAmount", cost);
        int vehicle = 500 + id % 100;
        t.put("vehicleId", vehicle);
        t.put("vehiclePublicId", "V" + vehicle);
        t.put("vehicleStatus", "");
        t.put("driverName", "");
        t.put("transportationProvider", "Paratransit Service");
        t.put("willcallStatus", "");
        t.put("extendedWindow", false);
        t.put("pickupRequested", true);
        t.put("paymentMethods", List.of());
        t.put("rating", null);
        trips.add(t);
        return Reply.json(view(t));
    }

    static Map<String, Object> purpose(String id) {
        for (Object p : Json.list(data.get("purposes")))
            if (id.equals(Json.str(Json.obj(p).get("id"), ""))) return Json.obj(p);
        return Json.obj(Json.list(data.get("purposes")).get(0));
    }

    static Map<String, Object> location(Map<String, Object> a, String displayKey) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[] {"name", "number", "street", "city", "county", "state", "postalCode", "country"})
            m.put(k, Json.str(a.get(k), ""));
        m.put("latitude", Json.num(a.get("latitude"), 0));
        m.put("longitude", Json.num(a.get("longitude"), 0));
        m.put("code", "");
        m.put("label", "");
        m.put("note", "");
        m.put("locationId", State.nextId());
        m.put(displayKey, String.join(" ", Json.str(a.get("number"), ""), Json.str(a.get("street"), ""),
                Json.str(a.get("city"), "")).trim());
        return m;
    }

    /** A trip as answered: its stored fields less the rider, with the status it has now. */
    static Map<String, Object> view(Map<String, Object> t) {
        Map<String, Object> m = new LinkedHashMap<>(t);
        m.remove("rider");
        m.remove("vehicleId");
        if ("SCHEDULED".equals(t.get("status"))) {
            Instant pickup = parse(Json.str(t.get("pickupTime"), ""));
            if (pickup != null && pickup.isBefore(Instant.now())) m.put("status", "COMPLETE");
        }
        return m;
    }

    static List<Map<String, Object>> tripsOf(String rider) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> t : trips) if (rider.equals(t.get("rider"))) l.add(view(t));
        l.sort(Comparator.comparing(t -> Json.str(t.get("pickupTime"), "")));
        return l;
    }

    static Reply upcoming(String rider) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> t : tripsOf(rider)) if ("SCHEDULED".equals(t.get("status"))) l.add(t);
        return Reply.json(l);
    }

    /**
     * Trips that ended before onlyBefore, and cancelled ones; fromArchive=true gives those older
     * than the service's history window, false the newer ones.
     */
    static Reply history(Request r, String rider) {
        Instant before = parse(r.q("onlyBefore"));
        if (before == null) before = Instant.now();
        boolean archive = "true".equalsIgnoreCase(r.q("fromArchive"));
        int limit = (int) Json.num(r.q("limit"), 300), offset = (int) Json.num(r.q("offset"), 0);
        Instant window = before.minusSeconds(86400 * (long) Json.num(Json.obj(data.get("config")).get("operationalHistoryDays"), 30));
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> t : tripsOf(rider)) {
            Instant pickup = parse(Json.str(t.get("pickupTime"), ""));
            boolean ended = "CANCEL".equals(t.get("status")) || (pickup != null && pickup.isBefore(before));
            if (!ended || "SCHEDULED".equals(t.get("status"))) continue;
            boolean old = pickup != null && pickup.isBefore(window);
            if (old == archive) l.add(t);
        }
        return Reply.json(l.subList(Math.min(offset, l.size()), Math.min(l.size(), offset + limit)));
    }

    static Reply cancel(Request r, String rider) {
        List<String> done = new ArrayList<>(), failed = new ArrayList<>();
        for (Object o : Json.list(Json.obj(r.json()).get("tripIds"))) {
            String id = Json.str(o, "");
            Map<String, Object> t = find(rider, id);
            if (t != null && "SCHEDULED".equals(view(t).get("status"))) {
                t.put("status", "CANCEL");
                t.put("cancellable", false);
                done.add(id);
            } else failed.add(id);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cancelledTrips", done);
        m.put("failedTrips", failed);
        return Reply.json(m);
    }

    static Map<String, Object> find(String rider, String tripId) {
        for (Map<String, Object> t : trips)
            if (rider.equals(t.get("rider")) && tripId.equals(t.get("tripId"))) return t;
        return null;
    }

    /** trips/{id}/rate (PUT) and trips/{id}/vehiclestatus (GET). */
    static Reply tripPath(Request r, String rider) {
        String[] parts = r.path.substring((API + "trips/").length()).split("/");
        Map<String, Object> t = find(rider, parts[0]);
        if (t == null) return Reply.json(404, Map.of("message", "No such trip"));
        String what = parts.length > 1 ? parts[1].toLowerCase() : "";
        if (what.equals("rate") && r.method.equals("PUT")) return rateTrip(r, t);
        if (what.equals("vehiclestatus") && r.method.equals("GET")) return vehicleStatus(t);
        return Reply.json(404, Map.of("message", "Unknown trip request"));
    }

    static Reply rate(Request r, String rider) {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        Map<String, Object> t = find(rider, id);
        if (t == null) return Reply.json(404, Map.of("message", "No such trip"));
        return rateTrip(r, t);
    }

    static Reply rateTrip(Request r, Map<String, Object> t) {
        Map<String, Object> cfg = Json.obj(data.get("config"));
        Map<String, Object> b = Json.obj(r.json());
        double stars = Json.num(b.get("rating"), -1);
        if (stars < Json.num(cfg.get("tripRatingMinValue"), 1) || stars > Json.num(cfg.get("tripRatingMaxValue"), 5))
            return Reply.json(422, Map.of("message", "Rating out of range"));
        Map<String, Object> rating = new LinkedHashMap<>();
        rating.put("rating", (int) stars);
        rating.put("comment", Json.str(b.get("comment"), ""));
        t.put("rating", rating);
        return Reply.json(Map.of("message", "Rating saved"));
    }

    /** Where the vehicle is: it leaves the depot and comes a tenth of the way nearer each poll. */
    static double[] vehiclePoint(Map<String, Object> t, int step) {
        Map<String, Object> depot = Json.obj(data.get("depot"));
        Map<String, Object> pick = Json.obj(t.get("pickupLocation"));
        double f = Math.min(1.0, step / 10.0);
        double lat0 = Json.num(depot.get("latitude"), 0), lng0 = Json.num(depot.get("longitude"), 0);
        return new double[] {lat0 + (Json.num(pick.get("latitude"), lat0) - lat0) * f,
                lng0 + (Json.num(pick.get("longitude"), lng0) - lng0) * f};
    }

    static Reply vehicleStatus(Map<String, Object> t) {
        int vehicle = (int) Json.num(t.get("vehicleId"), 0);
        int step = polls.getOrDefault(vehicle, 0);
        double[] at = vehiclePoint(t, step);
        Map<String, Object> drop = Json.obj(t.get("dropoffLocation"));
        Map<String, Object> m = new LinkedHashMap<>();
        String status = Json.str(view(t).get("status"), "");
        Instant pickup = parse(Json.str(t.get("pickupTime"), ""));
        long minutes = pickup == null ? 0 : java.time.Duration.between(Instant.now(), pickup).toMinutes();
        m.put("status", !status.equals("SCHEDULED") ? status : step >= 10 ? "ARRIVED"
                : minutes <= Json.num(Json.obj(data.get("config")).get("vehicleStatusCutoffMinutes"), 30) ? "ARRIVING" : "ALLOCATED");
        m.put("areEstimatesCurrent", true);
        m.put("estimatedPickup", Json.str(t.get("pickupTime"), ""));
        m.put("estimatedDropoff", Json.str(t.get("earliestDropoffTime"), ""));
        m.put("latitude", at[0]);
        m.put("longitude", at[1]);
        m.put("locationTimestamp", Instant.now().toString());
        m.put("stopsBeforePickup", Math.max(0, 3 - step / 3));
        m.put("stopsBeforeDropoff", Math.max(0, 3 - step / 3) + 1);
        m.put("dropoffCoordinates", Map.of("latitude", Json.num(drop.get("latitude"), 0),
                "longitude", Json.num(drop.get("longitude"), 0)));
        m.put("vehicleId", vehicle);
        m.put("vehiclePublicId", t.get("vehiclePublicId"));
        return Reply.json(m);
    }

    /** vehicles/{id}/position: each poll moves the vehicle nearer the pickup of the trip it serves. */
    static Reply position(Request r) {
        String[] parts = r.path.substring((API + "vehicles/").length()).split("/");
        int vehicle = (int) Json.num(parts[0], -1);
        for (Map<String, Object> t : trips) {
            if ((int) Json.num(t.get("vehicleId"), 0) != vehicle) continue;
            int step = polls.merge(vehicle, 1, Integer::sum);
            double[] at = vehiclePoint(t, step);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("latitude", at[0]);
            m.put("longitude", at[1]);
            m.put("locationTimestamp", Instant.now().toString());
            m.put("vehicleId", vehicle);
            return Reply.json(m);
        }
        return Reply.json(404, Map.of("message", "No such vehicle"));
    }

    static Reply changePassword(Request r, String rider) {
        Map<String, Object> b = Json.obj(r.json());
        Map<String, Object> u = riders.get(rider);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("passwordChangeRequired", false);
        if (!Json.str(b.get("oldPassword"), "").equals(u.get("password"))) {
            m.put("message", "The current password is incorrect");
            return Reply.json(m);
        }
        String next = Json.str(b.get("newPassword"), "");
        if (next.isEmpty()) return Reply.json(422, Map.of("message", "A new password is required", "passwordChangeRequired", true));
        u.put("password", next);
        m.put("message", "Password changed");
        return Reply.json(m);
    }

    static Reply deleteRider(String rider) {
        riders.remove(rider);
        jwts.values().removeIf(rider::equals);
        trips.removeIf(t -> rider.equals(t.get("rider")));
        return Reply.json(Map.of("success", true, "message", "Account deleted"));
    }

    // ---- the app backend's account and vehicle calls ----

    /** Whether a user name or e-mail is taken on the app backend (or by a paratransit rider). */
    static Reply checkUserDetails(Request r) {
        String name = Json.str(r.q("Username"), "").trim();
        String email = Json.str(r.q("email"), "").trim();
        boolean nameTaken = !name.isEmpty() && (zigUsers.containsKey(name) || riders.containsKey(name));
        boolean emailTaken = false;
        if (!email.isEmpty()) {
            for (String e : zigUsers.values()) emailTaken |= e.equalsIgnoreCase(email);
            for (Map<String, Object> u : riders.values()) emailTaken |= email.equalsIgnoreCase(Json.str(u.get("email"), ""));
        }
        String msg = nameTaken ? "User Exists" : emailTaken ? "Email Exists" : "Available";
        return Reply.json(Map.of("Message", msg, "message", msg));
    }

    /** Body {UserId, Username, Password, EmailId}: the account takes the new name and e-mail. */
    static Reply updateUser(Request r) {
        Map<String, Object> b = Json.obj(r.json());
        String name = Json.str(b.get("Username"), "").trim();
        if (name.isEmpty()) return Reply.json(400, Map.of("Message", "Username required", "Status", false));
        zigUsers.put(name, Json.str(b.get("EmailId"), ""));
        return Reply.json(Map.of("Message", "Updated successfully", "Status", true));
    }

    static Reply listVehicles(Request r) {
        return Reply.json(vehicles.getOrDefault(Json.str(r.q("UserId"), ""), List.of()));
    }

    /** Body {UserId, RegistrationNumber, Vehicleclass, Licenseexpiry}. */
    static Reply addVehicle(Request r) {
        Map<String, Object> b = Json.obj(r.json());
        String user = Json.str(b.get("UserId"), Json.str(b.get("userId"), "")).replaceAll("\\.0$", "");
        String reg = Json.str(b.get("RegistrationNumber"), Json.str(b.get("registrationNumber"), "")).trim();
        if (user.isEmpty() || reg.isEmpty()) return Reply.json(400, Map.of("Message", "UserId and RegistrationNumber required"));
        List<Map<String, Object>> l = vehicles.computeIfAbsent(user, k -> new CopyOnWriteArrayList<>());
        for (Map<String, Object> v : l)
            if (reg.equalsIgnoreCase(Json.str(v.get("RegistrationNumber"), ""))) return Reply.json(409, Map.of("Message", "Vehicle Exists"));
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("ID", State.nextId());
        v.put("RegistrationNumber", reg);
        v.put("Vehicleclass", Json.str(b.get("Vehicleclass"), Json.str(b.get("vehicleclass"), "")));
        v.put("Licenseexpiry", Json.str(b.get("Licenseexpiry"), Json.str(b.get("licenseexpiry"), "")));
        l.add(v);
        return Reply.json(Map.of("Message", "Vehicle added", "Status", true));
    }

    static Reply deleteVehicle(Request r) {
        String reg = Json.str(r.q("Registrationno"), "").trim();
        boolean removed = false;
        for (List<Map<String, Object>> l : vehicles.values())
            removed |= l.removeIf(v -> reg.equalsIgnoreCase(Json.str(v.get("RegistrationNumber"), "")));
        return Reply.json(removed ? 200 : 404, Map.of("Message", removed ? "Deleted" : "No such vehicle", "Status", removed));
    }

    /** A time with an offset or Z as given; one without as a local time of this machine. */
    static Instant parse(String s) {
        if (s == null || s.isBlank()) return null;
        String v = s.trim().replace(' ', '+');
        try {
            return OffsetDateTime.parse(v).toInstant();
        } catch (DateTimeParseException e) {
            try {
                return LocalDateTime.parse(v.length() > 23 ? v.substring(0, 23) : v).atZone(ZoneId.systemDefault()).toInstant();
            } catch (DateTimeParseException e2) {
                return null;
            }
        }
    }
}
