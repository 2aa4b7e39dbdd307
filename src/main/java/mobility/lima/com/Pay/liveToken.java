package mobility.lima.com.Pay;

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
import mobility.lima.com.PayFilter.liveAVS;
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

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Instance state belongs to one purchase: the guard flags and statusString live on this object,
 * and AsyncTask allows only one execute per instance, so each purchase needs a new liveToken built
 * with a Context that can start activities.
 */
public class liveToken extends AsyncTask<String, String, String> {
    JsonObjectRequest jsonObjReq;
    private Context context = null;
    /**
     * One-shot redirect guards, all starting true: failureStatus for goToPayment, successStatus
     * shared by goToTicketPage and goToBeverageHistory, and dashboardStatus for goToDashboardPage.
     * Each is set to false by the first redirect it lets through and is never set back to true.
     */
    Boolean failureStatus = true, successStatus = true,dashboardStatus=true;
    private JSONObject analyticaldata, analyticaldataErr;
    /**
     * Gateway client; initialize() copies its credentials and URL in before the primary
     * transaction is sent.
     */
    FirstAPIClientV2HelperLive clientHelper = new FirstAPIClientV2HelperLive();
    private ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
    private WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);

    /**
     * Holds the values that initialize() hands to clientHelper.
     */
    TransactionDataProviderLive tdpbasic = new TransactionDataProviderLive();
    TransactionDataProviderL3 tdpl3 = new TransactionDataProviderL3();
    CardTypeLive CardTypeLive_2 = CardTypeLive.CARD_VISA;
    CardTypeLive CardTypeLiveSecondary = CardTypeLive.CARD_VISA;
    /**
     * Starts as CATEGORY_AVS and is set to CATEGORY_FDTOKEN by the token purchase.
     */
    TransactionCategoryLive category = TransactionCategoryLive.CATEGORY_AVS;
    /**
     * statusString collects the raw gateway response, or the exception text, followed by splitter,
     * and onPostExecute scans it for "400 Bad". statusStringNew is set to getpurchasetoken_ecolane
     * by doInBackground and gates the trip booking in refObjectPayment's finally block.
     */
    private String statusString = "",statusStringNew="";
    /**
     * Appended after each entry in statusString; for example, a response body R becomes R followed
     * by eight tildes.
     */
    private String splitter = "~~~~~~~~";

    /**
     * Keeps the Context used for preferences, connectivity checks and the startActivity calls made
     * by this class and its inner callbacks.
     */
    public liveToken(Context pcontext) {
        context = pcontext;

    }



    /**
     * Runs on the AsyncTask worker thread. uri[0] selects the action, and only getpurchasetoken
     * (compared ignoring case) does any work. The whole array is passed on and read later as: 1
     * payment method, 2 amount, 3 currency, 4 reference number, 5 user id, 6 profile id, 8 ticket
     * quantity, 10 total fare, 11 ticket title and 13 the wallet flag. Returns "Purchase Response"
     * after that action and "Authorize" otherwise.
     */
    @Override
    protected String doInBackground(String... uri) {
        try {
            // An empty argument array throws here and is caught below, which shows the generic
            // failure message.
            if(uri[0].toLowerCase().equalsIgnoreCase("getpurchasetoken")){
                // Set before the purchase so that refObjectPayment, which runs inside the purchase
                // call, sees it and posts any stored trip request.
                statusStringNew = "getpurchasetoken_ecolane";
                Log.d("test001x","beverage if3"+statusStringNew);
                // check internet Connection initially
                if (isNetworkConnected(context)) {
                    // The whole purchase, including the reference post, runs synchronously on this
                    // thread; the ticket, beverage, wallet and trip requests it starts finish
                    // later on the Cronet executor.
                    CallAuthorizePurchaseVisaGetGetToken(uri);
                }else{
                    // no internet
                    goToPayment(context,"No Internet connection.  Please turn on WiFi or enable data.");
                }
                // Returned whatever the outcome; failures reach the user through goToPayment, not
                // through this value.
                return "Purchase Response";
            }

        } catch (Exception e) {
            // Any exception from the purchase branch that its own handlers let through ends here;
            // goToPayment shows the text only if no failure redirect has happened yet.
            goToPayment(context, "Something went wrong");
            Log.d("ecopay006","bug else2"+e);
        }

        return "Authorize";
    }

    /**
     * Runs on the main thread once doInBackground returns. By then the synchronous gateway call
     * has finished and statusString holds its response or exception text, while the Cronet
     * follow-up requests may still be running.
     */
    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        logMessage("onPostExecute : "+result);
        Log.d("payze", "onPostExecute-"+result+"-"+statusString);
        // Entered when the collected text contains "400 Bad" anywhere, for example an exception
        // message that includes "400 Bad Request".
        if (statusString.contains("400 Bad")){
            logMessage("onPostExecute : Payment failed");
            // Failed Transaction
            String status_message = "";
            // Connectivity is checked again here, so the chosen text reflects the network state
            // after the purchase attempt.
            if (isNetworkConnected(context)) {
                status_message = "Transaction could not be completed. Please check your card details.";
            } else {
                status_message = "No Internet connection.  Please turn on WiFi or enable data.";
            }

            if(failureStatus){
                failureStatus = false;
                goToPayment(context,status_message);
            }
        }
    }


    /**
     * Copies the app id, secured secret, token, transaction token and URL from tdpbasic into
     * clientHelper. CallAuthorizePurchaseVisaGetGetToken calls it first so the primary transaction
     * is sent with these settings.
     */
    public void initialize()
    {
        clientHelper.setAppId(tdpbasic.appIdCert);
        clientHelper.setSecuredSecret(tdpbasic.secureIdCert);
        clientHelper.setToken(tdpbasic.tokenCert);
        clientHelper.setTrToken(tdpbasic.trTokenInt);
        clientHelper.setUrl(tdpbasic.urlCert);
    }



    //========================================================================================================
    // region AuthorizePurchaseVisaGetTokenNew
    //========================================================================================================
    private void CallAuthorizePurchaseVisaGetGetToken(String[] pinfo) {
        // Performs the token purchase and routes the result. It builds the request from pinfo,
        // sends it through clientHelper and reads each response field in its own try, so a missing
        // key keeps its default. It then picks one of five branches (declined with normal gateway
        // text, other declined, approved, Not Processed, anything else) and posts a reference
        // record of the outcome. If the parsed path throws past its handlers, a per-error fallback
        // runs. A failure before parsing lands in the final catch, which records the exception in
        // statusString and shows a failure message.
        try {
            initialize();
            // Marks this run as a token transaction; this replaces the AVS default set on the
            // field.
            category = TransactionCategoryLive.CATEGORY_FDTOKEN;
            TransactionRequest tblpr = getPrimaryTransactionForTransType(pinfo);
            // The transaction type is the lower-case enum name, so PURCHASE is sent as purchase.
            tblpr.setTransactionType(TransactionType.PURCHASE.name().toLowerCase());
            // Blocking call on the current worker thread. Its result is cast to
            // UserTransactionResponse below, so any other subtype throws into the final catch.
            TransactionResponse ttres = clientHelper.doPrimaryTransactionObject(tblpr,context);
            // Only the raw JSON text is used from the response; every field below is read from it.
            String responseString = ((UserTransactionResponse) ttres).getResponseString();
            // log
            try{
                logMessage("pay01"+responseString);
            }catch (Exception e){}

            try {
                // A body that is not a JSON object throws here and jumps to the fallback catch
                // further down, which parses the same text again.
                JSONObject object = new JSONObject(responseString);

                // approved case
                String correlation_id = "";
                // Every field starts empty, except amount at "0.00". A key missing from the
                // response therefore keeps that default in the branch tests and in the reference
                // record.
                String transaction_status = "";
                String validation_status = "";
                String transaction_type = "";
                String transaction_tag= "";
                String transaction_id= "";
                String method = "";
                String amount = "0.00";
                String currency = "";
                String avs = "";
                String cvv2 = "";
                String bank_resp_code = "";
                String bank_message = "";
                String gateway_resp_code = "";
                String gateway_message = "";
                String retrieval_ref_no = "";
                String type = "";
                String cardholder_name = "";
                String  value = "";
                String exp_date = "";
                String error_code ="";
                String error_description ="";


                try {
                    // Each field is read in its own try, so one missing key only logs and leaves
                    // that field at its default without affecting the others.
                    correlation_id = object.getString("correlation_id").toString();
                }catch  (Exception e2){
                    logMessage("pay01-correlation_id::"+e2.getMessage());
                }


                try {
                    transaction_status = object.getString("transaction_status").toString();
                }catch  (Exception e2){
                    logMessage("pay01transaction_status::"+e2.getMessage());
                }

                try {
                    validation_status = object.getString("validation_status").toString();
                }catch  (Exception e2){
                    logMessage("pay01validation_status::"+e2.getMessage());
                }


                try {
                    transaction_type = object.getString("transaction_type").toString();
                }catch  (Exception e2){
                    logMessage("pay01transaction_type::"+e2.getMessage());
                }


                try {
                    transaction_id = object.getString("transaction_id").toString();
                }catch  (Exception e2){
                    logMessage("pay01transaction_id::"+e2.getMessage());
                }

                try {
                    transaction_tag = object.getString("transaction_tag").toString();
                }catch  (Exception e2){
                    logMessage("pay01-transaction_tag::"+e2.getMessage());
                }

                try {
                    method = object.getString("method").toString();
                }catch  (Exception e2){
                    logMessage("pay01-method::"+e2.getMessage());
                }

                try {
                    amount = object.getString("amount").toString();
                }catch  (Exception e2){
                    logMessage("pay01-amount::"+e2.getMessage());
                }

                try {
                    currency = object.getString("currency").toString();
                }catch  (Exception e2){
                    logMessage("pay01-currency::"+e2.getMessage());
                }


                try {
                    avs = object.getString("avs").toString();
                }catch  (Exception e2){
                    logMessage("pay01-avs::"+e2.getMessage());
                }

                try {
                    cvv2 = object.getString("cvv2").toString();
                }catch  (Exception e2){
                    logMessage("pay01-cvv2::"+e2.getMessage());
                }

                try {
                    bank_resp_code = object.getString("bank_resp_code").toString();
                }catch  (Exception e2){
                    logMessage("pay01bank_resp_code::"+e2.getMessage());
                }


                try {
                    bank_message = object.getString("bank_message").toString();
                }catch  (Exception e2){
                    logMessage("pay01-bank_message::"+e2.getMessage());
                }

                try {
                    gateway_resp_code = object.getString("gateway_resp_code").toString();
                }catch  (Exception e2){
                    logMessage("pay01-gateway_resp_code::"+e2.getMessage());
                }

                try {
                    gateway_message = object.getString("gateway_message").toString();
                    // Each character outside letters and digits becomes a space, one for one.
                    // "Transaction Normal" stays the same and still matches the branch tests,
                    // while "Transaction Normal." becomes "Transaction Normal " and no longer
                    // equals it.
                    gateway_message = gateway_message.replaceAll("[^a-zA-Z0-9]", " ");
                }catch  (Exception e2){
                    logMessage("pay01-gateway_message::"+e2.getMessage());
                }

                try {
                    retrieval_ref_no = object.getString("retrieval_ref_no").toString();
                }catch  (Exception e2){
                    logMessage("pay01-retrieval_ref_no::"+e2.getMessage());
                }

                try{
                    // The token value is nested as token.token_data.value; the token_type read
                    // only checks that the key exists, and its result is not kept.
                    JSONObject jsonObjtoken = object.getJSONObject("token");
                    try {
                        jsonObjtoken.getString("token_type");
                    }catch  (Exception e2){
                        logMessage("pay01token_type::"+e2.getMessage());
                    }
                    try{
                        JSONObject tokenData = jsonObjtoken.getJSONObject("token_data");
                        value = tokenData.getString("value").toString();
                    }catch (Exception e2){
                        logMessage("pay01value::"+e2.getMessage());
                    }
                }catch  (Exception e2){
                    logMessage("pay01value::"+e2.getMessage());
                }
                try{

                    // The three card fields share one try, so if type is missing, cardholder_name
                    // and exp_date are not read either and stay empty.
                    JSONObject card = object.getJSONObject("card");
                    type = card.getString("type").toString();
                    cardholder_name = card.getString("cardholder_name").toString();
                    exp_date = card.getString("exp_date").toString();
                }catch  (Exception e2){
                    logMessage("pay01-card::"+e2.getMessage());
                }


                // log
                try{
                    // These calls go through logMessage, whose body is empty, so nothing is
                    // written. The try matters for the pinfo reads: an array with fewer than 13
                    // entries throws and skips the rest of this block.
                    logMessage("g001 all value::"+Arrays.toString(pinfo));
                    logMessage("g001::refCode:"+pinfo[4]);
                    logMessage("g001::userid:"+pinfo[5]);
                    logMessage("g001:: profile:"+pinfo[6]);
                    logMessage("g001:: token:"+pinfo[7]);
                    logMessage("g001:: ticketQnty:"+pinfo[8]);
                    logMessage("g001:: ticketFareAmount:"+pinfo[9]);
                    logMessage("g001:: ticketTotalFareAmount:"+pinfo[10]);
                    logMessage("g001:: ticketTitle:"+pinfo[11]);
                    logMessage("g001:: ticketFareId:"+pinfo[12]);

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
                    logMessage("value::"+value);
                    logMessage("type::"+type);
                    logMessage("exp_date::"+exp_date);

                }catch (Exception x){

                }
                // log
                SharedPreference sharedPreference = new SharedPreference(context);
                // check up for true and false
                // failed
                if(transaction_status.equals("declined") && gateway_message.equals("Transaction Normal")){
                    logMessage("pay01-case 1");
                    logMessage("006b ..................................................02");
                    String status_message = bank_message+"";
                    goToPayment(context,status_message);
                }
                // failed
                else if(transaction_status.equals("declined")){
                    logMessage("pay01case 2");
                    logMessage("006b ..................................................03");
                    String status_message = gateway_message+"";
                    goToPayment(context,status_message);
                }
                // proceed with ticket generation
                else if(transaction_status.equals("approved") && (validation_status.equals("success") && gateway_message.equals("Transaction Normal"))){
                    logMessage("pay01case 3 : success");
                    // Set before the follow-ups start. buyTicketAfterPaymentCroNet reads and
                    // clears this flag, so only one ticket creation runs per paid purchase, even
                    // across instances.
                    sharedPreference.save("buy_ticket_Status", true);
                    // Stores the reference kept under pay_ref_no and this gateway transaction id
                    // under local keys for later use.
                    sharedPreference.save("transactionRefNoLocal", ""+sharedPreference.getValueString("pay_ref_no"));
                    sharedPreference.save("transactionIdLocal", transaction_id+"");


                    logMessage("success : validation status is SUCCESS");

                    // hand the paid order over to the wallet, ticket or beverage api
                    try {
                        Log.d("pay06", "e1:init");
                        // pinfo[13] equal to "true" means a wallet top-up and skips the ticket and
                        // beverage steps. Any other value goes to those steps, and an array with
                        // fewer than 14 entries throws into the mail alert below.
                        if(pinfo[13].equals("true")){
                         Log.d("tag01", "after payment success");
                         addWallet(context,pinfo,"add");
                        }else{
                            // if the below object is empty it was been reloaded from background
                            if(!"".equals(sharedPreference.getValueString("ticketObjectSub"))){
                                // Passes the reference number from pinfo[4] and the gateway
                                // transaction id. The call returns as soon as the request is
                                // started, not when the ticket exists.
                                buyTicketAfterPaymentCroNet(context,
                                        pinfo[4] + "",
                                        transaction_id, pinfo);
                            }

                            if (!"".equals(sharedPreference.getValueString("beverage_temp_selection_post"))) {
                                beveragePostApiLiveToken(context,
                                        pinfo[4] + "",
                                        transaction_id, pinfo);
                            }
                        }

                    } catch (Exception e1) {
                        // Reached if the wallet, ticket or beverage setup throws past its own
                        // handlers. An alert mail carrying the transaction id and reference is
                        // sent instead of a redirect.
                        Log.d("pay06", "e1:"+e1.getMessage());
                        JSONObject mail = new JSONObject();
                        try {
                            mail.put("To", "alerts@vendor.example");
                            mail.put("Subject", "Catch 002:" + e1.getMessage());
                            mail.put("Content", transaction_id + "," + pinfo[4] );
                            mail.put("Cc", "");
                            mail.put("Bcc", "");
                            mail.put("From", "android Support");
                            mail.put("emailfrom", "info@transit.example");
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }
                        // status false: if this mail also fails, no copy is kept for a later
                        // resend.
                        mailFunction2(context, mail, false);
                    }
                }
                // recheck
                else if(transaction_status.equals("Not Processed")){
                    logMessage("pay01-case 4 recheck : Not Processed ");
                    StringBuilder error_message = new StringBuilder();
                    try {
                        // The builder is still empty at this point, so this test only marks the
                        // log.
                        if (error_message.toString().equals("") || error_message.length() == 0) {
                            logMessage("pay01****************************");
                        }

                        JSONArray cast = object.getJSONObject("Error")
                                .getJSONArray("messages");
                        // error_code and error_description keep the last entry that parsed, and
                        // the reference record below uses them.
                        for (int a = 0; a < cast.length(); a++) {
                            try {
                                JSONObject message = cast.getJSONObject(a);
                                error_message.append(message.getString("description"));
                                error_message.append("\n");
                                logMessage("pay01-" + error_message.toString());
                                logMessage("pay01-" + message.getString("code") + ":" + message.getString("description"));

                                error_code  = message.getString("code");
                                error_description=  message.getString("description");
                            } catch (Exception e2) {
                                try {
                                    logMessage("006b : e5:" + e2.getMessage());
                                } catch (Exception e3) {
                                    logMessage("e6:" + e3.getMessage());
                                } finally {
                                    goToPayment(context, "Transaction could not be completed. Please check your card details.");
                                }
                            }
                        }
                        // An empty messages array leaves the builder empty, so the generic text is
                        // shown instead; a missing Error block throws to the catch below.
                        if (error_message.toString().equals("") || error_message.length() == 0) {
                            logMessage("pay01-****************************");
                            error_message.append("* Transaction could not be completed. Please check your card details.");
                        }
                        logMessage("pay01:: " + error_message.toString());
                        goToPayment(context, "" + error_message.toString());
                    } catch (Exception e2) {
                        logMessage("006b : e5:" + e2.getMessage());
                        goToPayment(context, "Transaction could not be completed. Please check your card details.");
                    }

                }
                // failed
                else{
                    // Everything else falls here, such as an approved transaction that failed
                    // validation or carried other gateway text; it is handled as a failure in the
                    // same way as Not Processed.
                    logMessage("pay01-case 5 unauthorized");
                    logMessage("006b ..................................................06");
                    StringBuilder error_message = new StringBuilder();
                    try {
                        if (error_message.toString().equals("") || error_message.length() == 0) {
                            logMessage("pay01****************************");
                        }

                        JSONArray cast = object.getJSONObject("Error")
                                .getJSONArray("messages");
                        for(int a=0; a< cast.length();a++){
                            try {
                                JSONObject message = cast.getJSONObject(a);
                                error_message.append(message.getString("description"));
                                error_message.append("\n");
                                logMessage("pay01" + error_message.toString());
                                logMessage("pay01" + message.getString("code") + ":" + message.getString("description"));
                                error_code = message.getString("code");
                                error_description = message.getString("description");
                            } catch (Exception e2) {
                                try {
                                    logMessage("006b : e5:" + e2.getMessage());
                                } catch (Exception e3) {
                                    logMessage("e6:" + e3.getMessage());
                                } finally {
                                    goToPayment(context, "Transaction could not be completed. Please check your card details.");
                                }
                            }
                        }
                        if (error_message.toString().equals("") || error_message.length() == 0) {
                            logMessage("pay01****************************");
                            error_message.append("* Transaction could not be completed. Please check your card details.");
                        }
                        logMessage("pay01:: " + error_message.toString());
                        goToPayment(context, "" + error_message.toString());
                    } catch (Exception e2) {
                        try {
                            logMessage("006b : e5:" + e2.getMessage());
                            goToPayment(context,
                                    "Transaction could not be completed. Please check your card details.");
                        } catch (Exception e3) {

                        }
                    }

                }

                // reference record of the transaction
                try{
                    // Runs after every branch above, success or failure, so one reference record
                    // is posted per parsed response. It is built from the parsed fields plus user
                    // details from preferences.
                    try {
                        JSONObject Finalobjsuccess = new JSONObject();
                        Finalobjsuccess.put("Amount",amount);
                        Finalobjsuccess.put("Transcationtype", transaction_type);
                        Finalobjsuccess.put("Currency", currency);
                        Finalobjsuccess.put("Txn_id", transaction_id);
                        Finalobjsuccess.put("Correlation_id", correlation_id);
                        Finalobjsuccess.put("Bankmessage", bank_message);
                        Finalobjsuccess.put("Txnstatus", transaction_status);
                        Finalobjsuccess.put("Gatewayrespcode", gateway_resp_code);
                        Finalobjsuccess.put("Retrival_ref_no", retrieval_ref_no);
                        Finalobjsuccess.put("Bank_resp_code",bank_resp_code);
                        Finalobjsuccess.put("Validation_status", validation_status);
                        Finalobjsuccess.put("Gateway_message", gateway_message);
                        Finalobjsuccess.put("Method", method);
                        Finalobjsuccess.put("Txntag",transaction_tag);
                        Finalobjsuccess.put("EmailID", sharedPreference.getValueString("user_email"));
                        Finalobjsuccess.put("Phone", sharedPreference.getValueString("user_phone"));
                        // Joined as first name, a space, then last name; for example, A and B give
                        // "A B", and a missing name still leaves the space.
                        Finalobjsuccess.put("UserName", sharedPreference.getValueString("user_first_name")+" "+sharedPreference.getValueString("user_last_name"));
                        Finalobjsuccess.put("Misc", sharedPreference.getValueString("user_notes"));

                        // pinfo entries are guarded one by one, so a short array drops only that
                        // key from the record.
                        try {
                            Finalobjsuccess.put("Userid", pinfo[5]);
                        } catch (Exception e2) {
                            logMessage("success15:" + e2.getMessage());
                        }

                        try {
                            Finalobjsuccess.put("Profileid", pinfo[6]);
                        } catch (Exception e2) {
                            logMessage("success16:" + e2.getMessage());
                        }

                        Finalobjsuccess.put("Cvv2", cvv2);
                        Finalobjsuccess.put("Avs", avs);

                        try {
                            Finalobjsuccess.put("Txn_ref_no", pinfo[4]);
                        } catch (Exception e2) {
                            logMessage("success18:" + e2.getMessage());
                        }

                        // On success the error fields are blank. Otherwise the Error.messages code
                        // and description are used when present; if not, the bank response code
                        // and the cleaned gateway message are used, with the bank code also sent
                        // as Status_code.
                        if(transaction_status.equals("approved") && (validation_status.equals("success") && gateway_message.equals("Transaction Normal")) ){
                            Finalobjsuccess.put("Error_code", "");
                            Finalobjsuccess.put("Error_description", "");
                            Finalobjsuccess.put("Status_code", "");
                        }else{
                            if(error_code.equals("") && error_description.equals("")){
                                Finalobjsuccess.put("Error_code", bank_resp_code);
                                Finalobjsuccess.put("Error_description", gateway_message);
                                Finalobjsuccess.put("Status_code", bank_resp_code);
                            }else{
                                Finalobjsuccess.put("Error_code", error_code);
                                Finalobjsuccess.put("Error_description", error_description);
                                Finalobjsuccess.put("Status_code", "");
                            }

                        }

                        try {
                            logMessage("006b : success object :: " +Finalobjsuccess.toString());
                            // status true lets refObjectPayment keep this record under refData if
                            // the post throws; the call also starts any stored trip booking in its
                            // finally block.
                            refObjectPayment(pinfo[4], Finalobjsuccess, context, true);
                        }catch (Exception e2){
                            logMessage("success19:"+e2.getMessage());
                        }

                    }catch (Exception e2){
                        logMessage("006b : success20:"+e2.getMessage());
                    }
                }catch (Exception e2){
                    logMessage("success21:"+e2.getMessage());
                }

            }catch (Exception e){
                // Reached only when something in the block above throws past its own handlers,
                // most directly a body that is not JSON. In that case the parse below throws again
                // and control passes to the outer catch.
                logMessage("pay01 case 6");
                SharedPreference sharedPreference = new SharedPreference(context);
                String correlation_id = "";
                String transaction_status = "";
                String validation_status = "";
                String transaction_type = "";
                String method = "";
                String amount = "0.00";
                String currency = "";
                String retrieval_ref_no = "";

                // reading for failure case
                JSONObject object = new JSONObject(responseString);
                try {
                    correlation_id = object.getString("correlation_id").toString();
                }catch  (Exception e2){
                    logMessage("pay01-correlation_id error::"+e2.getMessage());
                }

                try {
                    transaction_status = object.getString("transaction_status").toString();
                }catch  (Exception e2){
                    logMessage("pay01-transaction_status error::"+e2.getMessage());
                }

                try {
                    validation_status = object.getString("validation_status").toString();
                }catch  (Exception e2){
                    logMessage("pay01-validation_status error::"+e2.getMessage());
                }


                try {
                    transaction_type = object.getString("transaction_type").toString();
                }catch  (Exception e2){
                    logMessage("pay01-transaction_type error::"+e2.getMessage());
                }

                try {
                    method = object.getString("method").toString();
                }catch  (Exception e2){
                    logMessage("pay01-method error::"+e2.getMessage());
                }

                try {
                    amount = object.getString("amount").toString();
                }catch  (Exception e2){
                    logMessage("pay01-amount error::"+e2.getMessage());
                }

                try {
                    currency = object.getString("currency").toString();
                }catch  (Exception e2){
                    logMessage("pay01-currency error::"+e2.getMessage());
                }

                try {
                    retrieval_ref_no = object.getString("retrieval_ref_no").toString();
                }catch  (Exception e2){
                    logMessage("pay01-retrieval_ref_no::"+e2.getMessage());
                }

                // error messages, each one is reported as a failed reference
                StringBuilder error_message = new StringBuilder();
                try{
                    JSONArray cast = object.getJSONObject("Error")
                            .getJSONArray("messages");
                    for(int a=0; a< cast.length();a++){
                        JSONObject message = cast.getJSONObject(a);
                        error_message.append(message.getString("description"));
                        error_message.append("\n");
                        logMessage("pay01"+error_message.toString());
                        logMessage("pay01"+message.getString("code")+":"+message.getString("description"));

                        try {
                            JSONObject Finalobjsuccess = new JSONObject();
                            Finalobjsuccess.put("Amount", amount);
                            Finalobjsuccess.put("Transcationtype", transaction_type);
                            Finalobjsuccess.put("Currency", currency);
                            Finalobjsuccess.put("Txn_id", "");
                            Finalobjsuccess.put("Correlation_id", correlation_id);
                            Finalobjsuccess.put("Bankmessage", "");
                            Finalobjsuccess.put("Txnstatus", transaction_status);
                            Finalobjsuccess.put("Gatewayrespcode","");
                            Finalobjsuccess.put("Retrival_ref_no", retrieval_ref_no);
                            Finalobjsuccess.put("Bank_resp_code","");
                            Finalobjsuccess.put("Validation_status", validation_status);
                            Finalobjsuccess.put("Gateway_message", "");
                            Finalobjsuccess.put("Method", method);
                            Finalobjsuccess.put("Txntag", "");
                            Finalobjsuccess.put("EmailID",sharedPreference.getValueString("user_email"));
                            Finalobjsuccess.put("Phone",sharedPreference.getValueString("user_phone"));
                            Finalobjsuccess.put("UserName",sharedPreference.getValueString("user_first_name") + " " + sharedPreference.getValueString("user_last_name"));
                            Finalobjsuccess.put("Misc",sharedPreference.getValueString("user_notes"));

                            try {
                                Finalobjsuccess.put("Userid", pinfo[5]);
                            } catch (Exception e2) {
                                logMessage("e1:" + e2.getMessage());
                            }

                            try {
                                Finalobjsuccess.put("Profileid", pinfo[6]);
                            } catch (Exception e2) {
                                logMessage("e2:" + e2.getMessage());
                            }


                            Finalobjsuccess.put("Cvv2", "");
                            Finalobjsuccess.put("Avs","");

                            try {
                                Finalobjsuccess.put("Txn_ref_no", pinfo[4]);
                            } catch (Exception e2) {
                                logMessage("success18:"  + e2.getMessage());
                            }
                            try {
                                Finalobjsuccess.put("Error_code", message.getString("code"));
                            } catch (Exception e2) {
                                logMessage("e6:" + e2.getMessage());
                            }
                            try {
                                Finalobjsuccess.put("Error_description", message.getString("description"));
                            } catch (Exception e2) {
                                logMessage("e7:" + e2.getMessage());
                            }
                            Finalobjsuccess.put("Status_code", "");

                            try {
                                logMessage("006b : failure object :: " + Finalobjsuccess.toString());
                                refObjectPayment(pinfo[4], Finalobjsuccess, context, false);
                            } catch (Exception e2) {
                                logMessage("e4:" + e2.getMessage());
                            } finally {
                                goToPayment(context, "Transaction could not be completed. Please check your card details.");
                            }

                        } catch (Exception e2) {
                            try {
                                logMessage("006b : e5:" + e2.getMessage());
                            } catch (Exception e3) {
                                logMessage("e6:" + e3.getMessage());
                            } finally {
                                goToPayment(context, "Transaction could not be completed. Please check your card details.");
                            }
                        }
                    }
                }catch (Exception e2){
                    logMessage("006b : e5:"+e2.getMessage());
                    goToPayment(context,"Transaction could not be completed. Please check your card details.");
                }
            }

            try{
                logMessage("pay01res: "+responseString);
            }catch (Exception e){
                logMessage("pay01-res::"+e.getMessage());
            }
            // Appends the raw response and the separator for onPostExecute; this runs only when
            // the routing above finished without an escaping exception.
            statusString = statusString + ((UserTransactionResponse) ttres).getResponseString() + splitter;

        } catch (Exception e) {
            // log
            statusString = statusString +  "Exception : *1" +  e.getMessage() + splitter;
            // Any failure outside the parsing ends here, such as a request build error, a gateway
            // call exception or a failed cast of the response. The text "Exception : *1" plus the
            // message is recorded in statusString, and a message chosen by connectivity is shown.
            logMessage("payment init failed :: " +statusString.toString() );
            String status_message = "";
            if (isNetworkConnected(context)) {
                status_message = "Transaction could not be completed. Please check your card details.";
            } else {
                status_message = "No Internet connection.  Please turn on WiFi or enable data.";
            }


            goToPayment(context,status_message);
        }

    }

    /**
     * Credits the wallet with the total fare. pinfo[10] is parsed as a double, pinfo[5] as an int
     * user id, and the current New York time from getCurrentUTC is sent as Expirydate, all posted
     * as JSON to api/Wallet/Add on the V3 root URL through the shared Cronet engine. A non-numeric
     * fare or user id, for example "", throws before any request, and the catch shows the wallet
     * failure text through goToPayment.
     */
    public void addWallet(Context context,String[]pinfo,String operation ) {
        try{
            SharedPreference sharedPreference = new SharedPreference(context);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Walletamount", Double.parseDouble(pinfo[10]));
            jsonObject.put("UserID", Integer.parseInt(pinfo[5]));
            jsonObject.put("Expirydate", getCurrentUTC());
            // Fixed wallet type and code values, sent with every top-up.
            jsonObject.put("Wallettype", 2);
            jsonObject.put("Walletcode", 1);

            Log.d("tag01", "req"+jsonObject);
            CronetEngine engine = liveAVS.getCronetEngine(context);

            // The callbacks and the upload provider both run on liveAVS.sharedExecutor, not on
            // this worker thread.
            ExecutorService executor = liveAVS.sharedExecutor;

            // The wallet uses the V3 root URL, while tickets, references and mail use
            // getRootUrl().
            String url = ZigAPIKt.getRootUrlV3()+"api/Wallet/Add";


            UrlRequest.Builder requestBuilder = engine.newUrlRequestBuilder(
                    url, new MyUrlRequestCallbackWallet(pinfo[5],sharedPreference.getValueString("user_token")), executor
            );
            requestBuilder.setHttpMethod("POST");
            requestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST);
            // The body bytes use the platform default charset, UTF-8 on Android, which matches the
            // Content-Type header.
            requestBuilder.setUploadDataProvider(UploadDataProviders.create(jsonObject.toString().getBytes()), executor);
            requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
            // start() returns at once; the outcome is handled in MyUrlRequestCallbackWallet.
            requestBuilder.build().start();




        } catch (Exception e){
            // Uses this.context, the task's own field, rather than the parameter of the same name;
            // the message appears only if no failure redirect happened before.
            goToPayment(this.context, "Payment Success. But Wallet Update Failed");
        }
    }

    // region MyUrlRequestCallbackWallet
    class MyUrlRequestCallbackWallet extends UrlRequest.Callback {
        /**
         * Collects the wallet response body and then opens the dashboard deep link, with
         * walletPaymentStatus saved as success or failure. Each request needs its own instance
         * because the body buffer belongs to the object.
         */
        private final ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
        private final WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);
        private String tuserId;
        private String ttokens;

        public MyUrlRequestCallbackWallet(String userId,String tokens) {
            tuserId= userId;
            ttokens = tokens;
        }

        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String myUrl) {
            // Redirects are followed without checks, so the final target's response is what
            // reaches onSucceeded.
            request.followRedirect();
        }

        @Override
        public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
            int httpStatusCode = info.getHttpStatusCode();
            // Starts reading into a new 102400-byte direct buffer, which onReadCompleted reuses
            // for every later read.
            request.read(ByteBuffer.allocateDirect(100 * 1024));
        }

        @Override
        public void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer) {
            // flip() switches the buffer from filling to draining, so the channel writes only the
            // bytes just received. clear() then readies the same buffer for the next read, and the
            // cycle repeats until Cronet calls onSucceeded.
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
            // The status code is not consulted: any response that completes saves success and
            // opens the dashboard.
            byte[] received = bytesReceived.toByteArray();
            Log.d("tag01", "res"+new String(received));

            try {
                SharedPreference sharedPreference = new SharedPreference(context);

                sharedPreference.save("walletPaymentStatus", "success");
                // Opens MainActivity through the view_dashboard deep link, with the same fixed
                // flag value used by the other redirects in this class.
                Intent successIntent = new Intent(context, MainActivity.class);
                successIntent.setAction(Intent.ACTION_VIEW);
                successIntent.setData(Uri.parse("jetpack://view_dashboard"));
                successIntent.setFlags(335577088);
                context.startActivity(successIntent);
            } catch (Exception e) {
                Log.d("tag01", "res redirection error"+e.getMessage());
                try {
                    SmartService smartService = new SmartService();
                    smartService.zigReport(context, "Wallet api success sanbox token redirection failure " + e.getMessage());
                } catch (Exception x) {

                }
            }

        }

        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException e) {
            Log.d("tag01", "res"+e.getMessage());
            // Network-level failure: the failure status is saved and the same dashboard link
            // opens; zigReport is used only if that redirect itself throws.
            try {
                String cause = "";

                try{
                    SharedPreference sharedPreference = new SharedPreference(context);

                    sharedPreference.save("walletPaymentStatus", "failure");
                    Intent successIntent = new Intent(context, MainActivity.class);
                    successIntent.setAction(Intent.ACTION_VIEW);
                    successIntent.setData(Uri.parse("jetpack://view_dashboard"));
                    successIntent.setFlags(335577088);
                    context.startActivity(successIntent);
                }catch (Exception f){
                    cause = f.getMessage();
                    SmartService smartService = new SmartService();
                    smartService.zigReport(context,"Wallet api failure Sandbox token   redirection failure"+cause);
                }
            } catch (Exception x) {

            }

        }
    }
