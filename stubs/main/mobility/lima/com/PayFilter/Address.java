/*
 * Plain holder of address fields typed as Object, so setters accept any value unchecked; nested
 * Phone holds a number and type likewise.
 */
package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys.
public class Address {
    private Object addressLine1;
    public void setAddressLine1(Object addressLine1) { this.addressLine1 = addressLine1; }
    public Object getAddressLine1() { return addressLine1; }
    private Object city;
    public void setCity(Object city) { this.city = city; }
    public Object getCity() { return city; }
    private Object country;
    public void setCountry(Object country) { this.country = country; }
    public Object getCountry() { return country; }
    private Object state;
    public void setState(Object state) { this.state = state; }
    public Object getState() { return state; }
    private Object zip;
    public void setZip(Object zip) { this.zip = zip; }
    public Object getZip() { return zip; }
    private Object phone;
    public void setPhone(Object phone) { this.phone = phone; }
    public Object getPhone() { return phone; }

    public static class Phone {
        private Object number;
        public void setNumber(Object number) { this.number = number; }
        public Object getNumber() { return number; }
        private Object type;
        public void setType(Object type) { this.type = type; }
        public Object getType() { return type; }
    }
}
