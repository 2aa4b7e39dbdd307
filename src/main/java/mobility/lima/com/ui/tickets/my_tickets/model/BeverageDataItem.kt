package mobility.lima.com.ui.tickets.my_tickets.model

/**
 * Cost and MacAddress are typed Any, so callers must check the actual type before use. Being a
 * data class, equality compares every field.
 */
data class BeverageDataItem(
    val BeverageCost: Int,
    val Beveragecount: Int,
    val Beverageid: Int,
    val Beveragename: String,
    val Clientid: Int,
    val Cost: Any,
    val Createddate: String,
    val Emailaddress: String,
    val Id: Int,
    val MacAddress: Any,
    val Name: String,
    val ProductCost: Int,
    val ProductDescription: String,
    val ProductImageURL: String,
    val ProductName: String,
    val ProductVegCategory: Int,
    val Status: Int,
    val Updateddate: String,
    val Userid: Int,
    val phone: String,
    val ProductMiscDescription: String
)
