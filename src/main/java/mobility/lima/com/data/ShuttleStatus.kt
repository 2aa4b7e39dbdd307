/*
 * Gson model that reads a single boolean Status, annotated on the backing field.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

data class ShuttleStatus(

	@field:SerializedName("Status")
	val status: Boolean
)
