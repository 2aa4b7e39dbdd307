/*
 * Holds one avatar's image URL, name and two color strings, all mutable.
 */
package mobility.lima.com.bibo

data class AvatarList(
    var avatar_image_url: String,
    var avatar_name: String,
    var primary_color: String,
    var secondary_color: String
)