// end Wallet

    // beverage payment
    public void beveragePostApiLiveToken(Context context, String txn_ref, String object, String[] pinfo){
        // Posts the stored beverage order to ZigAPI.URL_ADD_BEVERAGE. The order JSON comes from
        // beverage_temp_selection_post, and each item in its List array is given the user's name
        // and phone before sending. The third parameter receives the gateway transaction id from
        // the caller and, like txn_ref, appears only in error reports. Setup failures are reported
        // through zigReport and open the beverage failure dashboard.
        try {
            // take the data from shared preference
            SharedPreference sharedPreference = new SharedPreference(context);
            String beverage_temp_selection_post = sharedPreference.getValueString("beverage_temp_selection_post");
            // convert the shared preference data into json
            JSONObject beveragePostObject = new JSONObject();
            try{
                // Invalid or empty stored text leaves the empty object, so "{}" is posted and the
                // List step is skipped.
                beveragePostObject = new JSONObject(String.valueOf(beverage_temp_selection_post));
            }catch (Exception  e){

            }

            try {
                // Items are changed in place inside beveragePostObject, which is the object that
                // gets sent. A missing List key skips this step, but the object is still posted.
                JSONArray jsonArray = beveragePostObject.getJSONArray("List");
                // do the loop to add Name and Phone
                for(int i=0; i<jsonArray.length();i++){
                    JSONObject beverageObject = jsonArray.getJSONObject(i);
                    beverageObject.put("Name",sharedPreference.getValueString("user_first_name")+" "+sharedPreference.getValueString("user_last_name"));
                    beverageObject.put("Phone",""+sharedPreference.getValueString("user_phone"));
                }
            }catch (Exception e){
            }

            // send to the api using cronet
            String url = ZigAPI.URL_ADD_BEVERAGE;
            logMessage("ref api mail1 url : "+url);
            // Logs the stored text as read, not the version with names and phones added.
            logMessage("ref api mail1 data : "+beverage_temp_selection_post);

            logMessage("venue001 : "+beveragePostObject);
            try {
                CronetEngine engine = liveAVS.getCronetEngine(context);

                ExecutorService executor = liveAVS.sharedExecutor;

                UrlRequest.Builder requestBuilder = engine.newUrlRequestBuilder(
                        url, new MyUrlRequestCallbackBeverage(), executor
                );
                requestBuilder.setHttpMethod("POST");
                requestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST);
                // The body is the enriched object, converted to bytes in the default charset.
                requestBuilder.setUploadDataProvider(UploadDataProviders.create(beveragePostObject.toString().getBytes()), executor);
                requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                requestBuilder.build().start();
            }catch (Exception e) {
                try {
                    SmartService smartService = new SmartService();
                    smartService.zigReport(context, "beverage sandbox token :" + e.getMessage()+txn_ref+":"+object);
                }catch (Exception x){

                }
                goToDashboardBeverage(context);
            }
        } catch (Exception e) {
            logMessage("beverage api catch002:"+e.getMessage());
            try {
                SmartService smartService = new SmartService();
                smartService.zigReport(context, "beverage sandbox token 2:" + e.getMessage()+txn_ref+":"+object);
            }catch (Exception x){

            }
            goToDashboardBeverage(context);
        }
    }


    // region MyUrlRequestCallbackBeverage
    class MyUrlRequestCallbackBeverage extends UrlRequest.Callback {
        /**
         * Reads the beverage response, marks beverageStatus when any paid or free items were
         * ordered, and opens the confirmation screen; the response text itself does not change the
         * outcome.
         */
        private final ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
        private final WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);

        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String myUrl) {
            request.followRedirect();
        }

        @Override
        public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
            int httpStatusCode = info.getHttpStatusCode();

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
            byte[] received = bytesReceived.toByteArray();
            // new String uses the platform default charset, UTF-8 on Android.
            String response = new String(received);
            logMessage("hit1 token response :" + response);

            SharedPreference sharedPreference = new SharedPreference(context);

            // payment status
            try {
                // Both preference texts must parse. If the free selection is empty or not JSON,
                // this throws and beverageStatus is not saved even when paid items exist; for
                // example, a paid List of 2 with a free List of 0 saves true.
                JSONObject paidObject = new JSONObject(sharedPreference.getValueString("beverage_temp_selection_post").toString());
                JSONObject freeObject = new JSONObject(sharedPreference.getValueString("beverage_temp_selection_post_free").toString());
                if (paidObject.getJSONArray("List").length() > 0 || freeObject.getJSONArray("List").length() > 0) {
                    sharedPreference.save("beverageStatus", true);
                }
            } catch (Exception e) {
                Log.d("bev", "beverage status failed");
            }
            // payment status
            goToBeverageHistory(context);



        }

        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException e) {
            // Transport failure: reported through zigReport, then the beverage failure dashboard
            // opens. That helper has no guard, so it opens even after another redirect.
            logMessage("bevuser : Failure ");


            try {
                SmartService smartService = new SmartService();
                smartService.zigReport(context, "beverage sandbox token :" + e.getMessage());
            }catch (Exception x){

            }
            goToDashboardBeverage(context);
        }
    }

    /**
     * Creates the ticket for a paid purchase by posting the stored ticketObjectSub to
     * getRootUrl()+"api/Tickets/Add". It refuses and mails an alert when the quantity in pinfo[8]
     * is null or empty. It runs at most once per paid flag: buy_ticket_Status must be true and is
     * cleared before the request starts, so a second call mails a duplicate notice instead.
     * Quantity, title and total from pinfo[8], [11] and [10] go to the callback for its report
     * mails.
     */
    public void buyTicketAfterPaymentCroNet(Context context, String transactionRefNo, String tran_id, String[] pinfo) {
        try {
            // log
            logMessage("ticket:"+String.format("after payment ref id:%s, tx id:%s, uri value:%s",transactionRefNo,tran_id,Arrays.toString(pinfo)));
            SharedPreference sharedPreference = new SharedPreference(context);
            JSONObject ticketObjectSub = null;
            // retrieve the Quantity
            String  Quantity = pinfo[8];

            // if null
            if(Quantity==null){
                // A null quantity mails an alert and opens the failure dashboard; no ticket
                // request is sent.
                JSONObject mail2 = new JSONObject();
                try {
                    mail2.put("To", "alerts@vendor.example");
                    mail2.put("Subject", "token ticket qnty is null");
                    mail2.put("Content", tran_id + "," + transactionRefNo);
                    mail2.put("Cc", "");
                    mail2.put("Bcc", "");
                    mail2.put("From", "android Support");
                    mail2.put("emailfrom", "info@transit.example");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                mailFunction2(context, mail2, false);
                goToDashboardCronet(context);
            }else if(Quantity.equals("")){
                // Same handling for an empty quantity. Any other text continues, even if it is not
                // a number, because the quantity is not parsed here.
                JSONObject mail2 = new JSONObject();
                try {
                    mail2.put("To", "alerts@vendor.example");
                    mail2.put("Subject", "token ticket qnty is empty");
                    mail2.put("Content", tran_id + "," + transactionRefNo);
                    mail2.put("Cc", "");
                    mail2.put("Bcc", "");
                    mail2.put("From", "android Support");
                    mail2.put("emailfrom", "info@transit.example");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                mailFunction2(context, mail2, false);
                goToDashboardCronet(context);
            }else{

                // prevent duplicate ticket generation
                // so that we use shared preference boolean
                // if true we can create ticket and make it as false
                // if it is false it does not create a ticket, it only sends a mail
                Boolean checkTicketPaidStatus = sharedPreference.getValueBoolean("buy_ticket_Status",false);

                if(checkTicketPaidStatus) {
                    // Cleared before the request is built, so even if starting the request then
                    // fails, the flag stays false and a later call takes the duplicate branch.
                    sharedPreference.save("buy_ticket_Status", false);

                    ticketObjectSub = new JSONObject();

                    try{
                        // Invalid stored text leaves the empty object, which is then posted as
                        // "{}".
                        ticketObjectSub = new JSONObject(String.valueOf(sharedPreference.getValueString("ticketObjectSub")));
                    }catch (Exception e){

                    }


                    logMessage("venue ticket"+sharedPreference.getValueString("ticketObjectSub"));
                    // start cronet api call to the ticket api on success response

                    try {
                        // create engine
                        CronetEngine engine = liveAVS.getCronetEngine(context);

                        ExecutorService executor = liveAVS.sharedExecutor;

                        // The callback receives the transaction id, the reference, the request
                        // body, and the quantity, title and total used in its mails.
                        UrlRequest.Builder requestBuilder = engine.newUrlRequestBuilder(
                                ZigAPIKt.getRootUrl() + "api/Tickets/Add", new MyUrlRequestCallback(tran_id, transactionRefNo,ticketObjectSub,pinfo[8],pinfo[11],pinfo[10]), executor
                        );
                        requestBuilder.setHttpMethod("POST");
                        requestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST);
                        requestBuilder.setUploadDataProvider(UploadDataProviders.create(ticketObjectSub.toString().getBytes()), executor);
                        requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                        requestBuilder.build().start();

                    } catch (Exception e) {
                        // An engine or builder failure leads to an alert mail and the failure
                        // dashboard, with no retry.
                        JSONObject mail2 = new JSONObject();
                        try {
                            mail2.put("To", "alerts@vendor.example");
                            mail2.put("Subject", "token cronet catch2");
                            mail2.put("Content", tran_id + "," + transactionRefNo + ", token cronet catch:" + e.getMessage());
                            mail2.put("Cc", "");
                            mail2.put("Bcc", "");
                            mail2.put("From", "android Support");
                            mail2.put("emailfrom", "info@transit.example");
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                        mailFunction2(context, mail2, false);
                        goToDashboardCronet(context);
                    }
                }else{
                    // duplicated call: only report it
                    JSONObject mail2 = new JSONObject();
                    try {
                        mail2.put("To", "alerts@vendor.example");
                        mail2.put("Subject", "token duplicate prevent validation");
                        mail2.put("Content", tran_id + "," + transactionRefNo);
                        mail2.put("Cc", "");
                        mail2.put("Bcc", "");
                        mail2.put("From", "android Support");
                        mail2.put("emailfrom", "info@transit.example");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    mailFunction2(context, mail2, false);

                }
            }
        }catch (Exception e){
            // Any other exception, such as a pinfo with fewer than 9 entries, is mailed with its
            // message and ends on the failure dashboard.
            JSONObject mail2 = new JSONObject();
            try {
                mail2.put("To", "alerts@vendor.example");
                mail2.put("Subject", "token cronet catch1");
                mail2.put("Content", tran_id + "," + transactionRefNo + "," + e.getMessage());
                mail2.put("Cc", "");
                mail2.put("Bcc", "");
                mail2.put("From", "android Support");
                mail2.put("emailfrom", "info@transit.example");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            mailFunction2(context, mail2, false);
            goToDashboardCronet(context);
        }
    }

    // region MyUrlRequestCallback
    class MyUrlRequestCallback extends UrlRequest.Callback {
        /**
         * Handles the ticket creation reply with up to three attempts. HIT1 is this Cronet
         * request; HIT2 is a blocking RestTemplate repeat on the executor thread when Cronet
         * fails; HIT3 is an asynchronous Retrofit post when HIT2 throws. Each end state sends a
         * report through mailFunction1 and redirects to ConfirmOrdered on success or to the
         * failure dashboard otherwise.
         */
        private final ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
        private final WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);
        private String tran_id;
        private String transactionRefNo;
        private JSONObject ticketObjectSub;
        /**
         * Quantity, ticket title and total fare, used only in the mailFunction1 body.
         */
        private String Qnty,Type,Amt;


        MyUrlRequestCallback(String thisTicketTx,String thisTicketRef,JSONObject thisTicketObjectSub,String thisQnty,String thisType,String thisAmt) {
            tran_id= thisTicketTx;
            transactionRefNo = thisTicketRef;
            ticketObjectSub = thisTicketObjectSub;
            Qnty =thisQnty;
            Type = thisType;
            Amt = thisAmt;
        }

        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String myUrl) {
            request.followRedirect();
        }

        @Override
        public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
            int httpStatusCode = info.getHttpStatusCode();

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
            byte[] received = bytesReceived.toByteArray();
            // Decodes with the platform default charset, UTF-8 on Android.
            String response = new String(received);
            logMessage("hit1 token response :" + response);
            // log
            String networkSpeedInfo = "";
            try{
                // checkNetworkSpeed relies on getActiveNetwork, available from API 23 (M), hence
                // the version check; on older devices the speed text stays empty.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    networkSpeedInfo = ", speed: " + checkNetworkSpeed() ;
                }
            }catch (Exception x){
            }
            String networkInfo = "";
            try{
                // Network summary appended to report mails: network info, connected, Wi-Fi and
                // mobile flags, a fixed ver tag, the SDK level, the OS release and the optional
                // speed text.
                networkInfo = " * NET info: " + Connectivity.getNetworkInfo(context) +" , connected: "+Connectivity.isConnected(context) +" , wifi: "+ Connectivity.isConnectedWifi(context) +" , mobile: "+ Connectivity.isConnectedMobile(context) +" , ver :2.105, sdk:"+ Build.VERSION.SDK_INT+", os:"+Build.VERSION.RELEASE+networkSpeedInfo;
                logMessage(networkInfo);
            }catch (Exception e){

            }
            // success response text
            String error_cronet = "";


            // Success is two substring checks on the raw body, not a JSON parse, so
            // {"Message":"Ok"} passes, and the two words may appear in any part of the text.
            if (response.contains("Message") && response.contains("Ok")){
                logMessage(" * HIT1 token ** SUCCESS." );
                goToTicketPage(context);
            }else{
                // failure
                logMessage( " * HIT1 token api response not ok, req:"+ticketObjectSub.toString() +" res:"+response);
                // The failure text carries the request, the response and the network summary into
                // the report mail.
                error_cronet = " * HIT1 token api response not ok, req:"+ticketObjectSub.toString() +", res:"+response+","+networkInfo;

                String subjectMail1 = "Payment Success. But Ticket Generate Failed";
                mailFunction1(context,error_cronet,subjectMail1);
                goToDashboardPage(context);
            }
        }

        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException e) {
            //First Transaction api failure
            String networkSpeedInfo = "";
            // Cronet could not finish the request, for example after a timeout or a lost
            // connection. The network summary is built first so the later reports can include it.
            try{
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    networkSpeedInfo = ", speed: " + checkNetworkSpeed() ;
                }
            }catch (Exception x){
            }
            String networkInfo = "";
            try{
                networkInfo = " * NET info: " + Connectivity.getNetworkInfo(context) +" , connected: "+Connectivity.isConnected(context) +" , wifi: "+ Connectivity.isConnectedWifi(context) +" , mobile: "+ Connectivity.isConnectedMobile(context) +" , ver :2.105, sdk:"+ Build.VERSION.SDK_INT+", os:"+Build.VERSION.RELEASE+networkSpeedInfo;
                logMessage(networkInfo);
            }catch (Exception err){

            }
            // Starts the error trail; the HIT2 and HIT3 texts are appended to it, so the final
            // mail shows every attempt.
            String error_cronet = " * HIT1 token failed : "+e.getMessage();

            // HIT 2
            try {
                // HIT2 blocks this executor thread until RestTemplate returns. An HTTP error
                // status still returns its body, so only transport errors, non-JSON bodies or a
                // missing Message key throw to HIT3. A JSON reply whose Message is not Ok ends as
                // a failure without trying HIT3.
                String transaction_response = doPrimaryTransactionObject3(ticketObjectSub);
                logMessage("HIT2 token response :"+transaction_response.toString());

                JSONObject jsonObject1 = new JSONObject(transaction_response.toString());
                if(TextUtils.equals(jsonObject1.getString("Message"),"Ok")){
                    logMessage("HIT2 token SUCCESS");
                    String subjectMail2 = "Payment Success. Ticket Generate from HIT2";

                    // A HIT2 success is still mailed so that the retry is recorded, then the
                    // ticket page opens.
                    mailFunction1(context,error_cronet+ " * HIT2 token SUCCESS" +""+networkInfo,subjectMail2);
                    goToTicketPage(context);

                } else {
                    // failure
                    logMessage(" * HIT2 token : token response not ok, req:"+ticketObjectSub.toString() +" res:"+jsonObject1);
                    String error_spring = " * HIT2 token : api response not ok, req:"+ticketObjectSub.toString() +" res:"+jsonObject1;
                    String subjectMail3 = "Payment Success. But Ticket Generate Failed";
                    mailFunction1(context,""+error_cronet + error_spring+networkInfo,subjectMail3);
                    goToDashboardPage(context);
                }
            } catch (Exception eq) {
                // HIT3 runs only after HIT2 threw; error_spring holds that exception text.
                String error_spring = " * HIT2 token failed : "+eq.toString();
                // HIT 3
                try{
                    Gson gson = new Gson();
                    // String.valueOf gives the JSON text of the ticket object, which Gson parses
                    // into its own JsonObject for the Retrofit call.
                    JsonObject jsonObject = gson.fromJson(String.valueOf(ticketObjectSub), JsonObject.class);
                    // A copy for the anonymous callback: networkInfo is reassigned above, so it is
                    // not effectively final and cannot be captured directly.
                    String finalNetworkInfo = networkInfo;
                    // The base URL ends in api/Tickets/, and the rest of the path comes from
                    // IRetrofit.postRawJSON.
                    IRetrofit iRetrofit = ServiceGenerator.createService(IRetrofit.class, ZigAPIKt.getRootUrl()+"api/Tickets/");
                    retrofit2.Call<com.google.gson.JsonObject> apis = iRetrofit.postRawJSON(jsonObject);
                    apis.enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(retrofit2.Call<com.google.gson.JsonObject> call, Response<com.google.gson.JsonObject> response) {
                            String response_time = "";

                            try {
                                // Round-trip time from the raw OkHttp response; for example, sent
                                // at 1200 ms and received at 1500 ms gives 300 ms. A failure here
                                // only drops this text.
                                long ms = response.raw().sentRequestAtMillis();
                                long me = response.raw().receivedResponseAtMillis();
                                long responseTime = me - ms;
                                logMessage( " * HIT3 token : response time :" + responseTime + " ms");
                                response_time = " ,response time :" + responseTime + " ms";
                            } catch (Exception x) {

                            }

                            // An HTTP success still needs Message "Ok" in the body. Any other
                            // value, a parse failure or an error status leads to the failure mail
                            // and the dashboard.
                            if (response.isSuccessful()) {

                                // The body is serialized again with Gson and parsed with org.json
                                // to read Message; optString returns "" when the key is missing,
                                // which counts as failure.
                                String json = new Gson().toJson(response.body());
                                try {
                                    JSONObject jsonObject = new JSONObject(json);
                                    String jsonString = jsonObject.optString("Message");
                                    if (jsonString.equals("Ok")) {
                                        logMessage("HIT3 token SUCCESS.");
                                        String hit3_error = "" + "* HIT3 token SUCCESS "+response_time;
                                        String subjectMail3 = "Payment Success. Ticket Generate from HIT3";
                                        mailFunction1(context,error_cronet + error_spring + hit3_error +""+finalNetworkInfo, subjectMail3);
                                        goToTicketPage(context);
                                    } else {
                                        logMessage(" * HIT3 token failed : http not ok : code : "+ response.code() + " ,res" + response.message());
                                        String hit3_error = " * HIT3 token failed : http not ok : code :" + response.code() + " ,res" + response.message();
                                        String subjectMail3 = "Payment Success. But Ticket Generate Failed";
                                        mailFunction1(context,error_cronet + error_spring + hit3_error +""+finalNetworkInfo, subjectMail3);
                                        goToDashboardPage(context);
                                    }
                                } catch (Exception e2) {
                                    logMessage(" * HIT3 token failed : catch 2: " + e2.getMessage());
                                    String hit3_error = " * HIT3 token failed catch 2: " + e2.getMessage();
                                    String subjectMail3 = "Payment Success. But Ticket Generate Failed";
                                    mailFunction1(context,error_cronet + error_spring + hit3_error +""+finalNetworkInfo,subjectMail3);
                                    goToDashboardPage(context);
                                }
                            }else{
                                logMessage(" * HIT3 token failed : http not ok : code 1: "+ response.code() + " ,res" + response.message());
                                String hit3_error = " * HIT3 token failed : http not ok : code :" + response.code() + " ,res" + response.message();
                                String subjectMail3 = "Payment Success. But Ticket Generate Failed";
                                mailFunction1(context,error_cronet + error_spring + hit3_error +""+finalNetworkInfo, subjectMail3);
                                goToDashboardPage(context);
                            }
                        }

                        @Override
                        public void onFailure(retrofit2.Call<com.google.gson.JsonObject> call, Throwable t) {
                            // Transport or conversion failure of HIT3; it ends with the failure
                            // mail and the dashboard.
                            logMessage( " * HIT3 token failed : onFailure : " + t.getMessage());
                            String hit3_error = " * HIT3 token failed onFailure: " + t.getMessage();
                            String subjectMail3 = "Payment Success. But Ticket Generate Failed";
                            mailFunction1(context,error_cronet + error_spring + hit3_error +""+finalNetworkInfo, subjectMail3);
                            goToDashboardPage(context);

                        }
                    });
                }catch (Exception er){
                    // Building the Retrofit call threw; the failure mail uses networkInfo
                    // directly, since this catch is outside the callback.
                    logMessage("retrofit : "+er.toString());
                    logMessage( " * HIT3 token failed : catch : " + er.getMessage());
                    String hit3_error = " * HIT3 token failed catch : " + er.getMessage();
                    String subjectMail3 = "Payment Success. But Ticket Generate Failed";
                    mailFunction1(context,error_cronet + error_spring + hit3_error +""+networkInfo,subjectMail3);
                    goToDashboardPage(context);
                }
                // HIT 3

            }
            // HIT 2
        }

        /**
         * Sends a report in two ways: a zigReport straight away, then, on a new thread, a JSON
         * mail body posted to getRootUrl()+"api/Payment/Sendemailapp" through doRideTarcMail1. If
         * that post throws, the content goes to mailFunction2 with status true, which saves it
         * under mailOfflineData when its own send also fails.
         */
        private void mailFunction1(Context context,String finalMessage,String subject) {
            try {
                SmartService smartService = new SmartService();
                smartService.zigReport(context,"live token mail1:"+finalMessage + ""+" :"+subject);
            }catch (Exception e){

            }
            // A plain Thread is used because doRideTarcMail1 blocks, and this method is called
            // from the Cronet executor and from Retrofit callbacks.
            new Thread( () -> {
                try{
                    // mail starts
                    SharedPreference sharedPreference = new SharedPreference(context);
                    JSONObject dataObject = new JSONObject();
                    try {
                        dataObject.put("Subject", subject);
                        // User details come from preferences at send time; Ticketcount,
                        // Transactionid, Txn_referenceno, Tickettype and Totalamount come from
                        // this callback's fields.
                        dataObject.put("Username", sharedPreference.getValueString("user_first_name") + " " + sharedPreference.getValueString("user_last_name"));
                        dataObject.put("Emailid", ""+sharedPreference.getValueString("user_email"));
                        dataObject.put("Profileid", ""+ sharedPreference.getValueInt("user_profile_id"));
                        dataObject.put("Phoneno",""+ sharedPreference.getValueString("user_phone"));
                        dataObject.put("Ticketcount", Qnty );
                        dataObject.put("Transactionid",tran_id);
                        dataObject.put("Txn_referenceno", transactionRefNo);
                        dataObject.put("Tickettype",""+Type);
                        dataObject.put("Token", sharedPreference.getValueString("user_token"));
                        dataObject.put("Totalamount", ""+Amt);
                        // New York local time from getCurrentUTC, without a zone offset.
                        dataObject.put("Transactiondate",getCurrentUTC());
                        dataObject.put("Content", finalMessage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    logMessage( "mail 01:"+dataObject);

                    try {
                        logMessage( "* MAIL1 hit token  api :" + ZigAPIKt.getRootUrl()+ "api/Payment/Sendemailapp");
                        logMessage( "* MAIL1 hit token  data :" + dataObject);
                        // An HTTP error here returns the error body instead of throwing, so only
                        // transport failures take the fallback below.
                        String transaction_response = doRideTarcMail1(dataObject);
                        logMessage( "* MAIL1 hit token response success :" + transaction_response.toString());
                    } catch (Exception e) {
                        //failed to email
                        String mailMessage1 = "* MAIL1 hit token response failed : " + e.toString();
                        JSONObject mail2 = new JSONObject();
                        try {
                            mail2.put("To", "alerts@vendor.example");
                            mail2.put("Subject", subject);
                            mail2.put("Content", tran_id + "," + transactionRefNo+",Res:"+ finalMessage +", "+ mailMessage1+":token");
                            mail2.put("Cc", "");
                            mail2.put("Bcc", "");
                            mail2.put("From", "android Support");
                            mail2.put("emailfrom", "info@transit.example");
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                        // status true asks mailFunction2 to keep an offline copy if its relay post
                        // also fails.
                        mailFunction2(context, mail2, true);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    logMessage( "* MAIL1 hit token  THREAD :" +e.getMessage());
                }
            }).start();
        }

        /**
         * Saves paymentStatus as failure and opens MainActivity with status failure, once per
         * liveToken instance through dashboardStatus; later calls only log. If startActivity
         * throws, the same intent is started once more without the added flags, outside any
         * handler.
         */
        private void goToDashboardPage(Context myContext) {
            if (dashboardStatus) {
                dashboardStatus = false;
                try {
                    SharedPreference sharedPreference = new SharedPreference(myContext);
                    sharedPreference.save("paymentStatus", "failure");
                    logMessage( "...............failure redirect");
                    Intent successIntent = new Intent(myContext, MainActivity.class);
                    successIntent.putExtra("status", "failure");
                    successIntent.putExtra("statusData", "");
                    successIntent.addFlags(335577088);
                    myContext.startActivity(successIntent);
                } catch (Exception e) {
                    SharedPreference sharedPreference = new SharedPreference(myContext);
                    sharedPreference.save("paymentStatus", "failure");
                    Intent successIntent = new Intent(myContext, MainActivity.class);
                    successIntent.putExtra("status", "failure");
                    successIntent.putExtra("statusData", "");
                    myContext.startActivity(successIntent);
                }
            }else {
                logMessage( "...............failure dashboard redirect already called ********");
            }
        }

        /**
         * Opens ConfirmOrdered with status success at most once, using successStatus, which
         * goToBeverageHistory shares. Whichever of the ticket or beverage callbacks succeeds first
         * is the one that redirects.
         */
        private void goToTicketPage(Context myContext) {
            if (successStatus) {
                successStatus = false;
                try {
                    logMessage("...............success redirect");
                    Intent successIntent = new Intent(myContext, ConfirmOrdered.class);
                    successIntent.putExtra("status", "success");
                    successIntent.addFlags(335577088);
                    myContext.startActivity(successIntent);
                } catch (Exception e) {
                    Intent successIntent = new Intent(myContext, ConfirmOrdered.class);
                    successIntent.putExtra("status", "success");
                    myContext.startActivity(successIntent);
                }
            } else {
                logMessage("...............success redirect already called ********");
            }
        }

    }

    // region EcolaneCalback
    class EcolaneCalback extends UrlRequest.Callback {
        /**
         * Handles the trip booking posted from refObjectPayment. HTTP 200 and 201 count as booked,
         * and any other status as failed. Both outcomes clear the stored trip, ticket and beverage
         * selections, set ecolane_booking_success or ecolane_booking_failed, and open the
         * view_ecolane_my_trip deep link.
         */
        private final ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
        private final WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);
        private String tuserId = "";
        private String ttokens = "";
        private String operation = "";

        public EcolaneCalback() {
        }

        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String myUrl) {
            request.followRedirect();
        }

        @Override
        public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
            int httpStatusCode = info.getHttpStatusCode();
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
            byte[] received = bytesReceived.toByteArray();
            String response = new String(received);

            Log.d("ecopay001a1", "ecolane success res"+response);
            int status_code = info.getHttpStatusCode();
            Log.d("ecopay001a1", "ecolane status code "+status_code);
            // For example, 204 or 409 take the failure path even though a body was received; the
            // report includes the stored request and the trips URL.
            if(status_code != 200 && status_code != 201) {
                // failure
                SharedPreference sharedPreference = new SharedPreference(context);
                try {
                    SmartService smartService = new SmartService();
                    smartService.ecolaneLogReport(context, "Booking api failed live token \n\n Response ->"+response+" \n\n Error code ->"+ status_code+ "Request ->"+ sharedPreference.getValueString("ecolane_new_trip_request")+"\n\n URL ->"+ ZigAPIKt.getEcolaneAuth().get("url") + "trips/");
                } catch (Exception x) {

                }
                try {
                    // Clearing these keys stops a later purchase from posting this booking again
                    // or reusing its ticket and beverage selections, because each of those steps
                    // checks for non-empty stored text.
                    sharedPreference.save("ecolane_new_trip_request", "");
                    sharedPreference.save("ticketObjectSub", "");
                    sharedPreference.save("beverage_temp_selection_post", "");
                    sharedPreference.save("ecolane_booking_failed", true);
                    Intent failureIntent = new Intent(context, MainActivity.class);
                    failureIntent.setAction(Intent.ACTION_VIEW);
                    failureIntent.setData(Uri.parse("jetpack://view_ecolane_my_trip"));
                    failureIntent.setFlags(335577088);
                    context.startActivity(failureIntent);
                } catch (Exception e) {
                    try {
                        SmartService smartService = new SmartService();
                        smartService.zigReport(context, "booking api failure live token   redirection failure" + e.getMessage());
                    } catch (Exception x) {

                    }
                }
            } else {
                // success
                try {
                    SharedPreference sharedPreference = new SharedPreference(context);

                    sharedPreference.save("ecolane_new_trip_request", "");
                    sharedPreference.save("ticketObjectSub", "");
                    sharedPreference.save("beverage_temp_selection_post", "");
                    sharedPreference.save("ecolane_booking_success", true);
                    Intent successIntent = new Intent(context, MainActivity.class);
                    successIntent.setAction(Intent.ACTION_VIEW);
                    successIntent.setData(Uri.parse("jetpack://view_ecolane_my_trip"));
                    successIntent.setFlags(335577088);
                    context.startActivity(successIntent);
                } catch (Exception e) {
                    try {
                        SmartService smartService = new SmartService();
                        smartService.zigReport(context, "Wallet api failure live token   redirection failure" + e.getMessage());
                    } catch (Exception x) {

                    }
                }
            }
        }

        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException e) {
            // Transport failure: only the trip request is cleared, so any stored ticketObjectSub
            // and beverage selection remain; the failed flag is set and the trips view opens.
            Log.d("ecopay001a1", "ecolane failed res"+e.getMessage());

            try {
                SharedPreference sharedPreference = new SharedPreference(context);
                try {
                    SmartService smartService = new SmartService();
                    // info can be null when no response arrived; this line then throws inside its
                    // own try, and only the report is skipped.
                    smartService.ecolaneLogReport(context, "Booking api onfailed live token \n\n Response ->"+e.getMessage()+" \n\n Error code ->"+ info.getHttpStatusCode()+ "Request ->"+ sharedPreference.getValueString("ecolane_new_trip_request")+"\n\n URL ->"+ ZigAPIKt.getEcolaneAuth().get("url") + "trips/");
                } catch (Exception x) {

                }
                sharedPreference.save("ecolane_new_trip_request", "");
                sharedPreference.save("ecolane_booking_failed", true);
                Intent failureIntent = new Intent(context, MainActivity.class);
                failureIntent.setAction(Intent.ACTION_VIEW);
                failureIntent.setData(Uri.parse("jetpack://view_ecolane_my_trip"));
                failureIntent.setFlags(335577088);
                context.startActivity(failureIntent);
            } catch (Exception err) {
                Log.d("ecopay001a1", "ecolane failed catch res"+err.getMessage());
                try {
                    SmartService smartService = new SmartService();
                    smartService.zigReport(context, "ecolane api failure live token   redirection failure" + err.getMessage());
                } catch (Exception x) {

                }
            }
        }
    }

    /**
     * Blocking repeat of the ticket creation: posts the JSON text to
     * getRootUrl()+"api/Tickets/Add" with RestTemplate and returns the body. An HTTP error status
     * returns the error body instead of throwing, while connection and I/O errors propagate to the
     * caller. It must run off the main thread, because Android forbids network calls there.
     */
    public String doPrimaryTransactionObject3(JSONObject requestObject) throws Exception
    {
        RestTemplate restTemplate = new RestTemplate();
        StringHttpMessageConverter stringHttpMessageConverter = new StringHttpMessageConverter();
        // Converters are appended to the defaults. The Jackson settings leave null values out and
        // write char arrays as JSON arrays, although the body here is already a String.
        restTemplate.getMessageConverters().add(stringHttpMessageConverter);
        restTemplate.getMessageConverters().add(new org.springframework.http.converter.xml.SourceHttpMessageConverter());
        restTemplate.getMessageConverters().add(new FormHttpMessageConverter());
        MappingJacksonHttpMessageConverter jackson2HttpMessageConverter = new MappingJacksonHttpMessageConverter();
        jackson2HttpMessageConverter.getObjectMapper().configure(
                org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_MAP_VALUES, false);
        jackson2HttpMessageConverter.getObjectMapper().configure(
                org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_PROPERTIES, false);
        jackson2HttpMessageConverter.getObjectMapper().configure(
                SerializationConfig.Feature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS,true);
        restTemplate.getMessageConverters().add(jackson2HttpMessageConverter);
        // Apache HttpComponents supplies the connection; a new template and factory are built for
        // every call.
        restTemplate.setRequestFactory(new HttpComponentsClientHttpRequestFactory());
        String transaction = "";
        try {
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            ResponseEntity<String> responseEntity;
            HttpEntity<String> entity = new HttpEntity<String>(requestObject.toString(), headers);


            responseEntity = restTemplate.exchange(ZigAPIKt.getRootUrl()+ "api/Tickets/Add", HttpMethod.POST, entity, String.class);

            transaction = responseEntity.getBody();

        } catch (HttpStatusCodeException e) {
            // For example, a 500 with body {"Message":"Error"} returns that text, so callers parse
            // it like a normal reply.
            transaction = e.getResponseBodyAsString();

        }
        return transaction;
    }

    // logging is switched off
    private void logMessage(String message) {
    }

    /**
     * Reads the stream line by line and joins the lines with no separator, so "a\nb" becomes "ab";
     * the reader uses the platform default charset.
     */
    private String readStream(BufferedInputStream is) throws IOException {
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        String line;
        StringBuilder SB = new StringBuilder();
        while ((line = br.readLine()) != null) {
            SB.append(line);

        }

        return SB.toString();
    }

    // region GetUTC
    private String getCurrentUTC() {
        // Despite the name, formats the current time in America/New_York with no zone suffix; for
        // example, 15:30:00 UTC during standard time gives T10:30:00. The default locale decides
        // the digit characters.
        SimpleDateFormat s = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        s.setTimeZone(TimeZone.getTimeZone("America/New_York"));


        return s.format(new Date());
    }
    // region Utils

    private boolean isNetworkConnected(Context context) {
        // Returns true only when a ConnectivityManager exists and its active network reports
        // connected; no service or no active network gives false. Whether a server is actually
        // reachable is not tested.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Unguarded failure redirect for the ticket setup steps: saves paymentStatus as failure and
     * opens MainActivity, trying again without flags if startActivity throws. Preferences use the
     * task's context field, while the intent uses myContext.
     */
    private void goToDashboardCronet(Context myContext) {

        try {
            SharedPreference sharedPreference = new SharedPreference(context);
            sharedPreference.save("paymentStatus", "failure");
            Intent successIntent = new Intent(myContext, MainActivity.class);
            successIntent.putExtra("status", "failure");
            successIntent.putExtra("statusData", "");
            successIntent.addFlags(335577088);
            myContext.startActivity(successIntent);
        } catch (Exception e) {
            SharedPreference sharedPreference = new SharedPreference(context);
            sharedPreference.save("paymentStatus", "failure");
            Intent successIntent = new Intent(myContext, MainActivity.class);
            successIntent.putExtra("status", "failure");
            successIntent.putExtra("statusData", "");
            myContext.startActivity(successIntent);
        }
    }

    /**
     * Beverage failure redirect with status beverageFailure; the fallback path saves and sends
     * plain failure instead. It has no guard, so each call opens MainActivity again.
     */
    private void goToDashboardBeverage(Context myContext) {

        try {
            SharedPreference sharedPreference = new SharedPreference(context);
            sharedPreference.save("paymentStatus", "beverageFailure");
            Intent successIntent = new Intent(myContext, MainActivity.class);
            successIntent.putExtra("status", "beverageFailure");
            successIntent.putExtra("statusData", "");
            successIntent.addFlags(335577088);
            myContext.startActivity(successIntent);
        } catch (Exception e) {
            SharedPreference sharedPreference = new SharedPreference(context);
            sharedPreference.save("paymentStatus", "failure");
            Intent successIntent = new Intent(myContext, MainActivity.class);
            successIntent.putExtra("status", "failure");
            successIntent.putExtra("statusData", "");
            myContext.startActivity(successIntent);
        }
    }
    /**
     * Beverage success redirect to ConfirmOrdered, guarded by the same successStatus as
     * goToTicketPage, so a purchase that completes both a ticket and a beverage order redirects
     * only once.
     */
    private void goToBeverageHistory(Context myContext) {
        if (successStatus) {
            successStatus = false;
            try {
                logMessage("...............success redirect");
                Intent successIntent = new Intent(myContext, ConfirmOrdered.class);
                successIntent.putExtra("status", "success");
                successIntent.addFlags(335577088);
                myContext.startActivity(successIntent);
            } catch (Exception e) {

                logMessage("...............success redirect already called ********"+e.getMessage());
                Intent successIntent = new Intent(myContext, ConfirmOrdered.class);
                successIntent.putExtra("status", "success");
                myContext.startActivity(successIntent);

            }
        }else {
            logMessage("...............success redirect already called ********");
        }
    }

    // end region

     private void goToPayment(Context context, String statusMessage) {
        // Returns the user to TarcTicketPaymentAVS with error_message "true" and the text to show,
        // once per instance through failureStatus. The payment failure paths all go through here,
        // so the first message wins and later ones only log.
        if(failureStatus){
            failureStatus = false;
            try {
                // error_message for failure page
                Intent Payment = new Intent(context, TarcTicketPaymentAVS.class);
                Payment.putExtra("error_message", "true");
                Payment.putExtra("error_message_description", statusMessage);
                Payment.addFlags(335577088);
                context.startActivity(Payment);

            } catch (Exception e) {
                logMessage("failure redirect "+e.getMessage());
                Intent Payment;
                Payment = new Intent(context, TarcTicketPaymentAVS.class);
                Payment.putExtra("error_message", "true");
                Payment.putExtra("error_message_description", statusMessage);
                context.startActivity(Payment);

            }
        }else{
            logMessage("failure redirect already called **************************");
        }
    }

    /**
     * Volley version of the reference failure mail: posts user details, txn_ref and the error text
     * to getRootUrl()+"api/Payment/Sendemailapp" at IMMEDIATE priority. A Volley error hands an
     * alert to mailFunction2 with no offline copy. The request returns at once, and replies arrive
     * through Volley's delivery.
     */
    private void refMailAPI(String txn_ref, JSONObject object, Context context, String error_spring) {
        SharedPreference sharedPreference = new SharedPreference(context);
        JSONObject dataObject = new JSONObject();
        try {
            dataObject.put("Subject", "Reference Api failed token ");
            dataObject.put("Username", sharedPreference.getValueString("user_first_name") + " " + sharedPreference.getValueString("user_last_name"));
            dataObject.put("Emailid", ""+sharedPreference.getValueString("user_email"));
            dataObject.put("Profileid", ""+ sharedPreference.getValueInt("user_profile_id"));
            dataObject.put("Phoneno",""+ sharedPreference.getValueString("user_phone"));
            dataObject.put("Txn_referenceno", txn_ref);
            dataObject.put("Token", sharedPreference.getValueString("user_token"));
            dataObject.put("Content", error_spring + ", Request:" + object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            logMessage("ref api mail1 catch001:" + e.getMessage());
        }
        try {
            String url = ZigAPIKt.getRootUrl() + "api/Payment/Sendemailapp";
            logMessage("ref api mail1 url : " + url);
            logMessage("ref api mail1 data : " + dataObject);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, dataObject,
                    response -> logMessage("ref api mail1 : SUCCESS "),
                    error -> {
                        String volleyError = "" + error.toString();
                        String networkTime = "" + error.getNetworkTimeMs();
                        JSONObject mail2 = new JSONObject();
                        try {
                            mail2.put("To", "alerts@vendor.example");
                            mail2.put("Subject", "Transaction Reference Failed");
                            mail2.put("Content", sharedPreference.getValueInt("user_profile_id") + "," + txn_ref + ",Req:" + object.toString() + ":,Res:" + error_spring + " ,mail1 hit:" + volleyError + ":time:" + networkTime);
                            mail2.put("Cc", "");
                            mail2.put("Bcc", "");
                            mail2.put("From", "android Support");
                            mail2.put("emailfrom", "info@transit.example");
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        mailFunction2(context, mail2, false);
                    }) {
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }

                @Override
                public Request.Priority getPriority() {
                    return Request.Priority.IMMEDIATE;
                }
            };
            // A 120000 ms timeout, 0 retries and a backoff multiplier of 1.0 give a single attempt
            // that may wait two minutes.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 0, 1.0f));
            MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            logMessage("ref api email1 catch002:" + e.getMessage());
        }
    }

    /**
     * Posts a payment reference record through refSpringRequest, blocking the current thread. A
     * reply with Message "Ok" ends quietly. Any other JSON reply is mailed through
     * doRideTarcMail1, and, if the mail reply contains neither "Ok" nor "Email sent", also through
     * mailFunction2. A thrown error, such as no connection or a non-JSON reply, keeps the record
     * under refData when status is true. The finally block then runs the trip booking step.
     */
    public void refObjectPayment(String txn_ref, JSONObject object, final Context context, boolean status) {
        logMessage("ref api url : " + ZigAPIKt.getRootUrl() + "api/Payment/Addreference");
        logMessage("ref api data : " + object.toString());
        logMessage("ref api status : " + status);
        try {
            try {
                String transaction_response = refSpringRequest(object);
                logMessage("ref api token response :" + transaction_response.toString());
                JSONObject jsonObject = new JSONObject(transaction_response.toString());
                if (TextUtils.equals(jsonObject.getString("Message"), "Ok")) {
                    logMessage("ref api token response : SUCCESS.....................................");
                } else {
                    logMessage("ref api token response : NOT OK");
                    String error_spring = "* Ref api token response not ok : " + jsonObject.toString();
                    SharedPreference sharedPreference = new SharedPreference(context);
                    JSONObject dataObject = new JSONObject();
                    try {
                        dataObject.put("Subject", "Reference Api failed token ");
                        dataObject.put("Username", "" + sharedPreference.getValueString("user_first_name") + " " + sharedPreference.getValueString("user_last_name"));
                        dataObject.put("Emailid", "" + sharedPreference.getValueString("user_email"));
                        dataObject.put("Profileid", "" + sharedPreference.getValueInt("user_profile_id"));
                        dataObject.put("Phoneno", "" + sharedPreference.getValueString("user_phone"));
                        dataObject.put("Txn_referenceno", txn_ref);
                        dataObject.put("Token", sharedPreference.getValueString("user_token"));
                        dataObject.put("Content", error_spring + ", Request:" + object.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        logMessage("ref api token catch001:" + e.getMessage());
                    }

                    try {
                        logMessage("ref api token url :" + ZigAPIKt.getRootUrl() + "api/Payment/Sendemailapp");
                        logMessage("ref api token data :" + dataObject);
                        String mail_response = doRideTarcMail1(dataObject);
                        logMessage("ref api token response success :" + mail_response.toString());
                        // Substring test on the mail reply: a reply containing "Ok" or "Email
                        // sent" anywhere counts as delivered.
                        if (!mail_response.toString().contains("Ok") && !mail_response.toString().contains("Email sent")) {
                            JSONObject mail2 = new JSONObject();
                            try {
                                mail2.put("To", "alerts@vendor.example");
                                mail2.put("Subject", "Transaction Reference Failed");
                                mail2.put("Content", sharedPreference.getValueInt("user_profile_id") + "," + txn_ref + ",Req:" + object.toString() + ":,Res:" + error_spring + " , * MAIL1 hit res:" + mail_response.toString());
                                mail2.put("Cc", "");
                                mail2.put("Bcc", "");
                                mail2.put("From", "android Support");
                                mail2.put("emailfrom", "info@transit.example");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mailFunction2(context, mail2, false);
                        } else {
                            logMessage("ref api token response MAIL 1 SUCCESS");
                        }
                    } catch (Exception e) {
                        String mailMessage1 = " * Ref api token response failed : " + e.toString();
                        JSONObject mail2 = new JSONObject();
                        try {
                            mail2.put("To", "alerts@vendor.example");
                            mail2.put("Subject", "Transaction Reference Failed");
                            mail2.put("Content", sharedPreference.getValueInt("user_profile_id") + "," + txn_ref + ",Req:" + object.toString() + ":,Res:" + error_spring + " , * MAIL1 hit:" + mailMessage1);
                            mail2.put("Cc", "");
                            mail2.put("Bcc", "");
                            mail2.put("From", "android Support");
                            mail2.put("emailfrom", "info@transit.example");
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        mailFunction2(context, mail2, false);
                    }
                }
            } catch (Exception e) {
                logMessage("ref api token response : FAILURE : " + e.getMessage());
                if (status) {
                    try {
                        // Only the latest record is kept; a later save under refData overwrites
                        // it.
                        new SharedPreference(context).save("refData", object.toString());
                    } catch (Exception e1) {
                        logMessage("ref api catch : " + e1.getMessage());
                    }
                }
            }
        } finally {
            // a paid trip booking is sent on to the ecolane trips api
            if (Objects.equals(statusStringNew, "getpurchasetoken_ecolane")) {
                // Runs after every reference post, whatever the status argument or the reply, as
                // long as doInBackground set statusStringNew and the stored trip request is
                // non-empty. The failure records from the fallback path reach it too, once per
                // error entry.
                try {
                    SharedPreference sharedPreference = new SharedPreference(context);
                    if (!Objects.equals(sharedPreference.getValueString("ecolane_new_trip_request"), "")) {
                        Log.d("ecopay006", "ecolane init token  res" + sharedPreference.getValueString("ecolane_new_trip_request"));
                        CronetEngine engine = liveAVS.getCronetEngine(context);

                        ExecutorService executor = liveAVS.sharedExecutor;

                        // The trips endpoint comes from the url entry of getEcolaneAuth(); the
                        // system id, token and version headers come from the same map, and the
                        // bearer token from ecolane_jwt.
                        UrlRequest.Builder requestBuilder = engine.newUrlRequestBuilder(
                                ZigAPIKt.getEcolaneAuth().get("url") + "trips/", new EcolaneCalback(), executor
                        );
                        requestBuilder.setHttpMethod("POST");
                        requestBuilder.addHeader("X-Ecolane-System-ID", ZigAPIKt.getEcolaneAuth().get("system_id"));
                        requestBuilder.addHeader("X-Ecolane-Token", ZigAPIKt.getEcolaneAuth().get("token"));
                        requestBuilder.addHeader("X-Ecolane-Version", ZigAPIKt.getEcolaneAuth().get("version"));
                        requestBuilder.addHeader("Authorization", "Bearer " + sharedPreference.getValueString("ecolane_jwt"));
                        requestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST);
                        // The stored request text is sent unchanged as the body; EcolaneCalback
                        // clears it when the reply or the failure arrives.
                        requestBuilder.setUploadDataProvider(UploadDataProviders.create(sharedPreference.getValueString("ecolane_new_trip_request").getBytes()), executor);
                        requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                        requestBuilder.build().start();
                    } else {
                        Log.d("ecopay006", "this is not a trip booking");
                    }
                } catch (Exception e) {
                    logMessage("ref api token response : FAILURE : " + e.getMessage());
                }
            }
        }
    }

    /**
     * Same blocking RestTemplate post as doPrimaryTransactionObject3, sent to
     * getRootUrl()+"api/Payment/Addreference". Error statuses return their body, and transport
     * errors throw to refObjectPayment, which then may keep the record.
     */
    public String refSpringRequest(JSONObject refObject) throws Exception
    {
        RestTemplate restTemplate = new RestTemplate();
        StringHttpMessageConverter stringHttpMessageConverter = new StringHttpMessageConverter();
        restTemplate.getMessageConverters().add(stringHttpMessageConverter);
        restTemplate.getMessageConverters().add(new SourceHttpMessageConverter());
        restTemplate.getMessageConverters().add(new FormHttpMessageConverter());
        MappingJacksonHttpMessageConverter jackson2HttpMessageConverter = new MappingJacksonHttpMessageConverter();
        jackson2HttpMessageConverter.getObjectMapper().configure(
                SerializationConfig.Feature.WRITE_NULL_MAP_VALUES, false);
        jackson2HttpMessageConverter.getObjectMapper().configure(
                SerializationConfig.Feature.WRITE_NULL_PROPERTIES, false);
        jackson2HttpMessageConverter.getObjectMapper().configure(
                SerializationConfig.Feature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS,true);
        restTemplate.getMessageConverters().add(jackson2HttpMessageConverter);
        restTemplate.setRequestFactory(new HttpComponentsClientHttpRequestFactory());
        String transaction = "";
        try {
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            ResponseEntity<String> responseEntity;
            HttpEntity<String> entity = new HttpEntity<String>(refObject.toString(), headers);


            responseEntity = restTemplate.exchange(ZigAPIKt.getRootUrl()+ "api/Payment/Addreference", HttpMethod.POST, entity, String.class);

            transaction = responseEntity.getBody();

        } catch (HttpStatusCodeException e) {
            transaction = e.getResponseBodyAsString();

        }
        return transaction;
    }


    ///////////////

    public String doRideTarcMail(JSONObject requestObject) throws Exception
    {
        // Blocking post of a mail object to the fixed external relay address below, with the same
        // converter setup. Used by mailFunction2: error statuses return their body, and only
        // transport errors make mailFunction2 fall back.
        RestTemplate restTemplate = new RestTemplate();
        StringHttpMessageConverter stringHttpMessageConverter = new StringHttpMessageConverter();
        restTemplate.getMessageConverters().add(stringHttpMessageConverter);
        restTemplate.getMessageConverters().add(new org.springframework.http.converter.xml.SourceHttpMessageConverter());
        restTemplate.getMessageConverters().add(new FormHttpMessageConverter());
        MappingJacksonHttpMessageConverter jackson2HttpMessageConverter = new MappingJacksonHttpMessageConverter();
        jackson2HttpMessageConverter.getObjectMapper().configure(
                org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_MAP_VALUES, false);
        jackson2HttpMessageConverter.getObjectMapper().configure(
                org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_PROPERTIES, false);
        jackson2HttpMessageConverter.getObjectMapper().configure(
                SerializationConfig.Feature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS,true);
        restTemplate.getMessageConverters().add(jackson2HttpMessageConverter);
        restTemplate.setRequestFactory(new HttpComponentsClientHttpRequestFactory());
        String transaction = "";
        try {
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            ResponseEntity<String> responseEntity;
            HttpEntity<String> entity = new HttpEntity<String>(requestObject.toString(), headers);


            responseEntity = restTemplate.exchange("https://www.mailrelay.example/DMI/API/Config.php", HttpMethod.POST, entity, String.class);

            transaction = responseEntity.getBody();

        } catch (HttpStatusCodeException e) {
            transaction = e.getResponseBodyAsString();

        }
        return transaction;
    }

    /**
     * Blocking post to getRootUrl()+"api/Payment/Sendemailapp" with the same setup; callers treat
     * the returned text as the mail service's reply.
     */
    public String doRideTarcMail1(JSONObject requestObject) throws Exception
    {
        RestTemplate restTemplate = new RestTemplate();
        StringHttpMessageConverter stringHttpMessageConverter = new StringHttpMessageConverter();
        restTemplate.getMessageConverters().add(stringHttpMessageConverter);
        restTemplate.getMessageConverters().add(new org.springframework.http.converter.xml.SourceHttpMessageConverter());
        restTemplate.getMessageConverters().add(new FormHttpMessageConverter());
        MappingJacksonHttpMessageConverter jackson2HttpMessageConverter = new MappingJacksonHttpMessageConverter();
        jackson2HttpMessageConverter.getObjectMapper().configure(
                org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_MAP_VALUES, false);
        jackson2HttpMessageConverter.getObjectMapper().configure(
                org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_PROPERTIES, false);
        jackson2HttpMessageConverter.getObjectMapper().configure(
                SerializationConfig.Feature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS,true);
        restTemplate.getMessageConverters().add(jackson2HttpMessageConverter);
        restTemplate.setRequestFactory(new HttpComponentsClientHttpRequestFactory());
        String transaction = "";
        try {
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            ResponseEntity<String> responseEntity;
            HttpEntity<String> entity = new HttpEntity<String>(requestObject.toString(), headers);


            responseEntity = restTemplate.exchange(ZigAPIKt.getRootUrl()+ "api/Payment/Sendemailapp", HttpMethod.POST, entity, String.class);

            transaction = responseEntity.getBody();

        } catch (HttpStatusCodeException e) {
            transaction = e.getResponseBodyAsString();

        }
        return transaction;
    }

    /**
     * Last-resort alert: reports the object through zigReport, then posts it to the relay with
     * doRideTarcMail on the current thread. If that post throws and status is true, a copy with ":
     * offline alert" added to Subject and the failure text added to Content is saved under
     * mailOfflineData, replacing any earlier copy. With status false, the failure is only logged.
     */
    private void mailFunction2(Context context, JSONObject readAllTicketsRequest, boolean status) {
        try {
            SmartService smartService = new SmartService();
            smartService.zigReport(context,"live token mail2:"+readAllTicketsRequest.toString()+" offline:"+status);
        }catch (Exception e){

        }
        JSONObject mailObject = readAllTicketsRequest;

        String url1 = "https://www.mailrelay.example/DMI/API/Config.php";
        logMessage( "* MAIL2 hit token url : "+url1);
        logMessage( "* MAIL2 hit token data : " +mailObject);
        try {
            String transaction_response = doRideTarcMail(mailObject);
            logMessage( "* MAIL2 hit token response success :" + transaction_response.toString());
        } catch (Exception e) {
            //failed to email
            String apiFailMessage = "* MAIL2 hit token response failed : " + e.toString();
            if (status) {
                //Failure Transaction email
                String emailMessage1 = apiFailMessage;

                JSONObject mail2 = new JSONObject();
                try {
                    // Keys are copied by name; a key missing from the input makes get throw
                    // JSONException, which is caught and leaves the copy partly filled.
                    mail2.put("To", mailObject.get("To"));
                    mail2.put("Subject", mailObject.get("Subject") + ": offline alert");
                    mail2.put("Content", mailObject.get("Content") + "," + emailMessage1);
                    mail2.put("Cc", mailObject.get("Cc"));
                    mail2.put("Bcc", mailObject.get("Bcc"));
                    mail2.put("From", mailObject.get("From"));
                    mail2.put("emailfrom", mailObject.get("emailfrom"));
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }

                try {
                    SharedPreference sharedPreference = new SharedPreference(context);
                    sharedPreference.save("mailOfflineData", mail2.toString());
                    logMessage( "* MAIL2 hit token failed == " +sharedPreference.getValueString("mailOfflineData"));
                } catch (Exception y) {
                    logMessage( "* MAIL2 hit token save catch : " +y.getMessage());
                }
            } else {
                logMessage( "* MAIL2 hit token save catch : no offline");
            }
        }
    }
    // endregion

    public TransactionRequest getPrimaryTransactionForTransType(String infos[]) {
        // Builds the purchase request from infos[1] to infos[4] (method, amount, currency,
        // reference) plus a payment token. With saveCard true, the default, the token comes from
        // the t_value, t_name, t_expire and t_type preferences; if all four are empty, the token
        // data is left unset. With saveCard false, it comes from the static TransactionResponse
        // token, and a null token there throws into the caller's final catch. Card, billing, auth,
        // ta_token and type are set to null, so only the token identifies the card.
        TransactionRequest primaryTransTypeObject = new TransactionRequest();
        primaryTransTypeObject.setPaymentMethod(infos[1]);
        primaryTransTypeObject.setAmount(infos[2]);
        primaryTransTypeObject.setCurrency(infos[3]);
        primaryTransTypeObject.setReferenceNo(infos[4]);

        Token tblToken = new Token();
        Transarmor tbl = new Transarmor();

        SharedPreference sharedPreference = new SharedPreference(context);
        boolean isSaveCardChecked = sharedPreference.getValueBoolean("saveCard",true);

        if(isSaveCardChecked){
            String isPayTokenEmpty = sharedPreference.getValueString("t_value");
            String isPayExpireEmpty = sharedPreference.getValueString("t_expire");
            String isPayNameEmpty = sharedPreference.getValueString("t_name");
            String isPayTypeEmpty = sharedPreference.getValueString("t_type");

            // All four must be empty to skip the copy; if only some are empty, those are still
            // copied as "".
            if(isPayTokenEmpty.equals("") && isPayExpireEmpty.equals("") && isPayNameEmpty.equals("") && isPayTypeEmpty.equals("")){
                logMessage("p5:saveCard is checked, but no value");
            }else{
                logMessage("p5:saveCard is checked");
                logMessage("card: t_value : "+sharedPreference.getValueString("t_value"));
                logMessage("card: t_expire : "+sharedPreference.getValueString("t_expire"));
                logMessage("card: t_name : "+sharedPreference.getValueString("t_name"));
                logMessage("card: t_type : "+sharedPreference.getValueString("t_type"));

                tbl.setValue(sharedPreference.getValueString("t_value").toString());
                tbl.setName(sharedPreference.getValueString("t_name").toString());
                tbl.setExpiryDt(sharedPreference.getValueString("t_expire").toString());
                tbl.setType(sharedPreference.getValueString("t_type").toString());
            }
        }else{
            logMessage("p5:saveCard is unchecked");

            String value, name, expiry_dt;
            value = TransactionResponse.getToken().getTokenData().getValue();
            name = TransactionResponse.getToken().getTokenData().getName();
            expiry_dt = TransactionResponse.getToken().getTokenData().getExpiryDt();
            String type = TransactionResponse.getToken().getTokenData().getType();

            tbl.setValue(value);
            tbl.setName(name);
            tbl.setExpiryDt(expiry_dt);
            tbl.setType(type);
        }

        tblToken.setTokenData(tbl);
        // The token type is the fixed text FDToken.
        tblToken.setToken_type("FDToken");

        primaryTransTypeObject.setToken(tblToken);
        primaryTransTypeObject.setCard(null);
        primaryTransTypeObject.setBilling(null);
        primaryTransTypeObject.setAuth(null);
        primaryTransTypeObject.setTa_token(null);
        primaryTransTypeObject.setType(null);

        return primaryTransTypeObject;
    }


    /**
     * Formats the active network's reported link bandwidth. It needs API 23 for getActiveNetwork,
     * which both callers check, and returns "" when no capabilities are available.
     */
    public String checkNetworkSpeed() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (nc != null) {
            int downSpeed = nc.getLinkDownstreamBandwidthKbps();
            int upSpeed = nc.getLinkUpstreamBandwidthKbps();
            // Each value in kbps is divided by 8, then by 1000, then by 8 again; for example,
            // 16000 kbps gives 2000, then 2.0, then 0.25 in the text.
            return "mobile downSpeed :" + (((downSpeed/8.0)/1000.0)/8.0) +" Mb/s  and upSpeed : " + (((upSpeed/8.0)/1000.0)/8.0+" Mb/s");
        } else {
            return "";
        }
    }


}
