/*
 * Per-city configuration record: endpoint and ticket URLs, a fare, and coordinates kept as
 * strings. It also holds payment switches, microtransit buffer settings, and on/off flags named
 * after outside mobility services. As a data class it takes equality, copy and toString from these
 * fields.
 */
package mobility.lima.com.ui.home

data class ConfigurationPostal(
    val apipath:String,
    val baseticketfare:String,
    val buyticketurl:String,
    val citycode:Int,
    val cityname:String,
    val commonlat:String,
    val commonlng:String,
    val status:Boolean,
    val microtransit:String,
    val paymentstatus:Boolean,
    val Agencyname:String,
    val Uber_Status:Boolean,
    val Lyft_Status:Boolean,
    val Louvelo_Status:Boolean,
    val Enable_Payment:Boolean,
    val Microtransit_Full_Trip:Boolean,
    val Microtransit_First_Mile:Boolean,
    val Microtransit_buffer_time:Int,
    val Microtransit_buffer_UI:Int,
    val Live_vehicle_buffer:Int,
    val Bird:Boolean,
    val Lime:Boolean,
    val Spin:Boolean,

    )
