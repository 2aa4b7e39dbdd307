package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys.
public class ValueLinkCard {
    private Object card_cost;
    public void setCard_cost(Object card_cost) { this.card_cost = card_cost; }
    public Object getCard_cost() { return card_cost; }
    private Object cardholder_name;
    public void setCardholder_name(Object cardholder_name) { this.cardholder_name = cardholder_name; }
    public Object getCardholder_name() { return cardholder_name; }
    private Object cc_number;
    public void setCc_number(Object cc_number) { this.cc_number = cc_number; }
    public Object getCc_number() { return cc_number; }
    private Object credit_card_type;
    public void setCredit_card_type(Object credit_card_type) { this.credit_card_type = credit_card_type; }
    public Object getCredit_card_type() { return credit_card_type; }
}
