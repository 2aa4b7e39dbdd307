/*
 * Wraps a single title navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "title". When the key is absent, reading gives "", the
 * constructor default. When the key is present but maps to null, reading throws
 * IllegalArgumentException rather than defaulting.
 */
package mobility.lima.com.ui.support

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SupportChatFormArgs(
    val title: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result =
            SavedStateHandle()
        result["title"] = this.title
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SupportChatFormArgs {
            bundle.classLoader = SupportChatFormArgs::class.java.classLoader
            val __title : String
            // Example: an empty bundle yields SupportChatFormArgs(""), but {title=null} throws.
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title") ?:
                        throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                __title = ""
            }
            return SupportChatFormArgs(__title)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SupportChatFormArgs {
            // The local is nullable because the handle may hold null under an existing key, and
            // the check rejects that case before the constructor call.
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                __title = ""
            }
            return SupportChatFormArgs(__title)
        }
    }
}
