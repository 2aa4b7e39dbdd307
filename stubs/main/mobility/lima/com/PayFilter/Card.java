/*
 * Holds card fields as untyped values: each setter stores its argument as given, and each getter
 * returns it.
 */
package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys.
public class Card {
    private Object cavv;
    public void setCavv(Object cavv) { this.cavv = cavv; }
    public Object getCavv() { return cavv; }
    private Object cvv;
    public void setCvv(Object cvv) { this.cvv = cvv; }
    public Object getCvv() { return cvv; }
    private Object cvv2;
    public void setCvv2(Object cvv2) { this.cvv2 = cvv2; }
    public Object getCvv2() { return cvv2; }
    private Object expiryDt;
    public void setExpiryDt(Object expiryDt) { this.expiryDt = expiryDt; }
    public Object getExpiryDt() { return expiryDt; }
    private Object name;
    public void setName(Object name) { this.name = name; }
    public Object getName() { return name; }
    private Object number;
    public void setNumber(Object number) { this.number = number; }
    public Object getNumber() { return number; }
    private Object type;
    public void setType(Object type) { this.type = type; }
    public Object getType() { return type; }
    private Object xid;
    public void setXid(Object xid) { this.xid = xid; }
    public Object getXid() { return xid; }
}
