package mobility.lima.com.Pay;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway): no network, no keys.
// As in the gateway's sample client, the card token of the last approved answer is kept class-wide.
public class TransactionResponse {
    private static Token token = emptyToken();

    static Token emptyToken() {
        Token t = new Token();
        t.setTokenData(new Transarmor());
        return t;
    }

    public static Token getToken() { return token; }

    static void setToken(Token last) { token = last; }
}
