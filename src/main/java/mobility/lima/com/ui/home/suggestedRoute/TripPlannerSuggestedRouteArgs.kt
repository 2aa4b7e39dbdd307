/*
 * Carries six navigation arguments, the origin and destination addresses and coordinates as
 * strings, and converts them to and from a Bundle and a SavedStateHandle. Every field defaults to
 * an empty string, so a destination built with no arguments still yields a complete value. The
 * write methods store all six keys under their field names. The two factory methods read the same
 * keys back, use an empty string for any absent key, and throw IllegalArgumentException when a key
 * is present but holds null. Keys must stay identical across all four methods, or a round trip
 * quietly falls back to the empty default.
 */
package mobility.lima.com.ui.home.suggestedRoute

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Coordinates stay as strings here, and nothing in this class parses or range-checks them, so a
 * value such as "abc" passes through unchanged.
 */
data class TripPlannerSuggestedRouteArgs(
    val fromAddress: String = "",
    val fromLat: String = "",
    val fromLng: String = "",
    val toAddress: String = "",
    val toLat: String = "",
    val toLng: String = ""
) : NavArgs {
    /**
     * Writes every field, including empty ones, so fromBundle on the result finds each key present
     * and never takes a default branch.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("fromAddress", this.fromAddress)
        __result.putString("fromLat", this.fromLat)
        __result.putString("fromLng", this.fromLng)
        __result.putString("toAddress", this.toAddress)
        __result.putString("toLat", this.toLat)
        __result.putString("toLng", this.toLng)
        return __result
    }

    /**
     * Uses the same six keys as toBundle, written into a fresh handle so fromSavedStateHandle can
     * rebuild an equal object.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["fromAddress"] = this.fromAddress
        __result["fromLat"] = this.fromLat
        __result["fromLng"] = this.fromLng
        __result["toAddress"] = this.toAddress
        __result["toLat"] = this.toLat
        __result["toLng"] = this.toLng
        return __result
    }

    companion object {
        /**
         * Lets Java callers use TripPlannerSuggestedRouteArgs.fromBundle directly, without going
         * through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripPlannerSuggestedRouteArgs {
            // Points the bundle at this class's loader before any read, which Android needs when a
            // bundle holds parcelled values of app classes.
            bundle.classLoader = TripPlannerSuggestedRouteArgs::class.java.classLoader
            val __fromAddress : String?
            if (bundle.containsKey("fromAddress")) {
                // getString returns null when the stored value is not a String, so a value of the
                // wrong type also reaches the throw below.
                __fromAddress = bundle.getString("fromAddress")
                if (__fromAddress == null) {
                    throw IllegalArgumentException("Argument \"fromAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Matches the constructor default, so leaving out the key has the same effect as
                // leaving out the argument.
                __fromAddress = ""
            }
            val __fromLat : String?
            if (bundle.containsKey("fromLat")) {
                __fromLat = bundle.getString("fromLat")
                if (__fromLat == null) {
                    throw IllegalArgumentException("Argument \"fromLat\" is marked as non-null but was passed a null value.")
                }
            } else {
                __fromLat = ""
            }
            val __fromLng : String?
            if (bundle.containsKey("fromLng")) {
                __fromLng = bundle.getString("fromLng")
                if (__fromLng == null) {
                    throw IllegalArgumentException("Argument \"fromLng\" is marked as non-null but was passed a null value.")
                }
            } else {
                __fromLng = ""
            }
            val __toAddress : String?
            if (bundle.containsKey("toAddress")) {
                __toAddress = bundle.getString("toAddress")
                if (__toAddress == null) {
                    throw IllegalArgumentException("Argument \"toAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                __toAddress = ""
            }
            val __toLat : String?
            if (bundle.containsKey("toLat")) {
                __toLat = bundle.getString("toLat")
                if (__toLat == null) {
                    throw IllegalArgumentException("Argument \"toLat\" is marked as non-null but was passed a null value.")
                }
            } else {
                __toLat = ""
            }
            val __toLng : String?
            if (bundle.containsKey("toLng")) {
                __toLng = bundle.getString("toLng")
                if (__toLng == null) {
                    throw IllegalArgumentException("Argument \"toLng\" is marked as non-null but was passed a null value.")
                }
            } else {
                __toLng = ""
            }
            // Example: a bundle holding only toLat = "1.5" and toLng = "2.5" gives empty addresses
            // and origin coordinates, with the destination kept.
            return TripPlannerSuggestedRouteArgs(__fromAddress, __fromLat, __fromLng, __toAddress, __toLat,
                    __toLng)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, with the same keys, defaults and null rule,
         * but without the class loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TripPlannerSuggestedRouteArgs {
            val __fromAddress : String?
            if (savedStateHandle.contains("fromAddress")) {
                // Unlike Bundle.getString, a value of another type does not become null here; the
                // cast to String fails instead.
                __fromAddress = savedStateHandle["fromAddress"]
                if (__fromAddress == null) {
                    throw IllegalArgumentException("Argument \"fromAddress\" is marked as non-null but was passed a null value")
                }
            } else {
                __fromAddress = ""
            }
            val __fromLat : String?
            if (savedStateHandle.contains("fromLat")) {
                __fromLat = savedStateHandle["fromLat"]
                if (__fromLat == null) {
                    throw IllegalArgumentException("Argument \"fromLat\" is marked as non-null but was passed a null value")
                }
            } else {
                __fromLat = ""
            }
            val __fromLng : String?
            if (savedStateHandle.contains("fromLng")) {
                __fromLng = savedStateHandle["fromLng"]
                if (__fromLng == null) {
                    throw IllegalArgumentException("Argument \"fromLng\" is marked as non-null but was passed a null value")
                }
            } else {
                __fromLng = ""
            }
            val __toAddress : String?
            if (savedStateHandle.contains("toAddress")) {
                __toAddress = savedStateHandle["toAddress"]
                if (__toAddress == null) {
                    throw IllegalArgumentException("Argument \"toAddress\" is marked as non-null but was passed a null value")
                }
            } else {
                __toAddress = ""
            }
            val __toLat : String?
            if (savedStateHandle.contains("toLat")) {
                __toLat = savedStateHandle["toLat"]
                if (__toLat == null) {
                    throw IllegalArgumentException("Argument \"toLat\" is marked as non-null but was passed a null value")
                }
            } else {
                __toLat = ""
            }
            val __toLng : String?
            if (savedStateHandle.contains("toLng")) {
                __toLng = savedStateHandle["toLng"]
                if (__toLng == null) {
                    throw IllegalArgumentException("Argument \"toLng\" is marked as non-null but was passed a null value")
                }
            } else {
                __toLng = ""
            }
            // The positional order must match the constructor: fromAddress, fromLat, fromLng,
            // toAddress, toLat, toLng.
            return TripPlannerSuggestedRouteArgs(__fromAddress, __fromLat, __fromLng, __toAddress, __toLat
                    , __toLng)
        }
    }
}
