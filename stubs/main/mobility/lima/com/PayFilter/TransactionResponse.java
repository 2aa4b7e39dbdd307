package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys. As in the gateway's sample client, the fields of the last
// answer are kept class-wide (the card screens also write them).
public class TransactionResponse {
    public static String amount = "", currency = "", method = "", transactionId = "", transactionTag = "";

    public static String getAmount() { return amount; }
    public static String getCurrency() { return currency; }
    public static String getMethod() { return method; }
    public static String getTransactionId() { return transactionId; }
    public static String getTransactionTag() { return transactionTag; }
}
