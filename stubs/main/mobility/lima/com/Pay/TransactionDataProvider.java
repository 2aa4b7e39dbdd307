package mobility.lima.com.Pay;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway): no network, no keys.
// The merchant credentials are left blank: the stand-in gateway needs none.
public class TransactionDataProvider {
    public static String appIdCert = "";
    public static String secureIdCert = "";
    public static String tokenCert = "";
    public static String trTokenInt = "";
    public static String urlCert = "";
}
