/*
 * Holds ten navigation arguments, nine strings and one boolean, and moves them between this
 * object, a Bundle and a SavedStateHandle, each field under a fixed snake_case key. toBundle and
 * toSavedStateHandle write every field. fromBundle and fromSavedStateHandle read each key in
 * declaration order and rebuild the object positionally. For a missing key the readers use the
 * same default as the constructor, and for a string key that is present but null they throw
 * IllegalArgumentException. Writer and reader keys must match, so renaming a key on one side only
 * quietly turns that field into its default on read.
 */
package mobility.lima.com.ui.schedule

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The bus coordinates are kept as strings with default "0.0". Nothing in this class parses or
 * checks them, so any text, numeric or not, passes through unchanged.
 */
data class RealTimeNearByScheduleArgs(
    val lineNo: String = "",
    val lineName: String = "",
    val lineTripId: String = "",
    val lineTripName: String = "",
    val lineNameNew: String = "",
    val lineBusName: String = "",
    val lineBusLat: String = "0.0",
    val lineBusLong: String = "0.0",
    val lineRealTimeStatus: String = "",
    val linePageStatus: Boolean = false
) : NavArgs {
    /**
     * Writes every field, empty strings included, so the resulting bundle holds all ten keys and
     * reading it back with fromBundle never takes a default branch.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("line_no", this.lineNo)
        result.putString("line_name", this.lineName)
        result.putString("line_trip_id", this.lineTripId)
        result.putString("line_trip_name", this.lineTripName)
        result.putString("line_name_new", this.lineNameNew)
        result.putString("line_bus_name", this.lineBusName)
        result.putString("line_bus_lat", this.lineBusLat)
        result.putString("line_bus_long", this.lineBusLong)
        result.putString("line_real_time_status", this.lineRealTimeStatus)
        // Stored with putBoolean to pair with getBoolean in fromBundle. If a different type were
        // stored under this key, Bundle.getBoolean would read it back as false.
        result.putBoolean("line_page_status", this.linePageStatus)
        return result
    }

    /**
     * Uses the same keys as toBundle. Every value set here is non-null, so passing this handle to
     * fromSavedStateHandle yields an equal instance without hitting any of its null checks.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("line_no", this.lineNo)
        result.set("line_name", this.lineName)
        result.set("line_trip_id", this.lineTripId)
        result.set("line_trip_name", this.lineTripName)
        result.set("line_name_new", this.lineNameNew)
        result.set("line_bus_name", this.lineBusName)
        result.set("line_bus_lat", this.lineBusLat)
        result.set("line_bus_long", this.lineBusLong)
        result.set("line_real_time_status", this.lineRealTimeStatus)
        // The Boolean is stored boxed in the handle, which is why fromSavedStateHandle must check
        // it for null while fromBundle does not.
        result.set("line_page_status", this.linePageStatus)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealTimeNearByScheduleArgs {
            // Sets this class's class loader on the bundle before any get call, so unparcelling of
            // the stored values uses the app's loader.
            bundle.setClassLoader(RealTimeNearByScheduleArgs::class.java.getClassLoader())
            val __lineNo : String?
            if (bundle.containsKey("line_no")) {
                // A key that is present but maps to null is an error, unlike an absent key. For
                // example, a bundle holding line_no = null throws here, while one without line_no
                // yields lineNo = "".
                __lineNo = bundle.getString("line_no")
                if (__lineNo == null) {
                    throw IllegalArgumentException("Argument \"line_no\" is marked as non-null but was passed a null value.")
                }
            } else {
                __lineNo = ""
            }
            val __lineName : String?
            if (bundle.containsKey("line_name")) {
                __lineName = bundle.getString("line_name")
                if (__lineName == null) {
                    throw IllegalArgumentException("Argument \"line_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                __lineName = ""
            }
            val __lineTripId : String?
            if (bundle.containsKey("line_trip_id")) {
                __lineTripId = bundle.getString("line_trip_id")
                if (__lineTripId == null) {
                    throw IllegalArgumentException("Argument \"line_trip_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                __lineTripId = ""
            }
            val __lineTripName : String?
            if (bundle.containsKey("line_trip_name")) {
                __lineTripName = bundle.getString("line_trip_name")
                if (__lineTripName == null) {
                    throw IllegalArgumentException("Argument \"line_trip_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                __lineTripName = ""
            }
            val __lineNameNew : String?
            if (bundle.containsKey("line_name_new")) {
                __lineNameNew = bundle.getString("line_name_new")
                if (__lineNameNew == null) {
                    throw IllegalArgumentException("Argument \"line_name_new\" is marked as non-null but was passed a null value.")
                }
            } else {
                __lineNameNew = ""
            }
            val __lineBusName : String?
            if (bundle.containsKey("line_bus_name")) {
                __lineBusName = bundle.getString("line_bus_name")
                if (__lineBusName == null) {
                    throw IllegalArgumentException("Argument \"line_bus_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                __lineBusName = ""
            }
            val __lineBusLat : String?
            if (bundle.containsKey("line_bus_lat")) {
                // Latitude and longitude fall back to "0.0" rather than "", matching the
                // constructor defaults. A present value is taken as is, so a stored "" stays ""
                // and is not replaced by "0.0".
                __lineBusLat = bundle.getString("line_bus_lat")
                if (__lineBusLat == null) {
                    throw IllegalArgumentException("Argument \"line_bus_lat\" is marked as non-null but was passed a null value.")
                }
            } else {
                __lineBusLat = "0.0"
            }
            val __lineBusLong : String?
            if (bundle.containsKey("line_bus_long")) {
                __lineBusLong = bundle.getString("line_bus_long")
                if (__lineBusLong == null) {
                    throw IllegalArgumentException("Argument \"line_bus_long\" is marked as non-null but was passed a null value.")
                }
            } else {
                __lineBusLong = "0.0"
            }
            val __lineRealTimeStatus : String?
            if (bundle.containsKey("line_real_time_status")) {
                __lineRealTimeStatus = bundle.getString("line_real_time_status")
                if (__lineRealTimeStatus == null) {
                    throw IllegalArgumentException("Argument \"line_real_time_status\" is marked as non-null but was passed a null value.")
                }
            } else {
                __lineRealTimeStatus = ""
            }
            // getBoolean returns a primitive, so there is no null case to reject. An absent key
            // gives false, the constructor default.
            val __linePageStatus : Boolean
            if (bundle.containsKey("line_page_status")) {
                __linePageStatus = bundle.getBoolean("line_page_status")
            } else {
                __linePageStatus = false
            }
            // Arguments are passed positionally in declaration order, so adding or reordering a
            // constructor parameter means updating this call and the one in fromSavedStateHandle.
            // Worked case: a bundle holding only line_no = "12" and line_page_status = true gives
            // lineNo "12", the six other text fields "", lat and long "0.0", and linePageStatus
            // true.
            return RealTimeNearByScheduleArgs(__lineNo, __lineName, __lineTripId, __lineTripName, __lineNameNew, __lineBusName, __lineBusLat, __lineBusLong, __lineRealTimeStatus, __linePageStatus)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealTimeNearByScheduleArgs {
            // Unlike fromBundle, no class loader is set here. Values are read with get, whose
            // result is nullable, so each present key is checked for null in the same way.
            val __lineNo : String?
            if (savedStateHandle.contains("line_no")) {
                __lineNo = savedStateHandle.get<String?>("line_no")
                if (__lineNo == null) {
                    throw IllegalArgumentException("Argument \"line_no\" is marked as non-null but was passed a null value")
                }
            } else {
                __lineNo = ""
            }
            val __lineName : String?
            if (savedStateHandle.contains("line_name")) {
                __lineName = savedStateHandle.get<String?>("line_name")
                if (__lineName == null) {
                    throw IllegalArgumentException("Argument \"line_name\" is marked as non-null but was passed a null value")
                }
            } else {
                __lineName = ""
            }
            val __lineTripId : String?
            if (savedStateHandle.contains("line_trip_id")) {
                __lineTripId = savedStateHandle.get<String?>("line_trip_id")
                if (__lineTripId == null) {
                    throw IllegalArgumentException("Argument \"line_trip_id\" is marked as non-null but was passed a null value")
                }
            } else {
                __lineTripId = ""
            }
            val __lineTripName : String?
            if (savedStateHandle.contains("line_trip_name")) {
                __lineTripName = savedStateHandle.get<String?>("line_trip_name")
                if (__lineTripName == null) {
                    throw IllegalArgumentException("Argument \"line_trip_name\" is marked as non-null but was passed a null value")
                }
            } else {
                __lineTripName = ""
            }
            val __lineNameNew : String?
            if (savedStateHandle.contains("line_name_new")) {
                __lineNameNew = savedStateHandle.get<String?>("line_name_new")
                if (__lineNameNew == null) {
                    throw IllegalArgumentException("Argument \"line_name_new\" is marked as non-null but was passed a null value")
                }
            } else {
                __lineNameNew = ""
            }
            val __lineBusName : String?
            if (savedStateHandle.contains("line_bus_name")) {
                __lineBusName = savedStateHandle.get<String?>("line_bus_name")
                if (__lineBusName == null) {
                    throw IllegalArgumentException("Argument \"line_bus_name\" is marked as non-null but was passed a null value")
                }
            } else {
                __lineBusName = ""
            }
            val __lineBusLat : String?
            if (savedStateHandle.contains("line_bus_lat")) {
                __lineBusLat = savedStateHandle.get<String?>("line_bus_lat")
                if (__lineBusLat == null) {
                    throw IllegalArgumentException("Argument \"line_bus_lat\" is marked as non-null but was passed a null value")
                }
            } else {
                __lineBusLat = "0.0"
            }
            val __lineBusLong : String?
            if (savedStateHandle.contains("line_bus_long")) {
                __lineBusLong = savedStateHandle.get<String?>("line_bus_long")
                if (__lineBusLong == null) {
                    throw IllegalArgumentException("Argument \"line_bus_long\" is marked as non-null but was passed a null value")
                }
            } else {
                __lineBusLong = "0.0"
            }
            val __lineRealTimeStatus : String?
            if (savedStateHandle.contains("line_real_time_status")) {
                __lineRealTimeStatus = savedStateHandle.get<String?>("line_real_time_status")
                if (__lineRealTimeStatus == null) {
                    throw IllegalArgumentException("Argument \"line_real_time_status\" is marked as non-null but was passed a null value")
                }
            } else {
                __lineRealTimeStatus = ""
            }
            // Here the boolean is read as a nullable Boolean, because the handle can hold null
            // under a present key. That case throws, while a missing key gives false.
            val __linePageStatus : Boolean?
            if (savedStateHandle.contains("line_page_status")) {
                __linePageStatus = savedStateHandle.get<Boolean?>("line_page_status")
                if (__linePageStatus == null) {
                    throw IllegalArgumentException("Argument \"line_page_status\" of type boolean does not support null values")
                }
            } else {
                __linePageStatus = false
            }
            // Builds the result in the same positional order as fromBundle, so both readers
            // produce equal instances from equal stored values.
            return RealTimeNearByScheduleArgs(__lineNo, __lineName, __lineTripId, __lineTripName, __lineNameNew, __lineBusName, __lineBusLat, __lineBusLong, __lineRealTimeStatus, __linePageStatus)
        }
    }
}
