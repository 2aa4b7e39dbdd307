/*
 * Holds the two string navigation arguments for a support chat details screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys support_id and support_title. The to
 * methods always write both keys, so a round trip through the matching from method gives back
 * equal values. The from methods treat an absent key and a key holding null differently: an absent
 * key falls back to the constructor default, and a null value throws IllegalArgumentException.
 */
package mobility.lima.com.ui.support

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChatSupportDetailsArgs(
    val supportId: String = "",
    val supportTitle: String = "Support"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("support_id", this.supportId)
        result.putString("support_title", this.supportTitle)
        return result
    }
    fun toSavedStateHandle(): SavedStateHandle {
        val result =
            SavedStateHandle()
        result["support_id"] = this.supportId
        result["support_title"] = this.supportTitle
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatSupportDetailsArgs {
            // The class loader is set before the first read, so the bundle unparcels with this
            // class's loader.
            bundle.classLoader = ChatSupportDetailsArgs::class.java.classLoader
            val __supportId : String
            // Example: a bundle with no support_id gives "", but a bundle where support_id maps to
            // null throws instead of defaulting.
            if (bundle.containsKey("support_id")) {
                __supportId = bundle.getString("support_id") ?:
                        throw IllegalArgumentException("Argument \"support_id\" is marked as non-null but was passed a null value.")
            } else {
                __supportId = ""
            }
            val __supportTitle : String
            if (bundle.containsKey("support_title")) {
                __supportTitle = bundle.getString("support_title") ?:
                        throw IllegalArgumentException("Argument \"support_title\" is marked as non-null but was passed a null value.")
            } else {
                // Matches the constructor default, so an empty bundle gives the same result as
                // ChatSupportDetailsArgs().
                __supportTitle = "Support"
            }
            return ChatSupportDetailsArgs(__supportId, __supportTitle)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatSupportDetailsArgs {
            // Applies the same absent-versus-null rules as fromBundle. The local is nullable
            // because the handle's get returns a nullable value, and the null check narrows it
            // before the constructor call.
            val __supportId : String?
            if (savedStateHandle.contains("support_id")) {
                __supportId = savedStateHandle["support_id"]
                if (__supportId == null) {
                    throw IllegalArgumentException("Argument \"support_id\" is marked as non-null but was passed a null value")
                }
            } else {
                __supportId = ""
            }
            val __supportTitle : String?
            if (savedStateHandle.contains("support_title")) {
                __supportTitle = savedStateHandle["support_title"]
                if (__supportTitle == null) {
                    throw IllegalArgumentException("Argument \"support_title\" is marked as non-null but was passed a null value")
                }
            } else {
                __supportTitle = "Support"
            }
            return ChatSupportDetailsArgs(__supportId, __supportTitle)
        }
    }
}
