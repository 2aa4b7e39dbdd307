/*
 * Fetches the user's purchased beverages, maps each record into the shared purchase array and the
 * view model's newBeverage list, and publishes newBeverage through liveBeverageData. On a
 * non-empty success, a copy is saved to the local database in the background before
 * resetMyBeverageOnceNew is set. Empty or failed responses publish an empty list, and failures
 * record the URL, code and message in logData. The elapsed time and logData then go to the API
 * log.
 */
package mobility.lima.com.ui.tickets.my_tickets

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mobility.lima.com.Seat.Beverage
import mobility.lima.com.Seat.bevListPurchasedataArray
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.ui.BeveragePurchaseDataClass
import mobility.lima.com.ui.resetMyBeverageOnceNew
import mobility.lima.com.utils.myLog

suspend fun CoroutineScope.loadMyBeverageData(
    logMs: Ref.LongRef,
    logData: Ref.ObjectRef<String>,
    context: Context,
    model: MyTicketViewModel,
    logUrl: String,
    baseUrl: String,
    userid: String
) {
    val startTime = System.currentTimeMillis()
    val thisbeveragedata = async {
        model.getMyBeverageList(
            baseUrl,
            "api/Beverage/Get?Userid=$userid"
        )
    }

    myLog("beverage12", "api calls bev data ")
    // await is called repeatedly below; after the first call it returns the same completed
    // Response without sending the request again.
    if (thisbeveragedata.await().isSuccessful) {

        myLog("beverage12", "beverage success " + thisbeveragedata.await().body())



        bevListPurchasedataArray = ArrayList<BeveragePurchaseDataClass>()
        bevListPurchasedataArray.clear()
        model.newBeverage.clear()

        // isNullOrEmpty treats a null body the same as an empty list, so both go to the else
        // branch.
        if (!(thisbeveragedata.await().body().isNullOrEmpty())) {

            thisbeveragedata.await().body()?.forEach {


                // Null text fields become empty strings; productCost is converted to Double here
                // but passed unchanged to Beverage below.
                bevListPurchasedataArray.add(
                    BeveragePurchaseDataClass(
                        id = it.id,
                        name = it.beveragename ?: "",
                        status = it.status,
                        price = it.productCost.toDouble(),
                        beverageDescription = it.productDescription ?: "",
                        qty = it.beveragecount,
                        miscDescription = it.productMiscDescription ?: "",

                        categoryId = it.productVegCategory,
                        imagePath = it.productImageURL ?: ""

                    )
                )


                model.newBeverage.add(
                    Beverage(
                        beverageId = it.id,
                        beverageName = it.beveragename ?: "",
                        status = it.status,
                        productCost = it.productCost,
                        productDescription = it.productDescription ?: "",
                        beverageCount = it.beveragecount,
                        productMiscDescription = it.productMiscDescription ?: "",

                        productVegCategory = it.productVegCategory,
                        productImageUrl = it.productImageURL ?: ""

                    )
                )
            }


            booleanLoadOnceMyBeverage = false

            // liveBeverageData receives the same list object as newBeverage, so a later clear of
            // newBeverage also empties the published list.
            model.liveBeverageData.value = model.newBeverage


            // A copy is taken because the IO coroutine may run after newBeverage has been cleared
            // or refilled by a later call.
            val beverageSnapshot = ArrayList(model.newBeverage)
            model.viewModelScope.launch(Dispatchers.IO) {

                try {
                    val beverageResult = model.db.BeverageDao().insertMultipleBeverage(beverageSnapshot)
                    myLog("beverage12", "beverageResult from db "+beverageResult+" "+resetMyBeverageOnceNew)
                    // resetMyBeverageOnceNew is set only after the insert returns and a 500 ms
                    // pause; an exception from the insert skips it.
                    delay(500)
                    resetMyBeverageOnceNew = true
                }catch (e:Exception){

                }

            }

        } else {


            model.newBeverage.clear()

            resetMyBeverageOnceNew = true

            model.liveBeverageData.value = model.newBeverage
            myLog("beverage12", "beverage fail")

        }


    } else {
        // Only this branch writes logData, so success or empty responses report whatever logData
        // already held.
        logData.element =
            logUrl + " : " + thisbeveragedata.await() + " :  " + thisbeveragedata.await()
                .code() + " :: " + thisbeveragedata.await().message()
        model.newBeverage.clear()
        model.liveBeverageData.value = model.newBeverage
        myLog("beverage12", "fail else")

    }

    logMs.element = System.currentTimeMillis() - startTime
    SmartService().apiLogNew(logMs.element, "Beverage List API", logData.element, context)
}
