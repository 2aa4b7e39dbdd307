/*
 * Holds the parsed form of a configuration JSON response: a top-level message plus one settings
 * record per city. Gson's SerializedName annotations map each JSON key to a Kotlin property.
 * Instances are plain values that Gson builds during deserialization, and the nested City type
 * carries every per-city value.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Root of the response. Property names differ from the JSON keys, so renaming a property leaves
 * parsing unchanged, while editing a SerializedName string breaks it. Gson fills these fields
 * without calling the Kotlin constructor, so a key missing from the JSON leaves its non-null
 * property null at runtime.
 */
data class ConfigData(

    @SerializedName("Cities")
    val cities: List<City>,
    @SerializedName("Message")
    val message: String
) {
    /**
     * Per-city settings record. Keys are matched case-sensitively; most are capitalized, but "lat"
     * and "lng" are lowercase and must stay that way. Coordinates, port, start and end dates and
     * transactioncharge arrive as strings that callers must parse themselves. The Boolean switches
     * such as bird, lyft or status become false whenever their keys are missing.
     */
    data class City(
        @SerializedName("AlertsFeed")
        val alertsFeed: String,
        @SerializedName("Bird")
        val bird: Boolean,
        @SerializedName("Bolt")
        val bolt: Boolean,
        @SerializedName("Citylogo")
        val citylogo: String,
        @SerializedName("Apipath")
        val cityApipath: String,
        @SerializedName("Cityname")
        val cityname: String,
        @SerializedName("Covidalert")
        val covidalert: String,
        @SerializedName("Covidalertcontent")
        val covidalertcontent: String,
        @SerializedName("Covidalerttitle")
        val covidalerttitle: String,
        @SerializedName("Covidalerturl")
        val covidalerturl: String,
        @SerializedName("Covidtimeframe")
        val covidtimeframe: String,
        @SerializedName("DeactivateAfterLastBeaconSignal")
        val deactivateAfterLastBeaconSignal: String,
        @SerializedName("Email")
        val email: Boolean,
        @SerializedName("EmailId")
        val emailId: String,
        @SerializedName("EndDate")
        val endDate: String,
        @SerializedName("FileUploadLocation")
        val fileUploadLocation: String,
        @SerializedName("Firmwaretokenkey")
        val firmwaretokenkey: String,
        @SerializedName("GoogleAPIKey")
        val googleAPIKey: String,
        @SerializedName("Host")
        val host: String,
        @SerializedName("lat")
        val lat: String,
        @SerializedName("Lime")
        val lime: Boolean,
        @SerializedName("Livepayment")
        val livepayment: Boolean,
        @SerializedName("lng")
        val lng: String,
        @SerializedName("Louvello")
        val louvello: Boolean,
        @SerializedName("Lyft")
        val lyft: Boolean,
        @SerializedName("LyftToken")
        val lyftToken: String,
        @SerializedName("MailID")
        val mailID: String,
        @SerializedName("Mailpassword")
        val mailpassword: String,
        @SerializedName("MerchantID")
        val merchantID: String,
        @SerializedName("Offlinealertemail")
        val offlinealertemail: String,
        @SerializedName("Offlinealertemailid")
        val offlinealertemailid: String,
        @SerializedName("Password")
        val password: String,
        @SerializedName("Port")
        val port: String,
        @SerializedName("PrivateKey")
        val privateKey: String,
        @SerializedName("PublicKey")
        val publicKey: String,
        @SerializedName("RssFilePath")
        val rssFilePath: String,
        @SerializedName("StartDate")
        val startDate: String,
        @SerializedName("Status")
        val status: Boolean,
        @SerializedName("Toemailforapp")
        val toemailforapp: String,
        @SerializedName("Transactioncharge")
        val transactioncharge: String,
        @SerializedName("TripUpdatesFeed")
        val tripUpdatesFeed: String,
        @SerializedName("Uber")
        val uber: Boolean,
        @SerializedName("UberToken")
        val uberToken: String,
        @SerializedName("VehiclePositionFeed")
        val vehiclePositionFeed: String,
        @SerializedName("Zedpercent")
        val zedpercent: String
    )
}
