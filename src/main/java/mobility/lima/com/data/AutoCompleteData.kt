/*
 * Holds an address suggestion; only address is fixed after construction.
 */
package mobility.lima.com.data

/**
 * pinCode and editText default to empty strings.
 */
data class AutoCompleteData(val address: String, var lat: String, var lng: String, var placeId: String, var status: Boolean, var pinCode: String? = "", var editText: String? = "")
