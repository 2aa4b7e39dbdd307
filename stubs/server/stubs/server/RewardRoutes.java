// Stand-in for the app backend's reward points on transit-web.example: POST api/Rewards/Get with
// {"Userid", "Token", "Filter": "Month" | "Year"} answers RewardData (Message "Ok", Data): the points
// per activity that the rider Userid names (one of AccountApi's users) earned in the last 30 (Month)
// or 365 (Year) days, with the walking and bike calories and the transit CO2 of that period;
// TotalPoints over all time, the level it reaches and the points still needed for the next. Each
// rider's activities come from data/reward-points.json.
package stubs.server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

public final class RewardRoutes {
    private RewardRoutes() {}

    static void register() {
        StubServer.route("POST", "transit-web.example", "/Zigsmartandroid/api/Rewards/Get", RewardRoutes::points);
    }

    static Reply points(Request r) throws java.io.IOException {
        Map<String, Object> b = Json.obj(r.json());
        if (Json.num(b.get("Userid"), 0) <= 0) return Reply.json(400, Map.of("Message", "Userid required"));
        String filter = Json.str(b.get("Filter"), "");
        int days = "Year".equalsIgnoreCase(filter) ? 365 : "Month".equalsIgnoreCase(filter) ? 30 : Integer.MAX_VALUE;
        Map<String, Object> data = Json.obj(Json.parse(Files.readString(
                Path.of(StubServer.STUB_DIR, "server", "data", "reward-points.json"))));

        Map<String, Long> points = new LinkedHashMap<>();
        for (String a : new String[] {"Walking", "Bike", "Transit", "RideShare", "TripPlan", "Review", "ActualTripPlan", "Referafriend", "SearchPlaces"})
            points.put(a, 0L);
        long total = 0, period = 0, walkCal = 0, bikeCal = 0;
        double co2 = 0;
        Object rider = null;
        for (Map<String, Object> u : AccountApi.users.values())
            if (Json.num(u.get("UserId"), 0) == Json.num(b.get("Userid"), 0)) rider = u.get("Username");
        for (Object o : Json.list(Json.obj(data.get("riders")).get(rider))) {
            Map<String, Object> e = Json.obj(o);
            long p = (long) Json.num(e.get("points"), 0);
            total += p;
            if (Json.num(e.get("daysAgo"), 0) > days) continue;
            String a = Json.str(e.get("activity"), "");
            points.merge(a, p, Long::sum);
            period += p;
            if (a.equals("Walking")) walkCal += (long) Json.num(e.get("calories"), 0);
            if (a.equals("Bike")) bikeCal += (long) Json.num(e.get("calories"), 0);
            if (a.equals("Transit")) co2 += Json.num(e.get("co2"), 0);
        }
        long perLevel = (long) Json.num(data.get("pointsPerLevel"), 500);
        long level = total / perLevel + 1;

        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Walkingpoints", String.valueOf(points.get("Walking")));
        d.put("WalkingCalories", String.valueOf(walkCal));
        d.put("Bikepoints", String.valueOf(points.get("Bike")));
        d.put("BikeCalories", String.valueOf(bikeCal));
        d.put("TransitPoints", String.valueOf(points.get("Transit")));
        d.put("TransitCo2", String.valueOf(co2));
        d.put("RideSharePoints", String.valueOf(points.get("RideShare")));
        d.put("TripPlanPoints", String.valueOf(points.get("TripPlan")));
        d.put("ReviewPoints", String.valueOf(points.get("Review")));
        d.put("ActualTripPlanPoints", String.valueOf(points.get("ActualTripPlan")));
        d.put("ReferafriendPoints", String.valueOf(points.get("Referafriend")));
        d.put("SearchPlacesPoints", String.valueOf(points.get("SearchPlaces")));
        d.put("TotaltimelinePoints", String.valueOf(period));
        d.put("TotalPoints", String.valueOf(total));
        d.put("CurrentLevel", String.valueOf(level));
        d.put("PointstoreachNextlevel", String.valueOf(level * perLevel - total));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("Message", "Ok");
        out.put("Data", d);
        return Reply.json(out);
    }
}
