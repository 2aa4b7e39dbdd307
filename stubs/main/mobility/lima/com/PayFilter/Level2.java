package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys.
public class Level2 {
    private Object customer_ref;
    public void setCustomer_ref(Object customer_ref) { this.customer_ref = customer_ref; }
    public Object getCustomer_ref() { return customer_ref; }
    private Object tax1_amount;
    public void setTax1_amount(Object tax1_amount) { this.tax1_amount = tax1_amount; }
    public Object getTax1_amount() { return tax1_amount; }
    private Object tax1_number;
    public void setTax1_number(Object tax1_number) { this.tax1_number = tax1_number; }
    public Object getTax1_number() { return tax1_number; }
    private Object tax2_amount;
    public void setTax2_amount(Object tax2_amount) { this.tax2_amount = tax2_amount; }
    public Object getTax2_amount() { return tax2_amount; }
    private Object tax2_number;
    public void setTax2_number(Object tax2_number) { this.tax2_number = tax2_number; }
    public Object getTax2_number() { return tax2_number; }
}
