package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway): the gateway's
// JSON answer as text.
public class UserTransactionResponse extends TransactionResponse {
    private final String responseString;

    public UserTransactionResponse(String responseString) { this.responseString = responseString; }

    public String getResponseString() { return responseString; }

    @Override
    public String toString() { return responseString; }
}
