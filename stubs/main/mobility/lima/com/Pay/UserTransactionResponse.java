package mobility.lima.com.Pay;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway): no network, no keys.
// The gateway's answer as its JSON text.
public class UserTransactionResponse extends TransactionResponse {
    private final String responseString;

    public UserTransactionResponse(String responseString) { this.responseString = responseString; }

    public String getResponseString() { return responseString; }
}
