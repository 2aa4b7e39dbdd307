package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys.
public enum TransactionType {
    AUTHORIZE, PURCHASE, CAPTURE, REFUND, VOID;

    /** The gateway's name of the type, e.g. "purchase". */
    public String getValue() { return name().toLowerCase(); }
}
