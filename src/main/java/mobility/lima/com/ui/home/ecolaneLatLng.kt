/*
 * Holds start and end latitude and longitude, each as a mutable String rather than a number.
 */
package mobility.lima.com.ui.home

data class ecolaneLatLng(
     var startLatLocation: String,
     var startLngLocation: String,
     var endLatLocation: String,
     var endLngLocation: String
)
