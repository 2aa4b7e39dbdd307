/*
 * Holds one place record as a mutable data class, combining identity, rating, location, contact
 * and visit fields with an optional list of user comment items.
 */
package mobility.lima.com.ui.places

import mobility.lima.com.data.ReviewUserCommentsItem

/**
 * Only categoty must be passed, so ReviewData("x") is valid: status becomes "server", visitedCount
 * "1", lat, log and pid zero, review null. The generated equals, hashCode and copy cover every
 * property, including the mutable ones.
 */
data class ReviewData(
    var categoty: String,
    var name: String? = "",
    var description: String? = "",
    var image: String? = "",
    var rate: Double? = 0.0,
    var safetyTate: Int? = 0,
    var lat: Double = 0.0,
    var log: Double = 0.0,
    var status: String? = "server",
    var q1: Int? = 0,
    var q2: Int? = 0,
    var q3: Int? = 0,
    var q4: Int? = 0,
    val review: List<ReviewUserCommentsItem>? = null,
    var distance: Double? = 0.0,
    var cityName: String? = "",
    var cityDistict: String? = "",
    var cityPincode: String? = "",
    var visitedCount: String? = "1",
    var visitedDate: String? = "",
    var email: String? = "",
    var phone: String? = "",
    var website: String? = "",
    var nameOld: String? = "",
    var pid: Int = 0,
    var inspectUrl: String? = "",
    var mainCategory: String? = ""
)
