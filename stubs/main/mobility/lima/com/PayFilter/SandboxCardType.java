package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys.
public enum SandboxCardType {
    CARD_VISA, CARD_MASTERCARD, CARD_AMEX, CARD_DISCOVER, CARD_VALUELINK, CARD_TELECHECK
}
