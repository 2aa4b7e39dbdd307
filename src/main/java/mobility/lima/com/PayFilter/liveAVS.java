/*
 * Runs a card payment on an AsyncTask worker thread, then carries out and reports everything that
 * depends on its outcome. doInBackground picks an operation from uri[0]. AuthorizePurchase,
 * CaptureRefundVoid and AvsSdL2L3Ta3dsZdSpShRec configure clientHelper through Initialise, build
 * TransactionRequest objects from the positional uri array with getPrimaryTransactionForTransType
 * (which reads the category and cardtype fields), and send them with blocking calls. After an
 * approved reply, wallet, ticket, beverage, trip-booking and reference-save posts go out as Cronet
 * requests on sharedExecutor, and their callbacks choose the next screen. Analytics records and
 * alert mails go out through blocking RestTemplate calls. The failureStatus, successStatus and
 * dashboardStatus flags let goToPayment, the success screens and goToDashboardPage each open at
 * most once per instance.
 */
package mobility.lima.com.PayFilter;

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
 * The String varargs passed to execute form a positional array. Index 0 names the operation; 1 to
 * 8 hold amount, currency, payment method, CVV, expiry, cardholder name, card type and number; 9
 * to 13 hold the billing state, address line, zip, country and city; 18 holds the reference
 * number. Indices 19 to 25 are logged as ticket quantity, fare, total fare, title, fare id, user
 * id and profile id, and 26 selects the wallet path. The level 2, level 3 and split-shipment
 * categories read other meanings from the overlapping indices 14 to 59.
 */
public class liveAVS extends AsyncTask<String, String, String> {

    private ByteArrayOutputStream bytesReceived;
    private WritableByteChannel receiveChannel;

    /**
     * Held for the whole task and used by the helpers and inner callbacks for preferences and
     * screen changes, even where a method is handed a different context; addWallet's catch and
     * goToDashboardCronet's preference write both go through this field.
     */
    private Context context = null;

    /**
     * Selection state read by getPrimaryTransactionForTransType. Initialise resets cardtype to
     * CARD_VISA before each send, and category stays null until AvsSdL2L3Ta3dsZdSpShRec assigns
     * it, so on a fresh instance the authorize, purchase, capture, refund and void paths get a
     * request with none of the category-specific branches applied.
     */
    LiveCardType cardtype;
    LiveTransactionCategory category;

    LiveCardType cardtypeSecondary =LiveCardType.CARD_VISA;

    /**
     * Configured by Initialise with the app id, secret, token and URL before each primary or
     * secondary send; one helper serves every request made by this instance.
     */
    FirstAPIClientV2Helper clientHelper = new FirstAPIClientV2Helper();
    /**
     * Collects each gateway response string followed by splitter, in send order; for example, two
     * sends leave "resp1~~~~~~~~resp2~~~~~~~~".
     */
    private String statusString = "";

    private String splitter = "~~~~~~~~";

    /**
     * Rebuilt for each analytics report: analyticaldata holds the one record for a parsed gateway
     * reply, while analyticaldataErr is replaced once per error message when the reply could not
     * be handled normally.
     */
    private JSONObject analyticaldata, analyticaldataErr;

    /**
     * One-shot guards, all true at construction. goToPayment clears failureStatus, goToTicketPage
     * and goToBeverageHistory share successStatus, and goToDashboardPage clears dashboardStatus,
     * so a second call of the same kind only logs.
     */
    Boolean failureStatus = true;
    Boolean successStatus = true;
    Boolean dashboardStatus = true;

    /**
     * Single Cronet engine for the whole process, created lazily by getCronetEngine and reused by
     * every instance of this task.
     */
    private static CronetEngine sharedCronetEngine;
    /**
     * Cached pool that runs every Cronet callback and upload provider started here; threads are
     * created on demand and reused, so callbacks may run at the same time as the task thread and
     * as each other.
     */
    public static final ExecutorService sharedExecutor = Executors.newCachedThreadPool();

    /**
     * Synchronized so concurrent first callers build only one engine; later calls return the
     * cached engine and ignore ctx. The builder takes the application context, so the static
     * engine keeps no reference to the caller's activity.
     */
    public static synchronized CronetEngine getCronetEngine(Context ctx) {
        if (sharedCronetEngine == null) {
            CronetEngine.Builder myBuilder = new CronetEngine.Builder(ctx.getApplicationContext());
            // In-memory HTTP cache of 100 * 1024 = 102400 bytes; HTTP/2 and QUIC are enabled for
            // every request made through the engine.
            myBuilder.enableHttpCache(CronetEngine.Builder.HTTP_CACHE_IN_MEMORY, 100 * 1024);
            myBuilder.enableHttp2(true);
            myBuilder.enableQuic(true);
            sharedCronetEngine = myBuilder.build();
        }
        return sharedCronetEngine;
    }

    //constructor for passing the context
    public liveAVS(Context pcontext){
        bytesReceived = new ByteArrayOutputStream();
        receiveChannel = Channels.newChannel(bytesReceived);
        context = pcontext;
    }

    JsonObjectRequest jsonObjReq;
    /**
     * Runs on the AsyncTask worker thread, so the blocking gateway, RestTemplate and mail calls
     * below never run on the UI thread. The returned string only reaches onPostExecute, which
     * prints it.
     */
    @Override
    protected String doInBackground(String... uri) {

        try{
            // uri[0] is matched without regard to case. Each matched branch sends its transactions
            // and returns a tag, which is the operation name itself except that "recurring"
            // returns "authorizerecurring".
            if(uri[0].toLowerCase().equalsIgnoreCase("authorize"))
            {
                AuthorizePurchase(LiveTransactionTypePrimarySecondary.AUTHORIZE, uri);
                return "authorize";
            }
            else if(uri[0].toLowerCase().equalsIgnoreCase("purchase"))
            {
                AuthorizePurchase(LiveTransactionTypePrimarySecondary.PURCHASE, uri);
                return "purchase";
            }
            else if(uri[0].toLowerCase().equalsIgnoreCase("capture"))
            {
                // Capture, refund and void each run a primary transaction first: authorize for
                // capture and void, purchase for refund. CaptureRefundVoid then reads the method,
                // amount, currency, tag and id it needs from TransactionResponse's static fields.
                AuthorizePurchase(LiveTransactionTypePrimarySecondary.AUTHORIZE, uri);
                CaptureRefundVoid(LiveTransactionTypePrimarySecondary.CAPTURE);
                return "capture";
            }
            else if(uri[0].toLowerCase().equalsIgnoreCase("refund"))
            {
                AuthorizePurchase(LiveTransactionTypePrimarySecondary.PURCHASE, uri);
                CaptureRefundVoid(LiveTransactionTypePrimarySecondary.REFUND);
                return "refund";
            }
            else if(uri[0].toLowerCase().equalsIgnoreCase("void"))
            {
                AuthorizePurchase(LiveTransactionTypePrimarySecondary.AUTHORIZE, uri);
                CaptureRefundVoid(LiveTransactionTypePrimarySecondary.VOID);
                return "void";
            }
            else if (uri[0].toLowerCase().equalsIgnoreCase("authorizeavs"))
            {
                AvsSdL2L3Ta3dsZdSpShRec(LiveTransactionCategory.CATEGORY_AVS, uri);
                return "authorizeavs";
            }
            else if (uri[0].toLowerCase().equalsIgnoreCase("authorizesoftdescriptors"))
            {
                AvsSdL2L3Ta3dsZdSpShRec(LiveTransactionCategory.CATEGORY_SOFTDESCRIPTORS, uri);
                return "authorizesoftdescriptors";
            }
            else if (uri[0].toLowerCase().equalsIgnoreCase("authorizesplitshipments"))
            {
                AvsSdL2L3Ta3dsZdSpShRec(LiveTransactionCategory.CATEGORY_SPLITSHIPMENT, uri);
                return "authorizesplitshipments";
            }
            else if (uri[0].toLowerCase().equalsIgnoreCase("authorize3ds"))
            {
                AvsSdL2L3Ta3dsZdSpShRec(LiveTransactionCategory.CATEGORY_3DS, uri);
                return "authorize3ds";
            }
            else if (uri[0].toLowerCase().equalsIgnoreCase("recurring"))
            {
                AvsSdL2L3Ta3dsZdSpShRec(LiveTransactionCategory.CATEGORY_RECURRING, uri);
                return "authorizerecurring";
            }
            else if(uri[0].toLowerCase().equalsIgnoreCase("authorizelevel2"))
            {

                // Only the level 2 operation checks connectivity first. When offline it opens the
                // payment screen with the message and falls through to the final return, so no
                // transaction is sent.
                if(isNetworkConnected(context)) {
                    AvsSdL2L3Ta3dsZdSpShRec(LiveTransactionCategory.CATEGORY_LEVEL2, uri);
                    return "authorizelevel2";
                }
                else {
                    goToPayment(context,"No Internet connection.  Please turn on WiFi or enable data.");
                }

            }
            else if (uri[0].toLowerCase().equalsIgnoreCase("authorizelevel3"))
            {
                AvsSdL2L3Ta3dsZdSpShRec(LiveTransactionCategory.CATEGORY_LEVEL3, uri);
                return "authorizelevel3";
            }
            else if(uri[0].toLowerCase().equalsIgnoreCase("zerodollar"))
            {
                AvsSdL2L3Ta3dsZdSpShRec(LiveTransactionCategory.CATEGORY_ZERODOLLAR, uri);
                return "zerodollar";
            }
        }
        catch(Exception e){
            // Reached only by exceptions that escape the callees, which catch their own. One such
            // case is AvsSdL2L3Ta3dsZdSpShRec's outer catch, whose Objects.requireNonNull throws
            // when the exception message is null. goToPayment does nothing here if an earlier call
            // already opened the payment screen.
            goToPayment(context,"Something went wrong" );
            Log.d("ecopay006","bug else3"+ e);
        }

        // An unmatched operation, or the offline level 2 case, ends here with "Authorize" and
        // nothing sent.
        return "Authorize";
    }

