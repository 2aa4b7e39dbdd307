/*
 * Has the same field set as LiveTransactionDataProviderL3, one for one, as public non-static
 * strings. Each instance owns its own fields, and callers can overwrite them directly.
 */
package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys.
// Level 2/3, 3-D Secure, soft-descriptor and naked-refund sample values: all empty here.
public class SandboxTransactionDataProviderL3 {
    public String Cvv2 = "";
    public String ThreeDS_card_number = "";
    public String ThreeDS_cardholder_name = "";
    public String ThreeDS_cavv = "";
    public String ThreeDS_cvv = "";
    public String ThreeDS_exp_date = "";
    public String ThreeDS_type = "";
    public String ThreeDS_xid = "";
    public String eci_indicator = "";
    public String level2_customer_ref = "";
    public String level2_tax1_amount = "";
    public String level2_tax1_number = "";
    public String level2_tax2_amount = "";
    public String level2_tax2_number = "";
    public String level3_alt_tax_amount = "";
    public String level3_alt_tax_id = "";
    public String level3_discount_amount = "";
    public String level3_duty_amount = "";
    public String level3_freight_amount = "";
    public String level3_ship_from_zip = "";
    public String level3_shiptoaddress_Address_1 = "";
    public String level3_shiptoaddress_City = "";
    public String level3_shiptoaddress_Country = "";
    public String level3_shiptoaddress_Cust_number = "";
    public String level3_shiptoaddress_Email = "";
    public String level3_shiptoaddress_Name = "";
    public String level3_shiptoaddress_Phone = "";
    public String level3_shiptoaddress_State = "";
    public String level3_shiptoaddress_Zip = "";
    public String litem_commodity_code = "";
    public String litem_description = "";
    public String litem_discount_amount = "";
    public String litem_discount_indicator = "";
    public String litem_gross_net_indicator = "";
    public String litem_line_item_total = "";
    public String litem_product_code = "";
    public String litem_quantity = "";
    public String litem_tax_amount = "";
    public String litem_tax_rate = "";
    public String litem_tax_type = "";
    public String litem_unit_cost = "";
    public String litem_unit_of_measure = "";
    public String nakedrefundcardexpdate = "";
    public String nakedrefundcardholdername = "";
    public String nakedrefundcardnumber = "";
    public String nakedrefundcardtype = "";
    public String referenceNo = "";
    public String sdescriptor_countryCode = "";
    public String sdescriptor_dba_name = "";
    public String sdescriptor_mcc = "";
    public String sdescriptor_merchantContactInfo = "";
    public String sdescriptor_mid = "";
    public String sdescriptor_postalCode = "";
    public String sdescriptor_region = "";
    public String sdescriptor_sd_city = "";
    public String sdescriptor_street = "";
}
