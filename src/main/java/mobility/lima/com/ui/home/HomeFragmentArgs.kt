/*
 * Holds the one required transition string for the home screen and moves it to and from a Bundle
 * or SavedStateHandle under the key "transition". The to-methods write that key. The companion's
 * from-methods read it back and throw IllegalArgumentException when the key is missing or holds
 * null. A value that goes out through either path therefore comes back as an equal object.
 */
package mobility.lima.com.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val transition: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("transition", this.transition)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("transition", this.transition)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // Sets the bundle's class loader to this class's before any value is read from it.
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __transition : String?
            if (bundle.containsKey("transition")) {
                __transition = bundle.getString("transition")
                // A key that is present can still hold null, and that is rejected because
                // transition is non-null.
                if (__transition == null) {
                    throw IllegalArgumentException("Argument \"transition\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transition\" is missing and does not have an android:defaultValue")
            }
            return HomeFragmentArgs(__transition          )
        }


        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {

            // Follows the same checks as fromBundle, but reads from the handle and does not set a
            // class loader.
            val __transition : String?
            if (savedStateHandle.contains("transition")) {
                __transition = savedStateHandle["transition"]
                if (__transition == null) {
                    throw IllegalArgumentException("Argument \"transition\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transition\" is missing and does not have an android:defaultValue")
            }
            return HomeFragmentArgs(__transition          )
        }
    }
}
