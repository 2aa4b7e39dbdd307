/*
 * Holds the app's endpoint strings in one singleton: host roots, request header names, and full
 * request URLs built by adding paths to the strings from getRootUrl and getRootUrlV3. Kotlin runs
 * these val initializers once, when ZigAPI is first accessed. The header values read through
 * getEcolaneAuth are therefore fixed at that moment, and later changes to what that function reads
 * do not reach them. URLs that end in '=' expect the caller to append the query value.
 */
package mobility.lima.com.api

object ZigAPI {

    /*GENERAL*/
    val ZIG_WEB = "https://transit-web.example"
    val CLOUD_ZIG_WEB = "https://cloud.transit-web.example/"
    val GOOGLE_PLAY_STORE_APP = "https://play.google.com/store/apps/details"
    val LYFT_RIDE_LATITUDE = "https://lyft.com/ride?id=lyft&pickup[latitude]="

    /*GOOGLE*/
    val GOOGLE_APIS_MAP = "https://maps.googleapis.com/"

    /*IZIG*/
    val IZIG_APP = "https://mobility-app.example/"

    /*HERE*/
    val REVGEOCODE_SEARCH = "https://revgeocode.search.hereapi.com/"

    /*ZIG-ECOLANE*/
    val ECOLANE = "https://www.ecolane.com/"
    val ACRTA = "https://www.agency-site.example/"

    /*Zig-ZED*/
    val ZED_DIGITAL = "https://studio-site.example/"

    /*GOOGLE*/
    val GOOGLE_DRIVE = "https://drive.google.com/"

    /*Domain Routing*/
    const val BASE_URL_AGENCY_KEY = "X-Ecolane-System-ID"
    const val TOKEN_KEY = "X-Ecolane-Token"
    const val API_VERSION_KEY = "X-Ecolane-Version"
    /**
     * getEcolaneAuth builds a new map on every call, so these three lines build it three times.
     * Each value is a nullable String, because it comes from a map lookup.
     */
    val BASE_URL_AGENCY_VALUE = getEcolaneAuth()["system_id"]
    val TOKEN_VALUE = getEcolaneAuth()["token"]
    val API_VERSION_VALUE = getEcolaneAuth()["version"]
    /**
     * Unlike most of its neighbours, this URL uses the getRootUrlV3 root, so it points at the
     * Zigsmartv3 folder rather than Zigsmartandroid.
     */
    val URL_TICKET_ADD_LOG = getRootUrlV3() + "api/Beacon/Add"
    val URL_TICKET_GET_TICKET = getRootUrl() + "api/Tickets/GetTickets?Token="
    val URL_SIGNUP_NAME = getRootUrl() + "api/validation/UserValidation?Username="
    val URL_TICKET_ACTIVATE = getRootUrl() + "api/Tickets/Activate"
    val URL_TICKET_MAC = getRootUrl() + "api/UserBeacon?DropDownCode=3"
    val URL_POST_PREFERENCE = getRootUrl() + "api/Preferences/Send?TokenId="
    val URL_APP_LOG = getRootUrl() + "api/Feedback/Log/Add"
    val URL_TOKEN_VALIDATION = getRootUrl() + "api/validation/UserTokenValidation?token="
    val URL_USER_CHECK = getRootUrl() + "api/User/api/GetUserId?Token="
    val SOS_REPORT = getRootUrl() + "api/Feedback/SosreeportIssue/Add"
    val URL_TICKET_FARE = getRootUrl() + "api/Fare/GetAllFare?token="
    val URL_PROFILE_LIST = getRootUrl() + "api/User/Profilelist?token="
    val URL_CLIENT_LIST = getRootUrl() + "api/Client/Getclientlist"
    val URL_TICKET_ADD_NEW = getRootUrl() + "api/Tickets/Addnew"
    val URL_PREFERENCE_SETTINGS = getRootUrl() + "api/Preferences/GetUserPreferences?TokenId="
    // Beverage
    @JvmField
    val URL_ADD_BEVERAGE = getRootUrlV3() + "api/Beverage"
    val URL_USER_BEVERAGE = getRootUrlV3() + "api/Beverage/Get?Userid="
    val URL_USER_BEVERAGE_LATEST = getRootUrlV3() + "api/Beverage/Get?Userid="
    // DMI
    val URL_BEVERAGE_VALIDATION = getRootUrl() + "api/Application/UpdatebeverageStatus"
    val URL_DOCUMENT_VERIFICATION = getRootUrl() + "api/Application/AddDocumentVerify"
    val URL_DOCUMENT_Details = getRootUrl() + "api/Application/GetDocumentVerification?userid="
    val URL_OCCUPANCY_Details = getRootUrl() + "api/FirmwareV2/GetRoomOccupancy?ClientID="
    val URL_CLIENT_FARE = getRootUrlV3() + "api/Fare/Get?token="
    val URL_WALLET_CONFIG = getRootUrlV3() + "api/Wallet/GetWalletConfig"
    val URL_USER_WALLET = getRootUrlV3() + "api/Wallet/Get?Userid="
    val URL_USER_ADD_VEHICLE = getRootUrlV3() + "api/Vehicle/Add"
    // Worst Case Mail
    const val URL_PAYMENT_WORST_CASE_MAIL = "https://www.mobility-app.example/DMI/API/Config.php"
    /**
     * Const vals are compile-time constants, copied into each place that uses them, and these two
     * hold the same address.
     */
    const val URL_PAYMENT_WORST_CASE_MAIL_SPRING = "https://www.mobility-app.example/DMI/API/Config.php"

}
