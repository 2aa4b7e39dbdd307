/*
 * Carries two string navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Each writer stores a field under a key equal to its property name, and each
 * reader reads the same keys, so a round trip gives back an equal instance. An absent key falls
 * back to the constructor default, while a key that is present but null throws
 * IllegalArgumentException.
 */
package mobility.lima.com.ui.ecolane

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EcolaneBookingArgs(
    val LocationStart: String = "",
    val LocationEnd: String = "0.0"):NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("LocationStart", LocationStart)
            putString("LocationEnd", LocationEnd)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("LocationStart", LocationStart)
            set("LocationEnd", LocationEnd)
        }
    }

    companion object {
        @Suppress("unchecked_cast")
        @JvmStatic
        fun fromBundle(bundle: Bundle): EcolaneBookingArgs {
            // Sets the bundle's class loader to this class's own loader before any value is read.
            bundle.classLoader = EcolaneBookingArgs::class.java.classLoader

            // An absent key gives "", and a present null throws; for example, a bundle holding
            // only LocationEnd = "12" yields EcolaneBookingArgs("", "12").
            val LocationStart: String = if (bundle.containsKey("LocationStart")) {
                bundle.getString("LocationStart") ?: throw IllegalArgumentException(
                    "Argument \"LocationStart\" is marked as non-null but was passed a null value."
                )
            } else {
                ""
            }

            // The default here is the string "0.0", not the empty string used for LocationStart.
            val LocationEnd: String = if (bundle.containsKey("LocationEnd")) {
                bundle.getString("LocationEnd") ?: throw IllegalArgumentException(
                    "Argument \"LocationEnd\" is marked as non-null but was passed a null value."
                )
            } else {
                "0.0"
            }

            return EcolaneBookingArgs(LocationStart, LocationEnd)
        }

        @Suppress("unchecked_cast")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EcolaneBookingArgs {
            // Uses the same key and null rules as fromBundle, so values stored by
            // toSavedStateHandle read back unchanged.
            val LocationStart: String = if (savedStateHandle.contains("LocationStart")) {
                savedStateHandle["LocationStart"] ?: throw IllegalArgumentException(
                    "Argument \"LocationStart\" is marked as non-null but was passed a null value"
                )
            } else {
                ""
            }

            val LocationEnd: String = if (savedStateHandle.contains("LocationEnd")) {
                savedStateHandle["LocationEnd"] ?: throw IllegalArgumentException(
                    "Argument \"LocationEnd\" is marked as non-null but was passed a null value"
                )
            } else {
                "0.0"
            }

            return EcolaneBookingArgs(LocationStart, LocationEnd)
        }
    }
}
