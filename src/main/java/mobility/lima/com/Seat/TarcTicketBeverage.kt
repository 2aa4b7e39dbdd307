package mobility.lima.com.Seat

import mobility.lima.com.ui.BeverageDetailDataClass
import mobility.lima.com.ui.BeverageDetailDataClassTemp
import mobility.lima.com.ui.BeveragePurchaseDataClass

/**
 * Top-level vars hold one process-wide copy, so every caller reads and changes the same cost and
 * lists.
 */
var beverageCost = 0.0
var bevListdata = ArrayList<Int>()
var bevListdataArray = ArrayList<BeverageDetailDataClass>()
var bevListPurchasedataArray = ArrayList<BeveragePurchaseDataClass>()
var bevListdataArrayTemp = ArrayList<BeverageDetailDataClassTemp>()
var bevListdataArrayTempFree = ArrayList<BeverageDetailDataClassTemp>()
var ticketListdataArrayTemp = ArrayList<BeverageDetailDataClassTemp>()
var ticketListDataArrayTempFree = ArrayList<BeverageDetailDataClassTemp>()
var posList = ArrayList<POSItem>()
