// Stand-in for the config service (https://transit-web.example/ConfigAPIV2/, also reachable as
// https://config.mobility-service.example/ConfigAPIV2/): GetAllConfigNew (the city list and
// app-wide settings the splash screen loads, parsed by the app's ConfigDataNew3) and
// Getcitydetailfromzipcode (city settings for a postal code, parsed by ConfigurationPostalData;
// an unserved postal code answers Status=false, which the app treats as "city not supported").
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer.Reply;

final class ConfigApi {
    static final String HOSTS = "transit-web.example,config.mobility-service.example";

    private ConfigApi() {}

    static void register(Cities cities) {
        StubServer.route("GET", HOSTS, "/ConfigAPIV2/GetAllConfigNew", r -> allConfig(cities, r.q("Pin")));
        StubServer.route("GET", HOSTS, "/ConfigAPIV2/Getcitydetailfromzipcode", r -> cityForPostalCode(cities, r.q("Zipcode")));
    }

    /** Every served city with its settings; Message is "ok" only for a known pin. */
    static Reply allConfig(Cities cities, String pin) {
        Map<String, Object> app = cities.app;
        List<Object> pins = Json.list(app.get("pins"));
        boolean ok = pin != null && (pins.isEmpty() || pins.contains(pin.trim()));
        Map<String, Object> m = new LinkedHashMap<>();
        List<Object> list = new ArrayList<>();
        if (ok) for (Cities.Place p : cities.served()) list.add(configCity(p));
        m.put("Cities", list);
        m.put("Commonmsg", app.getOrDefault("Commonmsg", ""));
        m.put("Message", ok ? "ok" : "Invalid pin");
        m.put("Msg", app.getOrDefault("Msg", List.of()));
        m.put("Masterwebconfig", app.getOrDefault("Masterwebconfig", Map.of()));
        m.put("Msgtofriend", app.getOrDefault("Msgtofriend", ""));
        m.put("Refermsgdesc", app.getOrDefault("Refermsgdesc", ""));
        m.put("Refermsgstatus", app.getOrDefault("Refermsgstatus", false));
        m.put("Refermsgtitle", app.getOrDefault("Refermsgtitle", ""));
        m.put("Servertimeandroid", app.getOrDefault("Servertimeandroid", "EST"));
        return Reply.json(m);
    }

    /** One entry of "Cities" (ConfigDataNew3.City): data file values over defaults. */
    static Map<String, Object> configCity(Cities.Place p) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("Agencyname", "");
        c.put("Apipath", "");
        c.put("Baseticketfare", "0.00");
        c.put("Bikes", List.of());
        c.put("Buyticketurl", "");
        c.put("Citycode", 0);
        c.put("Citylogo", "");
        c.put("Cityname", p.name);
        c.put("DeactivateAfterLastBeaconSignal", "5");
        c.put("Email", false);
        c.put("EndDate", "2099-12-31T00:00:00");
        c.put("FileUploadLocation", "");
        c.put("Firmwaretokenkey", "");
        c.put("lat", "0");
        c.put("Livepayment", false);
        c.put("lng", "0");
        c.put("LyftToken", "");
        c.put("MerchantID", "");
        c.put("Offlinealertemail", "");
        c.put("Offlinealertemailid", "");
        c.put("PrivateKey", "");
        c.put("PublicKey", "");
        c.put("StartDate", "2020-01-01T00:00:00");
        c.put("Status", true);
        c.put("Toemailforapp", "");
        c.put("Transactioncharge", "0");
        c.put("UberToken", "");
        c.put("Zedpercent", "0");
        copyKnown(p.fields, c);
        return c;
    }

    /**
     * ConfigurationPostalData for the served city with this postal code; for any other code the
     * same shape with Status=false, Citycode 0 and empty strings.
     */
    static Reply cityForPostalCode(Cities cities, String zip) {
        Cities.Place p = cities.byPostalCode(zip);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("Apipath", "");
        c.put("Baseticketfare", "");
        c.put("Buyticketurl", "");
        c.put("Citycode", 0);
        c.put("Cityname", "");
        c.put("Commonlat", "");
        c.put("Commonlng", "");
        c.put("Status", false);
        c.put("Microtransit", "Microtransit");
        c.put("paymentstatus", false);
        c.put("token", "");
        c.put("version", 0);
        c.put("baseUrl", "");
        c.put("Agencyname", "");
        c.put("system_id", "");
        for (String flag : new String[] {"Uber_Status", "Lyft_Status", "Louvelo_Status", "Enable_Payment",
                "Microtransit_Full_Trip", "Microtransit_First_Mile"}) c.put(flag, false);
        c.put("Microtransit_buffer_time", 0);
        c.put("Microtransit_buffer_UI", 0);
        c.put("Live_vehicle_buffer", 0);
        c.put("Bird", false);
        c.put("Lime", false);
        c.put("Spin", false);
        if (p != null) {
            copyKnown(p.fields, c);
            c.put("Commonlat", Json.str(p.fields.get("lat"), ""));
            c.put("Commonlng", Json.str(p.fields.get("lng"), ""));
            c.put("Status", Boolean.TRUE.equals(p.fields.getOrDefault("Status", true)));
        }
        return Reply.json(c);
    }

    /** Copies the data file's values for keys the answer already has, keeping the key's type. */
    private static void copyKnown(Map<String, Object> from, Map<String, Object> to) {
        for (Map.Entry<String, Object> e : to.entrySet()) {
            Object v = from.get(e.getKey());
            if (v == null) continue;
            Object dflt = e.getValue();
            if (dflt instanceof Integer) e.setValue((int) Json.num(v, (Integer) dflt));
            else if (dflt instanceof String) e.setValue(Json.str(v, (String) dflt));
            else e.setValue(v);
        }
    }
}
