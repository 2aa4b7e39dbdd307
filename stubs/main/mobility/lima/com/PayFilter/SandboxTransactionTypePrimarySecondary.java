package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys.
public enum SandboxTransactionTypePrimarySecondary {
    AUTHORIZE, PURCHASE, CAPTURE, REFUND, VOID
}
