@file:JvmName("MyVehicleViewModelKt")

package mobility.lima.com.ui.my_vehicle

import mobility.lima.com.data.toll.TolltransactionItem

/**
 * These top-level lists live for the whole process and are shared until cleared.
 */
var vehicleList=ArrayList<VehicleItem>()
var tnxList=ArrayList<TolltransactionItem>()
