/*
 * Describes one first-mile bike option, with walk and bike legs, cost, distance text, location,
 * two encoded path strings, and the bike's name and colour code.
 */
package mobility.lima.com.ui.home

data class TransitFirstMileBikesModel (
   var bikeDistance: Float,
   var walkDistance: Float,
   var bikeDuration: Int,
   var walkDuration: Int,
   var firstMileCost: String,
   var firstMileDistance: String,
   var bikeLocationName: String,
   var polyLineWalkEncodedString: String,
   var polyLineBikeEncodedString: String,
   var bikeName: String,
   var bikeColorCode: String
)
