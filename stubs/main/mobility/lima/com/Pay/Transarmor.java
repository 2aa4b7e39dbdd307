package mobility.lima.com.Pay;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway): no network, no keys.
// A card token's data (value, cardholder name, expiry, card type).
public class Transarmor {
    private String value, name, expiryDt, type;

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getExpiryDt() { return expiryDt; }
    public void setExpiryDt(String expiryDt) { this.expiryDt = expiryDt; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
