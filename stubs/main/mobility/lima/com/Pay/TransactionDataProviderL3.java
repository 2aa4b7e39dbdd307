package mobility.lima.com.Pay;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway): no network, no keys.
// Level 3 (line item) data: the token flow fills none.
public class TransactionDataProviderL3 {
}
