package mobility.lima.com.Pay;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway): no network, no keys.
public enum CardTypeLive {
    CARD_VISA, CARD_MASTERCARD, CARD_AMEX, CARD_DISCOVER, CARD_VALUELINK, CARD_TELECHECK
}
