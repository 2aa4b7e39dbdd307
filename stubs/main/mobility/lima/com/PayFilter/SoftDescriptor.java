/*
 * Holds soft-descriptor fields as untyped values that are stored and returned unchanged. mcc,
 * region and countryCode accept any object, and no code lookup is done.
 */
package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys.
public class SoftDescriptor {
    private Object city;
    public void setCity(Object city) { this.city = city; }
    public Object getCity() { return city; }
    private Object countryCode;
    public void setCountryCode(Object countryCode) { this.countryCode = countryCode; }
    public Object getCountryCode() { return countryCode; }
    private Object dba_name;
    public void setDba_name(Object dba_name) { this.dba_name = dba_name; }
    public Object getDba_name() { return dba_name; }
    private Object mcc;
    public void setMcc(Object mcc) { this.mcc = mcc; }
    public Object getMcc() { return mcc; }
    private Object merchantContactInfo;
    public void setMerchantContactInfo(Object merchantContactInfo) { this.merchantContactInfo = merchantContactInfo; }
    public Object getMerchantContactInfo() { return merchantContactInfo; }
    private Object mid;
    public void setMid(Object mid) { this.mid = mid; }
    public Object getMid() { return mid; }
    private Object postalCode;
    public void setPostalCode(Object postalCode) { this.postalCode = postalCode; }
    public Object getPostalCode() { return postalCode; }
    private Object region;
    public void setRegion(Object region) { this.region = region; }
    public Object getRegion() { return region; }
    private Object street;
    public void setStreet(Object street) { this.street = street; }
    public Object getStreet() { return street; }
}
