/*
 * Describes one troubleshooting entry: a short key, a title, a description and image text.
 */
package mobility.lima.com.ui.trouble_shoot

data class TroubleShootDataClass(
    val imageTrouble: String? = "empty",
    val title: String,
    val description: String,
    val image:String? ="image"
)
