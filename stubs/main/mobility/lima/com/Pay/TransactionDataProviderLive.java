package mobility.lima.com.Pay;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway): no network, no keys.
public class TransactionDataProviderLive extends TransactionDataProvider {
}
