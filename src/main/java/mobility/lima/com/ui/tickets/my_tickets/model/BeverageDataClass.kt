/*
 * Wraps the Beverage list read from the JSON "List" key.
 */
package mobility.lima.com.ui.tickets.my_tickets.model

import com.google.gson.annotations.SerializedName

data class BeverageDataClass(
    @SerializedName("List") val list: List<Beverage>
)
