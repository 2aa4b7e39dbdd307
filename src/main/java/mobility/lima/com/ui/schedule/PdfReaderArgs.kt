/*
 * Holds two string navigation arguments, a page URL and a page title, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "page_url" and "page_title". The to* methods
 * write both fields. The from* methods read each key, use the constructor default when the key is
 * absent, and throw IllegalArgumentException when the key is present but holds null. As a result,
 * a round trip through either container gives back an equal instance.
 */
package mobility.lima.com.ui.schedule

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The defaults "" and "Preview" are the same values the from* readers fall back to, so a missing
 * key and an omitted constructor argument produce the same field value.
 */
data class PdfReaderArgs(
    val pageUrl: String = "",
    val pageTitle: String = "Preview"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("page_url", this.pageUrl)
        result.putString("page_title", this.pageTitle)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("page_url", this.pageUrl)
        result.set("page_title", this.pageTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PdfReaderArgs {
            // Points the bundle at this class's class loader before any read, so unparcelling of
            // the stored values uses the app's loader rather than the bundle's default one.
            bundle.setClassLoader(PdfReaderArgs::class.java.getClassLoader())
            val __pageUrl : String?
            if (bundle.containsKey("page_url")) {
                __pageUrl = bundle.getString("page_url")
                // A present key holding null is treated differently from an absent key. For
                // example, page_url = null throws here, while a bundle with no page_url yields
                // pageUrl = "".
                if (__pageUrl == null) {
                    throw IllegalArgumentException("Argument \"page_url\" is marked as non-null but was passed a null value.")
                }
            } else {
                __pageUrl = ""
            }
            val __pageTitle : String?
            if (bundle.containsKey("page_title")) {
                __pageTitle = bundle.getString("page_title")
                if (__pageTitle == null) {
                    throw IllegalArgumentException("Argument \"page_title\" is marked as non-null but was passed a null value.")
                }
            } else {
                __pageTitle = "Preview"
            }
            return PdfReaderArgs(__pageUrl, __pageTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PdfReaderArgs {
            val __pageUrl : String?
            if (savedStateHandle.contains("page_url")) {
                __pageUrl = savedStateHandle.get<String?>("page_url")
                if (__pageUrl == null) {
                    throw IllegalArgumentException("Argument \"page_url\" is marked as non-null but was passed a null value")
                }
            } else {
                __pageUrl = ""
            }
            val __pageTitle : String?
            if (savedStateHandle.contains("page_title")) {
                __pageTitle = savedStateHandle.get<String?>("page_title")
                if (__pageTitle == null) {
                    throw IllegalArgumentException("Argument \"page_title\" is marked as non-null but was passed a null value")
                }
            } else {
                __pageTitle = "Preview"
            }
            return PdfReaderArgs(__pageUrl, __pageTitle)
        }
    }
}
