package mobility.lima.com.smartAI.view.viewmodels

/**
*  holds the event information or variables of the Events
**/
data class EventInfo(val eventName: String,
                     val eventUrl: String,
                     val eventLocation: List<String>, val eventDate: String,
                     val lat: Double,
                     val lng: Double,val eventVenueImage : String,
                     val eventNameUrl: String,
                     val eventAddress: String)
