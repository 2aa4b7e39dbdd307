package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys.
// The gateway credentials: none here.
public class LiveTransactionDataProvider {
    public static String appIdCert = "";
    public static String secureIdCert = "";
    public static String tokenCert = "";
    public static String urlCert = "";
}
