// Stand-in for the AI assistant's backends: OpenAI (api.openai.com: chat completions, audio
// transcriptions, speech), the app backend's PlacesSearchAI, Getfares, Tickets/Add and SaveTrips
// (cloud.transit-web.example; Tickets/Add, Beverage and Payment/Addreference are answered by
// TicketsApi), the venue (client) list (Client/Getclientlist), Ticketmaster's event discovery (app.ticketmaster.com) and the Stripe payment
// backend (payments.example), which never takes a payment: it answers every charge as declined.
// Answers are computed from the request and data/ai.json (which also holds the assistant's
// settings served as ZigAI/Config); saved trips are RoutesApi's, one store per rider.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

public final class AiApi {
    static final String OPENAI = "api.openai.com";
    static final String CLOUD = "cloud.transit-web.example";

    /** Charges sent to the Stripe stand-in (all declined): the request bodies. */
    public static final List<String> payments = new CopyOnWriteArrayList<>();

    private static Map<String, Object> data;
    private static Cities cities;

    private AiApi() {}

    static void register(Cities c) {
        cities = c;
        try {
            data = Json.obj(Json.parse(Files.readString(Path.of(StubServer.STUB_DIR, "server", "data", "ai.json"))));
        } catch (Exception e) {
            throw new IllegalStateException("stubs/server/data/ai.json: " + e, e);
        }
        StubServer.route("POST", OPENAI, "/v1/chat/completions", AiApi::chat);
        StubServer.route("POST", OPENAI, "/v1/audio/transcriptions", AiApi::transcribe);
        StubServer.route("POST", OPENAI, "/v1/audio/speech", AiApi::speech);
        StubServer.route("POST", CLOUD, "/Zigsmart/api/PlacesSearchAI", AiApi::placesSearch);
        StubServer.route("GET", CLOUD, "/Zigsmartv3/Getfares", AiApi::fares);
        StubServer.route("GET", CLOUD, "/Zigsmartandroid/api/ZigAI/Config", r -> Reply.json(data.get("assistant")));
        // The assistant adds tickets on the cloud host; the tickets backend (TicketsApi) keeps them.
        StubServer.route("POST", CLOUD, "/Zigsmartandroid/api/Tickets/Add", TicketsApi::addTickets);
        StubServer.route("*", CLOUD, "/api/SaveTrips", AiApi::saveTrips);
        StubServer.route("GET", "app.ticketmaster.com", "/discovery/v2/events.json", AiApi::events);
        StubServer.route("GET", "transit-web.example", "/Zigsmartandroid/api/Client/Getclientlist", AiApi::clients);
        StubServer.route("GET", "payments.example", "/Payment/api/Config", AiApi::stripeConfig);
        StubServer.route("GET", "payments.example", "/PaymentAPI/api/Config", AiApi::stripeConfig);
        StubServer.route("POST", "payments.example", "/Payment/api/PaymentV3", AiApi::stripeCharge);
        StubServer.route("POST", "payments.example", "/PaymentAPI/api/PaymentV4", AiApi::stripeCharge);
    }

    // ---- OpenAI ----

    private static Reply unauthorized() {
        return Reply.json(401, Map.of("error", Map.of("message", "Incorrect API key provided", "type", "invalid_request_error")));
    }

    private static boolean authorized(Request r) {
        String auth = r.headers.getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") && auth.length() > 7 && !auth.endsWith("null");
    }

    /**
     * The app sends one message whose text ends with "Input is: <what the user said>". The answer's
     * content is the JSON the app asks for: from, to, mode, time (and the other fields empty or default).
     */
    static Reply chat(Request r) {
        if (!authorized(r)) return unauthorized();
        List<Object> messages = Json.list(Json.obj(r.json()).get("messages"));
        String text = messages.isEmpty() ? "" : Json.str(Json.obj(messages.get(messages.size() - 1)).get("content"), "");
        int at = text.lastIndexOf("Input is:");
        String input = (at >= 0 ? text.substring(at + 9) : text).trim();
        Map<String, Object> route = parseTrip(input, text);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("role", "assistant");
        message.put("content", Json.write(route));
        Map<String, Object> choice = new LinkedHashMap<>();
        choice.put("index", 0);
        choice.put("message", message);
        choice.put("finish_reason", "stop");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", "chatcmpl-" + State.nextId());
        m.put("choices", List.of(choice));
        m.put("usage", Map.of("prompt_tokens", text.length() / 4, "completion_tokens", 20, "total_tokens", text.length() / 4 + 20));
        return Reply.json(m);
    }

