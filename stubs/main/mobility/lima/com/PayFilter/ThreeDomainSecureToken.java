/*
 * Holds the token's seven fields as untyped values, each stored and returned unchanged.
 */
package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys.
public class ThreeDomainSecureToken {
    private Object card_number;
    public void setCard_number(Object card_number) { this.card_number = card_number; }
    public Object getCard_number() { return card_number; }
    private Object cardholder_name;
    public void setCardholder_name(Object cardholder_name) { this.cardholder_name = cardholder_name; }
    public Object getCardholder_name() { return cardholder_name; }
    private Object cavv;
    public void setCavv(Object cavv) { this.cavv = cavv; }
    public Object getCavv() { return cavv; }
    private Object cvv;
    public void setCvv(Object cvv) { this.cvv = cvv; }
    public Object getCvv() { return cvv; }
    private Object exp_date;
    public void setExp_date(Object exp_date) { this.exp_date = exp_date; }
    public Object getExp_date() { return exp_date; }
    private Object type;
    public void setType(Object type) { this.type = type; }
    public Object getType() { return type; }
    private Object xid;
    public void setXid(Object xid) { this.xid = xid; }
    public Object getXid() { return xid; }
}
