/*
 * Turns one event API response into EventInfo entries on the view model and publishes the
 * resulting list. run starts the request as a child of the given scope, clears the shared
 * eventData and uniqueCategories while the request is in flight, then awaits it. A failed or empty
 * response publishes an empty list. Otherwise each event is mapped field by field, with missing
 * values falling back to empty strings or 0.0, and the list is published once at the end.
 */
package mobility.lima.com.smartAI.view.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog

class FetchEventDataProcessing(
    private val baseUrl: String,
    private val path: String,
    private val viewModel: TicketMasterViewModel
) {
    @Suppress("SuspendFunctionOnCoroutineScope")
    suspend fun run(scope: CoroutineScope) {

        // Start the API call asynchronously
        val deferred = scope.async {
            FetchEventResponse(viewModel, baseUrl, path).run()
        }

        myLog( "ticketMastercheck", "url -> $baseUrl$path")
        // The list is cleared before any result is appended, so entries from an earlier fetch
        // never mix with this one.
        viewModel.eventData.clear()
        viewModel.uniqueCategories.clear()

        // Wait for the API response to finish
        if (!deferred.await().isSuccessful) {
            viewModel.eventData.clear()
            viewModel.liveFetchEventData.value = viewModel.eventData
            myLog( "ticketMastercheck", "event -> failed")
            return
        } else
            myLog( "ticketMastercheck", "event -> success")

        // Every await on the same completed Deferred returns the same Response without repeating
        // the request. The !! throws when the body is null, and this block reads city.name without
        // a null check.
        myLog( "ticketMastercheck", "response -> ${

            deferred.await().body()!!._embedded.events.forEach { i ->
                i._embedded.venues.forEach { j ->
                    j.city.name
                }
            }

        }")

        // Get the response body
        val fetchEventData = deferred.await().body()!!
        // Get the events from the response body
        val events = fetchEventData._embedded.events

        if (events.isNotEmpty()) {
            myLog( "ticketMastercheck", "event -> not empty")

            events.forEach {

                val name = it.name ?: ""

                myLog( "ticketMastersnea", "event -> name-$name")

                // Takes the event's first image URL, or an empty string when the event has no
                // images.
                val url = it.images.getOrNull(0)?.url ?: ""

                myLog( "ticketMastersnea", "event -> url-$url")

                val venuesTemp = it._embedded.venues

                // Builds one location per venue, so an event with two venues yields a two-element
                // list. Null address, city or state parts are passed as empty strings.
                val location =
                    venuesTemp.map { venue ->
                        viewModel.findLocation(
                            venue.name,
                            venue.address?.line1 ?: "",
                            venue.city?.name ?: "",
                            venue.state?.name ?: ""
                        )
                    }

                myLog( "ticketMastersnea", "event -> loc-$location")

                // Passes both start values to findDate, and either one may be null.
                val date = viewModel.findDate(
                    it.dates?.start?.dateTime,
                    it.dates?.start?.localDate
                )

                myLog( "ticketMastersnea", "event -> date-$date")

                // Coordinates come only from the first venue, and no venue or no location gives
                // 0.0.
                val latitude = venuesTemp.getOrNull(0)?.location?.latitude?.toDouble() ?: 0.0
                val longitude = venuesTemp.getOrNull(0)?.location?.longitude?.toDouble() ?: 0.0

                myLog( "ticketMastersnea", "event -> lat-$latitude, lng-$longitude")

                // Uses the first venue's first image, then the event's first image, and otherwise
                // an empty string.
                val imageVenue = venuesTemp.getOrNull(0)?.images?.getOrNull(0)?.url ?: it.images.getOrNull(0)?.url ?: ""

                myLog( "ticketMastersnea", "event -> imageVenue-$imageVenue")

                val eventAddress = viewModel.findvenueAddress(
                    venuesTemp.getOrNull(0)?.name ?: "",
                    venuesTemp.getOrNull(0)?.state?.name ?: "",
                )

                myLog( "ticketMastersnea", "event -> eventAddress-$eventAddress")

                val eventUrl = it.url ?: ""

                myLog( "ticketMastersnea", "event -> eventUrl-$eventUrl")

                myLog( "ticketMaster", "event -> name-$name")
                myLog( "ticketMaster", "event -> location-$location")
                myLog( "ticketMaster", "event -> url-$url")
                myLog( "ticketMaster", "event -> date-$date")

                // eventUrl receives the image URL, while eventNameUrl receives the event's own
                // page URL.
                viewModel.eventData += EventInfo(
                    eventName = name,
                    eventUrl = url,
                    eventLocation = location,
                    eventDate = date,
                    lat = latitude,
                    lng = longitude,
                    eventVenueImage = imageVenue,
                    eventNameUrl = eventUrl,
                    eventAddress = eventAddress
                )
            }

            // The list is published once, after all events are appended, so observers receive it
            // complete.
            viewModel.liveFetchEventData.value = viewModel.eventData

        } else {
            viewModel.eventData.clear()
            viewModel.liveFetchEventData.value = viewModel.eventData
            myLog( "ticketMastercheck", "event -> empty")
        }
    }
}
