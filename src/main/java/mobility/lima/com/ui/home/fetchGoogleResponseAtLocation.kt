package mobility.lima.com.ui.home

import mobility.lima.com.data.ReverseGeoCodeGoogle

import org.osmdroid.util.GeoPoint

import retrofit2.Response

// Reverse-geocodes the given location through the Google Geocoding API.
suspend fun SharedViewModel.fetchGoogleResponseAtLocation(location: GeoPoint): Response<ReverseGeoCodeGoogle>{
    // The order is latitude then longitude. Kotlin prints each Double with a dot decimal, whatever
    // the device locale.
    return findAddressFromLatLngGoogleResponseToAddress("geocode/json?latlng=${location.latitude},${location.longitude}&lang=en-US&key=YOUR_GOOGLE_API_KEY")
}
