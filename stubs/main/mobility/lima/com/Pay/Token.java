package mobility.lima.com.Pay;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway): no network, no keys.
public class Token {
    private String token_type;
    private Transarmor tokenData;

    public String getToken_type() { return token_type; }
    public void setToken_type(String token_type) { this.token_type = token_type; }
    public Transarmor getTokenData() { return tokenData; }
    public void setTokenData(Transarmor tokenData) { this.tokenData = tokenData; }
}
