// Stand-in for the app backend's account and support endpoints on transit-web.example
// (Zigsmartandroid/ and Zigsmartv3/): api/Users (sign in), api/validation/UserValidation,
// api/User/Register, api/User/ResetPassword, api/User/CheckMail, api/User/DocumentUpload and
// api/Application/Documentverifyupload,
// api/Feedback/Support/Getallsupport, api/Feedback/Supportchat/Get and Add, api/Feedback/ReportIssue/Add,
// api/Application/AddDocumentVerify, ConfigAPIV2/api/UserEnty/UpdateUser (a new password). Users, support threads, chats and reset mails live in memory;
// the seed users come from data/account.json. An account closed through api/User/UserInActive
// (HomeNearbyRoutes) is refused at sign-in. Saved trips are RoutesApi's (api/SaveTrips).
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

public final class AccountApi {
    static final String HOST = "transit-web.example";

    /** Users by lower-case user name. */
    public static final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    /** Support threads (ReportIssue rows) by support id, and their chat messages. */
    public static final Map<Integer, Map<String, Object>> threads = new ConcurrentHashMap<>();
    public static final Map<Integer, List<Map<String, Object>>> chats = new ConcurrentHashMap<>();
    /** Every password-reset mail sent, as the address it went to. */
    public static final List<String> resetMails = new CopyOnWriteArrayList<>();
    /** Uploaded documents (path -> byte count) and document verifications posted. */
    public static final Map<String, Integer> documents = new ConcurrentHashMap<>();
    public static final List<Object> verifications = new CopyOnWriteArrayList<>();
    static Map<String, Object> data;

    private AccountApi() {}

