/*
 * Carries one string navigation argument, transition, between screens. toBundle and
 * toSavedStateHandle write it under the key "transition", and the two companion factories read it
 * back. A reader falls back to "Title 1" when the key is absent and rejects an explicit null.
 */
package mobility.lima.com.ui.places

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PlacesNewArgs(
    val transition: String = "Title 1"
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
        fun fromBundle(bundle: Bundle): PlacesNewArgs {
            // Set before any read so that values unparcelled from this bundle resolve with this
            // class's loader.
            bundle.setClassLoader(PlacesNewArgs::class.java.classLoader)
            val __transition : String?
            if (bundle.containsKey("transition")) {
                __transition = bundle.getString("transition")
                // A present key with a null value, or a value that Bundle.getString cannot return
                // as a String, ends here with an exception instead of taking the default.
                if (__transition == null) {
                    throw IllegalArgumentException("Argument \"transition\" is marked as non-null but was passed a null value.")
                }
            } else {
                __transition = "Title 1"
            }
            return PlacesNewArgs(__transition)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlacesNewArgs {
            val __transition : String?
            if (savedStateHandle.contains("transition")) {
                __transition = savedStateHandle.get<String?>("transition")
                if (__transition == null) {
                    throw IllegalArgumentException("Argument \"transition\" is marked as non-null but was passed a null value")
                }
            } else {
                __transition = "Title 1"
            }
            return PlacesNewArgs(__transition)
        }
    }
}
