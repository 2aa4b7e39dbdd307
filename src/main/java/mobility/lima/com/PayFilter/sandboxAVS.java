/*
 * Runs a card payment against a sandbox gateway on an AsyncTask worker thread, then starts the
 * follow-up work the payment pays for. doInBackground reads a command from uri[0], and for the AVS
 * family AvsSdL2L3Ta3dsZdSpShRec sets the category field, builds a TransactionRequest from the
 * positional uri array in getPrimaryTransactionForTransType, sends it through clientHelper and
 * parses the JSON reply into preferences and analytics. An approved reply leads to a wallet
 * top-up, a ticket order, a beverage order or a trip booking, each posted with the shared Cronet
 * engine and executor and finished in its own UrlRequest.Callback. Screen changes go through goTo*
 * helpers, several of them one-shot through the failureStatus, successStatus and dashboardStatus
 * flags. Problems are reported through SmartService and mail posts, and ticket creation is retried
 * through RestTemplate and then Retrofit before the code gives up.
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
 * An AsyncTask instance runs once, so the fields below hold state for a single payment run: the
 * selected category, the accumulated reply text and the one-shot navigation flags that the inner
 * Cronet callbacks read and clear through the enclosing instance.
 */
public class sandboxAVS extends AsyncTask<String, String, String> {


    /**
     * Context from the caller, used for preferences, connectivity checks and every startActivity
     * call, including the ones made from the Cronet callbacks on executor threads.
     */
    private Context context = null;
    JsonObjectRequest jsonObjReq;
    /**
     * Initialise resets this to CARD_VISA before each request is built;
     * getPrimaryTransactionForTransType tests it for the CARD_VALUELINK gift-card branch.
     */
    SandboxCardType cardtype;
    /**
     * AvsSdL2L3Ta3dsZdSpShRec assigns this before it builds any request, because
     * getPrimaryTransactionForTransType branches on it. AuthorizePurchase never assigns it, so on
     * a plain authorize or purchase run it is still null and none of the category branches apply.
     */
    SandboxTransactionCategory category;
    SandboxCardType cardtypeSecondary = SandboxCardType.CARD_VISA;
    /**
     * Analytics payloads built in AvsSdL2L3Ta3dsZdSpShRec: analyticaldata for a parsed reply and
     * analyticaldataErr, rebuilt for each error message, in the fallback path; both are sent
     * through refObjectPayment.
     */
    private JSONObject analyticaldata, analyticaldataErr;

    /**
     * Gateway client shared by every request in this run; Initialise reloads its app id, secret,
     * token and URL from SandboxTransactionDataProvider before each primary or secondary
     * transaction.
     */
    FirstAPIClientV2Helper clientHelper = new FirstAPIClientV2Helper();
    /**
     * One-shot navigation guards: goToPayment consumes failureStatus, goToTicketPage and
     * goToBeverageHistory share successStatus, and goToDashboardPage consumes dashboardStatus.
     * Once a flag is false, later calls only log, so when several callbacks finish the user sees
     * the first screen chosen for that kind.
     */
    Boolean failureStatus = true;
    Boolean successStatus = true;
    Boolean dashboardStatus = true;

