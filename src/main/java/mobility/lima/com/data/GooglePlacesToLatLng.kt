package mobility.lima.com.data

/**
 * A place-details answer reduced to what the callers read: result.geometry.location.
 */
data class GooglePlacesToLatLng(
    val result: Result,
    val status: String?
) {
    data class Result(
        val geometry: Geometry,
        val formatted_address: String?,
        val name: String?
    )

    data class Geometry(
        val location: Location
    )

    data class Location(
        val lat: Double,
        val lng: Double
    )
}
