/*
 * Holds one page name for analytics, serialised by Gson under the JSON key PageName.
 */
package mobility.lima.com

import com.google.gson.annotations.SerializedName

data class AnalyticalMenuItem(
    @SerializedName("PageName")
    val pageName:String
)