    // response buffer; each Cronet callback below keeps its own
    private ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
    private WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);


    /**
     * Only keeps the context; the gateway client is configured later by Initialise on the worker
     * thread.
     */
    public sandboxAVS(Context contextPayment) {
        this.context=contextPayment;
    }

    /**
     * Dispatches on uri[0], compared case-insensitively, and returns a lower-case tag for
     * onPostExecute. Capture and Void run an authorize first and Refund a purchase, each followed
     * by CaptureRefundVoid. The AVS family goes through AvsSdL2L3Ta3dsZdSpShRec, which reads
     * further uri fields by position. An unknown command, or Authorizelevel2 with no network,
     * falls through to the final return of "Authorize".
     */
    @Override
    protected String doInBackground(String... uri) {

        try {
            // uri[0] must exist; a null or empty array throws here and reaches the catch below,
            // which opens the payment screen with the generic message.
            if (uri[0].toLowerCase().equalsIgnoreCase("Authorize")) {
                AuthorizePurchase(SandboxTransactionTypePrimarySecondary.AUTHORIZE, uri);
                return "authorize";

            }
            if (uri[0].toLowerCase().equalsIgnoreCase("Purchase")) {
                AuthorizePurchase(SandboxTransactionTypePrimarySecondary.PURCHASE, uri);
                return "purchase";
            }
            // The two steps run in sequence on this worker thread. CaptureRefundVoid takes its
            // payment fields from the static TransactionResponse getters, so it has to come after
            // the primary call rather than before it.
            if (uri[0].toLowerCase().equalsIgnoreCase("Capture")) {
                AuthorizePurchase(SandboxTransactionTypePrimarySecondary.AUTHORIZE, uri);
                CaptureRefundVoid(SandboxTransactionTypePrimarySecondary.CAPTURE);
                return "capture";

            }
            // Refund is preceded by a purchase, whereas capture and void follow an authorize.
            if (uri[0].toLowerCase().equalsIgnoreCase("Refund")) {
                AuthorizePurchase(SandboxTransactionTypePrimarySecondary.PURCHASE, uri);
                CaptureRefundVoid(SandboxTransactionTypePrimarySecondary.REFUND);
                return "refund";

            }
            if (uri[0].toLowerCase().equalsIgnoreCase("Void")) {
                AuthorizePurchase(SandboxTransactionTypePrimarySecondary.AUTHORIZE, uri);
                CaptureRefundVoid(SandboxTransactionTypePrimarySecondary.VOID);
                return "void";

            }
            // Every command from here on goes through the category handler, which uses the context
            // for preferences and navigation as well as the uri fields for the request.
            if (uri[0].toLowerCase().equalsIgnoreCase("AuthorizeAVS")) {

                AvsSdL2L3Ta3dsZdSpShRec(SandboxTransactionCategory.CATEGORY_AVS, uri);


                return "authorizeavs";
            }
            if (uri[0].toLowerCase().equalsIgnoreCase("AuthorizeSoftDescriptors")) {

                AvsSdL2L3Ta3dsZdSpShRec(SandboxTransactionCategory.CATEGORY_SOFTDESCRIPTORS, uri);


                return "authorizesoftdescriptors";
            }
            if (uri[0].toLowerCase().equalsIgnoreCase("AuthorizeSplitShipments")) {
                AvsSdL2L3Ta3dsZdSpShRec(SandboxTransactionCategory.CATEGORY_SPLITSHIPMENT, uri);
                return "authorizesplitshipments";

            }
            if (uri[0].toLowerCase().equalsIgnoreCase("Authorize3DS")) {
                AvsSdL2L3Ta3dsZdSpShRec(SandboxTransactionCategory.CATEGORY_3DS, uri);
                return "authorize3ds";


            }
            if (uri[0].toLowerCase().equalsIgnoreCase("Recurring")) {

                AvsSdL2L3Ta3dsZdSpShRec(SandboxTransactionCategory.CATEGORY_RECURRING, uri);

                return "authorizerecurring";
            }
            // Only this command checks connectivity before sending. When offline, goToPayment
            // shows the no-connection text and control passes through the remaining tests, none of
            // which match, to the final return.
            if (uri[0].toLowerCase().equalsIgnoreCase("Authorizelevel2")) {
                if (isNetworkConnected(context)) {
                    AvsSdL2L3Ta3dsZdSpShRec(SandboxTransactionCategory.CATEGORY_LEVEL2, uri);
                    return "authorizelevel2";
                } else {
                    goToPayment(context, "No Internet connection.  Please turn on WiFi or enable data.");
                }
            }
            if (uri[0].toLowerCase().equalsIgnoreCase("Authorizelevel3")) {
                AvsSdL2L3Ta3dsZdSpShRec(SandboxTransactionCategory.CATEGORY_LEVEL3, uri);
                return "authorizelevel3";
            }
            if (uri[0].toLowerCase().equalsIgnoreCase("zerodollar")) {
                AvsSdL2L3Ta3dsZdSpShRec(SandboxTransactionCategory.CATEGORY_ZERODOLLAR, uri);
                return "zerodollar";

            }


        } catch (Exception e) {
            goToPayment(context, "Something went wrong");
            Log.d("ecopay006", "bug else4" + e);
        }

        return "Authorize";
    }


    /**
     * Runs on the main thread after doInBackground. It only logs: a "400 Bad" anywhere in the
     * accumulated reply text, from any step of the run, produces a debug line and nothing else.
     */
    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        System.out.println("Button Authorize Clicked" + result);

        if (statusString.contains("400 Bad")) {

            Log.d("goo1", "bad request...");

        }
    }

    /**
     * Development set up
     */
    private void Initialise() {

        // Initialise is called at the start of AuthorizePurchase, CaptureRefundVoid and
        // AvsSdL2L3Ta3dsZdSpShRec, so each request uses the cert credentials from
        // SandboxTransactionDataProvider and card type VISA, undoing any earlier change to
        // cardtype.
        cardtype = SandboxCardType.CARD_VISA;

                clientHelper.setAppId(SandboxTransactionDataProvider.appIdCert);
                clientHelper.setSecuredSecret(SandboxTransactionDataProvider.secureIdCert);
                clientHelper.setToken(SandboxTransactionDataProvider.tokenCert);
                clientHelper.setUrl(SandboxTransactionDataProvider.urlCert);

    }


    /*
    Send an authorize or purchase request to First API
     */
    private void AuthorizePurchase(SandboxTransactionTypePrimarySecondary transactiontype, String[] uri) {
        // Builds the request from uri and then overrides the purchase type that
        // getPrimaryTransactionForTransType set by default; for example AUTHORIZE yields
        // "authorize". The reply string is appended to statusString with splitter. Any exception,
        // a failed cast included, is only printed, so doInBackground goes on to its next step.
        try {

            Initialise();
            TransactionRequest request = getPrimaryTransactionForTransType(uri);
            if (transactiontype == SandboxTransactionTypePrimarySecondary.PURCHASE)
                request.setTransactionType(TransactionType.PURCHASE.name().toLowerCase());
            else
                request.setTransactionType(TransactionType.AUTHORIZE.name().toLowerCase());

                // Returns only once the gateway has replied, which is why the whole flow runs
                // inside doInBackground rather than on the main thread.
                TransactionResponse response = clientHelper.doPrimaryTransactionSandbox(request);

            System.out.println("Response : " + response.toString());
            ((UserTransactionResponse) response).getResponseString();
            statusString+= ((UserTransactionResponse)response).getResponseString() + splitter;
        } catch (Exception e) {

            System.out.println(e.getMessage());
        }
    }

    /**
     * Send a capture or void or refund request to First API
     */
    public void CaptureRefundVoid(SandboxTransactionTypePrimarySecondary transactiontype) {

        Initialise();
        try {

            // The secondary request starts empty and gets method, amount, currency, tag and id
            // from static getters on TransactionResponse, not from a response object held here, so
            // it uses whatever that class holds when this runs.
            TransactionRequest request = new TransactionRequest();


            // CAPTURE and REFUND map to their own types; every other value, VOID included, is sent
            // as void.
            if (transactiontype.equals(SandboxTransactionTypePrimarySecondary.CAPTURE))
                request.setTransactionType(TransactionType.CAPTURE.name().toLowerCase());
            else if (transactiontype.equals(SandboxTransactionTypePrimarySecondary.REFUND))
                request.setTransactionType(TransactionType.REFUND.name().toLowerCase());
            else
                request.setTransactionType(TransactionType.VOID.name().toLowerCase());

            System.out.println("method="+TransactionResponse.getMethod());
            System.out.println("amount="+TransactionResponse.getAmount());
            System.out.println("currency="+TransactionResponse.getCurrency());
            System.out.println("Tr-tag="+TransactionResponse.getTransactionTag());

            request.setPaymentMethod(TransactionResponse.getMethod());
            request.setAmount(TransactionResponse.getAmount());
            request.setCurrency(TransactionResponse.getCurrency());
            request.setTransactionTag(TransactionResponse.getTransactionTag());
            request.setTransactionId(TransactionResponse.getTransactionId());

            // The follow-up reply is appended to statusString after the primary one, so
            // statusString ends up holding both.
            TransactionResponse response = clientHelper.doSecondaryTransaction(request);
            statusString += ((UserTransactionResponse) response).getResponseString() + splitter;

        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }


    /**
     * Get the primary request object for the selected transaction type
     */
    public TransactionRequest getPrimaryTransactionForTransType(String[] uriArray) {
        TransactionRequest request = new TransactionRequest();

        SandboxTransactionDataProviderL3 sandboxTransactionDataProviderL3 = new SandboxTransactionDataProviderL3();
        request.setAmount(uriArray[1]);
        request.setCurrency(uriArray[2]);
        request.setReferenceNo(uriArray[18]);
        request.setPaymentMethod(uriArray[3]);
        // Purchase is only the default; AuthorizePurchase and the RECURRING case change the type
        // after this method returns.
        request.setTransactionType(TransactionType.PURCHASE.name().toLowerCase());
        Card card = new Card();
        card.setCvv(uriArray[4]);
        card.setExpiryDt(uriArray[5]);
        card.setName(uriArray[6]);
        card.setType(uriArray[7]);
        card.setNumber(uriArray[8]);
        request.setCard(card);


        //Zero Dollar
        if (category == SandboxTransactionCategory.CATEGORY_ZERODOLLAR) {
            request.setBilling(null);
            request.setAmount(uriArray[1]);

            return request;
        }

        // The Address is attached before it is filled; because the request holds that same object,
        // the setters below still reach it. Later branches can drop it again by setting billing to
        // null.
        Address address = new Address();
        request.setBilling(address);

        address.setState(uriArray[9]);
        address.setAddressLine1(uriArray[10]);
        address.setZip(uriArray[11]);
        address.setCountry(uriArray[12]);
        address.setCity(uriArray[13]);

        // Recurring sends ECI indicator "2" and no billing, discarding the address just built from
        // uri.
        if (category == SandboxTransactionCategory.CATEGORY_RECURRING) {
            request.setEciindicator("2");
            request.setBilling(null);
        }

        // Only AVS adds a phone to the billing address, taking the number from uri[14] and the
        // type from uri[15].
        if (category == SandboxTransactionCategory.CATEGORY_AVS) {
            Address.Phone phone = new Address.Phone();
            phone.setNumber(uriArray[14]);
            phone.setType(uriArray[15]);
            address.setPhone(phone);
            request.setBilling(address);
        }

        // 3DS overwrites every card field from SandboxTransactionDataProviderL3, copies the same
        // values into a ThreeDomainSecureToken and then removes the card, so the request carries
        // the token and the provider's ECI indicator in place of the uri card data. The billing
        // address from uri stays attached.
        if (category == SandboxTransactionCategory.CATEGORY_3DS) {
            request.setPaymentMethod("3DS");
            card.setCavv(sandboxTransactionDataProviderL3.ThreeDS_cavv);
            card.setXid(sandboxTransactionDataProviderL3.ThreeDS_xid);
            card.setName(sandboxTransactionDataProviderL3.ThreeDS_cardholder_name);
            card.setNumber(sandboxTransactionDataProviderL3.ThreeDS_card_number);
            card.setType(sandboxTransactionDataProviderL3.ThreeDS_type);
            card.setExpiryDt(sandboxTransactionDataProviderL3.ThreeDS_exp_date);
            card.setCvv(sandboxTransactionDataProviderL3.ThreeDS_cvv);
            ThreeDomainSecureToken threeDomainSecureToken = new ThreeDomainSecureToken();
            threeDomainSecureToken.setCard_number(sandboxTransactionDataProviderL3.ThreeDS_card_number);
            threeDomainSecureToken.setCardholder_name(sandboxTransactionDataProviderL3.ThreeDS_cardholder_name);
            threeDomainSecureToken.setCavv(sandboxTransactionDataProviderL3.ThreeDS_cavv);
            threeDomainSecureToken.setCvv(sandboxTransactionDataProviderL3.ThreeDS_cvv);
            threeDomainSecureToken.setExp_date(sandboxTransactionDataProviderL3.ThreeDS_exp_date);
            threeDomainSecureToken.setType(sandboxTransactionDataProviderL3.ThreeDS_type);
            threeDomainSecureToken.setXid(sandboxTransactionDataProviderL3.ThreeDS_xid);
            request.setThreeDomainSecureToken(threeDomainSecureToken);
            request.setEciindicator(sandboxTransactionDataProviderL3.eci_indicator);
            request.setCard(null);

        }


        // Descriptor fields come entirely from SandboxTransactionDataProviderL3; uri supplies only
        // the card and billing parts of this request.
        if (category == SandboxTransactionCategory.CATEGORY_SOFTDESCRIPTORS) {
            SoftDescriptor softDescriptor = new SoftDescriptor();
            softDescriptor.setCity(sandboxTransactionDataProviderL3.sdescriptor_sd_city);
            softDescriptor.setCountryCode(sandboxTransactionDataProviderL3.sdescriptor_countryCode);
            softDescriptor.setDba_name(sandboxTransactionDataProviderL3.sdescriptor_dba_name);
            softDescriptor.setMcc(sandboxTransactionDataProviderL3.sdescriptor_mcc);
            softDescriptor.setMerchantContactInfo(sandboxTransactionDataProviderL3.sdescriptor_merchantContactInfo);
            softDescriptor.setMid(sandboxTransactionDataProviderL3.sdescriptor_mid);
            softDescriptor.setPostalCode(sandboxTransactionDataProviderL3.sdescriptor_postalCode);
            softDescriptor.setRegion(sandboxTransactionDataProviderL3.sdescriptor_region);
            softDescriptor.setStreet(sandboxTransactionDataProviderL3.sdescriptor_street);
            request.setDescriptor(softDescriptor);
        }


        // Level 2 reads its tax fields in reverse order: uri[14] tax2 number, uri[15] tax2 amount,
        // uri[16] tax1 number, uri[17] tax1 amount, and uri[18] customer reference, which is also
        // the request reference number.
        if (category == SandboxTransactionCategory.CATEGORY_LEVEL2) {

            Level2 level2 = new Level2();

            level2.setCustomer_ref(uriArray[18]);
            level2.setTax1_amount(uriArray[17]);
            level2.setTax1_number(uriArray[16]);
            level2.setTax2_amount(uriArray[15]);
            level2.setTax2_number(uriArray[14]);

            request.setLevel2(level2);
        }

        // Each setter runs twice, first with the provider default and then with the uri value, so
        // the uri value is what gets sent, a null entry included. Here uri means: 14 duty, 15 to
        // 23 ship-to customer number, phone, email, name, state, zip, address, country and city,
        // 24 alt tax id, 25 alt tax amount, 26 freight, 27 ship-from zip, 28 discount.
        if (category == SandboxTransactionCategory.CATEGORY_LEVEL3) {

            Level3 level3 = new Level3();

            level3.setAlt_tax_amount(sandboxTransactionDataProviderL3.level3_alt_tax_amount);
            level3.setAlt_tax_amount(uriArray[25]);
            level3.setAlt_tax_id(sandboxTransactionDataProviderL3.level3_alt_tax_id);
            level3.setAlt_tax_id(uriArray[24]);
            level3.setDiscount_amount(sandboxTransactionDataProviderL3.level3_discount_amount);
            level3.setDiscount_amount(uriArray[28]);
            level3.setDuty_amount(sandboxTransactionDataProviderL3.level3_duty_amount);
            level3.setDuty_amount(uriArray[14]);
            level3.setFreight_amount(sandboxTransactionDataProviderL3.level3_freight_amount);
            level3.setFreight_amount(uriArray[26]);
            level3.setShip_from_zip(sandboxTransactionDataProviderL3.level3_ship_from_zip);
            level3.setShip_from_zip(uriArray[27]);

            Ship_to_address ship_to_address = new Ship_to_address();

            ship_to_address.setAddress_1(sandboxTransactionDataProviderL3.level3_shiptoaddress_Address_1);
            ship_to_address.setAddress_1(uriArray[21]);
            ship_to_address.setCity(sandboxTransactionDataProviderL3.level3_shiptoaddress_City);
            ship_to_address.setCity(uriArray[23]);
            ship_to_address.setCountry(sandboxTransactionDataProviderL3.level3_shiptoaddress_Country);
            ship_to_address.setCountry(uriArray[22]);
            ship_to_address.setCustomer_number(sandboxTransactionDataProviderL3.level3_shiptoaddress_Cust_number);
            ship_to_address.setCustomer_number(uriArray[15]);
            ship_to_address.setEmail(sandboxTransactionDataProviderL3.level3_shiptoaddress_Email);
            ship_to_address.setEmail(uriArray[17]);
            ship_to_address.setName(sandboxTransactionDataProviderL3.level3_shiptoaddress_Name);
            ship_to_address.setName(uriArray[18]);
            ship_to_address.setPhone(sandboxTransactionDataProviderL3.level3_shiptoaddress_Phone);
            ship_to_address.setPhone(uriArray[16]);
            ship_to_address.setState(sandboxTransactionDataProviderL3.level3_shiptoaddress_State);
            ship_to_address.setState(uriArray[19]);
            ship_to_address.setZip(sandboxTransactionDataProviderL3.level3_shiptoaddress_Zip);
            ship_to_address.setZip(uriArray[20]);

            level3.setShip_to_address(ship_to_address);

            // First line item from uri: 31 discount amount, 32 line total, 34 discount indicator,
            // 35 gross/net indicator, 36 description, 37 commodity code, 38 product code, 39 tax
            // amount, 40 quantity, 41 tax rate, 42 tax type, 43 unit cost, 46 unit of measure; as
            // above, uri wins over the provider default.
            Line_item line_item = new Line_item();

            line_item.setCommodity_code(sandboxTransactionDataProviderL3.litem_commodity_code);
            line_item.setCommodity_code(uriArray[37]);
            line_item.setDescription(sandboxTransactionDataProviderL3.litem_description);
            line_item.setDescription(uriArray[36]);
            line_item.setDiscount_amount(sandboxTransactionDataProviderL3.litem_discount_amount);
            line_item.setDiscount_amount(uriArray[31]);
            line_item.setDiscount_indicator(sandboxTransactionDataProviderL3.litem_discount_indicator);
            line_item.setDiscount_indicator(uriArray[34]);
            line_item.setGross_net_indicator(sandboxTransactionDataProviderL3.litem_gross_net_indicator);
            line_item.setGross_net_indicator(uriArray[35]);
            line_item.setLine_item_total(sandboxTransactionDataProviderL3.litem_line_item_total);
            line_item.setLine_item_total(uriArray[32]);
            line_item.setProduct_code(sandboxTransactionDataProviderL3.litem_product_code);
            line_item.setProduct_code(uriArray[38]);
            line_item.setQuantity(sandboxTransactionDataProviderL3.litem_quantity);
            line_item.setQuantity(uriArray[40]);
            line_item.setTax_amount(sandboxTransactionDataProviderL3.litem_tax_amount);
            line_item.setTax_amount(uriArray[39]);
            line_item.setTax_rate(sandboxTransactionDataProviderL3.litem_tax_rate);
            line_item.setTax_rate(uriArray[41]);
            line_item.setTax_type(sandboxTransactionDataProviderL3.litem_tax_type);
            line_item.setTax_type(uriArray[42]);
            line_item.setUnit_cost(sandboxTransactionDataProviderL3.litem_unit_cost);
            line_item.setUnit_cost(uriArray[43]);
            line_item.setUnit_of_measure(sandboxTransactionDataProviderL3.litem_unit_of_measure);
            line_item.setUnit_of_measure(uriArray[46]);

            // A one-element array for the single line item; the loop body runs once, for index 0.
            Line_item[] lineItems = new Line_item[1];

            for (int i = 0; i < 1; i++)
                lineItems[i] = line_item;

            level3.setLineitems(lineItems);
            request.setLevel3(level3);

            // For Level 3 the Level 2 block comes from uri[55] to uri[59], tax2 number first and
            // customer reference last, and it is attached in place of any earlier Level 2 block.
            Level2 level2new = new Level2();

            level2new.setCustomer_ref(sandboxTransactionDataProviderL3.level2_customer_ref);
            level2new.setCustomer_ref(uriArray[59]);
            level2new.setTax1_amount(sandboxTransactionDataProviderL3.level2_tax1_amount);
            level2new.setTax1_amount(uriArray[58]);
            level2new.setTax1_number(sandboxTransactionDataProviderL3.level2_tax1_number);
            level2new.setTax1_number(uriArray[57]);
            level2new.setTax2_amount(sandboxTransactionDataProviderL3.level2_tax2_amount);
            level2new.setTax2_amount(uriArray[56]);
            level2new.setTax2_number(sandboxTransactionDataProviderL3.level2_tax2_number);
            level2new.setTax2_number(uriArray[55]);

            request.setLevel2(level2new);

            Line_item line_item_new = new Line_item();

            line_item_new.setCommodity_code(sandboxTransactionDataProviderL3.litem_commodity_code);
            line_item_new.setCommodity_code(uriArray[50]);
            line_item_new.setDescription(sandboxTransactionDataProviderL3.litem_description);
            line_item_new.setDescription(uriArray[49]);
            line_item_new.setDiscount_amount(sandboxTransactionDataProviderL3.litem_discount_amount);
            line_item_new.setDiscount_amount(uriArray[44]);
            line_item_new.setDiscount_indicator(sandboxTransactionDataProviderL3.litem_discount_indicator);
            line_item_new.setDiscount_indicator(uriArray[47]);
            line_item_new.setGross_net_indicator(sandboxTransactionDataProviderL3.litem_gross_net_indicator);
            line_item_new.setGross_net_indicator(uriArray[48]);
            line_item_new.setLine_item_total(sandboxTransactionDataProviderL3.litem_line_item_total);
            line_item_new.setLine_item_total(uriArray[45]);
            line_item_new.setProduct_code(sandboxTransactionDataProviderL3.litem_product_code);
            line_item_new.setProduct_code(uriArray[51]);
            line_item_new.setQuantity(sandboxTransactionDataProviderL3.litem_quantity);
            line_item_new.setQuantity(uriArray[53]);
            line_item_new.setTax_amount(sandboxTransactionDataProviderL3.litem_tax_amount);
            line_item_new.setTax_amount(uriArray[52]);
            line_item_new.setTax_rate(sandboxTransactionDataProviderL3.litem_tax_rate);
            line_item_new.setTax_rate(uriArray[54]);
            line_item_new.setTax_type(sandboxTransactionDataProviderL3.litem_tax_type);
            line_item_new.setTax_type(uriArray[41]);
            line_item_new.setUnit_cost(sandboxTransactionDataProviderL3.litem_unit_cost);
            line_item_new.setUnit_cost(uriArray[42]);
            line_item_new.setUnit_of_measure(sandboxTransactionDataProviderL3.litem_unit_of_measure);
            line_item_new.setUnit_of_measure(uriArray[45]);

            Line_item[] lineItems_new = new Line_item[1];

            for (int i = 0; i < 1; i++)
                lineItems_new[i] = line_item_new;


            // Level 3 ends by replacing the uri reference number with the provider's fixed one and
            // dropping billing.
            request.setReferenceNo(sandboxTransactionDataProviderL3.referenceNo);
            request.setBilling(null);


        }
        //Naked Refunds and Naked Voids
        if (category == SandboxTransactionCategory.CATEGORY_NAKEDREFUNDS || category == SandboxTransactionCategory.CATEGORY_NAKEDVOIDS) {
            request.setEciindicator(sandboxTransactionDataProviderL3.eci_indicator);
            card.setType(sandboxTransactionDataProviderL3.nakedrefundcardtype);
            card.setNumber(sandboxTransactionDataProviderL3.nakedrefundcardnumber);
            card.setName(sandboxTransactionDataProviderL3.nakedrefundcardholdername);
            card.setExpiryDt(sandboxTransactionDataProviderL3.nakedrefundcardexpdate);
            card.setCavv(null);
            card.setCvv(null);
            card.setCvv2(null);
            card.setXid(null);
            request.setCard(card);
            request.setBilling(null);
        }

        // Split shipment takes its ECI indicator from uri[15] and the split value from uri[14],
        // keeping the uri card and billing.
        if (category == SandboxTransactionCategory.CATEGORY_SPLITSHIPMENT) {
            request.setEciindicator(uriArray[15]);
            request.setSplitShipment(uriArray[14]);
        }

        // CVV2 adds the provider's CVV2 value to the card already built from uri.
        if (category == SandboxTransactionCategory.CATEGORY_CVV2) {
            card.setCvv2(sandboxTransactionDataProviderL3.Cvv2);
            request.setCard(card);
        }

        // Chosen by card type rather than category. The card is replaced by a gift card filled
        // with fixed sample values, billing is dropped and the type is forced to the purchase
        // value from TransactionType.getValue().
        if (cardtype == SandboxCardType.CARD_VALUELINK) {
            ValueLinkCard valueLinkCard = new ValueLinkCard();
            valueLinkCard.setCardholder_name("Joe Smith");
            valueLinkCard.setCc_number("7777061906912522");
            valueLinkCard.setCredit_card_type("Gift");
            valueLinkCard.setCard_cost("5");
            request.setGiftcard(valueLinkCard);
            request.setCard(null);
            request.setBilling(null);
            request.setTransactionType(TransactionType.PURCHASE.getValue());
        }

        // Token generation keeps the card object but fills it with fixed sample values, asks for
        // an FDToken type with auth "false", and clears token, billing, type, method, amount and
        // currency so that only the token fields remain.
        if (category == SandboxTransactionCategory.CATEGORY_GENERATETOKEN) {
            request.setType("FDToken");
            request.setCard(card);
            request.getCard().setNumber("5424180279791732");
            request.getCard().setName("John Smith");
            request.getCard().setExpiryDt("0416");
            request.getCard().setCvv("123");
            request.getCard().setType("mastercard");
            request.setAuth("false");
            request.setTa_token("NOIW");
            request.setToken(null);
            request.setBilling(null);
            request.setTransactionType(null);
            request.setPaymentMethod(null);
            request.setAmount(null);
            request.setCurrency(null);
        }

        // Wraps a Transarmor record built from fixed values in a Token. The type, method, amount
        // and currency set at the top of this block are nulled by the final setters, so only the
        // fixed reference number survives from them.
        if (category == SandboxTransactionCategory.CATEGORY_FDTOKEN) {
            request.setType("FDToken");
            request.setReferenceNo("abc1412096293369");
            request.setTransactionType("authorize");
            request.setPaymentMethod("token");
            request.setAmount("0");
            request.setCurrency("USD");
            Token token = new Token();
            Transarmor transarmor = new Transarmor();
            transarmor.setValue("2833693264441732");
            transarmor.setName("John Smith");
            transarmor.setExpiryDt("0416");
            transarmor.setType("mastercard");
            token.setTokenData(transarmor);
            token.setToken_type("FDToken");
            request.setToken(token);
            request.setCard(null);
            request.setBilling(null);
            request.setAuth("false");
            request.setTa_token("NOIW");
            request.setBilling(null);
            request.setTransactionType(null);
            request.setPaymentMethod(null);
            request.setAmount(null);
            request.setCurrency(null);
        }


        // The branches are independent ifs run in order, so a later one can undo an earlier one;
        // for example billing attached by the address block is cleared again by RECURRING, LEVEL3,
        // the naked categories, VALUELINK and the token categories.
        return request;
    }


    /**
     * Transactions handler
     */
    private void AvsSdL2L3Ta3dsZdSpShRec(SandboxTransactionCategory TransactionCategory, String[] uri) {
        // The switch only records the category, since getPrimaryTransactionForTransType reads it
        // from the field, except for SPLITSHIPMENT and RECURRING, which also send transactions of
        // their own. Afterwards every category, those two included, continues to the shared send
        // and reply handling below.
        try {
            TransactionRequest request = new TransactionRequest();
            Initialise();
            switch (TransactionCategory) {
                case CATEGORY_AVS:
                    category = SandboxTransactionCategory.CATEGORY_AVS;
                    Log.d("pay03 category","CATEGORY_AVS");
                    break;
                case CATEGORY_LEVEL2:
                    category = SandboxTransactionCategory.CATEGORY_LEVEL2;
                    Log.d("pay03 category","CATEGORY_LEVEL2");
                    break;
                case CATEGORY_LEVEL3:
                    category = SandboxTransactionCategory.CATEGORY_LEVEL3;
                    Log.d("pay03 category","CATEGORY_LEVEL3");
                    break;
                case CATEGORY_TRANSARMOR:
                    category = SandboxTransactionCategory.CATEGORY_TRANSARMOR;
                    Log.d("pay03 category","CATEGORY_TRANSARMOR");
                    break;
                case CATEGORY_SOFTDESCRIPTORS:
                    category = SandboxTransactionCategory.CATEGORY_SOFTDESCRIPTORS;
                    Log.d("pay03 category","CATEGORY_SOFTDESCRIPTORS");
                    break;
                case CATEGORY_3DS:
                    category = SandboxTransactionCategory.CATEGORY_3DS;
                    Log.d("pay03 category","CATEGORY_3DS");
                    break;
                // Split shipment sends one primary transaction here and discards its reply;
                // SplitShipments has an empty body.
                case CATEGORY_SPLITSHIPMENT:
                    category = SandboxTransactionCategory.CATEGORY_SPLITSHIPMENT;
                    request = getPrimaryTransactionForTransType(uri);
                    UserTransactionResponse userTransactionResponse = (UserTransactionResponse) clientHelper.doPrimaryTransactionSandbox(request);
                    userTransactionResponse.getResponseString();
                    SplitShipments(request);
                    Log.d("pay03 category","CATEGORY_SPLITSHIPMENT");
                    break;
                case CATEGORY_ZERODOLLAR:
                    category = SandboxTransactionCategory.CATEGORY_ZERODOLLAR;
                    Log.d("pay03 category","CATEGORY_ZERODOLLAR");
                    break;
                // Recurring sends an authorize and then a purchase, each with a request rebuilt
                // from uri, since the first request's type was changed in place. Only the purchase
                // reply goes into statusString.
                case CATEGORY_RECURRING:
                    category = SandboxTransactionCategory.CATEGORY_RECURRING;
                    request = getPrimaryTransactionForTransType(uri);
                    request.setTransactionType(TransactionType.AUTHORIZE.name().toLowerCase());
                    UserTransactionResponse userTransactionResponse1 = (UserTransactionResponse) clientHelper.doPrimaryTransactionSandbox(request);
                    userTransactionResponse1.getResponseString();
                    request = getPrimaryTransactionForTransType(uri);
                    request.setTransactionType(TransactionType.PURCHASE.name().toLowerCase());
                    TransactionResponse response1 = clientHelper.doPrimaryTransactionSandbox(request);
                    Log.d("pay03 category","CATEGORY_RECURRING");
                    statusString += ((UserTransactionResponse) response1).getResponseString() + splitter;
                    break;
                default:
                    break;
            }

            if (TransactionCategory == SandboxTransactionCategory.CATEGORY_SPLITSHIPMENT && TransactionCategory == SandboxTransactionCategory.CATEGORY_RECURRING) {
                return;
            }

            // Shared path: rebuilds the request for the current category and sends it. A gateway
            // exception or a failed cast here goes straight to the outermost catch, which picks
            // the user message.
            request = getPrimaryTransactionForTransType(uri);
            TransactionResponse response = clientHelper.doPrimaryTransactionSandbox(request);
            Log.d("test", response.toString());
            String responsestring = ((UserTransactionResponse) response).getResponseString();

            /********************
            * AVS response
            * *****************/


                try {
                    // Each field is read in its own try, so a missing key keeps its default
                    // (empty, or "0.00" for amount) and parsing continues. If the body is not a
                    // JSON object, this constructor throws and control goes to the catch further
                    // down, which parses the same text again.
                    JSONObject jsonObject = new JSONObject(responsestring);
                    logMessage("exopa001response ::::" + jsonObject);
                    String correlationId = "";
                    try {
                        correlationId = jsonObject.getString("correlation_id");
                    } catch (Exception e) {
                        logMessage("exopa001correlation_id::" + e.getMessage());
                    }
                    String transactionStatus = "";
                    try {
                        transactionStatus = jsonObject.getString("transaction_status");
                    } catch (Exception e) {
                        logMessage("exopa001transaction_status::" + e.getMessage());
                    }
                    String validationStatus = "";
                    try {
                        validationStatus = jsonObject.getString("validation_status");
                    } catch (Exception e) {
                        logMessage("exopa001validation_status::" + e.getMessage());
                    }
                    String transactionType = "";
                    try {
                        transactionType = jsonObject.getString("transaction_type");

                    } catch (Exception e) {
                        logMessage("exopa001transaction_type::" + e.getMessage());
                    }
                    String transaction_id = "";
                    try {
                        transaction_id = jsonObject.getString("transaction_id");

                    } catch (Exception e) {
                        logMessage("exopa001transaction_id::" + e.getMessage());
                    }
                    String transactionTag = "";
                    try {
                        transactionTag = jsonObject.getString("transaction_tag");
                    } catch (Exception e) {
                        logMessage("exopa001transaction_tag::" + e.getMessage());
                    }
                    String avs = "";
                    String method = "";
                    try {
                        method = jsonObject.getString("method");
                    } catch (Exception e) {
                        logMessage("exopa001method::" + e.getMessage());
                    }
                    String amount = "0.00";
                    try {
                        amount = jsonObject.getString("amount");
                    } catch (Exception e) {
                        logMessage("exopa001amount::" + e.getMessage());
                    }
                    String currency = "";
                    try {
                        currency = jsonObject.getString("currency");
                    } catch (Exception e) {
                        logMessage("exopa001currency::" + e.getMessage());
                    }
                    try {
                        avs = jsonObject.getString("avs");
                    } catch (Exception e) {
                        logMessage("exopa001avs::" + e.getMessage());
                    }
                    String cvv2 = "";

                    try {
                        cvv2 = jsonObject.getString("cvv2");
                    } catch (Exception e) {
                        logMessage("exopa001cvv2::" + e.getMessage());
                    }
                    String bank_resp_code = "";
                    try {
                        bank_resp_code = jsonObject.getString("bank_resp_code");
                    } catch (Exception e) {
                        logMessage("exopa001bank_resp_code::" + e.getMessage());
                    }
                    String bank_message = "";
                    try {
                        bank_message = jsonObject.getString("bank_message");
                    } catch (Exception e) {
                        logMessage("exopa001bank_message::" + e.getMessage());
                    }
                    String gateway_resp_code = "";
                    try {
                        gateway_resp_code = jsonObject.getString("gateway_resp_code");
                    } catch (Exception e) {
                        logMessage("exopa001gateway_resp_code::" + e.getMessage());
                    }
                    String gatewayMessage = "";
                    try {
                        gatewayMessage = jsonObject.getString("gateway_message");

                        // Every character that is not a letter or digit becomes a space, e.g.
                        // "Card-Expired." becomes "Card Expired " while "Transaction Normal" is
                        // unchanged; the success tests below compare against this cleaned text.
                        gatewayMessage = gatewayMessage.replaceAll("[^a-zA-Z0-9]", " ");


                    } catch (Exception e) {
                        logMessage("exopa001gateway_message::" + e.getMessage());
                    }
                    String retrieval_ref_no = "";
                    try {
                        retrieval_ref_no = jsonObject.getString("retrieval_ref_no");
                    } catch (Exception e) {
                        logMessage("exopa001retrieval_ref_no::" + e.getMessage());
                    }
                    String type = "";
                    String cardholder_name = "";
                    String exp_date = "";
                    String value = "";

                    // The saved token value comes from token.token_data.value; token_type is read
                    // but not kept. With no token object, value stays empty, and that empty value
                    // is what the success branch saves as t_value.
                    try {
                        JSONObject jsonObjectToken = jsonObject.getJSONObject("token");

                        try {
                            jsonObjectToken.getString("token_type");
                        } catch (Exception e) {
                            logMessage("pay01token_type::" + e.getMessage());
                        }
                        try {
                            value = jsonObjectToken.getJSONObject("token_data").getString("value");
                        } catch (Exception e) {
                            logMessage("pay01value::" + e.getMessage());
                        }
                    } catch (Exception e) {
                        logMessage("pay01value::" + e.getMessage());
                    }
                    // Type, holder and expiry are read in one try, so if one key is missing, it
                    // and the keys after it stay empty.
                    try {

                        JSONObject jsonObjectCard = jsonObject.getJSONObject("card");
                        type = jsonObjectCard.getString("type");
                        cardholder_name = jsonObjectCard.getString("cardholder_name");
                        exp_date = jsonObjectCard.getString("exp_date");

                    } catch (Exception e) {
                        logMessage("pay01card::" + e.getMessage());
                    }
                    // uri[18] to uri[26] carry the order data logged here: reference number,
                    // ticket quantity, fare, total fare, title, fare id, user id, profile id and
                    // wallet flag. A shorter array throws, which only records the exception in
                    // Crashlytics.
                    try {
                        logMessage("pay01- all value::" + Arrays.toString(uri));
                        logMessage("pay01-:: refno:" + uri[18]);
                        logMessage("pay01-:: ticketQnty:" + uri[19]);
                        logMessage("pay01-:: ticketFareAmount:" + uri[20]);
                        logMessage("pay01-:: ticketTotalFareAmount:" + uri[21]);
                        logMessage("pay01-01:: ticketTitle:" + uri[22]);
                        logMessage("pay01-:: ticketFareId:" + uri[23]);
                        logMessage("pay01-:: userId:" + uri[24]);
                        logMessage("pay01-:: profileId:" + uri[25]);
                        logMessage("pay01-:: wallet status:" + uri[26]);

                        logMessage("exopa001correlation_id::" + correlationId);
                        logMessage("exopa001validation_status::" + validationStatus);
                        logMessage("exopa001transaction_status::" + transactionStatus);
                        logMessage("exopa001transaction_id::" + transaction_id);
                        logMessage("exopa001transaction_type::" + transactionType);
                        logMessage("exopa001transaction_tag::" + transactionTag);
                        logMessage("exopa001avs::" + avs);
                        logMessage("exopa001cvv2::" + cvv2);
                        logMessage("exopa001bank_resp_code::" + bank_resp_code);
                        logMessage("exopa001bank_message::" + bank_message);
                        logMessage("exopa001gateway_resp_code::" + gateway_resp_code);
                        logMessage("exopa001gateway_message::" + gatewayMessage);
                        logMessage("exopa001currency::" + currency);
                        logMessage("exopa001amount::" + amount);
                        logMessage("exopa001method::" + method);
                        logMessage("exopa001cardholder_name::" + cardholder_name);
                        logMessage("exopa001value::" + value);
                        logMessage("exopa001type::" + type);
                        logMessage("exopa001exp_date::" + exp_date);

                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    //save card
                    SharedPreference sharedPreference = new SharedPreference(context);
                    // saveCard counts as true when unset. If the user opted out, the stored t_*
                    // card fields are blanked; otherwise they are replaced only by a fully
                    // successful reply and blanked on every other outcome, a failed save included.
                    if (!sharedPreference.getValueBoolean("saveCard", true)) {
                        logMessage("token saved card is false/un checked or cleared");
                        sharedPreference.save("t_value", "");
                        sharedPreference.save("t_expire", "");
                        sharedPreference.save("t_name", "");
                        sharedPreference.save("t_type", "");
                    } else {
                        logMessage("token saved card is true/checked");

                        Log.d("test05", "wallet check " + (transactionStatus.equals("approved")) + ":" + (validationStatus.equals("success")) + ":" + (gatewayMessage.equals("Transaction Normal")));
                        try {
                            if (transactionStatus.equals("approved") && validationStatus.equals("success") && gatewayMessage.equals("Transaction Normal")) {
                                sharedPreference.save("t_value", value);
                                sharedPreference.save("t_expire", exp_date);
                                sharedPreference.save("t_name", cardholder_name);
                                sharedPreference.save("t_type", type);
                            } else {
                                sharedPreference.save("t_value", "");
                                sharedPreference.save("t_expire", "");
                                sharedPreference.save("t_name", "");
                                sharedPreference.save("t_type", "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            logMessage("token saved card is true/checked failed" + e.getMessage());
                            sharedPreference.save("t_value", "");
                            sharedPreference.save("t_expire", "");
                            sharedPreference.save("t_name", "");
                            sharedPreference.save("t_type", "");
                        }
                    }


                    // Checked in order: declined with a normal gateway message shows the bank
                    // message; any other decline shows the gateway message; approved, success and
                    // "Transaction Normal" together mark the purchase; "Not Processed" and every
                    // other status show the collected Error.messages descriptions. All error
                    // screens go through goToPayment, so only the first message of the run
                    // appears.
                    String errorcode = "";
                    String errorDescription = "";
                    if (transactionStatus.equals("declined") && gatewayMessage.equals("Transaction Normal")) {
                        logMessage("exopa001case 1");
                        logMessage("006b ..................................................02");
                        goToPayment(context, "" + bank_message);
                    } else if (transactionStatus.equals("declined")) {
                        logMessage("pay01case 2");
                        logMessage("006b ..................................................03");
                        goToPayment(context, "" + gatewayMessage);
                    } else if (transactionStatus.equals("approved") && validationStatus.equals("success") && gatewayMessage.equals("Transaction Normal")) {
                        logMessage("pay01case 3 : success");
                        // buy_ticket_Status is the flag buyTicketAfterPaymentCroNet checks and
                        // clears. The local reference copies pay_ref_no from preferences, not
                        // uri[18], while the local id is this reply's transaction_id.
                        sharedPreference.save("buy_ticket_Status", true);
                        sharedPreference.save("transactionRefNoLocal", "" + sharedPreference.getValueString("pay_ref_no"));
                        sharedPreference.save("transactionIdLocal", "" + transaction_id);

                        logMessage("success : validation status is SUCCESS");
                    } else if (transactionStatus.equals("Not Processed")) {
                        logMessage("exopa001case 4 recheck : Not Processed ");
                        StringBuilder sBuilder = new StringBuilder();
                        if ((sBuilder.toString().equals("")) || (sBuilder.length() == 0)) {
                            logMessage("exopa001****************************");
                        }

                        try {
                            // Descriptions are joined with newlines, e.g. "Invalid card" and "Bad
                            // expiry" give "Invalid card\nBad expiry\n"; errorcode and
                            // errorDescription keep the last entry for analytics. An unreadable
                            // entry calls goToPayment at once with the generic text, and the
                            // one-shot flag then drops the joined message.
                            JSONArray jsonArray = jsonObject.getJSONObject("Error").getJSONArray("messages");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                try {
                                    JSONObject ji = jsonArray.getJSONObject(i);
                                    sBuilder.append(ji.getString("description")).append("\n");
                                    logMessage("pay01" + sBuilder.toString());
                                    logMessage("pay01" + ji.getString("code") + ":" + ji.getString("description"));
                                    errorcode = ji.getString("code");
                                    errorDescription = ji.getString("description");
                                } catch (Exception e) {
                                    try {
                                        logMessage("006b : e5:" + e.getMessage());
                                    } catch (Exception e2) {
                                        logMessage("e6:" + e2.getMessage());
                                    } finally {
                                        logMessage("pay01 final:: Transaction could not be completed. Please check your card details");
                                        goToPayment(context, "Transaction could not be completed. Please check your card details.");
                                    }
                                }

                            }
                            // An empty messages array shows the generic sentence with a leading
                            // asterisk; a missing Error object lands in the catch below and shows
                            // it without one.
                            if ((sBuilder.toString().equals("")) || (sBuilder.length() == 0)) {
                                logMessage("pay01****************************");
                                sBuilder.append("* Transaction could not be completed. Please check your card details.");
                            }
                            logMessage("pay01:: " + sBuilder.toString());
                            goToPayment(context, "" + sBuilder.toString());
                        } catch (Exception e) {
                            logMessage("006b : e5:" + e.getMessage());
                            goToPayment(context, "Transaction could not be completed. Please check your card details.");
                        }
                    } else {


                        // Collects messages the same way as the Not Processed branch, for any
                        // status not matched above, such as an approved reply whose validation
                        // status or gateway message differs.
                        logMessage("pay01case 5 unauthorized");
                        logMessage("006b ..................................................06");
                        StringBuilder sBuilder = new StringBuilder();
                        if ((sBuilder.toString().equals("")) || (sBuilder.length() == 0)) {
                            logMessage("pay01****************************");
                        }


                        try {
                            JSONArray jsonArray = jsonObject.getJSONObject("Error").getJSONArray("messages");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                try {
                                    JSONObject ji = jsonArray.getJSONObject(i);
                                    sBuilder.append(ji.getString("description")).append("\n");
                                    logMessage("pay01" + sBuilder.toString());
                                    logMessage("pay01" + ji.getString("code") + ":" + ji.getString("description"));
                                    errorcode = ji.getString("code");
                                    errorDescription = ji.getString("description");
                                } catch (Exception e) {
                                    try {
                                        logMessage("006b : e5:" + e.getMessage());
                                    } catch (Exception e2) {
                                        logMessage("e6:" + e2.getMessage());
                                    } finally {
                                        goToPayment(context, "Transaction could not be completed. Please check your card details.");
                                    }
                                }

                            }
                            if ((sBuilder.toString().equals("")) || (sBuilder.length() == 0)) {
                                logMessage("pay01****************************");
                                sBuilder.append("* Transaction could not be completed. Please check your card details.");
                            }
                            logMessage("pay01:: " + sBuilder.toString());
                            goToPayment(context, "" + sBuilder.toString());
                        } catch (Exception e) {
                            logMessage("006b : e5:" + e.getMessage());
                            goToPayment(context, "Transaction could not be completed. Please check your card details.");
                        }
                    }

                    // Follow-up work starts only on full success. uri[26] equal to "true" means a
                    // wallet top-up; otherwise the ticket, beverage and trip requests are each
                    // sent when their preference holds a non-empty payload, so one payment can
                    // start several of them.
                    if (transactionStatus.equals("approved") && validationStatus.equals("success") && gatewayMessage.equals("Transaction Normal")) {
                        try {
                            Log.d("ecopay005", "wallet :status avs--" + uri[26]);
                            if (uri[26].equals("true")) {

                                Log.d("tag01", "after payment success");

                                addWallet(context, "" + uri[18], transaction_id, uri);

                            } else {
                                // ticket service
                                if (!"".equals(sharedPreference.getValueString("ticketObjectSub"))) {
                                    buyTicketAfterPaymentCroNet(context, "" + uri[18], transaction_id, uri);                              // Add ticket api call
                                }
                                // beverage service
                                if (!"".equals(sharedPreference.getValueString("beverage_temp_selection_post"))) {
                                    beveragePostApiSandboxAvs(context, "" + uri[18], transaction_id, uri);
                                }
                                // ecolane service
                                Log.d("ecopay001", "init 1 : " + sharedPreference.getValueString("ticketObjectSub"));
                                Log.d("ecopay001", "init 2 : " + sharedPreference.getValueString("beverage_temp_selection_post"));
                                Log.d("ecopay001", "init 3 : " + sharedPreference.getValueString("ecolane_new_trip_request"));
                                Log.d("ecopay006", "ecolane success init  res" + sharedPreference.getValueString("ecolane_new_trip_request"));
                                // Posts the stored ecolane_new_trip_request JSON to the url from
                                // getEcolaneAuth plus "trips/", with the system id, token and
                                // version headers from the same map and a bearer token from
                                // ecolane_jwt. EcolaneCalback blanks the stored request in each of
                                // its outcomes.
                                if (!"".equals(sharedPreference.getValueString("ecolane_new_trip_request"))) {
                                    try {
                                        CronetEngine mCronetEngine = getCronetEngine(context);

                                        ExecutorService executor = getCronetExecutor();

                                        UrlRequest.Builder myRequestBuilder = mCronetEngine.newUrlRequestBuilder(ZigAPIKt.getEcolaneAuth().get("url") + "trips/", new sandboxAVS.EcolaneCalback(),
                                                executor);

                                        myRequestBuilder.setHttpMethod("POST");

                                        myRequestBuilder.addHeader("X-Ecolane-System-ID", ZigAPIKt.getEcolaneAuth().get("system_id"));
                                        myRequestBuilder.addHeader("X-Ecolane-Token", ZigAPIKt.getEcolaneAuth().get("token"));
                                        myRequestBuilder.addHeader("X-Ecolane-Version", ZigAPIKt.getEcolaneAuth().get("version"));
                                        myRequestBuilder.addHeader("Authorization", "Bearer " + sharedPreference.getValueString("ecolane_jwt"));

                                        myRequestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST);

                                        myRequestBuilder.setUploadDataProvider(UploadDataProviders.create(sharedPreference.getValueString("ecolane_new_trip_request").getBytes()), executor);
                                        myRequestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");

                                        UrlRequest myRequest = myRequestBuilder.build();

                                        myRequest.start();

                                    } catch (Exception e) {
                                        logMessage("ref api token response : FAILURE : " + e.getMessage());
                                    }
                                }


                            }
                        } catch (Exception e1) {
                            // Any exception in the follow-up block, such as a missing uri[26], is
                            // sent as an alert mail carrying the transaction id and uri[18];
                            // mailFunction2 posts it while this worker thread waits.
                            Log.d("pay06", "e1:-" + e1.getMessage());
                            JSONObject jsonObjectRef = new JSONObject();
                            try {
                                jsonObjectRef.put("To", "alerts@ops.example");
                                jsonObjectRef.put("Subject", "Catch 001:" + e1.getMessage());
                                jsonObjectRef.put("Content", transaction_id + "," + uri[18]);
                                jsonObjectRef.put("Cc", "");
                                jsonObjectRef.put("Bcc", "");
                                jsonObjectRef.put("From", "android Support");
                                jsonObjectRef.put("emailfrom", "noreply@transit.example");
                            } catch (JSONException te) {
                                te.printStackTrace();
                            }
                            mailFunction2(context, jsonObjectRef, false);
                        }
                    }

                    // Builds the analytics record from the parsed reply and the user's stored
                    // details. Userid, Profileid and Txn_ref_no come from uri[24], uri[25] and
                    // uri[18] in separate try blocks, so a short array drops only those keys.
                    try {
                        analyticaldata = new JSONObject();
                        analyticaldata.put("Amount", amount);
                        analyticaldata.put("Transcationtype", transactionType);
                        analyticaldata.put("Currency", currency);
                        analyticaldata.put("Txn_id", transaction_id);
                        analyticaldata.put("Correlation_id", correlationId);
                        analyticaldata.put("Bankmessage", bank_message);
                        analyticaldata.put("Txnstatus", transactionStatus);
                        analyticaldata.put("Gatewayrespcode", gateway_resp_code);
                        analyticaldata.put("Retrival_ref_no", retrieval_ref_no);
                        analyticaldata.put("Bank_resp_code", bank_resp_code);
                        analyticaldata.put("Validation_status", validationStatus);
                        analyticaldata.put("Gateway_message", gatewayMessage);
                        analyticaldata.put("Method", method);
                        analyticaldata.put("Txntag", transactionTag);
                        analyticaldata.put("EmailID", sharedPreference.getValueString("user_email"));
                        analyticaldata.put("Phone", sharedPreference.getValueString("user_phone"));
                        analyticaldata.put("UserName", sharedPreference.getValueString("user_first_name") + " " + sharedPreference.getValueString("user_last_name"));
                        analyticaldata.put("Misc", sharedPreference.getValueString("user_notes"));
                        try {
                            analyticaldata.put("Userid", uri[24]);
                        } catch (Exception e1) {
                            logMessage("e1:=" + e1.getMessage());
                        }
                        try {
                            analyticaldata.put("Profileid", uri[25]);
                        } catch (Exception e1) {
                            logMessage("e2:" + e1.getMessage());
                        }


                        analyticaldata.put("Cvv2", cvv2);
                        analyticaldata.put("Avs", avs);
                        try {
                            analyticaldata.put("Txn_ref_no", uri[18]);
                        } catch (Exception e1) {
                            logMessage("success18:" + e1.getMessage());
                        }
                        // On success the error fields are empty. Otherwise they hold the last
                        // Error.messages code and description if any were collected, or else the
                        // bank response code and cleaned gateway message, with the bank code also
                        // used as Status_code.
                        if (transactionStatus.equals("approved") && validationStatus.equals("success") && gatewayMessage.equals("Transaction Normal")) {
                            analyticaldata.put("Error_code", "");
                            analyticaldata.put("Error_description", "");
                            analyticaldata.put("Status_code", "");
                        } else {
                            if (errorcode.equals("") && errorDescription.equals("")) {
                                analyticaldata.put("Error_code", bank_resp_code);
                                analyticaldata.put("Error_description", gatewayMessage);
                                analyticaldata.put("Status_code", bank_resp_code);
                            } else {
                                analyticaldata.put("Error_code", errorcode);
                                analyticaldata.put("Error_description", errorDescription);
                                analyticaldata.put("Status_code", "");
                            }
                        }
                        // refObjectPayment posts the record while this thread waits;
                        // addReferenceSaveSandbox then sends any pending refObjSave record through
                        // Cronet. Failures in either are only logged or ignored.
                        try {
                            logMessage("006b : success object :: " + analyticaldata.toString());
                            refObjectPayment(uri[18], analyticaldata, context, true);
                        } catch (Exception e) {
                            logMessage("success19:" + e.getMessage());
                        }
                        try {
                            addReferenceSaveSandbox(context);
                        } catch (Exception ignore) {
                        }
                    } catch (Exception e) {
                        try {
                            logMessage("006b : success20:" + e.getMessage());
                        } catch (Exception e1) {
                            logMessage("success21:" + e1.getMessage());
                        }
                    }

                } catch (Exception e) {
                    // Reached when the block above throws, for instance when the reply is not a
                    // JSON object. The text is parsed again; if that throws too, the exception
                    // leaves this catch and the outermost handler picks the user message.
                    // Otherwise each Error.messages entry is posted as its own failure record.
                    logMessage("pay01case 6 : ");
                    SharedPreference sharedPreference = new SharedPreference(context);
                    JSONObject jsonObject = new JSONObject(responsestring);
                    String correlationId = "";
                    try {
                        correlationId = jsonObject.getString("correlation_id");
                    } catch (Exception et) {
                        logMessage("pay01correlation_id error::" + et.getMessage());
                    }
                    String transactionStatus = "";
                    try {
                        transactionStatus = jsonObject.getString("transaction_status");
                    } catch (Exception et) {
                        logMessage("pay01transaction_status error::" + et.getMessage());
                    }
                    String validationStatus = "";
                    try {
                        validationStatus = jsonObject.getString("validation_status");
                    } catch (Exception et) {
                        logMessage("pay01validation_status error::" + et.getMessage());
                    }
                    String transactionType = "";
                    try {
                        transactionType = jsonObject.getString("transaction_type");

                    } catch (Exception et) {
                        logMessage("pay01transaction_type error::" + et.getMessage());
                    }
                    String method = "";
                    try {
                        method = jsonObject.getString("method");
                    } catch (Exception et) {
                        logMessage("pay01method error::" + et.getMessage());
                    }
                    String amount = "0.00";
                    try {
                        amount = jsonObject.getString("amount");
                    } catch (Exception et) {
                        logMessage("pay01amount error::" + et.getMessage());
                    }
                    String currency = "";
                    try {
                        currency = jsonObject.getString("currency");
                    } catch (Exception et) {
                        logMessage("pay01currency error::" + et.getMessage());
                    }
                    String retrieval_ref_no = "";
                    try {
                        retrieval_ref_no = jsonObject.getString("retrieval_ref_no");

                    } catch (Exception et) {
                        logMessage("pay01retrieval_ref_no::" + et.getMessage());
                    }
                    StringBuilder sBuilder = new StringBuilder();
                    try {
                        JSONArray jsonArray = jsonObject.getJSONObject("Error").getJSONArray("messages");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject ji = jsonArray.getJSONObject(i);
                            sBuilder.append(ji.getString("description")).append("\n");
                            logMessage("pay01" + sBuilder.toString());
                            logMessage("pay01" + ji.getString("code") + ":" + ji.getString("description"));

                            // error object
                            try {
                                // Rebuilt for each message, so each entry is posted as a separate
                                // failure record with the same transaction fields and that entry's
                                // code and description. The finally opens the payment screen after
                                // the first entry, so the screen shows only the first description;
                                // later goToPayment calls only log.
                                analyticaldataErr = new JSONObject();
                                analyticaldataErr.put("Amount", amount);
                                analyticaldataErr.put("Transcationtype", transactionType);
                                analyticaldataErr.put("Currency", currency);
                                analyticaldataErr.put("Txn_id", "");
                                analyticaldataErr.put("Correlation_id", correlationId);
                                analyticaldataErr.put("Bankmessage", "");
                                analyticaldataErr.put("Txnstatus", transactionStatus);
                                analyticaldataErr.put("Gatewayrespcode", "");
                                analyticaldataErr.put("Retrival_ref_no", retrieval_ref_no);
                                analyticaldataErr.put("Bank_resp_code", "");
                                analyticaldataErr.put("Validation_status", validationStatus);
                                analyticaldataErr.put("Gateway_message", "");
                                analyticaldataErr.put("Method", method);
                                analyticaldataErr.put("Txntag", "");
                                analyticaldataErr.put("EmailID", sharedPreference.getValueString("user_email"));
                                analyticaldataErr.put("Phone", sharedPreference.getValueString("user_phone"));
                                analyticaldataErr.put("UserName", sharedPreference.getValueString("user_first_name") + " " + sharedPreference.getValueString("user_last_name"));
                                analyticaldataErr.put("Misc", sharedPreference.getValueString("user_notes"));
                                try {
                                    analyticaldataErr.put("Userid", uri[24]);
                                } catch (Exception e1) {
                                    logMessage("e1 h:" + e1.getMessage());
                                }
                                try {
                                    analyticaldataErr.put("Profileid", uri[25]);
                                } catch (Exception ei) {
                                    logMessage("e2:" + ei.getMessage());
                                }


                                analyticaldataErr.put("Cvv2", "");
                                analyticaldataErr.put("Avs", "");
                                try {
                                    analyticaldataErr.put("Txn_ref_no", uri[18]);
                                } catch (Exception es) {
                                    logMessage("success18:" + es.getMessage());
                                }
                                try {
                                    analyticaldataErr.put("Error_code", ji.getString("code"));
                                } catch (Exception et) {
                                    logMessage("e6:" + et.getMessage());
                                }
                                try {
                                    analyticaldataErr.put("Error_description", ji.getString("description"));
                                } catch (Exception et) {
                                    logMessage("e7:" + et.getMessage());
                                }
                                analyticaldataErr.put("Status_code", "");

                                try {
                                    logMessage("006b : failure object :: " + analyticaldataErr.toString());
                                    refObjectPayment(uri[18], analyticaldataErr, context, false);
                                } catch (Exception e2) {
                                    logMessage("e4:" + e2.getMessage());
                                } finally {
                                    goToPayment(context, "" + sBuilder.toString());
                                }

                            } catch (Exception e1) {
                                try {
                                    logMessage("006b : e5:" + e1.getMessage());
                                } catch (Exception e2) {
                                    logMessage("e6:" + e2.getMessage());
                                } finally {
                                    goToPayment(context, "Transaction could not be completed. Please check your card details.");
                                }
                            }

                        }
                    } catch (Exception et) {
                        logMessage("006b : e5:" + et.getMessage());
                        goToPayment(context, "Transaction could not be completed. Please check your card details.");
                    }
                }

            try {
                logMessage("pay01res: " + responsestring);
            } catch (Exception e) {
                logMessage("pay01res::" + e.getMessage());
            }
            // Every category appends its reply here, after any follow-up requests have been
            // started.
            statusString += ((UserTransactionResponse) response).getResponseString() + splitter;

        } catch (Exception e) {
            // Picks the user message: offline comes first; otherwise text containing "400 Bad"
            // gives the card-details message, and a certificate mismatch is recorded in
            // Crashlytics and gives the support-code message. A null exception message makes
            // requireNonNull throw, which skips goToPayment here and reaches the catch in
            // doInBackground.
            Log.d("goo1", "e1::" + e.getMessage());
             String message = "Transaction could not be completed. Please check your card details.";
            if (!isNetworkConnected(context)) {
                message = "No Internet connection.  Please turn on WiFi or enable data.";
            } else {
                if (Objects.requireNonNull(e.getMessage()).contains("400 Bad")) {
                    logMessage("onPostExecute : Payment failed");
                    message = "Transaction could not be completed. Please check your card details.";
                } else if (Objects.requireNonNull(e.getMessage()).contains("certificate didn't match")) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    message = "Please contact support with error code : 7400";
                }
            }
            goToPayment(context, message);
        }
    }

    private void SplitShipments(TransactionRequest request) {
    }


    /**
     * Each gateway reply is appended followed by splitter, e.g. replies A and B give
     * "A~~~~~~~~B~~~~~~~~".
     */
    private String statusString = "";
    private String splitter = "~~~~~~~~";

    private void clearData() {
    }

    /**
     * Tops up the wallet after payment. The amount is uri[21] parsed as a double and the user id
     * is uri[24] parsed as an int, so a non-numeric value throws before any request is made and
     * the payment screen reports the wallet failure. boolean_wallet is reset first, and
     * MyUrlRequestCallbackWallet navigates once the POST finishes.
     */
    public void addWallet(Context context, String pay_ref_no, String tran_id, String[] uri) {
        try {
            SharedPreference sharedPreference = new SharedPreference(context);
            sharedPreference.save("boolean_wallet", false);

            final JSONObject object = new JSONObject();
            object.put("Walletamount", Double.parseDouble(uri[21]));
            object.put("UserID", Integer.parseInt(uri[24]));
            // The current time as formatted by getCurrentUTC, in its America/New_York zone.
            object.put("Expirydate", getCurrentUTC());
            object.put("Wallettype", 2);
            object.put("Walletcode", 1);
            Log.d("ecopay005", "req" + object);

            CronetEngine mCronetEngine = getCronetEngine(context);

            ExecutorService executor = getCronetExecutor();

            UrlRequest.Builder myRequestBuilder = mCronetEngine.newUrlRequestBuilder(ZigAPIKt.getRootUrlV3() + "api/Wallet/Add", new sandboxAVS.MyUrlRequestCallbackWallet(uri[24], sharedPreference.getValueString("user_token")),
                    executor);


            myRequestBuilder.setHttpMethod("POST");
            myRequestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST);
            myRequestBuilder.setUploadDataProvider(UploadDataProviders.create(object.toString().getBytes()), executor);


            myRequestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");

            UrlRequest myRequest = myRequestBuilder.build();

            myRequest.start();


        } catch (Exception e) {
            Log.d("ecopay005", " c1 avs" + e.getMessage());
            goToPayment(this.context, "Payment Success. But Wallet Update Failed");
        }
    }

    /**
     * Sends the pending reference record kept in the refObjSave preference. If the stored text
     * does not parse as JSON, nothing is sent and nothing is shown; when a response completes, the
     * callback blanks the preference.
     */
    public void addReferenceSaveSandbox(Context context) {


        try {

            SharedPreference sharedPreference = new SharedPreference(context);
            JSONObject object = null;
            try {
                object = new JSONObject(sharedPreference.getValueString("refObjSave"));


                Log.d("tag01", "req" + object);
            } catch (JSONException ignored) {
            }
            if (object != null) {


                CronetEngine mCronetEngine = getCronetEngine(context);

                ExecutorService executor = getCronetExecutor();
                UrlRequest.Builder myRequestBuilder = mCronetEngine.newUrlRequestBuilder(ZigAPIKt.getRootUrlV3() + "api/UserReference/Add", new MyUrlRequestCallbackReferenceSaveSandbox(context),
                        executor);
                myRequestBuilder.setHttpMethod("POST");
                myRequestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST);
                myRequestBuilder.setUploadDataProvider(UploadDataProviders.create(object.toString().getBytes()), executor);
                myRequestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                UrlRequest myRequest = myRequestBuilder.build();

                myRequest.start();

            }
        } catch (Exception e) {
            goToPayment(this.context, "Payment Success. But Wallet Update Failed");
        }
    }


    /**
     * Keeps auto-pay fetching on only when the stored wallet balance is at least 10.00; e.g.
     * "9.50" saves autodebit "false" and booleanCheckAutoPayGetApiFetch false, while "10.00" saves
     * true. A null or non-numeric balance makes parseDouble throw to the caller.
     */
    private void fetchWallet(Context context) {
        SharedPreference sharedPreference = new SharedPreference(context);
        String wallet = sharedPreference.getValueStringNew("wallet_amount");
        assert wallet != null;
        if (Double.parseDouble(wallet) >= 10.00) {
            sharedPreference.save("booleanCheckAutoPayGetApiFetch", true);
            Log.d("tag01", "*w-service avs auto depit ok " );
        } else {
            sharedPreference.save("autodebit", "false");
            Log.d("tag01", "*w-service avs auto depit disabled programmatically " );
            sharedPreference.save("booleanCheckAutoPayGetApiFetch", false);
        }
    }


    /**
     * Creates the ticket order after payment. Guards in order: ticket quantity uri[19] must be
     * non-null and non-empty, and buy_ticket_Status, set by the success branch, must still be
     * true. The flag is cleared before the request, so a second call for the same payment sends
     * the duplicate alert instead of a second order. A failed guard mails an alert and, except in
     * the duplicate case, opens the dashboard.
     */
    public void buyTicketAfterPaymentCroNet(Context context, String pay_ref_no, String tran_id, String[] uri) {


        try {

            JSONObject finalJsonObject;
            logMessage("ticket:" + String.format("after payment ref id:%s, tx id:%s, uri value:%s", pay_ref_no, tran_id, Arrays.toString(uri)));

            final SharedPreference sharedPreference = new SharedPreference(context);
            if (uri[19] != null) {
                if (!uri[19].equals("")) {


                    if (sharedPreference.getValueBoolean("buy_ticket_Status", false)) {
              sharedPreference.save("buy_ticket_Status", false);

                        logMessage(sharedPreference.getValueString("ticketObjectSub"));
                        // If ticketObjectSub does not parse, this empty object stays and is posted
                        // as the body.
                        finalJsonObject = new JSONObject();
                        try {
                            finalJsonObject = new JSONObject(String.valueOf(sharedPreference.getValueString("ticketObjectSub")));
                        } catch (Exception ignored) {
                        }
                        try {
                            CronetEngine mCronetEngine = getCronetEngine(context);

                            ExecutorService executor = getCronetExecutor();

                            // The callback receives the order body plus quantity uri[19], title
                            // uri[22] and total uri[21], so its fallbacks can resend the same body
                            // and report those values.
                            UrlRequest.Builder myRequestBuilder = mCronetEngine.newUrlRequestBuilder(ZigAPIKt.getRootUrl() + "api/Tickets/Add",
                                    new MyUrlRequestCallback(tran_id, pay_ref_no, finalJsonObject, uri[19], uri[22], uri[21]),
                                    executor);
                            myRequestBuilder.setHttpMethod("POST");
                            myRequestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST);
                            myRequestBuilder.setUploadDataProvider(UploadDataProviders.create(finalJsonObject.toString().getBytes()), executor);
                            myRequestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");

                            UrlRequest myRequest = myRequestBuilder.build();

                            myRequest.start();
                        } catch (Exception e) {

                            // If building or starting the request throws, an alert is mailed and
                            // goToDashboardCronet, which has no one-shot flag, opens the
                            // dashboard.
                            JSONObject jsonObjectRef = new JSONObject();
                            try {
                                jsonObjectRef.put("To", "alerts@ops.example");
                                jsonObjectRef.put("Subject", "avs cronet catch2");
                                jsonObjectRef.put("Content", tran_id + "," + pay_ref_no + ", avs cronet catch:" + e.getMessage());
                                jsonObjectRef.put("Cc", "");
                                jsonObjectRef.put("Bcc", "");
                                jsonObjectRef.put("From", "android Support");
                                jsonObjectRef.put("emailfrom", "noreply@transit.example");
                            } catch (JSONException te) {
                                te.printStackTrace();
                            }
                            mailFunction2(context, jsonObjectRef, false);
                            goToDashboardCronet(context);


                        }

                    } else {

                        // buy_ticket_Status was already false, so no order is sent; only the alert
                        // goes out, and this branch opens no screen.
                        JSONObject jsonObjectRef = new JSONObject();
                        try {
                            jsonObjectRef.put("To", "alerts@ops.example");
                            jsonObjectRef.put("Subject", "avs duplicate prevent validation");
                            jsonObjectRef.put("Content", tran_id + "," + pay_ref_no);
                            jsonObjectRef.put("Cc", "");
                            jsonObjectRef.put("Bcc", "");
                            jsonObjectRef.put("From", "android Support");
                            jsonObjectRef.put("emailfrom", "noreply@transit.example");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mailFunction2(context, jsonObjectRef, false);
                    }
                } else {

                    JSONObject jsonObjectRef = new JSONObject();
                    try {
                        jsonObjectRef.put("To", "alerts@ops.example");
                        jsonObjectRef.put("Subject", "avs ticket qnty is empty");
                        jsonObjectRef.put("Content", tran_id + "," + pay_ref_no);
                        jsonObjectRef.put("Cc", "");
                        jsonObjectRef.put("Bcc", "");
                        jsonObjectRef.put("From", "android Support");
                        jsonObjectRef.put("emailfrom", "noreply@transit.example");
                    } catch (JSONException te) {
                        te.printStackTrace();
                    }
                    mailFunction2(context, jsonObjectRef, false);
                    goToDashboardCronet(context);
                }
            } else {

                JSONObject jsonObjectRef = new JSONObject();
                try {
                    jsonObjectRef.put("To", "alerts@ops.example");
                    jsonObjectRef.put("Subject", "avs ticket qnty is null");
                    jsonObjectRef.put("Content", tran_id + "," + pay_ref_no);
                    jsonObjectRef.put("Cc", "");
                    jsonObjectRef.put("Bcc", "");
                    jsonObjectRef.put("From", "android Support");
                    jsonObjectRef.put("emailfrom", "noreply@transit.example");
                } catch (JSONException te) {
                    te.printStackTrace();
                }
                mailFunction2(context, jsonObjectRef, false);
                goToDashboardCronet(context);
            }
        } catch (Exception e) {
            JSONObject jsonObjectRef = new JSONObject();
            try {
                jsonObjectRef.put("To", "alerts@ops.example");
                jsonObjectRef.put("Subject", "avs cronet catch1");
                jsonObjectRef.put("Content", tran_id + "," + pay_ref_no + "," + e.getMessage());
                jsonObjectRef.put("Cc", "");
                jsonObjectRef.put("Bcc", "");
                jsonObjectRef.put("From", "android Support");
                jsonObjectRef.put("emailfrom", "noreply@transit.example");
            } catch (JSONException te) {
                te.printStackTrace();
            }
            mailFunction2(context, jsonObjectRef, false);
            goToDashboardCronet(context);
        }
    }

    /**
     * Handles the ticket POST in up to three tries: the Cronet reply (HIT1), a RestTemplate resend
     * through doPrimaryTransactionObject3 that waits for its reply (HIT2), and an asynchronous
     * Retrofit resend (HIT3). Each outcome mails a report through mailFunction1 and opens either
     * the ticket confirmation or the dashboard.
     */
    class MyUrlRequestCallback extends UrlRequest.Callback {
        private String tran_id, transactionRefNo;
        private JSONObject ticketObjectSub;
        private String Qnty, Type, Amt;
        private final ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
        private final WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);

        MyUrlRequestCallback(String thisTicketTx, String thisTicketRef, JSONObject thisTicketObjectSub, String thisQnty, String thisType, String thisAmt) {
            tran_id = thisTicketTx;
            transactionRefNo = thisTicketRef;
            ticketObjectSub = thisTicketObjectSub;
            Qnty = thisQnty;
            Type = thisType;
            Amt = thisAmt;

        }

        /**
         * Redirects are followed as they come, so the final response goes through the same read
         * path.
         */
        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
            request.followRedirect();
        }

        /**
         * Reading starts with one direct buffer of 100 * 1024 = 102400 bytes, which
         * onReadCompleted reuses for every chunk.
         */
        @Override
        public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
            int httpStatusCode = info.getHttpStatusCode();

            request.read(ByteBuffer.allocateDirect(100 * 1024));
        }

        /**
         * flip makes the bytes Cronet just wrote readable, the channel appends them to
         * bytesReceived, and clear resets the buffer for the next read. Each chunk has to be
         * requested again here; Cronet calls onSucceeded once the body ends. A write error is
         * ignored and leaves that chunk out.
         */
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

        /**
         * Success is a substring test: the body must contain both "Message" and "Ok" anywhere,
         * e.g. {"Message":"Ok"} passes. Cronet calls onSucceeded for any complete response, so a
         * body without those words, whatever its status code, gets the request and reply mailed
         * and opens the dashboard.
         */
        @Override
        public void onSucceeded(UrlRequest request, UrlResponseInfo info) {
            byte[] bytes = bytesReceived.toByteArray();
            String bytesS = new String(bytes);
            logMessage("hit1 avs response :" + bytesS);
            String internet_info = "";
            String NetSpeed = "";
            try {
                // Speed is added only on API 23 and later because checkNetworkSpeed calls
                // getActiveNetwork.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    NetSpeed = ", speed: " + checkNetworkSpeed();
                } else {

                    NetSpeed = "";
                }
            } catch (Exception e) {
                NetSpeed = "";
            }
            try {
                internet_info = " * NET info: " + Connectivity.getNetworkInfo(context) + " , connected: " + Connectivity.isConnected(context) + " , wifi: " + Connectivity.isConnectedWifi(context) + " , mobile: " + Connectivity.isConnectedMobile(context) + " , ver :2.105, sdk:" + Build.VERSION.SDK_INT + ", os:" + Build.VERSION.RELEASE + NetSpeed;
                logMessage(internet_info);
            } catch (Exception ignored) {

            }
            if (bytesS.contains("Message") && bytesS.contains("Ok")) {
                clearData();
                logMessage(" * HIT1 avs ** SUCCESS. and intent1");
                goToTicketPage(context);
            } else {


                logMessage(" * HIT1 avs api response not ok, req:" + ticketObjectSub.toString() + " res:" + bytesS);
                String errorMessage = " * HIT1 avs api response not ok, req:" + ticketObjectSub.toString() + ", res:" + bytesS + "," + internet_info;

                mailFunction1(context, errorMessage, "Payment Success. But Ticket Generate Failed");

                goToDashboardPage(context);


            }

        }

        /**
         * Runs when no complete response arrived. The same body is resent through RestTemplate on
         * this Cronet executor thread; if that throws, an asynchronous Retrofit post to
         * api/Tickets/ follows. Each report carries the earlier error texts, so the mail shows the
         * whole chain.
         */
        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
            String internet_info = "";
            String NetSpeed = "";
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    NetSpeed = ", speed: " + checkNetworkSpeed();
                } else {

                    NetSpeed = "";
                }
            } catch (Exception e) {
                NetSpeed = "";
            }
            try {
                internet_info = " * NET info: " + Connectivity.getNetworkInfo(context) + " , connected: " + Connectivity.isConnected(context) + " , wifi: " + Connectivity.isConnectedWifi(context) + " , mobile: " + Connectivity.isConnectedMobile(context) + " , ver :2.105, sdk:" + Build.VERSION.SDK_INT + ", os:" + Build.VERSION.RELEASE + NetSpeed;
                logMessage(internet_info);
            } catch (Exception ignored) {

            }

            String error1_cronet = " * HIT1 avs failed : " + error.getMessage();
            //hit 2*****************************************************************************
            try {
                String Msg = doPrimaryTransactionObject3(ticketObjectSub);
                logMessage("HIT2 avs response :" + Msg.toString());
                JSONObject jsonObject = new JSONObject(Msg.toString());
                // HIT2 counts only when the reply's Message equals "Ok" exactly; a reply without
                // that key throws and moves on to the HIT3 path.
                if (TextUtils.equals(jsonObject.getString("Message"), "Ok")) {
                    clearData();
                    logMessage("HIT2 avs SUCCESS and intent 2");
                    String error_spring_2 = " * HIT2 avs SUCCESS";
                    mailFunction1(context, error1_cronet + error_spring_2 + internet_info, "Payment Success. Ticket Generate from HIT2");
                    goToTicketPage(context);
                } else {

                    logMessage(" * HIT2 avs : api response not ok, req:" + ticketObjectSub.toString() + " res:" + jsonObject);
                    String error_spring_2 = " * HIT2 avs : api response not ok, req:" + ticketObjectSub.toString() + " res:" + jsonObject;

                    mailFunction1(context, error1_cronet + error_spring_2 + internet_info, "Payment Success. But Ticket Generate Failed");
                    goToDashboardPage(context);
                }

            } catch (Exception e) {
                String error2_spring = " * HIT2 avs failed : " + e.toString();
                try {
                    // The stored JSONObject is converted to a Gson JsonObject through its string
                    // form for postRawJSON.
                    final JsonObject jsonObject = (new Gson()).fromJson(String.valueOf(ticketObjectSub), JsonObject.class);
                    String error_network = internet_info;

                    // Retrofit calls onResponse for any HTTP reply, error codes included, and
                    // onFailure for transport or conversion errors.
                    ServiceGenerator.createService(IRetrofit.class, ZigAPIKt.getRootUrl() + "api/Tickets/").postRawJSON(jsonObject).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            clearData();
                            String responseT = "";
                            try {
                                // Response time is the gap between OkHttp's sent and received
                                // timestamps, e.g. 1200 and 1650 give 450 ms.
                                long t1 = response.raw().sentRequestAtMillis();
                                long t2 = response.raw().receivedResponseAtMillis();
                                long tDiff = t2 - t1;

                                logMessage(" * HIT3 token : response time :" + tDiff + " ms");
                                responseT = " ,response time :" + tDiff + " ms";

                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            // isSuccessful covers 2xx codes only; a 2xx reply still needs Message
                            // "Ok" in its body to open the ticket page.
                            if (response.isSuccessful()) {

                                String body = new Gson().toJson(response.body());

                                try {
                                    JSONObject jsonObjectCustom = new JSONObject(body);
                                    String message = jsonObjectCustom.optString("Message");
                                    // optString returns an empty string for a missing Message,
                                    // which leads to the failure branch instead of an exception.
                                    if (message.equals("Ok")) {
                                        logMessage("HIT3 avs SUCCESS android intent 3.");
                                        String subject = "* HIT3 avs SUCCESS " + responseT;

                                        mailFunction1(context, error1_cronet + error2_spring + subject + error_network, "Payment Success. Ticket Generate from HIT3");
                                        goToTicketPage(context);

                                    } else {
                                        logMessage(" * HIT3 avs failed : http not ok : code : " + response.code() + " ,res" + response.message());
                                        String subject = " * HIT3 avs failed : http not ok : code :" + response.code() + " ,res" + response.message() + responseT;
                                        mailFunction1(context, error1_cronet + error2_spring + subject + error_network, "Payment Success. But Ticket Generate Failed");
                                        goToDashboardPage(context);
                                    }
                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    logMessage(" * HIT3 avs failed : catch 2: " + e.getMessage());
                                    String subject = " * HIT3 avs failed catch 2: " + e.getMessage();
                                    mailFunction1(context, error1_cronet + error2_spring + subject + error_network, "Payment Success. But Ticket Generate Failed");
                                    goToDashboardPage(context);

                                }


                            } else {
                                logMessage(" * HIT3 avs failed : http not ok : code 1: " + response.code() + " ,res" + response.message());
                                String subject = " * HIT3 avs failed : http not ok : code :" + response.code() + " ,res" + response.message();
                                mailFunction1(context, error1_cronet + error2_spring + subject + error_network, "Payment Success. But Ticket Generate Failed");
                                goToDashboardPage(context);

                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            logMessage(" * HIT3 avs failed : onFailure : " + t.getMessage());
                            String subject = " * HIT3 avs failed onFailure: " + t.getMessage();
                            mailFunction1(context, error1_cronet + error2_spring + subject + error_network, "Payment Success. But Ticket Generate Failed");
                            goToDashboardPage(context);
                        }
                    });

                } catch (Exception e2) {
                    logMessage("retrofit : " + e2.toString());
                    FirebaseCrashlytics.getInstance().recordException(e2);
                    logMessage(" * HIT3 avs failed : catch : " + e2.getMessage());
                    String subject = " * HIT3 avs failed catch : " + e2.getMessage();

                    mailFunction1(context, error1_cronet + error2_spring + subject + internet_info, "Payment Success. But Ticket Generate Failed");
                    goToDashboardPage(context);

                }


            }

        }

        /**
         * Reports a ticket problem two ways: a SmartService report on the calling thread, then a
         * new thread that posts a support mail with the user's stored details and this callback's
         * ticket values to api/Payment/Sendemailapp. If that post throws, the same facts go to
         * mailFunction2 with offline storage turned on.
         */
        private void mailFunction1(final Context context, final String err_mag, final String subject) {
            try {
                new SmartService().zigReport(context, "sandbox avs mail1:" + err_mag + " :" + subject);
            } catch (Exception ignored) {
            }

            // The blocking mail post runs on its own thread because mailFunction1 is also called
            // from the Retrofit callbacks, which on Android run on the main thread.
            final Thread thread = new Thread(() -> {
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
                        object.put("Transactiondate", getCurrentUTC());
                        object.put("Content", err_mag);
                    } catch (JSONException te) {
                        te.printStackTrace();
                    }

                    logMessage("mail 01:" + object);

                    try {
                        logMessage("* MAIL1 hit avs  api :" + ZigAPIKt.getRootUrl() + "api/Payment/Sendemailapp");
                        logMessage("* MAIL1 hit avs  data :" + object);
                        // Any reply body, an HTTP error body included, counts as sent; only a
                        // thrown exception leads to the mailFunction2 fallback.
                        String response = doRideTarcMail1(object);
                        logMessage("* MAIL1 hit avs response success :" + response.toString());
                    } catch (Exception e) {
                        String errMailMsg = "* MAIL1 hit avs response failed : " + e.toString();
                        JSONObject jsonObjectRef = new JSONObject();
                        try {
                            jsonObjectRef.put("To", "alerts@ops.example");
                            jsonObjectRef.put("Subject", subject);
                            jsonObjectRef.put("Content", tran_id + "," + transactionRefNo + ",Res:" + err_mag + ", " + errMailMsg + ":avs");
                            jsonObjectRef.put("Cc", "");
                            jsonObjectRef.put("Bcc", "");
                            jsonObjectRef.put("From", "android Support");
                            jsonObjectRef.put("emailfrom", "noreply@transit.example");
                        } catch (JSONException te) {
                            te.printStackTrace();
                        }
                        mailFunction2(context, jsonObjectRef, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    logMessage("* MAIL1 hit avs  THREAD :" + e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            });
            thread.start();
        }


        /**
         * One-shot through dashboardStatus. Saves paymentStatus "failure" before opening
         * MainActivity on a cleared task; if startActivity throws, the catch saves again and
         * retries with a plain intent.
         */
        private void goToDashboardPage(Context context) {
            if (dashboardStatus) {
                dashboardStatus = false;
                try {
                    String status = "failure";
                    logMessage("...............failure redirect");
                    new SharedPreference(context).save("paymentStatus", status);
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("status", status);
                    intent.putExtra("statusData", "");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } catch (Exception e) {

                    new SharedPreference(context).save("paymentStatus", "failure");
                    FirebaseCrashlytics.getInstance().recordException(e);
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
         * Opens ConfirmOrdered with status "success" once per run. It shares successStatus with
         * goToBeverageHistory, so whichever of the ticket or beverage callbacks finishes first
         * opens the screen.
         */
        private void goToTicketPage(Context context) {

            if (successStatus) {
                successStatus = false;
                try {
                    logMessage("...............success redirect");
                    Intent intent = new Intent(context, ConfirmOrdered.class);
                    intent.putExtra("status", "success");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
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

    //*****************Ticket generation*****************************


    public String doPrimaryTransactionObject3(JSONObject object) throws Exception {

        // Posts the ticket JSON to api/Tickets/Add and waits for the reply. An HTTP error status
        // returns the error body instead of throwing, so the caller parses both the same way;
        // network and other errors still throw. The RestTemplate and its converters are built anew
        // on every call.
        String resp = "";
        try {
            // Create a new RestTemplate instance
            RestTemplate restTemplate = new RestTemplate();

            // Add the String message converter
            restTemplate.getMessageConverters().add(new StringHttpMessageConverter());
            restTemplate.getMessageConverters().add(new SourceHttpMessageConverter());
            restTemplate.getMessageConverters().add(new FormHttpMessageConverter());

            MappingJacksonHttpMessageConverter converter = new MappingJacksonHttpMessageConverter();
            // These settings leave out null map values and null properties and write char arrays
            // as JSON arrays when the converter writes an object; the body sent here is already a
            // String.
            converter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_MAP_VALUES, false);
            converter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_PROPERTIES, false);
            converter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS, true);

            restTemplate.getMessageConverters().add(converter);

            // Make the HTTP POST request, marshaling the response to a String
            restTemplate.setRequestFactory(new HttpComponentsClientHttpRequestFactory());
            HttpHeaders requestHeaders = new HttpHeaders();
            requestHeaders.setContentType(MediaType.APPLICATION_JSON);

            HttpEntity<String> httpEntity = new HttpEntity<>(object.toString(), requestHeaders);

            ResponseEntity<String> responseHTTP = restTemplate.exchange(ZigAPIKt.getRootUrl() + "api/Tickets/Add", HttpMethod.POST, httpEntity, String.class);
            resp = responseHTTP.getBody();
        } catch (HttpStatusCodeException e) {
            resp = e.getResponseBodyAsString();

        }


        return resp;
    }

    /**
     * Joins lines with no separator, e.g. "a\nb\n" becomes "ab".
     */
    private String readStream(BufferedInputStream bufferedInputStream) throws IOException {

        BufferedReader reader = new BufferedReader(new InputStreamReader(bufferedInputStream));
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            stringBuilder.append(line);
        }
        return stringBuilder.toString();
    }


    /**
     * Formats the current time as yyyy-MM-dd'T'HH:mm:ss in the America/New_York zone, with no
     * offset in the text.
     */
    private String getCurrentUTC() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        TimeZone timeZone = TimeZone.getTimeZone("America/New_York");
        dateFormat.setTimeZone(timeZone);
        return dateFormat.format(new Date());
    }

    /**
     * A missing ConnectivityManager, no active network, or a network that is not yet connected all
     * count as offline.
     */
    private boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        return activeNetwork != null && activeNetwork.isConnected();
    }


    /**
     * The body is empty, so logMessage calls print nothing, though their arguments are still
     * evaluated; Log.d, println and the report calls are what leave traces.
     */
    private void logMessage(String message) {
    }

    /**
     * Process-wide and shared by every instance and callback; both are created lazily under the
     * class lock.
     */
    private static CronetEngine sharedCronetEngine;
    private static ExecutorService sharedCronetExecutor;

    /**
     * Built once from the application context, so it does not hold the caller's activity, with an
     * in-memory HTTP cache of 100 * 1024 = 102400 bytes and HTTP/2 and QUIC enabled. synchronized
     * keeps two first callers from building two engines.
     */
    public static synchronized CronetEngine getCronetEngine(Context context) {
        if (sharedCronetEngine == null) {
            sharedCronetEngine = new CronetEngine.Builder(context.getApplicationContext()).enableHttpCache(
                            CronetEngine.Builder.HTTP_CACHE_IN_MEMORY,
                            100 * 1024)
                    .enableHttp2(true)
                    .enableQuic(true)
                    .build();
        }
        return sharedCronetEngine;
    }

    /**
     * A cached pool creates threads on demand and reuses idle ones. Cronet runs the callbacks and
     * upload providers on it, so every UrlRequest.Callback method here runs off the main thread.
     */
    public static synchronized ExecutorService getCronetExecutor() {
        if (sharedCronetExecutor == null) {
            sharedCronetExecutor = Executors.newCachedThreadPool();
        }
        return sharedCronetExecutor;
    }


    /**
     * Unlike goToDashboardPage there is no one-shot flag, so each call opens MainActivity again.
     * The preference uses the task's own context while the intent uses the argument.
     */
    private void goToDashboardCronet(Context context) {
        try {
            new SharedPreference(this.context).save("paymentStatus", "failure");
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("status", "failure");
            intent.putExtra("statusData", "");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            new SharedPreference(this.context).save("paymentStatus", "failure");
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("status", "failure");
            intent.putExtra("statusData", "");
            context.startActivity(intent);
        }
    }


    /**
     * Sends the user back to TarcTicketPaymentAVS with the text in error_message_description.
     * failureStatus makes it one-shot per run, so the first error wins. NEW_TASK lets the start
     * work from a non-activity context; if the flagged start throws, the catch retries with a
     * plain intent.
     */
    private void goToPayment(Context context, String message) {
        if (failureStatus) {
            failureStatus = false;
            try {


                Intent intent = new Intent(context, TarcTicketPaymentAVS.class);
                intent.putExtra("error_message", "true");
                intent.putExtra("error_message_description", message);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } catch (Exception e) {

                FirebaseCrashlytics.getInstance().recordException(e);
                logMessage("failure redirect " + e.getMessage());
                Intent intent = new Intent(context, TarcTicketPaymentAVS.class);
                intent.putExtra("error_message", "true");
                intent.putExtra("error_message_description", message);
                context.startActivity(intent);

            }
        } else {
            logMessage("failure redirect already called **************************");
        }
    }

    /**
     * Finishes the refObjSave post started by addReferenceSaveSandbox, collecting the reply with
     * the same buffer loop as the other callbacks.
     */
    class MyUrlRequestCallbackReferenceSaveSandbox extends UrlRequest.Callback {

        private Context mcontext;
        private final ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
        private final WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);

        public MyUrlRequestCallbackReferenceSaveSandbox(Context context) {
            mcontext = context;
        }

        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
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

        /**
         * Cronet calls onSucceeded for any complete response, error statuses included, so the
         * stored record is blanked whenever a body arrives; onFailed leaves it in place.
         */
        @Override
        public void onSucceeded(UrlRequest request, UrlResponseInfo info) {
            byte[] bytes = bytesReceived.toByteArray();
            String bytesS = new String(bytes);
            Log.d("referenceSave sandbox", "res" + bytesS);
            try {
                new SharedPreference(mcontext).save("refObjSave", "");
            } catch (Exception ignored) {

            }

        }

        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
            Log.d("referenceSave sandbox", "res" + error.getMessage());
        }
    }

    /**
     * Posts a support mail about a failed reference call through Volley. On a Volley error it
     * builds an alert with the profile id, reference, request and both error texts and hands it to
     * mailFunction2 without offline storage.
     */
    private void refMailAPI(String client_txn_id, JSONObject objectWorstCaseMail, Context context, String error_Spring) {
        final SharedPreference sharedPreference = new SharedPreference(context);

        JSONObject jsonObjectRef = new JSONObject();
        try {
            jsonObjectRef.put("Subject", "Reference Api failed avs ");
            jsonObjectRef.put("Username", sharedPreference.getValueString("user_first_name") + " " + sharedPreference.getValueString("user_last_name"));
            jsonObjectRef.put("Emailid", "" + sharedPreference.getValueString("user_email"));
            jsonObjectRef.put("Profileid", "" + sharedPreference.getValueInt("user_profile_id"));
            jsonObjectRef.put("Phoneno", "" + sharedPreference.getValueString("user_phone"));
            jsonObjectRef.put("Txn_referenceno", client_txn_id);
            jsonObjectRef.put("Token", sharedPreference.getValueString("user_token"));
            jsonObjectRef.put("Content", error_Spring + ", Request:" + objectWorstCaseMail.toString());

        } catch (JSONException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);

            logMessage("ref api mail1 catch001:" + e.getMessage());
        }

        try {
            logMessage("ref api mail1 url : " + ZigAPIKt.getRootUrl() + "api/Payment/Sendemailapp");
            logMessage("ref api mail1 data : " + jsonObjectRef);
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                    ZigAPIKt.getRootUrl() + "api/Payment/Sendemailapp",
                    jsonObjectRef,
                    response -> logMessage("ref api mail1 : SUCCESS "),

                    error -> {

                        String error_cronet = "" + error.toString();
                        String error_network = "" + error.getNetworkTimeMs();

                        JSONObject jsonObjectRefLocal = new JSONObject();
                        try {
                            jsonObjectRefLocal.put("To", "alerts@ops.example");
                            jsonObjectRefLocal.put("Subject", "Transaction Reference Failed");
                            jsonObjectRefLocal.put("Content", sharedPreference.getValueInt("user_profile_id") + "," + client_txn_id + "," + "Req:" + objectWorstCaseMail.toString() + ":,Res:" + error_Spring + " ,mail1 hit:" + error_cronet + ":time:" + error_network);
                            jsonObjectRefLocal.put("Cc", "");
                            jsonObjectRefLocal.put("Bcc", "");
                            jsonObjectRefLocal.put("From", "android Support");
                            jsonObjectRefLocal.put("emailfrom", "noreply@transit.example");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        mailFunction2(context, jsonObjectRefLocal, false);


                    }) {
                /**
                 * Passing some request headers
                 * */
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }

                // IMMEDIATE places this request ahead of normal-priority ones in the Volley queue.
                @Override
                public Priority getPriority() {
                    return Priority.IMMEDIATE;
                }
            };

            // A 120000 ms timeout with 0 retries, so one slow attempt may wait up to two minutes
            // and is not repeated.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                    120000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MySingleton.getInstance(context).addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            logMessage("ref api email1 catch002:" + e.getMessage());
        }
    }

    /**
     * Posts the analytics record and waits for the reply, then only logs whether Message was "Ok";
     * no outcome reaches the user. The waiting thread is the AsyncTask worker when called from
     * AvsSdL2L3Ta3dsZdSpShRec.
     */
    public void refObjectPayment(String tran_id, final JSONObject object, final Context context, boolean status) {
        logMessage("ref api url : " + ZigAPIKt.getRootUrl() + "api/Payment/Addreference");
        logMessage("ref api data : " + object.toString());
        logMessage("ref api status : " + status);
        try {

            String response = refSpringRequest(object);
            logMessage("ref api avs response :" + response.toString());
            JSONObject jsonObject = new JSONObject(response.toString());
            if (TextUtils.equals(jsonObject.getString("Message"), "Ok")) {
                logMessage("ref api avs response : SUCCESS.....................................");
            } else {
                logMessage("ref api avs response : NOT OK");
            }
        } catch (Exception e) {
            logMessage("ref api avs response : FAILURE : " + e.getMessage());
        }

    }

    public String refSpringRequest(JSONObject object) throws Exception {

        // Same RestTemplate pattern as doPrimaryTransactionObject3, posting to
        // api/Payment/Addreference; HTTP error bodies are returned, and other failures throw to
        // refObjectPayment, which catches them.
        String resp = "";
        try {
            // Create a new RestTemplate instance
            RestTemplate restTemplate = new RestTemplate();

            // Add the String message converter
            restTemplate.getMessageConverters().add(new StringHttpMessageConverter());
            restTemplate.getMessageConverters().add(new SourceHttpMessageConverter());
            restTemplate.getMessageConverters().add(new FormHttpMessageConverter());

            MappingJacksonHttpMessageConverter converter = new MappingJacksonHttpMessageConverter();
            converter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_MAP_VALUES, false);
            converter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_PROPERTIES, false);
            converter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS, true);

            restTemplate.getMessageConverters().add(converter);

            // Make the HTTP POST request, marshaling the response to a String
            restTemplate.setRequestFactory(new HttpComponentsClientHttpRequestFactory());
            HttpHeaders requestHeaders = new HttpHeaders();
            requestHeaders.setContentType(MediaType.APPLICATION_JSON);

            HttpEntity<String> httpEntity = new HttpEntity<>(object.toString(), requestHeaders);

            ResponseEntity<String> responseHTTP = restTemplate.exchange(ZigAPIKt.getRootUrl() + "api/Payment/Addreference", HttpMethod.POST, httpEntity, String.class);

            resp = responseHTTP.getBody();

        } catch (HttpStatusCodeException e) {
            resp = e.getResponseBodyAsString();

        }


        return resp;
    }


    /**
     * Last-resort alert: a SmartService report, then a blocking post of the given object to the
     * mail endpoint. If that throws and checkOfflineMail is true, the object is copied with ":
     * offline alert" added to Subject and the error added to Content, then stored in
     * mailOfflineData, replacing any earlier stored alert.
     */
    private void mailFunction2(Context context, JSONObject objectWorstCaseMail, boolean checkOfflineMail) {
        String url, data1, response, err_mag;
        String mailTag = "* MAIL2 hit avs ";
        try {
            new SmartService().zigReport(context, "sandbox avs mail2:" + objectWorstCaseMail.toString() + " offline:" + checkOfflineMail);
        } catch (Exception ignored) {

        }
        //hit mail
        url = "https://api.mailer.example/DMI/API/Config.php";
        data1 = String.valueOf(objectWorstCaseMail);
        logMessage(mailTag + "url : " + url);
        logMessage(mailTag + "data : " + data1);
        try {
            // Blocks the calling thread until the mail endpoint replies or fails.
            response = doRideTarcMail(objectWorstCaseMail);
            logMessage(mailTag + "response success :" + response.toString());
        } catch (Exception e) {
            err_mag = mailTag + "response failed : " + e.toString();
            // Keys are copied in order To, Subject, Content, Cc, Bcc, From, emailfrom; a missing
            // key throws at that point, and the partial copy built so far is still saved.
            if (checkOfflineMail) {
                JSONObject jsonObjectMailOffline = new JSONObject();
                try {
                    jsonObjectMailOffline.put("To", objectWorstCaseMail.get("To"));
                    jsonObjectMailOffline.put("Subject", objectWorstCaseMail.get("Subject") + ": offline alert");
                    jsonObjectMailOffline.put("Content", objectWorstCaseMail.get("Content") + "," + err_mag);
                    jsonObjectMailOffline.put("Cc", objectWorstCaseMail.get("Cc"));
                    jsonObjectMailOffline.put("Bcc", objectWorstCaseMail.get("Bcc"));
                    jsonObjectMailOffline.put("From", objectWorstCaseMail.get("From"));
                    jsonObjectMailOffline.put("emailfrom", objectWorstCaseMail.get("emailfrom"));
                } catch (JSONException te) {
                    te.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(te);
                }

                try {
                    final SharedPreference sharedPreference = new SharedPreference(context);
                    sharedPreference.save("mailOfflineData", jsonObjectMailOffline.toString());
                    logMessage(mailTag + "failed == " + sharedPreference.getValueString("mailOfflineData"));
                } catch (Exception et) {
                    FirebaseCrashlytics.getInstance().recordException(et);
                    logMessage(mailTag + "save catch : " + et.getMessage());
                }
            } else {
                logMessage(mailTag + "save catch : no offline");
            }

        }
    }

    public String doRideTarcMail(JSONObject object) throws Exception {

        // Posts the alert object as JSON to the fixed mail endpoint and returns the body, the body
        // of an HTTP error reply included.
        String resp = "";
        try {
            // Create a new RestTemplate instance
            RestTemplate restTemplate = new RestTemplate();

            // Add the String message converter
            restTemplate.getMessageConverters().add(new StringHttpMessageConverter());
            restTemplate.getMessageConverters().add(new SourceHttpMessageConverter());
            restTemplate.getMessageConverters().add(new FormHttpMessageConverter());

            MappingJacksonHttpMessageConverter converter = new MappingJacksonHttpMessageConverter();
            converter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_MAP_VALUES, false);
            converter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_PROPERTIES, false);
            converter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS, true);

            restTemplate.getMessageConverters().add(converter);

            // Make the HTTP POST request, marshaling the response to a String
            restTemplate.setRequestFactory(new HttpComponentsClientHttpRequestFactory());
            HttpHeaders requestHeaders = new HttpHeaders();
            requestHeaders.setContentType(MediaType.APPLICATION_JSON);

            HttpEntity<String> httpEntity = new HttpEntity<>(object.toString(), requestHeaders);
            ResponseEntity<String> responseHTTP = restTemplate.exchange("https://api.mailer.example/DMI/API/Config.php", HttpMethod.POST, httpEntity, String.class);
            resp = responseHTTP.getBody();
        } catch (HttpStatusCodeException e) {
            resp = e.getResponseBodyAsString();
        }


        return resp;
    }

    public String doRideTarcMail1(JSONObject object) throws Exception {

        // Posts to api/Payment/Sendemailapp under the root URL; an HTTP error returns its body
        // instead of throwing, so mailFunction1 falls back to mailFunction2 only on network or
        // other failures.
        String resp = "";
        try {
            // Create a new RestTemplate instance
            RestTemplate restTemplate = new RestTemplate();

            // Add the String message converter
            restTemplate.getMessageConverters().add(new StringHttpMessageConverter());
            restTemplate.getMessageConverters().add(new SourceHttpMessageConverter());
            restTemplate.getMessageConverters().add(new FormHttpMessageConverter());

            MappingJacksonHttpMessageConverter converter = new MappingJacksonHttpMessageConverter();
            converter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_MAP_VALUES, false);
            converter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_NULL_PROPERTIES, false);
            converter.getObjectMapper().configure(org.codehaus.jackson.map.SerializationConfig.Feature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS, true);

            restTemplate.getMessageConverters().add(converter);

            // Make the HTTP POST request, marshaling the response to a String
            restTemplate.setRequestFactory(new HttpComponentsClientHttpRequestFactory());
            HttpHeaders requestHeaders = new HttpHeaders();
            requestHeaders.setContentType(MediaType.APPLICATION_JSON);

            HttpEntity<String> httpEntity = new HttpEntity<>(object.toString(), requestHeaders);
            ResponseEntity<String> responseHTTP = restTemplate.exchange(ZigAPIKt.getRootUrl() + "api/Payment/Sendemailapp", HttpMethod.POST, httpEntity, String.class);
            resp = responseHTTP.getBody();
        } catch (HttpStatusCodeException e) {
            resp = e.getResponseBodyAsString();
        }


        return resp;
    }

    /**
     * Both outcomes save walletPaymentStatus and open MainActivity on a cleared task; only the
     * saved value differs. The HTTP status is not read, so any complete response from
     * api/Wallet/Add is saved as "success".
     */
    class MyUrlRequestCallbackWallet extends UrlRequest.Callback {
        private String tuserId, ttokens;
        private final ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
        private final WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);

        public MyUrlRequestCallbackWallet(String userId, String token) {
            tuserId = userId;
            ttokens = token;
        }

        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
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

        /**
         * onSucceeded runs only after the read loop has received the whole body.
         */
        @Override
        public void onSucceeded(UrlRequest request, UrlResponseInfo info) {
            byte[] bytes = bytesReceived.toByteArray();
            String bytesS = new String(bytes);
            Log.d("ecopay005", "res" + bytesS);

            try {
                //mark payment status
                SharedPreference preference = new SharedPreference(context);
                preference.save("walletPaymentStatus", "success");
                Intent intent = new Intent(context, MainActivity.class);
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("jetpack://view_dashboard"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);

            } catch (Exception e) {
                Log.d("ecopay005", "res redirection error" + e.getMessage());
                try {
                    new SmartService().zigReport(context, "Wallet api success sandbox AVS redirection failure " + e.getMessage());
                } catch (Exception ignored) {

                }


            }

        }

        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
            Log.d("ecopay005", "res" + error.getMessage());

            try {
                //mark payment status
                SharedPreference preference = new SharedPreference(context);
                preference.save("walletPaymentStatus", "failure");
                Intent intent = new Intent(context, MainActivity.class);
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("jetpack://view_dashboard"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);

            } catch (Exception e) {
                try {
                    new SmartService().zigReport(context, "Wallet api failure sandbox AVS   redirection failure" + e.getMessage());
                } catch (Exception ignored) {

                }


            }
        }
    }

    /**
     * Converts the active network's bandwidth estimates from kbps to Mb/s by dividing by 1000,
     * e.g. 25000 kbps gives 25.0. getActiveNetwork needs API 23, which both callers check. Missing
     * capabilities give an empty string; a missing ConnectivityManager throws, and the callers
     * catch that.
     */
    public String checkNetworkSpeed() {
        String upDownSpeed = "";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (nc != null) {
            double downSpeed = nc.getLinkDownstreamBandwidthKbps() / 1000D;
            double upSpeed = nc.getLinkUpstreamBandwidthKbps() / 1000D;
            upDownSpeed = "mobile downSpeed :" + downSpeed + " Mb/s  and upSpeed : " + upSpeed + " Mb/s";
        }


        return upDownSpeed;
    }


    /**
     * Posts the stored beverage order to ZigAPI.URL_ADD_BEVERAGE after stamping each List entry
     * with the user's full name and phone from preferences. An unparsable stored order becomes an
     * empty object and a missing List is skipped, so the post still goes out. If building or
     * starting the request throws, a SmartService report is sent and the dashboard opens with a
     * beverage failure status.
     */
    public void beveragePostApiSandboxAvs(Context context, String txn_ref, String tran_id, String[] uri) {
        try {
            final SharedPreference sharedPreference = new SharedPreference(context);

            JSONObject jsonObject;
            String temp = sharedPreference.getValueString("beverage_temp_selection_post");

            try {
                jsonObject = new JSONObject(String.valueOf(temp));
            } catch (Exception e) {
                jsonObject = new JSONObject();
            }
            // Entries are changed in place inside jsonObject, so the stamped name and phone are in
            // the body sent below, while the log line above still shows the stored text.
            try {
                final JSONArray jsonArray = jsonObject.getJSONArray("List");

                for (int i = 0; i < jsonArray.length(); i++) {
                    final JSONObject jsonObjectLocal = jsonArray.getJSONObject(i);
                    jsonObjectLocal.put("Name", sharedPreference.getValueString("user_first_name") + " " + sharedPreference.getValueString("user_last_name"));
                    jsonObjectLocal.put("Phone", "" + sharedPreference.getValueString("user_phone"));
                }
            } catch (Exception ignored) {

            }
            logMessage("ref api mail1 url : " + ZigAPI.URL_ADD_BEVERAGE);
            logMessage("ref api mail1 data : " + temp);

            logMessage("venue001 : " + jsonObject);

            try {
                CronetEngine mCronetEngine = getCronetEngine(context);

                ExecutorService executor = getCronetExecutor();

                UrlRequest.Builder myRequestBuilder = mCronetEngine.newUrlRequestBuilder(ZigAPI.URL_ADD_BEVERAGE, new sandboxAVS.MyUrlRequestCallbackBeverage(),
                        executor);
                myRequestBuilder.setHttpMethod("POST");
                myRequestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST);
                myRequestBuilder.setUploadDataProvider(UploadDataProviders.create(jsonObject.toString().getBytes()), executor);
                myRequestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                UrlRequest myRequest = myRequestBuilder.build();

                myRequest.start();
            } catch (Exception e) {
                try {
                    new SmartService().zigReport(context, "beverage sandbox token :" + e.getMessage());
                } catch (Exception e1) {

                }
                goToDashboardBeverage(context);
            }
        } catch (Exception e) {
            logMessage("beverage api catch002:" + e.getMessage());
            try {
                new SmartService().zigReport(context, "beverage sandbox token 2:" + e.getMessage());
            } catch (Exception e1) {

            }
            goToDashboardBeverage(context);
        }
    }

    /**
     * Has no one-shot flag. Saves paymentStatus "beverageFailure" before opening MainActivity; if
     * startActivity throws, the fallback saves plain "failure" instead.
     */
    private void goToDashboardBeverage(Context context) {
        try {
            String status = "beverageFailure";
            new SharedPreference(this.context).save("paymentStatus", status);
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("status", status);
            intent.putExtra("statusData", "");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            new SharedPreference(this.context).save("paymentStatus", "failure");
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("status", "failure");
            intent.putExtra("statusData", "");
            context.startActivity(intent);
        }
    }

    /**
     * Finishes the beverage post. Any complete response counts as done and leads to the beverage
     * success screen; only a transport failure leads to the dashboard.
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

        /**
         * beverageStatus is set true only when both stored lists parse and at least one is
         * non-empty, e.g. 0 paid and 2 free items sets it. If either preference does not parse,
         * the flag is left as it was, and the success screen opens either way.
         */
        @Override
        public void onSucceeded(UrlRequest request, UrlResponseInfo info) {
            byte[] bytes = bytesReceived.toByteArray();
            String param = new String(bytes);
            logMessage("hit1 AVS response :" + param);
            final SharedPreference sharedPreference = new SharedPreference(context);
            JSONObject paidBeverage;
            try {
                paidBeverage = new JSONObject(String.valueOf(sharedPreference.getValueString("beverage_temp_selection_post")));
                JSONObject freeBeverage = new JSONObject(String.valueOf(sharedPreference.getValueString("beverage_temp_selection_post_free")));
                JSONArray jsonArrayPaid = paidBeverage.getJSONArray("List");
                JSONArray jsonArrayFree = freeBeverage.getJSONArray("List");

                if (jsonArrayPaid.length() > 0 || jsonArrayFree.length() > 0) {
                    sharedPreference.save("beverageStatus", true);
                }
            } catch (Exception e) {
                Log.d("bev", "beverage status failed");
            }
            goToBeverageHistory(context);


        }

        /**
         * Reports the error through SmartService and opens the dashboard with the beverage failure
         * status.
         */
        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
            logMessage("bevuser : Failure ");
            try {
                new SmartService().zigReport(context, "beverage sandbox token :" + error.getMessage());
            } catch (Exception e) {

            }
            goToDashboardBeverage(context);
        }
    }

    /**
     * Opens the same ConfirmOrdered screen as goToTicketPage and consumes the same successStatus
     * flag, so a run that orders both tickets and beverages opens it once.
     */
    private void goToBeverageHistory(Context context) {

        if (successStatus) {
            successStatus = false;
            try {
                logMessage("...............success redirect");
                Intent intent = new Intent(context, ConfirmOrdered.class);
                intent.putExtra("status", "success");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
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

    class EcolaneCalback extends UrlRequest.Callback {

        private String tuserId = "", ttokens = "", operation = "";
        private final ByteArrayOutputStream bytesReceived = new ByteArrayOutputStream();
        private final WritableByteChannel receiveChannel = Channels.newChannel(bytesReceived);


        public EcolaneCalback() {

        }

        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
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
            byte[] bytes = bytesReceived.toByteArray();
            String bytesS = new String(bytes);
            Log.d("ecopay001", "ecolane success AVS res" + bytesS);
            int httpStatusCode = info.getHttpStatusCode();
            Log.d("ecopay001a1", "ecolane status  success code " + httpStatusCode);
            // Only 200 and 201 count as booked; any other status is logged through
            // ecolaneLogReport with the response, status, stored request and URL before the same
            // cleanup.
            if (httpStatusCode == 200 || httpStatusCode == 201) {
                try {
                    final SharedPreference sharedPreference = new SharedPreference(context);
                    sharedPreference.save("ecolane_new_trip_request", "");
                    sharedPreference.save("ecolane_booking_success", true);

                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("jetpack://view_ecolane_my_trip"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);

                } catch (Exception e) {
                    try {
                        new SmartService().zigReport(context, "Wallet api failure Sandbox token   redirection failure" + e.getMessage());
                    } catch (Exception ignored) {

                    }
                }
            } else {
                try {
                    Log.d("ecopay001a1", "ecolane status  else failed");
                    final SharedPreference sharedPreference = new SharedPreference(context);
                    try {
                        new SmartService().ecolaneLogReport(context, "Booking api failed Sandbox avs \n\n Response ->" + bytesS + " \n\n Error code ->" + httpStatusCode + "Request ->" + sharedPreference.getValueString("ecolane_new_trip_request") + "\n\n URL ->" + ZigAPIKt.getEcolaneAuth().get("url") + "trips/");
                    } catch (Exception ignore) {

                    }
                    sharedPreference.save("ecolane_new_trip_request", "");
                    sharedPreference.save("ecolane_booking_success", true);
                    sharedPreference.save("ecolane_booking_failed", true);

                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("jetpack://view_ecolane_my_trip"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);

                } catch (Exception e) {
                    try {
                        new SmartService().zigReport(context, "Wallet api failure Sandbox token   redirection failure" + e.getMessage());
                    } catch (Exception ignored) {

                    }
                }
            }

        }

        /**
         * info can be null when no response arrived, which makes the report string throw; its try
         * absorbs that, so the cleanup and navigation below still run.
         */
        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
            Log.d("ecopay001", "ecolane failed AVS res" + error.getMessage());
            Log.d("ecopay001a1", "ecolane status   onFailed");
            final SharedPreference sharedPreference = new SharedPreference(context);
            try {
                new SmartService().ecolaneLogReport(context, "Booking api onFailed Sandbox avs \n\n Response ->" + error.getMessage() + " \n\n Error code ->" + info.getHttpStatusCode() + "Request ->" + sharedPreference.getValueString("ecolane_new_trip_request") + "\n\n URL ->" + ZigAPIKt.getEcolaneAuth().get("url") + "trips/");
            } catch (Exception ignore) {

            }
            try {
                sharedPreference.save("ecolane_new_trip_request", "");
                sharedPreference.save("ecolane_booking_success", true);
                sharedPreference.save("ecolane_booking_failed", true);
                Intent intent = new Intent(context, MainActivity.class);
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("jetpack://view_ecolane_my_trip"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                try {
                    new SmartService().zigReport(context, "Wallet api failure Sandbox token   redirection failure" + e.getMessage());
                } catch (Exception ignored) {

                }
            }

        }
    }

}
