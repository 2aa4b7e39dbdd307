/*
 * Gson fills these fields from the JSON keys named in SerializedName, and licenseexpiry is Any, so
 * it accepts any JSON value type.
 */
package mobility.lima.com.ui.my_vehicle

import com.google.gson.annotations.SerializedName

data class VehicleItem(
    @field:SerializedName("ID")
    val iD: Int,

    @field:SerializedName("Licenseexpiry")
    val licenseexpiry: Any,

    @field:SerializedName("RegistrationNumber")
    val registrationNumber: String,

    @field:SerializedName("Vehicleclass")
    val vehicleclass: String
)
