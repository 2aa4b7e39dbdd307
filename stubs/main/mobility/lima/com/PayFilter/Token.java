package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys.
public class Token {
    private Object tokenData;
    public void setTokenData(Object tokenData) { this.tokenData = tokenData; }
    public Object getTokenData() { return tokenData; }
    private Object token_type;
    public void setToken_type(Object token_type) { this.token_type = token_type; }
    public Object getToken_type() { return token_type; }
}
