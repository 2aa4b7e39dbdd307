/*
 * Holds a page URL and page title as navigation arguments and moves them between a Bundle or a
 * SavedStateHandle under the keys page_url and page_title. Writing always stores both keys, even
 * when they hold the defaults. Reading uses the default only when a key is absent and rejects a
 * key that is present but null. A Bundle and a SavedStateHandle built from the same instance
 * therefore both read back to an equal PreviewArgs.
 */
package mobility.lima.com.ui.support

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PreviewArgs(
    val pageUrl: String = "",
    val pageTitle: String = "Preview"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("page_url", this.pageUrl)
        result.putString("page_title", this.pageTitle)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result =
            SavedStateHandle()
        result["page_url"] = this.pageUrl
        result["page_title"] = this.pageTitle
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewArgs {
            // The loader is assigned before any getString call on the bundle.
            bundle.classLoader = PreviewArgs::class.java.classLoader
            val __pageUrl : String
            // Example: {page_title="Help"} with no page_url yields PreviewArgs("", "Help"), while
            // {page_url=null} throws IllegalArgumentException.
            if (bundle.containsKey("page_url")) {
                __pageUrl = bundle.getString("page_url") ?:
                        throw IllegalArgumentException("Argument \"page_url\" is marked as non-null but was passed a null value.")
            } else {
                __pageUrl = ""
            }
            val __pageTitle : String
            if (bundle.containsKey("page_title")) {
                __pageTitle = bundle.getString("page_title") ?:
                        throw IllegalArgumentException("Argument \"page_title\" is marked as non-null but was passed a null value.")
            } else {
                __pageTitle = "Preview"
            }
            return PreviewArgs(__pageUrl, __pageTitle)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreviewArgs {
            // The nullable local holds the handle's raw value so the explicit null check can throw
            // before the constructor call.
            val __pageUrl : String?
            if (savedStateHandle.contains("page_url")) {
                __pageUrl = savedStateHandle["page_url"]
                if (__pageUrl == null) {
                    throw IllegalArgumentException("Argument \"page_url\" is marked as non-null but was passed a null value")
                }
            } else {
                __pageUrl = ""
            }
            val __pageTitle : String?
            if (savedStateHandle.contains("page_title")) {
                __pageTitle = savedStateHandle["page_title"]
                if (__pageTitle == null) {
                    throw IllegalArgumentException("Argument \"page_title\" is marked as non-null but was passed a null value")
                }
            } else {
                // A missing page_title gives "Preview", the same as the constructor default.
                __pageTitle = "Preview"
            }
            return PreviewArgs(__pageUrl, __pageTitle)
        }
    }
}
