/*
 * Gson model for a JSON array of per-client configuration records that is read in a single parse.
 * Each record holds identity fields, display text and colour codes, beacon and signal thresholds,
 * scan and service intervals, and many on/off feature flags. Each record also nests one
 * product-details object, a beverage list and a list of beacon address entries. Gson maps each
 * JSON key to its property through the key in @SerializedName, not the Kotlin property name. Gson
 * builds these data classes reflectively without running their constructors, so a key missing from
 * the JSON leaves its property null even though the Kotlin type says it cannot be.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList makes the top-level JSON array deserialize straight into this class: Gson
 * creates it through its no-argument constructor and reads each element as an item. Because the
 * element type is fixed in the supertype, the class itself can be passed as the target type
 * without a TypeToken. An empty JSON array gives an empty list rather than null.
 */
class ZigVenueClientsConfigDataClass : ArrayList<ZigVenueClientsConfigDataClass.ZigVenueClientsConfigDataClassItem>(){


    /**
     * One client record. Renaming a property does not change parsing, but editing an annotation
     * string changes which JSON key is read, and a misspelt key simply leaves the property unset.
     * Price and ProductCategory are typed Any, so Gson picks their runtime type from the JSON. A
     * number becomes a Double, text a String, an array an ArrayList and an object a LinkedTreeMap,
     * so callers must check the type before casting. Signal and distance values such as Rssvalue,
     * tx_power, distance and the ble_rssi keys are kept as the raw strings received. Any
     * arithmetic on them needs a conversion that fails on non-numeric text. Int fields reject a
     * JSON number with a fractional part, and that failure aborts the whole parse.
     */
    data class ZigVenueClientsConfigDataClassItem(
        @SerializedName("A_macaddress")
        val realtimeMacAddress: String,
        @SerializedName("Activatedate")
        val ActivateDate: String,
        @SerializedName("Activatestatus")
        val activateStatus: Boolean,
        @SerializedName("BeaconRadius")
        val beaconRadius: Int,
        @SerializedName("Beveragelist")
        val beveragelist: List<Beveragelist>,
        @SerializedName("Clientdesc")
        val clientdesc: String,
        @SerializedName("Clientdisclaimer")
        val clientdisclaimer: String,
        @SerializedName("Clientimage")
        val clientimage: String,
        @SerializedName("Clientlat")
        val clientlat: String,
        @SerializedName("Clientlng")
        val clientlng: String,
        @SerializedName("Clientmiscimage")
        val clientimagemisc: String,
        @SerializedName("Clientname")
        val clientname: String,
        @SerializedName("Clientpayment")
        val clientpayment: Boolean,
        @SerializedName("Clienttype")
        val clienttype: Int,
        @SerializedName("Clientuuid")
        val clientuuid: String,
        @SerializedName("Createddate")
        val createddate: String,
        @SerializedName("Documentverifyurl")
        val documentUploadShareLink: String,
        @SerializedName("freeticket")
        val freeTicket: Int,
        @SerializedName("Hardwareurl")
        val hardwareurl: String,
        @SerializedName("Id")
        val id: Int,
        @SerializedName("Locationpermission")
        val locationPermission: Boolean,
        @SerializedName("Macaddresslist")
        val macaddresslist: List<Macaddresslist>,
        @SerializedName("Maxticket")
        val maxticket: Int,
        @SerializedName("Message")
        val nonActivateMessage: String,
        @SerializedName("Price")
        val price: Any,
        @SerializedName("ProductCategory")
        val productCategory: Any,
        @SerializedName("Productdetails")
        val productdetails: Productdetails,
        @SerializedName("Quantityres")
        val quantityres: Boolean,
        @SerializedName("Radius")
        val radius: Int,
        @SerializedName("Rssvalue")
        val rssvalue: String,
        @SerializedName("Scaninterval")
        val scaninterval: Int,
        @SerializedName("Scanintervalo")
        val serviceintervalOBeacon: Int,
        @SerializedName("Serviceinterval")
        val serviceinterval: Int,
        @SerializedName("Status")
        val status: Int,
        @SerializedName("BeverageInstructionText")
        val secondaryValidationInstruction: String,
        @SerializedName("BeverageTitle")
        val secondaryValidationTitle: String,
        @SerializedName("EnableTicket")
        val ticketViewStatus: Boolean,
        @SerializedName("BeverageMainValidationStatus")
        val beverageMainValidationStatus: Boolean,
        @SerializedName("EnableTripPlanner")
        val enableTripPlanner: Boolean,
        @SerializedName("SendOutData")
        val sendOutData: Boolean,
        @SerializedName("AgeVerification")
        val ageVerification: Boolean,
        @SerializedName("VerificationTitle")
        val VerificationTitle: String,
        @SerializedName("VerificationSubTitle")
        val VerificationSubTitle: String,
        @SerializedName("VerificationDesc")
        val VerificationDesc: String,
        @SerializedName("VerificationStatus")
        val VerificationStatus: Boolean,
        @SerializedName("Step1Text")
        val Step1Text: String,
        @SerializedName("Step2Text")
        val Step2Text: String,
        @SerializedName("PrimaryColorcode")
        val PrimaryColorcode: String,
        @SerializedName("SecondaryColorcode")
        val SecondaryColorcode: String,
        @SerializedName("PayButtonText")
        val PayButtonText: String,
        @SerializedName("Order_confirmed_Subtitle")
        val Order_confirmed_Subtitle: String,
        @SerializedName("Order_confirmed_Title")
        val Order_confirmed_Title: String,
        @SerializedName("BibobRssi")
        val biboBRssi: String,
        @SerializedName("Validationmode")
        val Validationmode: Int,
        @SerializedName("Paymentinfotxt")
        val paymentinfotxt: String,
        @SerializedName("EnableVIP")
        val enableVIP: Boolean,
        @SerializedName("Validationmode_B")
        val Validationmode_B: Int,
        @SerializedName("ibeacon_Status")
        val ibeacon_Status: Int,
        @SerializedName("service_enable")
        val service_enable: Boolean,
        @SerializedName("averageRSSIvalue")
        val averageRSSIvalue: String,
        @SerializedName("tx_power")
        val tx_power: String,
        @SerializedName("distance")
        val distance: String,
        @SerializedName("measurePower")
        val measurePower: String,
        @SerializedName("powerValue")
        val powerValue: String,
        @SerializedName("distanceTimes")
        val distanceTimes: String,
        @SerializedName("ibeaconAndroidStatus")
        val ibeaconAndroidStatus: String,
        @SerializedName("Smart_Venues")
        val Smart_Venues: Boolean,
        @SerializedName("ble_rssi_4")
        val ble_rssi_4: String,
        @SerializedName("ble_rssi_5a")
        val ble_rssi_5a: String,
        @SerializedName("ble_rssi_5b")
        val ble_rssi_5b: String,
        @SerializedName("ble_rssi_5c")
        val ble_rssi_5c: String,
        @SerializedName("Force_Permission")
        val Force_Permission: Boolean,
        @SerializedName("Permission_Title")
        val Permission_Title: String,
        @SerializedName("Permission_Message")
        val Permission_Message: String,
        @SerializedName("Permission_Description")
        val Permission_Description: String,
        @SerializedName("Frequency_Interval_Line")
        val Frequency_Interval_Line: String,
        @SerializedName("Frequency_Interval_Realtime_Bus")
        val Frequency_Interval_Realtime_Bus: String,
        @SerializedName("screen_wake_status")
        val screen_wake_status: Boolean,
        @SerializedName("alarm_service")
        val alarm_service: Boolean,
        @SerializedName("auto_validation_feature")
        val auto_validation_feature: Boolean,
        @SerializedName("Here_api_key")
        val Here_api_key: String,
        @SerializedName("visitorOccupency")
        val visitorOccupency: Boolean,
        @SerializedName("beverageStatus")
        val beverageStatus: Boolean,
        @SerializedName("wallet")
        val wallet: Boolean,
        @SerializedName("tripPlannerStatus")
        val tripPlannerStatus: Boolean,
        @SerializedName("rewardStatus")
        val rewardStatus: Boolean,
        @SerializedName("forceupdate")
        val forceUpdate: Boolean,
        @SerializedName("forceUpdateTitle")
        val forceUpdateTitle: String,

        @SerializedName("androidVersionNumber")
        val androidVersionNumber: String,
        @SerializedName("forceUpdateDescription")
        val forceUpdateDescription: String
    ) {
        // Nested object read from the Productdetails key of its parent record. Its ProductCategory
        // is a list of strings, while the parent's key of the same name is untyped, so the two are
        // parsed independently and need not agree. Rating and Travelduration are read as Double,
        // so JSON integers such as 4 arrive as 4.0. An empty Paymentmodes array gives an empty
        // list, while a missing one leaves the property null.
        data class Productdetails(
            @SerializedName("BLEPermission")
            val blePermissionStatus: Boolean,
            @SerializedName("Description")
            val description: String,
            @SerializedName("Paymentmodes")
            val paymentmodes: List<String>,
            @SerializedName("ProductCategory")
            val productCategory: List<String>,
            @SerializedName("Rating")
            val rating: Double,
            @SerializedName("SubTitle")
            val subTitle: String,
            @SerializedName("Travelduration")
            val travelduration: Double
        )
    }

