/*
 * Carries one beacon report as plain fields with getters and setters: a message, a date,
 * coordinates, ids for route, beacon, trip, ticket, client and user, an access token, and two
 * flags. Nothing is validated or derived, and each setter stores its argument as given.
 */
package mobility.lima.com.Seat;

public class BeaconData {
    private String message;
    /**
     * The Boolean flags and Integer ids start as null. Callers must check them before unboxing, or
     * unboxing throws NullPointerException.
     */
    private Boolean IsBibo;
    private Boolean isDriver;
    private String date;
    private String accesstoken;
    private Integer clientId;
    private Integer userID;
    /**
     * A primitive long, so an unset ticket id reads as 0 rather than null.
     */
    private long ticketid;
    private String routeid;
    private String beaconid;
    /**
     * Coordinates are kept as strings and are stored and returned with no parsing or range check.
     */
    private String latitude;
    private String longitude;
    private String tripid;

    public String getTripid() {
        return tripid;
    }

    public void setTripid(String tripid) {
        this.tripid = tripid;
    }

    public Integer getClientId() {
        return clientId;
    }

    public void setClientId(Integer clientid) {
        this.clientId = clientid;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public Integer getUserID() {
        return userID;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getRouteid() {
        return routeid;
    }

    public void setRouteid(String routeid) {
        this.routeid = routeid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getAccesstoken() {
        return accesstoken;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public long getTicketid() {
        return ticketid;
    }

    public void setTicketid(long ticketid) {
        this.ticketid = ticketid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBeaconid() {
        return beaconid;
    }

    public void setBeaconid(String beaconid) {
        this.beaconid = beaconid;
    }

    /**
     * Reads the field IsBibo; the accessor names isBibo and setBibo do not match the field's
     * spelling.
     */
    public Boolean isBibo() {
        return IsBibo;
    }

    public void setBibo(Boolean bibo) {
        this.IsBibo = bibo;
    }

    public Boolean isDriver() {
        return isDriver;
    }

    public void setDriver(Boolean driver) {
        this.isDriver = driver;
    }
}
