package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys.
public class Transarmor {
    private Object expiryDt;
    public void setExpiryDt(Object expiryDt) { this.expiryDt = expiryDt; }
    public Object getExpiryDt() { return expiryDt; }
    private Object name;
    public void setName(Object name) { this.name = name; }
    public Object getName() { return name; }
    private Object type;
    public void setType(Object type) { this.type = type; }
    public Object getType() { return type; }
    private Object value;
    public void setValue(Object value) { this.value = value; }
    public Object getValue() { return value; }
}
