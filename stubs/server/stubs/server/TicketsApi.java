// Stand-in for the app's ticket, fare, wallet, beverage and payment-record backends on
// transit-web.example and cloud.transit-web.example: fares and fare rules from
// stubs/server/data/tickets.json; tickets, wallets, beverages and payment references kept per user
// in memory. Users are found by token (State.tokens, else one stable id per token) or by UserID.
package stubs.server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

final class TicketsApi {
    static final String HOST = "transit-web.example";
    static final String CLOUD = "cloud.transit-web.example";
    static final String V1 = "/Zigsmartandroid/";
    static final String V3 = "/Zigsmartv3/";
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSS");

    /** Ticket statuses as the app shows them: 1 new, 2 active, 3 validated, 4 expired. */
    static final int NEW = 1, ACTIVE = 2, EXPIRED = 4;

    static Map<String, Object> data = new LinkedHashMap<>();
    static final Map<String, Integer> tokenUsers = new ConcurrentHashMap<>();
    /** Orders (each with its Subsets, one per ticket) by user id, oldest first. */
    static final Map<Integer, List<Map<String, Object>>> orders = new ConcurrentHashMap<>();
    static final Map<Integer, List<Map<String, Object>>> wallet = new ConcurrentHashMap<>();
    static final Map<Integer, List<Map<String, Object>>> beverages = new ConcurrentHashMap<>();
    static final Map<Integer, List<Map<String, Object>>> references = new ConcurrentHashMap<>();
    /** Every mail the app asked the backend to send. */
    static final List<Object> mails = new ArrayList<>();

    private TicketsApi() {}

    static void register() {
        try {
            data = Json.obj(Json.parse(Files.readString(Path.of(StubServer.STUB_DIR, "server", "data", "tickets.json"))));
        } catch (Exception e) {
            throw new IllegalStateException("stubs/server/data/tickets.json: " + e, e);
        }
        StubServer.route("GET", HOST, V1 + "api/Fare/GetAllFare", TicketsApi::fares);
        StubServer.route("GET", HOST, V1 + "api/FirmwareV2/GetRoomOccupancy", TicketsApi::occupancy);
        StubServer.route("GET", HOST, V1 + "api/validation/UserTokenValidation", TicketsApi::tokenValidation);
        StubServer.route("*", HOST, V1 + "api/User/api/GetUserId", r -> Reply.json(userOf(r.q("Token"))));
        StubServer.route("GET", HOST, V1 + "Inspector/F", TicketsApi::inspector);
        StubServer.route("POST", HOST, V1 + "api/Tickets/Add", TicketsApi::addTickets);
        StubServer.route("POST", HOST, V1 + "api/Tickets/TicketActivate", TicketsApi::activate);
        StubServer.route("POST", HOST, V1 + "api/Tickets/Activate", TicketsApi::activate);
        StubServer.route("GET", HOST, "/Ticket/api/Ticket/GetTickets", r -> tickets(intOf(r.q("UserID")), r.q("count")));
        StubServer.route("GET", HOST, V1 + "api/Tickets/GetTickets", r -> tickets(userOf(r.q("Token")), r.q("count")));
        StubServer.route("POST", HOST + "," + CLOUD, V3 + "api/Beverage", TicketsApi::addBeverages);
        StubServer.route("GET", HOST + "," + CLOUD, V3 + "api/Beverage/Get", TicketsApi::getBeverages);
        StubServer.route("POST", HOST + "," + CLOUD, V3 + "api/Wallet/Add", TicketsApi::addWallet);
        StubServer.route("GET", HOST + "," + CLOUD, V3 + "api/Wallet/GetWalletTransactions",
                r -> Reply.json(wallet.getOrDefault(intOf(r.q("UserID")), List.of())));
        StubServer.route("GET", CLOUD, "/Payment/ZIGS/api/Gettransactions", TicketsApi::transactions);
        StubServer.route("POST", CLOUD + "," + HOST, "/Payment/Addreference", TicketsApi::addReference);
        StubServer.route("POST", HOST, V1 + "api/Payment/Addreference", TicketsApi::addReference);
        StubServer.route("POST", HOST + "," + CLOUD, V3 + "api/UserReference/Add", TicketsApi::addReference);
        StubServer.route("POST", HOST, V1 + "api/Payment/Sendemailapp", r -> {
            mails.add(r.json() == null ? r.body : r.json());
            return ok();
        });
        StubServer.route("GET", HOST, "/ConfigAPIV2/GetAgencyfromzipcode", TicketsApi::agencyFromZip);
        StubServer.route("GET", HOST, "/ConfigAPIV2/GetAllFareRules", TicketsApi::fareForRule);
        StubServer.route("POST", HOST, V1 + "api/Application/Documentverifyupload", TicketsApi::documentUpload);
    }