    private static final Pattern FROM_TO = Pattern.compile("(?:from\\s+)(.+?)\\s+to\\s+(.+)");
    private static final Pattern TO = Pattern.compile("(?:^|\\b)(?:to|near|nearest|find)\\s+(?:the\\s+)?(.+)");

    /** "at 5 pm", "at 5:30 p.m.", "at 17:30" (an hour alone is no time). */
    private static final Pattern AT = Pattern.compile("\\s*\\bat\\s+(\\d{1,2})(?::(\\d{2}))?\\s*(?:([ap])\\.?m|(?<=:\\d{2}))\\b\\.?");
    private static final Pattern PROMPT_TIME = Pattern.compile("(\\d{2}/\\d{2}/\\d{4}) \\d{2}:\\d{2}:\\d{2}");

    /**
     * "from A to B by bus", "take me to B at 5 pm", "walk to B": from, to, mode and time. The time is
     * the default the prompt gives ("MM/dd/yyyy HH:mm:ss", New York time) or, when the input names
     * one, that time on the default's day, in the same form.
     */
    static Map<String, Object> parseTrip(String input, String prompt) {
        String s = input.toLowerCase(Locale.ROOT).replaceAll("[?.!]+$", "").trim();
        Matcher d = PROMPT_TIME.matcher(prompt);
        String time = d.find() ? d.group() : "";
        Matcher at = AT.matcher(s);
        if (at.find()) {
            String day = !time.isEmpty() ? d.group(1) : java.time.LocalDate.now(java.time.ZoneId.of("America/New_York"))
                    .format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"));
            int h = Integer.parseInt(at.group(1)) % (at.group(3) == null ? 24 : 12) + ("p".equals(at.group(3)) ? 12 : 0);
            time = String.format(Locale.ROOT, "%s %02d:%s:00", day, h, at.group(2) == null ? "00" : at.group(2));
            s = (s.substring(0, at.start()) + s.substring(at.end())).trim();
        }
        String mode = s.matches(".*\\b(walk|walking|on foot)\\b.*") ? "walking"
                : s.matches(".*\\b(bike|bicycle|cycling)\\b.*") ? "bicycling"
                : s.matches(".*\\b(drive|driving|car)\\b.*") ? "driving"
                : s.matches(".*\\b(bus|transit|train)\\b.*") ? "transit" : "";
        String cleaned = s.replaceAll("\\b(by|on|with)\\s+(bus|transit|train|foot|bike|bicycle|car)\\b", "")
                .replaceAll("\\bplease\\b", "").trim();
        String from = "", to = "";
        Matcher m = FROM_TO.matcher(cleaned);
        if (m.find()) {
            from = m.group(1).trim();
            to = m.group(2).trim();
        } else {
            Matcher t = TO.matcher(cleaned);
            if (t.find()) to = t.group(1).trim();
        }
        if (from.matches("(my )?(current )?location|here|your location")) from = "";
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("from", titleCase(from));
        route.put("to", titleCase(to));
        route.put("mode", mode);
        route.put("time", time);
        route.put("emotion", "Neutral");
        route.put("miles", "1");
        route.put("rating", "");
        return route;
    }

    private static String titleCase(String s) {
        StringBuilder b = new StringBuilder();
        for (String w : s.split("\\s+")) {
            if (w.isEmpty()) continue;
            if (b.length() > 0) b.append(' ');
            b.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        }
        return b.toString();
    }

