/*
 * Package-private enum of six card kinds, usable only within this package.
 */
package mobility.lima.com.PayFilter;

enum LiveCardType{

    CARD_VISA,
    CARD_MASTERCARD,
    CARD_AMEX,
    CARD_DISCOVER,
    CARD_VALUELINK,
    CARD_TELECHECK


}
