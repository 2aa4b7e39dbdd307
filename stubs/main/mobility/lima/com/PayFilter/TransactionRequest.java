/*
 * Carries one transaction's inputs to FirstAPIClientV2Helper. That helper reads only card, amount,
 * currency, paymentMethod, referenceNo and transactionType, and stores or returns the other fields
 * without using them.
 */
package mobility.lima.com.PayFilter;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys.
public class TransactionRequest {
    private Card card;
    private String splitShipment;
    public Card getCard() { return card; }
    public void setCard(Card card) { this.card = card; }
    public String getSplitShipment() { return splitShipment; }
    public void setSplitShipment(String splitShipment) { this.splitShipment = splitShipment; }
    /**
     * The helper parses String.valueOf of this value after a trim. For example, "12.50" gives 12.5
     * and passes, while null becomes "null", fails to parse and is declined as Invalid Amount.
     */
    private Object amount;
    public void setAmount(Object amount) { this.amount = amount; }
    public Object getAmount() { return amount; }
    private Object auth;
    public void setAuth(Object auth) { this.auth = auth; }
    public Object getAuth() { return auth; }
    private Object billing;
    public void setBilling(Object billing) { this.billing = billing; }
    public Object getBilling() { return billing; }
    private Object currency;
    public void setCurrency(Object currency) { this.currency = currency; }
    public Object getCurrency() { return currency; }
    private Object descriptor;
    public void setDescriptor(Object descriptor) { this.descriptor = descriptor; }
    public Object getDescriptor() { return descriptor; }
    private Object eciindicator;
    public void setEciindicator(Object eciindicator) { this.eciindicator = eciindicator; }
    public Object getEciindicator() { return eciindicator; }
    private Object giftcard;
    public void setGiftcard(Object giftcard) { this.giftcard = giftcard; }
    public Object getGiftcard() { return giftcard; }
    private Object level2;
    public void setLevel2(Object level2) { this.level2 = level2; }
    public Object getLevel2() { return level2; }
    private Object level3;
    public void setLevel3(Object level3) { this.level3 = level3; }
    public Object getLevel3() { return level3; }
    private Object paymentMethod;
    public void setPaymentMethod(Object paymentMethod) { this.paymentMethod = paymentMethod; }
    public Object getPaymentMethod() { return paymentMethod; }
    private Object referenceNo;
    public void setReferenceNo(Object referenceNo) { this.referenceNo = referenceNo; }
    public Object getReferenceNo() { return referenceNo; }
    private Object ta_token;
    public void setTa_token(Object ta_token) { this.ta_token = ta_token; }
    public Object getTa_token() { return ta_token; }
    private Object threeDomainSecureToken;
    public void setThreeDomainSecureToken(Object threeDomainSecureToken) { this.threeDomainSecureToken = threeDomainSecureToken; }
    public Object getThreeDomainSecureToken() { return threeDomainSecureToken; }
    private Object token;
    public void setToken(Object token) { this.token = token; }
    public Object getToken() { return token; }
    private Object transactionId;
    public void setTransactionId(Object transactionId) { this.transactionId = transactionId; }
    public Object getTransactionId() { return transactionId; }
    private Object transactionTag;
    public void setTransactionTag(Object transactionTag) { this.transactionTag = transactionTag; }
    public Object getTransactionTag() { return transactionTag; }
    private Object transactionType;
    public void setTransactionType(Object transactionType) { this.transactionType = transactionType; }
    public Object getTransactionType() { return transactionType; }
    private Object type;
    public void setType(Object type) { this.type = type; }
    public Object getType() { return type; }
}
