/*
 * Gson type token for reading JSON into an ArrayList of BeverageDetailDataClassTemp.
 */
package mobility.lima.com.ui

import com.google.gson.reflect.TypeToken

class DashboardBeverageListType : TypeToken<ArrayList<BeverageDetailDataClassTemp>>()
