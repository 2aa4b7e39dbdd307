package mobility.lima.com.data

/**
 * One user review of a place: comment text, rating and author.
 */
data class ReviewUserCommentsItem(
    val comments: String,
    val rating: Double,
    val username: String
)
