/*
 * Holds process-wide state: shared ReviewData lists, plus the postal lookup results that
 * resolvePostalToCity overwrites after each successful lookup.
 */
@file:JvmName("FragmentSearchViewModelKt")

package mobility.lima.com.ui.home

import mobility.lima.com.ui.places.ReviewData

/**
 * These list references never change; callers change the contents in place.
 */
val placeItemList: ArrayList<ReviewData> = arrayListOf()
val placeUserItemList: ArrayList<ReviewData> = arrayListOf()
val placePurpleNew: ArrayList<ReviewData> = arrayListOf()
val placeBookmarks: ArrayList<ReviewData> = arrayListOf()
var Live_vehicle_buffer = 0;
var version = "0";
var token = "";
var baseUrl = ""
var Agencyname = ""
var system_id = ""
