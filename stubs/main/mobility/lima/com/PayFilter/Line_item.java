/*
 * Holds one line item's fields as untyped values. Each setter keeps its argument as given and each
 * getter returns it, so amounts, rates and quantities are never parsed or checked for sign or
 * range.
 */
package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys.
public class Line_item {
    private Object commodity_code;
    public void setCommodity_code(Object commodity_code) { this.commodity_code = commodity_code; }
    public Object getCommodity_code() { return commodity_code; }
    private Object description;
    public void setDescription(Object description) { this.description = description; }
    public Object getDescription() { return description; }
    private Object discount_amount;
    public void setDiscount_amount(Object discount_amount) { this.discount_amount = discount_amount; }
    public Object getDiscount_amount() { return discount_amount; }
    private Object discount_indicator;
    public void setDiscount_indicator(Object discount_indicator) { this.discount_indicator = discount_indicator; }
    public Object getDiscount_indicator() { return discount_indicator; }
    private Object gross_net_indicator;
    public void setGross_net_indicator(Object gross_net_indicator) { this.gross_net_indicator = gross_net_indicator; }
    public Object getGross_net_indicator() { return gross_net_indicator; }
    private Object line_item_total;
    public void setLine_item_total(Object line_item_total) { this.line_item_total = line_item_total; }
    public Object getLine_item_total() { return line_item_total; }
    private Object product_code;
    public void setProduct_code(Object product_code) { this.product_code = product_code; }
    public Object getProduct_code() { return product_code; }
    private Object quantity;
    public void setQuantity(Object quantity) { this.quantity = quantity; }
    public Object getQuantity() { return quantity; }
    private Object tax_amount;
    public void setTax_amount(Object tax_amount) { this.tax_amount = tax_amount; }
    public Object getTax_amount() { return tax_amount; }
    private Object tax_rate;
    public void setTax_rate(Object tax_rate) { this.tax_rate = tax_rate; }
    public Object getTax_rate() { return tax_rate; }
    private Object tax_type;
    public void setTax_type(Object tax_type) { this.tax_type = tax_type; }
    public Object getTax_type() { return tax_type; }
    private Object unit_cost;
    public void setUnit_cost(Object unit_cost) { this.unit_cost = unit_cost; }
    public Object getUnit_cost() { return unit_cost; }
    private Object unit_of_measure;
    public void setUnit_of_measure(Object unit_of_measure) { this.unit_of_measure = unit_of_measure; }
    public Object getUnit_of_measure() { return unit_of_measure; }
}
