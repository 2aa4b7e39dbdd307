/*
 * The credentials passed to the setters, and the Context, are stored or received but never read:
 * the answer is built locally as JSON and wrapped in a UserTransactionResponse. The real gateway
 * client instead signs the request with those credentials and sends it to the configured url. The
 * checks run in order: token first, then amount, then the shared approval count.
 */
package mobility.lima.com.Pay;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for the First Data / Payeezy gateway client classes (payment gateway): no network, no keys.
// Answers every transaction "declined" (bank code 530, "Do Not Honor"), or "declined" with
// "Invalid Token" / "Invalid Amount" when the request lacks them; only a test that has called
// approveNextTransaction() gets one "approved" answer for each call.
public class FirstAPIClientV2Helper {
    private static final AtomicInteger approvals = new AtomicInteger();
    private String appId, securedSecret, token, trToken, url;

    /** For tests only: the next transaction with a token and an amount is approved. */
    public static void approveNextTransaction() {
        approvals.incrementAndGet();
    }

    public void setAppId(String appId) { this.appId = appId; }
    public void setSecuredSecret(String securedSecret) { this.securedSecret = securedSecret; }
    public void setToken(String token) { this.token = token; }
    public void setTrToken(String trToken) { this.trToken = trToken; }
    public void setUrl(String url) { this.url = url; }

    public TransactionResponse doPrimaryTransactionObject(TransactionRequest request, Context context) {
        JSONObject res = new JSONObject();
        try {
            Transarmor card = request.getToken() == null ? null : request.getToken().getTokenData();
            String tokenValue = card == null ? null : card.getValue();
            double amount = -1;
            try {
                amount = Double.parseDouble(request.getAmount().trim());
            } catch (Exception ignored) {
            }
            res.put("correlation_id", UUID.randomUUID().toString());
            res.put("transaction_type", request.getTransactionType());
            res.put("method", request.getPaymentMethod());
            res.put("amount", request.getAmount());
            res.put("currency", request.getCurrency());
            res.put("avs", "");
            res.put("cvv2", "");
            res.put("retrieval_ref_no", request.getReferenceNo());
            if (tokenValue == null || tokenValue.isEmpty()) {
                declined(res, "Invalid Token", "", "");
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
                res.put("token", new JSONObject().put("token_type", "FDToken")
                        .put("token_data", new JSONObject().put("value", tokenValue)));
                res.put("card", new JSONObject().put("type", card.getType())
                        .put("cardholder_name", card.getName()).put("exp_date", card.getExpiryDt()));
                TransactionResponse.setToken(request.getToken());
            } else {
                declined(res, "Transaction Normal", "530", "Do Not Honor");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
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
        res.put("gateway_resp_code", gatewayMessage.equals("Transaction Normal") ? "00" : "08");
        res.put("gateway_message", gatewayMessage);
    }
}
