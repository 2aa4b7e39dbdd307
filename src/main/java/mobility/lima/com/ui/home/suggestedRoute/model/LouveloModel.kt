/*
 * Holds a parsed JSON response; through the field-targeted SerializedName annotations, Gson fills
 * each property from its listed key, including last_updated into lastUpdated.
 */
package mobility.lima.com.ui.home.suggestedRoute.model

import com.google.gson.annotations.SerializedName

data class LouveloModel(@field:SerializedName("data")
                        val data: Data,

                        @field:SerializedName("last_updated")
                        val lastUpdated: Int,

                        @field:SerializedName("ttl")
                        val ttl: Int)
