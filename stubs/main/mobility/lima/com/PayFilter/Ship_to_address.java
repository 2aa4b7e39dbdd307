/*
 * Holds a shipping address as untyped values that are stored and returned unchanged. Zip, phone
 * and email get no format check.
 */
package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys.
public class Ship_to_address {
    private Object address_1;
    public void setAddress_1(Object address_1) { this.address_1 = address_1; }
    public Object getAddress_1() { return address_1; }
    private Object city;
    public void setCity(Object city) { this.city = city; }
    public Object getCity() { return city; }
    private Object country;
    public void setCountry(Object country) { this.country = country; }
    public Object getCountry() { return country; }
    private Object customer_number;
    public void setCustomer_number(Object customer_number) { this.customer_number = customer_number; }
    public Object getCustomer_number() { return customer_number; }
    private Object email;
    public void setEmail(Object email) { this.email = email; }
    public Object getEmail() { return email; }
    private Object name;
    public void setName(Object name) { this.name = name; }
    public Object getName() { return name; }
    private Object phone;
    public void setPhone(Object phone) { this.phone = phone; }
    public Object getPhone() { return phone; }
    private Object state;
    public void setState(Object state) { this.state = state; }
    public Object getState() { return state; }
    private Object zip;
    public void setZip(Object zip) { this.zip = zip; }
    public Object getZip() { return zip; }
}