    /**
     * Element of a record's Beveragelist array. Unlike the parent's untyped price, Price here is
     * parsed as a Float, so a value such as 2.5 reads as 2.5f, and text that is not a number makes
     * the parse fail. Status and Id are plain integers whose meaning is not interpreted in this
     * class.
     */
    data class Beveragelist(
        @SerializedName("Bevname")
        val bevname: String,
        @SerializedName("Clientid")
        val clientid: Int,
        @SerializedName("Id")
        val id: Int,
        @SerializedName("Status")
        val status: Int,
        @SerializedName("Price")
        val price: Float,
        @SerializedName("Bevdesc")
        val beverageDescription: String,
    )

    /**
     * Element of a record's Macaddresslist array, with several address strings, a client id, a
     * position and the Major, Minor and Bus_serialno values. Major and Minor are kept as strings
     * even when the JSON holds numbers, so comparing them numerically needs an explicit
     * conversion. Bibolat and Bibolng are likewise strings that must be parsed before any distance
     * or location calculation.
     */
    data class Macaddresslist(
        @SerializedName("BiboA_Macaddress")
        val biboAMacaddress: String,
        @SerializedName("BiboO_Macaddress")
        val biboOMacaddress: String,
        @SerializedName("Macaddress")
        val macaddress: String,
        @SerializedName("Clientid")
        val biboClientId: Int,
        @SerializedName("Bibolat")
        val biboLat: String,
        @SerializedName("Bibolng")
        val biboLng: String,
        @SerializedName("Major")
        val major: String,
        @SerializedName("Minor")
        val minor: String,
        @SerializedName("Bus_serialno")
        val serialNo: String,
    )
}
