/*
 * One what's-new announcement as a flat record: an Android version code, texts for the toolbar,
 * header, sub-header and description, an image URL, two button labels with their URLs, and a
 * boolean status.
 */
package mobility.lima.com.ui.users

data class WhatsNewDataClassNew (

    val whats_new_android_version_code: Int,
    val whats_new_description: String,
    val whats_new_header: String,
    val whats_new_image_url: String,
    val whats_new_primary_button_text: String,
    val whats_new_primary_button_url: String,
    val whats_new_secondary_button_text: String,
    val whats_new_secondary_button_url: String,
    val whats_new_status: Boolean,
    val whats_new_sub_header: String,
    val whats_new_toolbar: String
)
