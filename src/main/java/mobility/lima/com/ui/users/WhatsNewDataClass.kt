/*
 * Holds one immutable bundle of settings: text, image and button links for an update notice on
 * each platform, wallet and payment options, and feature flags and timings.
 */
package mobility.lima.com.ui.users

/**
 * The first twenty properties have defaults and may be left out of a constructor call; the last
 * eleven have none and must always be passed. enable_Registration and wake_screen accept null but
 * still need an explicit argument.
 */
data class WhatsNewDataClass(
    val whats_new_android_version_code: Int? = 0,
    val whats_new_description: String? = "",
    val whats_new_header:String? = "",
    val whats_new_image_url:String? = "",
    val whats_new_ios_version_code:Int? = 0,
    val whats_new_primary_button_text: String? = "",
    val whats_new_primary_button_url: String? = "",
    val whats_new_secondary_button_text: String? = "",
    val whats_new_secondary_button_url:String? = "",
    val whats_new_status: Boolean? = false,
    val whats_new_sub_header: String? = "",
    val whats_new_toolbar: String? = "",
    val confirm_title: String? = "",
    val confirm_sub_title:String? = "",
    val wallet_live:String? = "",
    val wallet_sandbox: String? = "",
    val wallet_payment:Boolean? = false,
    val wallet_ref_no: Int? = 0,
    val paymentType: Int? = 0,
    val isWalletEnable:Boolean? = false,
    val Ticket_confirmation: String,
    val maskAmount: Boolean,
    val demo_video_url:String,
    val sendExternalGeocode:Boolean,
    val enableHoldAmount:Boolean,
    val enable_Registration: Boolean?,
    val wake_screen:Boolean?,
    val wake_minutes:Int,
    val readyForValidationBuffer:Int,
    val enableSync:Boolean,
    val demo_pdf:String
    )
