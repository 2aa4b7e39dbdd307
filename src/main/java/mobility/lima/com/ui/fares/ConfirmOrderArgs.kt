/*
 * Carries an agency name, ticket type and passenger type for a navigation destination, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys agencyName, ticketType
 * and passengerType. The two to-methods write all three values. The two from-methods read each key
 * back, use an empty string when the key is absent, and throw IllegalArgumentException when the
 * key is present but holds null. Because every field is a non-null String, a round trip through
 * either container gives an instance equal to the one written.
 */
package mobility.lima.com.ui.fares

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Each field defaults to an empty string, the same value the from-methods substitute for a missing
 * key.
 */
data class ConfirmOrderArgs(
    val agencyName: String = "",
    val ticketType: String = "",
    val passengerType: String = ""
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle = Bundle().apply {
        putString("agencyName", agencyName)
        putString("ticketType", ticketType)
        putString("passengerType", passengerType)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("agencyName", agencyName)
        set("ticketType", ticketType)
        set("passengerType", passengerType)
    }

    companion object {

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ConfirmOrderArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(ConfirmOrderArgs::class.java.classLoader)
            // Each argument is resolved the same way. For example, a bundle holding only
            // ticketType "Adult" yields agencyName "", ticketType "Adult" and passengerType "".
            val __agencyName : String?
            if (bundle.containsKey("agencyName")) {
                __agencyName = bundle.getString("agencyName")
                // A key that is present with a null value is rejected, unlike an absent key, which
                // falls back to the default.
                if (__agencyName == null) {
                    throw IllegalArgumentException("Argument \"agencyName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __agencyName = ""
            }
            val __ticketType : String?
            if (bundle.containsKey("ticketType")) {
                __ticketType = bundle.getString("ticketType")
                if (__ticketType == null) {
                    throw IllegalArgumentException("Argument \"ticketType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __ticketType = ""
            }
            val __passengerType : String?
            if (bundle.containsKey("passengerType")) {
                __passengerType = bundle.getString("passengerType")
                if (__passengerType == null) {
                    throw IllegalArgumentException("Argument \"passengerType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __passengerType = ""
            }
            return ConfirmOrderArgs(__agencyName, __ticketType, __passengerType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmOrderArgs {
            // This mirrors fromBundle key for key, so the two sources give the same result for the
            // same contents. The only difference is that no class loader needs setting.
            val __agencyName : String?
            if (savedStateHandle.contains("agencyName")) {
                __agencyName = savedStateHandle["agencyName"]
                if (__agencyName == null) {
                    throw IllegalArgumentException("Argument \"agencyName\" is marked as non-null but was passed a null value")
                }
            } else {
                __agencyName = ""
            }
            val __ticketType : String?
            if (savedStateHandle.contains("ticketType")) {
                __ticketType = savedStateHandle["ticketType"]
                if (__ticketType == null) {
                    throw IllegalArgumentException("Argument \"ticketType\" is marked as non-null but was passed a null value")
                }
            } else {
                __ticketType = ""
            }
            val __passengerType : String?
            if (savedStateHandle.contains("passengerType")) {
                __passengerType = savedStateHandle["passengerType"]
                if (__passengerType == null) {
                    throw IllegalArgumentException("Argument \"passengerType\" is marked as non-null but was passed a null value")
                }
            } else {
                __passengerType = ""
            }
            return ConfirmOrderArgs(__agencyName, __ticketType, __passengerType)
        }
    }
}
