package mobility.lima.com.data

/**
 * A picked Google search result, kept until it is sent to api/Map/SaveGoogleSearchlist.
 */
data class GoogleSaveAnalytical(
    val fullAddress: String,
    val lat: String,
    val lng: String,
    val postalcode: String
)
