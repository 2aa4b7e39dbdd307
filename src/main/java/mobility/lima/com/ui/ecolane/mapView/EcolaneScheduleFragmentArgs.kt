/*
 * Carries the fields of one scheduled trip as navigation arguments and converts them to and from
 * the two containers Android uses to pass them, a Bundle and a SavedStateHandle. Each of the 29
 * constructor properties is written under a key spelled exactly like the property. Each reader
 * looks up those same keys and rebuilds the instance with one positional constructor call. Writers
 * and readers share only those key strings and the default values: a key missing on read becomes
 * the default, while a key present with a null value makes the reader throw. Writing with toBundle
 * and reading with fromBundle, or writing with toSavedStateHandle and reading with
 * fromSavedStateHandle, gives back an instance equal to the original.
 */
package mobility.lima.com.ui.ecolane.mapView

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every property has a default, so the class can be built with no arguments: text properties
 * default to empty, the two flags to false and the four coordinates to the text "0.0". The
 * coordinates are kept as String, so nothing here checks that they hold numbers; a value such as
 * "north" is carried through unchanged. The fallback values written in fromBundle and
 * fromSavedStateHandle match these defaults, so reading an empty container gives an instance equal
 * to one built with no arguments.
 */
data class EcolaneScheduleFragmentArgs(
        val LocationStart: String="",
        val vehicleStatusMessage: String="",
        val vehicleStatusStops: String="",
        val LocationEnd: String="",
        val driverName: String="",
        val tripStatus: String="",
        val pickUpStartTime: String="",
        val pickUpEndTime: String="",
        val mobilityDevice: String="",
        val dropOffStartTime: String="",
        val dropOffEndTime: String="",
        val providerDetails: String="",
        val cancellableDetails: Boolean = false,
        val pickUpNotesDetails: String="",
        val dropOffNotesDetails: String="",
        val tripIdNumber: String="",
        val additionalPassengerAmountDetails: String="",
        val totalCostDetails: String="",
        val purposeAmountDetails: String="",
        val personalAssistantCountDetails: Boolean = false,
        val childCountDetails: String="",
        val adultCountDetails: String="",
        val vehicleNumberDetails: String="",
        val dayWithDate: String="",
        val companionCountDetails: String="",
        val pickUpLat:String = "0.0",
        val pickUpLng:String = "0.0",
        val dropOffLat:String = "0.0",
        val dropOffLng:String = "0.0"
) : NavArgs {
    /**
     * Builds a new Bundle with one put per property: putString for the 27 text values and
     * putBoolean for the two flags. Every property is non-null, so every key is always present in
     * the result. As a result, fromBundle on this Bundle never takes a default branch and never
     * throws.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Keys are case-sensitive and must match the strings read in fromBundle and
        // fromSavedStateHandle. This key starts with a capital letter, like its property, unlike
        // most of the other keys.
        result.putString("LocationStart", this.LocationStart)
        result.putString("vehicleStatusMessage", this.vehicleStatusMessage)
        result.putString("vehicleStatusStops", this.vehicleStatusStops)
        result.putString("LocationEnd", this.LocationEnd)
        result.putString("driverName", this.driverName)
        result.putString("tripStatus", this.tripStatus)
        result.putString("pickUpStartTime", this.pickUpStartTime)
        result.putString("pickUpEndTime", this.pickUpEndTime)
        result.putString("mobilityDevice", this.mobilityDevice)
        result.putString("dropOffStartTime", this.dropOffStartTime)
        result.putString("dropOffEndTime", this.dropOffEndTime)
        result.putString("providerDetails", this.providerDetails)
        // The put type here must match the getter in fromBundle, which reads this key with
        // getBoolean rather than getString.
        result.putBoolean("cancellableDetails", this.cancellableDetails)
        result.putString("pickUpNotesDetails", this.pickUpNotesDetails)
        result.putString("dropOffNotesDetails", this.dropOffNotesDetails)
        result.putString("tripIdNumber", this.tripIdNumber)
        result.putString("additionalPassengerAmountDetails", this.additionalPassengerAmountDetails)
        result.putString("totalCostDetails", this.totalCostDetails)
        result.putString("purposeAmountDetails", this.purposeAmountDetails)
        // Written with putBoolean and read back with getBoolean. If a caller puts a number under
        // this key instead, fromBundle reads it as false rather than failing.
        result.putBoolean("personalAssistantCountDetails", this.personalAssistantCountDetails)
        result.putString("childCountDetails", this.childCountDetails)
        result.putString("adultCountDetails", this.adultCountDetails)
        result.putString("vehicleNumberDetails", this.vehicleNumberDetails)
        result.putString("dayWithDate", this.dayWithDate)
        result.putString("companionCountDetails", this.companionCountDetails)
        // The coordinates go in as text, exactly as held, so "12.5" comes back as the same string,
        // not as a parsed number.
        result.putString("pickUpLat", this.pickUpLat)
        result.putString("pickUpLng", this.pickUpLng)
        result.putString("dropOffLat", this.dropOffLat)
        result.putString("dropOffLng", this.dropOffLng)

        return result
    }

    /**
     * Builds a new SavedStateHandle holding the same keys and values as toBundle, set one by one.
     * Each value goes in as its own type, String or Boolean, and fromSavedStateHandle reads it
     * back with a typed get. The key set written here and the key set read there must therefore
     * stay identical.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The two writers and the two readers must agree on every key spelling. If a key is
        // misspelled on either side, contains returns false and the reader silently falls back to
        // the default for that property instead of failing.
        result.set("LocationStart", this.LocationStart)
        result.set("vehicleStatusMessage", this.vehicleStatusMessage)
        result.set("vehicleStatusStops", this.vehicleStatusStops)
        result.set("LocationEnd", this.LocationEnd)
        result.set("driverName", this.driverName)
        result.set("tripStatus", this.tripStatus)
        result.set("pickUpStartTime", this.pickUpStartTime)
        result.set("pickUpEndTime", this.pickUpEndTime)
        result.set("mobilityDevice", this.mobilityDevice)
        result.set("dropOffStartTime", this.dropOffStartTime)
        result.set("dropOffEndTime", this.dropOffEndTime)
        result.set("providerDetails", this.providerDetails)
        // Stored as a Boolean object. fromSavedStateHandle throws if it finds a null under this
        // key; it does not turn the null into false.
        result.set("cancellableDetails", this.cancellableDetails)
        result.set("pickUpNotesDetails", this.pickUpNotesDetails)
        result.set("dropOffNotesDetails", this.dropOffNotesDetails)
        result.set("tripIdNumber", this.tripIdNumber)
        result.set("additionalPassengerAmountDetails", this.additionalPassengerAmountDetails)
        result.set("totalCostDetails", this.totalCostDetails)
        result.set("purposeAmountDetails", this.purposeAmountDetails)
        result.set("personalAssistantCountDetails", this.personalAssistantCountDetails)
        result.set("childCountDetails", this.childCountDetails)
        result.set("adultCountDetails", this.adultCountDetails)
        result.set("vehicleNumberDetails", this.vehicleNumberDetails)
        result.set("dayWithDate", this.dayWithDate)
        result.set("companionCountDetails", this.companionCountDetails)
        result.set("pickUpLat", this.pickUpLat)
        result.set("pickUpLng", this.pickUpLng)
        result.set("dropOffLat", this.dropOffLat)
        result.set("dropOffLng", this.dropOffLng)

        return result
    }

    companion object {
        /**
         * Reads each key in constructor order. An absent key gives the default, and a present key
         * gives its value. A text key mapped to null throws IllegalArgumentException naming that
         * key. Bundle.getString also returns null when the key holds a value of another type, so a
         * non-String under a text key throws the same way. Example: a Bundle holding only
         * tripIdNumber = "42" yields tripIdNumber "42", every other text property empty, both
         * flags false and all four coordinates "0.0".
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): EcolaneScheduleFragmentArgs {
            // Set before the first containsKey. A Bundle that arrived parceled is unpacked on
            // first access, all keys at once, and this loader is used for any classes found among
            // them.
            bundle.classLoader = EcolaneScheduleFragmentArgs::class.java.classLoader
            // Declared as a non-null val and assigned exactly once in each branch, so the compiler
            // proves it is set before the constructor call.
            val __LocationStart : String
            if (bundle.containsKey("LocationStart")) {
                // The elvis throw turns a present-but-null value into an error instead of a
                // default. A Bundle built with putString("LocationStart", null) is rejected, while
                // a Bundle without the key yields an empty string.
                __LocationStart = bundle.getString("LocationStart") ?:
                        throw IllegalArgumentException("Argument \"LocationStart\" is marked as non-null but was passed a null value.")
            } else {
                // An absent key falls back to the same value as the constructor default. This
                // holds for every key, so an empty Bundle reads back equal to
                // EcolaneScheduleFragmentArgs().
                __LocationStart = ""
            }
            val __vehicleStatusMessage : String
            if (bundle.containsKey("vehicleStatusMessage")) {
                __vehicleStatusMessage = bundle.getString("vehicleStatusMessage") ?:
                        throw IllegalArgumentException("Argument \"vehicleStatusMessage\" is marked as non-null but was passed a null value.")
            } else {
                __vehicleStatusMessage = ""
            }
            val __vehicleStatusStops : String
            if (bundle.containsKey("vehicleStatusStops")) {
                __vehicleStatusStops = bundle.getString("vehicleStatusStops") ?:
                        throw IllegalArgumentException("Argument \"vehicleStatusStops\" is marked as non-null but was passed a null value.")
            } else {
                __vehicleStatusStops = ""
            }
            // The local starts with a lower-case letter, but the key read is the capitalised
            // "LocationEnd" that both writers use.
            val __locationEnd : String
            if (bundle.containsKey("LocationEnd")) {
                __locationEnd = bundle.getString("LocationEnd") ?:
                        throw IllegalArgumentException("Argument \"LocationEnd\" is marked as non-null but was passed a null value.")
            } else {
                __locationEnd = ""
            }
            val __driverName : String
            if (bundle.containsKey("driverName")) {
                __driverName = bundle.getString("driverName") ?:
                        throw IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value.")
            } else {
                __driverName = ""
            }
            val __tripStatus : String
            if (bundle.containsKey("tripStatus")) {
                __tripStatus = bundle.getString("tripStatus") ?:
                        throw IllegalArgumentException("Argument \"tripStatus\" is marked as non-null but was passed a null value.")
            } else {
                __tripStatus = ""
            }
            // Times are read as plain text. No format, and no ordering between the start and end
            // values, is checked here, so an end earlier than its start passes through unchanged.
            val __pickUpStartTime : String
            if (bundle.containsKey("pickUpStartTime")) {
                __pickUpStartTime = bundle.getString("pickUpStartTime") ?:
                        throw IllegalArgumentException("Argument \"pickUpStartTime\" is marked as non-null but was passed a null value.")
            } else {
                __pickUpStartTime = ""
            }
            val __pickUpEndTime : String
            if (bundle.containsKey("pickUpEndTime")) {
                __pickUpEndTime = bundle.getString("pickUpEndTime") ?:
                        throw IllegalArgumentException("Argument \"pickUpEndTime\" is marked as non-null but was passed a null value.")
            } else {
                __pickUpEndTime = ""
            }
            val __mobilityDevice : String
            if (bundle.containsKey("mobilityDevice")) {
                __mobilityDevice = bundle.getString("mobilityDevice") ?:
                        throw IllegalArgumentException("Argument \"mobilityDevice\" is marked as non-null but was passed a null value.")
            } else {
                __mobilityDevice = ""
            }
            val __dropOffStartTime : String
            if (bundle.containsKey("dropOffStartTime")) {
                __dropOffStartTime = bundle.getString("dropOffStartTime") ?:
                        throw IllegalArgumentException("Argument \"dropOffStartTime\" is marked as non-null but was passed a null value.")
            } else {
                __dropOffStartTime = ""
            }
            val __dropOffEndTime : String
            if (bundle.containsKey("dropOffEndTime")) {
                __dropOffEndTime = bundle.getString("dropOffEndTime") ?:
                        throw IllegalArgumentException("Argument \"dropOffEndTime\" is marked as non-null but was passed a null value.")
            } else {
                __dropOffEndTime = ""
            }
            val __providerDetails : String
            if (bundle.containsKey("providerDetails")) {
                __providerDetails = bundle.getString("providerDetails") ?:
                        throw IllegalArgumentException("Argument \"providerDetails\" is marked as non-null but was passed a null value.")
            } else {
                __providerDetails = ""
            }
            // getBoolean returns a primitive, so there is no null branch. If the key holds a value
            // of another type, getBoolean returns false instead of throwing.
            val __cancellableDetails : Boolean
            if (bundle.containsKey("cancellableDetails")) {
                __cancellableDetails = bundle.getBoolean("cancellableDetails")
            } else {
                // A missing key gives false, the constructor default, so a missing key and an
                // explicit false produce equal instances.
                __cancellableDetails = false
            }
            val __pickUpNotesDetails : String
            if (bundle.containsKey("pickUpNotesDetails")) {
                __pickUpNotesDetails = bundle.getString("pickUpNotesDetails") ?:
                        throw IllegalArgumentException("Argument \"pickUpNotesDetails\" is marked as non-null but was passed a null value.")
            } else {
                __pickUpNotesDetails = ""
            }
            val __dropOffNotesDetails : String
            if (bundle.containsKey("dropOffNotesDetails")) {
                __dropOffNotesDetails = bundle.getString("dropOffNotesDetails") ?:
                        throw IllegalArgumentException("Argument \"dropOffNotesDetails\" is marked as non-null but was passed a null value.")
            } else {
                __dropOffNotesDetails = ""
            }
            // Kept as a String, so an identifier such as "007" keeps its leading zeros through the
            // round trip.
            val __tripIdNumber : String
            if (bundle.containsKey("tripIdNumber")) {
                __tripIdNumber = bundle.getString("tripIdNumber") ?:
                        throw IllegalArgumentException("Argument \"tripIdNumber\" is marked as non-null but was passed a null value.")
            } else {
                __tripIdNumber = ""
            }
            val __additionalPassengerAmountDetails : String
            if (bundle.containsKey("additionalPassengerAmountDetails")) {
                __additionalPassengerAmountDetails =
                        bundle.getString("additionalPassengerAmountDetails") ?:
                                throw IllegalArgumentException("Argument \"additionalPassengerAmountDetails\" is marked as non-null but was passed a null value.")
            } else {
                __additionalPassengerAmountDetails = ""
            }
            val __totalCostDetails : String
            if (bundle.containsKey("totalCostDetails")) {
                __totalCostDetails = bundle.getString("totalCostDetails") ?:
                        throw IllegalArgumentException("Argument \"totalCostDetails\" is marked as non-null but was passed a null value.")
            } else {
                __totalCostDetails = ""
            }
            val __purposeAmountDetails : String
            if (bundle.containsKey("purposeAmountDetails")) {
                __purposeAmountDetails = bundle.getString("purposeAmountDetails") ?:
                        throw IllegalArgumentException("Argument \"purposeAmountDetails\" is marked as non-null but was passed a null value.")
            } else {
                __purposeAmountDetails = ""
            }
            // Read exactly like cancellableDetails: both an absent key and a value of another type
            // give false.
            val __personalAssistantCountDetails : Boolean
            if (bundle.containsKey("personalAssistantCountDetails")) {
                __personalAssistantCountDetails = bundle.getBoolean("personalAssistantCountDetails")
            } else {
                __personalAssistantCountDetails = false
            }
            // Counts are carried as text, so "2" and "02" are different values, and nothing checks
            // that they are numeric.
            val __childCountDetails : String
            if (bundle.containsKey("childCountDetails")) {
                __childCountDetails = bundle.getString("childCountDetails") ?:
                        throw IllegalArgumentException("Argument \"childCountDetails\" is marked as non-null but was passed a null value.")
            } else {
                __childCountDetails = ""
            }
            val __adultCountDetails : String
            if (bundle.containsKey("adultCountDetails")) {
                __adultCountDetails = bundle.getString("adultCountDetails") ?:
                        throw IllegalArgumentException("Argument \"adultCountDetails\" is marked as non-null but was passed a null value.")
            } else {
                __adultCountDetails = ""
            }
            val __vehicleNumberDetails : String
            if (bundle.containsKey("vehicleNumberDetails")) {
                __vehicleNumberDetails = bundle.getString("vehicleNumberDetails") ?:
                        throw IllegalArgumentException("Argument \"vehicleNumberDetails\" is marked as non-null but was passed a null value.")
            } else {
                __vehicleNumberDetails = ""
            }
            val __dayWithDate : String
            if (bundle.containsKey("dayWithDate")) {
                __dayWithDate = bundle.getString("dayWithDate") ?:
                        throw IllegalArgumentException("Argument \"dayWithDate\" is marked as non-null but was passed a null value.")
            } else {
                __dayWithDate = ""
            }
            val __companionCountDetails : String
            if (bundle.containsKey("companionCountDetails")) {
                __companionCountDetails = bundle.getString("companionCountDetails") ?:
                        throw IllegalArgumentException("Argument \"companionCountDetails\" is marked as non-null but was passed a null value.")
            } else {
                __companionCountDetails = ""
            }
            // The four coordinate keys fall back to "0.0" rather than an empty string, matching
            // their constructor defaults. A present but empty string is kept as empty; it is not
            // replaced by "0.0".
            val __pickUpLat : String
            if (bundle.containsKey("pickUpLat")) {
                __pickUpLat = bundle.getString("pickUpLat") ?:
                        throw IllegalArgumentException("Argument \"pickUpLat\" is marked as non-null but was passed a null value.")
            } else {
                __pickUpLat = "0.0"
            }
            val __pickUpLng : String
            if (bundle.containsKey("pickUpLng")) {
                __pickUpLng = bundle.getString("pickUpLng") ?:
                        throw IllegalArgumentException("Argument \"pickUpLng\" is marked as non-null but was passed a null value.")
            } else {
                __pickUpLng = "0.0"
            }
            val __dropOffLat : String
            if (bundle.containsKey("dropOffLat")) {
                __dropOffLat = bundle.getString("dropOffLat") ?:
                        throw IllegalArgumentException("Argument \"dropOffLat\" is marked as non-null but was passed a null value.")
            } else {
                __dropOffLat = "0.0"
            }
            val __dropOffLng : String
            if (bundle.containsKey("dropOffLng")) {
                __dropOffLng = bundle.getString("dropOffLng") ?:
                        throw IllegalArgumentException("Argument \"dropOffLng\" is marked as non-null but was passed a null value.")
            } else {
                __dropOffLng = "0.0"
            }
            // Arguments are passed by position, so their order must follow the constructor's
            // parameter order exactly; the two Boolean values sit in the 13th and 20th slots.
            // Swapping two neighbouring String locals would still compile but would put values
            // into the wrong properties.
            return EcolaneScheduleFragmentArgs(__LocationStart,
                    __vehicleStatusMessage, __vehicleStatusStops,
                    __locationEnd,__driverName, __tripStatus, __pickUpStartTime, __pickUpEndTime,
                    __mobilityDevice, __dropOffStartTime, __dropOffEndTime, __providerDetails,
                    __cancellableDetails, __pickUpNotesDetails, __dropOffNotesDetails,
                    __tripIdNumber, __additionalPassengerAmountDetails, __totalCostDetails,
                    __purposeAmountDetails, __personalAssistantCountDetails, __childCountDetails,
                    __adultCountDetails, __vehicleNumberDetails, __dayWithDate,
                    __companionCountDetails,__pickUpLat,__pickUpLng,__dropOffLat,__dropOffLng)
        }
        /**
         * Applies the same rules as fromBundle to a SavedStateHandle: an absent key gives the
         * default, a key mapped to null throws IllegalArgumentException, and any other value is
         * used as read. The locals are nullable vals, so each null check that throws lets the
         * compiler smart-cast them to non-null for the final constructor call.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EcolaneScheduleFragmentArgs {
            val __LocationStart : String?
            if (savedStateHandle.contains("LocationStart")) {
                // contains is checked first because the indexed get returns null both for a
                // missing key and for a stored null, and only a stored null must throw.
                __LocationStart = savedStateHandle["LocationStart"]
                if (__LocationStart == null) {
                    throw IllegalArgumentException("Argument \"LocationStart\" is marked as non-null but was passed a null value")
                }
            } else {
                // A missing key gets the same empty default as the constructor and as fromBundle.
                __LocationStart = ""
            }
            val __vehicleStatusMessage : String?
            if (savedStateHandle.contains("vehicleStatusMessage")) {
                __vehicleStatusMessage = savedStateHandle["vehicleStatusMessage"]
                if (__vehicleStatusMessage == null) {
                    throw IllegalArgumentException("Argument \"vehicleStatusMessage\" is marked as" +
                            " non-null but was passed a null value")
                }
            } else {
                __vehicleStatusMessage = ""
            }
            val __vehicleStatusStops : String?
            if (savedStateHandle.contains("vehicleStatusStops")) {
                __vehicleStatusStops = savedStateHandle["vehicleStatusStops"]
                if (__vehicleStatusStops == null) {
                    throw IllegalArgumentException("Argument \"vehicleStatusStops\" is marked as" +
                            " non-null but was passed a null value")
                }
            } else {
                __vehicleStatusStops = ""
            }
            val __locationEnd : String?
            if (savedStateHandle.contains("LocationEnd")) {
                __locationEnd = savedStateHandle["LocationEnd"]
                if (__locationEnd == null) {
                    throw IllegalArgumentException("Argument \"LocationEnd\" is marked as non-null but was passed a null value")
                }
            } else {
                __locationEnd = ""
            }
            val __driverName : String?
            if (savedStateHandle.contains("driverName")) {
                __driverName = savedStateHandle["driverName"]
                if (__driverName == null) {
                    throw IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value")
                }
            } else {
                __driverName = ""
            }
            val __tripStatus : String?
            if (savedStateHandle.contains("tripStatus")) {
                __tripStatus = savedStateHandle["tripStatus"]
                if (__tripStatus == null) {
                    throw IllegalArgumentException("Argument \"tripStatus\" is marked as non-null but was passed a null value")
                }
            } else {
                __tripStatus = ""
            }
            val __pickUpStartTime : String?
            if (savedStateHandle.contains("pickUpStartTime")) {
                __pickUpStartTime = savedStateHandle["pickUpStartTime"]
                if (__pickUpStartTime == null) {
                    throw IllegalArgumentException("Argument \"pickUpStartTime\" is marked as non-null but was passed a null value")
                }
            } else {
                __pickUpStartTime = ""
            }
            val __pickUpEndTime : String?
            if (savedStateHandle.contains("pickUpEndTime")) {
                __pickUpEndTime = savedStateHandle["pickUpEndTime"]
                if (__pickUpEndTime == null) {
                    throw IllegalArgumentException("Argument \"pickUpEndTime\" is marked as non-null but was passed a null value")
                }
            } else {
                __pickUpEndTime = ""
            }
            val __mobilityDevice : String?
            if (savedStateHandle.contains("mobilityDevice")) {
                __mobilityDevice = savedStateHandle["mobilityDevice"]
                if (__mobilityDevice == null) {
                    throw IllegalArgumentException("Argument \"mobilityDevice\" is marked as non-null but was passed a null value")
                }
            } else {
                __mobilityDevice = ""
            }
            val __dropOffStartTime : String?
            if (savedStateHandle.contains("dropOffStartTime")) {
                __dropOffStartTime = savedStateHandle["dropOffStartTime"]
                if (__dropOffStartTime == null) {
                    throw IllegalArgumentException("Argument \"dropOffStartTime\" is marked as non-null but was passed a null value")
                }
            } else {
                __dropOffStartTime = ""
            }
            val __dropOffEndTime : String?
            if (savedStateHandle.contains("dropOffEndTime")) {
                __dropOffEndTime = savedStateHandle["dropOffEndTime"]
                if (__dropOffEndTime == null) {
                    throw IllegalArgumentException("Argument \"dropOffEndTime\" is marked as non-null but was passed a null value")
                }
            } else {
                __dropOffEndTime = ""
            }
            val __providerDetails : String?
            if (savedStateHandle.contains("providerDetails")) {
                __providerDetails = savedStateHandle["providerDetails"]
                if (__providerDetails == null) {
                    throw IllegalArgumentException("Argument \"providerDetails\" is marked as non-null but was passed a null value")
                }
            } else {
                __providerDetails = ""
            }
            val __cancellableDetails : Boolean?
            if (savedStateHandle.contains("cancellableDetails")) {
                __cancellableDetails = savedStateHandle["cancellableDetails"]
                // This differs from fromBundle: getBoolean there can never yield null, but this
                // typed get can. A stored null is therefore rejected here with a message that
                // boolean does not accept null.
                if (__cancellableDetails == null) {
                    throw IllegalArgumentException("Argument \"cancellableDetails\" of type boolean " +
                            "does not support null values")
                }
            } else {
                __cancellableDetails = false
            }
            val __pickUpNotesDetails : String?
            if (savedStateHandle.contains("pickUpNotesDetails")) {
                __pickUpNotesDetails = savedStateHandle["pickUpNotesDetails"]
                if (__pickUpNotesDetails == null) {
                    throw IllegalArgumentException("Argument \"pickUpNotesDetails\" is marked as" +
                            " non-null but was passed a null value")
                }
            } else {
                __pickUpNotesDetails = ""
            }
            val __dropOffNotesDetails : String?
            if (savedStateHandle.contains("dropOffNotesDetails")) {
                __dropOffNotesDetails = savedStateHandle["dropOffNotesDetails"]
                if (__dropOffNotesDetails == null) {
                    throw IllegalArgumentException("Argument \"dropOffNotesDetails\" is marked as" +
                            " non-null but was passed a null value")
                }
            } else {
                __dropOffNotesDetails = ""
            }
            val __tripIdNumber : String?
            if (savedStateHandle.contains("tripIdNumber")) {
                __tripIdNumber = savedStateHandle["tripIdNumber"]
                if (__tripIdNumber == null) {
                    throw IllegalArgumentException("Argument \"tripIdNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                __tripIdNumber = ""
            }
            val __additionalPassengerAmountDetails : String?
            if (savedStateHandle.contains("additionalPassengerAmountDetails")) {
                __additionalPassengerAmountDetails = savedStateHandle["additionalPassengerAmountDetails"]
                if (__additionalPassengerAmountDetails == null) {
                    throw IllegalArgumentException("Argument \"additionalPassengerAmountDetails\" is marked as non-null but was passed a null value")
                }
            } else {
                __additionalPassengerAmountDetails = ""
            }
            val __totalCostDetails : String?
            if (savedStateHandle.contains("totalCostDetails")) {
                __totalCostDetails = savedStateHandle["totalCostDetails"]
                if (__totalCostDetails == null) {
                    throw IllegalArgumentException("Argument \"totalCostDetails\" is marked as non-null but was passed a null value")
                }
            } else {
                __totalCostDetails = ""
            }
            val __purposeAmountDetails : String?
            if (savedStateHandle.contains("purposeAmountDetails")) {
                __purposeAmountDetails = savedStateHandle["purposeAmountDetails"]
                if (__purposeAmountDetails == null) {
                    throw IllegalArgumentException("Argument \"purposeAmountDetails\" is marked as non-null but was passed a null value")
                }
            } else {
                __purposeAmountDetails = ""
            }
            val __personalAssistantCountDetails : Boolean?
            if (savedStateHandle.contains("personalAssistantCountDetails")) {
                __personalAssistantCountDetails = savedStateHandle["personalAssistantCountDetails"]
                if (__personalAssistantCountDetails == null) {
                    // Same null rule as cancellableDetails, and an absent key likewise gives
                    // false.
                    throw IllegalArgumentException("Argument \"personalAssistantCountDetails\" of" +
                            " type boolean does not support null values")
                }
            } else {
                __personalAssistantCountDetails = false
            }
            val __childCountDetails : String?
            if (savedStateHandle.contains("childCountDetails")) {
                __childCountDetails = savedStateHandle["childCountDetails"]
                if (__childCountDetails == null) {
                    throw IllegalArgumentException("Argument \"childCountDetails\" is marked as non-null but was passed a null value")
                }
            } else {
                __childCountDetails = ""
            }
            val __adultCountDetails : String?
            if (savedStateHandle.contains("adultCountDetails")) {
                __adultCountDetails = savedStateHandle["adultCountDetails"]
                if (__adultCountDetails == null) {
                    throw IllegalArgumentException("Argument \"adultCountDetails\" is marked as non-null but was passed a null value")
                }
            } else {
                __adultCountDetails = ""
            }
            val __vehicleNumberDetails : String?
            if (savedStateHandle.contains("vehicleNumberDetails")) {
                __vehicleNumberDetails = savedStateHandle["vehicleNumberDetails"]
                if (__vehicleNumberDetails == null) {
                    throw IllegalArgumentException("Argument \"vehicleNumberDetails\" is marked as non-null but was passed a null value")
                }
            } else {
                __vehicleNumberDetails = ""
            }
            val __dayWithDate : String?
            if (savedStateHandle.contains("dayWithDate")) {
                __dayWithDate = savedStateHandle["dayWithDate"]
                if (__dayWithDate == null) {
                    throw IllegalArgumentException("Argument \"dayWithDate\" is marked as non-null but was passed a null value")
                }
            } else {
                __dayWithDate = ""
            }
            val __companionCountDetails : String?
            if (savedStateHandle.contains("companionCountDetails")) {
                __companionCountDetails = savedStateHandle["companionCountDetails"]
                if (__companionCountDetails == null) {
                    throw IllegalArgumentException("Argument \"companionCountDetails\" is marked as non-null but was passed a null value")
                }
            } else {
                __companionCountDetails = ""
            }
            // As in fromBundle, a missing coordinate falls back to "0.0". A handle written from a
            // default instance and an empty handle therefore both read back as "0.0".
            val __pickUpLat : String?
            if (savedStateHandle.contains("pickUpLat")) {
                __pickUpLat = savedStateHandle["pickUpLat"]
                if (__pickUpLat == null) {
                    throw IllegalArgumentException("Argument \"pickUpLat\" is marked as non-null but was passed a null value")
                }
            } else {
                __pickUpLat = "0.0"
            }
            val __pickUpLng : String?
            if (savedStateHandle.contains("pickUpLng")) {
                __pickUpLng = savedStateHandle["pickUpLng"]
                if (__pickUpLng == null) {
                    throw IllegalArgumentException("Argument \"pickUpLng\" is marked as non-null but was passed a null value")
                }
            } else {
                __pickUpLng = "0.0"
            }
            val __dropOffLat : String?
            if (savedStateHandle.contains("dropOffLat")) {
                __dropOffLat = savedStateHandle["dropOffLat"]
                if (__dropOffLat == null) {
                    throw IllegalArgumentException("Argument \"dropOffLat\" is marked as non-null but was passed a null value")
                }
            } else {
                __dropOffLat = "0.0"
            }
            val __dropOffLng : String?
            if (savedStateHandle.contains("dropOffLng")) {
                __dropOffLng = savedStateHandle["dropOffLng"]
                if (__dropOffLng == null) {
                    throw IllegalArgumentException("Argument \"dropOffLng\" is marked as non-null but was passed a null value")
                }
            } else {
                __dropOffLng = "0.0"
            }
            // Uses the same positional order as the fromBundle constructor call. Adding a property
            // means adding its key to both writers, adding a block to both readers and adding an
            // argument at the matching position in both constructor calls.
            return EcolaneScheduleFragmentArgs(__LocationStart,
                    __vehicleStatusMessage, __vehicleStatusStops,
                    __locationEnd,__driverName, __tripStatus, __pickUpStartTime, __pickUpEndTime,
                    __mobilityDevice, __dropOffStartTime, __dropOffEndTime, __providerDetails,
                    __cancellableDetails, __pickUpNotesDetails, __dropOffNotesDetails,
                    __tripIdNumber, __additionalPassengerAmountDetails, __totalCostDetails,
                    __purposeAmountDetails, __personalAssistantCountDetails, __childCountDetails,
                    __adultCountDetails, __vehicleNumberDetails, __dayWithDate,
                    __companionCountDetails,__pickUpLat,__pickUpLng,__dropOffLat,__dropOffLng)
        }
    }
}
