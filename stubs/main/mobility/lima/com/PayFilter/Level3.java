/*
 * Holds Level 3 fields as untyped values that are stored and returned as given. The lineitems and
 * ship_to_address fields accept any object, not only a Line_item or a Ship_to_address.
 */
package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys.
public class Level3 {
    private Object alt_tax_amount;
    public void setAlt_tax_amount(Object alt_tax_amount) { this.alt_tax_amount = alt_tax_amount; }
    public Object getAlt_tax_amount() { return alt_tax_amount; }
    private Object alt_tax_id;
    public void setAlt_tax_id(Object alt_tax_id) { this.alt_tax_id = alt_tax_id; }
    public Object getAlt_tax_id() { return alt_tax_id; }
    private Object discount_amount;
    public void setDiscount_amount(Object discount_amount) { this.discount_amount = discount_amount; }
    public Object getDiscount_amount() { return discount_amount; }
    private Object duty_amount;
    public void setDuty_amount(Object duty_amount) { this.duty_amount = duty_amount; }
    public Object getDuty_amount() { return duty_amount; }
    private Object freight_amount;
    public void setFreight_amount(Object freight_amount) { this.freight_amount = freight_amount; }
    public Object getFreight_amount() { return freight_amount; }
    private Object lineitems;
    public void setLineitems(Object lineitems) { this.lineitems = lineitems; }
    public Object getLineitems() { return lineitems; }
    private Object ship_from_zip;
    public void setShip_from_zip(Object ship_from_zip) { this.ship_from_zip = ship_from_zip; }
    public Object getShip_from_zip() { return ship_from_zip; }
    private Object ship_to_address;
    public void setShip_to_address(Object ship_to_address) { this.ship_to_address = ship_to_address; }
    public Object getShip_to_address() { return ship_to_address; }
}