    static void register() {
        try {
            data = Json.obj(Json.parse(new String(Files.readAllBytes(
                    Paths.get(StubServer.STUB_DIR, "server", "data", "account.json")), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("stubs: cannot read data/account.json", e);
        }
        reset();
        for (String root : new String[] {"/Zigsmartandroid/", "/Zigsmartv3/"}) {
            StubServer.route("POST", HOST, root + "api/Users", AccountApi::signIn);
            StubServer.route("GET", HOST, root + "api/validation/UserValidation", AccountApi::validate);
            StubServer.route("POST", HOST, root + "api/User/Register", AccountApi::registerUser);
            StubServer.route("POST", HOST, root + "api/User/ResetPassword", AccountApi::resetPassword);
            StubServer.route("GET", HOST, root + "api/User/CheckMail", AccountApi::checkMail);
            StubServer.route("POST", HOST, root + "api/User/DocumentUpload", AccountApi::upload);
            StubServer.route("POST", HOST, root + "api/Application/Documentverifyupload", AccountApi::upload);
            StubServer.route("GET", HOST, root + "api/Feedback/Support/Getallsupport", AccountApi::supportList);
            StubServer.route("GET", HOST, root + "api/Feedback/Supportchat/Get", AccountApi::supportThread);
            StubServer.route("POST", HOST, root + "api/Feedback/Supportchat/Add", AccountApi::supportReply);
            StubServer.route("POST", HOST, root + "api/Feedback/ReportIssue/Add", AccountApi::reportIssue);
            StubServer.route("POST", HOST, root + "api/Application/AddDocumentVerify", AccountApi::verifyDocument);
        }
        StubServer.route("POST", HOST, "/ConfigAPIV2/api/UserEnty/UpdateUser", AccountApi::updateUser);
    }

    /** Back to the seed users, none removed; no threads, chats or mails. */
    public static void reset() {
        users.clear(); threads.clear(); chats.clear(); resetMails.clear(); documents.clear(); verifications.clear();
        HomeNearbyRoutes.inactive.clear();
        for (Object u : Json.list(data.get("users"))) addUser(Json.obj(u));
    }

    static Map<String, Object> addUser(Map<String, Object> b) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("UserId", State.nextId());
        u.put("ProfileId", State.nextId());
        for (String k : new String[] {"Username", "Password", "Emailid", "Phone", "Name", "Referredcode"})
            u.put(k, Json.str(b.get(k), "").trim());
        users.put(((String) u.get("Username")).toLowerCase(), u);
        return u;
    }

    static Map<String, Object> byEmail(String email) {
        for (Map<String, Object> u : users.values())
            if (email != null && email.trim().equalsIgnoreCase((String) u.get("Emailid"))) return u;
        return null;
    }

    static Map<String, Object> byToken(String token) {
        Integer id = token == null ? null : State.tokens.get(token);
        if (id == null) return null;
        for (Map<String, Object> u : users.values()) if (id.equals(u.get("UserId"))) return u;
        return null;
    }

    static Map<String, Object> message(String m) { return Map.of("Message", m); }

    /** Body {username, password}: the user with a fresh token, or the refusal with its reason (a removed account: 403). */
    static Reply signIn(Request r) {
        Map<String, Object> b = Json.obj(r.json());
        String name = Json.str(b.get("username"), "").trim();
        Map<String, Object> u = users.get(name.toLowerCase());
        if (u == null) u = byEmail(name);
        if (u == null) return Reply.json(404, message("User not found"));
        if (!u.get("Password").equals(Json.str(b.get("password"), ""))) return Reply.json(401, message("Invalid password"));
        for (String gone : HomeNearbyRoutes.inactive)
            if (gone.equalsIgnoreCase((String) u.get("Username"))) return Reply.json(403, message("This account has been removed"));
        String token = "tok-" + State.nextId();
        State.tokens.put(token, (Integer) u.get("UserId"));
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("Default", true);
        profile.put("EmailId", u.get("Emailid"));
        profile.put("Phone", u.get("Phone"));
        profile.put("Name", u.get("Name"));
        profile.put("ProfileId", u.get("ProfileId"));
        profile.put("UserId", u.get("UserId"));
        profile.put("Referalcode", String.valueOf(u.get("UserId")));
        Map<String, Object> m = new LinkedHashMap<>(Json.obj(data.get("agency")));
        m.put("Message", "Ok");
        m.put("Profiles", List.of(profile));
        m.put("Token", token);
        m.put("UserId", u.get("UserId"));
        m.put("UserType", 1);
        m.put("Username", u.get("Username"));
        m.put("token_value", "");
        m.put("version", 0);
        m.put("baseUrl", "");
        m.put("system_id", "");
        return Reply.json(m);
    }

    /** ?Username=..&MailId=..: status true when the name (or, without one, the address) is free. */
    static Reply validate(Request r) {
        String name = r.q("Username") == null ? "" : r.q("Username").trim();
        String mail = r.q("MailId") == null ? "" : r.q("MailId").trim();
        Map<String, Object> m = new LinkedHashMap<>();
        if (!name.isEmpty()) {
            boolean free = !users.containsKey(name.toLowerCase());
            m.put("message", free ? "Username available" : "Username already exists");
            m.put("status", free);
        } else if (!mail.isEmpty()) {
            boolean free = byEmail(mail) == null;
            m.put("message", free ? "Email available" : "Email already exists");
            m.put("status", free);
        } else {
            return Reply.json(400, Map.of("message", "Username or MailId required", "status", false));
        }
        return Reply.json(m);
    }

    static Reply registerUser(Request r) {
        Map<String, Object> b = Json.obj(r.json());
        String name = Json.str(b.get("Username"), "").trim();
        String email = Json.str(b.get("Emailid"), "").trim();
        if (name.isEmpty() || Json.str(b.get("Password"), "").isEmpty() || !email.contains("@"))
            return Reply.json(400, message("Username, Password and a valid Emailid are required"));
        if (users.containsKey(name.toLowerCase())) return Reply.json(409, message("User Exists"));
        if (byEmail(email) != null) return Reply.json(409, message("Email Exists"));
        Map<String, Object> u = addUser(b);
        return Reply.json(Map.of("Message", "Ok", "DeviceID", String.valueOf(u.get("UserId"))));
    }

    /** ?EmailId=..: a reset mail to a registered address. */
    static Reply resetPassword(Request r) {
        String email = r.q("EmailId");
        if (byEmail(email) == null) return Reply.json(404, message("Email not registered"));
        resetMails.add(email.trim());
        return Reply.json(message("An email has been sent to reset your password"));
    }

    /** ?email=..: the user id of that address, or "fail". */
    static Reply checkMail(Request r) {
        Map<String, Object> u = byEmail(r.q("email"));
        return Reply.json(message(u == null ? "fail" : String.valueOf(u.get("UserId"))));
    }

    /** Multipart upload: stored by size; answers the document's path. */
    static Reply upload(Request r) {
        String user = r.q("Username") == null ? "" : r.q("Username");
        if (r.body == null || r.body.isEmpty()) return Reply.json(400, message("File required"));
        String path = "https://transit-web.example/Documents/" + user + "/" + State.nextId() + ".jpg";
        documents.put(path, r.body.length());
        return Reply.json(Map.of("Message", "Uploaded", "DocPath", path));
    }

    static Reply supportList(Request r) {
        Map<String, Object> u = byToken(r.q("token"));
        if (u == null) return Reply.json(401, message("Invalid token"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : threads.values()) {
            if (!u.get("UserId").equals(t.get("UserId"))) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("Reportid", t.get("IssueId"));
            row.put("Title", t.get("IssueType"));
            row.put("Description", t.get("Description"));
            row.put("Createddate", t.get("CreatedDate"));
            row.put("Status", t.get("IsActive"));
            row.put("Reportcount", chats.get((Integer) t.get("IssueId")).size());
            row.put("Userid", t.get("UserId"));
            list.add(row);
        }
        return Reply.json(Map.of("Getsupportlist", list));
    }

    static Reply supportThread(Request r) {
        Integer id;
        try { id = Integer.valueOf(r.q("Supportid")); } catch (Exception e) { return Reply.json(400, message("Supportid required")); }
        Map<String, Object> t = threads.get(id);
        if (t == null) return Reply.json(404, message("Support request not found"));
        return Reply.json(Map.of("ReportIssue", List.of(t), "Supportchat", chats.get(id)));
    }

    /** Body {Supportid, Subject, Message, Adminorapp, Usertoken}: one more message in the thread. */
    static Reply supportReply(Request r) {
        Map<String, Object> b = Json.obj(r.json());
        Map<String, Object> u = byToken(Json.str(b.get("Usertoken"), null));
        if (u == null) return Reply.json(401, message("Invalid token"));
        int id = (int) Json.num(b.get("Supportid"), -1);
        Map<String, Object> t = threads.get(id);
        if (t == null || !u.get("UserId").equals(t.get("UserId"))) return Reply.json(404, message("Support request not found"));
        String text = Json.str(b.get("Message"), "").trim();
        if (text.isEmpty()) return Reply.json(400, message("Message required"));
        chats.get(id).add(chat(id, u, Json.str(b.get("Subject"), ""), text, (int) Json.num(b.get("Adminorapp"), 1)));
        return Reply.text(200, "Message sent");
    }

    static Map<String, Object> chat(int id, Map<String, Object> u, String subject, String text, int adminOrApp) {
        Map<String, Object> c = new LinkedHashMap<>();
        String now = LocalDateTime.now().withNano(0).toString();
        c.put("Id", State.nextId());
        c.put("Supportid", id);
        c.put("Subject", subject);
        c.put("Message", text);
        c.put("Adminorapp", adminOrApp);
        c.put("Status", 1);
        c.put("Createddate", now);
        c.put("Updateddate", now);
        c.put("Userid", u.get("UserId"));
        c.put("Username", u.get("Username"));
        return c;
    }

    /** A new support request of the signed-in user (Token), with its description as first message. */
    static Reply reportIssue(Request r) {
        Map<String, Object> b = Json.obj(r.json());
        Map<String, Object> u = byToken(Json.str(b.get("Token"), null));
        if (u == null) return Reply.json(401, message("Please sign in to send a support request"));
        String description = Json.str(b.get("Description"), "").trim();
        if (description.isEmpty()) return Reply.json(400, message("Description required"));
        int id = State.nextId();
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("IssueId", id);
        t.put("SupportID", String.valueOf(id));
        t.put("UserId", u.get("UserId"));
        t.put("IsActive", true);
        t.put("CreatedDate", LocalDateTime.now().withNano(0).toString());
        for (String k : new String[] {"IssueType", "Link", "EmailID", "Address", "Phone", "Coach", "Incidenttime",
                "Latitude", "Longitude", "T_Referenceno"})
            t.put(k, Json.str(b.get(k), ""));
        t.put("AgencyId", (int) Json.num(b.get("AgencyId"), 0));
        t.put("Callback", Boolean.parseBoolean(Json.str(b.get("Callback"), "false")));
        t.put("Description", description);
        threads.put(id, t);
        chats.put(id, new CopyOnWriteArrayList<>(List.of(chat(id, u, Json.str(b.get("IssueType"), ""), description, 1))));
        return Reply.text(200, "Your message has been successfully sent.\nWe will be in touch shortly");
    }

    /** Body {UserId, Username, Password, EmailId} (sent to the config base): the user's new password, then as ParatransitApi. */
    static Reply updateUser(Request r) {
        Map<String, Object> b = Json.obj(r.json());
        Map<String, Object> u = users.get(Json.str(b.get("Username"), "").trim().toLowerCase());
        String password = Json.str(b.get("Password"), "").trim();
        if (u != null && !password.isEmpty()) u.put("Password", password);
        return ParatransitApi.updateUser(r);
    }

    static Reply verifyDocument(Request r) {
        Object b = r.json();
        if (b == null) return Reply.json(400, message("JSON body required"));
        verifications.add(b);
        return Reply.json(Map.of("Message", "Ok", "Status", true));
    }
}
