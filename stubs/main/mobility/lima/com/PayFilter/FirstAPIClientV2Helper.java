package mobility.lima.com.PayFilter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway) that PayFilter's
// card screens use: no network, no keys. Answers every card transaction "declined" (bank code 530,
// "Do Not Honor"), or "declined" with "Invalid Card" / "Invalid Amount" when the request lacks them;
// only a test that has called approveNextTransaction() gets one "approved" answer for each call.
public class FirstAPIClientV2Helper {
    private static final AtomicInteger approvals = new AtomicInteger();
    private String appId, securedSecret, token, url;

    /** For tests only: the next transaction with a card number and an amount is approved. */
    public static void approveNextTransaction() {
        approvals.incrementAndGet();
    }

    public void setAppId(String appId) { this.appId = appId; }
    public void setSecuredSecret(String securedSecret) { this.securedSecret = securedSecret; }
    public void setToken(String token) { this.token = token; }
    public void setUrl(String url) { this.url = url; }

    public TransactionResponse doPrimaryTransactionSandbox(TransactionRequest request) { return answer(request); }

    public TransactionResponse doPrimaryTransactionLive(TransactionRequest request) { return answer(request); }

    /** Capture, refund or void of an earlier transaction: declined, as no transaction was approved here. */
    public TransactionResponse doSecondaryTransaction(TransactionRequest request) { return answer(request); }

    private static TransactionResponse answer(TransactionRequest request) {
        JSONObject res = new JSONObject();
        try {
            Card card = request.getCard();
            String number = card == null || card.getNumber() == null ? "" : card.getNumber().toString();
            double amount = -1;
            try {
                amount = Double.parseDouble(String.valueOf(request.getAmount()).trim());
            } catch (Exception ignored) {
            }
            res.put("correlation_id", UUID.randomUUID().toString());
            res.put("transaction_type", request.getTransactionType());
            res.put("method", request.getPaymentMethod());
            res.put("amount", request.getAmount());
            res.put("currency", request.getCurrency());
            res.put("retrieval_ref_no", request.getReferenceNo());
            if (number.isEmpty()) {
                declined(res, "Invalid Card", "", "");
            } else if (!(amount > 0)) {
                declined(res, "Invalid Amount", "", "");
            } else if (approvals.getAndUpdate(n -> n > 0 ? n - 1 : 0) > 0) {
                res.put("transaction_status", "approved");
                res.put("validation_status", "success");
                res.put("transaction_id", "ET" + Math.abs(UUID.randomUUID().getMostSignificantBits() % 1000000));
                res.put("transaction_tag", String.valueOf(System.nanoTime() % 1000000000L));
                res.put("bank_resp_code", "100");
                res.put("bank_message", "Approved");
                res.put("gateway_resp_code", "00");
                res.put("gateway_message", "Transaction Normal");
                res.put("card", new JSONObject().put("type", card.getType()).put("cardholder_name", card.getName())
                        .put("card_number", number.substring(Math.max(0, number.length() - 4))).put("exp_date", card.getExpiryDt()));
            } else {
                declined(res, "Transaction Normal", "530", "Do Not Honor");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        TransactionResponse.amount = String.valueOf(request.getAmount());
        TransactionResponse.currency = String.valueOf(request.getCurrency());
        TransactionResponse.method = String.valueOf(request.getPaymentMethod());
        TransactionResponse.transactionId = res.optString("transaction_id");
        TransactionResponse.transactionTag = res.optString("transaction_tag");
        return new UserTransactionResponse(res.toString());
    }

    private static void declined(JSONObject res, String gatewayMessage, String bankCode, String bankMessage)
            throws JSONException {
        res.put("transaction_status", "declined");
        res.put("validation_status", "success");
        res.put("transaction_id", "");
        res.put("transaction_tag", "");
        res.put("bank_resp_code", bankCode);
        res.put("bank_message", bankMessage);
        res.put("gateway_resp_code", "00");
        res.put("gateway_message", gatewayMessage);
    }
}
