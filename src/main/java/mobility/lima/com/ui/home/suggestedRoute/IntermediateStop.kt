/*
 * A named stop on a route, with its latitude and longitude, all mutable.
 */
package mobility.lima.com.ui.home.suggestedRoute

data class IntermediateStop(var stopName : String,
                            var stopLat : Double, var  stopLng : Double)