    /**
     * Runs on the UI thread after doInBackground returns; it only prints the tag, and all
     * navigation happens inside the worker methods and callbacks.
     */
    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        System.out.println("Button Authorize Clicked"+result);

    }

    /**
     * Resets cardtype to CARD_VISA and loads the helper credentials and URL from
     * LiveTransactionDataProvider. Every send path calls it before building or sending, so
     * clientHelper is configured each time.
     */
    private void Initialise() {
        cardtype = LiveCardType.CARD_VISA;

        clientHelper.setAppId(LiveTransactionDataProvider.appIdCert);
        clientHelper.setSecuredSecret(LiveTransactionDataProvider.secureIdCert);
        clientHelper.setToken(LiveTransactionDataProvider.tokenCert);
        clientHelper.setUrl(LiveTransactionDataProvider.urlCert);
    }

    /**
     * Sends one authorize or purchase with the card and billing data from uri. The request is
     * built for whatever category is current and then given the requested type, and the reply
     * string is appended to statusString. Any failure, including a failed send, is printed and
     * swallowed, so doInBackground still goes on to its secondary step and returns its tag.
     */
    private void AuthorizePurchase(LiveTransactionTypePrimarySecondary transactionType, String[] uri)
    {
        try
        {
            Initialise();
            TransactionRequest trans = getPrimaryTransactionForTransType(uri);

            //assign the transaction type value
            if (transactionType == LiveTransactionTypePrimarySecondary.PURCHASE)
            {
                trans.setTransactionType(TransactionType.PURCHASE.name().toLowerCase());
            }
            else
            {
                trans.setTransactionType(TransactionType.AUTHORIZE.name().toLowerCase());
            }


            // Blocking call on the worker thread; the reply is treated as a
            // UserTransactionResponse to read its raw string.
            TransactionResponse Response = clientHelper.doPrimaryTransactionLive(trans);
            System.out.println("Response : " + Response.toString());
            ((UserTransactionResponse)Response).getResponseString();
            statusString += ((UserTransactionResponse)Response).getResponseString() +  splitter;
        }
        catch (Exception ex)
        {
            System.out.println(ex.getMessage());

        }
    }

    /**
     * Sends a capture, refund or void that refers to an earlier transaction. It calls Initialise
     * itself and chooses the type. It copies method, amount, currency, tag and id from
     * TransactionResponse's static fields, which hold whatever their last writer left. It then
     * sends through doSecondaryTransaction and appends the reply to statusString. Exceptions are
     * printed and swallowed.
     */
    public void CaptureRefundVoid(LiveTransactionTypePrimarySecondary transactiontype)
    {
        Initialise();

        System.out.println("In secondary\n");

        try
        {
            TransactionRequest transSecondary = new TransactionRequest();
            //assign the transaction type value
            if (transactiontype.equals(LiveTransactionTypePrimarySecondary.CAPTURE))
            {
                transSecondary.setTransactionType(TransactionType.CAPTURE.name().toLowerCase());
            }
            else if (transactiontype.equals(LiveTransactionTypePrimarySecondary.REFUND))
            {
                transSecondary.setTransactionType(TransactionType.REFUND.name().toLowerCase());
            }
            else
            {
                // Any type other than CAPTURE or REFUND, including PURCHASE or AUTHORIZE, is sent
                // as void.
                transSecondary.setTransactionType(TransactionType.VOID.name().toLowerCase());
            }
            System.out.println("method="+TransactionResponse.getMethod());
            System.out.println("amount="+TransactionResponse.getAmount());
            System.out.println("currency="+TransactionResponse.getCurrency());
            System.out.println("Tr-tag="+TransactionResponse.getTransactionTag());
            transSecondary.setPaymentMethod(TransactionResponse.getMethod());
            transSecondary.setAmount(TransactionResponse.getAmount());
            transSecondary.setCurrency(TransactionResponse.getCurrency());
            transSecondary.setTransactionTag(TransactionResponse.getTransactionTag());
            transSecondary.setTransactionId( TransactionResponse.getTransactionId());


            // Secondary sends go through doSecondaryTransaction rather than the primary call; the
            // reply joins statusString with the same splitter.
            TransactionResponse response1 = clientHelper.doSecondaryTransaction(transSecondary);
            statusString +=((UserTransactionResponse)response1).getResponseString() +  splitter;
        }
        catch (Exception ex)
        {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Pulls key values out of a printed response string of the form key=value, key=value. For each
     * key found, it finds the first '=' after the key and the next ',' after that, takes that
     * substring, and strips spaces, colons, '=' and braces. Only transaction_tag, method, amount,
     * currency and transaction_id are stored, into TransactionResponse's static fields, which
     * CaptureRefundVoid and SplitShipments read.
     */
    public void stringParser(String resString){

        // Worked example: for "{transaction_tag=2264, method=credit_card, ...}" the '=' after the
        // key starts the slice and the next ',' ends it, giving "=2264", which becomes "2264"
        // after the replacements. A value with no following comma makes indexOf return -1, and
        // substring then throws StringIndexOutOfBoundsException, which this method does not catch.
        if (resString.contains("transaction_tag")){
            int initialIndex = resString.indexOf("transaction_tag")+1;
            int startIndex = resString.indexOf("=",initialIndex);
            int endIndex = resString.indexOf(",",startIndex);
            TransactionResponse.transactionTag = resString.substring(startIndex,endIndex).replace(" ","").replace(":","").replace("=","").replace("}","").replace("{","");

        }
        // contains and indexOf match the first occurrence anywhere in the string, so if a key's
        // text also appears earlier inside another key or value, the slice is taken from that
        // earlier place.
        if (resString.contains("method")){
            int initialIndex = resString.indexOf("method")+1;
            int startIndex = resString.indexOf("=",initialIndex);
            int endIndex = resString.indexOf(",",startIndex);
            TransactionResponse.method = resString.substring(startIndex,endIndex).replace(" ","").replace(":","").replace("=","").replace("}","").replace("{","");

        }
        if (resString.contains("amount")){
            int initialIndex = resString.indexOf("amount")+1;
            int startIndex = resString.indexOf("=",initialIndex);
            int endIndex = resString.indexOf(",",startIndex);
            TransactionResponse.amount = resString.substring(startIndex,endIndex).replace(" ","").replace(":","").replace("=","").replace("}","").replace("{","");

        }
        if (resString.contains("currency")){
            int initialIndex = resString.indexOf("currency")+1;
            int startIndex = resString.indexOf("=",initialIndex);
            int endIndex = resString.indexOf(",",startIndex);
            TransactionResponse.currency = resString.substring(startIndex,endIndex).replace(" ","").replace(":","").replace("=","").replace("}","").replace("{","");

        }
        if (resString.contains("transaction_id")){
            int initialIndex = resString.indexOf("transaction_id")+1;
            int startIndex = resString.indexOf("=",initialIndex);
            int endIndex = resString.indexOf(",",startIndex);
            TransactionResponse.transactionId = resString.substring(startIndex,endIndex).replace(" ","").replace(":","").replace("=","").replace("}","").replace("{","");

        }
        if (resString.contains("transaction_status")){
            int initialIndex = resString.indexOf("transaction_status")+1;
            int startIndex = resString.indexOf("=",initialIndex);
            int endIndex = resString.indexOf(",",startIndex);
            String transactionStatus = resString.substring(startIndex,endIndex).replace(" ","").replace(":","").replace("=","").replace("}","").replace("{","");

        }
        if (resString.contains("cardholder_name")){
            int initialIndex = resString.indexOf("cardholder_name")+1;
            int startIndex = resString.indexOf("=",initialIndex);
            int endIndex = resString.indexOf(",",startIndex);
            String cardHolderName = resString.substring(startIndex,endIndex).replace(" ","").replace(":","").replace("=","").replace("}","").replace("{","");

        }
        // This key is located by searching for "{type", so it matches a type entry that directly
        // follows an opening brace. If that text is absent, indexOf gives -1, the +1 makes it 0,
        // and the '=' search starts at the beginning of the string.
        if (resString.contains("type")){
            int initialIndex = resString.indexOf("{type")+1;
            int startIndex = resString.indexOf("=",initialIndex);
            int endIndex = resString.indexOf(",",startIndex);

            String type = resString.substring(startIndex,endIndex).replace(" ","").replace(":","").replace("=","").replace("}","").replace("{","");

        }
        if (resString.contains("exp_date")){
            int initialIndex = resString.indexOf("exp_date")+1;
            int startIndex = resString.indexOf("=",initialIndex);
            int endIndex = resString.indexOf(",",startIndex);

            String exp_date = resString.substring(startIndex,endIndex).replace(" ","").replace(":","").replace("=","").replace("}","").replace("{","");

        }
        if (resString.contains("value")){
            int initialIndex = resString.indexOf("value")+1;
            int startIndex = resString.indexOf("=",initialIndex);
            int endIndex = resString.indexOf(",",startIndex);

            String value = resString.substring(startIndex,endIndex).replace(" ","").replace(":","").replace("=","").replace("}","").replace("{","");

        }
        if (resString.contains("correlation_id")){
            int initialIndex = resString.indexOf("correlation_id")+1;
            int startIndex = resString.indexOf("=",initialIndex);
            int endIndex = resString.indexOf(",",startIndex);

            String correlation_id = resString.substring(startIndex,endIndex).replace(" ","").replace(":","").replace("=","").replace("}","").replace("{","");

        }
        if (resString.contains("validation_status")){
            int initialIndex = resString.indexOf("validation_status")+1;
            int startIndex = resString.indexOf("=",initialIndex);
            int endIndex = resString.indexOf(",",startIndex);

            String validation_status = resString.substring(startIndex,endIndex).replace(" ","").replace(":","").replace("=","").replace("}","").replace("{","");

        }
        if (resString.contains("transaction_type")){
            int initialIndex = resString.indexOf("transaction_type")+1;
            int startIndex = resString.indexOf("=",initialIndex);
            int endIndex = resString.indexOf(",",startIndex);

            String transaction_type = resString.substring(startIndex,endIndex).replace(" ","").replace(":","").replace("=","").replace("}","").replace("{","");

        }
        if (resString.contains("avs")){
            int initialIndex = resString.indexOf("avs")+1;
            int startIndex = resString.indexOf("=",initialIndex);
            int endIndex = resString.indexOf(",",startIndex);

            String avs = resString.substring(startIndex,endIndex).replace(" ","").replace(":","").replace("=","").replace("}","").replace("{","");

        }
        if (resString.contains("cvv2")){
            int initialIndex = resString.indexOf("cvv2")+1;
            int startIndex = resString.indexOf("=",initialIndex);
            int endIndex = resString.indexOf(",",startIndex);

            String cvv2 = resString.substring(startIndex,endIndex).replace(" ","").replace(":","").replace("=","").replace("}","").replace("{","");

        }
        if (resString.contains("bank_resp_code")){
            int initialIndex = resString.indexOf("bank_resp_code")+1;
            int startIndex = resString.indexOf("=",initialIndex);
            int endIndex = resString.indexOf(",",startIndex);

            String bank_resp_code = resString.substring(startIndex,endIndex).replace(" ","").replace(":","").replace("=","").replace("}","").replace("{","");

        }
        // bank_message and gateway_message keep their spaces, unlike the other keys, so multi-word
        // messages stay readable; a comma inside such a message still ends the slice early.
        if (resString.contains("bank_message")){
            int initialIndex = resString.indexOf("bank_message")+1;
            int startIndex = resString.indexOf("=",initialIndex);
            int endIndex = resString.indexOf(",",startIndex);

            String bank_message = resString.substring(startIndex,endIndex).replace(":","").replace("=","").replace("}","").replace("{","");

        }
        if (resString.contains("gateway_resp_code")){
            int initialIndex = resString.indexOf("gateway_resp_code")+1;
            int startIndex = resString.indexOf("=",initialIndex);
            int endIndex = resString.indexOf(",",startIndex);

            String gateway_resp_code = resString.substring(startIndex,endIndex).replace(" ","").replace(":","").replace("=","").replace("}","").replace("{","");

        }
        if (resString.contains("gateway_message")){
            int initialIndex = resString.indexOf("gateway_message")+1;
            int startIndex = resString.indexOf("=",initialIndex);
            int endIndex = resString.indexOf(",",startIndex);

            String gateway_message = resString.substring(startIndex,endIndex).replace(":","").replace("=","").replace("}","").replace("{","");
        }


    }



    /**
     * Sends the follow-up shipments of a split-shipment order as secondary transactions. trans2
     * arrives carrying the primary request's split value "n/max". Each pass rewrites it as
     * "counter/max", fills tag, id, method and currency from TransactionResponse's static fields,
     * sends, and appends the reply to statusString. A non-numeric part, a value without '/', or
     * any send failure throws; the exception is printed and ends the loop.
     */
    private void SplitShipments(TransactionRequest trans2)
    {
        try
        {

            String[] spliArray = trans2.getSplitShipment().split("/");
            // Example: "1/3" gives counter 1 and max 3, so at most three sends, labelled 1/3, 2/3
            // and 3/3.
            int counter = Integer.parseInt(spliArray[0]);
            int max = Integer.parseInt(spliArray[1]);

            while (counter <= max)
            {
                trans2.setSplitShipment(String.valueOf(counter) + "/" + String.valueOf(max));
                trans2.setTransactionId(null);
                trans2.setTransactionTag(TransactionResponse.getTransactionTag());
                trans2.setTransactionId(TransactionResponse.getTransactionId());

                // Counters 1, 2 and 3 each get a fixed amount string; a higher counter keeps the
                // amount the request last held.
                if (counter == 1)
                {
                    trans2.setAmount("0009");
                }
                if (counter == 2)
                {
                    trans2.setAmount("0021");
                }
                if (counter == 3)
                {
                    trans2.setAmount("0109");
                }

                trans2.setPaymentMethod(TransactionResponse.getMethod());
                trans2.setCurrency(TransactionResponse.getCurrency());
                trans2.setReferenceNo("abc1412096293369");
                // The same request object is sent on every pass, so each send carries every field
                // left by earlier passes and by the primary build.
                TransactionResponse response3 = clientHelper.doSecondaryTransaction(trans2);
                statusString +=((UserTransactionResponse)response3).getResponseString() +  splitter;

                // If the reply mentions split_shipment, the part after '/' is read: for a reply
                // containing "split_shipment=1/3," the slice "=1/3" becomes "1/3", and sentSSindex
                // is 3.
                if (((UserTransactionResponse)response3).getResponseString().toLowerCase().contains("split_shipment"))
                {

                    int start = ((UserTransactionResponse)response3).getResponseString().indexOf("split_shipment");
                    int StartIndex = ((UserTransactionResponse)response3).getResponseString().indexOf("=", start + 1);
                    int EndIndex = ((UserTransactionResponse)response3).getResponseString().indexOf(",", StartIndex);

                    System.out.println("start : "+ Integer.toString(StartIndex) + "end : " + Integer.toString(EndIndex));
                    String word = ((UserTransactionResponse)response3).getResponseString().substring(StartIndex, EndIndex).replace(" ", "").replace(":", "").replace("=", "");
                    String[] dashArray = word.split("/");
                    int sentSSindex = Integer.parseInt(dashArray[1]);


                   // With the example above, 3 >= 1 stops the loop after the first send. The loop
                   // only goes on when the echoed total is below the current counter, or when the
                   // reply has no split_shipment at all.
                   if (sentSSindex >= counter){
                       break;
                   }


                }

                counter += 1;
            }
        }
        catch (Exception e)
        {
            System.out.println(e.getMessage());

        }
    }

    //Get Tranasction Object with Primary Transaction
    public TransactionRequest getPrimaryTransactionForTransType(String[] uri) {
        // Builds the request that every primary send uses: it fills the request from uri first,
        // then adjusts it by the category and cardtype fields, which the caller must set
        // beforehand. The type is set to purchase here; AuthorizePurchase and the recurring path
        // overwrite it, while the main send in AvsSdL2L3Ta3dsZdSpShRec keeps it. The category
        // blocks are tested in order, so a later block can undo an earlier one, and none of them
        // runs when category is null.
        TransactionRequest trans = new TransactionRequest();
        LiveTransactionDataProviderL3 dp = new LiveTransactionDataProviderL3();

        // uri[1] to uri[8] and uri[18] are read for every category, so the array needs at least 19
        // entries. A shorter array throws ArrayIndexOutOfBoundsException, which both callers
        // catch.
        trans.setAmount(uri[1]);
        trans.setCurrency(uri[2]);
        trans.setReferenceNo(uri[18]);
        trans.setPaymentMethod(uri[3]);
        trans.setTransactionType(TransactionType.PURCHASE.name().toLowerCase());
        Card card = new Card();

        card.setCvv(uri[4]);
        card.setExpiryDt(uri[5]);
        card.setName(uri[6]);
        card.setType(uri[7]);
        card.setNumber(uri[8]);
        trans.setCard(card);

        // Zero-dollar requests return here with card data only and no billing address, so none of
        // the later blocks applies.
        if ((category == LiveTransactionCategory.CATEGORY_ZERODOLLAR)) {
            trans.setBilling(null);
            trans.setAmount(uri[1]);
            return trans;
        }

        // The address object is attached before it is filled; the setters below still reach the
        // request because it holds this same object.
        Address billingAddress = new Address();

        trans.setBilling(billingAddress);
        billingAddress.setState(uri[9]);
        billingAddress.setAddressLine1(uri[10]);
        billingAddress.setZip(uri[11]);
        billingAddress.setCountry(uri[12]);
        billingAddress.setCity(uri[13]);

        // Recurring sets the ECI indicator to "2" and drops the billing address filled just above.
        if ((category == LiveTransactionCategory.CATEGORY_RECURRING)) {
            trans.setEciindicator("2");
            trans.setBilling(null);
        }
        // AVS adds a phone from uri[14] (number) and uri[15] (type) to the billing address.
        if ((category == LiveTransactionCategory.CATEGORY_AVS)) {
            Address.Phone phone = new Address.Phone();
            phone.setNumber(uri[14]);
            phone.setType(uri[15]);
            billingAddress.setPhone(phone);
            trans.setBilling(billingAddress);
        }

        // 3DS replaces the payment method and every card field with provider values and copies the
        // same values into a ThreeDomainSecureToken. Finally it removes the card, so only the
        // token travels.
        if ((category == LiveTransactionCategory.CATEGORY_3DS)) {
            trans.setPaymentMethod("3DS");
            card.setCavv(dp.ThreeDS_cavv);
            card.setXid(dp.ThreeDS_xid);
            card.setName(dp.ThreeDS_cardholder_name);
            card.setNumber(dp.ThreeDS_card_number);
            card.setType(dp.ThreeDS_type);
            card.setExpiryDt(dp.ThreeDS_exp_date);
            card.setCvv(dp.ThreeDS_cvv);

            ThreeDomainSecureToken ThreeDS_token = new ThreeDomainSecureToken();
            ThreeDS_token.setCard_number(dp.ThreeDS_card_number);
            ThreeDS_token.setCardholder_name(dp.ThreeDS_cardholder_name);
            ThreeDS_token.setCavv(dp.ThreeDS_cavv);
            ThreeDS_token.setCvv(dp.ThreeDS_cvv);
            ThreeDS_token.setExp_date(dp.ThreeDS_exp_date);
            ThreeDS_token.setType(dp.ThreeDS_type);
            ThreeDS_token.setXid(dp.ThreeDS_xid);

            trans.setThreeDomainSecureToken(ThreeDS_token);
            trans.setEciindicator(dp.eci_indicator);
            trans.setCard(null);
        }


        // Soft descriptors come entirely from LiveTransactionDataProviderL3; uri is not consulted.
        if ((category == LiveTransactionCategory.CATEGORY_SOFTDESCRIPTORS)) {
            SoftDescriptor descriptor = new SoftDescriptor();

            descriptor.setCity(dp.sdescriptor_sd_city);
            descriptor.setCountryCode(dp.sdescriptor_countryCode);
            descriptor.setDba_name(dp.sdescriptor_dba_name);
            descriptor.setMcc(dp.sdescriptor_mcc);
            descriptor.setMerchantContactInfo(dp.sdescriptor_merchantContactInfo);
            descriptor.setMid(dp.sdescriptor_mid);
            descriptor.setPostalCode(dp.sdescriptor_postalCode);
            descriptor.setRegion(dp.sdescriptor_region);
            descriptor.setStreet(dp.sdescriptor_street);

            trans.setDescriptor(descriptor);
        }
        // Level 2 maps uri[18] to customer reference, uri[17] and uri[16] to tax 1 amount and
        // number, and uri[15] and uri[14] to tax 2 amount and number, next to the billing address
        // already set.
        if ((category == LiveTransactionCategory.CATEGORY_LEVEL2)) {
            Level2 level2 = new Level2();

            level2.setCustomer_ref(uri[18]);
            level2.setTax1_amount(uri[17]);
            level2.setTax1_number(uri[16]);
            level2.setTax2_amount(uri[15]);
            level2.setTax2_number(uri[14]);

            trans.setLevel2(level2);
        }

        // Level 3 reads uri up to index 59, so its array needs at least 60 entries. It attaches a
        // Level3 with one line item and a Level2 block, replaces the reference number with the
        // provider's, and removes billing.
        if ((category == LiveTransactionCategory.CATEGORY_LEVEL3)) {
            Level3 level3 = new Level3();
            int i;

            // Each pair first sets the provider default and then the uri value, so the request
            // carries the uri value.
            level3.setAlt_tax_amount(dp.level3_alt_tax_amount);
            level3.setAlt_tax_amount(uri[25]);

            level3.setAlt_tax_id(dp.level3_alt_tax_id);
            level3.setAlt_tax_id(uri[24]);

            level3.setDiscount_amount(dp.level3_discount_amount);
            level3.setDiscount_amount(uri[28]);

            level3.setDuty_amount(dp.level3_duty_amount);
            level3.setDuty_amount(uri[14]);

            level3.setFreight_amount(dp.level3_freight_amount);
            level3.setFreight_amount(uri[26]);

            level3.setShip_from_zip(dp.level3_ship_from_zip);
            level3.setShip_from_zip(uri[27]);


            // Ship-to fields come from uri[15] to uri[23], in index order: customer number, phone,
            // email, name, state, zip, address, country and city.
            Ship_to_address shp_add = new Ship_to_address();
            shp_add.setAddress_1(dp.level3_shiptoaddress_Address_1);
            shp_add.setAddress_1(uri[21]);
            shp_add.setCity(dp.level3_shiptoaddress_City);
            shp_add.setCity(uri[23]);
            shp_add.setCountry(dp.level3_shiptoaddress_Country);
            shp_add.setCountry(uri[22]);
            shp_add.setCustomer_number(dp.level3_shiptoaddress_Cust_number);
            shp_add.setCustomer_number(uri[15]);
            shp_add.setEmail(dp.level3_shiptoaddress_Email);
            shp_add.setEmail(uri[17]);
            shp_add.setName(dp.level3_shiptoaddress_Name);
            shp_add.setName(uri[18]);
            shp_add.setPhone(dp.level3_shiptoaddress_Phone);
            shp_add.setPhone(uri[16]);
            shp_add.setState(dp.level3_shiptoaddress_State);
            shp_add.setState(uri[19]);
            shp_add.setZip(dp.level3_shiptoaddress_Zip);
            shp_add.setZip(uri[20]);

            level3.setShip_to_address(shp_add);

            // The first line item takes all its fields from uri indices 31 to 46.
            Line_item line_item = new Line_item();

            line_item.setCommodity_code(dp.litem_commodity_code);
            line_item.setCommodity_code(uri[37]);

            line_item.setDescription(dp.litem_description);
            line_item.setDescription(uri[36]);

            line_item.setDiscount_amount(dp.litem_discount_amount);
            line_item.setDiscount_amount(uri[31]);


            line_item.setDiscount_indicator(dp.litem_discount_indicator);
            line_item.setDiscount_indicator(uri[34]);


            line_item.setGross_net_indicator(dp.litem_gross_net_indicator);
            line_item.setGross_net_indicator(uri[35]);


            line_item.setLine_item_total(dp.litem_line_item_total);
            line_item.setLine_item_total(uri[32]);


            line_item.setProduct_code(dp.litem_product_code);
            line_item.setProduct_code(uri[38]);

            line_item.setQuantity(dp.litem_quantity);
            line_item.setQuantity(uri[40]);


            line_item.setTax_amount(dp.litem_tax_amount);
            line_item.setTax_amount(uri[39]);


            line_item.setTax_rate(dp.litem_tax_rate);
            line_item.setTax_rate(uri[41]);


            line_item.setTax_type(dp.litem_tax_type);
            line_item.setTax_type(uri[42]);


            line_item.setUnit_cost(dp.litem_unit_cost);
            line_item.setUnit_cost(uri[43]);


            line_item.setUnit_of_measure(dp.litem_unit_of_measure);
            line_item.setUnit_of_measure(uri[46]);

            // The array has exactly one slot; the loop runs once and stores this line item.
            Line_item[] a_line_item = new Line_item[1];
            for (i = 0; i < 1; i++) {
                a_line_item[i] = line_item;
            }

            level3.setLineitems(a_line_item);
            trans.setLevel3(level3);


            // This Level 2 block takes tax 2 number, tax 2 amount, tax 1 number, tax 1 amount and
            // customer reference from uri[55] to uri[59].
            Level2 level2second = new Level2();
            level2second.setCustomer_ref(dp.level2_customer_ref);
            level2second.setCustomer_ref(uri[59]);


            level2second.setTax1_amount(dp.level2_tax1_amount);
            level2second.setTax1_amount(uri[58]);


            level2second.setTax1_number(dp.level2_tax1_number);
            level2second.setTax1_number(uri[57]);


            level2second.setTax2_amount(dp.level2_tax2_amount);
            level2second.setTax2_amount(uri[56]);



            level2second.setTax2_number(dp.level2_tax2_number);
            level2second.setTax2_number(uri[55]);
            trans.setLevel2(level2second);


            Line_item line_item2 = new Line_item();

            line_item2.setCommodity_code(dp.litem_commodity_code);
            line_item2.setCommodity_code(uri[50]);

            line_item2.setDescription(dp.litem_description);
            line_item2.setDescription(uri[49]);

            line_item2.setDiscount_amount(dp.litem_discount_amount);
            line_item2.setDiscount_amount(uri[44]);

            line_item2.setDiscount_indicator(dp.litem_discount_indicator);
            line_item2.setDiscount_indicator(uri[47]);

            line_item2.setGross_net_indicator(dp.litem_gross_net_indicator);
            line_item2.setGross_net_indicator(uri[48]);

            line_item2.setLine_item_total(dp.litem_line_item_total);
            line_item2.setLine_item_total(uri[45]);
            line_item2.setProduct_code(dp.litem_product_code);
            line_item2.setProduct_code(uri[51]);
            line_item2.setQuantity(dp.litem_quantity);
            line_item2.setQuantity(uri[53]);
            line_item2.setTax_amount(dp.litem_tax_amount);
            line_item2.setTax_amount(uri[52]);
            line_item2.setTax_rate(dp.litem_tax_rate);
            line_item2.setTax_rate(uri[54]);
            line_item2.setTax_type(dp.litem_tax_type);
            line_item2.setTax_type(uri[41]);
            line_item2.setUnit_cost(dp.litem_unit_cost);
            line_item2.setUnit_cost(uri[42]);
            line_item2.setUnit_of_measure(dp.litem_unit_of_measure);
            line_item2.setUnit_of_measure(uri[45]);

            Line_item[] a_line_item_second = new Line_item[1];
            for (i = 0; i < 1; i++) {
                a_line_item_second[i] = line_item2;
            }
            // The reference number read from uri[18] is replaced by the provider's, and the
            // billing address is removed.
            trans.setReferenceNo(dp.referenceNo);
            trans.setBilling(null);
        }
        // Naked refunds and voids take card type, number, holder and expiry from the provider.
        // They clear CAVV, CVV, CVV2 and XID, set the provider's ECI indicator, and send no
        // billing.
        if (((category == LiveTransactionCategory.CATEGORY_NAKEDREFUNDS) || (category == LiveTransactionCategory.CATEGORY_NAKEDVOIDS))) {

            trans.setEciindicator(dp.eci_indicator);
            card.setType(dp.nakedrefundcardtype);
            card.setNumber(dp.nakedrefundcardnumber);
            card.setName(dp.nakedrefundcardholdername);
            card.setExpiryDt(dp.nakedrefundcardexpdate);
            card.setCavv(null);
            card.setCvv(null);
            card.setCvv2(null);
            card.setXid(null);
            trans.setCard(card);
            trans.setBilling(null);
        }

        // Split shipment reads the "n/max" split value from uri[14] and the ECI indicator from
        // uri[15]; SplitShipments later parses that split value.
        if(category == LiveTransactionCategory.CATEGORY_SPLITSHIPMENT){
            trans.setEciindicator(uri[15]);
            trans.setSplitShipment(uri[14]);

        }

        // CVV2 keeps the card from uri and adds the provider's CVV2.
        if ((category == LiveTransactionCategory.CATEGORY_CVV2)) {
            card.setCvv2(dp.Cvv2);
            trans.setCard(card);
        }

        // When cardtype is CARD_VALUELINK, the card and billing are replaced by a gift card filled
        // from fixed literals, and the type is forced to purchase.
        if ((cardtype == LiveCardType.CARD_VALUELINK)) {
            ValueLinkCard vlCard = new ValueLinkCard();

            vlCard.setCardholder_name("Joe Smith");
            vlCard.setCc_number("7777061906912522");
            vlCard.setCredit_card_type("Gift");
            vlCard.setCard_cost("5");
            trans.setGiftcard(vlCard);
            trans.setCard(null);
            trans.setBilling(null);
            trans.setTransactionType(TransactionType.PURCHASE.getValue());
        }

        // Token generation sends the fixed card literals with type FDToken, then clears billing,
        // transaction type, method, amount and currency, so the request carries card and token
        // settings only.
        if (category == LiveTransactionCategory.CATEGORY_GENERATETOKEN) {
            trans.setType("FDToken");
            trans.setCard(card);
            trans.getCard().setNumber("5424180279791732");
            trans.getCard().setName("John Smith");
            trans.getCard().setExpiryDt("0416");
            trans.getCard().setCvv("123");
            trans.getCard().setType("mastercard");
            trans.setAuth("false");
            trans.setTa_token("NOIW");
            trans.setToken(null);


            trans.setBilling(null);
            trans.setTransactionType(null);
            trans.setPaymentMethod(null);
            trans.setAmount(null);
            trans.setCurrency(null);

        }

        // This block first sets type, method, amount and currency and then clears them again
        // further down. The request therefore leaves with the Transarmor token data, the auth and
        // ta_token settings and the reference number, and with no card or billing.
        if ((category == LiveTransactionCategory.CATEGORY_FDTOKEN)) {
            trans.setType("FDToken");
            trans.setReferenceNo("abc1412096293369");
            trans.setTransactionType("authorize");
            trans.setPaymentMethod("token");
            trans.setAmount("0");
            trans.setCurrency("USD");

            Token tokens = new Token();
            Transarmor tarmor = new Transarmor();

            tarmor.setValue("2833693264441732");
            tarmor.setName("John Smith");
            tarmor.setExpiryDt("0416");
            tarmor.setType("mastercard");
            tokens.setTokenData(tarmor);
            tokens.setToken_type("FDToken");
            trans.setToken(tokens);
            trans.setCard(null);
            trans.setBilling(null);
            trans.setAuth("false");
            trans.setTa_token("NOIW");
            trans.setBilling(null);
            trans.setTransactionType(null);
            trans.setPaymentMethod(null);
            trans.setAmount(null);
            trans.setCurrency(null);

        }
        return trans;

    }

    /**
     * Runs one of the category transactions and handles its outcome end to end. It records the
     * category and sends the request, then parses the gateway's JSON reply and saves or clears the
     * stored card token. On failure it opens the payment screen; on approval it starts the wallet,
     * ticket, beverage and trip-booking follow-ups. It then posts an analytics record. Split
     * shipment and recurring first send their own extra transactions inside the switch. Errors
     * that escape are turned into a user message by the outer catch.
     */
    private void AvsSdL2L3Ta3dsZdSpShRec(LiveTransactionCategory category, String[] uri)
    {

        try
        {
            TransactionRequest trans = new TransactionRequest();

            Initialise();
            // The switch copies the argument into this.category, which
            // getPrimaryTransactionForTransType reads; without this step every request would be
            // built as uncategorised. The local trans is replaced below before it is used.
            switch (category)
            {
                case CATEGORY_AVS:
                    this.category = LiveTransactionCategory.CATEGORY_AVS;
                    break;
                case CATEGORY_LEVEL2:
                    this.category = LiveTransactionCategory.CATEGORY_LEVEL2;
                    break;
                case CATEGORY_LEVEL3:
                    this.category = LiveTransactionCategory.CATEGORY_LEVEL3;

                    break;
                case CATEGORY_TRANSARMOR:
                    this.category = LiveTransactionCategory.CATEGORY_TRANSARMOR;
                    break;
                case CATEGORY_SOFTDESCRIPTORS:
                    this.category = LiveTransactionCategory.CATEGORY_SOFTDESCRIPTORS;
                    break;
                case CATEGORY_3DS:
                    this.category = LiveTransactionCategory.CATEGORY_3DS;
                    break;
                // Split shipment sends the first shipment as a primary transaction; SplitShipments
                // then sends the rest from the same request object, which it modifies.
                case CATEGORY_SPLITSHIPMENT:
                    this.category = LiveTransactionCategory.CATEGORY_SPLITSHIPMENT;
                    trans = getPrimaryTransactionForTransType(uri);
                    TransactionResponse response2 = clientHelper.doPrimaryTransactionLive(trans);
                    ((UserTransactionResponse)response2).getResponseString();
                    SplitShipments(trans);
                    break;
                case CATEGORY_ZERODOLLAR:
                    this.category = LiveTransactionCategory.CATEGORY_ZERODOLLAR;
                    break;
                // Recurring sends an authorize and then a purchase, each built from a fresh
                // request; only the purchase reply is appended to statusString.
                case CATEGORY_RECURRING:
                    this.category = LiveTransactionCategory.CATEGORY_RECURRING;
                    trans = getPrimaryTransactionForTransType(uri);
                    trans.setTransactionType(TransactionType.AUTHORIZE.name().toLowerCase());
                    TransactionResponse response1 = clientHelper.doPrimaryTransactionLive(trans);
                    ((UserTransactionResponse)response1).getResponseString();
                    trans = getPrimaryTransactionForTransType(uri);
                    trans.setTransactionType(TransactionType.PURCHASE.name().toLowerCase());
                    TransactionResponse response4 = clientHelper.doPrimaryTransactionLive(trans);
                    statusString +=((UserTransactionResponse)response4).getResponseString() +  splitter;

                    break;

            }

            if((category == LiveTransactionCategory.CATEGORY_SPLITSHIPMENT) && (category == LiveTransactionCategory.CATEGORY_RECURRING)){

            }
            else {
                // Builds the request again from uri for the current category and sends it as the
                // primary transaction; its reply is what all the parsing, navigation and reporting
                // below act on.
                trans = getPrimaryTransactionForTransType(uri);
                TransactionResponse response = clientHelper.doPrimaryTransactionLive(trans);
                Log.d("test", String.valueOf(response.toString()));


                // logData is parsed as JSON just below; if it is not valid JSON, the constructor
                // throws and control goes to the case 6 catch.
                String logData = ((UserTransactionResponse)response).getResponseString();

                boolean isTransactionCompleted = false;
                try{
                    JSONObject objectPaymentStatus = new JSONObject(logData);
                    String correlation_id = "", transaction_status = "";
                    String validation_status = "",transaction_type = "",method = "";
                    String amount = "", currency = "",retrieval_ref_no = "",transaction_tag = "";
                    String transaction_id = "", value = "",type = "",
                            exp_date = "",cardholdername = "";
                    logMessage("pay01-response ::::"+objectPaymentStatus);

                    // Each field is read in its own try, so a missing key only logs and leaves
                    // that field as "", letting the status checks below run on partial replies.
                    try {

                        correlation_id = objectPaymentStatus.getString("correlation_id");

                    }
                    catch (Exception ex) {
                        logMessage("pay01-correlation_id::"+ex.getMessage());
                    }

                    try {
                        transaction_status = objectPaymentStatus.getString("transaction_status");

                    }
                    catch (Exception ex) {
                        logMessage("pay01-transaction_status::"+ex.getMessage());
                    }

                    try {
                        validation_status = objectPaymentStatus.getString("validation_status");

                    }
                    catch (Exception ex) {
                        logMessage("pay01-validation_status::"+ex.getMessage());
                    }

                    try {
                        transaction_type = objectPaymentStatus.getString("transaction_type");

                    }
                    catch (Exception ex) {
                        logMessage("pay01-transaction_type::"+ex.getMessage());
                    }
                    try {
                        transaction_id = objectPaymentStatus.getString("transaction_id");

                    }
                    catch (Exception ex) {
                        logMessage("pay01-transaction_id::"+ex.getMessage());
                    }
                    try {
                        transaction_tag = objectPaymentStatus.getString("transaction_tag");

                    }
                    catch (Exception ex) {
                        logMessage("pay01-transaction_tag::"+ex.getMessage());
                    }
                    try {
                        method = objectPaymentStatus.getString("method");

                    }
                    catch (Exception ex) {
                        logMessage("pay01-method::"+ex.getMessage());
                    }
                    try {
                        amount = objectPaymentStatus.getString("amount");

                    }
                    catch (Exception ex) {
                        logMessage("pay01-amount::"+ex.getMessage());
                        // A missing amount becomes "0.00", so the analytics record still carries a
                        // numeric-looking amount.
                        amount = "0.00";
                    }
                    try {
                        currency = objectPaymentStatus.getString("currency");

                    }
                    catch (Exception ex) {
                        logMessage("pay01-currency::"+ex.getMessage());
                    }
                    String avsStr = "";
                    try {
                        avsStr = objectPaymentStatus.getString("avs");

                    }
                    catch (Exception ex) {
                        logMessage("pay01-avs::"+ex.getMessage());

                    }

                    String cvv2 = "";
                    try {
                        cvv2 = objectPaymentStatus.getString("cvv2");

                    }
                    catch (Exception ex) {
                        logMessage("pay01-cvv2::"+ex.getMessage());
                    }
                    String bank_resp_codestr = "";

                    try {
                        bank_resp_codestr = objectPaymentStatus.getString("bank_resp_code");

                    }
                    catch (Exception ex) {
                        logMessage("pay01-bank_resp_code::"+ex.getMessage());
                    }

                    String bank_message  = "";
                    try {
                        bank_message  = objectPaymentStatus.getString("bank_message");

                    }
                    catch (Exception ex) {
                        logMessage("pay01-bank_message::"+ex.getMessage());
                    }

                    String gateway_resp_code = "";

                    try {
                        gateway_resp_code = objectPaymentStatus.getString("gateway_resp_code");

                    }
                    catch (Exception ex) {
                        logMessage("pay01-gateway_resp_code::"+ex.getMessage());
                    }

                    String gatewayMessageOnly = "";
                    try {
                        gatewayMessageOnly = objectPaymentStatus.getString("gateway_message");

                        // Every character other than a letter or digit becomes a space before the
                        // "Transaction Normal" comparisons below; for example,
                        // "Transaction-Normal" becomes "Transaction Normal".
                        gatewayMessageOnly = gatewayMessageOnly.replaceAll("[^a-zA-Z0-9]",
                                " ");

                    }
                    catch (Exception ex) {
                        logMessage("pay01-gateway_message::"+ex.getMessage());
                    }


                    try {
                        retrieval_ref_no = objectPaymentStatus.getString("retrieval_ref_no");

                    }
                    catch (Exception ex) {
                        logMessage("pay01-retrieval_ref_no::"+ex.getMessage());
                    }

                    // The token value sits under token.token_data.value; a missing token or
                    // token_data leaves value as "".
                    try {
                        JSONObject token = objectPaymentStatus.getJSONObject("token");
                        try{
                            String token_type = token.getString("token_type");
                        }
                        catch (Exception ex) {
                            logMessage("pay01token_type::"+ex.getMessage());
                        }
                        try {
                            JSONObject token_data = token.getJSONObject("token_data");
                            value = token_data.getString("value");

                        }
                        catch (Exception ex) {
                            logMessage("pay01value::"+ex.getMessage());
                        }
                    }
                    catch (Exception ex) {
                        logMessage("pay01value::"+ex.getMessage());
                    }

                    // Card type, holder name and expiry come from the nested card object; once one
                    // getString fails, the later ones keep "".
                    try {
                        JSONObject card = objectPaymentStatus.getJSONObject("card");
                        type = card.getString("type");
                        cardholdername = card.getString("cardholder_name");
                        exp_date = card.getString("exp_date");

                    }
                    catch (Exception ex) {
                        logMessage("pay01card::"+ex.getMessage());
                    }

                    // These logs label the uri entries 18 to 25 as reference number, ticket
                    // quantity, fare amount, total fare, title, fare id, user id and profile id. A
                    // short array throws, and the empty catch skips the rest of the logging.
                    try {
                        logMessage("pay01- all value::"+Arrays.toString(uri));


                        logMessage("pay01-:: refno:"+uri[18]);


                        logMessage("pay01-:: ticketQnty:"+uri[19]);


                        logMessage("pay01-:: ticketFareAmount:"+uri[20]);


                        logMessage("pay01-:: ticketTotalFareAmount:"+uri[21]);


                        logMessage("pay01-01:: ticketTitle:"+uri[22]);


                        logMessage("pay01-:: ticketFareId:"+uri[23]);


                        logMessage("pay01-:: userId:"+uri[24]);


                        logMessage("pay01-:: profileId:"+uri[25]);

                        logMessage("pay01-correlation_id::"+correlation_id);

                        logMessage("pay01-validation_status::"+validation_status);

                        logMessage("pay01-transaction_status::"+transaction_status);

                        logMessage("pay01-transaction_id::"+transaction_id);

                        logMessage("pay01-transaction_type::"+transaction_type);

                        logMessage("pay01-transaction_tag::"+transaction_tag);

                        logMessage("pay01-avs::"+avsStr);

                        logMessage("pay01-cvv2::"+cvv2);

                        logMessage("pay01-bank_resp_code::"+bank_resp_codestr);

                        logMessage("pay01-bank_message::"+bank_message);

                        logMessage("pay01-gateway_resp_code::"+gateway_resp_code);

                        logMessage("pay01-gateway_message::"+gatewayMessageOnly);
                        logMessage("pay01-currency::"+currency);
                        logMessage("pay01-amount::"+amount);
                        logMessage("pay01-method::"+method);
                        logMessage("pay01-cardholder_name::"+cardholdername);
                        logMessage("pay01-value::"+value);
                        logMessage("pay01-type::"+type);
                        logMessage("pay01-exp_date::"+exp_date);

                    }
                    catch (Exception ex) {
                    }

                    // The stored token keys t_value, t_expire, t_name and t_type are written only
                    // on a fully approved reply while saveCard is true, which is also its default.
                    // Every other outcome clears all four.
                    SharedPreference preference = new SharedPreference(context);

                    if(!preference.getValueBoolean("saveCard",true)){
                        logMessage("token saved card is false/un checked or cleared");
                        preference.save("t_value","");
                        preference.save("t_expire","");
                        preference.save("t_name","");
                        preference.save("t_type","");
                    }
                    else {
                        logMessage("token saved card is true/checked");
                        try{
                            // Fully approved means, throughout this method, transaction_status
                            // "approved", validation_status "success" and the normalised gateway
                            // message "Transaction Normal", all three at once.
                            if(transaction_status.equals("approved") && validation_status.equals("success") && gatewayMessageOnly.equals("Transaction Normal")){
                                preference.save("t_value",value);
                                preference.save("t_expire",exp_date);
                                preference.save("t_name",cardholdername);
                                preference.save("t_type",type);
                            }
                            else {
                                preference.save("t_value","");
                                preference.save("t_expire","");
                                preference.save("t_name","");
                                preference.save("t_type","");
                            }
                        }
                        catch (Exception ex){
                            ex.printStackTrace();
                            logMessage("token saved card is true/checked failed"+ex.getMessage());
                            preference.save("t_value","");
                            preference.save("t_expire","");
                            preference.save("t_name","");
                            preference.save("t_type","");
                        }
                    }

                    // code and description of the last gateway error message, if any
                    String errorCode = "";
                    String errorDescription = "";

                    // The reply is classified in this order: a decline with a normal gateway
                    // message shows the bank message; any other decline shows the gateway message;
                    // a fully approved reply marks success; "Not Processed" and everything else
                    // show the gateway's Error messages. Only the first goToPayment of this
                    // instance opens the screen.
                    if(transaction_status.equals("declined") && gatewayMessageOnly.equals("Transaction Normal"))
                    {
                        logMessage("pay01-case 1");
                        logMessage("006b ..................................................02");
                        goToPayment(context,""+bank_message );
                    }
                    else if(transaction_status.equals("declined"))
                    {
                        logMessage("pay01case 2");
                        logMessage("006b ..................................................03");
                        goToPayment(context,""+gatewayMessageOnly );
                    }else if(transaction_status.equals("approved") && validation_status.equals("success") && gatewayMessageOnly.equals("Transaction Normal"))
                    {
                        // Success does not navigate here; any navigation comes from the follow-up
                        // requests started further down.
                        isTransactionCompleted = true;
                        logMessage("pay01case 3 : success");

                        // buy_ticket_Status is the guard that buyTicketAfterPaymentCroNet
                        // consumes, so at most one ticket request follows this approval.
                        // pay_ref_no and the transaction id are kept locally as the latest
                        // transaction.
                        preference.save("buy_ticket_Status",true);
                        preference.save("transactionRefNoLocal",""+preference.getValueString("pay_ref_no"));
                        preference.save("transactionIdLocal",""+transaction_id);

                        logMessage("success : validation status is SUCCESS");

                    }
                    else if(transaction_status.equals("Not Processed"))
                    {
                        logMessage("pay01-case 4 recheck : Not Processed ");
                        StringBuilder errorMessageStr = new StringBuilder();
                        if(errorMessageStr.toString().equals("") || errorMessageStr.length() == 0) {
                            logMessage("pay01-****************************");
                        }
                        try
                        {
                            // Each entry of Error.messages adds its description plus a newline to
                            // the user message. errorCode and errorDescription end up holding the
                            // last entry, which the analytics record reports. A missing Error
                            // object or messages array goes to the catch below and shows the
                            // generic card-details message.
                            JSONArray errorMessages = objectPaymentStatus.getJSONObject("Error").getJSONArray("messages");
                            JSONObject errorObj;
                            for(int i = 0; i < errorMessages.length(); i++)
                            {
                                try
                                {
                                    errorObj = errorMessages.getJSONObject(i);
                                    errorMessageStr.append(errorObj.getString("description"));
                                    errorMessageStr.append("\n");
                                    logMessage("pay01"+errorMessageStr.toString());
                                    logMessage("pay01"+errorObj.getString("code")+":"+errorObj.getString("description"));
                                    errorCode = errorObj.getString("code");
                                    errorDescription = errorObj.getString("description");
                                }
                                catch(Exception e5)
                                {
                                    // A malformed entry opens the payment screen with the generic
                                    // message at once; the loop goes on, but later goToPayment
                                    // calls have no effect once the flag is cleared.
                                    logMessage("006b : e5:"+e5.getMessage());
                                    logMessage("pay01 final:: Transaction could not be completed. Please check your card details");
                                    goToPayment(context, "Transaction could not be completed. Please check your card details.");
                                }
                            }
                            // If no description was collected, the user sees the generic message
                            // prefixed with "* ".
                            if(errorMessageStr.toString().equals("") || errorMessageStr.length() == 0) {
                                logMessage("pay01****************************");
                                errorMessageStr.append("* Transaction could not be completed. Please check your card details.");
                            }
                            logMessage("pay01:: "+errorMessageStr.toString());
                            goToPayment(context, ""+errorMessageStr.toString());
                        }
                        catch (Exception e6)
                        {
                            logMessage("006b : e5:"+e6.getMessage());
                            goToPayment(context, "Transaction could not be completed. Please check your card details.");
                        }

                    }else
                    {
                        // Every status not matched above is handled like "Not Processed", using
                        // the gateway's Error messages; one example is an empty transaction_status
                        // when the key is missing.
                        logMessage("pay01case 5 unauthorized");
                        logMessage("006b ..................................................06");
                        StringBuilder errorMessageStr = new StringBuilder();
                        if(errorMessageStr.toString().equals("") || errorMessageStr.length() == 0) {
                            logMessage("pay01****************************");
                        }
                        try
                        {
                            JSONArray errorMessages = objectPaymentStatus.getJSONObject("Error").getJSONArray("messages");
                            JSONObject errorObj;
                            for(int i = 0; i < errorMessages.length(); i++)
                            {
                                try
                                {
                                    errorObj = errorMessages.getJSONObject(i);
                                    errorMessageStr.append(errorObj.getString("description"));
                                    errorMessageStr.append("\n");
                                    logMessage("pay01"+errorMessageStr.toString());
                                    logMessage("pay01"+errorObj.getString("code")+":"+errorObj.getString("description"));
                                    errorCode = errorObj.getString("code");
                                    errorDescription = errorObj.getString("description");
                                }
                                catch(Exception e5)
                                {
                                    logMessage("006b : e5:"+e5.getMessage());
                                    goToPayment(context, "Transaction could not be completed. Please check your card details.");
                                }
                            }
                            if(errorMessageStr.toString().equals("") || errorMessageStr.length() == 0) {
                                logMessage("pay01****************************");
                                errorMessageStr.append("* Transaction could not be completed. Please check your card details.");
                            }

                            logMessage("pay01:: "+errorMessageStr.toString());
                            goToPayment(context, ""+errorMessageStr.toString());
                        }
                        catch (Exception e6)
                        {
                            logMessage("006b : e5:"+e6.getMessage());
                            goToPayment(context, "Transaction could not be completed. Please check your card details.");
                        }

                    }

                    // Follow-ups start only for a fully approved reply; each Cronet request
                    // returns at once and finishes on sharedExecutor.
                    if(isTransactionCompleted){
                        try {
                            Log.d("pay06","e1:init");
                            // uri[26] equal to "true" marks a wallet top-up, which replaces every
                            // other follow-up. Otherwise ticket, beverage and trip requests each
                            // start when their pending preference is non-empty, and more than one
                            // of them may run.
                            if(uri[26].equals("true")){
                                Log.d("tag01","after payment success");
                                addWallet(context,""+uri[18],transaction_id,uri);
                            }
                            else {
                                if(!Objects.equals(preference.getValueString("ticketObjectSub"), "")){
                                    buyTicketAfterPaymentCroNet (context,""+uri[18],transaction_id,uri);

                                }

                                // beverage api
                                if(!Objects.equals(preference.getValueString("beverage_temp_selection_post"), "")){
                                    beveragePostApiLiveAvs (context,""+uri[18],transaction_id,uri);
                                }
                                Log.d("ecopay001","init 1 : " + preference.getValueString("ticketObjectSub"));
                                Log.d("ecopay001","init 2 : " + preference.getValueString("beverage_temp_selection_post"));
                                Log.d("ecopay001","init 3 : " + preference.getValueString("ecolane_new_trip_request"));

                                //ecolane
                                Log.d("ecopay006","ecolane success init  res"+ preference.getValueString("ecolane_new_trip_request"));
                                // The pending trip-booking body saved in preferences is posted as
                                // is, with system id, token and version headers from
                                // ZigAPIKt.getEcolaneAuth(). EcolaneCalback clears the pending
                                // body whether the booking succeeds or fails.
                                if(!Objects.equals(preference.getValueString("ecolane_new_trip_request"), "")) {

                                    try {
                                        CronetEngine cronetEngine = getCronetEngine(context);
                                        ExecutorService executor = sharedExecutor;
                                        UrlRequest.Builder requestBuilder = cronetEngine.newUrlRequestBuilder(
                                                ZigAPIKt.getEcolaneAuth().get("url") + "trips/", new liveAVS.EcolaneCalback(), executor);
                                        requestBuilder.setHttpMethod("POST");
                                        requestBuilder.addHeader("X-Ecolane-System-ID", ZigAPIKt.getEcolaneAuth().get("system_id"));
                                        requestBuilder.addHeader("X-Ecolane-Token", ZigAPIKt.getEcolaneAuth().get("token"));
                                        requestBuilder.addHeader("X-Ecolane-Version", ZigAPIKt.getEcolaneAuth().get("version"));
                                        // The bearer token is the JWT stored in preferences, not
                                        // the user token used by the other endpoints.
                                        requestBuilder.addHeader("Authorization", "Bearer " + preference.getValueString("ecolane_jwt"));

                                        requestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST);
                                        // getBytes uses the platform default charset, which is
                                        // UTF-8 on Android, matching the Content-Type header added
                                        // below.
                                        requestBuilder.setUploadDataProvider(UploadDataProviders.create(preference.getValueString("ecolane_new_trip_request").getBytes()), executor);
                                        requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                                        requestBuilder.build().start();

                                    } catch (Exception e) {
                                        // A failure to build or start the booking only logs; the
                                        // pending body stays in preferences.
                                        logMessage("ref api token response : FAILURE : " + e.getMessage());
                                    }

                                }


                            }

                        }
                        catch(Exception e1){
                            Log.d("pay06","e1:-"+e1.getMessage() );
                            // An exception from any follow-up start, such as a uri array shorter
                            // than 27 entries, sends an alert mail with the transaction id and
                            // reference number; the user is not redirected by this path.
                            JSONObject pmail = new JSONObject();
                            try
                            {
                                pmail.put("To","alerts@support.example");
                                pmail.put("Subject","Catch 001:"+e1.getMessage());
                                pmail.put("Content",""+transaction_id+","+uri[18]);
                                pmail.put("Cc","");
                                pmail.put("Bcc","");
                                pmail.put("From","android Support");
                                pmail.put("emailfrom","info@transit.example");
                            }
                            catch (JSONException e2)
                            {
                                e2.printStackTrace();
                            }
                            mailFunction2(context, pmail, false);

                        }

                    }

                    // The analytics record mirrors the parsed reply plus the user's stored email,
                    // phone, name and notes. It is built for every parsed reply, approved or not.
                    try {
                        analyticaldata = new JSONObject();

                        analyticaldata.put("Amount", amount);
                        analyticaldata.put("Transcationtype", transaction_type);
                        analyticaldata.put("Currency", currency);
                        analyticaldata.put("Txn_id", transaction_id);
                        analyticaldata.put("Correlation_id", correlation_id);
                        analyticaldata.put("Bankmessage", bank_message);

                        analyticaldata.put("Txnstatus", transaction_status);
                        analyticaldata.put("Gatewayrespcode", gateway_resp_code);

                        analyticaldata.put("Retrival_ref_no", retrieval_ref_no);
                        analyticaldata.put("Bank_resp_code", bank_resp_codestr);
                        analyticaldata.put("Validation_status", validation_status);
                        analyticaldata.put("Gateway_message", gatewayMessageOnly);

                        analyticaldata.put("Method", method);
                        analyticaldata.put("Txntag", transaction_tag);
                        analyticaldata.put("EmailID", preference.getValueString("user_email"));
                        analyticaldata.put("Phone", preference.getValueString("user_phone"));

                        analyticaldata.put("UserName", ""+preference.getValueString("user_first_name") +" "+
                                preference.getValueString("user_last_name"));


                        analyticaldata.put("Misc", preference.getValueString("user_notes"));

                        try {
                            // uri[24] and uri[25] are each guarded, so a short array only drops
                            // that field from the record.
                            analyticaldata.put("Userid", uri[24]);
                        }

                        catch (Exception ex) {
                            logMessage("e1:=" + ex.getMessage());
                        }
                        try {
                            analyticaldata.put("Profileid", uri[25]);

                        }
                        catch (Exception ex) {
                            logMessage("e2:" + ex.getMessage());
                        }
                        analyticaldata.put("Cvv2", cvv2);
                        analyticaldata.put("Avs", avsStr);

                        try {
                            analyticaldata.put("Txn_ref_no", uri[18]);

                        }
                        catch (Exception ex) {
                            logMessage("success18:"+ex.getMessage());
                        }

                        // Error fields are empty on full approval. Otherwise they hold the last
                        // Error.messages entry if one was read; if none was, they hold the bank
                        // response code and gateway message, with Status_code repeating the bank
                        // code.
                        if(transaction_status.equals("approved") && validation_status.equals("success") && gatewayMessageOnly.equals("Transaction Normal")){
                            analyticaldata.put("Error_code", "");
                            analyticaldata.put("Error_description", "");
                            analyticaldata.put("Status_code", "");
                        }
                        else {

                            if(errorCode.equals("") && errorDescription.equals(""))
                            {
                                analyticaldata.put("Error_code", bank_resp_codestr);
                                analyticaldata.put("Error_description", gatewayMessageOnly);
                                analyticaldata.put("Status_code", bank_resp_codestr);
                            }
                            else
                            {
                                analyticaldata.put("Error_code", errorCode);
                                analyticaldata.put("Error_description", errorDescription);
                                analyticaldata.put("Status_code","");
                            }

                        }

                        try {
                            logMessage("006b : success object :: "+analyticaldata.toString());

                            // Blocking POST of the record; with status true, refObjectPayment
                            // keeps the record under refData if the post itself fails.
                            refObjectPayment(uri[18],analyticaldata,context,true);

                        }
                        catch (Exception ex) {
                            logMessage("success19:"+ex.getMessage());
                        }

                        try {
                            // Also posts the reference object stored under refObjSave, if there is
                            // one; its errors are ignored here.
                            addReferenceSaveLive(context);
                        }
                        catch (Exception ex) {

                        }


                    }
                    catch (Exception ex) {
                        logMessage("006b : success20:"+ex.getMessage());
                    }


                }
                catch (Exception ex){

                    // Reached when anything in the try above throws, most directly when logData is
                    // not JSON. This block parses logData again. If that parse also fails, the
                    // exception leaves this catch, and the method's outer catch shows a connection
                    // or card-details message.
                    logMessage("pay01case 6 : ");
                    String responseString = logData;

                    SharedPreference preference = new SharedPreference(context);
                    JSONObject jObject = new JSONObject(responseString);
                    String correlation_id1 = "", transaction_status1 = "";
                    String validation_status1 = "",transaction_type = "",method = "",gatewayMessage = "";
                    String amount = "", currency = "",retrieval_ref_no = "";
                    try {

                        correlation_id1 = jObject.getString("correlation_id");

                    }
                    catch (Exception ex1) {
                        logMessage("pay01correlation_id error::"+ex1.getMessage());

                    }
                    try {
                        transaction_status1 = jObject.getString("transaction_status");

                    }
                    catch (Exception ex1) {
                        logMessage("pay01transaction_status error::"+ex1.getMessage());

                    }
                    try {
                        validation_status1 = jObject.getString("validation_status");
                    }
                    catch (Exception ex1) {
                        logMessage("pay01validation_status error::"+ex1.getMessage());

                    }

                    try {
                        transaction_type = jObject.getString("transaction_type");
                    }
                    catch (Exception ex1) {
                        logMessage("pay01transaction_type error::"+ex1.getMessage());

                    }
                    try {
                        method = jObject.getString("method");
                    }
                    catch (Exception ex1) {
                        logMessage("pay01method error::"+ex1.getMessage());

                    }
                    try {
                        amount = jObject.getString("amount");

                    }
                    catch (Exception ex1) {
                        amount = "0.00";
                        logMessage("pay01amount error::"+ex1.getMessage());
                    }
                    try {
                        currency = jObject.getString("currency");

                    }
                    catch (Exception ex1) {
                        logMessage("pay01currency error::"+ex1.getMessage());
                    }

                    try {
                        retrieval_ref_no = jObject.getString("retrieval_ref_no");

                    }
                    catch (Exception ex1) {
                        logMessage("pay01retrieval_ref_no::"+ex1.getMessage());
                    }

                    try
                    {
                        // Each gateway error message produces its own failure analytics record,
                        // with empty bank and token fields. gatewayMessage accumulates the
                        // descriptions, but only the first goToPayment call takes effect, so the
                        // user sees just the first description.
                        JSONArray errorMessages = jObject.getJSONObject("Error").getJSONArray("messages");

                        JSONObject errorObj;
                        for(int i = 0; i < errorMessages.length(); i++)
                        {
                            errorObj = errorMessages.getJSONObject(i);
                            gatewayMessage = gatewayMessage + errorObj.getString("description") + "\n";
                            logMessage("pay01"+gatewayMessage);
                            logMessage("pay01"+errorObj.getString("code")+":"+errorObj.getString("description"));

                            // every gateway error message is reported separately
                            try
                            {
                                analyticaldataErr = new JSONObject();
                                analyticaldataErr.put("Amount", amount);
                                analyticaldataErr.put("Transcationtype", transaction_type);
                                analyticaldataErr.put("Currency", currency);
                                analyticaldataErr.put("Txn_id", "");
                                analyticaldataErr.put("Correlation_id", correlation_id1);
                                analyticaldataErr.put("Bankmessage", "");
                                analyticaldataErr.put("Txnstatus", transaction_status1);
                                analyticaldataErr.put("Gatewayrespcode", "");
                                analyticaldataErr.put("Retrival_ref_no", retrieval_ref_no);
                                analyticaldataErr.put("Bank_resp_code", "");
                                analyticaldataErr.put("Validation_status", validation_status1);
                                analyticaldataErr.put("Gateway_message", "");
                                analyticaldataErr.put("Method", method);
                                analyticaldataErr.put("Txntag", "");
                                analyticaldataErr.put("EmailID", preference.getValueString("user_email"));
                                analyticaldataErr.put("Phone", preference.getValueString("user_phone"));
                                analyticaldataErr.put("UserName",""+preference.getValueString("user_first_name") +" "+
                                        preference.getValueString("user_last_name"));

                                analyticaldataErr.put("Misc", preference.getValueString("user_notes"));
                                try {
                                    analyticaldataErr.put("Userid", uri[24]);

                                }
                                catch (Exception e4) {
                                    logMessage("e1 h:" + e4.getMessage());
                                }
                                try {
                                    analyticaldataErr.put("Profileid", uri[25]);

                                }
                                catch (Exception e4) {
                                    logMessage("e2:" + e4.getMessage());
                                }
                                analyticaldataErr.put("Cvv2", "");
                                analyticaldataErr.put("Avs", "");

                                try {
                                    analyticaldataErr.put("Txn_ref_no", uri[18]);

                                }
                                catch (Exception ex1) {
                                    logMessage("success18:"+ex1.getMessage());
                                }
                                try
                                {
                                    analyticaldataErr.put("Error_code", errorObj.getString("code"));
                                }
                                catch (Exception e6)
                                {
                                    logMessage("e6:"+e6.getMessage());

                                }
                                try
                                {
                                    analyticaldataErr.put("Error_description", errorObj.getString("description"));
                                }
                                catch (Exception e6)
                                {
                                    logMessage("e7:"+e6.getMessage());

                                }

                                analyticaldataErr.put("Status_code", "");

                                try {
                                    logMessage("006b : failure object :: "+analyticaldataErr.toString());

                                    // With status false, a failed post of this record is only
                                    // logged and is not kept in preferences.
                                    refObjectPayment(uri[18],analyticaldataErr,context,false);

                                }
                                catch (Exception ex1) {
                                    logMessage("e4:" + ex1.getMessage());
                                }
                                goToPayment(context,""+gatewayMessage );

                            }
                            catch (Exception e5)
                            {
                                logMessage("006b : e5:"+e5.getMessage());
                                goToPayment(context, "Transaction could not be completed. Please check your card details.");
                            }
                        }
                    }
                    catch (Exception e6)
                    {
                        logMessage("006b : e5:"+e6.getMessage());
                        goToPayment(context, "Transaction could not be completed. Please check your card details.");
                    }
                }

                try
                {
                    logMessage("pay01res: "+logData);

                }
                catch (Exception ex){

                    logMessage("pay01res::"+ex.getMessage());

                }

                // Reached after either branch completes, so each primary reply handled here ends
                // up in statusString.
                statusString +=((UserTransactionResponse)response).getResponseString() +  splitter;

            }


        }
        catch (Exception e)
        {

            // Maps an exception that escaped the steps above to a user message. Offline gives the
            // connection message. Otherwise a message containing "400 Bad", or anything
            // unrecognised, gives the card-details message, and a certificate mismatch gives a
            // support code. When online, a null exception message makes requireNonNull throw, and
            // doInBackground then shows its own generic message instead.
            Log.d("goo1","e1::"+e.getMessage() );
            String errorDisplay = "";
            if(!isNetworkConnected(context)) {
                errorDisplay = "No Internet connection.  Please turn on WiFi or enable data.";
            }
            else {
                if(Objects.requireNonNull(e.getMessage()).contains("400 Bad")) {
                    errorDisplay = "Transaction could not be completed. Please check your card details.";
                    logMessage("onPostExecute : Payment failed");
                }
                else if (Objects.requireNonNull(e.getMessage()).contains("certificate didn't match")) {
                    errorDisplay = "Please contact support with error code : 7400";
                }
                else {
                    errorDisplay = "Transaction could not be completed. Please check your card details.";
                }
            }

            goToPayment(context,errorDisplay );
        }

    }


    /**
     * Credits the paid total to the user's wallet. It parses uri[21] as the amount and uri[24] as
     * the user id, and uses the New York time string from getCurrentUTC as the expiry. The body is
     * posted asynchronously to the V3 wallet endpoint, and MyUrlRequestCallbackWallet then records
     * the outcome and opens the dashboard. A failure to parse or build shows the payment screen
     * with the wallet-failure message.
     */
    public void addWallet(Context contextPayment, String transactionRefNo, String tran_id ,String[] uri){

        try {
            SharedPreference preference = new SharedPreference(contextPayment);
            preference.save("boolean_wallet",false);
            JSONObject obj = new JSONObject();

            // A non-numeric uri[21] or uri[24] throws NumberFormatException here, so no request is
            // sent and the catch runs.
            obj.put("Walletamount",Double.parseDouble(uri[21]));
            obj.put("UserID",Integer.parseInt(uri[24]));
            obj.put("Expirydate",getCurrentUTC());
            obj.put("Wallettype",2);
            obj.put("Walletcode",1);
            Log.d("tag01","req"+obj);
            CronetEngine cronetEngine = getCronetEngine(contextPayment);
            ExecutorService executor = sharedExecutor;
            UrlRequest.Builder requestBuilder = cronetEngine.newUrlRequestBuilder(
                    ZigAPIKt.getRootUrlV3()+"api/Wallet/Add", new liveAVS.MyUrlRequestCallbackWallet(uri[24],preference.getValueString("user_token")), executor);
            requestBuilder.setHttpMethod("POST");
            requestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST);
            requestBuilder.setUploadDataProvider(UploadDataProviders.create(obj.toString().getBytes()), executor);
            requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
            requestBuilder.build().start();

        }
        catch (Exception ex){
            Log.d("ecopay005"," c1 avs"+ex.getMessage());
            goToPayment(context,"Payment Success. But Wallet Update Failed");

        }
    }


    /**
     * Posts the object saved under refObjSave, if it parses as JSON, to the V3 user-reference
     * endpoint. MyUrlRequestCallbackReferenceSaveLive clears the key only when a response arrives,
     * so a transport failure leaves it for the next call.
     */
    public void addReferenceSaveLive(Context contextPayment){

        try {
            SharedPreference preference = new SharedPreference(contextPayment);

            JSONObject obj = null;
            try{
                // An empty or non-JSON value leaves obj null, and nothing is sent.
                obj = new JSONObject(preference.getValueString("refObjSave"));
                Log.d("tag01","req"+obj);

            }
            catch (JSONException jE){

            }
            if(obj!=null){
                CronetEngine cronetEngine = getCronetEngine(contextPayment);
                ExecutorService executor = sharedExecutor;
                UrlRequest.Builder requestBuilder = cronetEngine.newUrlRequestBuilder(
                        ZigAPIKt.getRootUrlV3()+"api/UserReference/Add", new liveAVS.MyUrlRequestCallbackReferenceSaveLive(contextPayment), executor);
                requestBuilder.setHttpMethod("POST");
                requestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST);
                requestBuilder.setUploadDataProvider(UploadDataProviders.create(obj.toString().getBytes()), executor);
                requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                requestBuilder.build().start();

            }

        }
        catch (Exception ex){

            goToPayment(context,"Payment Success. But Wallet Update Failed");

        }
    }

    /**
     * Creates the purchased tickets after an approved payment by posting the saved ticket object.
     * uri[19], the ticket quantity, must be non-null and non-empty, and buy_ticket_Status must
     * still be true. The flag is cleared before the request, so a second call for the same
     * approval only sends a duplicate alert. Each failure path mails an alert and, except in the
     * duplicate case, sends the user to the dashboard with a failure status.
     */
    public void buyTicketAfterPaymentCroNet(Context contextPayment, String transactionRefNo, String tran_id,String[] uri)
    {
        try{
            logMessage("ticket:"+String.format("after payment ref id:%s, tx id:%s, uri value:%s",transactionRefNo,tran_id,Arrays.toString(uri)));
            SharedPreference preference = new SharedPreference(contextPayment);

            if(uri[19]==null){
                JSONObject mail = new JSONObject();
                try
                {
                    mail.put("To","alerts@support.example");
                    mail.put("Subject","avs ticket qnty is null");
                    mail.put("Content",""+tran_id+","+transactionRefNo);
                    mail.put("Cc","");
                    mail.put("Bcc","");
                    mail.put("From","android Support");
                    mail.put("emailfrom","info@transit.example");
                }
                catch (JSONException e2)
                {
                    e2.printStackTrace();
                }
                mailFunction2(contextPayment, mail, false);
                goToDashboardCronet(contextPayment);
                return;

            }

            if(!uri[19].equals("")){
                if(preference.getValueBoolean("buy_ticket_Status",false)){
                    preference.save("buy_ticket_Status",false);

                    logMessage(preference.getValueString("ticketObjectSub"));
                    JSONObject ticketObject = new JSONObject();
                    try {
                        // A saved object that does not parse leaves an empty JSON object, which is
                        // still posted.
                        ticketObject = new JSONObject(String.valueOf(preference.getValueString("ticketObjectSub")));
                    }catch (Exception ex){

                    }
                    try {

                        CronetEngine cronetEngine = getCronetEngine(contextPayment);
                        ExecutorService executor = sharedExecutor;
                        // The callback keeps the transaction id, the reference, the ticket object,
                        // and uri[19], uri[22] and uri[21] as quantity, type and amount, for its
                        // report mails and its fallback attempts.
                        UrlRequest.Builder requestBuilder = cronetEngine.newUrlRequestBuilder(
                                ZigAPIKt.getRootUrl()+"api/Tickets/Add", new liveAVS.MyUrlRequestCallback(tran_id,transactionRefNo,ticketObject,uri[19],uri[22],uri[21]), executor);
                        requestBuilder.setHttpMethod("POST");
                        requestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST);
                        requestBuilder.setUploadDataProvider(UploadDataProviders.create(ticketObject.toString().getBytes()), executor);
                        requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                        requestBuilder.build().start();

                    }
                    catch (Exception ex){

                        JSONObject pmail3 = new JSONObject();
                        try
                        {
                            pmail3.put("To","alerts@support.example");
                            pmail3.put("Subject","avs cronet catch2");
                            pmail3.put("Content",tran_id+","+transactionRefNo+", avs cronet catch:"+ex.getMessage());
                            pmail3.put("Cc","");
                            pmail3.put("Bcc","");
                            pmail3.put("From","android Support");
                            pmail3.put("emailfrom","info@transit.example");
                        }
                        catch (JSONException e2)
                        {
                            e2.printStackTrace();
                        }
                        mailFunction2(contextPayment, pmail3, false);
                        goToDashboardCronet(contextPayment);
                    }

                }
                else {
                    // A cleared flag means a ticket request for this approval already started;
                    // only an alert is sent, and the screen stays as it is.
                    JSONObject pmail2 = new JSONObject();
                    try
                    {
                        pmail2.put("To","alerts@support.example");
                        pmail2.put("Subject","avs duplicate prevent validation");
                        pmail2.put("Content",""+tran_id+","+transactionRefNo);
                        pmail2.put("Cc","");
                        pmail2.put("Bcc","");
                        pmail2.put("From","android Support");
                        pmail2.put("emailfrom","info@transit.example");
                    }
                    catch (JSONException e2)
                    {
                        e2.printStackTrace();
                    }

                    mailFunction2(contextPayment, pmail2, false);
                }

            }
            else {
                JSONObject pmail = new JSONObject();
                try
                {
                    pmail.put("To","alerts@support.example");
                    pmail.put("Subject","avs ticket qnty is empty");
                    pmail.put("Content",""+tran_id+","+transactionRefNo);
                    pmail.put("Cc","");
                    pmail.put("Bcc","");
                    pmail.put("From","android Support");
                    pmail.put("emailfrom","info@transit.example");
                }
                catch (JSONException e2)
                {
                    e2.printStackTrace();
                }
                mailFunction2(contextPayment, pmail, false);
                goToDashboardCronet(contextPayment);
            }

        }

        catch (Exception ex){
            // Any other exception, such as a uri array too short for the indices read here, mails
            // an alert with the message and goes to the dashboard.
            JSONObject pmail1 = new JSONObject();

            try
            {
                pmail1.put("To","alerts@support.example");
                pmail1.put("Subject","avs cronet catch1");
                pmail1.put("Content",""+tran_id+","+transactionRefNo+","+ex.getMessage());
                pmail1.put("Cc","");
                pmail1.put("Bcc","");
                pmail1.put("From","android Support");
                pmail1.put("emailfrom","info@transit.example");
            }
            catch (JSONException e2)
            {
                e2.printStackTrace();
            }

            mailFunction2(contextPayment, pmail1, false);
            goToDashboardCronet(contextPayment);

        }

    }

    /**
     * Second ticket attempt, used by MyUrlRequestCallback.onFailed: a blocking POST of the ticket
     * object through a new RestTemplate that returns the response body. An HTTP error status is
     * turned into its body instead of an exception, so the caller's Message check decides.
     * Connection failures still throw and lead to the third attempt.
     */
    public String doPrimaryTransactionObject3(JSONObject ticketObjectSub) throws Exception
    {
        ResponseEntity<String> response = null;
        String responseStr = "";
        RestTemplate restTemplate;
        try
        {
            // A new RestTemplate, converter list and HttpComponents request factory are created on
            // every call; nothing is shared between calls.
            restTemplate = new RestTemplate();

            StringHttpMessageConverter stringHttpMessageConverter = new StringHttpMessageConverter();
            restTemplate.getMessageConverters().add(stringHttpMessageConverter);

            /*
             * Add support for XML and Forms
             */
            restTemplate.getMessageConverters().add(new SourceHttpMessageConverter());
            restTemplate.getMessageConverters().add(new FormHttpMessageConverter());

            /*
             * Jackson Mapper - important: Ignore nulls!
             */
            MappingJacksonHttpMessageConverter httpMessageConverter = new MappingJacksonHttpMessageConverter();
            // The Jackson converter is set to omit null map values and null properties and to
            // write char arrays as JSON arrays; the body here is already a String sent with a JSON
            // content type.
            httpMessageConverter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_MAP_VALUES, false);
            httpMessageConverter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_PROPERTIES, false);
            httpMessageConverter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS, true);
            restTemplate.getMessageConverters().add(httpMessageConverter);

            HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory();
            restTemplate.setRequestFactory(requestFactory);

            HttpHeaders requestHeaders = new HttpHeaders();
            requestHeaders.setContentType(MediaType.APPLICATION_JSON);

            final HttpEntity<String> entity = new HttpEntity<String>(ticketObjectSub.toString(), requestHeaders);
            response = restTemplate.exchange(ZigAPIKt.getRootUrl()+"api/Tickets/Add", HttpMethod.POST, entity, String.class);
            responseStr = response.getBody();
            return responseStr;
        }
        catch (final HttpStatusCodeException e)
        {

            responseStr = e.getResponseBodyAsString();

            return responseStr;

        }
    }



    /**
     * Callback for the reference-save post; its only lasting effect is clearing refObjSave once a
     * response arrives.
     */
    class MyUrlRequestCallbackReferenceSaveLive extends UrlRequest.Callback {
        private Context context;
        /**
         * Each callback instance owns its buffer, so one instance must serve exactly one request.
         */
        private final ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
        private final WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);

        public MyUrlRequestCallbackReferenceSaveLive(Context ncontext) {
            this.context = ncontext;
        }


        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
            request.followRedirect();
        }

        @Override
        public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
            int statusCode = info.getHttpStatusCode();
            // Reading starts as soon as headers arrive, whatever the status code, into a
            // 102400-byte direct buffer that Cronet fills chunk by chunk.
            ByteBuffer bbuf = ByteBuffer.allocateDirect(102400);
            request.read(bbuf);
        }

        @Override
        public void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer) {
            // flip exposes the bytes Cronet just wrote, the channel appends them to bytesReceived,
            // clear resets the buffer, and the next read continues until Cronet calls onSucceeded
            // or onFailed. A write error is ignored, and that chunk is lost.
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
            // Decoded with the platform default charset, which is UTF-8 on Android.
            String response = new String(receivedBytes);

            Log.d("referenceSave", "res" + response);
            try {
                // Cronet calls onSucceeded for any completed response, including HTTP error
                // statuses, so the key is cleared whenever the server answered.
                new SharedPreference(context).save("refObjSave","");
            } catch (Exception ex) {
            }

        }

        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info,
                             CronetException error) {
            // A transport failure only logs, leaving refObjSave for the next addReferenceSaveLive.
            Log.d("referenceSave", "res" + error.getMessage());

        }
    }

    /**
     * Callback for the beverage order post; both outcomes navigate away.
     */
    class MyUrlRequestCallbackBeverage extends UrlRequest.Callback {
        private final ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
        private final WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);

        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
            request.followRedirect();
        }

        @Override
        public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
            int statusCode = info.getHttpStatusCode();
            ByteBuffer bbuf = ByteBuffer.allocateDirect(102400);
            request.read(bbuf);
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
            String response = new String(receivedBytes);

            logMessage("hit1 AVS beverage response :" + response);

            SharedPreference preferenceBev = new SharedPreference(context);


            try {
                JSONObject obj2 = new JSONObject(preferenceBev.getValueString("beverage_temp_selection_post").toString());
                JSONObject obj3 = new JSONObject(preferenceBev.getValueString("beverage_temp_selection_post_free").toString());

                // beverageStatus is set when either the paid or the free selection list has
                // entries. If either preference is missing or not JSON, the check throws and the
                // flag stays as it was.
                if (obj2.getJSONArray("List").length() > 0 || obj3.getJSONArray("List").length() > 0) {
                    preferenceBev.save("beverageStatus", true);

                }

            } catch (Exception ex) {
                Log.d("bev", "beverage status failed");
            }


            // Opens the confirmation screen whatever the response body says, unless the shared
            // successStatus flag was already used by the ticket callback.
            goToBeverageHistory(context);

        }

        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info,
                             CronetException error) {
            logMessage("bevuser : Failure ");

            try {

                new SmartService().zigReport(context,"beverage live token :" + error.getMessage());

            } catch (Exception ex) {
            }

            // A transport failure reports the error and opens the dashboard with beverageFailure
            // status.
            goToDashboardBeverage(context);

        }
    }

    /**
     * Callback for the wallet top-up; both outcomes record walletPaymentStatus and open the
     * dashboard deep link in MainActivity, clearing the task.
     */
    class MyUrlRequestCallbackWallet extends UrlRequest.Callback {
        private String tuserId = "",ttokens = "";
        private final ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
        private final WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);

        public MyUrlRequestCallbackWallet(String userId, String tokens) {
            this.tuserId =userId;
            this.ttokens= tokens;
        }


        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
            request.followRedirect();
        }

        @Override
        public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
            int statusCode = info.getHttpStatusCode();
            ByteBuffer bbuf = ByteBuffer.allocateDirect(102400);
            request.read(bbuf);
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
            String response = new String(receivedBytes);

            Log.d("tag01", "res" + response);
            try {
                // Any completed response, whatever its status or body, records "success"; the body
                // is only logged.
                new SharedPreference(context).save("walletPaymentStatus","success");
                Intent dv = new Intent(context, MainActivity.class);
                dv.setAction(Intent.ACTION_VIEW);
                dv.setData(Uri.parse("jetpack://view_dashboard"));
                dv.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(dv);
            } catch (Exception ex) {
                Log.d("tag01", "res redirection error" + ex.getMessage());
                try {
                    new SmartService().zigReport(context,"Wallet api success sandbox AVS redirection failure " + ex.getMessage());
                } catch (Exception ex1) {
                }
            }

        }

        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info,
                             CronetException error) {
            Log.d("tag01", "res" + error.getMessage());
            try {
                // Only a transport failure records "failure" before the same dashboard navigation.
                new SharedPreference(context).save("walletPaymentStatus", "failure");
                Intent dv = new Intent(context, MainActivity.class);
                dv.setAction(Intent.ACTION_VIEW);
                dv.setData(Uri.parse("jetpack://view_dashboard"));
                dv.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(dv);
            } catch (Exception ex) {
                try {
                    new SmartService().zigReport(context,"Wallet api failure sandbox AVS   redirection failure" + ex.getMessage());
                } catch (Exception ex1) {
                }
            }

        }
    }



    /**
     * Callback for the first ticket request. A body containing both "Message" and "Ok" opens the
     * confirmation screen; any other body mails a report and opens the dashboard. A transport
     * failure starts a fallback chain: a blocking RestTemplate retry, then a Retrofit call, each
     * reported by mail with the notes gathered so far.
     */
    class MyUrlRequestCallback extends UrlRequest.Callback {
        private String tran_id, transactionRefNo,Qnty,Type,Amt;
        private final ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
        private final WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);
        private JSONObject ticketObjectSub;

        /**
         * Quantity, type and amount arrive from uri[19], uri[22] and uri[21] and appear in the
         * report mails sent by mailFunction1.
         */
        MyUrlRequestCallback(String thisTicketTx, String thisTicketRef, JSONObject thisTicketObjectSub,String thisQnty , final String thisType,String thisAmt) {
            tran_id = thisTicketTx;
            transactionRefNo = thisTicketRef;
            ticketObjectSub = thisTicketObjectSub;
            Qnty = thisQnty;
            Type = thisType;
            Amt = thisAmt;
        }

        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
            request.followRedirect();
        }

        @Override
        public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
            int statusCode = info.getHttpStatusCode();

            ByteBuffer bbuf = ByteBuffer.allocateDirect(102400);
            request.read(bbuf);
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
            String response = new String(receivedBytes);

            logMessage("hit1 avs response :"+response);

            String noti2 = "";
            try {
                // checkNetworkSpeed calls getActiveNetwork, which needs API 23, hence the version
                // check; any failure leaves the note empty.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    noti2 = ", speed: "+checkNetworkSpeed();
                }
            }
            catch(Exception ex){

            }

            String noti1 = "";
            try{
                // Diagnostic text appended to report mails: network info, connection flags, SDK
                // level, OS release and, when available, link speed.
                noti1 = " * NET info: "+ Connectivity.getNetworkInfo(context)+" , " +
                        "connected: "+ Connectivity.isConnected(context)+" , " +
                        "wifi: "+ Connectivity.isConnectedWifi(context)+" , " +
                        "mobile: "+ Connectivity.isConnectedMobile(context)+
                        " , ver :2.105, sdk:"+Build.VERSION.SDK_INT+", os:"+Build.VERSION.RELEASE+noti2;

                logMessage(""+noti1);
            }
            catch (Exception ex){

            }

            // A plain substring test: a body such as {"Message":"Ok"} passes, and so does any body
            // that contains both words anywhere.
            if(response.contains("Message") && response.contains("Ok")
            ){
                logMessage(" * HIT1 avs ** SUCCESS.");
                goToTicketPage(context);
            }
            else {

                logMessage(" * HIT1 avs api response not ok, req:"+ticketObjectSub.toString()+" ,res:"+response);
                String noti = " * HIT1 avs api response not ok, req:"+ticketObjectSub.toString()+" ,res:"+response;
                mailFunction1(context,noti+noti1,"Payment Success. But Ticket Generate Failed");
                goToDashboardPage(context);
            }

        }

        /**
         * Transport failure of the first request. The same ticket object is posted again
         * synchronously on this executor thread. If that answer's Message is "Ok" the user gets
         * the confirmation screen; otherwise the dashboard opens. If the retry throws, for example
         * on a connection error or a non-JSON body, a third attempt goes out through Retrofit.
         */
        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {

            String noti2 = "";
            try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    noti2 = ", speed: "+checkNetworkSpeed();
                }
            }
            catch(Exception ex){

            }

            String noti1 = "";
            try{
                noti1 = " * NET info: "+ Connectivity.getNetworkInfo(context)+" , " +
                        "connected: "+ Connectivity.isConnected(context)+" , " +
                        "wifi: "+ Connectivity.isConnectedWifi(context)+" , " +
                        "mobile: "+ Connectivity.isConnectedMobile(context)+
                        " , ver :2.105, sdk:"+ Build.VERSION.SDK_INT+", os:"+Build.VERSION.RELEASE+noti2;


                logMessage(""+noti1);

            }
            catch (Exception ex){

            }

            String noti = " * HIT1 avs failed : " + error.getMessage();
            try {

                String response2 = doPrimaryTransactionObject3(ticketObjectSub);
                logMessage(" * HIT2 avs response :" + response2.toString());
                JSONObject respcreateEvent2 = new JSONObject(response2.toString());
                // getString throws JSONException when Message is absent, which also leads to the
                // third attempt.
                if (TextUtils.equals(respcreateEvent2.getString("Message"), "Ok")) {
                    logMessage(" * HIT2 avs SUCCESS");
                    String noti_2 = " * HIT2 avs SUCCESS"+noti1;

                    mailFunction1(context,noti+noti_2,"Payment Success. Ticket Generate from HIT2");
                    goToTicketPage(context);
                }
                else {
                    logMessage(" * HIT2 avs : api response not ok, req:"+ticketObjectSub.toString()+" ,res:"+respcreateEvent2);

                    String noti_1 = " * HIT2 avs : api response not ok, req:"+ticketObjectSub.toString()+" ,res:"+respcreateEvent2;
                    mailFunction1(context,noti+noti_1+noti1,"Payment Success. But Ticket Generate Failed");

                    goToDashboardPage(context);
                }

            } catch (final Exception e1) {

                String noti_1 = " * HIT2 avs failed : " + e1.toString();
                try {
                    // The org.json ticket object is converted to a Gson JsonObject through its
                    // string form, since postRawJSON is given a Gson body.
                    JsonObject json = new Gson().fromJson(String.valueOf(ticketObjectSub), JsonObject.class);
                    IRetrofit userClient = ServiceGenerator.createService(IRetrofit.class, ZigAPIKt.getRootUrl()+"api/Tickets/");
                    // Copies kept in final locals so the anonymous Retrofit callback can read
                    // them.
                    final String finalError_spring = noti_1;
                    final String finalError_network = noti1;
                    userClient.postRawJSON(json).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                            String noti2 = "";
                            try {
                                // Response time in milliseconds, taken from OkHttp's raw response
                                // timestamps and added to the report.
                                long requestSentTime = response.raw().sentRequestAtMillis();
                                long responseReceivedTime = response.raw().receivedResponseAtMillis();
                                long actualResponseTime = responseReceivedTime - requestSentTime;

                                logMessage(" * HIT3 token : response time :" + actualResponseTime + " ms");
                                noti2 = " ,response time :" + actualResponseTime + " ms";

                            } catch (Exception ex) {
                            }


                            if (response.isSuccessful()) {
                                // The body is re-serialised with Gson and parsed by org.json;
                                // optString returns "" for a missing Message, which counts as
                                // failure.
                                String data = new Gson().toJson(response.body());

                                try {
                                    JSONObject jObj = new JSONObject(data);

                                    String status = jObj.optString("Message");
                                    if (status.equals("Ok")) {
                                        logMessage(" * HIT3 avs SUCCESS.");

                                        String noti_2 = "* HIT3 avs SUCCESS "+noti2;

                                        // The report carries the notes of every attempt: the first
                                        // failure, the second attempt's error, this result and the
                                        // network info.
                                        mailFunction1(liveAVS.this.context,noti+finalError_spring+noti_2+finalError_network,"Payment Success. Ticket Generate from HIT3");
                                        goToTicketPage(liveAVS.this.context);

                                    }
                                    else {
                                        logMessage(" * HIT3 avs failed : http not ok : code : " + response.code() + " ,res" + response.message());

                                        String noti_1 = " * HIT3 avs failed : http not ok : code :" + response.code() + " ,res" + response.message()+noti2;

                                        mailFunction1(liveAVS.this.context,noti+finalError_spring+noti_1+finalError_network,"Payment Success. But Ticket Generate Failed");
                                        goToDashboardPage(liveAVS.this.context);
                                    }


                                } catch (Exception e2) {
                                    logMessage(" * HIT3 avs failed : catch 2: " + e2.getMessage());

                                    String noti_1 = " * HIT3 avs failed catch 2: " + e2.getMessage();
                                    mailFunction1(liveAVS.this.context,""+noti+finalError_spring+noti_1+finalError_network,"Payment Success. But Ticket Generate Failed");
                                    goToDashboardPage(liveAVS.this.context);

                                }



                            } else {
                                logMessage(" * HIT3 avs failed : http not ok : code 1: " + response.code() + " ,res" + response.message());

                                String noti_1 = " * HIT3 avs failed : http not ok : code :" + response.code() + " ,res" + response.message();

                                mailFunction1(liveAVS.this.context,noti+finalError_spring+noti_1+finalError_network,"Payment Success. But Ticket Generate Failed");
                                goToDashboardPage(liveAVS.this.context);
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            logMessage(" * HIT3 avs failed : onFailure : " + t.getMessage());

                            String noti_1 = " * HIT3 avs failed onFailure: " + t.getMessage();
                            mailFunction1(liveAVS.this.context,noti+finalError_spring+noti_1+finalError_network,"Payment Success. But Ticket Generate Failed");
                            goToDashboardPage(liveAVS.this.context);

                        }
                    });
                } catch (final Exception e) {

                    // Building or enqueueing the Retrofit call failed; all earlier notes are
                    // mailed, and the dashboard opens.
                    logMessage("retrofit : "+ e.toString());

                    logMessage(" * HIT3 avs failed : catch : " + e.getMessage());

                    String noti_3 = " * HIT3 avs failed catch : " + e.getMessage();
                    mailFunction1(context,noti+noti_1+noti_3+noti1,"Payment Success. But Ticket Generate Failed");
                    goToDashboardPage(context);
                }

            }

        }

        /**
         * Reports a ticket problem, first through SmartService.zigReport and then, on a new
         * thread, by a blocking POST to Payment/Sendemailapp with user, ticket and transaction
         * details. Only an exception from that post triggers mailFunction2, with offlineMail true
         * so a failed alert is kept in preferences; the response body is only logged.
         */
        private void mailFunction1(Context context, String noti, String subject){
            try{
                new SmartService().zigReport(context,"live avs mail1:"+noti+" :"+subject);
            }catch (Exception ex){

            }

            // The blocking post runs on its own thread, so the calling callback returns at once
            // and can navigate.
            new Thread(() -> {
                try {

                    SharedPreference preference = new SharedPreference(context);
                    final JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("Subject", subject);
                        jsonObject.put("Username", ""+preference.getValueString("user_first_name") +" "+
                                preference.getValueString("user_last_name"));
                        jsonObject.put("Emailid", "" + preference.getValueString("user_email"));
                        jsonObject.put("Profileid", "" + preference.getValueInt("user_profile_id"));
                        jsonObject.put("Phoneno", "" + preference.getValueString("user_phone"));
                        // Qnty, tran_id, transactionRefNo, Type and Amt are the values captured by
                        // the constructor.
                        jsonObject.put("Ticketcount", Qnty);
                        jsonObject.put("Transactionid", tran_id);
                        jsonObject.put("Txn_referenceno", transactionRefNo);
                        jsonObject.put("Tickettype", "" + Type);
                        jsonObject.put("Token", preference.getValueString("user_token"));
                        jsonObject.put("Totalamount", "" + Amt);
                        // Transactiondate is the New York local time string from getCurrentUTC.
                        jsonObject.put("Transactiondate", getCurrentUTC());
                        jsonObject.put("Content", noti);

                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                    logMessage("mail 01:" + jsonObject);

                    String responseMail = "";

                    try{
                        logMessage("* MAIL1 hit avs  api :"+ ZigAPIKt.getRootUrl()+"api/Payment/Sendemailapp");
                        logMessage("* MAIL1 hit avs  data :"+jsonObject);
                        responseMail = doRideTarcMail1(jsonObject);
                        logMessage("* MAIL1 hit avs response success :"+responseMail.toString());

                    }
                    catch (Exception ex){

                        String error = "* MAIL1 hit avs response failed : "+ ex.toString();
                        JSONObject pmail2 = new JSONObject();
                        try {
                            pmail2.put("To", "alerts@support.example");
                            pmail2.put("Subject", subject);
                            pmail2.put("Content", ""+tran_id+","+transactionRefNo+",Res:"+noti+", "+error+":avs");
                            pmail2.put("Cc", "");
                            pmail2.put("Bcc", "");
                            pmail2.put("From", "android Support");
                            pmail2.put("emailfrom", "info@transit.example");

                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }

                        mailFunction2(context, pmail2, true);

                    }

                }
                catch (Exception ex){
                    ex.printStackTrace();
                    logMessage("* MAIL1 hit avs  THREAD :"+ex.getMessage());
                }
            }).start();
        }

        /**
         * Opens MainActivity with a failure status, at most once per task instance, because
         * dashboardStatus is shared by all callbacks this instance creates. The catch retries
         * without the task flags; an exception there propagates to the caller.
         */
        private void goToDashboardPage(Context context){
            if(dashboardStatus) {
                dashboardStatus = false;
                try {
                    new SharedPreference(context).save("paymentStatus", "failure");
                    logMessage("...............failure redirect");
                    Intent dv = new Intent(context, MainActivity.class);
                    dv.putExtra("status", "failure");
                    dv.putExtra("statusData", "");
                    dv.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(dv);

                } catch (Exception ex) {
                    new SharedPreference(context).save("paymentStatus", "failure");
                    Intent dv = new Intent(context, MainActivity.class);
                    dv.putExtra("status", "failure");
                    dv.putExtra("statusData", "");
                    context.startActivity(dv);

                }
            }
            else {
                logMessage( "...............failure dashboard redirect already called ********" );

            }
        }

        /**
         * Opens the confirmation screen at most once. successStatus is shared with
         * goToBeverageHistory, so when tickets and beverages both succeed, only the callback that
         * finishes first navigates.
         */
        private void goToTicketPage(Context context){
            if(successStatus) {
                successStatus = false;
                try {

                    logMessage("...............success redirect");
                    Intent dv2 = new Intent(context, ConfirmOrdered.class);
                    dv2.putExtra("status", "success");
                    dv2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(dv2);

                } catch (Exception ex) {


                    Intent dv2 = new Intent(context, ConfirmOrdered.class);
                    dv2.putExtra("status", "success");
                    context.startActivity(dv2);

                }

            }
            else {
                logMessage( "...............success redirect already called ********" );
            }
        }


    }



    private String readStream(BufferedInputStream is) throws IOException
    {

        BufferedReader rd = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = rd.readLine()) != null)
        {
            sb.append(line);
        }
        return sb.toString();
    }


    /**
     * Formats the current time in the America/New_York zone with the pattern yyyy-MM-dd'T'HH:mm:ss
     * and no zone suffix; wallet expiry and report dates use this string.
     */
    private String getCurrentUTC(){
        String currentDatetimeJetZone;

        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

        dateFormat.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        currentDatetimeJetZone = dateFormat.format(new Date());
        return currentDatetimeJetZone;

    }


    /**
     * A missing ConnectivityManager or no active network counts as offline; otherwise the active
     * network's connected state decides.
     */
    private boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm != null ? cm.getActiveNetworkInfo() : null;

        return ni != null && ni.isConnected();
    }

    /**
     * Not guarded by any flag, so every call opens MainActivity with a failure status. The
     * preference is saved through the context field, while the intent uses contextPayment.
     */
    private void goToDashboardCronet(Context contextPayment){

        try {
            new SharedPreference(context).save("paymentStatus","failure");

            Intent dv = new Intent(contextPayment, MainActivity.class);
            dv.putExtra("status","failure");
            dv.putExtra("statusData","");
            dv.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contextPayment.startActivity(dv);

        }
        catch (Exception ex) {

            new SharedPreference(context).save("paymentStatus","failure");

            Intent dv = new Intent(contextPayment, MainActivity.class);
            dv.putExtra("status","failure");
            dv.putExtra("statusData","");
            contextPayment.startActivity(dv);

        }
    }



    // opens the payment screen with an error message, only once per instance
    private void goToPayment(Context context,String noti)
    {

        // The first call opens TarcTicketPaymentAVS with the message and clears failureStatus;
        // later calls, even with a different message, only log. The catch retries the start
        // without task flags.
        if(failureStatus){
            failureStatus = false;
            try
            {
                // error_message is the string "true", and error_message_description carries the
                // text to show.
                Intent errorInvoice = new Intent(context,TarcTicketPaymentAVS.class);
                errorInvoice.putExtra("error_message", "true");
                errorInvoice.putExtra("error_message_description", noti);
                errorInvoice.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(errorInvoice);
            }
            catch (Exception ex)
            {
                logMessage("failure redirect "+ex.getMessage());

                Intent errorInvoice = new Intent(context,TarcTicketPaymentAVS.class);
                errorInvoice.putExtra("error_message", "true");
                errorInvoice.putExtra("error_message_description", noti);
                context.startActivity(errorInvoice);

            }
        }
        else {


            logMessage( "failure redirect already called **************************" );
        }
    }

    private void refMailAPI(String refNo,JSONObject object,Context paycontext,String error_spring){

        SharedPreference preferenceS = new SharedPreference(paycontext);
        final JSONObject jsonObject9 = new JSONObject();
        try {
            jsonObject9.put("Subject", "Reference Api failed avs " );
            jsonObject9.put("Username", ""+preferenceS.getValueString("user_first_name") +" "+
                    preferenceS.getValueString("user_last_name"));
            jsonObject9.put("Emailid", "" + preferenceS.getValueString("user_email"));
            jsonObject9.put("Profileid", "" + preferenceS.getValueInt("user_profile_id"));
            jsonObject9.put("Phoneno", "" + preferenceS.getValueString("user_phone"));
            jsonObject9.put("Txn_referenceno", refNo);
            jsonObject9.put("Token", preferenceS.getValueString("user_token"));
            jsonObject9.put("Content", error_spring + ", Request:" + object.toString());


        } catch (JSONException e) {
            e.printStackTrace();

            logMessage("ref api mail1 catch001:"+e.getMessage());

        }

        try {
            logMessage("ref api mail1 url : "+ZigAPIKt.getRootUrl()+"api/Payment/Sendemailapp");
            logMessage("ref api mail1 data : "+jsonObject9);

            JsonObjectRequest myReq = new JsonObjectRequest(Request.Method.POST,
                    ZigAPIKt.getRootUrl()+"api/Payment/Sendemailapp",
                    jsonObject9,
                    response-> logMessage("ref api mail1 : SUCCESS "),

                    error-> {

                        String error2_volley = "" + error.toString();
                        String the3Time = "" + error.getNetworkTimeMs();

                        JSONObject pmail2 = new JSONObject();
                        try {
                            pmail2.put("To", "alerts@support.example");
                            pmail2.put("Subject", "Transaction Reference Failed");
                            pmail2.put("Content", ""+preferenceS.getValueInt("user_profile_id") +","+refNo+",Req:"+object.toString()+":,Res:"+error_spring+" ,mail1 hit:"+error2_volley+":time:"+the3Time);
                            pmail2.put("Cc", "");
                            pmail2.put("Bcc", "");
                            pmail2.put("From", "android Support");
                            pmail2.put("emailfrom", "info@transit.example");

                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }

                        mailFunction2(paycontext, pmail2, false);

                    })
            {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }

                @Override
                public Priority getPriority() {
                    return Priority.IMMEDIATE;
                }
            };

            myReq.setRetryPolicy(new DefaultRetryPolicy(
                    120*1000, //handling volley timeout
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            MySingleton.getInstance(paycontext).addToRequestQueue(myReq);
        }

        catch (Exception ex){
            logMessage("ref api email1 catch002:"+ex.getMessage());

        }

    }

    /**
     * Posts an analytics record and handles its failure. The record goes out with a blocking
     * RestTemplate call. A reply whose Message is not "Ok" triggers a report mail, and if that
     * mail is not accepted, an alert goes out via mailFunction2. If the post throws or the reply
     * is not JSON, a record from a successful payment (status true) is saved under refData,
     * replacing any earlier one.
     */
    public void refObjectPayment(String txn_ref,JSONObject object,final Context context,boolean status){

        logMessage( "ref api url : "+ZigAPIKt.getRootUrl()+"api/Payment/Addreference" );
        logMessage("ref api data : "+object.toString());
        logMessage("ref api status : "+status);
        String error_spring = "";

        try {

            String response = refSpringRequest(object);
            logMessage("ref api avs response :"+response.toString());
            JSONObject respcreateEvent = new JSONObject(response.toString());
            if (TextUtils.equals(respcreateEvent.getString("Message"), "Ok")) {
                logMessage("ref api avs response : SUCCESS.....................................");
            }
            else {

                logMessage("ref api avs response : NOT OK");
                error_spring = "* Ref api avs response not ok : "+ respcreateEvent.toString();

                SharedPreference preferenceS = new SharedPreference(context);
                final JSONObject jsonObject9 = new JSONObject();
                try {
                    jsonObject9.put("Subject", "Reference Api failed" );
                    jsonObject9.put("Username", ""+preferenceS.getValueString("user_first_name") +" "+
                            preferenceS.getValueString("user_last_name"));
                    jsonObject9.put("Emailid", "" + preferenceS.getValueString("user_email"));
                    jsonObject9.put("Profileid", "" + preferenceS.getValueInt("user_profile_id"));
                    jsonObject9.put("Phoneno", "" + preferenceS.getValueString("user_phone"));
                    jsonObject9.put("Txn_referenceno", txn_ref);
                    jsonObject9.put("Token", preferenceS.getValueString("user_token"));
                    jsonObject9.put("Content", error_spring + ", Request:" + object.toString());


                } catch (JSONException e) {
                    e.printStackTrace();

                    logMessage("*ref api avs catch001:"+e.getMessage());

                }

                try {
                    logMessage("ref api avs url :"+ZigAPIKt.getRootUrl()+"api/Payment/Sendemailapp");
                    logMessage("ref api avs data :"+jsonObject9);
                    String responseMail = doRideTarcMail1(jsonObject9);
                    logMessage("ref api avs response success :"+responseMail.toString());
                    // The mail counts as delivered when the response body contains "Ok" or "Email
                    // sent".
                    if(responseMail.toString().contains("Ok")|| responseMail.toString().contains("Email sent"))
                    {
                        logMessage("ref api avs response MAIL 1 SUCCESS");
                    }
                    else {

                        JSONObject pmail2 = new JSONObject();
                        try {
                            pmail2.put("To", "alerts@support.example");
                            pmail2.put("Subject", "Transaction Reference Failed");
                            pmail2.put("Content", ""+preferenceS.getValueInt("user_profile_id") +","+txn_ref+",Req:"+object.toString()+":,Res:"+error_spring+" , * MAIL1 hit res:"+responseMail.toString());
                            pmail2.put("Cc", "");
                            pmail2.put("Bcc", "");
                            pmail2.put("From", "android Support");
                            pmail2.put("emailfrom", "info@transit.example");

                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }


                        mailFunction2(context, pmail2, false);

                    }


                }
                catch (Exception ex){

                    String error2_spring = " * Ref api avs response failed : " + ex.toString();

                    JSONObject pmail2 = new JSONObject();
                    try {
                        pmail2.put("To", "alerts@support.example");
                        pmail2.put("Subject", "Transaction Reference Failed");
                        pmail2.put("Content", ""+preferenceS.getValueInt("user_profile_id") +","+txn_ref+",Req:"+object.toString()+":,Res:"+error_spring+" , * MAIL1 hit:"+error2_spring);
                        pmail2.put("Cc", "");
                        pmail2.put("Bcc", "");
                        pmail2.put("From", "android Support");
                        pmail2.put("emailfrom", "info@transit.example");

                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }

                    mailFunction2(context, pmail2, false);

                }

            }
        }
        catch (Exception ex){

            logMessage("ref api avs response : FAILURE : " + ex.getMessage());

            if(status){

                try {

                    SharedPreference preference = new SharedPreference(context);
                    preference.save("refData",object.toString());

                }
                catch (Exception ex1){
                    logMessage( "ref api catch : " + ex1.getMessage() );
                }

            }

        }
    }


    /**
     * Same RestTemplate setup as doPrimaryTransactionObject3, posting to Payment/Addreference.
     * HTTP error statuses return their body; other failures throw to refObjectPayment.
     */
    public String refSpringRequest(JSONObject refObject) throws Exception
    {
        ResponseEntity<String> response = null;
        String responseStr = "";
        RestTemplate restTemplate;
        try
        {
            restTemplate = new RestTemplate();

            StringHttpMessageConverter stringHttpMessageConverter = new StringHttpMessageConverter();
            restTemplate.getMessageConverters().add(stringHttpMessageConverter);

            /*
             * Add support for XML and Forms
             */
            restTemplate.getMessageConverters().add(new SourceHttpMessageConverter());
            restTemplate.getMessageConverters().add(new FormHttpMessageConverter());

            /*
             * Jackson Mapper - important: Ignore nulls!
             */
            MappingJacksonHttpMessageConverter httpMessageConverter = new MappingJacksonHttpMessageConverter();
            httpMessageConverter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_MAP_VALUES, false);
            httpMessageConverter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_PROPERTIES, false);
            httpMessageConverter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS, true);
            restTemplate.getMessageConverters().add(httpMessageConverter);

            HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory();
            restTemplate.setRequestFactory(requestFactory);

            HttpHeaders requestHeaders = new HttpHeaders();
            requestHeaders.setContentType(MediaType.APPLICATION_JSON);

            final HttpEntity<String> entity = new HttpEntity<String>(refObject.toString(), requestHeaders);
            response = restTemplate.exchange(ZigAPIKt.getRootUrl()+"api/Payment/Addreference", HttpMethod.POST, entity, String.class);
            responseStr = response.getBody();
            return responseStr;
        }
        catch (final HttpStatusCodeException e)
        {

            responseStr = e.getResponseBodyAsString();

            return responseStr;

        }
    }



    /**
     * Sends an alert twice over: first via SmartService.zigReport, then by a blocking post through
     * doRideTarcMail. If the post throws and offlineMail is true, a copy is saved under
     * mailOfflineData, replacing any earlier one; the copy has ": offline alert" added to the
     * subject and the error added to the content. With offlineMail false, the alert is dropped
     * after logging.
     */
    private void mailFunction2(Context context, JSONObject jsonObject, boolean offlineMail){
        try{
            new SmartService().zigReport(context,"live avs mail2:"+jsonObject.toString()+" offline:"+offlineMail);
        }catch (Exception ex){

        }

        logMessage("* MAIL2 hit avs url : https://www.reports.example/DMI/API/Config.php");
        logMessage("* MAIL2 hit avs data : "+jsonObject);
        try{
            String response = doRideTarcMail(jsonObject);
            logMessage("* MAIL2 hit avs response success :"+response.toString());

        }
        catch (Exception ex){

            String error = "* MAIL2 hit avs response failed : "+ ex.toString();
            if(offlineMail) {
                JSONObject jsonOffline = new JSONObject();
                try {
                    // JSONObject.get throws for a missing key, which skips the remaining fields;
                    // the partly filled copy is still saved.
                    jsonOffline.put("To", jsonObject.get("To"));
                    jsonOffline.put("Subject", jsonObject.get("Subject")+": offline alert");
                    jsonOffline.put("Content", jsonObject.get("Content")+"," +error);
                    jsonOffline.put("Cc", jsonObject.get("Cc"));
                    jsonOffline.put("Bcc", jsonObject.get("Bcc"));
                    jsonOffline.put("From", jsonObject.get("From"));
                    jsonOffline.put("emailfrom", jsonObject.get("emailfrom"));

                } catch (JSONException e2) {
                    e2.printStackTrace();
                }


                try{
                    SharedPreference preference = new SharedPreference(context);
                    preference.save("mailOfflineData",jsonOffline.toString());
                    logMessage("* MAIL2 hit avs failed == "+preference.getValueString("mailOfflineData"));
                }
                catch (Exception ex1){
                    logMessage("* MAIL2 hit avs save catch : "+ex1.getMessage());
                }
            }
            else {
                logMessage("* MAIL2 hit avs save catch : no offline");
            }
        }


    }

    /**
     * Blocking POST of an alert object to the fixed reports endpoint, using the same RestTemplate
     * setup as the other helpers. HTTP error statuses return their body; connection failures
     * throw.
     */
    public String doRideTarcMail(JSONObject ticketObjectSub) throws Exception
    {
        ResponseEntity<String> response = null;
        String responseStr = "";
        RestTemplate restTemplate;
        try
        {
            restTemplate = new RestTemplate();

            StringHttpMessageConverter stringHttpMessageConverter = new StringHttpMessageConverter();
            restTemplate.getMessageConverters().add(stringHttpMessageConverter);

            /*
             * Add support for XML and Forms
             */
            restTemplate.getMessageConverters().add(new SourceHttpMessageConverter());
            restTemplate.getMessageConverters().add(new FormHttpMessageConverter());

            /*
             * Jackson Mapper - important: Ignore nulls!
             */
            MappingJacksonHttpMessageConverter httpMessageConverter = new MappingJacksonHttpMessageConverter();
            httpMessageConverter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_MAP_VALUES, false);
            httpMessageConverter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_PROPERTIES, false);
            httpMessageConverter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS, true);
            restTemplate.getMessageConverters().add(httpMessageConverter);

            HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory();
            restTemplate.setRequestFactory(requestFactory);

            HttpHeaders requestHeaders = new HttpHeaders();
            requestHeaders.setContentType(MediaType.APPLICATION_JSON);

            final HttpEntity<String> entity = new HttpEntity<String>(ticketObjectSub.toString(), requestHeaders);
            response = restTemplate.exchange("https://www.reports.example/DMI/API/Config.php", HttpMethod.POST, entity, String.class);
            responseStr = response.getBody();
            return responseStr;
        }
        catch (final HttpStatusCodeException e)
        {

            responseStr = e.getResponseBodyAsString();

            return responseStr;

        }
    }

    /**
     * Same as doRideTarcMail but posts to Payment/Sendemailapp under the root URL; mailFunction1
     * and refObjectPayment use it.
     */
    public String doRideTarcMail1(JSONObject ticketObjectSub) throws Exception
    {
        ResponseEntity<String> response = null;
        String responseStr = "";
        RestTemplate restTemplate;
        try
        {
            restTemplate = new RestTemplate();

            StringHttpMessageConverter stringHttpMessageConverter = new StringHttpMessageConverter();
            restTemplate.getMessageConverters().add(stringHttpMessageConverter);

            /*
             * Add support for XML and Forms
             */
            restTemplate.getMessageConverters().add(new SourceHttpMessageConverter());
            restTemplate.getMessageConverters().add(new FormHttpMessageConverter());

            /*
             * Jackson Mapper - important: Ignore nulls!
             */
            MappingJacksonHttpMessageConverter httpMessageConverter = new MappingJacksonHttpMessageConverter();
            httpMessageConverter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_MAP_VALUES, false);
            httpMessageConverter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_PROPERTIES, false);
            httpMessageConverter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS, true);
            restTemplate.getMessageConverters().add(httpMessageConverter);

            HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory();
            restTemplate.setRequestFactory(requestFactory);

            HttpHeaders requestHeaders = new HttpHeaders();
            requestHeaders.setContentType(MediaType.APPLICATION_JSON);

            final HttpEntity<String> entity = new HttpEntity<String>(ticketObjectSub.toString(), requestHeaders);
            response = restTemplate.exchange(ZigAPIKt.getRootUrl()+"api/Payment/Sendemailapp", HttpMethod.POST, entity, String.class);
            responseStr = response.getBody();
            return responseStr;
        }
        catch (final HttpStatusCodeException e)
        {

            responseStr = e.getResponseBodyAsString();

            return responseStr;

        }
    }


    private void logMessage(String message){


    }


    /**
     * Returns the active link's estimated downstream and upstream bandwidth in Mb/s, or "" when
     * the active network has no capabilities; it needs API 23 for getActiveNetwork.
     */
    public String checkNetworkSpeed(){

        String info = "";
        ConnectivityManager cMgr = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);


        NetworkCapabilities nwCapabilities = cMgr.getNetworkCapabilities(
                cMgr.getActiveNetwork());

        if (nwCapabilities != null) {
            // Kbps divided by 1000.0; for example, 25000 Kbps gives 25.0 Mb/s.
            double downSpeed = nwCapabilities.getLinkDownstreamBandwidthKbps() / 1000.0;

            double upSpeed = nwCapabilities.getLinkUpstreamBandwidthKbps() / 1000.0;
            info = "mobile downSpeed :" + downSpeed + " Mb/s " +" and upSpeed : "+ upSpeed + " Mb/s";
        }

        return info;
    }


    /**
     * Callback for the trip-booking post. HTTP 200 or 201 clears the pending request, sets
     * ecolane_booking_success and opens the my-trip deep link. Any other status, or a transport
     * failure, also clears it, sends a log report, and sets both ecolane_booking_success and
     * ecolane_booking_failed before opening the same deep link.
     */
    class EcolaneCalback extends UrlRequest.Callback {
        private String tuserId = "";
        private final ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
        private final WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);
        private String ttokens = "";
        private String operation = "";

        public EcolaneCalback() {
        }

        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
            request.followRedirect();
        }

        @Override
        public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
            int statusCode = info.getHttpStatusCode();

            // Same 100 * 1024-byte read buffer as the other callbacks.
            ByteBuffer bbuf = ByteBuffer.allocateDirect(100 * 1024);
            request.read(bbuf);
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
            String response = new String(receivedBytes);

            Log.d("ecopay001", "ecolane success live AVS res" + response);
            int statusCode = info.getHttpStatusCode();
            Log.d("ecopay001a1", "ecolane status  success code " + statusCode);
            // Unlike the other callbacks, this one checks the status code: only 200 and 201 count
            // as booked, so, for example, a 500 reply with a body takes the failure branch.
            if (statusCode == 200 || statusCode == 201) {
                try {
                    SharedPreference preference = new SharedPreference(context);

                    preference.save("ecolane_new_trip_request", "");
                    preference.save("ecolane_booking_success", true);
                    Intent dv = new Intent(context, MainActivity.class);
                    dv.setAction(Intent.ACTION_VIEW);
                    dv.setData(Uri.parse("jetpack://view_ecolane_my_trip"));
                    dv.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(dv);
                } catch (Exception ex) {

                    try {
                        new SmartService().zigReport(context, "ecolane booking trip  api failure live avs   redirection failure" + ex.getMessage());
                    } catch (Exception ex1) {
                    }
                }
            } else {
                try {
                    Log.d("ecopay001a1", "ecolane status  else failed");
                    SharedPreference preference = new SharedPreference(context);
                    try {
                        new SmartService().ecolaneLogReport(context, "Booking api failed live avs \n\n Response ->" + response +
                                " \n\n Error code ->" + statusCode + "Request ->" + preference.getValueString("ecolane_new_trip_request")
                                + "\n\n URL ->" + ZigAPIKt.getEcolaneAuth().get("url") + "trips/");
                    } catch (Exception ex) { }

                    preference.save("ecolane_new_trip_request", "");
                    // Both flags are true after a failure, so ecolane_booking_failed is what tells
                    // a failed booking apart from a successful one.
                    preference.save("ecolane_booking_success", true);
                    preference.save("ecolane_booking_failed", true);
                    Intent dv = new Intent(context, MainActivity.class);
                    dv.setAction(Intent.ACTION_VIEW);
                    dv.setData(Uri.parse("jetpack://view_ecolane_my_trip"));
                    dv.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(dv);
                } catch (Exception ex) {
                    try {
                        new SmartService().zigReport(context, "ecolane booking trip  api failure live token   redirection failure" + ex.getMessage());
                    } catch (Exception ex1) { }
                }
            }

        }

        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info,
                             CronetException error) {

            Log.d("ecopay001", "ecolane failed live AVS res" + error.getMessage());
            Log.d("ecopay001a1", "ecolane status   onFailed");
            SharedPreference preference = new SharedPreference(context);
            try {
                // Cronet may pass a null info when no response arrived; then the status lookup
                // throws, this report is skipped by its catch, and the cleanup below still runs.
                new SmartService().ecolaneLogReport(context,"Booking api onFailed live avs \n\n Response ->" + error.getMessage() + " \n\n Error code ->" +
                        info.getHttpStatusCode()+ "Request ->" + preference.getValueString("ecolane_new_trip_request")
                        + "\n\n URL ->" + ZigAPIKt.getEcolaneAuth().get("url") + "trips/");
            } catch (Exception ex) {}

            try {
                preference.save("ecolane_new_trip_request", "");
                preference.save("ecolane_booking_success", true);
                preference.save("ecolane_booking_failed", true);
                Intent dv = new Intent(context, MainActivity.class);
                dv.setAction(Intent.ACTION_VIEW);
                dv.setData(Uri.parse("jetpack://view_ecolane_my_trip"));
                dv.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(dv);
            } catch (Exception ex) {
                try {
                    new SmartService().zigReport(context, "ecolane booking trip  api failure live avs   redirection failure" + ex.getMessage());
                } catch (Exception ex1) {
                }
            }

        }
    }

    /**
     * Posts the saved beverage order. The selection from beverage_temp_selection_post gets the
     * user's name and phone added to each List entry and goes to ZigAPI.URL_ADD_BEVERAGE through
     * Cronet. MyUrlRequestCallbackBeverage handles the response. A failure to build or start the
     * request reports it and opens the dashboard with a beverage-failure status.
     */
    public void beveragePostApiLiveAvs (Context context, String txn_ref, String object, String[] uri){
        try {
            final SharedPreference preferenceBev = new SharedPreference(context);
            String jsonString = preferenceBev.getValueString("beverage_temp_selection_post");

            JSONObject jsonObject = new JSONObject();
            try {
                // A value that does not parse leaves an empty object, which is still posted.
                jsonObject = new JSONObject(String.valueOf(jsonString));

            }
            catch (Exception error){

            }

            //add user
            try{

                // Entries are changed in place inside jsonObject, so the posted body carries the
                // added fields; a missing List only skips this step.
                JSONArray passengerDetData = jsonObject.getJSONArray("List");

                for (int i = 0; i < passengerDetData.length(); i++) {

                    JSONObject orginalObject = passengerDetData.getJSONObject(i);

                    orginalObject.put("Name",preferenceBev.getValueString("user_first_name") +" "+preferenceBev.getValueString("user_last_name"));
                    orginalObject.put("Phone","" + preferenceBev.getValueString("user_phone"));

                }

            }
            catch (Exception ex){

            }

            logMessage("ref api mail1 url : "+ZigAPI.URL_ADD_BEVERAGE);
            logMessage("ref api mail1 data : "+jsonString);
            logMessage( "venue001 : "+jsonObject);
            try {

                CronetEngine cronetEngine = getCronetEngine(context);
                ExecutorService executor = sharedExecutor;
                UrlRequest.Builder requestBuilder = cronetEngine.newUrlRequestBuilder(
                        ZigAPI.URL_ADD_BEVERAGE, new MyUrlRequestCallbackBeverage(), executor);
                requestBuilder.setHttpMethod("POST");
                requestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST);
                requestBuilder.setUploadDataProvider(UploadDataProviders.create(jsonObject.toString().getBytes()), executor);
                requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                requestBuilder.build().start();
            } catch (Exception e) {

                try {

                    new SmartService().zigReport(context,"beverage live token :" + e.getMessage());

                } catch (Exception ex) {
                }

                goToDashboardBeverage(context);

            }
        }
        catch (Exception ex){
            logMessage("beverage api catch002:"+ex.getMessage());
            try {
                new SmartService().zigReport(context,"beverage live token 2:" + ex.getMessage());
            } catch (Exception ex1) {
            }

            goToDashboardBeverage(context);

        }
    }



    /**
     * Opens MainActivity with beverageFailure status, with no flag guarding it. If that start
     * throws, the fallback saves and sends the plain failure status without the task flags.
     */
    private void goToDashboardBeverage(Context beveragePostCon){

        try {
            new SharedPreference(context).save("paymentStatus","beverageFailure");

            Intent dv = new Intent(beveragePostCon, MainActivity.class);
            dv.putExtra("status","beverageFailure");
            dv.putExtra("statusData","");
            dv.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            beveragePostCon.startActivity(dv);

        }
        catch (Exception ex) {

            new SharedPreference(context).save("paymentStatus","failure");

            Intent dv = new Intent(beveragePostCon, MainActivity.class);
            dv.putExtra("status","failure");
            dv.putExtra("statusData","");
            beveragePostCon.startActivity(dv);

        }
    }

    /**
     * Beverage counterpart of goToTicketPage; it clears the same successStatus, so only one
     * confirmation screen opens per instance.
     */
    private void goToBeverageHistory(Context beveragePostCon)
    {

        if(successStatus) {
            successStatus = false;
            try {

                logMessage("...............success redirect");
                Intent intent = new Intent(beveragePostCon,ConfirmOrdered.class);
                intent.putExtra("status","success");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                beveragePostCon.startActivity(intent);
            }
            catch (Exception ex)
            {
                logMessage( "...............success redirect already called ********"+ex.getMessage() );
                Intent intent = new Intent(beveragePostCon,ConfirmOrdered.class);
                intent.putExtra("status","success");
                beveragePostCon.startActivity(intent);
            }
        }
        else {
            logMessage( "...............success redirect already called ********" );
        }
    }

}