    /**
     * The upload is a 16-bit PCM WAV. This stand-in "hears" text carried in the samples: each
     * spoken character is one sample whose high byte is 0x10 and low byte the character; other
     * samples (silence, noise) carry nothing. No such samples: empty text, as for silence.
     */
    static Reply transcribe(Request r) {
        if (!authorized(r)) return unauthorized();
        byte[] body = r.body.getBytes(StandardCharsets.UTF_8);
        int wave = indexOf(body, "WAVE".getBytes(StandardCharsets.US_ASCII), 0);
        int data = wave < 0 ? -1 : indexOf(body, "data".getBytes(StandardCharsets.US_ASCII), wave);
        StringBuilder text = new StringBuilder();
        if (data >= 0) {
            for (int i = data + 8; i + 1 < body.length; i += 2) {
                if (body[i + 1] == 0x10 && body[i] >= 0x20) text.append((char) body[i]);
            }
        }
        return Reply.json(Map.of("text", text.toString().trim()));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i + b.length <= a.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Body {model, input, voice}: a silent mono WAV lasting 60 ms per character of input. */
    static Reply speech(Request r) {
        if (!authorized(r)) return unauthorized();
        String input = Json.str(Json.obj(r.json()).get("input"), "");
        if (input.isEmpty()) return Reply.json(400, Map.of("error", Map.of("message", "input is required")));
        int rate = 8000, samples = rate * 60 / 1000 * input.length();
        byte[] wav = new byte[44 + samples * 2];
        java.nio.ByteBuffer h = java.nio.ByteBuffer.wrap(wav).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        return new Reply(200, "audio/wav", wav);
    }

    // ---- backend ----

    private static List<Map<String, Object>> places() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : Json.list(data.get("places"))) out.add(Json.obj(o));
        return out;
    }

    /** A named place of ai.json or a service city whose name occurs in the text, as {name, lat, lng, zip}. */
    private static Map<String, Object> resolve(String text) {
        String t = text.toLowerCase(Locale.ROOT).trim();
        if (t.isEmpty()) return null;
        for (Map<String, Object> p : places()) {
            String name = Json.str(p.get("name"), "").toLowerCase(Locale.ROOT);
            if (name.contains(t) || t.contains(name)) return p;
        }
        Cities.Place c = cities.named(t);
        if (c == null) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", c.name);
        m.put("lat", c.lat);
        m.put("lng", c.lng);
        m.put("zip", c.postalCodes.isEmpty() ? "" : c.postalCodes.get(0));
        m.put("address", c.name);
        return m;
    }

    private static String latLng(Map<String, Object> p) {
        return Json.num(p.get("lat"), 0) + "," + Json.num(p.get("lng"), 0);
    }

    /**
     * Body {from, to, user_current_location "lat,lng"}: both ends resolved (an empty from is the
     * user's position, named "Current Location"); placesList holds the one place "to" names, or, when "to" names a kind of
     * place, the matching places nearest the user, up to five.
     */
    static Reply placesSearch(Request r) {
        Map<String, Object> b = Json.obj(r.json());
        String fromText = Json.str(b.get("from"), ""), toText = Json.str(b.get("to"), "");
        String here = Json.str(b.get("user_current_location"), "0.0,0.0");
        if (fromText.isEmpty() && toText.isEmpty()) return Reply.json(400, Map.of("Message", "from or to required"));
        String[] hp = here.split(",");
        double hLat = Double.parseDouble(hp[0].trim()), hLng = Double.parseDouble(hp[1].trim());
        Map<String, Object> from = resolve(fromText), to = resolve(toText);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("from", from != null ? Json.str(from.get("name"), fromText) : fromText.isEmpty() ? "Current Location" : fromText);
        m.put("to", to == null ? toText : Json.str(to.get("name"), toText));
        m.put("from_lat_lng", from == null ? here : latLng(from));
        m.put("from_zip_code", from == null ? "" : Json.str(from.get("zip"), ""));
        List<Map<String, Object>> list = new ArrayList<>();
        if (to != null) list.add(listed(to));
        else if (!toText.isEmpty()) {
            String want = toText.toLowerCase(Locale.ROOT);
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> p : places()) {
                for (String k : Json.str(p.get("kind"), "").split(" ")) {
                    if (!k.isEmpty() && want.contains(k)) { hits.add(p); break; }
                }
            }
            hits.sort((x, y) -> Double.compare(
                    Cities.distanceKm(hLat, hLng, Json.num(x.get("lat"), 0), Json.num(x.get("lng"), 0)),
                    Cities.distanceKm(hLat, hLng, Json.num(y.get("lat"), 0), Json.num(y.get("lng"), 0))));
            for (Map<String, Object> p : hits.subList(0, Math.min(5, hits.size()))) list.add(listed(p));
        }
        // A kind of place leads to the nearest of its places.
        m.put("to_lat_lng", to != null ? latLng(to) : list.isEmpty() ? "0.0,0.0" : Json.str(list.get(0).get("lat_lon"), "0.0,0.0"));
        m.put("placesList", list);
        return Reply.json(m);
    }

    private static Map<String, Object> listed(Map<String, Object> p) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("name", p.get("name"));
        e.put("lat_lon", latLng(p));
        e.put("rating", p.get("rating"));
        e.put("address", p.get("address"));
        return e;
    }

    /** Getfares?agencyId=&token=: the agency's fares (FareResponseNew); no token, 401. */
    static Reply fares(Request r) {
        String token = r.q("token");
        if (token == null || token.isEmpty() || token.equals("null")) return Reply.json(401, Map.of("Message", "Token required"));
        int agency = (int) Json.num(r.q("agencyId"), -1);
        List<Object> list = new ArrayList<>();
        for (Object o : Json.list(data.get("fares"))) {
            Map<String, Object> f = Json.obj(o);
            if ((int) Json.num(f.get("agencyId"), -2) != agency) continue;
            Map<String, Object> fare = new LinkedHashMap<>(f);
            fare.put("categoryId", 1);
            fare.put("routeName", f.get("farename"));
            fare.put("isActive", true);
            fare.put("zoneId", 0);
            fare.put("productName", f.get("farename"));
            fare.put("productCost", f.get("fareAmount"));
            fare.put("productDescription", f.get("farename") + " (" + f.get("category") + ")");
            fare.put("productMiscDescription", "");
            fare.put("productImageURL", "");
            fare.put("categoryImage", "");
            fare.put("bannerImage", null);
            list.add(fare);
        }
        return Reply.json(Map.of("list", list));
    }



    /** GET ?UserId= lists, POST (form fields) adds, DELETE ?TripId= removes, in RoutesApi's one store per rider; answers MyTrip. */
    static Reply saveTrips(Request r) {
        if (r.method.equals("POST")) {
            Map<String, String> f = new LinkedHashMap<>();
            if (r.body.trim().startsWith("{")) Json.obj(r.json()).forEach((k, v) -> f.put(k, Json.str(v, "")));
            else f.putAll(StubServer.parseQuery(r.body));
            Map<String, Object> trip = new LinkedHashMap<>();
            trip.put("SavedTripID", State.nextId());
            // The form the app posts names its user by Token; the JSON one by UserId.
            trip.put("UserId", f.containsKey("Token") ? TicketsApi.userOf(f.get("Token"))
                    : (int) Json.num(f.getOrDefault("UserId", f.getOrDefault("Userid", "0")), 0));
            trip.put("SourceAddress", f.getOrDefault("SourceAddress", ""));
            trip.put("SourceLat", Json.num(f.get("SourceLat"), 0));
            trip.put("SourceLong", Json.num(f.get("SourceLong"), 0));
            trip.put("DestinationAddress", f.getOrDefault("DestinationAddress", ""));
            trip.put("DestinationLat", Json.num(f.get("DestinationLat"), 0));
            trip.put("DestinationLong", Json.num(f.get("DestinationLong"), 0));
            trip.put("DateTime", java.time.LocalDateTime.now().toString());
            RoutesApi.tripsOf((int) trip.get("UserId")).add(trip);
            return Reply.json(Map.of("Message", "Added", "Trips", List.of(trip)));
        }
        if (r.method.equals("DELETE")) {
            int id = (int) Json.num(r.q("TripId"), -1);
            boolean removed = false;
            for (List<Map<String, Object>> trips : RoutesApi.savedTrips.values())
                removed |= trips.removeIf(t -> Json.num(t.get("SavedTripID"), -2) == id);
            return Reply.json(Map.of("Message", removed ? "Deleted" : "No Data", "Trips", List.of()));
        }
        List<Map<String, Object>> mine = RoutesApi.tripsOf((int) Json.num(r.q("UserId"), -1));
        return Reply.json(Map.of("Message", mine.isEmpty() ? "No Data" : "Success", "Trips", mine));
    }


    /** The venues (clients) the app sells for: each of ai.json's clients over clientDefaults. */
    static Reply clients(Request r) {
        List<Object> list = new ArrayList<>();
        for (Object o : Json.list(data.get("clients"))) {
            Map<String, Object> c = new LinkedHashMap<>(Json.obj(data.get("clientDefaults")));
            c.putAll(Json.obj(o));
            list.add(c);
        }
        return Reply.json(list);
    }

    /** discovery/v2/events.json?geoPoint=lat,lng: events within 100 km, nearest first. */
    static Reply events(Request r) {
        String[] g = String.valueOf(r.q("geoPoint")).split(",");
        if (g.length != 2) return Reply.json(400, Map.of("fault", "geoPoint required"));
        double lat = Json.num(g[0], 0), lng = Json.num(g[1], 0);
        List<Map<String, Object>> near = new ArrayList<>();
        for (Object o : Json.list(data.get("events"))) {
            Map<String, Object> e = Json.obj(o);
            if (Cities.distanceKm(lat, lng, Json.num(e.get("lat"), 0), Json.num(e.get("lng"), 0)) <= 100) near.add(e);
        }
        near.sort((x, y) -> Double.compare(
                Cities.distanceKm(lat, lng, Json.num(x.get("lat"), 0), Json.num(x.get("lng"), 0)),
                Cities.distanceKm(lat, lng, Json.num(y.get("lat"), 0), Json.num(y.get("lng"), 0))));
        List<Object> events = new ArrayList<>();
        for (Map<String, Object> e : near) {
            Map<String, Object> venue = new LinkedHashMap<>();
            venue.put("name", e.get("venue"));
            venue.put("id", "v-" + e.get("id"));
            venue.put("city", Map.of("name", e.get("city")));
            venue.put("state", Map.of("name", e.get("state"), "stateCode", e.get("stateCode")));
            venue.put("address", Map.of("line1", e.get("address")));
            venue.put("location", Map.of("latitude", String.valueOf(e.get("lat")), "longitude", String.valueOf(e.get("lng"))));
            venue.put("images", List.of());
            Map<String, Object> start = new LinkedHashMap<>();
            start.put("localDate", e.get("date"));
            start.put("localTime", e.get("time"));
            start.put("dateTime", e.get("date") + "T" + e.get("time"));
            Map<String, Object> ev = new LinkedHashMap<>();
            ev.put("id", e.get("id"));
            ev.put("name", e.get("name"));
            ev.put("type", "event");
            ev.put("url", "https://tickets.example/event/" + e.get("id"));
            ev.put("images", List.of(Map.of("url", "https://images.example/events/" + e.get("id") + ".jpg", "ratio", "16_9", "width", 640, "height", 360)));
            ev.put("dates", Map.of("start", start, "timezone", "America/New_York", "spanMultipleDays", false));
            ev.put("_embedded", Map.of("venues", List.of(venue)));
            events.add(ev);
        }
        return Reply.json(events.isEmpty() ? Map.of("page", Map.of("totalElements", 0)) : Map.of("_embedded", Map.of("events", events)));
    }

    // ---- Stripe backend: never takes a payment ----

    static Reply stripeConfig(Request r) {
        return Reply.json(Map.of("publishableKey", "pk_test_stub"));
    }

    /** Every charge is declined; the request is kept so a test can see it was made. */
    static Reply stripeCharge(Request r) {
        payments.add(r.body);
        return Reply.json(402, Map.of("error", Map.of("code", "card_declined", "message", "Your card was declined.")));
    }
}
