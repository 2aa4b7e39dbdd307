/*
 * Plain holder of payment request fields; card, billing, auth, ta_token and type have setters
 * only, so this class never returns them.
 */
package mobility.lima.com.Pay;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway): no network, no keys.
public class TransactionRequest {
    private String paymentMethod, amount, currency, referenceNo, transactionType, auth, ta_token, type;
    private Token token;
    private Object card, billing;

    public String getPaymentMethod() { return paymentMethod; }
    public void setPaymentMethod(String paymentMethod) { this.paymentMethod = paymentMethod; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public String getReferenceNo() { return referenceNo; }
    public void setReferenceNo(String referenceNo) { this.referenceNo = referenceNo; }
    public String getTransactionType() { return transactionType; }
    public void setTransactionType(String transactionType) { this.transactionType = transactionType; }
    public Token getToken() { return token; }
    public void setToken(Token token) { this.token = token; }
    public void setCard(Object card) { this.card = card; }
    public void setBilling(Object billing) { this.billing = billing; }
    public void setAuth(String auth) { this.auth = auth; }
    public void setTa_token(String ta_token) { this.ta_token = ta_token; }
    public void setType(String type) { this.type = type; }
}
