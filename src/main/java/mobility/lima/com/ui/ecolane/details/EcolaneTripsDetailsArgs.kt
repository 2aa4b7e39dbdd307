/*
 * Carries the details of one trip between navigation destinations as a data class of 34 values, 32
 * strings and 2 booleans, each with a default. toBundle and toSavedStateHandle write every
 * property under a key spelled exactly like the property. fromBundle and fromSavedStateHandle read
 * those same keys back into a new instance, so a value written by one side and read back by its
 * pair yields an equal instance. On reading, a missing key falls back to the constructor default,
 * while a key that is present but holds null makes the read throw IllegalArgumentException.
 * Nothing here parses or validates the values: times, coordinates, counts and amounts stay the
 * strings they were given.
 */
package mobility.lima.com.ui.ecolane.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Implements NavArgs so it can serve as the argument type of a navigation destination. Property
 * order matters here: both companion factories build the instance with positional arguments.
 * Inserting, removing or reordering a parameter must therefore be mirrored in fromBundle and
 * fromSavedStateHandle, or values land in the wrong slot, and swapping two neighbouring String
 * parameters would still compile. ratingValue, pickUpTime and dropOffTime default to "0", the two
 * Boolean flags to false, and every other string to empty.
 */
data class EcolaneTripsDetailsArgs(
    val LocationStart: String = "",
    val LocationEnd: String = "",
    val ratingValue: String = "0",
    val pickUpTime: String = "0",
    val dropOffTime: String = "0",
    val driverName: String = "",
    val splitStatus: String = "",
    val tripStatus: String = "",
    val pickUpStartTime: String = "",
    val pickUpEndTime: String = "",
    val purposeValue: String = "",
    val mobilityDevice: String = "",
    val dropOffStartTime: String = "",
    val dropOffEndTime: String = "",
    val providerDetails: String = "",
    val cancellableDetails: Boolean = false,
    val pickUpNotesDetails: String = "",
    val dropOffNotesDetails: String = "",
    val tripIdNumber: String = "",
    val additionalPassengerAmountDetails: String = "",
    val totalCostDetails: String = "",
    val purposeAmountDetails: String = "",
    val personalAssistantCountDetails: Boolean = false,
    val childCountDetails: String = "",
    val adultCountDetails: String = "",
    val vehicleNumberDetails: String = "",
    val dayWithDate: String = "",
    val companionCountDetails: String = "",
    val pickUpLat: String = "",
    val pickUpLng: String = "",
    val dropOffLat: String = "",
    val dropOffLng: String = "",
    val pickupDisplayAddress: String = "",
    val dropoffDisplayAddress: String = ""
) : NavArgs {

    /**
     * Builds a fresh Bundle holding all 34 values, strings through putString and the two flags
     * through putBoolean. Every property is non-null, so the result never maps a key to a null
     * string. Passing it straight to fromBundle therefore cannot reach the null-value exception
     * and returns an instance equal to this one.
     */
    fun toBundle(): Bundle = Bundle().also {
        // Keys are case-sensitive and must match the literals in fromBundle exactly. This one
        // starts with a capital letter like its property, unlike most of the others.
        it.putString("LocationStart", LocationStart)
        it.putString("LocationEnd", LocationEnd)
        // Written even when it still holds the default "0", so the reader finds the key present
        // and takes the stored value rather than its own fallback; the result is the same either
        // way.
        it.putString("ratingValue", ratingValue)
        it.putString("pickUpTime", pickUpTime)
        it.putString("dropOffTime", dropOffTime)
        it.putString("driverName", driverName)
        it.putString("splitStatus", splitStatus)
        it.putString("tripStatus", tripStatus)
        it.putString("pickUpStartTime", pickUpStartTime)
        it.putString("pickUpEndTime", pickUpEndTime)
        it.putString("purposeValue", purposeValue)
        it.putString("mobilityDevice", mobilityDevice)
        it.putString("dropOffStartTime", dropOffStartTime)
        it.putString("dropOffEndTime", dropOffEndTime)
        it.putString("providerDetails", providerDetails)
        // Stored with putBoolean rather than putString because fromBundle reads this key with
        // getBoolean, which yields false for a value stored under any other type.
        it.putBoolean("cancellableDetails", cancellableDetails)
        it.putString("pickUpNotesDetails", pickUpNotesDetails)
        it.putString("dropOffNotesDetails", dropOffNotesDetails)
        // Kept as a string like every other identifier and count here; nothing in this class
        // checks that it is numeric.
        it.putString("tripIdNumber", tripIdNumber)
        it.putString("additionalPassengerAmountDetails", additionalPassengerAmountDetails)
        it.putString("totalCostDetails", totalCostDetails)
        it.putString("purposeAmountDetails", purposeAmountDetails)
        // Second and last boolean entry; like cancellableDetails it must stay a putBoolean call to
        // match the getBoolean read in fromBundle.
        it.putBoolean("personalAssistantCountDetails", personalAssistantCountDetails)
        it.putString("childCountDetails", childCountDetails)
        it.putString("adultCountDetails", adultCountDetails)
        it.putString("vehicleNumberDetails", vehicleNumberDetails)
        it.putString("dayWithDate", dayWithDate)
        it.putString("companionCountDetails", companionCountDetails)
        // Coordinates travel as strings, with no conversion to numbers in either direction, so
        // their exact text survives the round trip.
        it.putString("pickUpLat", pickUpLat)
        it.putString("pickUpLng", pickUpLng)
        it.putString("dropOffLat", dropOffLat)
        it.putString("dropOffLng", dropOffLng)
        // Key spelled "pickup" with a lowercase u, unlike pickUpLat above. Each key follows its
        // own property name, so copying a neighbour's spelling when adding a field would break the
        // match with fromBundle.
        it.putString("pickupDisplayAddress", pickupDisplayAddress)
        // Last of the 34 entries. A new property must be added here, in toSavedStateHandle and in
        // both readers, or it silently comes back as its default after a round trip.
        it.putString("dropoffDisplayAddress", dropoffDisplayAddress)
    }

    /**
     * Builds a new SavedStateHandle with the same keys and values as toBundle, setting each one
     * through the indexed set operator. Booleans are stored as Boolean objects and read back by
     * fromSavedStateHandle with get<Boolean>. No value written here is null, so passing the result
     * to fromSavedStateHandle gives an equal instance.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        // Same capitalised key as in toBundle. The two writers and two readers share no key
        // constants, so each literal has to be kept in step by hand across all four methods.
        it["LocationStart"] = LocationStart
        it["LocationEnd"] = LocationEnd
        it["ratingValue"] = ratingValue
        it["pickUpTime"] = pickUpTime
        it["dropOffTime"] = dropOffTime
        it["driverName"] = driverName
        it["splitStatus"] = splitStatus
        it["tripStatus"] = tripStatus
        it["pickUpStartTime"] = pickUpStartTime
        it["pickUpEndTime"] = pickUpEndTime
        it["purposeValue"] = purposeValue
        it["mobilityDevice"] = mobilityDevice
        it["dropOffStartTime"] = dropOffStartTime
        it["dropOffEndTime"] = dropOffEndTime
        it["providerDetails"] = providerDetails
        // Stored as a Boolean object. fromSavedStateHandle treats a null stored under this key as
        // an error rather than falling back to false.
        it["cancellableDetails"] = cancellableDetails
        it["pickUpNotesDetails"] = pickUpNotesDetails
        it["dropOffNotesDetails"] = dropOffNotesDetails
        it["tripIdNumber"] = tripIdNumber
        it["additionalPassengerAmountDetails"] = additionalPassengerAmountDetails
        it["totalCostDetails"] = totalCostDetails
        it["purposeAmountDetails"] = purposeAmountDetails
        // Second boolean, handled like cancellableDetails in both writing and reading.
        it["personalAssistantCountDetails"] = personalAssistantCountDetails
        it["childCountDetails"] = childCountDetails
        it["adultCountDetails"] = adultCountDetails
        it["vehicleNumberDetails"] = vehicleNumberDetails
        it["dayWithDate"] = dayWithDate
        it["companionCountDetails"] = companionCountDetails
        it["pickUpLat"] = pickUpLat
        it["pickUpLng"] = pickUpLng
        it["dropOffLat"] = dropOffLat
        it["dropOffLng"] = dropOffLng
        it["pickupDisplayAddress"] = pickupDisplayAddress
        // Final entry; the key set written here matches toBundle's one for one, including the
        // mixed "pickUp"/"pickup" spellings.
        it["dropoffDisplayAddress"] = dropoffDisplayAddress
    }

    /**
     * The readers live in the companion so they can be called without an instance, as the
     * counterparts of toBundle and toSavedStateHandle.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EcolaneTripsDetailsArgs {
            // Sets the bundle's class loader to this class's loader before any value is read. The
            // change stays on the caller's bundle after this method returns.
            bundle.classLoader = EcolaneTripsDetailsArgs::class.java.classLoader
            // Each argument is one of three cases. An absent key gives the constructor default. A
            // present key with a non-null string gives that string. A present key that yields null
            // throws IllegalArgumentException naming the key, and getString also yields null when
            // the key maps to a non-String value. Example: a bundle holding only tripIdNumber =
            // "42" gives tripIdNumber "42", ratingValue "0", and empty strings or false elsewhere.
            // If ratingValue maps to null, the call throws instead of using "0". The booleans use
            // getBoolean, which cannot return null, so they never throw.
            return EcolaneTripsDetailsArgs(
                if (bundle.containsKey("LocationStart")) bundle.getString("LocationStart") ?: throw IllegalArgumentException("Argument \"LocationStart\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("LocationEnd")) bundle.getString("LocationEnd") ?: throw IllegalArgumentException("Argument \"LocationEnd\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("ratingValue")) bundle.getString("ratingValue") ?: throw IllegalArgumentException("Argument \"ratingValue\" is marked as non-null but was passed a null value.") else "0",
                if (bundle.containsKey("pickUpTime")) bundle.getString("pickUpTime") ?: throw IllegalArgumentException("Argument \"pickUpTime\" is marked as non-null but was passed a null value.") else "0",
                if (bundle.containsKey("dropOffTime")) bundle.getString("dropOffTime") ?: throw IllegalArgumentException("Argument \"dropOffTime\" is marked as non-null but was passed a null value.") else "0",
                if (bundle.containsKey("driverName")) bundle.getString("driverName") ?: throw IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("splitStatus")) bundle.getString("splitStatus") ?: throw IllegalArgumentException("Argument \"splitStatus\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("tripStatus")) bundle.getString("tripStatus") ?: throw IllegalArgumentException("Argument \"tripStatus\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("pickUpStartTime")) bundle.getString("pickUpStartTime") ?: throw IllegalArgumentException("Argument \"pickUpStartTime\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("pickUpEndTime")) bundle.getString("pickUpEndTime") ?: throw IllegalArgumentException("Argument \"pickUpEndTime\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("purposeValue")) bundle.getString("purposeValue") ?: throw IllegalArgumentException("Argument \"purposeValue\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("mobilityDevice")) bundle.getString("mobilityDevice") ?: throw IllegalArgumentException("Argument \"mobilityDevice\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("dropOffStartTime")) bundle.getString("dropOffStartTime") ?: throw IllegalArgumentException("Argument \"dropOffStartTime\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("dropOffEndTime")) bundle.getString("dropOffEndTime") ?: throw IllegalArgumentException("Argument \"dropOffEndTime\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("providerDetails")) bundle.getString("providerDetails") ?: throw IllegalArgumentException("Argument \"providerDetails\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("cancellableDetails")) bundle.getBoolean("cancellableDetails") else false,
                if (bundle.containsKey("pickUpNotesDetails")) bundle.getString("pickUpNotesDetails") ?: throw IllegalArgumentException("Argument \"pickUpNotesDetails\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("dropOffNotesDetails")) bundle.getString("dropOffNotesDetails") ?: throw IllegalArgumentException("Argument \"dropOffNotesDetails\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("tripIdNumber")) bundle.getString("tripIdNumber") ?: throw IllegalArgumentException("Argument \"tripIdNumber\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("additionalPassengerAmountDetails")) bundle.getString("additionalPassengerAmountDetails") ?: throw IllegalArgumentException("Argument \"additionalPassengerAmountDetails\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("totalCostDetails")) bundle.getString("totalCostDetails") ?: throw IllegalArgumentException("Argument \"totalCostDetails\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("purposeAmountDetails")) bundle.getString("purposeAmountDetails") ?: throw IllegalArgumentException("Argument \"purposeAmountDetails\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("personalAssistantCountDetails")) bundle.getBoolean("personalAssistantCountDetails") else false,
                if (bundle.containsKey("childCountDetails")) bundle.getString("childCountDetails") ?: throw IllegalArgumentException("Argument \"childCountDetails\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("adultCountDetails")) bundle.getString("adultCountDetails") ?: throw IllegalArgumentException("Argument \"adultCountDetails\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("vehicleNumberDetails")) bundle.getString("vehicleNumberDetails") ?: throw IllegalArgumentException("Argument \"vehicleNumberDetails\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("dayWithDate")) bundle.getString("dayWithDate") ?: throw IllegalArgumentException("Argument \"dayWithDate\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("companionCountDetails")) bundle.getString("companionCountDetails") ?: throw IllegalArgumentException("Argument \"companionCountDetails\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("pickUpLat")) bundle.getString("pickUpLat") ?: throw IllegalArgumentException("Argument \"pickUpLat\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("pickUpLng")) bundle.getString("pickUpLng") ?: throw IllegalArgumentException("Argument \"pickUpLng\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("dropOffLat")) bundle.getString("dropOffLat") ?: throw IllegalArgumentException("Argument \"dropOffLat\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("dropOffLng")) bundle.getString("dropOffLng") ?: throw IllegalArgumentException("Argument \"dropOffLng\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("pickupDisplayAddress")) bundle.getString("pickupDisplayAddress") ?: throw IllegalArgumentException("Argument \"pickupDisplayAddress\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("dropoffDisplayAddress")) bundle.getString("dropoffDisplayAddress") ?: throw IllegalArgumentException("Argument \"dropoffDisplayAddress\" is marked as non-null but was passed a null value.") else ""
            )
        }

        /**
         * Makes the same three-way choice as fromBundle over a SavedStateHandle: contains decides
         * between the default and the stored value, and a stored null throws
         * IllegalArgumentException. Unlike fromBundle, this reads the two booleans as nullable
         * Boolean objects, so a key holding null throws here too instead of reading as false. The
         * fallback literals "", "0" and false repeat the constructor defaults and must change
         * along with them. Example: a handle containing only cancellableDetails = true gives
         * cancellableDetails true with every other value at its default.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EcolaneTripsDetailsArgs = EcolaneTripsDetailsArgs(
            if (savedStateHandle.contains("LocationStart")) savedStateHandle.get<String>("LocationStart") ?: throw IllegalArgumentException("Argument \"LocationStart\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("LocationEnd")) savedStateHandle.get<String>("LocationEnd") ?: throw IllegalArgumentException("Argument \"LocationEnd\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("ratingValue")) savedStateHandle.get<String>("ratingValue") ?: throw IllegalArgumentException("Argument \"ratingValue\" is marked as non-null but was passed a null value") else "0",
            if (savedStateHandle.contains("pickUpTime")) savedStateHandle.get<String>("pickUpTime") ?: throw IllegalArgumentException("Argument \"pickUpTime\" is marked as non-null but was passed a null value") else "0",
            if (savedStateHandle.contains("dropOffTime")) savedStateHandle.get<String>("dropOffTime") ?: throw IllegalArgumentException("Argument \"dropOffTime\" is marked as non-null but was passed a null value") else "0",
            if (savedStateHandle.contains("driverName")) savedStateHandle.get<String>("driverName") ?: throw IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("splitStatus")) savedStateHandle.get<String>("splitStatus") ?: throw IllegalArgumentException("Argument \"splitStatus\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("tripStatus")) savedStateHandle.get<String>("tripStatus") ?: throw IllegalArgumentException("Argument \"tripStatus\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("pickUpStartTime")) savedStateHandle.get<String>("pickUpStartTime") ?: throw IllegalArgumentException("Argument \"pickUpStartTime\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("pickUpEndTime")) savedStateHandle.get<String>("pickUpEndTime") ?: throw IllegalArgumentException("Argument \"pickUpEndTime\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("purposeValue")) savedStateHandle.get<String>("purposeValue") ?: throw IllegalArgumentException("Argument \"purposeValue\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("mobilityDevice")) savedStateHandle.get<String>("mobilityDevice") ?: throw IllegalArgumentException("Argument \"mobilityDevice\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("dropOffStartTime")) savedStateHandle.get<String>("dropOffStartTime") ?: throw IllegalArgumentException("Argument \"dropOffStartTime\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("dropOffEndTime")) savedStateHandle.get<String>("dropOffEndTime") ?: throw IllegalArgumentException("Argument \"dropOffEndTime\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("providerDetails")) savedStateHandle.get<String>("providerDetails") ?: throw IllegalArgumentException("Argument \"providerDetails\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("cancellableDetails")) savedStateHandle.get<Boolean>("cancellableDetails") ?: throw IllegalArgumentException("Argument \"cancellableDetails\" of type boolean does not support null values") else false,
            if (savedStateHandle.contains("pickUpNotesDetails")) savedStateHandle.get<String>("pickUpNotesDetails") ?: throw IllegalArgumentException("Argument \"pickUpNotesDetails\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("dropOffNotesDetails")) savedStateHandle.get<String>("dropOffNotesDetails") ?: throw IllegalArgumentException("Argument \"dropOffNotesDetails\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("tripIdNumber")) savedStateHandle.get<String>("tripIdNumber") ?: throw IllegalArgumentException("Argument \"tripIdNumber\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("additionalPassengerAmountDetails")) savedStateHandle.get<String>("additionalPassengerAmountDetails") ?: throw IllegalArgumentException("Argument \"additionalPassengerAmountDetails\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("totalCostDetails")) savedStateHandle.get<String>("totalCostDetails") ?: throw IllegalArgumentException("Argument \"totalCostDetails\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("purposeAmountDetails")) savedStateHandle.get<String>("purposeAmountDetails") ?: throw IllegalArgumentException("Argument \"purposeAmountDetails\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("personalAssistantCountDetails")) savedStateHandle.get<Boolean>("personalAssistantCountDetails") ?: throw IllegalArgumentException("Argument \"personalAssistantCountDetails\" of type boolean does not support null values") else false,
            if (savedStateHandle.contains("childCountDetails")) savedStateHandle.get<String>("childCountDetails") ?: throw IllegalArgumentException("Argument \"childCountDetails\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("adultCountDetails")) savedStateHandle.get<String>("adultCountDetails") ?: throw IllegalArgumentException("Argument \"adultCountDetails\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("vehicleNumberDetails")) savedStateHandle.get<String>("vehicleNumberDetails") ?: throw IllegalArgumentException("Argument \"vehicleNumberDetails\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("dayWithDate")) savedStateHandle.get<String>("dayWithDate") ?: throw IllegalArgumentException("Argument \"dayWithDate\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("companionCountDetails")) savedStateHandle.get<String>("companionCountDetails") ?: throw IllegalArgumentException("Argument \"companionCountDetails\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("pickUpLat")) savedStateHandle.get<String>("pickUpLat") ?: throw IllegalArgumentException("Argument \"pickUpLat\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("pickUpLng")) savedStateHandle.get<String>("pickUpLng") ?: throw IllegalArgumentException("Argument \"pickUpLng\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("dropOffLat")) savedStateHandle.get<String>("dropOffLat") ?: throw IllegalArgumentException("Argument \"dropOffLat\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("dropOffLng")) savedStateHandle.get<String>("dropOffLng") ?: throw IllegalArgumentException("Argument \"dropOffLng\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("pickupDisplayAddress")) savedStateHandle.get<String>("pickupDisplayAddress") ?: throw IllegalArgumentException("Argument \"pickupDisplayAddress\" is marked as non-null but was passed a null value") else "",
            if (savedStateHandle.contains("dropoffDisplayAddress")) savedStateHandle.get<String>("dropoffDisplayAddress") ?: throw IllegalArgumentException("Argument \"dropoffDisplayAddress\" is marked as non-null but was passed a null value") else ""
        )
    }
}
