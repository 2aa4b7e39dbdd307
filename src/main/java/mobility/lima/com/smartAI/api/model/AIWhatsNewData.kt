/*
 * Gson binds one what's-new entry from JSON: toolbar text, heading, sub-heading, description,
 * image URL and three button text and URL pairs.
 */
package mobility.lima.com.smartAI.api.model

import com.google.gson.annotations.SerializedName

/**
 * Binding follows each key string, not the property name, so a property can be renamed freely, but
 * changing a key's spelling stops that value binding from the JSON.
 */
data class AIWhatsNewData(
    @SerializedName("whats_new_description")
    val whatsNewDescription: String,
    @SerializedName("whats_new_first_botton_url")
    val whatsNewFirstBottonUrl: String,
    @SerializedName("whats_new_first_button_text")
    val whatsNewFirstButtonText: String,
    @SerializedName("whats_new_heading")
    val whatsNewHeading: String,
    @SerializedName("whats_new_image_url")
    val whatsNewImageUrl: String,
    @SerializedName("whats_new_second_botton_text")
    val whatsNewSecondBottonText: String,
    @SerializedName("whats_new_second_botton_url")
    val whatsNewSecondBottonUrl: String,
    @SerializedName("whats_new_sub_heading")
    val whatsNewSubHeading: String,
    @SerializedName("whats_new_third_botton_text")
    val whatsNewThirdBottonText: String,
    @SerializedName("whats_new_third_botton_url")
    val whatsNewThirdBottonUrl: String,
    @SerializedName("whats_new_toolbar")
    val whatsNewToolbar: String
)
