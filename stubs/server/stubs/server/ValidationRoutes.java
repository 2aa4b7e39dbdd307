// Stand-in for the ticket-validation endpoints of the app's backend on transit-web.example:
// Beacon/Add (IN/OUT records, under Ticket/ and Zigsmartv3/), Tickets/Addnew (a ticket made at an
// NFC validator), Firmware/Firmwareticketstatus (a ticket's validation), Inspector/
// Addvalidatormobilenfc (the NFC IN record); the rewards points history the leaderboard reads
// (run.mocky.io). Tickets/Activate is TicketsApi's.
// State in memory: tickets by id with their status, and every record received.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

public final class ValidationRoutes {
    static final String HOST = "transit-web.example";
    static final String API = "/Zigsmartandroid/api/";

    /** Ticket id to status: 1 bought, 2 activated, 3 validated. */
    public static final Map<Long, Integer> tickets = new ConcurrentHashMap<>();
    /** Every IN/OUT record received, as its JSON object. */
    public static final List<Map<String, Object>> records = new CopyOnWriteArrayList<>();
    /** While true, Beacon/Add is out of reach (503) and keeps nothing. */
    public static volatile boolean beaconDown;

    private ValidationRoutes() {}

    static void register() {
        StubServer.route("POST", HOST, "/Ticket/api/Beacon/Add", ValidationRoutes::beaconAdd);
        StubServer.route("POST", HOST, "/Zigsmartv3/api/Beacon/Add", ValidationRoutes::beaconAdd);
        StubServer.route("POST", HOST, API + "Tickets/Addnew", ValidationRoutes::addNew);
        StubServer.route("POST", HOST, API + "Firmware/Firmwareticketstatus", ValidationRoutes::ticketStatus);
        StubServer.route("POST", HOST, API + "Inspector/Addvalidatormobilenfc", ValidationRoutes::nfcRecord);
        StubServer.route("GET", "run.mocky.io", "/v3/4d7adeeb-113f-4c51-9683-a50ebb23ed01", ValidationRoutes::pointsHistory);
    }

    /** The rewards points history of data/rewards.json, with totalPoints summed from its entries. */
    static Reply pointsHistory(Request r) throws java.io.IOException {
        Map<String, Object> data = Json.obj(Json.parse(java.nio.file.Files.readString(
                java.nio.file.Path.of(StubServer.STUB_DIR, "server", "data", "rewards.json"))));
        long total = 0;
        for (Object o : Json.list(data.get("pointsHistory"))) total += (long) Json.num(Json.obj(o).get("points"), 0);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("memberSince", data.get("memberSince"));
        out.put("pointsHistory", data.get("pointsHistory"));
        out.put("totalPoints", String.valueOf(total));
        return Reply.json(out);
    }

    /** Body {"list": [records]}: each record is kept; "Ok" with the count. */
    static Reply beaconAdd(Request r) {
        if (beaconDown) return Reply.json(503, Map.of("Message", "Service unavailable"));
        Object given = Json.obj(r.json()).get("list");
        if (!(given instanceof List)) return Reply.json(400, Map.of("Message", "list required"));
        List<Object> list = Json.list(given);
        for (Object o : list) records.add(Json.obj(o));
        return Reply.json(Map.of("Message", "Ok", "Count", list.size()));
    }

    /** Body with Userid: a new ticket, activated, valid for two hours. */
    static Reply addNew(Request r) {
        Map<String, Object> b = Json.obj(r.json());
        if (Json.num(b.get("Userid"), 0) <= 0) return Reply.json(400, Map.of("Message", "Userid required"));
        long id = 100000 + State.nextId();
        tickets.put(id, 2);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("Ticketid", id);
        t.put("Expiry", java.time.LocalDateTime.now().plusHours(2).withNano(0).toString().replace('T', ' '));
        List<Object> out = new ArrayList<>();
        out.add(t);
        return Reply.json(201, out);
    }

    /** Body with Ticketid and Status: the ticket takes the status; a ticket already validated is refused. */
    static Reply ticketStatus(Request r) {
        Map<String, Object> b = Json.obj(r.json());
        long id = (long) Json.num(b.get("Ticketid"), 0);
        int status = (int) Json.num(b.get("Status"), 0);
        if (id <= 0 || status <= 0) return Reply.json(400, Map.of("Message", "Ticketid and Status required"));
        Integer old = tickets.get(id);
        if (old != null && old == 3 && status == 3) return Reply.json(409, Map.of("Ticketid", id, "Message", "Already validated"));
        tickets.put(id, status);
        return Reply.json(Map.of("Ticketid", id, "Status", status, "Message", "Ok"));
    }

    /** The NFC IN record: kept like a Beacon/Add record. */
    static Reply nfcRecord(Request r) {
        Map<String, Object> b = Json.obj(r.json());
        if (b.get("Ticketid") == null) return Reply.json(400, Map.of("Message", "Ticketid required"));
        records.add(b);
        return Reply.json(Map.of("Status", true, "Message", "Ok"));
    }
}
