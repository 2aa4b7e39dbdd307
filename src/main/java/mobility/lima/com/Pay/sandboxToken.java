/*
 * Runs one payment attempt on a background thread and picks its flow from the command in the first
 * argument. Card flows charge a stored card token through FirstAPIClientV2Helper, turn the
 * gateway's JSON reply into an error screen or follow-up work, and post a payment reference. After
 * an approval, the command and saved preferences decide which Cronet requests start: a wallet
 * change, a ticket purchase, a beverage order or a trip booking. Their inner callback classes
 * choose the result screen. SharedPreference keys carry the pending orders between screens, and
 * three Boolean flags limit how often the main result screens open.
 */
package mobility.lima.com.Pay;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.WritableByteChannel;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mobility.lima.com.MainActivity;
import mobility.lima.com.MySingleton;
import mobility.lima.com.PayFilter.sandboxAVS;
import mobility.lima.com.Seat.ConfirmOrdered;
import mobility.lima.com.Seat.TarcTicketPaymentAVS;
import mobility.lima.com.api.ZigAPI;
import mobility.lima.com.api.ZigAPIKt;
import mobility.lima.com.bibo.SmartService;
import mobility.lima.com.common.Connectivity;
import mobility.lima.com.common.IRetrofit;
import mobility.lima.com.common.ServiceGenerator;
import mobility.lima.com.utils.SharedPreference;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetException;
import org.chromium.net.UploadDataProviders;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJacksonHttpMessageConverter;
import org.springframework.http.converter.xml.SourceHttpMessageConverter;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestTemplate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An AsyncTask accepts only one execute call, so the fields below, including the one-shot
 * navigation flags, belong to a single payment attempt. The string arguments form a positional
 * array. As labelled in the log lines, its slots are: 0 command, 1 payment method, 2 amount, 3
 * currency, 4 reference code, 5 user id, 6 profile id, 7 token, 8 ticket quantity, 9 fare amount,
 * 10 total fare amount, 11 ticket title, 12 fare id and 13 wallet flag.
 */
