/*
 * Models a system configuration JSON object that Gson maps onto Kotlin properties through each
 * @SerializedName key, so renaming a property leaves parsing intact as long as its annotation
 * string is kept. It is a plain data holder with no logic of its own. It groups agency, payment,
 * e-ticket, place-search, passenger-limit, ordering-window and trip-rating settings, plus a nested
 * center object and a list of mobility devices.
 */
package mobility.lima.com.ui.ecolane.model.systemConfig

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this class by reflection, so the constructor and Kotlin's non-null checks do not run
 * during parsing, and a key missing from the JSON leaves its property at the JVM default: null for
 * objects, 0 for Int and false for Boolean. The two Any-typed fields take whatever shape the JSON
 * value has, so a number such as 5 arrives as the Double 5.0 and an object arrives as a map.
 * Callers must therefore cast or check those fields before use.
 */
data class SystemConfigEcolaneModel(@SerializedName("agencyPhoneNumber")
val agencyPhoneNumber: String,
    @SerializedName("braintreeEnvironment")
    val braintreeEnvironment: String,
    @SerializedName("braintreePublicKey")
    val braintreePublicKey: String,
    @SerializedName("braintreeTokenizationKey")
    val braintreeTokenizationKey: String,
    @SerializedName("cancelDenyMinutes")
    val cancelDenyMinutes: Int,
    @SerializedName("dropoffRequiresValidation")
    val dropoffRequiresValidation: Boolean,
    @SerializedName("eTicketDefaultFareType")
    val eTicketDefaultFareType: Any,
    @SerializedName("eTicketEnabled")
    val eTicketEnabled: Boolean,
    @SerializedName("eTicketMasabiEarliestActivation")
    val eTicketMasabiEarliestActivation: Int,
    @SerializedName("eTicketMasabiEarliestPurchase")
    val eTicketMasabiEarliestPurchase: Int,
    @SerializedName("eTicketMasabiLatestPurchase")
    val eTicketMasabiLatestPurchase: Int,
    @SerializedName("eTicketRiderBalanceRestriction")
    val eTicketRiderBalanceRestriction: Boolean,
    @SerializedName("eTicketVendors")
    val eTicketVendors: List<String>,
    @SerializedName("enabledPaymentProviders")
    val enabledPaymentProviders: List<String>,
    @SerializedName("extendedWindowMessageVersion")
    val extendedWindowMessageVersion: String,
    @SerializedName("externalGeocodingAllowed")
    val externalGeocodingAllowed: Boolean,
    @SerializedName("fixedRouteButtonAndroidLink")
    val fixedRouteButtonAndroidLink: String,
    @SerializedName("fixedRouteButtonEnabled")
    val fixedRouteButtonEnabled: Boolean,
    @SerializedName("fixedRouteButtonIOSLink")
    val fixedRouteButtonIOSLink: String,
    @SerializedName("fixedRouteButtonText")
    val fixedRouteButtonText: String,
    @SerializedName("googlePlacesAPIKey")
    val googlePlacesAPIKey: String,
    @SerializedName("googlePlacesCenter")
    val googlePlacesCenter: GooglePlacesCenter,
    @SerializedName("googlePlacesRadius")
    val googlePlacesRadius: Int,
    @SerializedName("googlePlacesSearchStringOffset")
    val googlePlacesSearchStringOffset: Any,
    @SerializedName("googlePlacesSessionToken")
    val googlePlacesSessionToken: String,
    @SerializedName("maxChildren")
    val maxChildren: Int,
    @SerializedName("maxCompanions")
    val maxCompanions: Int,
    @SerializedName("maxOtherPassengers")
    val maxOtherPassengers: Int,
    @SerializedName("maxPersonalAssistants")
    val maxPersonalAssistants: Int,
    @SerializedName("mobilityDevices")
    val mobilityDevices: List<MobilityDevice>,
    @SerializedName("operationalHistoryDays")
    val operationalHistoryDays: Int,
    @SerializedName("orderLimitDays")
    val orderLimitDays: Int,
    @SerializedName("orderTimeBufferMinutes")
    val orderTimeBufferMinutes: Int,
    @SerializedName("pickupRequiresValidation")
    val pickupRequiresValidation: Boolean,
    @SerializedName("tripRatingEnabled")
    val tripRatingEnabled: Boolean,
    @SerializedName("tripRatingMaxValue")
    val tripRatingMaxValue: Int,
    @SerializedName("tripRatingMinValue")
    val tripRatingMinValue: Int,
    @SerializedName("vehicleStatusCutoffMinutes")
    val vehicleStatusCutoffMinutes: Int)
