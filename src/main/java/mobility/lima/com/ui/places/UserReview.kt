/*
 * Carries one user's review entry.
 */
package mobility.lima.com.ui.places

/**
 * Every property is nullable with a default, and rate is a Float.
 */
data class UserReview(
    var name: String? = "",
    var description: String? = "",
    var rate: Float? = 0.0f
)