public class sandboxToken extends AsyncTask<String, String, String> {
    /**
     * Given at construction and used for preferences, connectivity checks and every startActivity
     * call. The Cronet callbacks also use it, and they can run after the task itself has finished.
     */
    private Context context = null;
    /**
     * Gateway client whose credentials are loaded by initialize() right before each transaction,
     * not when this object is built.
     */
    FirstAPIClientV2Helper clientHelper = new FirstAPIClientV2Helper();
    /**
     * One-shot guard cleared by goToPayment and also checked in onPostExecute, so the payment
     * error screen opens at most once per task whichever failure path reaches it first.
     */
    Boolean failureStatus = true;
    /**
     * Shared by goToBeverageHistory and both goToTicketPage methods. When a ticket and a beverage
     * order both succeed, only the first callback to finish opens the confirmation screen and the
     * other only logs.
     */
    Boolean successStatus = true;
    /**
     * Read only by goToDashboardPage; goToDashboardCronet and goToDashboardBeverage navigate
     * without any guard.
     */
    Boolean dashboardStatus = true;
    private ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
    private WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);

    TransactionDataProvider tdpbasic = new TransactionDataProvider();
    TransactionDataProviderL3 tdpl3 = new TransactionDataProviderL3();
    CardType cardtype = CardType.CARD_VISA;
    CardType cardtypeSecondary = CardType.CARD_VISA;
    TransactionCategory category = TransactionCategory.CATEGORY_AVS;
    /**
     * statusString accumulates each raw gateway reply or exception text, each followed by eight
     * tildes, and onPostExecute scans it for "400 Bad". statusStringNew holds the matched command.
     * It later decides whether an approved payment books a trip in refObjectPayment and whether
     * the HIT2 fallback sends a wallet debit.
     */
    private String statusString ="",statusStringNew ="";
    public sandboxToken(Context pcontext) {
        context =pcontext;
    }
    @Override
    protected String doInBackground(String... uri) {
        try{
        // getpurchasetoken_ecolane and getpurchasetoken run the same card charge and differ only
        // in statusStringNew. refObjectPayment checks that value to decide whether to book the
        // pending trip.
        if(uri[0].toLowerCase().equalsIgnoreCase("getpurchasetoken_ecolane")) {
            statusStringNew = "getpurchasetoken_ecolane";
            Log.d("test001x","beverage if3"+statusStringNew);
            // Without an active connection no gateway call is made, and the payment screen is
            // reopened with the offline message instead.
            if(isNetworkConnected(context)) {
                CallAuthorizePurchaseVisaGetGetToken(uri);
            } else {
                String error = "No Internet connection.  Please turn on WiFi or enable data.";
                goToPayment(context,error);
            }
            // Returned only after the charge has been handled, because the reference post inside
            // refObjectPayment is a blocking RestTemplate call on this same background thread.
            return "Purchase Response";
        } else if(uri[0].toLowerCase().equalsIgnoreCase("getpurchasetoken")) {
            statusStringNew = "getpurchasetoken";
            Log.d("test001x","beverage if1"+statusStringNew);
            if(isNetworkConnected(context)) {
                CallAuthorizePurchaseVisaGetGetToken(uri);
            } else {
                String error = "No Internet connection.  Please turn on WiFi or enable data.";
                goToPayment(context,error);
            }
            return "Purchase Response";
        } else if(uri[0].toLowerCase().equalsIgnoreCase("getpurchasetoken2")) {
            statusStringNew = "getpurchasetoken2";
            Log.d("test001x","beverage if2"+statusStringNew);
            if(isNetworkConnected(context)) {
                SharedPreference sharedPreference = new SharedPreference(context);
                // Arms the duplicate-purchase guard that buyTicketAfterPaymentCroNet checks and
                // clears, so the ticket post below can go out once.
                sharedPreference.save("buy_ticket_Status" , true);

                Log.d("ecopay","getpurchasetoken2 wallet api call");
                // The debit uses uri[10] as the amount (see addWallet) and runs concurrently with
                // the order posts. Its "minus" callback, not this method, later opens the ticket
                // confirmation screen.
                if(statusStringNew.toLowerCase().equalsIgnoreCase("getpurchasetoken2")) {
                    addWallet(context, uri , "minus");
                }

                // Diagnostics only; an index error here is logged and swallowed, while the uri[4]
                // reads further down are covered by the outer catch.
                try {
                    Log.d("test001x","* beverage if ticket "+uri[4] );
                    Log.d("test001x","* beverage if ticket "+uri );
                    Log.d("test001x","* beverage ticketObjectSub ticket "+ sharedPreference.getValueString("ticketObjectSub") );
                } catch (Exception e) {
                    Log.d("test001x","* beverage if ticket "+ e.getMessage() );
                }

                // Each pending order is keyed by a non-empty preference string, and both posts can
                // start for one call. The literal "123456" is passed where the card flows pass the
                // gateway transaction id.
                if (!"".equals(sharedPreference.getValueString("ticketObjectSub"))) {
                    buyTicketAfterPaymentCroNet(context, uri[4]+"", "123456",uri);
                }
                if(!"".equals(sharedPreference.getValueString("beverage_temp_selection_post"))) {
                    Log.d("test001x","beverage if");
                    beveragePostApiSandboxToken(context, uri[4] + "", "123456",uri);
                }
            } else {
                String error = "No Internet connection.  Please turn on WiFi or enable data.";
                goToPayment(context, error);
            }

            return "Purchase Response";
        } else {
            // Any unrecognised command shows the generic error, then execution falls through to
            // return "Authorize".
            goToPayment(context,"Something went wrong");
            Log.d("ecopay006","bug else"+statusStringNew);
        }
        }catch (Exception e ){
            // Exceptions thrown before or between the follow-up calls, such as a null uri[0], end
            // here with the generic error. goToPayment's flag stops this from replacing a message
            // already shown.
            goToPayment(context,"Something went wrong");
            Log.d("ecopay006","bug else1"+ e);
        }
        return "Authorize";
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread after doInBackground returns. Only a "400 Bad" fragment
        // somewhere in the accumulated gateway text triggers a message here. The wording reflects
        // connectivity at this moment, not at request time. If goToPayment already ran during
        // doInBackground, failureStatus is false and nothing opens again.
        super.onPostExecute(result);

        logMessage("onPostExecute : "+result);
        Log.d("payze", "onPostExecute-" + result+"-"+statusString);
        if (statusString.contains("400 Bad")){
            logMessage("onPostExecute : Payment failed");
            String error = "";
                if(isNetworkConnected(context)){
                    error = "Transaction could not be completed. Please check your card details.";
                } else {
                    error = "No Internet connection.  Please turn on WiFi or enable data.";
                }
            if(failureStatus) {
                failureStatus = false;
                goToPayment(context, error);
            }
        }
    }

    /**
     * Copies the static appIdCert, secureIdCert, tokenCert, trTokenInt and urlCert values of
     * TransactionDataProvider into clientHelper. It runs before every transaction, so a change to
     * those static values takes effect on the next charge.
     */
    public void initialize() {
        clientHelper.setAppId(TransactionDataProvider.appIdCert);
        clientHelper.setSecuredSecret(TransactionDataProvider.secureIdCert);
        clientHelper.setToken(TransactionDataProvider.tokenCert);
        clientHelper.setTrToken(TransactionDataProvider.trTokenInt);
        clientHelper.setUrl(TransactionDataProvider.urlCert);
    }
    /**
     * Charges the stored token as a purchase, parses the reply field by field and routes it to one
     * of five cases, then posts a payment reference for every case it handles. Each field has its
     * own try, so a missing key keeps its default ("" or "0.00" for amount) instead of aborting
     * the parse. Only building the JSONObject itself can fail as a whole.
     */
    private void CallAuthorizePurchaseVisaGetGetToken(String[] uri) {
        try {
            initialize();

            category = TransactionCategory.CATEGORY_FDTOKEN;
            // The request carries only the token and reference data;
            // getPrimaryTransactionForTransType explains where the token values come from.
            TransactionRequest request = getPrimaryTransactionForTransType(uri);
            // The enum name is lower-cased, so PURCHASE is sent as "purchase".
            request.setTransactionType(TransactionType.PURCHASE.name().toLowerCase());
            // The response is cast to UserTransactionResponse to obtain the raw JSON text. Any
            // other subtype would throw ClassCastException into the outermost catch, which shows
            // the card-details or offline message.
            TransactionResponse response = clientHelper.doPrimaryTransactionObject(request, context);
            String responseString = ((UserTransactionResponse) response).getResponseString();
            try {
                logMessage("pay01" + responseString);
            } catch (Exception e){}

            try{

                // A reply that is not a JSON object throws here and moves control to the catch
                // further down, labelled case 6.
                JSONObject res = new JSONObject(responseString);
                String correlation_id = "";
                try{
                    correlation_id = res.getString("correlation_id");
                } catch (Exception e){
                    logMessage("pay01-correlation_id::"+e.getMessage());
                }
                String transaction_status = "";
                try{
                    transaction_status = res.getString("transaction_status");
                } catch (Exception e){
                    logMessage("pay01transaction_status::"+e.getMessage());
                }
                String validation_status = "";
                try{
                    validation_status = res.getString("validation_status");
                } catch (Exception e){
                    logMessage("pay01validation_status::"+e.getMessage());
                }
                String transaction_type = "";
                try{
                    transaction_type = res.getString("transaction_type");
                } catch (Exception e){
                    logMessage("pay01transaction_type::"+e.getMessage());
                }
                String transaction_id = "";
                try{
                    transaction_id = res.getString("transaction_id");
                } catch (Exception e){
                    logMessage("pay01transaction_id::"+e.getMessage());
                }
                String transaction_tag = "";
                try{
                    transaction_tag = res.getString("transaction_tag");
                } catch (Exception e){
                    logMessage("pay01-transaction_tag::"+e.getMessage());
                }
                String method = "";
                try{
                    method = res.getString("method");
                } catch (Exception e){
                    logMessage("pay01-method::"+e.getMessage());
                }
                // amount defaults to "0.00" rather than "" so the reference report always carries
                // a numeric-looking amount even when the gateway omits it.
                String amount = "0.00";
                try{
                    amount = res.getString("amount");
                } catch (Exception e){
                    logMessage("pay01-amount::"+e.getMessage());
                }
                String currency = "";
                try{
                    currency = res.getString("currency");
                } catch (Exception e){
                    logMessage("pay01-currency::"+e.getMessage());
                }
                String avs = "";
                try{
                    avs = res.getString("avs");
                } catch (Exception e){
                    logMessage("pay01-avs::"+e.getMessage());
                }
                String cvv2 = "";
                try{
                    cvv2 = res.getString("cvv2");
                } catch (Exception e){
                    logMessage("pay01-cvv2::"+e.getMessage());
                }
                String bank_resp_code = "";
                try{
                    bank_resp_code = res.getString("bank_resp_code");
                } catch (Exception e){
                    logMessage("pay01bank_resp_code::"+e.getMessage());
                }
                String bank_message = "";
                try{
                    bank_message = res.getString("bank_message");
                } catch (Exception e){
                    logMessage("pay01-bank_message::"+e.getMessage());
                }
                String gateway_resp_code = "";
                try{
                    gateway_resp_code = res.getString("gateway_resp_code");
                } catch (Exception e){
                    logMessage("pay01-gateway_resp_code::"+e.getMessage());
                }
                String gateway_message = "";
                try{
                    gateway_message = res.getString("gateway_message");
                    // Every character other than an ASCII letter or digit becomes a space, and the
                    // comparisons below use this cleaned text. For example, "Transaction-Normal"
                    // becomes "Transaction Normal" and matches. "Transaction Normal." becomes
                    // "Transaction Normal " with a trailing space, which fails the exact match.
                    gateway_message = gateway_message.replaceAll("[^a-zA-Z0-9]", " ");
                } catch (Exception e){
                    logMessage("pay01-gateway_message::"+e.getMessage());
                }
                String retrieval_ref_no = "";
                try{
                    retrieval_ref_no = res.getString("retrieval_ref_no");
                } catch (Exception e){
                    logMessage("pay01-retrieval_ref_no::"+e.getMessage());
                }


                String token_value = "";

                try {
                    // The token block is read only for logging: token_type is fetched and dropped,
                    // and token_value is logged but not sent anywhere.
                    JSONObject token = res.getJSONObject("token");
                    try{
                        token.getString("token_type");
                    } catch (Exception e){
                        logMessage("pay01token_type::"+e.getMessage());
                    }
                    try{
                        token_value = token.getJSONObject("token_data").getString("value");
                    } catch (Exception e){
                        logMessage("pay01value::"+e.getMessage());
                    }
                } catch (Exception e){
                    logMessage("pay01value::"+e.getMessage());
                }
                String cardholder_name = "";
                String exp_date = "";

                String card_type = "";
                try {
                    // If the card object lacks "type", getString throws before the inner try is
                    // reached, so cardholder_name and exp_date also stay empty.
                    JSONObject card = res.getJSONObject("card");
                    card_type = card.getString("type");
                    try{
                        cardholder_name = card.getString("cardholder_name");
                        exp_date = card.getString("exp_date");
                    } catch (Exception e){
                        logMessage("pay01-card::"+e.getMessage());
                    }

                } catch (Exception e){
                    logMessage("pay01-card::"+e.getMessage());
                }
                // In cases 4 and 5 these end up holding the last entry of Error.messages, and they
                // select the error columns of the reference report.
                String errorCode = "";
                String errorDescription = "";

                // Logs the positional arguments up to index 13. A shorter array ends the logging
                // early at the first missing slot without affecting the outcome.
                try {
                    logMessage("g001 all value::" + Arrays.toString(uri));

                    logMessage("g001::refCode:" + uri[4]);
                    logMessage("g001::userid:" + uri[5]);
                    logMessage("g001:: profile:" + uri[6]);
                    logMessage("g001:: token:" + uri[7]);
                    logMessage("g001:: ticketQnty:" + uri[8]);
                    logMessage("g001:: ticketFareAmount:" + uri[9]);
                    logMessage("g001:: ticketTotalFareAmount:" + uri[10]);
                    logMessage("g001:: ticketTitle:" + uri[11]);
                    logMessage("g001:: ticketFareId:" + uri[12]);
                    logMessage("g001:: wallet status:" + uri[13]);
                    logMessage("correlation_id::"+correlation_id);
                    logMessage("validation_status::"+validation_status);
                    logMessage("transaction_status::"+transaction_status);
                    logMessage("transaction_id::"+transaction_id);
                    logMessage("transaction_type::"+transaction_type);
                    logMessage("transaction_tag::"+transaction_tag);
                    logMessage("avs::"+avs);
                    logMessage("cvv2::"+cvv2);
                    logMessage("bank_resp_code::"+bank_resp_code);
                    logMessage("bank_message::"+bank_message);
                    logMessage("gateway_resp_code::"+gateway_resp_code);
                    logMessage("gateway_message::"+gateway_message);
                    logMessage("currency::"+currency);
                    logMessage("amount::"+amount);
                    logMessage("method::"+method);
                    logMessage("cardholder_name::"+cardholder_name);
                    logMessage("value::"+token_value);
                    logMessage("type::"+card_type);
                    logMessage("exp_date::"+exp_date);

                } catch (Exception e){

                }

                // One preference handle serves the success bookkeeping and the contact fields of
                // the reference report built after the case chain.
                final SharedPreference sharedPreference = new SharedPreference(context);

                // Cases are tested in order, so a declined reply never reaches the success test. A
                // decline whose gateway text is "Transaction Normal" shows the bank_message. Any
                // other decline shows the cleaned gateway text.
                if (transaction_status.equals("declined") && gateway_message.equals("Transaction Normal")) {
                    logMessage("pay01-case 1");
                    logMessage("006b ..................................................02");

                    goToPayment(context, ""+ bank_message);
                } else if (transaction_status.equals("declined")){
                    logMessage("pay01case 2");
                    logMessage("006b ..................................................03");
                    String error = "" + gateway_message;
                    goToPayment(context, error);

                }
                else if ( transaction_status.equals("approved")  && validation_status.equals("success")
                        && gateway_message.equals("Transaction Normal")
                ) {
                    // Success needs all three conditions: status approved, validation success and
                    // gateway text exactly "Transaction Normal" after cleaning. An approved reply
                    // missing any one of them falls through to case 5.
                    logMessage("pay01case 3 : success");

                    // Re-arms the ticket duplicate guard, and stores the app reference copied from
                    // pay_ref_no together with the gateway transaction id for later screens.
                    sharedPreference.save("buy_ticket_Status", true);
                    sharedPreference.save("transactionRefNoLocal", ""+sharedPreference.getValueString("pay_ref_no"));
                    sharedPreference.save("transactionIdLocal", ""+transaction_id);
                    logMessage("success : validation status is SUCCESS");

                    try {
                        Log.d("ecopay005", "wallet:init token : " + statusStringNew + ":" + uri[13]);
                        // A uri[13] value of "true" marks a wallet top-up: the amount in uri[10]
                        // is credited and no order is placed. Otherwise the pending ticket and
                        // beverage orders go out carrying the real transaction id, and both can be
                        // sent for one payment.
                        if (uri[13].equals("true")) {
                            Log.d("ecopay001", "after payment success :  wallet only");
                            addWallet(context, uri, "add");
                        } else {
                            if (!"".equals(sharedPreference.getValueString("ticketObjectSub"))) {
                                buyTicketAfterPaymentCroNet(context, "" + uri[4], transaction_id, uri);
                            }
                            if (!"".equals(sharedPreference.getValueString("beverage_temp_selection_post"))) {
                                Log.d("test001x", "beverage if");
                                beveragePostApiSandboxToken(context, "" + uri[4], transaction_id, uri);
                            } else {
                                Log.d("test001x", "beverage else");
                            }
                        }
                    } catch (Exception e) {
                        // A short uri array, or any throw while starting the follow-up, is mailed
                        // as an alert carrying the transaction id and reference. The user gets no
                        // screen change from here.
                        Log.d("pay06", "e1:" + e.getMessage());
                        JSONObject MessageError1 = new JSONObject();
                        try {
                            MessageError1.put("To", "alerts@support.example");
                            MessageError1.put("Subject", "Catch 002:" + e.getMessage());
                            MessageError1.put("Content", transaction_id + "," + uri[4]);
                            MessageError1.put("Cc", "");
                            MessageError1.put("Bcc", "");
                            MessageError1.put("From", "android Support");
                            MessageError1.put("emailfrom", "info@transit.example");
                        } catch (JSONException e3) {
                            e3.printStackTrace();
                        }
                        // With offlineStatus false, a failed alert post is only logged and not
                        // saved for a later send.
                        mailFunction2(context, MessageError1, false);
                    }

                } else if ( transaction_status.equals("Not Processed")) {
                    // Case 4: the gateway did not process the charge, and the text shown comes
                    // from its Error.messages list.
                    logMessage("pay01-case 4 recheck : Not Processed ");
                    StringBuilder sb = new StringBuilder();
                    if (sb.toString().equals("") || sb.length() == 0) {
                        logMessage("pay01****************************");
                    }
                    // Each Error.messages entry adds its description plus a newline to the text
                    // shown. For example, entries "Invalid card" and "Expired" give "Invalid
                    // card\nExpired\n". A malformed entry calls goToPayment at once and uses up
                    // failureStatus, so the combined message sent after the loop is then ignored.
                    try {
                        JSONArray messages = res.getJSONObject("Error").getJSONArray("messages");
                        for (int i = 0; i < messages.length(); i++) {
                            try {
                                JSONObject error = messages.getJSONObject(i);
                                sb.append(error.getString("description"));
                                sb.append("\n");
                                logMessage("pay01-" + sb.toString());
                                logMessage("pay01-" + error.getString("code") + ":" + error.getString("description"));
                                // Overwritten on each entry, so only the last message's code and
                                // description reach the reference report.
                                errorCode = error.getString("code");
                                errorDescription = error.getString("description");
                            } catch (Exception e5) {
                                try {
                                    logMessage("006b : e5:" + e5.getMessage());
                                } catch (Exception e6) {
                                    logMessage("e6:" + e6.getMessage());
                                } finally {
                                    goToPayment(context, "Transaction could not be completed. Please check your card details.");
                                }
                            }
                        }
                        // If no entry produced a description, for example when the messages array
                        // is empty, the default card-details text is shown instead.
                        if (sb.toString().equals("") || sb.length() == 0) {
                            logMessage("pay01-****************************");
                            sb.append("* Transaction could not be completed. Please check your card details.");
                        }
                        logMessage("pay01:: "+sb.toString());
                        goToPayment(context,""+sb.toString());
                    } catch (Exception e5) {
                        logMessage("006b : e5:" + e5.getMessage());
                        goToPayment(context, "Transaction could not be completed. Please check your card details.");
                    }
                } else {
                    // Case 5: every reply that is not declined, not fully approved and not "Not
                    // Processed" is handled exactly like case 4. This includes approved replies
                    // whose validation failed.
                    logMessage("pay01-case 5 unauthorized");
                    logMessage("006b ..................................................06");
                    StringBuilder sb = new StringBuilder();
                    if (sb.toString().equals("") || sb.length() == 0) {
                        logMessage("pay01****************************");
                    }
                    try {
                        // A missing Error object or messages array throws to the catch below,
                        // which shows the default card-details text.
                        JSONArray messages = res.getJSONObject("Error").getJSONArray("messages");
                        for (int i = 0; i < messages.length(); i++) {
                            try {
                                JSONObject error = messages.getJSONObject(i);
                                sb.append(error.getString("description"));
                                sb.append("\n");
                                logMessage("pay01" + sb.toString());
                                logMessage("pay01"+ error.getString("code") + ":" + error.getString("description"));
                                errorCode = error.getString("code");
                                errorDescription = error.getString("description");
                            } catch (Exception e5) {
                                try {
                                    logMessage("006b : e5:" + e5.getMessage());
                                } catch (Exception e6) {
                                    logMessage("e6:" + e6.getMessage());
                                } finally {
                                    goToPayment(context, "Transaction could not be completed. Please check your card details.");
                                }
                            }
                        }
                        if (sb.toString().equals("") || sb.length() == 0) {
                            logMessage("pay01****************************");
                            sb.append("* Transaction could not be completed. Please check your card details.");
                        }
                        logMessage("pay01:: "+sb.toString());
                        goToPayment(context,""+sb.toString());
                    } catch (Exception e5){
                        logMessage("006b : e5:"+e5.getMessage());
                        goToPayment(context, "Transaction could not be completed. Please check your card details.");
                    }
                }

                // report the payment reference for every handled response
                try {
                    // The reference carries the parsed gateway fields, the user's contact data
                    // from preferences and uri[4] to uri[6]. Keys are sent with exactly the
                    // spelling shown, so renaming one changes the payload.
                    JSONObject object = new JSONObject();
                    object.put("Amount", amount);
                    object.put("Transcationtype", transaction_type);
                    object.put("Currency", currency);
                    object.put("Txn_id", transaction_id);
                    object.put("Correlation_id", correlation_id);
                    object.put("Bankmessage", bank_message);
                    object.put("Txnstatus", transaction_status);
                    object.put("Gatewayrespcode", gateway_resp_code);
                    object.put("Retrival_ref_no", retrieval_ref_no);
                    object.put("Bank_resp_code", bank_resp_code);
                    object.put("Validation_status", validation_status);
                    object.put("Gateway_message", gateway_message);
                    object.put("Method", method);
                    object.put("Txntag", transaction_tag);
                    object.put("EmailID", sharedPreference.getValueString("user_email"));
                    object.put("Phone", sharedPreference.getValueString("user_phone"));
                    object.put("UserName", sharedPreference.getValueString("user_first_name") + " " + sharedPreference.getValueString("user_last_name"));
                    object.put("Misc", sharedPreference.getValueString("user_notes"));
                    // Each uri slot is guarded separately, so a short array only drops that key
                    // instead of the whole report.
                    try {
                        object.put("Userid", uri[5]);
                    } catch (Exception e3) {
                        logMessage("success15:" + e3.getMessage());
                    }
                    try {
                        object.put("Profileid", uri[6]);
                    } catch (Exception e3) {
                        logMessage("success16:" + e3.getMessage());
                    }
                    object.put("Cvv2", cvv2);
                    object.put("Avs", avs);
                    try {
                        object.put("Txn_ref_no", uri[4]);
                    } catch (Exception e3) {
                        logMessage("success18:" + e3.getMessage());
                    }

                    // Error columns are empty on success. When no Error messages were parsed
                    // (cases 1 and 2, or an empty list), they take bank_resp_code and
                    // gateway_message. Otherwise they take the last message's code and
                    // description. For example, a decline with bank_resp_code "500" and no Error
                    // block sends "500" as both Error_code and Status_code.
                    if (transaction_status.equals("approved") && validation_status.equals("success")
                            && gateway_message.equals("Transaction Normal")) {
                        object.put("Error_code", "");
                        object.put("Error_description", "");
                        object.put("Status_code", "");
                    } else if (errorCode.equals("") && errorDescription.equals("")) {
                        object.put("Error_code", bank_resp_code);
                        object.put("Error_description", gateway_message);
                        object.put("Status_code", bank_resp_code);
                    } else {
                        object.put("Error_code", errorCode);
                        object.put("Error_description", errorDescription);
                        object.put("Status_code", "");
                    }

                    try {
                        logMessage("006b : success object :: " + object.toString());
                        // Recomputes the case 3 test so that refObjectPayment books a pending trip
                        // only for fully approved payments.
                        boolean approved = transaction_status.equals("approved") && validation_status.equals("success")
                                && gateway_message.equals("Transaction Normal");
                        // Blocks this thread on the reference post; for the trip command it then
                        // starts the trip booking request.
                        refObjectPayment(uri[4], object, context, approved);
                    } catch (Exception e3) {
                        logMessage("success19:" + e3.getMessage());
                    }
                } catch (Exception e3) {
                    // A failure while building the report is only logged; the screen chosen by the
                    // case chain above stands.
                    logMessage("006b : success20:" + e3.getMessage());
                }

            } catch (Exception e){
                // the response was not handled above: report each gateway error message
                logMessage("pay01 case 6");
                // Reached only when code in the block above throws outside its own guards. The
                // reply is parsed again here. If parsing was the original failure, this throws too
                // and the outermost catch shows the card-details or offline message.
                final SharedPreference sharedPreference = new SharedPreference(context);
                JSONObject res = new JSONObject(responseString);
                String correlation_id = "";
                try{
                    correlation_id = res.getString("correlation_id");
                } catch (Exception e3){
                    logMessage("pay01-correlation_id error::"+e3.getMessage());
                }
                String transaction_status = "";
                try{
                    transaction_status = res.getString("transaction_status");
                } catch (Exception e3){
                    logMessage("pay01-transaction_status error::"+e3.getMessage());
                }
                String validation_status = "";
                try{
                    validation_status = res.getString("validation_status");
                } catch (Exception e3){
                    logMessage("pay01-validation_status error::"+e3.getMessage());
                }
                String transaction_type = "";
                try{
                    transaction_type = res.getString("transaction_type");
                } catch (Exception e3){
                    logMessage("pay01-transaction_type error::"+e3.getMessage());
                }
                String method = "";
                try{
                    method = res.getString("method");
                } catch (Exception e3){
                    logMessage("pay01-method error::"+e3.getMessage());
                }
                String amount = "0.00";
                try{
                    amount = res.getString("amount");
                } catch (Exception e3){
                    logMessage("pay01-amount error::"+e3.getMessage());
                }
                String currency = "";
                try{
                    currency = res.getString("currency");
                } catch (Exception e3){
                    logMessage("pay01-currency error::"+e3.getMessage());
                }
                String retrieval_ref_no = "";
                try{
                    retrieval_ref_no = res.getString("retrieval_ref_no");
                } catch (Exception e3){
                    logMessage("pay01-retrieval_ref_no::"+e3.getMessage());
                }

                StringBuilder sb = new StringBuilder();
                try {
                    // One failure reference is posted per Error message, with the gateway detail
                    // fields blanked and that message's code and description filled in. The
                    // finally calls goToPayment after each post, but failureStatus lets only the
                    // first call open the payment screen.
                    JSONArray messages = res.getJSONObject("Error").getJSONArray("messages");
                    for (int i = 0; i < messages.length(); i++) {
                        JSONObject error = messages.getJSONObject(i);
                        sb.append(error.getString("description"));
                        sb.append("\n");
                        logMessage("pay01" + sb.toString());
                        logMessage("pay01" + error.getString("code") + ":" + error.getString("description"));
                        try {
                            JSONObject object = new JSONObject();
                            object.put("Amount", amount);
                            object.put("Transcationtype", transaction_type);
                            object.put("Currency", currency);
                            object.put("Txn_id", "");
                            object.put("Correlation_id", correlation_id);
                            object.put("Bankmessage","");
                            object.put("Txnstatus", transaction_status);
                            object.put("Gatewayrespcode", "");
                            object.put("Retrival_ref_no", retrieval_ref_no);
                            object.put("Bank_resp_code",  "");
                            object.put("Validation_status", validation_status);
                            object.put("Gateway_message", "");
                            object.put("Method", method);
                            object.put("Txntag", "");

                            object.put("EmailID", sharedPreference.getValueString("user_email"));
                            object.put("Phone", sharedPreference.getValueString("user_phone"));
                            object.put("UserName", sharedPreference.getValueString("user_first_name") + " " + sharedPreference.getValueString("user_last_name"));
                            object.put("Misc", sharedPreference.getValueString("user_notes"));
                            try {
                                object.put("Userid", uri[5] );
                            } catch (Exception e3){
                                logMessage("e1:"+e3.getMessage());
                            }
                            try {
                                object.put("Profileid", uri[6] );
                            } catch (Exception e3){
                                logMessage("e2:"+e3.getMessage());
                            }

                            object.put("Cvv2", "");
                            object.put("Avs", "");

                            try {
                                object.put("Txn_ref_no", uri[4]);
                            } catch (Exception e3) {
                                logMessage("success18:" + e3.getMessage());
                            }
                            try {
                                object.put("Error_code", error.getString("code"));
                            } catch (Exception e3) {
                                logMessage("e6:" + e3.getMessage());
                            }
                            try {
                                object.put("Error_description", error.getString("description"));
                            } catch (Exception e3) {
                                logMessage("e7:" + e3.getMessage());
                            }
                            object.put("Status_code","");

                            try {
                                logMessage("006b : failure object :: "+object.toString());
                                refObjectPayment(uri[4],object, context,false);
                            } catch (Exception e3) {
                                logMessage("e4:"+e3.getMessage());
                            } finally {
                                goToPayment(context, "Transaction could not be completed. Please check your card details.");
                            }
                        } catch (Exception e3) {
                            try {
                                logMessage("006b : e5:" + e3.getMessage());
                            } catch (Exception e4) {
                                logMessage("e6:" + e4.getMessage());
                            } finally {
                                goToPayment(context, "Transaction could not be completed. Please check your card details.");
                            }
                        }
                    }
                } catch (Exception e5) {
                    logMessage("006b : e5:" + e5.getMessage());
                    // With no Error block, or an unreadable one, no failure reference is posted
                    // and only the default message is shown.
                    goToPayment(context, "Transaction could not be completed. Please check your card details.");
                }
            }
            try{
                logMessage("pay01res: " + responseString);    }
            catch (Exception e){
                logMessage("pay01-res::" + e.getMessage());
            }

            // Appends the raw reply and a tilde separator; onPostExecute searches this accumulated
            // text for "400 Bad".
            statusString = statusString + responseString + "~~~~~~~~";
        } catch (Exception e) {
            // Any failure of the gateway call itself, or anything escaping case 6, records the
            // exception text and reopens the payment screen. The message depends on whether a
            // network is active at this moment.
            statusString = statusString + "Exception : *1" + e.getMessage() + "~~~~~~~~";
            logMessage("payment init failed :: "+statusString);
            String error = "";
            if(isNetworkConnected(context)) {
                error = "Transaction could not be completed. Please check your card details.";
            } else {
                error = "No Internet connection.  Please turn on WiFi or enable data.";
            }
            goToPayment(context,error);
        }
    }


    /**
     * Builds a token-only purchase request from uri[1] (method), uri[2] (amount), uri[3]
     * (currency) and uri[4] (reference). Card, billing, auth, ta_token and type are set to null so
     * only the token identifies the card. An array shorter than five throws
     * ArrayIndexOutOfBoundsException to the caller.
     */
    public TransactionRequest getPrimaryTransactionForTransType(String[] uri) {

        TransactionRequest request = new TransactionRequest();
        request.setPaymentMethod(uri[1]);

        request.setAmount(uri[2]);
        request.setCurrency(uri[3]);
        request.setReferenceNo(uri[4]);

        Token token = new Token();
        Transarmor transarmor = new Transarmor();


        SharedPreference sharedPreference = new SharedPreference(context);

        // With saveCard true, which is also the default when unset, the saved t_value, t_name,
        // t_expire and t_type preferences are used. If all four are empty, the Transarmor is left
        // as constructed. If only some are empty, for example t_value set but t_type empty, all
        // four are still copied, empty ones included.
        if (sharedPreference.getValueBoolean("saveCard" , true)){
            if (sharedPreference.getValueString("t_value").equals("") && sharedPreference.getValueString("t_expire").equals("") && sharedPreference.getValueString("t_name").equals("") && sharedPreference.getValueString("t_type").equals("") ){
                logMessage("p5:saveCard is checked, but no value");

            } else {
                logMessage("p5:saveCard is checked");

                logMessage("card: t_value : "+ sharedPreference.getValueString("t_value"));
                logMessage("card: t_expire : "+ sharedPreference.getValueString("t_expire"));
                logMessage("card: t_name : "+ sharedPreference.getValueString("t_name"));
                logMessage("card: t_type : "+ sharedPreference.getValueString("t_type"));


                transarmor.setValue(sharedPreference.getValueString("t_value").toString());
            transarmor.setName(sharedPreference.getValueString("t_name").toString());
            transarmor.setExpiryDt(sharedPreference.getValueString("t_expire").toString());
            transarmor.setType(sharedPreference.getValueString("t_type").toString());

            }



        } else {
            logMessage("p5:saveCard is unchecked");
            // With saveCard false, the token comes from the static token held by
            // TransactionResponse. A null there throws NullPointerException, which
            // CallAuthorizePurchaseVisaGetGetToken catches and reports as a card-details or
            // offline error.
            transarmor.setValue(TransactionResponse.getToken().getTokenData().getValue());
            transarmor.setName(TransactionResponse.getToken().getTokenData().getName());
            transarmor.setExpiryDt(TransactionResponse.getToken().getTokenData().getExpiryDt());
            transarmor.setType(TransactionResponse.getToken().getTokenData().getType());
        }


        token.setTokenData(transarmor);
        // The token type is fixed to "FDToken" for both sources, so saved and session tokens are
        // sent identically.
        token.setToken_type("FDToken");

        request.setToken(token);
        request.setCard(null);
        request.setBilling(null);
        request.setAuth(null);
        request.setTa_token(null);
        request.setType(null);

        return request;

    }

    /**
     * Posts the pending beverage order saved under beverage_temp_selection_post, first stamping
     * each List entry with the user's name and phone from preferences. The request is
     * asynchronous. MyUrlRequestCallbackBeverage later opens either the confirmation screen or the
     * beverage-failure dashboard.
     */
    public void beveragePostApiSandboxToken(Context context, String txn_ref,String object,String[] uri) {

         try {
             SharedPreference sharedPreference = new SharedPreference(context);

             String str = sharedPreference.getValueString("beverage_temp_selection_post");

             JSONObject jsonObject = new JSONObject();

             // Unparseable saved text leaves the empty object created above, which is then posted
             // as "{}".
             try {
                 jsonObject = new JSONObject(String.valueOf(str));
             } catch (Exception e){
                 Log.d("test001x","beverage c1  :"+e.getMessage());
             }
             try {
                 // A missing List array is logged, and the object is still posted without the name
                 // and phone fields.
                 JSONArray jsonarray = jsonObject.getJSONArray("List");
                 for (int i = 0; i < jsonarray.length(); i++) {
                     JSONObject jsonobject = jsonarray.getJSONObject(i);
                     jsonobject.put("Name", sharedPreference.getValueString("user_first_name")+" "+sharedPreference.getValueString("user_last_name"));
                     jsonobject.put("Phone", ""+sharedPreference.getValueString("user_phone"));
                 }
             } catch (Exception e){
                 Log.d("test001x","beverage c2  :"+e.getMessage());
             }

             Log.d("test001x","beverage api  :"+ZigAPI.URL_ADD_BEVERAGE);
             Log.d("test001x","jsString : " + str);
             Log.d("test001x","jsonObject : " + jsonObject);
             logMessage("ref api mail1 url : "+ZigAPI.URL_ADD_BEVERAGE);
             logMessage("venue beverage : "+str);
             logMessage("venue001 : "+jsonObject);
             try {
                 // The engine and executor come from sandboxAVS, so this request shares them with
                 // the wallet, ticket and trip requests in this class. The executor runs both the
                 // callback and the upload provider.
                 CronetEngine cronetEngine = sandboxAVS.getCronetEngine(context);

                 ExecutorService executor = sandboxAVS.getCronetExecutor();
                 UrlRequest.Builder requestBuilder = cronetEngine.newUrlRequestBuilder(
                         ZigAPI.URL_ADD_BEVERAGE,
                         new MyUrlRequestCallbackBeverage(), executor);
                 requestBuilder.setHttpMethod("POST");
                 requestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST);
                 // getBytes uses the platform default charset, which is UTF-8 on Android, matching
                 // the declared content type.
                 requestBuilder.setUploadDataProvider(UploadDataProviders.create(jsonObject.toString().getBytes()), executor);
                 requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                 requestBuilder.build().start();


             } catch (Exception e) {
                 // A failure to build or start the request is reported through zigReport and sends
                 // the user to the beverage-failure dashboard; no retry is made.
                 Log.d("test001x","beverage c3  :"+e.getMessage());
                 try {
                     SmartService smartService = new SmartService();
                     smartService.zigReport(context, "beverage sandbox token :" + e.getMessage());
                 } catch (Exception e2) {

                 }
                 goToDashboardBeverage(context);


             }

         } catch (Exception e){
             // Any other failure, such as preferences being unavailable, takes the same
             // report-and-dashboard exit.
             logMessage("beverage api catch002:" + e.getMessage());
             try {
                 SmartService smartService = new SmartService();
                 smartService.zigReport(context, "beverage sandbox token 2:" + e.getMessage());
             } catch (Exception e2) {

             }
         goToDashboardBeverage(context);
        }
    }
    /**
     * Opens ConfirmOrdered with status success and clears the task so the back button does not
     * return to payment. It is guarded by the shared successStatus. If the flagged start throws,
     * it retries once without flags, and the flag is already cleared by then.
     */
    private void goToBeverageHistory(Context context) {
        if(successStatus) {
            successStatus = false;
            try {
                logMessage("...............success redirect");
                Intent intent = new Intent(context, ConfirmOrdered.class);
                intent.putExtra("status", "success");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                logMessage("...............success redirect already called ******** " + e.getMessage());
                Intent intent = new Intent(context, ConfirmOrdered.class);
                intent.putExtra("status", "success");
                context.startActivity(intent);
            }
        } else {
            logMessage("...............success redirect already called ********");
        }
    }


    /**
     * Cronet callback for the beverage post. Each instance owns its own byte sink, so one instance
     * must serve exactly one request.
     */
    class MyUrlRequestCallbackBeverage extends UrlRequest.Callback {
        private final ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
        private final WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);

        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
            // Every redirect is followed without inspection.
            request.followRedirect();
        }

        @Override
        public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
            // Cronet calls onSucceeded for any completed HTTP exchange, including 4xx and 5xx, so
            // the success code below runs for those as well. Reading starts with one 100 KiB
            // (102,400-byte) direct buffer that is reused for every chunk.
            info.getHttpStatusCode();
            request.read(ByteBuffer.allocateDirect(100 * 1024));
        }

        @Override
        public void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer) {
            // flip switches the buffer from Cronet's writes to reading, so the channel copies
            // exactly the bytes received. A write IOException is ignored.
            byteBuffer.flip();
            try {
                receiveChannel.write(byteBuffer);
            } catch (IOException e) {
            }
            // clear resets position and limit so Cronet can fill the whole buffer again.
            byteBuffer.clear();
            // Each read must be requested explicitly; without this call Cronet would deliver
            // neither the next chunk nor onSucceeded.
            request.read(byteBuffer);
        }

        @Override
        public void onSucceeded(UrlRequest request, UrlResponseInfo info) {
            // The whole body is decoded at once with the platform default charset.
            byte[] receivedBytes = bytesReceived.toByteArray();
            String responseCronet = new String(receivedBytes);
            logMessage("hit1 token response :" + responseCronet);

            SharedPreference sharedPreference = new SharedPreference(context);

            try {
                // beverageStatus is set only if both preferences parse, both have a List array and
                // at least one list is non-empty. For example, a non-empty main list with an
                // unparseable _free value throws and leaves the flag unchanged.
                JSONObject object = new JSONObject(sharedPreference.getValueString("beverage_temp_selection_post").toString());
                JSONObject object_free = new JSONObject(sharedPreference.getValueString("beverage_temp_selection_post_free").toString());
                if (object.getJSONArray("List").length() > 0 || object_free.getJSONArray("List").length() > 0) {
                    sharedPreference.save("beverageStatus" , true );
                }
            } catch (Exception e){
                Log.d("bev","beverage status failed");
            }

            // Navigation happens whether or not the flag was set.
            goToBeverageHistory(context);
        }

        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
            logMessage("bevuser : Failure ");
            try {
                SmartService smartService = new SmartService();
                smartService.zigReport(context, "beverage sandbox token :" + error.getMessage());
            } catch (Exception e2) {

            }
            goToDashboardBeverage(context);
        }
    }

    /**
     * Callback for the ticket Add post. It keeps the transaction id, reference, request body,
     * quantity, type, amount and argument array. The failure mails and the HIT2 and HIT3 retries
     * use these to resend and describe the same order.
     */
    class MyUrlRequestCallback extends UrlRequest.Callback {
        private final ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
        private final WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);
        private String tran_id,transactionRefNo;
        private JSONObject ticketObjectSub;
        private String Qnty,Type,Amt;
        private String[] uriValue;
        MyUrlRequestCallback(String thisTicketTx,String thisTicketRef,JSONObject thisTicketObjectSub,String thisQnty,String thisType,String thisAmt,String[] uri )  {
            tran_id = thisTicketTx;
            transactionRefNo = thisTicketRef;
            ticketObjectSub = thisTicketObjectSub;
            Qnty = thisQnty;
            Type = thisType;
            Amt =thisAmt;
            uriValue = uri;
        }

        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
            request.followRedirect();
        }

        @Override
        public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
            info.getHttpStatusCode();
            // Same read pattern as the beverage callback: one reused 100 KiB direct buffer, with a
            // new read requested after each chunk.
            request.read(ByteBuffer.allocateDirect(100 * 1024));
        }

        @Override
        public void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer) {
            byteBuffer.flip();
            try {
                receiveChannel.write(byteBuffer);
            } catch (IOException e) {
            }
            byteBuffer.clear();
            request.read(byteBuffer);
        }

        @Override
        public void onSucceeded(UrlRequest request, UrlResponseInfo info) {
            byte[] receivedBytes = bytesReceived.toByteArray();
            String responseCronet = new String(receivedBytes);
            logMessage("hit1 token response :"+responseCronet);
            logMessage("OkHttpClient...........................................................................");
            logMessage("OkHttpClient" + responseCronet);
            Log.d("ecopay","getpurchasetoken2 buy ticket success");

            String network_operator = "";

            try{
                // checkNetworkSpeed calls ConnectivityManager.getActiveNetwork, which needs API
                // 23, hence the version check. Any failure simply leaves the text empty.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    network_operator = ", speed: "+checkNetworkSpeed();
                }
            } catch (Exception e){

            }

            String network_info = "";
            try{

                // Builds a diagnostic line of connectivity state, SDK level and OS release that is
                // appended to the failure reports.
                network_info =" * NET info: "+ Connectivity.getNetworkInfo(context)+" , connected: "+ Connectivity.isConnected(context)+" , wifi: "+ Connectivity.isConnectedWifi(context)
                        +" , mobile: "+ Connectivity.isConnectedMobile(context)+" , ver :2.105, sdk:"+ Build.VERSION.SDK_INT+", os:"+Build.VERSION.RELEASE+network_operator;


                logMessage(network_info);
            } catch (Exception e){

            }
            if (responseCronet.contains("Message") && responseCronet.contains("Ok")) {
                clearData();

                logMessage(" * HIT1 token ** SUCCESS.");
                Log.d("ecopay","getpurchasetoken2 buy ticket success finally minus wallet");
            } else {
                logMessage(" * HIT1 token api response not ok, req:" + ticketObjectSub.toString() + " res:" + responseCronet);
                String error1_cronet = " * HIT1 token api response not ok, req:" + ticketObjectSub.toString() + ", res:" + responseCronet + ","+network_info;
                mailFunction1(context, error1_cronet,"Payment Success. But Ticket Generate Failed");
                // No retry is made when an HTTP reply arrives without "Ok"; the HIT2 and HIT3
                // retries run only from onFailed.
                goToDashboardPage(context);

            }
        }

        /**
         * Reports a ticket problem twice: first via SmartService.zigReport, then on a new thread
         * by posting a mail JSON to api/Payment/Sendemailapp through doRideTarcMail1. The thread
         * keeps that blocking RestTemplate call off the caller's thread, which for the Retrofit
         * callbacks may be the main thread. If the post throws, a fallback alert goes through
         * mailFunction2 with offline saving enabled. HTTP error codes return their body instead of
         * throwing.
         */
        private void mailFunction1(Context context, String error1_cronet,String subject) {
            try {
                SmartService smartService = new SmartService();
                smartService.zigReport(context, "sandbox token mail1:" + error1_cronet+" :"+subject);
            } catch (Exception e){

            }
            new Thread(() -> {
                try {
                    final SharedPreference sharedPreference = new SharedPreference(context);

                    JSONObject object = new JSONObject();
                    try {
                        object.put("Subject", subject);
                        object.put("Username", sharedPreference.getValueString("user_first_name") + " " + sharedPreference.getValueString("user_last_name"));
                        object.put("Emailid", "" + sharedPreference.getValueString("user_email"));
                        object.put("Profileid", "" + sharedPreference.getValueInt("user_profile_id"));
                        object.put("Phoneno", "" + sharedPreference.getValueString("user_phone"));
                        object.put("Ticketcount", Qnty);
                        object.put("Transactionid", tran_id);
                        object.put("Txn_referenceno", transactionRefNo);
                        object.put("Tickettype", "" + Type);
                        object.put("Token", sharedPreference.getValueString("user_token"));
                        object.put("Totalamount", "" + Amt);
                        // getCurrentUTC formats the time in the America/New_York zone, with no
                        // zone suffix.
                        object.put("Transactiondate", getCurrentUTC());
                        object.put("Content", "" + error1_cronet);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    logMessage("mail 01:" + object);
                    try {

                        logMessage("* MAIL1 hit token  api :" + ZigAPIKt.getRootUrl() + "api/Payment/Sendemailapp");
                        logMessage("* MAIL1 hit token  data :" + object);
                        String validateSpringResponse = doRideTarcMail1(object);
                        logMessage("* MAIL1 hit token response success :" + validateSpringResponse.toString());

                    } catch (Exception e) {
                        // Reached only for exceptions such as I/O failures, because HTTP error
                        // statuses come back as a body.
                        String error2_spring = "* MAIL1 hit token response failed : " + e.toString();
                        JSONObject object1 = new JSONObject();
                        try {
                            object1.put("To", "alerts@support.example");
                            object1.put("Subject", subject);
                            object1.put("Content", tran_id + "," + transactionRefNo  + ",Res:" + error1_cronet + ", " + error2_spring+":token");
                            object1.put("Cc", "");
                            object1.put("Bcc", "");
                            object1.put("From", "android Support");
                            object1.put("emailfrom" , "info@transit.example");
                        } catch (JSONException e3) {
                            e3.printStackTrace();
                        }
                        // With offlineStatus true, if this last attempt also fails, the alert is
                        // stored under mailOfflineData for a later send.
                        mailFunction2(context, object1, true);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    logMessage("* MAIL1 hit token  THREAD :" + e.getMessage());
                    // Failures outside the mail post itself are recorded in Crashlytics and as a
                    // smartLog entry.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    SmartService smartService = new SmartService();
                    smartService.smartLog("ble009", "ble failure" + e.getMessage());
                }
            }).start();
        }

        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
            String network_speed = "";
            try{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    network_speed = ", speed: "+checkNetworkSpeed();
                }
            } catch (Exception e){

            }

            String network_info = "";
            try{
                network_info =" * NET info: "+ Connectivity.getNetworkInfo(context)+" , connected: "+ Connectivity.isConnected(context)+" , wifi: "+ Connectivity.isConnectedWifi(context)
                        +" , mobile: "+ Connectivity.isConnectedMobile(context)+" , ver :2.105, sdk:"+ Build.VERSION.SDK_INT+", os:"+Build.VERSION.RELEASE+network_speed;


                logMessage(network_info);
            } catch (Exception e){

            }


            // Collects the original Cronet error text so every later report starts with it.
            String error1_cronet = " * HIT1 token failed : " + error.getMessage();
            try {
                // An HTTP error status still returns its body here. An unparseable body, or one
                // without "Message", throws into the HIT3 path below.
                String validateSpringResponse = doPrimaryTransactionObject3(ticketObjectSub);
                logMessage("HIT2 token response :" + validateSpringResponse.toString());
                JSONObject MessageOk = new JSONObject(validateSpringResponse.toString());
                // On HIT2 success, the wallet command sends the debit through addWallet, whose
                // "minus" callback opens the ticket screen. Card payments open the ticket screen
                // directly.
                if (TextUtils.equals(MessageOk.getString("Message"), "Ok")) {
                    clearData();
                    logMessage("HIT2 token SUCCESS");
                    String error2_spring = " * HIT2 token SUCCESS";
                    mailFunction1(context, error1_cronet + error2_spring+network_info , "Payment Success. Ticket Generate from HIT2");

                    if( statusStringNew.toLowerCase().equalsIgnoreCase("getpurchasetoken2") ){
                        addWallet(context, uriValue , "minus");
                    } else {
                        goToTicketPage(context);
                    }

                } else {
                    // HIT2 answered without "Ok": HIT3 is not tried, the failure is mailed and the
                    // failure dashboard opens.
                    logMessage(" * HIT2 token : token response not ok, req:" + ticketObjectSub.toString() + " res:" + MessageOk);
                    String error2_spring = " * HIT2 token : api response not ok, req:" + ticketObjectSub.toString() + " res:" + MessageOk;
                    mailFunction1(context, error1_cronet + error2_spring+network_info, "Payment Success. But Ticket Generate Failed");
                    goToDashboardPage(context);

                }
            } catch (Exception e) {

                // error2_spring records why HIT2 failed, so the HIT3 reports show both earlier
                // failures.
                String error2_spring = " * HIT2 token failed : " + e.toString();
                try {
                    // Gson turns the org.json body into a JsonObject for Retrofit, and the service
                    // is created with the api/Tickets/ base URL.
                    final JsonObject losCustomers = new Gson().fromJson(String.valueOf(ticketObjectSub),
                            JsonObject.class);

                    JsonObject jsonObject = losCustomers.getAsJsonObject();
                    // network_info is reassigned above, so it is copied into a final-capable local
                    // for the anonymous callback to read.
                    String finalNetworkInfo = network_info;

                    ServiceGenerator.createService(IRetrofit.class, ZigAPIKt.getRootUrl()+"api/Tickets/").postRawJSON(jsonObject)
                            .enqueue(new Callback<JsonObject>() {
                                @Override
                                public void onResponse(Call<JsonObject> call, Response<JsonObject>
                                        response) {

                                    // clearData runs for any HTTP reply, before success is
                                    // checked.
                                    clearData();

                                    String network_response_sucess_repeat = "";
                                    try {
                                        // Response time comes from OkHttp's send and receive
                                        // timestamps. For example, sent at 1,000 ms and received
                                        // at 1,350 ms gives 350 ms, which is appended to the
                                        // success report.
                                        long TimeRequestSent = response.raw().sentRequestAtMillis();
                                        long TimeResponseReceived = response.raw().receivedResponseAtMillis();
                                        long ApproximateResponseTime = TimeResponseReceived - TimeRequestSent;
                                        logMessage(" * HIT3 token : response time :" + ApproximateResponseTime + " ms");
                                        network_response_sucess_repeat += " ,response time :" + ApproximateResponseTime + " ms";

                                    } catch (Exception e){
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                    // Both a 2xx status and a body whose Message is exactly "Ok"
                                    // are required. optString returns "" when Message is absent,
                                    // so a 2xx reply without it counts as a failure.
                                    if (response.isSuccessful()) {

                                        final String receivedObject = new Gson().toJson(response.body());
                                        try {

                                            JSONObject MessageOk = new JSONObject(receivedObject);

                                            String ok_msg = MessageOk.optString("Message");

                                            if (ok_msg.equals("Ok")) {
                                                logMessage("HIT3 token SUCCESS.");
                                                String error3_spring_new = "* HIT3 token SUCCESS " + network_response_sucess_repeat;
                                                mailFunction1(context, error1_cronet + error2_spring + error3_spring_new+finalNetworkInfo, "Payment Success. Ticket Generate from HIT3");
                                                goToTicketPage(context);
                                            } else {
                                                logMessage(" * HIT3 token failed : http not ok : code : " + response.code() + " ,res" + response.message());
                                                String error3_spring = " * HIT3 token failed : http not ok : code :" + response.code() + " ,res" + response.message();
                                                mailFunction1(context, error1_cronet + error2_spring + error3_spring+finalNetworkInfo, "Payment Success. But Ticket Generate Failed");
                                                goToDashboardPage(context);
                                            }
                                        } catch (Exception e) {
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            logMessage(" * HIT3 token failed : catch 2: " + e.getMessage());
                                            String error3_spring = " * HIT3 token failed catch 2: " + e.getMessage();
                                            mailFunction1(context, error1_cronet + error2_spring + error3_spring+finalNetworkInfo, "Payment Success. But Ticket Generate Failed");
                                            goToDashboardPage(context);
                                        }
                                    } else {
                                        logMessage(" * HIT3 token failed : http not ok : code 1: " + response.code() + " ,res" + response.message());
                                        String error3_spring = " * HIT3 token failed : http not ok : code :" + response.code() + " ,res" + response.message();
                                        mailFunction1(context, error1_cronet + error2_spring + error3_spring+finalNetworkInfo, "Payment Success. But Ticket Generate Failed");
                                        goToDashboardPage(context);

                                    }
                                }

                                @Override
                                public void onFailure(Call<JsonObject> call, Throwable t) {
                                    logMessage(" * HIT3 token failed : onFailure : " + t.getMessage());
                                    String error3_spring = " * HIT3 token failed onFailure: " + t.getMessage();
                                    mailFunction1(context, error1_cronet + error2_spring +error3_spring+finalNetworkInfo, "Payment Success. But Ticket Generate Failed");
                                    goToDashboardPage(context);

                                }
                            });

                } catch (Exception e1) {

                    // Building or enqueuing the HIT3 call threw, for example on body text Gson
                    // cannot parse. The full failure chain is mailed and the dashboard opens.
                    logMessage("retrofit : " + e1.toString());
                    FirebaseCrashlytics.getInstance().recordException(e1);

                    logMessage(" * HIT3 token failed : catch : " + e1.getMessage());
                    String error3_spring = " * HIT3 token failed catch : " + e1.getMessage();
                    mailFunction1(context, error1_cronet + error2_spring +error3_spring+network_info, "Payment Success. But Ticket Generate Failed");
                    goToDashboardPage(context);
                }
            }
        }

        /**
         * Records paymentStatus failure and opens MainActivity with status failure.
         * dashboardStatus ensures that HIT2 and HIT3 failure paths open it only once per task. If
         * the flagged start throws, it retries once without flags.
         */
        private void goToDashboardPage(Context context) {
            if (dashboardStatus) {
                dashboardStatus = false;
                try{
                    logMessage("...............failure redirect");

                    final SharedPreference sharedPreference = new SharedPreference(context);
                    sharedPreference.save("paymentStatus", "failure");
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("status", "failure");
                    intent.putExtra("statusData", "");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                } catch (Exception e){
                    final SharedPreference sharedPreference = new SharedPreference(context);
                    sharedPreference.save("paymentStatus", "failure");
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("status", "failure");
                    intent.putExtra("statusData", "");

                    context.startActivity(intent);
                }
            } else {
                logMessage("...............failure dashboard redirect already called ********");
            }
        }

        /**
         * Opens the same success screen as goToBeverageHistory and is guarded by the same shared
         * successStatus.
         */
        private void goToTicketPage(Context context) {
            if(successStatus) {
                successStatus = false;
                try {
                    logMessage("...............success redirect");
                    Intent intent = new Intent(context, ConfirmOrdered.class);
                    intent.putExtra("status", "success");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(context, ConfirmOrdered.class);
                    intent.putExtra("status", "success");
                    context.startActivity(intent);
                }
            } else {
                logMessage("...............success redirect already called ********");
            }
        }
    }

    /**
     * Callback for the trip booking post started by refObjectPayment. Every reply or failure ends
     * with the app opened at its my-trip view. The outcome decides whether ecolane_booking_success
     * or ecolane_booking_failed is set.
     */
    class EcolaneCalback extends UrlRequest.Callback {
        private final ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
        private final WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);
        private String tuserId ="";
        private String ttokens ="";
        private String operation ="";
        public EcolaneCalback( ) {
        }
        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
            request.followRedirect();
        }

        @Override
        public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
            info.getHttpStatusCode();
            request.read(ByteBuffer.allocateDirect(100 * 1024));
        }

        @Override
        public void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer) {
            byteBuffer.flip();
            try {
                receiveChannel.write(byteBuffer);
            } catch (IOException e) {
            }
            byteBuffer.clear();
            request.read(byteBuffer);
        }

        @Override
        public void onSucceeded(UrlRequest request, UrlResponseInfo info) {
            byte[] receivedBytes = bytesReceived.toByteArray();
            String res = new String(receivedBytes);
            Log.d("ecopay006", "ecolane success res"+res);
            int statusCode = info.getHttpStatusCode();
            Log.d("ecopay006", "ecolane status code "+statusCode);
            // Only 200 and 201 count as booked; a 204, for example, takes the failure branch.
            if (statusCode == 200 || statusCode == 201) {
                try{

                    SharedPreference sharedPreference = new SharedPreference(context);
                    // Clearing ticketObjectSub and beverage_temp_selection_post also stops later
                    // payments from posting those orders, since both posts require non-empty
                    // values.
                    sharedPreference.save("ecolane_new_trip_request", "");
                    sharedPreference.save("ticketObjectSub", "");
                    sharedPreference.save("beverage_temp_selection_post", "");
                    sharedPreference.save("ecolane_booking_success" , true );

                    Intent WalletPaymentIntent = new Intent(context, MainActivity.class);
                    WalletPaymentIntent.setAction(Intent.ACTION_VIEW);
                    WalletPaymentIntent.setData(Uri.parse("jetpack://view_ecolane_my_trip"));
                    WalletPaymentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(WalletPaymentIntent);
                } catch (Exception e){
                    try {
                        SmartService smartService = new SmartService();
                        smartService.zigReport(context , "Wallet api failure Sandbox token   redirection failure"+e.getMessage());

                    } catch (Exception e2){

                    }
                }
            }
            else{
                SharedPreference sharedPreference = new SharedPreference(context);
                try {
                    SmartService smartService = new SmartService();
                    // The failure report carries the reply, status code, saved request and trip
                    // URL, and is sent before the request preference is cleared.
                    smartService.ecolaneLogReport(context , "Booking api failed Sandbox token \n\n Response ->"+res+" \n\n Error code ->"+statusCode+"Request ->"+sharedPreference.getValueString("ecolane_new_trip_request")+"\n\n URL ->"+ZigAPIKt.getEcolaneAuth().get("url")+"trips/");

                } catch (Exception e2){

                }
                try {
                    Log.d("ecopay006", "ecolane success res 12"+res);
                    sharedPreference.save("ecolane_new_trip_request", "");
                    sharedPreference.save("ticketObjectSub", "");
                    sharedPreference.save("beverage_temp_selection_post", "");
                    sharedPreference.save("ecolane_booking_failed" , true );

                    Intent WalletPaymentIntent = new Intent(context, MainActivity.class);
                    WalletPaymentIntent.setAction(Intent.ACTION_VIEW);
                    WalletPaymentIntent.setData(Uri.parse("jetpack://view_ecolane_my_trip"));
                    WalletPaymentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(WalletPaymentIntent);

                } catch (Exception e){
                    try {
                        SmartService smartService = new SmartService();
                        smartService.zigReport(context , "Wallet api failure Sandbox token   redirection failure"+e.getMessage());

                    } catch (Exception e2){

                    }
                }
            }
        }

        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
            Log.d("ecopay001a1","ecolane failed res"+error.getMessage());
            try {
                SharedPreference sharedPreference = new SharedPreference(context);

                try {
                    SmartService smartService = new SmartService();
                    smartService.ecolaneLogReport(context , "Booking api onfailed Sandbox token \n\n Response ->"+error.getMessage()+" \n\n Error code ->"+info.getHttpStatusCode()+"Request ->"+sharedPreference.getValueString("ecolane_new_trip_request")+"\n\n URL ->"+ZigAPIKt.getEcolaneAuth().get("url")+"trips/");

                } catch (Exception e2){

                }
                sharedPreference.save("ecolane_new_trip_request", "");
                sharedPreference.save("ecolane_booking_failed" , true );

                Intent WalletPaymentIntent = new Intent(context, MainActivity.class);
                WalletPaymentIntent.setAction(Intent.ACTION_VIEW);
                WalletPaymentIntent.setData(Uri.parse("jetpack://view_ecolane_my_trip"));
                WalletPaymentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(WalletPaymentIntent);

            } catch (Exception e){
                Log.d("ecopay001a1","ecolane failed catch res"+e.getMessage());
                try {
                    SmartService smartService = new SmartService();
                    smartService.zigReport(context , "Wallet api failure Sandbox token   redirection failure"+e.getMessage());

                } catch (Exception e2){

                }
            }
        }
    }

    /**
     * Callback for the wallet Add post. operationNew decides the success screen: "add" records
     * walletPaymentStatus success and opens the dashboard view, while any other value goes to the
     * ticket confirmation screen. The HTTP status code is not examined, so any completed reply
     * takes the success path.
     */
    class MyUrlRequestCallbackWallet extends UrlRequest.Callback {
        private final ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
        private final WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);
        private String tuserId;
        private String ttokens;
        private String operationNew;
        public MyUrlRequestCallbackWallet(String userId ,String tokens,String operation) {
            tuserId =userId;
            ttokens =tokens;
            operationNew = operation;

        }
        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
            request.followRedirect();
        }

        @Override
        public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
            info.getHttpStatusCode();
            request.read(ByteBuffer.allocateDirect(100 * 1024));
        }

        @Override
        public void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer) {
            byteBuffer.flip();
            try {
                receiveChannel.write(byteBuffer);
            } catch (IOException e) {
            }
            byteBuffer.clear();
            request.read(byteBuffer);
        }

        @Override
        public void onSucceeded(UrlRequest request, UrlResponseInfo info) {
            byte[] receivedBytes = bytesReceived.toByteArray();
            String res = new String(receivedBytes);
            Log.d("ecopay005", "res"+res+operationNew);
        if(operationNew == "add"){
            try{
                SharedPreference sharedPreference = new SharedPreference(context);
                sharedPreference.save("walletPaymentStatus" , "success");
                Intent WalletPaymentIntent = new Intent(context, MainActivity.class);
                WalletPaymentIntent.setAction(Intent.ACTION_VIEW);
                WalletPaymentIntent.setData(Uri.parse("jetpack://view_dashboard"));
                WalletPaymentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(WalletPaymentIntent);
            } catch (Exception e){
                Log.d("ecopay005", "res redirection catch *"+e.getMessage());
                try {
                    SmartService smartService = new SmartService();
                    smartService.zigReport(context , "Wallet api success sanbox token redirection failure "+e.getMessage());

                } catch (Exception e2){

                }
            }
        }else{
            Log.d("ecopay005", "res redirection else wallet");
            goToTicketPage(context);
        }
        }
        /**
         * Behaves like the ticket-page method in MyUrlRequestCallback and shares successStatus
         * with it, so a wallet debit callback and a ticket callback cannot both open the screen.
         */
        private void goToTicketPage(Context context) {
            if(successStatus) {
                successStatus = false;
                try {
                    logMessage("...............success redirect");
                    Intent intent = new Intent(context, ConfirmOrdered.class);
                    intent.putExtra("status", "success");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(context, ConfirmOrdered.class);
                    intent.putExtra("status", "success");
                    context.startActivity(intent);
                }
            } else {
                logMessage("...............success redirect already called ********");
            }
        }

        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
            Log.d("tag01","res"+error.getMessage());
            try {
                SharedPreference sharedPreference = new SharedPreference(context);
                sharedPreference.save("walletPaymentStatus" ,"failure");
                Intent WalletPaymentIntent = new Intent(context, MainActivity.class);
                WalletPaymentIntent.setAction(Intent.ACTION_VIEW);
                WalletPaymentIntent.setData(Uri.parse("jetpack://view_dashboard"));
                WalletPaymentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(WalletPaymentIntent);

            } catch (Exception e6){
                try {
                    SmartService smartService = new SmartService();
                    smartService.zigReport(context , "Wallet api failure Sandbox token   redirection failure"+e6.getMessage());

                } catch (Exception e2){

                }
            }
        }
    }

   /**
    * Posts a wallet change for user uri[5] to api/Wallet/Add on the V3 root URL. The amount is
    * uri[10] parsed as a double, positive for "add" and negated otherwise: "12.50" gives 12.5 or
    * -12.5. An unparseable amount silently drops the Walletamount key. An unparseable user id
    * throws to the catch, which shows the wallet-update failure text on the payment screen.
    */
   public void addWallet(Context contextPayment,String[] uriStatus,String operation) {
       try {
           SharedPreference sharedPreference = new SharedPreference(contextPayment);
           JSONObject object = new JSONObject();
           sharedPreference.save("boolean_wallet", false);
           try {
               boolean operation_new = operation.equals("add");
               if (operation_new) {
                   object.put("Walletamount", Double.parseDouble(uriStatus[10]));
               } else {
                   object.put("Walletamount", -Double.parseDouble(uriStatus[10]));
               }
           } catch (Exception e){

           }

           object.put("UserID", Integer.parseInt(uriStatus[5]));
           // Expirydate is the current America/New_York wall-clock time from getCurrentUTC.
           object.put("Expirydate", getCurrentUTC());
           object.put("Wallettype", 2);
           object.put("Walletcode", 1);
           Log.d("ecopay005", "req" + object);
           Log.d("ecopay005", "req STATUS:" + operation);

           CronetEngine cronetEngine = sandboxAVS.getCronetEngine(contextPayment);

           ExecutorService executor = sandboxAVS.getCronetExecutor();
           UrlRequest.Builder requestBuilder = cronetEngine.newUrlRequestBuilder(
                   ZigAPIKt.getRootUrlV3() + "api/Wallet/Add",
                   new MyUrlRequestCallbackWallet(uriStatus[5], sharedPreference.getValueString("user_token") ,operation), executor);
           requestBuilder.setHttpMethod("POST");
           requestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST);
           requestBuilder.setUploadDataProvider(UploadDataProviders.create(object.toString().getBytes()), executor);
           requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
           requestBuilder.build().start();

       } catch (Exception e) {
           Log.d("ecopay005"," c1 "+e.getMessage());
           // Uses the field context, and is shown only if no earlier error has already used
           // failureStatus.
           goToPayment(context , "Payment Success. But Wallet Update Failed");
       }
    }
    private void fetchWallet(Context context){
        SharedPreference sharedPreference = new SharedPreference(context);
        double amount = Double.parseDouble(Objects.requireNonNull(sharedPreference.getValueStringNew("wallet_amount")));
        if (amount >= 10) {
            sharedPreference.save("booleanCheckAutoPayGetApiFetch" , true );
            Log.d("tag01","*w-service token auto depit ok");
        } else {
            sharedPreference.save("autodebit" , "false");
            Log.d("tag01","*w-service avs auto depit disabled programmatically ");
            sharedPreference.save("booleanCheckAutoPayGetApiFetch" , false );
        }
    }

    /**
     * Posts the pending ticket order from ticketObjectSub once for each time buy_ticket_Status is
     * armed. Checks run in order: a null quantity in uri[8], then a non-empty quantity with the
     * flag set, then a cleared flag treated as a duplicate, then an empty quantity. Every
     * rejection mails an alert. Null and empty quantities also open the failure dashboard, while a
     * duplicate only mails.
     */
    public void buyTicketAfterPaymentCroNet(Context contextPayment,String transactionRefNo,String transactionId,String[] uri) {
        try {
            logMessage("ticket:" + String.format("after payment ref id:%s, tx id:%s, uri value:%s", transactionRefNo , transactionId,Arrays.toString(uri)));
            SharedPreference sharedPreference = new SharedPreference(contextPayment);
            String qnty = uri[8];
            // A null slot is possible because String[] elements may be null; it is checked before
            // equals so it cannot throw NullPointerException.
            if (qnty == null){
                JSONObject MessageError1 = new JSONObject();
                try {
                    MessageError1.put("To", "alerts@support.example");
                    MessageError1.put("Subject", "token ticket qnty is null");
                    MessageError1.put("Content", ""+ transactionId +","+ transactionRefNo );
                    MessageError1.put("Cc", "");
                    MessageError1.put("Bcc", "");
                    MessageError1.put("From", "android Support");
                    MessageError1.put("emailfrom" , "info@transit.example");
                } catch (JSONException e3) {
                    e3.printStackTrace();
                }
                mailFunction2(contextPayment, MessageError1, false);
                goToDashboardCronet(contextPayment);
                return;
            }
            if (!qnty.equals("")) {
                if(sharedPreference.getValueBoolean("buy_ticket_Status", false) ) {
                    // The flag is cleared before the request starts, so a second call for the same
                    // payment takes the duplicate branch.
                    sharedPreference.save("buy_ticket_Status" , false);
                    Log.d("test001x","* else 002");
                    logMessage("venue ticket"+sharedPreference.getValueString("ticketObjectSub"));
                    JSONObject object = new JSONObject();
                    try {
                        // Unparseable saved text leaves an empty object, which is posted as "{}".
                        object = new JSONObject(String.valueOf(sharedPreference.getValueString("ticketObjectSub")));
                    } catch (Exception e) {
                    }

                    try{
                        CronetEngine cronetEngine = sandboxAVS.getCronetEngine(contextPayment);

                        ExecutorService executor = sandboxAVS.getCronetExecutor();
                        String URL_ADD_TICKET = ZigAPIKt.getRootUrl() + "api/Tickets/Add";
                        UrlRequest.Builder requestBuilder = cronetEngine.newUrlRequestBuilder(
                                URL_ADD_TICKET,
                                new MyUrlRequestCallback(transactionId,transactionRefNo,object,uri[8],uri[11],uri[10],uri), executor);
                        requestBuilder.setHttpMethod("POST");
                        requestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST);
                        Log.d("test001x", String.valueOf(object));
                        requestBuilder.setUploadDataProvider(UploadDataProviders.create(object.toString().getBytes()), executor);
                        requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                        requestBuilder.build().start();

                    } catch (Exception e){
                        JSONObject MessageError1 = new JSONObject();
                        try {
                            MessageError1.put("To", "alerts@support.example");
                            MessageError1.put("Subject", "token cronet catch2");
                            MessageError1.put("Content", ""+ transactionId +","+ transactionRefNo+", token cronet catch:"+e.getMessage() );
                            MessageError1.put("Cc", "");
                            MessageError1.put("Bcc", "");
                            MessageError1.put("From", "android Support");
                            MessageError1.put("emailfrom" , "info@transit.example");
                        } catch (JSONException e3) {
                            e3.printStackTrace();
                        }
                        mailFunction2(contextPayment, MessageError1, false);
                        goToDashboardCronet(contextPayment);
                    }
                    return;
                }  else {
                    Log.d("test001x","* else 001");
                    JSONObject MessageError1 = new JSONObject();
                    try {
                        MessageError1.put("To", "alerts@support.example");
                        MessageError1.put("Subject", "token duplicate prevent validation");
                        MessageError1.put("Content", "" + transactionId +","+transactionRefNo );
                        MessageError1.put("Cc", "");
                        MessageError1.put("Bcc", "");
                        MessageError1.put("From", "android Support");
                        MessageError1.put("emailfrom", "info@transit.example");
                    } catch (JSONException e3) {
                        e3.printStackTrace();
                    }
                    mailFunction2(context, MessageError1, false);
                    return;
                }
            }else{
                Log.d("test001x","* else 003");
                JSONObject MessageError1 = new JSONObject();
                try {
                    MessageError1.put("To", "alerts@support.example");
                    MessageError1.put("Subject", "token ticket qnty is empty");
                    MessageError1.put("Content", ""+ transactionId+ "," + transactionRefNo );
                    MessageError1.put("Cc", "");
                    MessageError1.put("Bcc", "");
                    MessageError1.put("From", "android Support");
                    MessageError1.put("emailfrom" , "info@transit.example");
                } catch (JSONException e3) {
                    e3.printStackTrace();
                }
                mailFunction2(contextPayment, MessageError1, false);
                goToDashboardCronet(contextPayment);
                return;
            }

        } catch (Exception e){
            // An unexpected exception, such as a uri array shorter than nine, is mailed with its
            // message and ends on the failure dashboard.
            JSONObject MessageError1 = new JSONObject();
            try {
                MessageError1.put("To", "alerts@support.example");
                MessageError1.put("Subject", "token cronet catch1");
                MessageError1.put("Content", ""+ transactionId +","+ transactionRefNo+","+e.getMessage() );
                MessageError1.put("Cc", "");
                MessageError1.put("Bcc", "");
                MessageError1.put("From", "android Support");
                MessageError1.put("emailfrom" , "info@transit.example");
            } catch (JSONException e3) {
                e3.printStackTrace();
            }
            mailFunction2(contextPayment, MessageError1, false);
            goToDashboardCronet(contextPayment);
            return;
        }
    }

    /**
     * Synchronous HIT2 post of the ticket body to api/Tickets/Add. An HTTP 4xx or 5xx raises
     * HttpStatusCodeException, which is caught here so the error body returns like a normal reply.
     * I/O errors propagate to the caller. The result is null when the reply has no body.
     */
    public String doPrimaryTransactionObject3(JSONObject ticketObjectSub) throws Exception {

        String result;

        try {
            RestTemplate restTemplate = new RestTemplate();

            StringHttpMessageConverter stringHttpMessageConverter = new StringHttpMessageConverter();
            // Converters are appended to the defaults RestTemplate already registers. The JSON
            // string body is written by a string converter.
            restTemplate.getMessageConverters().add(stringHttpMessageConverter);
            restTemplate.getMessageConverters().add(new SourceHttpMessageConverter());
            restTemplate.getMessageConverters().add(new FormHttpMessageConverter());

            MappingJacksonHttpMessageConverter jsonMessageConverter = new MappingJacksonHttpMessageConverter();
            ObjectMapper objectMapper = jsonMessageConverter.getObjectMapper();

            // Jackson is set to omit null map values and null properties and to write char arrays
            // as JSON arrays; this affects only object bodies.
            objectMapper.configure(SerializationConfig.Feature.WRITE_NULL_MAP_VALUES, false);
            objectMapper.configure(SerializationConfig.Feature.WRITE_NULL_PROPERTIES, false);
            objectMapper.configure(SerializationConfig.Feature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS, true);
            restTemplate.getMessageConverters().add(jsonMessageConverter);

            // Uses Apache HttpClient as the transport for this template.
            restTemplate.setRequestFactory(new HttpComponentsClientHttpRequestFactory());

            /*
             * Set the Content-Type header
             */
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setContentType(MediaType.APPLICATION_JSON);

            HttpEntity<String> httpRequestEntity = new HttpEntity<>(ticketObjectSub.toString(), httpHeaders);

            String ticketAddUrl = ZigAPIKt.getRootUrl() + "api/Tickets/Add";

            ResponseEntity<String> responseEntity = restTemplate.exchange(ticketAddUrl, HttpMethod.POST, httpRequestEntity,
                    String.class);

            result = responseEntity.getBody();

            return result;
        } catch (HttpStatusCodeException e) {

            result = e.getResponseBodyAsString();

        }
        return result;
    }



    private String readStream(BufferedInputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        return sb.toString();
    }

    /**
     * Formats the current time in the America/New_York zone as yyyy-MM-dd'T'HH:mm:ss, with no zone
     * designator, using default-locale digits.
     */
    private String getCurrentUTC() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        String localAsUTC = dateFormat.format(new Date());
        return localAsUTC;
    }

    /**
     * True only when a ConnectivityManager exists and reports an active, connected network. It
     * does not test whether the server is reachable.
     */
    private boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null ;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }
    /**
     * Unguarded failure exit used by the ticket purchase checks. It stores paymentStatus failure
     * through the field context and starts MainActivity from contextPayment, retrying without
     * flags if the flagged start throws.
     */
    private void goToDashboardCronet(Context contextPayment) {
        try{
            final SharedPreference sharedPreference = new SharedPreference(context);
            sharedPreference.save("paymentStatus", "failure");
            Intent intent = new Intent(contextPayment, MainActivity.class);
            intent.putExtra("status", "failure");
            intent.putExtra("statusData", "");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contextPayment.startActivity(intent);
        } catch (Exception e){
            final SharedPreference sharedPreference = new SharedPreference(context);
            sharedPreference.save("paymentStatus", "failure");
            Intent intent = new Intent(contextPayment, MainActivity.class);
            intent.putExtra("status", "failure");
            intent.putExtra("statusData", "");
            contextPayment.startActivity(intent);
        }
    }
    /**
     * Stores and passes status beverageFailure. The fallback path after a throw uses the plain
     * failure status instead.
     */
    private void goToDashboardBeverage(Context contextPayment) {
       try{
            final SharedPreference sharedPreference = new SharedPreference(context);
            sharedPreference.save("paymentStatus", "beverageFailure");
            Intent intent = new Intent(contextPayment, MainActivity.class);
            intent.putExtra("status", "beverageFailure");
            intent.putExtra("statusData", "");

           intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contextPayment.startActivity(intent);
        } catch (Exception e){
           final SharedPreference sharedPreference = new SharedPreference(context);
            sharedPreference.save("paymentStatus", "failure");
           Intent intent = new Intent(contextPayment, MainActivity.class);
           intent.putExtra("status", "failure");
           intent.putExtra("statusData", "");

           contextPayment.startActivity(intent);
        }
    }
    /**
     * Central error exit: reports the text through ecolaneLogReport and reopens
     * TarcTicketPaymentAVS with error_message "true" and the description. failureStatus lets only
     * the first call per task take effect, so the first error reached decides the message shown
     * and later calls only log.
     */
    private void goToPayment(Context context , String error) {
        if(failureStatus) {
            failureStatus = false;
            try{

                SmartService smartService = new SmartService();
                smartService.ecolaneLogReport(context , "sandbox token failed:"+error);
            } catch (Exception e){

            }

            try {


                Intent intent = new Intent(context, TarcTicketPaymentAVS.class);
                intent.putExtra("error_message", "true");
                intent.putExtra("error_message_description", error);
                // NEW_TASK is needed because the context may not be an Activity, and CLEAR_TASK
                // removes the screens above payment.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                logMessage("failure redirect " + e.getMessage());
                Intent intent = new Intent(context, TarcTicketPaymentAVS.class);
                intent.putExtra("error_message", "true");
                intent.putExtra("error_message_description", error);

                context.startActivity(intent);
            }
        } else {
            logMessage("failure redirect already called **************************");
        }
    }

    private void refMailAPI(String txn_ref_no, JSONObject Msg, Context context, String error2) {
        SharedPreference sharedPreference = new SharedPreference(context);

        JSONObject object2 = new JSONObject();
        try {
            object2.put("Subject", "Reference Api failed token ");
            object2.put("Username", sharedPreference.getValueString("user_first_name") + " " + sharedPreference.getValueString("user_last_name"));
            object2.put("Emailid", "" + sharedPreference.getValueString("user_email"));
            object2.put("Profileid", "" + sharedPreference.getValueInt("user_profile_id"));
            object2.put("Phoneno", "" + sharedPreference.getValueString("user_phone"));
            object2.put("Txn_referenceno", txn_ref_no);
            object2.put("Token", sharedPreference.getValueString("user_token"));
            object2.put("Content", error2 + ", Request:" + Msg.toString());


        } catch (JSONException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            logMessage("ref api mail1 catch001:" + e.getMessage());
        }

        try {
            logMessage("ref api mail1 url : " + ZigAPIKt.getRootUrl() + "api/Payment/Sendemailapp");
            logMessage("ref api mail1 data : " + object2);

            final String url = ZigAPIKt.getRootUrl() + "api/Payment/Sendemailapp";
            JsonObjectRequest stringRequest = new JsonObjectRequest(
                    Request.Method.POST,
                    url,
                    object2,
                    response -> {
                        logMessage("ref api mail1 : SUCCESS ");

                    },
                    error1 -> {
                        String error_spring = "" + error1.toString();
                        String error_network = "" + error1.getNetworkTimeMs();
                        JSONObject object3 = new JSONObject();
                        try {
                            object3.put("To", "alerts@support.example");
                            object3.put("Subject", "Transaction Reference Failed");
                            object3.put("Content", sharedPreference.getValueInt("user_profile_id") + "," + txn_ref_no  + ",Req:" + Msg.toString() + ":,Res:" + error2 + " ,mail1 hit:" + error_spring + ":time:" + error_network);
                            object3.put("Cc", "");
                            object3.put("Bcc", "");
                            object3.put("From", "android Support");
                            object3.put("emailfrom" , "info@transit.example");
                        } catch (JSONException e3) {
                            e3.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e3);
                        }
                        mailFunction2(context, object3, false);


                    }
            ) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");

                    return headers;
                }
                @Override
                public Request.Priority getPriority() {
                    return Request.Priority.IMMEDIATE;
                }
            };

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(120 * 1000, 0, 1f));
            MySingleton.getInstance(context).addToRequestQueue(stringRequest);


        } catch (Exception e) {
            logMessage("ref api email1 catch002:" + e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }



    /**
     * Posts the payment reference synchronously to api/Payment/Addreference on the calling thread.
     * Its result is only logged, so a failed reference post never stops the follow-up below.
     */
    public void refObjectPayment(String txn_ref_no, JSONObject refObject, final Context context, boolean status) {

        logMessage("ref api url : " + ZigAPIKt.getRootUrl() + "api/Payment/Addreference");
        logMessage("ref api data : " + refObject.toString());
        logMessage("ref api status : " + status);
        try {

            String validateSpringResponse = refSpringRequest(refObject);

            logMessage("ref api token response :" + validateSpringResponse.toString());
            JSONObject MessageOk = new JSONObject(validateSpringResponse.toString());
            // TextUtils.equals is null-safe, but a missing Message key throws from getString into
            // the catch.
            if (TextUtils.equals(MessageOk.getString("Message"), "Ok")) {
                logMessage("ref api token response : SUCCESS.....................................");
            } else {
                logMessage("ref api token response : NOT OK");
            }
        } catch (Exception e) {
            logMessage("ref api token response : FAILURE : " + e.getMessage());
        }

        // an approved trip booking payment books the pending Ecolane trip once the reference is stored
        if(status && Objects.equals(statusStringNew, "getpurchasetoken_ecolane")){
            try {
                SharedPreference sharedPreference = new SharedPreference(context);

                Log.d("ecopay006**" , "ecolane init token  res"+sharedPreference.getValueString("ecolane_new_trip_request"));

                // An empty saved request means the approved payment had no trip attached, and
                // nothing is posted.
                if (!Objects.equals(sharedPreference.getValueString("ecolane_new_trip_request"), "")) {

                    CronetEngine cronetEngine = sandboxAVS.getCronetEngine(context);

                    ExecutorService executor = sandboxAVS.getCronetExecutor();
                    UrlRequest.Builder requestBuilder = cronetEngine.newUrlRequestBuilder(
                            ZigAPIKt.getEcolaneAuth().get("url")+"trips/",
                            new EcolaneCalback(), executor);

                    requestBuilder.setHttpMethod("POST");

                    // Adds the system id, token and version headers from the getEcolaneAuth() map,
                    // and sends the saved ecolane_jwt as the bearer token.
                    requestBuilder.addHeader("X-Ecolane-System-ID", ZigAPIKt.getEcolaneAuth().get("system_id"));
                    requestBuilder.addHeader("X-Ecolane-Token", ZigAPIKt.getEcolaneAuth().get("token"));
                    requestBuilder.addHeader("X-Ecolane-Version", ZigAPIKt.getEcolaneAuth().get("version"));
                    requestBuilder.addHeader("Authorization", "Bearer " + sharedPreference.getValueString("ecolane_jwt"));
                    requestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST);

                    requestBuilder.setUploadDataProvider(
                            UploadDataProviders.create(sharedPreference.getValueString("ecolane_new_trip_request").getBytes()), executor);
                    requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                    requestBuilder.build().start();
                }
                else {
                    Log.d("ecopay006" , "its not a trip booking payment"+status);
                }

            }catch (Exception e){
                String error = "ref api token response : FAILURE : " + e.getMessage()+status;
                logMessage(error);
            }
        } else {
            Log.d("ecopay006" , "its not a trip booking payment22"+status);
        }
    }

    /**
     * Same RestTemplate setup as doPrimaryTransactionObject3, posting to api/Payment/Addreference.
     * HTTP error bodies are returned and other failures are thrown.
     */
    public String refSpringRequest(JSONObject refObject) throws Exception {

        String result;

        try {
            RestTemplate restTemplate = new RestTemplate();

            StringHttpMessageConverter stringHttpMessageConverter = new StringHttpMessageConverter();
            restTemplate.getMessageConverters().add(stringHttpMessageConverter);
            restTemplate.getMessageConverters().add(new SourceHttpMessageConverter());
            restTemplate.getMessageConverters().add(new FormHttpMessageConverter());

            MappingJacksonHttpMessageConverter jsonMessageConverter = new MappingJacksonHttpMessageConverter();
            ObjectMapper objectMapper = jsonMessageConverter.getObjectMapper();

            objectMapper.configure(SerializationConfig.Feature.WRITE_NULL_MAP_VALUES, false);
            objectMapper.configure(SerializationConfig.Feature.WRITE_NULL_PROPERTIES, false);
            objectMapper.configure(SerializationConfig.Feature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS, true);
            restTemplate.getMessageConverters().add(jsonMessageConverter);

            restTemplate.setRequestFactory(new HttpComponentsClientHttpRequestFactory());

            /*
             * Set the Content-Type header
             */
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setContentType(MediaType.APPLICATION_JSON);

            HttpEntity<String> httpRequestEntity = new HttpEntity<>(refObject.toString(), httpHeaders);

            String referenceAddUrl = ZigAPIKt.getRootUrl() + "api/Payment/Addreference";

            ResponseEntity<String> responseEntity = restTemplate.exchange(referenceAddUrl, HttpMethod.POST, httpRequestEntity,
                    String.class);

            result = responseEntity.getBody();

            return result;
        } catch (HttpStatusCodeException e) {

            result = e.getResponseBodyAsString();

        }
        return result;
    }


    /**
     * Last-resort alert: reports through zigReport and posts the JSON synchronously with
     * doRideTarcMail on the calling thread. Only an exception counts as failure, because HTTP
     * error codes return a body.
     */
    private void mailFunction2(Context context, JSONObject objectWorstCaseMail, boolean offlineStatus) {
        try{
            SmartService smartService = new SmartService();
            smartService.zigReport(context ,"sandbox token mail2:"+objectWorstCaseMail.toString()+" offline:"+offlineStatus );
        } catch (Exception e){

        }
        logMessage("* MAIL2 hit token url : https://mailer.example/API/Config.php");
        logMessage("* MAIL2 hit token data : " + objectWorstCaseMail);
        try {

            String rideTarcMailResponse = doRideTarcMail(objectWorstCaseMail);
            logMessage("* MAIL2 hit token response success :" + rideTarcMailResponse.toString());

        } catch (Exception e) {
            String error2 = "* MAIL2 hit token response failed : " + e.toString();

            // With offlineStatus true, a copy is saved under mailOfflineData, with ": offline
            // alert" added to the subject and the error appended to the content. It replaces any
            // alert saved earlier.
            if (offlineStatus) {
                JSONObject object = new JSONObject();
                try {

                    // get throws JSONException for a missing key. The remaining keys are then
                    // skipped, but the partial copy is still saved.
                    object.put("To", objectWorstCaseMail.get("To"));
                    object.put("Subject", objectWorstCaseMail.get("Subject") + ": offline alert");
                    object.put("Content", objectWorstCaseMail.get("Content") + ","+ error2 );
                    object.put("Cc", objectWorstCaseMail.get("Cc"));
                    object.put("Bcc", objectWorstCaseMail.get("Bcc"));
                    object.put("From", objectWorstCaseMail.get("From"));
                    object.put("emailfrom" , objectWorstCaseMail.get("emailfrom"));
                } catch (JSONException e3) {
                    e3.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e3);
                }
                try {
                    SharedPreference sharedPreference = new SharedPreference(context);
                    sharedPreference.save("mailOfflineData", object.toString());
                    logMessage("* MAIL2 hit token failed == " + sharedPreference.getValueString("mailOfflineData"));
                } catch (Exception e3) {
                    FirebaseCrashlytics.getInstance().recordException(e3);
                    logMessage("* MAIL2 hit token save catch : " + e3.getMessage());
                }
            } else {
                logMessage("* MAIL2 hit token save catch : no offline");
            }
        }
    }


    /**
     * Same RestTemplate post pattern, sent to the fixed URL in this method rather than under the
     * root URL.
     */
    public String doRideTarcMail(JSONObject refObject) throws Exception {

        String result;

        try {
            RestTemplate restTemplate = new RestTemplate();

            StringHttpMessageConverter stringHttpMessageConverter = new StringHttpMessageConverter();
            restTemplate.getMessageConverters().add(stringHttpMessageConverter);
            restTemplate.getMessageConverters().add(new SourceHttpMessageConverter());
            restTemplate.getMessageConverters().add(new FormHttpMessageConverter());

            MappingJacksonHttpMessageConverter jsonMessageConverter = new MappingJacksonHttpMessageConverter();
            ObjectMapper objectMapper = jsonMessageConverter.getObjectMapper();

            objectMapper.configure(SerializationConfig.Feature.WRITE_NULL_MAP_VALUES, false);
            objectMapper.configure(SerializationConfig.Feature.WRITE_NULL_PROPERTIES, false);
            objectMapper.configure(SerializationConfig.Feature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS, true);
            restTemplate.getMessageConverters().add(jsonMessageConverter);

            restTemplate.setRequestFactory(new HttpComponentsClientHttpRequestFactory());

            /*
             * Set the Content-Type header
             */
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setContentType(MediaType.APPLICATION_JSON);

            HttpEntity<String> httpRequestEntity = new HttpEntity<>(refObject.toString(), httpHeaders);

            String referenceAddUrl = "https://mailer.example/API/Config.php";

            ResponseEntity<String> responseEntity = restTemplate.exchange(referenceAddUrl, HttpMethod.POST, httpRequestEntity,
                    String.class);

            result = responseEntity.getBody();

            return result;
        } catch (HttpStatusCodeException e) {

            result = e.getResponseBodyAsString();

        }
        return result;
    }
    /**
     * Same pattern, posting to api/Payment/Sendemailapp under ZigAPIKt.getRootUrl(); mailFunction1
     * runs it on its own thread.
     */
    public String doRideTarcMail1(JSONObject refObject) throws Exception {

        String result;

        try {
            RestTemplate restTemplate = new RestTemplate();

            StringHttpMessageConverter stringHttpMessageConverter = new StringHttpMessageConverter();
            restTemplate.getMessageConverters().add(stringHttpMessageConverter);
            restTemplate.getMessageConverters().add(new SourceHttpMessageConverter());
            restTemplate.getMessageConverters().add(new FormHttpMessageConverter());

            MappingJacksonHttpMessageConverter jsonMessageConverter = new MappingJacksonHttpMessageConverter();
            ObjectMapper objectMapper = jsonMessageConverter.getObjectMapper();

            objectMapper.configure(SerializationConfig.Feature.WRITE_NULL_MAP_VALUES, false);
            objectMapper.configure(SerializationConfig.Feature.WRITE_NULL_PROPERTIES, false);
            objectMapper.configure(SerializationConfig.Feature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS, true);
            restTemplate.getMessageConverters().add(jsonMessageConverter);

            restTemplate.setRequestFactory(new HttpComponentsClientHttpRequestFactory());

            /*
             * Set the Content-Type header
             */
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setContentType(MediaType.APPLICATION_JSON);

            HttpEntity<String> httpRequestEntity = new HttpEntity<>(refObject.toString(), httpHeaders);

            String referenceAddUrl = ZigAPIKt.getRootUrl() + "api/Payment/Sendemailapp";

            ResponseEntity<String> responseEntity = restTemplate.exchange(referenceAddUrl, HttpMethod.POST, httpRequestEntity,
                    String.class);

            result = responseEntity.getBody();

            return result;
        } catch (HttpStatusCodeException e) {

            result = e.getResponseBodyAsString();

        }
        return result;
    }

    /**
     * Describes the active network's estimated link bandwidth. It needs API 23 for
     * getActiveNetwork, so callers check the SDK level. It returns "" when no capabilities are
     * available.
     */
    public String checkNetworkSpeed() {
        String netDownUp = "";
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (networkCapabilities != null) {
            int mDownMobile = networkCapabilities.getLinkDownstreamBandwidthKbps() ;
            int mUpMobile = networkCapabilities.getLinkUpstreamBandwidthKbps() ;
            // Each Kbps value is divided by 8, then by 1000, then by 8 again. For example, 8000
            // Kbps becomes 1000, then 1.0, then 0.125 in the text.
            double mobile_downSpeed = mDownMobile /8.0;
            double mobile_upSpeed = mUpMobile /8.0;
            mobile_downSpeed /= 1000;
            mobile_upSpeed /=1000;
            mobile_downSpeed /=8;
            mobile_upSpeed /=8;
            netDownUp ="mobile downSpeed :"+mobile_downSpeed+ " Mb/s  and upSpeed : "+mobile_upSpeed+ " Mb/s";
        }
        return netDownUp ;
    }

    private boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void clearData() {}

    private void logMessage(String message) {}
}
