/*
 * Maps a places response from JSON via Gson's SerializedName keys. The top-level object holds a
 * list of place records, a list of user place records, a message, a timestamp string and a count.
 * Both record types share the same JSON keys, and each nests its own review list. They differ only
 * in how the four A-prefixed keys are typed. Nothing here validates or transforms data; values
 * arrive as the decoder fills them.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Each property's JSON key comes from its SerializedName and is matched case-sensitively, so
 * "MaxCount" fills maxCount but "maxcount" would not. Gson builds Kotlin classes without running
 * the constructor when no no-arg one exists. So a key missing from the payload leaves a non-null
 * property such as message holding null at runtime.
 */
data class ZigPlaces(
    @SerializedName("Address")
    val address: List<Addres>,
    @SerializedName("LastUpdated")
    val lastUpdated: String,
    @SerializedName("MaxCount")
    val maxCount: Int,
    @SerializedName("Message")
    val message: String,
    @SerializedName("UserPlaces")
    val userPlaces: List<UserPlace>
) {
    data class Addres(
        @SerializedName("ACleanliness")
        val aCleanliness: Any,
        @SerializedName("ACrowdness")
        val aCrowdness: Any,
        @SerializedName("ALineups")
        val aLineups: Any,
        @SerializedName("ASafety")
        val aSafety: Any,
        @SerializedName("Category")
        val category: String,
        @SerializedName("Createddate")
        val createddate: String,
        @SerializedName("Customname")
        val customname: String,
        @SerializedName("Customnamestatus")
        val customnamestatus: Int,
        @SerializedName("Count")
        val count: Int,
        @SerializedName("Email")
        val email: String,
        @SerializedName("Phone")
        val phone: String,
        @SerializedName("Website")
        val website: String,
        @SerializedName("Inspreport")
        val inspreport: String,
        @SerializedName("Parentcategory")
        val parentcategory: String,
        @SerializedName("City")
        val city: String,
        @SerializedName("Cpqn3")
        val cpqn3: Any,
        @SerializedName("Cumrating")
        val cumrating: Double,
        @SerializedName("Distance")
        val distance: Double,
        @SerializedName("Fileurl")
        val fileurl: String,
        @SerializedName("FullAddress")
        val fullAddress: String,
        @SerializedName("LAT")
        val lAT: String,
        @SerializedName("LON")
        val lON: String,
        @SerializedName("Leqn4")
        val leqn4: Any,
        @SerializedName("Listofreview")
        val listofreview: List<Listofreview>,
        @SerializedName("Name")
        val name: String,
        @SerializedName("Noofreviews")
        val noofreviews: Int,
        @SerializedName("Scqn2")
        val scqn2: Any,
        @SerializedName("Sdqn1")
        val sdqn1: Any,
        @SerializedName("TCleanliness")
        val tCleanliness: Int,
        @SerializedName("TCrowdness")
        val tCrowdness: Int,
        @SerializedName("TLineups")
        val tLineups: Int,
        @SerializedName("TSafety")
        val tSafety: Int,
        @SerializedName("Zip")
        val zip: String
    ) {
        // One review entry inside an Addres; a Rating of 5 in JSON arrives as 5.0.
        data class Listofreview(
            @SerializedName("Comments")
            val comments: String,
            @SerializedName("Rating")
            val rating: Double,
            @SerializedName("Username")
            val username: String
        )
    }

    /**
     * Same keys as Addres, but here the four A-prefixed values are Double. A non-numeric JSON
     * string in those keys makes Gson fail the parse instead of keeping it as Any.
     */
    data class UserPlace(
        @SerializedName("ACleanliness")
        val aCleanliness: Double,
        @SerializedName("ACrowdness")
        val aCrowdness: Double,
        @SerializedName("ALineups")
        val aLineups: Double,
        @SerializedName("ASafety")
        val aSafety: Double,
        @SerializedName("Category")
        val category: String,
        @SerializedName("Createddate")
        val createddate: String,
        @SerializedName("Customname")
        val customname: String,
        @SerializedName("Customnamestatus")
        val customnamestatus: Int,
        @SerializedName("Count")
        val count: Int,
        @SerializedName("Email")
        val email: String,
        @SerializedName("Phone")
        val phone: String,
        @SerializedName("Website")
        val website: String,
        @SerializedName("Inspreport")
        val inspreport: String,
        @SerializedName("Parentcategory")
        val parentcategory: String,
        @SerializedName("City")
        val city: String,
        @SerializedName("Cpqn3")
        val cpqn3: Any,
        @SerializedName("Cumrating")
        val cumrating: Double,
        @SerializedName("Distance")
        val distance: Double,
        @SerializedName("Fileurl")
        val fileurl: String,
        @SerializedName("FullAddress")
        val fullAddress: String,
        @SerializedName("LAT")
        val lAT: String,
        @SerializedName("LON")
        val lON: String,
        @SerializedName("Leqn4")
        val leqn4: Any,
        @SerializedName("Listofreview")
        val listofreview: List<Listofreview>,
        @SerializedName("Name")
        val name: String,
        @SerializedName("Noofreviews")
        val noofreviews: Int,
        @SerializedName("Scqn2")
        val scqn2: Any,
        @SerializedName("Sdqn1")
        val sdqn1: Any,
        @SerializedName("TCleanliness")
        val tCleanliness: Int,
        @SerializedName("TCrowdness")
        val tCrowdness: Int,
        @SerializedName("TLineups")
        val tLineups: Int,
        @SerializedName("TSafety")
        val tSafety: Int,
        @SerializedName("Zip")
        val zip: String
    ) {
        // A separate type from Addres.Listofreview with identical fields, so instances of the two
        // cannot be swapped without copying values across.
        data class Listofreview(
            @SerializedName("Comments")
            val comments: String,
            @SerializedName("Rating")
            val rating: Double,
            @SerializedName("Username")
            val username: String
        )
    }
}
