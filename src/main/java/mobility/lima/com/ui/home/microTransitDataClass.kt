/*
 * Pairs a modeType string with a list of ecolaneLatLng entries; both properties are val, so they
 * stay fixed after construction.
 */
package mobility.lima.com.ui.home

data class microTransitDataClass(
    val modeType: String,
    val ecolaneLatLngList: List<ecolaneLatLng>
)
