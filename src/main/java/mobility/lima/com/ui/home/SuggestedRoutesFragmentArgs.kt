/*
 * Carries seven string arguments for the suggested-routes screen and converts them to and from a
 * Bundle and a SavedStateHandle under the same key names. The two writers store every field
 * unconditionally, and the two readers rebuild the object field by field, so what toBundle or
 * toSavedStateHandle writes reads back unchanged through the matching reader. Each reader treats a
 * missing key as "use the default" but a key that is present with a null value as an error,
 * throwing IllegalArgumentException. Coordinates stay as strings throughout; nothing here parses
 * or validates them as numbers.
 */
package mobility.lima.com.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field has a default, so the screen can be opened with no arguments: the two address fields
 * and homePage default to an empty string, and the four coordinate fields default to the text
 * "0.0".
 */
data class SuggestedRoutesFragmentArgs (
    val fromAddress:String = "",
    val fromLat:String = "0.0",
    val fromLng:String = "0.0",
    val toAddress:String = "",
    val toLat:String = "0.0",
    val toLng:String = "0.0",
    val homePage: String = "") : NavArgs{

    /**
     * Puts all seven fields, including ones still at their defaults, so fromBundle on the result
     * never falls back to a default and returns an equal object.
     */
    fun toBundle(): Bundle{
        val result = Bundle()
        result.putString("fromAddress",this.fromAddress)
        result.putString("fromLat",this.fromLat)
        result.putString("fromLng",this.fromLng)
        result.putString("toAddress", this.toAddress)
        result.putString("toLat", this.toLat)
        result.putString("toLng", this.toLng)
        result.putString("homePage", this.homePage)
        return result
    }

    /**
     * Uses the same keys as toBundle, which lets fromSavedStateHandle read what this writes; every
     * key is set, so contains() is true for all seven afterward.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["fromAddress"] = this.fromAddress
        result["fromLat"] = this.fromLat
        result["fromLng"] = this.fromLng
        result["toAddress"] = this.toAddress
        result["toLat"] = this.toLat
        result["toLng"] = this.toLng
        result["homePage"] = this.homePage
        return result
    }

    companion object {
        /**
         * Reads each key in constructor order and returns a new instance; a throw on any one field
         * aborts the whole read, so no partial object is ever returned.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuggestedRoutesFragmentArgs {
            // Bundle uses this loader when it unparcels its contents, so it is set before the
            // first read below.
            bundle.classLoader = SuggestedRoutesFragmentArgs::class.java.classLoader
            // Example: a bundle with no "fromAddress" key gives the empty default, the key mapped
            // to null throws, and the key mapped to "A" gives "A"; the other six fields follow the
            // same three cases.
            val fromAddress: String = if (bundle.containsKey("fromAddress")) {
                val fromAddress = bundle.getString("fromAddress")
                if (fromAddress == null) {
                    throw IllegalArgumentException("Argument \"fromAddress\" is marked as non-null but was passed a null value.")
                }
                fromAddress
            } else {
                ""
            }

            // The default is the text "0.0", not a number, and a present value is returned as
            // stored, so a non-numeric string such as "abc" passes through unchecked.
            val fromLat: String = if (bundle.containsKey("fromLat")) {
                val fromLat = bundle.getString("fromLat")
                if (fromLat == null) {
                    throw IllegalArgumentException("Argument \"fromLat\" is marked as non-null but was passed a null value.")
                }
                fromLat
            } else {
                "0.0"
            }

            val fromLng: String = if (bundle.containsKey("fromLng")) {
                val fromLng = bundle.getString("fromLng")
                if (fromLng == null) {
                    throw IllegalArgumentException("Argument \"fromLng\" is marked as non-null but was passed a null value.")
                }
                fromLng
            } else {
                "0.0"
            }

            val toAddress: String = if (bundle.containsKey("toAddress")) {
                val toAddress = bundle.getString("toAddress")
                if (toAddress == null) {
                    throw IllegalArgumentException("Argument \"toAddress\" is marked as non-null but was passed a null value.")
                }
                toAddress
            } else {
                ""
            }

            val toLat: String = if (bundle.containsKey("toLat")) {
                val toLat = bundle.getString("toLat")
                if (toLat == null) {
                    throw IllegalArgumentException("Argument \"toLat\" is marked as non-null but was passed a null value.")
                }
                toLat
            } else {
                "0.0"
            }

            val toLng: String = if (bundle.containsKey("toLng")) {
                val toLng = bundle.getString("toLng")
                if (toLng == null) {
                    throw IllegalArgumentException("Argument \"toLng\" is marked as non-null but was passed a null value.")
                }
                toLng
            } else {
                "0.0"
            }

            val homePage: String = if (bundle.containsKey("homePage")) {
                val homePage = bundle.getString("homePage")
                if (homePage == null) {
                    throw IllegalArgumentException("Argument \"homePage\" is marked as non-null but was passed a null value.")
                }
                homePage
            } else {
                ""
            }
            // Arguments are positional and all are String, so their order must match the
            // constructor exactly; swapping two would compile and silently mix the fields.
            return SuggestedRoutesFragmentArgs(
                fromAddress,
                fromLat,
                fromLng,
                toAddress,
                toLat,
                toLng,
                homePage
            )
        }


        /**
         * Mirrors fromBundle with the same keys and defaults, but reads through
         * SavedStateHandle.get and sets no class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SuggestedRoutesFragmentArgs {

            val fromAddress: String = if (savedStateHandle.contains("fromAddress")) {
                // get returns null both for a missing key and for a stored null, so the contains
                // check above is what separates the default case from the throwing one.
                val fromAddress = savedStateHandle.get<String?>("fromAddress")
                    ?: throw IllegalArgumentException("Argument \"fromAddress\" is marked as non-null but was passed a null value")
                fromAddress
            } else {
                ""
            }


            val fromLat: String = if (savedStateHandle.contains("fromLat")) {
                val fromLat = savedStateHandle.get<String?>("fromLat")
                    ?: throw IllegalArgumentException("Argument \"fromLat\" is marked as non-null but was passed a null value")
                fromLat
            } else {
                "0.0"
            }


            val fromLng: String = if (savedStateHandle.contains("fromLng")) {
                val fromLng = savedStateHandle.get<String?>("fromLng")
                    ?: throw IllegalArgumentException("Argument \"fromLng\" is marked as non-null but was passed a null value")
                fromLng
            } else {
                "0.0"
            }

            val toAddress: String = if (savedStateHandle.contains("toAddress")) {
                val toAddress = savedStateHandle.get<String?>("toAddress")
                    ?: throw IllegalArgumentException("Argument \"toAddress\" is marked as non-null but was passed a null value")
                toAddress
            } else {
                ""
            }


            val toLat: String = if (savedStateHandle.contains("toLat")) {
                val toLat = savedStateHandle.get<String?>("toLat")
                    ?: throw IllegalArgumentException("Argument \"toLat\" is marked as non-null but was passed a null value")
                toLat
            } else {
                "0.0"
            }

            val toLng: String = if (savedStateHandle.contains("toLng")) {
                val toLng = savedStateHandle.get<String?>("toLng")
                    ?: throw IllegalArgumentException("Argument \"toLng\" is marked as non-null but was passed a null value")
                toLng
            } else {
                "0.0"
            }

            val homePage: String = if (savedStateHandle.contains("homePage")) {
                val homePage = savedStateHandle.get<String?>("homePage")
                    ?: throw IllegalArgumentException("Argument \"homePage\" is marked as non-null but was passed a null value")
                homePage
            } else {
                ""
            }
            return SuggestedRoutesFragmentArgs(
                fromAddress,
                fromLat,
                fromLng,
                toAddress,
                toLat,
                toLng,
                homePage
            )
        }
    }

}
