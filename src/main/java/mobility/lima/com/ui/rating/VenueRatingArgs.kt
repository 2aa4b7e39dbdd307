/*
 * Bundles seven string navigation arguments for a venue rating destination, all defaulting to the
 * empty string. toBundle and toSavedStateHandle write every field under a key equal to its
 * property name. fromBundle and fromSavedStateHandle read each key back in declaration order. A
 * missing key yields "", while a key present with a null value aborts with
 * IllegalArgumentException. As a result, output from either writer round-trips to an equal
 * instance through the matching reader.
 */
package mobility.lima.com.ui.rating

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field is a non-null String with "" as its default, so a caller can supply only the
 * arguments it has; for example, VenueRatingArgs(venueName = "X") leaves the other six empty.
 */
data class VenueRatingArgs(
    val statusDialog: String = "",
    val venueName: String = "",
    val venueCustomName: String = "",
    val venueDescription: String = "",
    val venueLat: String = "",
    val venueLng: String = "",
    val venueCategory: String = ""
) : NavArgs {
    /**
     * Writes all seven keys unconditionally, including empty values, so a reader sees every key
     * present and never falls back to a default for this bundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("statusDialog", this.statusDialog)
        result.putString("venueName", this.venueName)
        result.putString("venueCustomName", this.venueCustomName)
        result.putString("venueDescription", this.venueDescription)
        // Coordinates travel as text and nothing here parses or range-checks them, so "" or any
        // non-numeric string is stored and later read back unchanged.
        result.putString("venueLat", this.venueLat)
        result.putString("venueLng", this.venueLng)
        result.putString("venueCategory", this.venueCategory)
        return result
    }

    /**
     * Uses the same key strings as toBundle; the two writers and the two readers must keep
     * identical keys for each reader to find the values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("statusDialog", this.statusDialog)
        result.set("venueName", this.venueName)
        result.set("venueCustomName", this.venueCustomName)
        result.set("venueDescription", this.venueDescription)
        result.set("venueLat", this.venueLat)
        result.set("venueLng", this.venueLng)
        result.set("venueCategory", this.venueCategory)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VenueRatingArgs {
            // Applied before reading so that any unparcelling of the bundle's contents uses this
            // class's loader.
            bundle.setClassLoader(VenueRatingArgs::class.java.classLoader)
            val __statusDialog : String?
            if (bundle.containsKey("statusDialog")) {
                __statusDialog = bundle.getString("statusDialog")
                // Checks run field by field, so with both statusDialog and venueName mapped to
                // null only the statusDialog error is raised and the later keys are never read.
                if (__statusDialog == null) {
                    throw IllegalArgumentException("Argument \"statusDialog\" is marked as non-null but was passed a null value.")
                }
            } else {
                __statusDialog = ""
            }
            val __venueName : String?
            if (bundle.containsKey("venueName")) {
                __venueName = bundle.getString("venueName")
                if (__venueName == null) {
                    throw IllegalArgumentException("Argument \"venueName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __venueName = ""
            }
            val __venueCustomName : String?
            if (bundle.containsKey("venueCustomName")) {
                __venueCustomName = bundle.getString("venueCustomName")
                if (__venueCustomName == null) {
                    throw IllegalArgumentException("Argument \"venueCustomName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __venueCustomName = ""
            }
            val __venueDescription : String?
            if (bundle.containsKey("venueDescription")) {
                __venueDescription = bundle.getString("venueDescription")
                if (__venueDescription == null) {
                    throw IllegalArgumentException("Argument \"venueDescription\" is marked as non-null but was passed a null value.")
                }
            } else {
                __venueDescription = ""
            }
            val __venueLat : String?
            if (bundle.containsKey("venueLat")) {
                __venueLat = bundle.getString("venueLat")
                if (__venueLat == null) {
                    throw IllegalArgumentException("Argument \"venueLat\" is marked as non-null but was passed a null value.")
                }
            } else {
                __venueLat = ""
            }
            val __venueLng : String?
            if (bundle.containsKey("venueLng")) {
                __venueLng = bundle.getString("venueLng")
                if (__venueLng == null) {
                    throw IllegalArgumentException("Argument \"venueLng\" is marked as non-null but was passed a null value.")
                }
            } else {
                __venueLng = ""
            }
            val __venueCategory : String?
            if (bundle.containsKey("venueCategory")) {
                __venueCategory = bundle.getString("venueCategory")
                if (__venueCategory == null) {
                    throw IllegalArgumentException("Argument \"venueCategory\" is marked as non-null but was passed a null value.")
                }
            } else {
                __venueCategory = ""
            }
            // Arguments are passed by position and all seven share type String, so this order must
            // match the constructor's declaration order; a swap would compile and silently
            // exchange values such as venueLat and venueLng.
            return VenueRatingArgs(__statusDialog, __venueName, __venueCustomName, __venueDescription, __venueLat, __venueLng, __venueCategory)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VenueRatingArgs {
            val __statusDialog : String?
            if (savedStateHandle.contains("statusDialog")) {
                __statusDialog = savedStateHandle.get<String?>("statusDialog")
                if (__statusDialog == null) {
                    throw IllegalArgumentException("Argument \"statusDialog\" is marked as non-null but was passed a null value")
                }
            } else {
                __statusDialog = ""
            }
            val __venueName : String?
            if (savedStateHandle.contains("venueName")) {
                __venueName = savedStateHandle.get<String?>("venueName")
                if (__venueName == null) {
                    throw IllegalArgumentException("Argument \"venueName\" is marked as non-null but was passed a null value")
                }
            } else {
                __venueName = ""
            }
            val __venueCustomName : String?
            if (savedStateHandle.contains("venueCustomName")) {
                __venueCustomName = savedStateHandle.get<String?>("venueCustomName")
                if (__venueCustomName == null) {
                    throw IllegalArgumentException("Argument \"venueCustomName\" is marked as non-null but was passed a null value")
                }
            } else {
                __venueCustomName = ""
            }
            val __venueDescription : String?
            if (savedStateHandle.contains("venueDescription")) {
                __venueDescription = savedStateHandle.get<String?>("venueDescription")
                if (__venueDescription == null) {
                    throw IllegalArgumentException("Argument \"venueDescription\" is marked as non-null but was passed a null value")
                }
            } else {
                __venueDescription = ""
            }
            val __venueLat : String?
            if (savedStateHandle.contains("venueLat")) {
                __venueLat = savedStateHandle.get<String?>("venueLat")
                if (__venueLat == null) {
                    throw IllegalArgumentException("Argument \"venueLat\" is marked as non-null but was passed a null value")
                }
            } else {
                // An absent venueLat leaves "" here, so any later code that needs a coordinate
                // must handle the empty default itself.
                __venueLat = ""
            }
            val __venueLng : String?
            if (savedStateHandle.contains("venueLng")) {
                __venueLng = savedStateHandle.get<String?>("venueLng")
                if (__venueLng == null) {
                    throw IllegalArgumentException("Argument \"venueLng\" is marked as non-null but was passed a null value")
                }
            } else {
                __venueLng = ""
            }
            val __venueCategory : String?
            if (savedStateHandle.contains("venueCategory")) {
                __venueCategory = savedStateHandle.get<String?>("venueCategory")
                if (__venueCategory == null) {
                    throw IllegalArgumentException("Argument \"venueCategory\" is marked as non-null but was passed a null value")
                }
            } else {
                __venueCategory = ""
            }
            // Uses the same positional order as fromBundle; a handle built by toSavedStateHandle
            // has every key present and non-null, so this returns an instance equal to the source.
            return VenueRatingArgs(__statusDialog, __venueName, __venueCustomName, __venueDescription, __venueLat, __venueLng, __venueCategory)
        }
    }
}
