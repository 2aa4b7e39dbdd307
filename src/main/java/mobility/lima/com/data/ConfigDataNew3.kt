/*
 * Describes a JSON configuration payload that Gson turns into Kotlin objects: a root object
 * holding lists of City and Msg entries and one Masterwebconfig, with each City carrying its own
 * list of Bike entries. Every property is bound to its JSON key by @SerializedName, so Kotlin
 * names can change freely, but the annotation strings must match the server keys exactly, case
 * included. Because no parameter has a default, Gson builds these objects without calling the
 * constructor, so a missing key leaves its property null despite the non-null type.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Some properties differ from their keys, such as config for "Masterwebconfig" and
 * serverTimeFormat for "Servertimeandroid", so searching the JSON for the Kotlin name finds
 * nothing. An empty JSON array yields an empty list, not null.
 */
data class ConfigDataNew3(
    @SerializedName("Cities")
    val cities: List<City>,
    @SerializedName("Commonmsg")
    val commonmsg: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Msg")
    val msg: List<Msg>,
    @SerializedName("Masterwebconfig")
    val config: Masterwebconfig,
    @SerializedName("Msgtofriend")
    val msgtofriend: String,
    @SerializedName("Refermsgdesc")
    val refermsgdesc: String,
    @SerializedName("Refermsgstatus")
    val refermsgstatus: Boolean,
    @SerializedName("Refermsgtitle")
    val refermsgtitle: String,
    @SerializedName("Servertimeandroid")
    val serverTimeFormat: String,
) {
    /**
     * One entry of the root's cities list. Numeric-looking values such as baseticketfare,
     * transactioncharge, lat and lng are declared as String, so callers must parse them; citycode
     * is the only Int. The keys "lat" and "lng" are lower-case while the rest start with a
     * capital.
     */
    data class City(
        @SerializedName("Agencyname")
        val agencyname: String,
        @SerializedName("Apipath")
        val apipath: String,
        @SerializedName("Baseticketfare")
        val baseticketfare: String,
        @SerializedName("Bikes")
        val bikes: List<Bike>,
        @SerializedName("Buyticketurl")
        val buyticketurl: String,
        @SerializedName("Citycode")
        val citycode: Int,
        @SerializedName("Citylogo")
        val citylogo: String,
        @SerializedName("Cityname")
        val cityname: String,
        @SerializedName("DeactivateAfterLastBeaconSignal")
        val deactivateAfterLastBeaconSignal: String,
        @SerializedName("Email")
        val email: Boolean,
        @SerializedName("EndDate")
        val endDate: String,
        @SerializedName("FileUploadLocation")
        val fileUploadLocation: String,
        @SerializedName("Firmwaretokenkey")
        val firmwaretokenkey: String,
        @SerializedName("lat")
        val lat: String,
        @SerializedName("Livepayment")
        val livepayment: Boolean,
        @SerializedName("lng")
        val lng: String,
        @SerializedName("LyftToken")
        val lyftToken: String,
        @SerializedName("MerchantID")
        val merchantID: String,
        @SerializedName("Offlinealertemail")
        val offlinealertemail: String,
        @SerializedName("Offlinealertemailid")
        val offlinealertemailid: String,
        @SerializedName("PrivateKey")
        val privateKey: String,
        @SerializedName("PublicKey")
        val publicKey: String,
        @SerializedName("StartDate")
        val startDate: String,
        @SerializedName("Status")
        val status: Boolean,
        @SerializedName("Toemailforapp")
        val toemailforapp: String,
        @SerializedName("Transactioncharge")
        val transactioncharge: String,
        @SerializedName("UberToken")
        val uberToken: String,
        @SerializedName("Zedpercent")
        val zedpercent: String
    ) {
        // One entry of a City's bikes list, referenced from outside as ConfigDataNew3.City.Bike.
        // bikerent and bikerentbymin are Strings, so arithmetic on them needs an explicit
        // conversion first.
        data class Bike(
            @SerializedName("Bikeandroidurl")
            val bikeandroidurl: String,
            @SerializedName("Bikebrandimage")
            val bikebrandimage: String,
            @SerializedName("Bikecolorcode")
            val bikecolorcode: String,
            @SerializedName("Bikeformula")
            val bikeformula: String,
            @SerializedName("Bikeiosurl")
            val bikeiosurl: String,
            @SerializedName("Bikemarkerimage")
            val bikemarkerimage: String,
            @SerializedName("Bikename")
            val bikename: String,
            @SerializedName("Bikerent")
            val bikerent: String,
            @SerializedName("Bikerentbymin")
            val bikerentbymin: String,
            @SerializedName("Bikestatus")
            val bikestatus: Boolean,
            @SerializedName("Biketype")
            val biketype: String,
            @SerializedName("Gbfsurl")
            val gbfsurl: String,
            @SerializedName("Gbfsurlmisc")
            val gbfsurlmisc: String
        )
    }
    
    /**
     * The single object under "Masterwebconfig". Its keys mix snake_case and camelCase, and the
     * Kotlin names copy them, spelling of anayticalFlag included. averageRSSIvalue is the only
     * Int; apart from the two Booleans, every other value arrives as a String.
     */
    data class Masterwebconfig(
        @SerializedName("ble_rssi_4")
        val ble_rssi_4: String,
        @SerializedName("ble_rssi_5a")
        val ble_rssi_5a: String,
        @SerializedName("ble_rssi_5b")
        val ble_rssi_5b: String,
        @SerializedName("ble_rssi_5c")
        val ble_rssi_5c: String,
        @SerializedName("ibeacon_Status")
        val ibeaconStatus: String,
        @SerializedName("service_enable")
        val serviceEnable: String,
        @SerializedName("averageRSSIvalue")
        val averageRSSIvalue: Int,
        @SerializedName("measurePower")
        val measurePower: String,
        @SerializedName("tx_power")
        val tx_power: String,
        @SerializedName("distance")
        val distance: String,
        @SerializedName("ibeaconAndroidStatus")
        val ibeaconAndroidStatus: String,
        @SerializedName("anayticalFlag")
        val anayticalFlag: Boolean,
        @SerializedName("beverageStatus")
        val beverageStatus: Boolean
    )
    
    /**
     * One entry of the root's msg list, pairing a title, description and link with the msgbutton
     * Boolean.
     */
    data class Msg(
        @SerializedName("Msgbutton")
        val msgbutton: Boolean,
        @SerializedName("Msgdesc")
        val msgdesc: String,
        @SerializedName("Msglink")
        val msglink: String,
        @SerializedName("Msgtitle")
        val msgtitle: String
    )
}