    // ---- users ----

    static int userOf(String token) {
        if (token == null || token.isEmpty()) return 0;
        Integer known = State.tokens.get(token);
        return known != null ? known : tokenUsers.computeIfAbsent(token, t -> State.nextId());
    }

    static int intOf(String s) {
        return (int) Json.num(s, 0);
    }

    static Map<String, Object> agency(String id) {
        Map<String, Object> all = Json.obj(data.get("agencies"));
        return Json.obj(all.containsKey(id) ? all.get(id) : all.get("default"));
    }

    static Reply ok() {
        return Reply.json(Map.of("Message", "Ok"));
    }

    static Reply fail(int status, String message) {
        return Reply.json(status, Map.of("Message", message));
    }

    static String now() {
        return LocalDateTime.now().format(ISO);
    }

    // ---- fares ----

    static Reply fares(Request r) {
        if (r.q("token") == null || r.q("token").isEmpty()) return fail(401, "Invalid token");
        Map<String, Object> a = agency(Json.str(r.q("Agencyid"), "default"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Message", "Ok");
        m.put("FarepageTitle", a.get("FarepageTitle"));
        m.put("Faremessage", a.get("Faremessage"));
        m.put("Miscfee", Json.str(a.get("Miscfee"), "0"));
        m.put("list", a.get("fares"));
        return Reply.json(m);
    }

    /** The room's name and how full it is: the active tickets of that agency over its capacity. */
    static Reply occupancy(Request r) {
        String client = Json.str(r.q("ClientID"), "default");
        Map<String, Object> room = Json.obj(agency(client).get("room"));
        double capacity = Json.num(room.get("capacity"), 0);
        long active = 0;
        for (List<Map<String, Object>> list : orders.values())
            for (Map<String, Object> o : list)
                for (Object s : Json.list(o.get("Subsets"))) {
                    Map<String, Object> t = Json.obj(s);
                    refresh(t);
                    if (Json.num(t.get("status"), 0) == ACTIVE && client.equals(Json.str(t.get("AgencyId"), "")))
                        active++;
                }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Status", capacity > 0);
        d.put("RoomName", room.get("RoomName"));
        d.put("Capacity", (int) capacity);
        d.put("Occupied", active);
        d.put("Percentage", capacity > 0 ? Math.min(100.0, Math.round(active * 1000.0 / capacity) / 10.0) : 0.0);
        return Reply.json(Map.of("Data", d));
    }

    static Reply tokenValidation(Request r) {
        String token = r.q("token");
        boolean valid = token != null && !token.isEmpty()
                && (State.tokens.containsKey(token) || tokenUsers.containsKey(token));
        return Reply.json(Map.of("status", valid, "Message", valid ? "Valid token" : "Invalid token"));
    }

    static Reply agencyFromZip(Request r) {
        Map<String, Object> rules = Json.obj(Json.obj(data.get("fareRules")).get(Json.str(r.q("Zipcode"), "")));
        if (rules.isEmpty()) return Reply.json(Map.of("AgencyName", "null", "Rules", List.of(), "Types", List.of()));
        return Reply.json(Map.of("AgencyName", rules.get("AgencyName"), "Rules", rules.get("Rules"), "Types", rules.get("Types")));
    }

    /** The fare for a passenger type and ticket type: the ticket's price times the passenger's share. */
    static Reply fareForRule(Request r) {
        Map<String, Object> rules = Json.obj(Json.obj(data.get("fareRules")).get(Json.str(r.q("Zipcode"), "")));
        Object price = Json.obj(rules.get("prices")).get(Json.str(r.q("TicketType"), ""));
        Object share = Json.obj(rules.get("passengers")).get(Json.str(r.q("PassengerType"), ""));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("CurrencyType", Json.str(rules.get("CurrencyType"), "USD"));
        if (price == null || share == null) {
            m.put("Fare", 0.0);
            m.put("FareId", 0);
            m.put("Message", "No fare for this passenger and ticket type");
        } else {
            m.put("Fare", Math.round(Json.num(price, 0) * Json.num(share, 0) * 100) / 100.0);
            m.put("FareId", (int) Json.num(Json.obj(rules.get("fareIds")).get(r.q("TicketType")), 0));
            m.put("Message", "Ok");
        }
        return Reply.json(m);
    }

    // ---- tickets ----

    static Reply addTickets(Request r) {
        Map<String, Object> b = Json.obj(r.json());
        String token = Json.str(b.get("Token"), "");
        if (token.isEmpty()) return fail(401, "Invalid token");
        List<Object> items = Json.list(b.get("Tickets"));
        if (items.isEmpty()) return fail(400, "No tickets");
        int user = userOf(token);
        String agencyId = Json.str(b.get("Agencyid"), "default");
        Map<String, Object> a = agency(agencyId);
        List<Integer> ids = new ArrayList<>();
        List<Object> subsets = new ArrayList<>();
        double total = 0;
        for (Object o : items) {
            Map<String, Object> t = Json.obj(o);
            int id = State.nextId();
            ids.add(id);
            double amount = Json.num(t.get("Amount"), 0);
            total += amount;
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("TicketId", id);
            s.put("AgencyId", agencyId);
            s.put("AgencyName", a.get("AgencyName"));
            s.put("Amount", amount);
            s.put("CategoryId", 0);
            s.put("CategoryName", "");
            s.put("FromAddress", Json.str(t.get("FromAddress"), ""));
            s.put("DestinationAddress", Json.str(t.get("DestinationAddress"), ""));
            s.put("Fareid", (int) Json.num(t.get("Fareid"), 0));
            s.put("ProfileId", (int) Json.num(t.get("ProfileId"), 0));
            s.put("ProfileName", "");
            s.put("Reactivatecount", 0);
            s.put("Refund", null);
            s.put("RemainingTime", (long) Json.num(a.get("validityMinutes"), 120) * 60);
            s.put("RouteId", Json.str(t.get("RouteId"), ""));
            s.put("Tickettype", 1);
            s.put("TripId", Json.str(t.get("TripId"), ""));
            s.put("Activateddate", "");
            // Unused, a ticket lasts the day it was bought ("valid for the day", the agency's Faremessage).
            s.put("Expirydate", LocalDateTime.now().toLocalDate().atTime(23, 59, 59).format(ISO));
            s.put("Validateddate", "");
            s.put("isActive", false);
            s.put("isValid", true);
            s.put("status", NEW);
            subsets.add(s);
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("Amount", Math.round(total * 100) / 100.0);
        order.put("FromAddress", Json.str(b.get("FromAddress"), ""));
        order.put("DestinationAddress", Json.str(b.get("DestinationAddress"), ""));
        order.put("Subsets", subsets);
        order.put("Ticketcount", subsets.size());
        order.put("TransactionDate", Json.str(b.get("TransactionDate"), now()));
        order.put("TransactionId", Json.str(b.get("TransactionId"), ""));
        order.put("UserId", user);
        order.put("Username", "");
        order.put("currentlocation", Boolean.TRUE.equals(b.get("currentlocation")));
        order.put("departAtDate", Json.str(b.get("departattime"), ""));
        orders.computeIfAbsent(user, k -> new ArrayList<>()).add(order);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Message", "Ok");
        m.put("TicketId", ids.get(0));
        m.put("Tickets", ids);
        return Reply.json(m);
    }

    /** Marks an active ticket whose time has run out as expired, and counts its remaining seconds down. */
    static void refresh(Map<String, Object> t) {
        if (Json.num(t.get("status"), 0) != ACTIVE) return;
        long left = java.time.Duration.between(LocalDateTime.now(),
                LocalDateTime.parse(Json.str(t.get("Expirydate"), now()), ISO)).getSeconds();
        t.put("RemainingTime", Math.max(0, left));
        if (left <= 0) {
            t.put("status", EXPIRED);
            t.put("isActive", false);
            t.put("isValid", false);
        }
    }

    static Reply activate(Request r) {
        Map<String, Object> b = Json.obj(r.json());
        if (Json.str(b.get("Token"), "").isEmpty()) return fail(401, "Invalid token");
        int id = (int) Json.num(b.get("TicketId"), 0);
        for (List<Map<String, Object>> list : orders.values())
            for (Map<String, Object> o : list)
                for (Object s : Json.list(o.get("Subsets"))) {
                    Map<String, Object> t = Json.obj(s);
                    if ((int) Json.num(t.get("TicketId"), -1) != id) continue;
                    refresh(t);
                    int status = (int) Json.num(t.get("status"), 0);
                    if (status == EXPIRED) return fail(400, "Ticket expired");
                    if (status == NEW) {
                        Map<String, Object> a = agency(Json.str(t.get("AgencyId"), "default"));
                        long seconds = (long) Json.num(a.get("validityMinutes"), 120) * 60;
                        LocalDateTime at = LocalDateTime.now();
                        t.put("status", ACTIVE);
                        t.put("isActive", true);
                        t.put("Activateddate", at.format(ISO));
                        t.put("Expirydate", at.plusSeconds(seconds).format(ISO));
                        t.put("RemainingTime", seconds);
                        t.put("Reactivatecount", (int) Json.num(b.get("Count"), 0));
                    }
                    return ok();
                }
        return fail(404, "Ticket not found");
    }

    static Reply tickets(int user, String count) {
        List<Map<String, Object>> all = orders.getOrDefault(user, List.of());
        int n = (int) Json.num(count, all.size());
        List<Object> newest = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && newest.size() < Math.max(n, 0); i--) {
            Map<String, Object> o = all.get(i);
            for (Object s : Json.list(o.get("Subsets"))) refresh(Json.obj(s));
            o.put("serverdate", now());
            newest.add(o);
        }
        int total = 0;
        for (Map<String, Object> o : all) total += Json.list(o.get("Subsets")).size();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Count", newest.size());
        m.put("ID_Count_User", String.valueOf(user));
        m.put("Message", "Ok");
        m.put("Tickets", newest);
        m.put("Total_Ticket_Count", total);
        return Reply.json(m);
    }

    // ---- beverages ----

    /** Body {"List": [{Beverageid, Beveragecount, Userid, Clientid, Name, Phone, Emailaddress, ...}]}. */
    static Reply addBeverages(Request r) {
        List<Object> list = Json.list(Json.obj(r.json()).get("List"));
        if (list.isEmpty()) return fail(400, "No beverages");
        Map<String, Object> menu = Json.obj(data.get("beverages"));
        for (Object o : list) {
            Map<String, Object> b = Json.obj(o);
            int user = (int) Json.num(b.get("Userid"), 0);
            String bid = Json.str(b.get("Beverageid"), "0").replaceAll("\\.0$", "");
            Map<String, Object> p = Json.obj(menu.get(bid));
            int count = (int) Json.num(b.get("Beveragecount"), 1);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("Id", State.nextId());
            row.put("Beverageid", (int) Json.num(bid, 0));
            row.put("Beveragename", Json.str(b.get("Beveragename"), Json.str(p.get("ProductName"), "")));
            row.put("Beveragecount", count);
            row.put("ProductName", Json.str(p.get("ProductName"), ""));
            row.put("ProductCost", (int) Json.num(p.get("ProductCost"), 0));
            row.put("BeverageCost", (int) Json.num(p.get("ProductCost"), 0) * count);
            row.put("Cost", (int) Json.num(p.get("ProductCost"), 0) * count);
            row.put("ProductDescription", Json.str(p.get("ProductDescription"), ""));
            row.put("ProductImageURL", Json.str(p.get("ProductImageURL"), ""));
            row.put("ProductVegCategory", (int) Json.num(p.get("ProductVegCategory"), 0));
            row.put("ProductMiscDescription", Json.str(p.get("ProductMiscDescription"), ""));
            row.put("Status", 1);
            row.put("Userid", user);
            row.put("Clientid", (int) Json.num(b.get("Clientid"), 0));
            row.put("Name", Json.str(b.get("Name"), ""));
            row.put("phone", Json.str(b.get("Phone"), ""));
            row.put("Emailaddress", Json.str(b.get("Emailaddress"), ""));
            row.put("MacAddress", null);
            row.put("Createddate", now());
            row.put("Updateddate", now());
            beverages.computeIfAbsent(user, k -> new ArrayList<>()).add(row);
        }
        return ok();
    }

    static Reply getBeverages(Request r) {
        List<Object> out = new ArrayList<>(beverages.getOrDefault(intOf(r.q("Userid")), List.of()));
        java.util.Collections.reverse(out);
        return Reply.json(out);
    }

    // ---- wallet and payment records ----

    static double balance(int user) {
        double sum = 0;
        for (Map<String, Object> w : wallet.getOrDefault(user, List.of()))
            sum += Json.num(w.get("amount"), 0) * (w.containsKey("paid") ? -1 : 1);
        return Math.round(sum * 100) / 100.0;
    }

    /** Body {Walletamount (negative to pay from it), UserID, Wallettype, Walletcode, Expirydate}. */
    static Reply addWallet(Request r) {
        Map<String, Object> b = Json.obj(r.json());
        int user = (int) Json.num(b.get("UserID"), 0);
        double amount = Json.num(b.get("Walletamount"), 0);
        if (user == 0 || amount == 0) return fail(400, "UserID and Walletamount required");
        if (balance(user) + amount < 0) return fail(400, "Insufficient wallet balance");
        walletRow(user, amount, (int) Json.num(b.get("TicketId"), 0));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Message", "Ok");
        m.put("Walletamount", balance(user));
        return Reply.json(m);
    }

    static Map<String, Object> walletRow(int user, double amount, int ticketId) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("amount", String.format(java.util.Locale.ROOT, "%.2f", amount));
        row.put("refunded", false);
        row.put("ticketid", ticketId);
        row.put("transactiondate", now());
        wallet.computeIfAbsent(user, k -> new ArrayList<>()).add(row);
        return row;
    }

    /** The wallet rows the fare screen reads: type 2 is the stored-value wallet. */
    static Reply inspector(Request r) {
        int user = userOf(r.q("Token"));
        if (user == 0) return fail(401, "Invalid token");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("UserID", user);
        m.put("Wallettype", 2);
        m.put("Walletamount", String.valueOf(balance(user)));
        return Reply.json(List.of(m));
    }

    /**
     * A payment reference ({Userid, Txn_ref_no, Amount, Transcationtype, Txnstatus, ...}) is kept per user;
     * one of type Wallet (the assistant's wallet purchase) is paid from the user's wallet, refused past its balance:
     * its Amount is in cents, its wallet row the amount paid as the app shows it, marked paid so the balance falls by it.
     */
    static Reply addReference(Request r) {
        Map<String, Object> b = Json.obj(r.json());
        int user = (int) Json.num(b.containsKey("Userid") ? b.get("Userid") : b.get("UserID"), 0);
        if (user == 0) return fail(400, "Userid required");
        if ("Wallet".equals(b.get("Transcationtype"))) {
            double paid = Json.num(b.get("Amount"), 0) / 100;
            if (balance(user) < paid) return fail(400, "Insufficient wallet balance");
            walletRow(user, paid, 0).put("paid", true);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("Amount", Json.str(b.get("Amount"), "0"));
        row.put("Transaction_Date", now());
        row.put("Transaction_Reference", Json.str(b.containsKey("Txn_ref_no") ? b.get("Txn_ref_no") : b.get("Referenceno"), ""));
        row.put("Transaction_Type", (int) Json.num(b.get("Transcationtype"), 1));
        references.computeIfAbsent(user, k -> new ArrayList<>()).add(row);
        return ok();
    }

    static Reply transactions(Request r) {
        List<Object> out = new ArrayList<>(references.getOrDefault(intOf(r.q("UserID")), List.of()));
        java.util.Collections.reverse(out);
        return Reply.json(out);
    }

    // ---- documents ----

    /** A multipart upload with a "file" part: answers where the document is kept. */
    static Reply documentUpload(Request r) {
        String user = Json.str(r.q("Username"), "");
        int at = r.body.indexOf("filename=\"");
        if (user.isEmpty() || at < 0) return fail(400, "Username and file required");
        String name = r.body.substring(at + 10, r.body.indexOf('"', at + 10));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Message", "Ok");
        m.put("DocPath", "https://images.example/documents/" + user.replaceAll("[^A-Za-z0-9_.-]", "_") + "/" + name);
        return Reply.json(m);
    }
}
