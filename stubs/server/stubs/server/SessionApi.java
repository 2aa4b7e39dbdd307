// Stand-in for the app's session and analytics backends on transit-web.example:
// Zigsmartandroid/api/User/Logout (drops the posted token) and the analytics service
// Ziganalyticsapi/api/AnalyticsDataReport/* (GetSessionData hands out session and device ids,
// parsed by the app's SessionResponse; the other reports are stored and acknowledged).
package stubs.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

final class SessionApi {
    static final String HOST = "transit-web.example";
    static final String ANALYTICS = "/Ziganalyticsapi/api/AnalyticsDataReport/";

    private SessionApi() {}

    static void register() {
        StubServer.route("POST", HOST, "/Zigsmartandroid/api/User/Logout", SessionApi::logout);
        StubServer.route("POST", HOST, ANALYTICS + "GetSessionData", SessionApi::session);
        StubServer.route("POST", HOST, ANALYTICS + "*", SessionApi::report);
    }

    /** Body {"token": "..."}: the token is no longer signed in. The app ignores the body. */
    static Reply logout(Request r) {
        String token = Json.str(Json.obj(r.json()).get("token"), "");
        boolean wasSignedIn = !token.isEmpty() && State.tokens.remove(token) != null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Status", !token.isEmpty());
        m.put("Message", token.isEmpty() ? "Token required" : wasSignedIn ? "Logout successfully" : "Session already closed");
        return Reply.json(m);
    }

    /** Body with Userid, Macaddress, Ipaddress, Cityid...: a new session id, a stable device id. */
    static Reply session(Request r) {
        Map<String, Object> b = Json.obj(r.json());
        String device = Json.str(b.get("Macaddress"), "") + "|" + Json.str(b.get("Ipaddress"), "") + "|"
                + Json.str(b.get("Userid"), "0");
        int deviceId = State.devices.computeIfAbsent(device, k -> State.nextId());
        State.analytics.add("GetSessionData " + r.body);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Deviceid", deviceId);
        m.put("Sessionid", State.nextId());
        return Reply.json(m);
    }

    /** Any other report (a JSON array or object): stored; answers how many records it held. */
    static Reply report(Request r) {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        Object body = r.json();
        if (body == null) return Reply.json(400, Map.of("Message", "JSON body required"));
        State.analytics.add(name + " " + r.body);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Status", true);
        m.put("Message", "ok");
        m.put("Count", body instanceof List ? ((List<?>) body).size() : 1);
        return Reply.json(m);
    }
}
