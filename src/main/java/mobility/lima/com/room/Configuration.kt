/*
 * Room entity for the configuration_data table, one row per city keyed by cityName, holding the
 * city's status, coordinates, logo, base URL, code, fare, agency and related strings. bikeList
 * holds ConfigDataNew3.City.Bike objects, which Room can store in one column only through a type
 * converter.
 */
package mobility.lima.com.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import mobility.lima.com.data.ConfigDataNew3

@Entity(tableName = "configuration_data")
data class Configuration(
    @PrimaryKey

    @ColumnInfo(name = "city_name")
    var cityName: String,

    @ColumnInfo(name = "city_status")
    var cityStatus: Boolean,

    @ColumnInfo(name = "city_lat")
    var cityLat: Double,

    @ColumnInfo(name = "city_long")
    var cityLong: Double,

    @ColumnInfo(name = "city_logo")
    var cityLogo: String,

    @ColumnInfo(name = "city_city_base_url")
    var cityCityBaseURL: String,

    @ColumnInfo(name = "city_code")
    var cityCode: Int,

    @ColumnInfo(name = "city_list")
    var cityList: String,

    @ColumnInfo(name = "bike_list")
    var bikeList: List<ConfigDataNew3.City.Bike>,

    @ColumnInfo(name = "fare")
    var fare: String,

    @ColumnInfo(name = "URL")
    var url: String,

    @ColumnInfo(name = "Agency")
    var agency: String
)
