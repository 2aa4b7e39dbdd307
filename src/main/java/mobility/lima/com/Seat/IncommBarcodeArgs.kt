/*
 * Carries one required, non-null string argument under the key "incommResponse". The value is
 * written to and read back from either a Bundle or a SavedStateHandle under that same key. Both
 * readers reject a missing key and a present-but-null value with IllegalArgumentException, each
 * with its own message.
 */
package mobility.lima.com.Seat

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IncommBarcodeArgs(
    val incommResponse: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("incommResponse", this.incommResponse)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("incommResponse", this.incommResponse)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IncommBarcodeArgs {
            // Sets the bundle's class loader to this app's loader before any value is read from
            // it.
            bundle.classLoader = IncommBarcodeArgs::class.java.classLoader
            val __incommResponse : String?
            if (bundle.containsKey("incommResponse")) {
                __incommResponse = bundle.getString("incommResponse")
                // A key set explicitly to null still fails here; for example,
                // putString("incommResponse", null) makes containsKey true but getString null.
                if (__incommResponse == null) {
                    throw IllegalArgumentException("Argument \"incommResponse\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"incommResponse\" is missing and does not have an android:defaultValue")
            }
            return IncommBarcodeArgs(__incommResponse)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IncommBarcodeArgs {
            val __incommResponse : String?
            if (savedStateHandle.contains("incommResponse")) {
                __incommResponse = savedStateHandle["incommResponse"]
                // Same rule as fromBundle: the key must exist and hold a non-null string.
                if (__incommResponse == null) {
                    throw IllegalArgumentException("Argument \"incommResponse\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"incommResponse\" is missing and does not have an android:defaultValue")
            }
            return IncommBarcodeArgs(__incommResponse)
        }
    }
}
