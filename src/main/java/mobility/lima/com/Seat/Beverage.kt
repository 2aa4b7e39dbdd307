/*
 * Room entity for one row of the product table, keyed by beverage_id, which callers must supply
 * because autoGenerate is false; status, cost, count and vegetarian category are stored as
 * integers.
 */
package mobility.lima.com.Seat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "product")
data class Beverage(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "beverage_id") val beverageId: Int,
    @ColumnInfo(name = "beverage_name") val beverageName: String,
    @ColumnInfo(name = "beverage_status") val status: Int,
    @ColumnInfo(name = "product_cost") val productCost: Int,
    @ColumnInfo(name = "product_description") val productDescription: String,
    @ColumnInfo(name = "beverage_count") val beverageCount:Int,
    @ColumnInfo(name = "product_veg_category") val productVegCategory: Int,
    @ColumnInfo(name = "product_image_url") val productImageUrl:String,
    @ColumnInfo(name = "product_misc_description") val productMiscDescription: String
)
