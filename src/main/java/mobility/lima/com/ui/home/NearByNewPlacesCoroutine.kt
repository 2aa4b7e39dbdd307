/*
 * Fetches one nearby-places response through model.fetchNearByNewPlaces in an async child, waits
 * for it, and converts its address and userPlaces entries into ReviewData records held in shared
 * top-level lists. Address entries with any nonzero coordinate go to placeItemList. Up to 29 of
 * them that are closer than 1.5 and have a name, address and category also go to model.newPlaces
 * and placePurpleNew, the latter sorted by distance. User places with both coordinates set fill
 * placeUserItemList, and those with an active custom name also fill placeBookmarks. The lists are
 * then published through newPlacesLive and newPlacesCardLive, and loaderBooleanPlaces is set; on
 * failure an empty newPlaces list is published instead.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.data.ReviewUserCommentsItem
import mobility.lima.com.ui.places.ReviewData
import mobility.lima.com.ui.places.loaderBooleanPlaces
import mobility.lima.com.utils.myLog

/**
 * Loads the nearby places and the user's places, fills the shared place lists
 * and publishes the results through the view model's live data.
 */
internal suspend fun CoroutineScope.loadNearByNewPlaces(
    model: FragmentSearchViewModel,
    basUrl: String,
    cityName: String,
    lat: String,
    lng: String,
    userId: Int
) {
    // Wraps the whole load so that request errors, a null body and parse failures end in the catch
    // below, which publishes an empty list and lets coroutine cancellation propagate.
    try {
        val fetchStartTime = System.currentTimeMillis()
        // The fetch runs as a child of the receiver scope, and every later await on this Deferred
        // returns the same completed response without issuing a second request.
        val portsList = async {
            model.fetchNearByNewPlaces(basUrl, cityName, lat, lng, userId)
        }
        // This first await is where the function suspends until the response arrives.
        myLog("nearby501", "near by new places success :" + portsList.await())
        // Cleared before the success check so that the success, failure and catch paths all start
        // from an empty newPlaces list.
        model.newPlaces.clear()
        //Zig Places
        val nearByNewPlacesList = portsList.await()
        if (nearByNewPlacesList.isSuccessful) {
            // These three shared lists are cleared only on a successful response; on failure they
            // keep the previous call's contents.
            placeItemList.clear()
            placePurpleNew.clear()
            placeBookmarks.clear()
            // Starts at 1 and the cap test is newPlacesCount < 30, so at most 29 places are added
            // to newPlaces and placePurpleNew.
            var newPlacesCount = 1
            // body()!! throws when the body is null, and the outer catch turns that into the
            // empty-list result.
            for (addres in portsList.await().body()!!.address) {
                // A var because a custom name or an address fallback may replace it below.
                var name = if (addres.name.isNullOrEmpty()) "" else addres.name
                val fullAddress = if (addres.fullAddress.isNullOrEmpty()) "" else addres.fullAddress
                val inspreport = if (addres.inspreport.isNullOrEmpty()) "" else addres.inspreport
                val parentcategory = if (addres.parentcategory.isNullOrEmpty()) "" else addres.parentcategory
                var gmapName = if (addres.name.isNullOrEmpty()) "" else addres.name
                // With no name, the map name becomes the text before the first comma of the
                // address, e.g. "12 Main St, Lima" gives "12 Main St"; an address with no comma is
                // used whole.
                if(gmapName==""){
                    // fall back to the first part of the address
                    gmapName = try {
                        val local =fullAddress.split(",").toTypedArray()
                        if(local.isNotEmpty()) local[0] else fullAddress
                    } catch (e: Exception) {
                        fullAddress
                    }
                }
                val email = if (addres.email.isNullOrEmpty()) "" else addres.email
                val phone = if (addres.phone.isNullOrEmpty()) "" else addres.phone
                val website = if (addres.website.isNullOrEmpty()) "" else addres.website
                val createddate = if (addres.createddate.isNullOrEmpty()) "" else addres.createddate
                // Defaults to 1 when reading the count throws, and is later passed on as a string.
                var count = 1
                try {
                    count = addres.count
                } catch (e: Exception) {
                }
                val customName = if (addres.customname.isNullOrEmpty()) "" else addres.customname
                var customNameStatus = 0
                try {
                    customNameStatus = addres.customnamestatus
                } catch (e: Exception) {
                }
                // An active custom name (status 1 and non-empty) wins over the server name and
                // gets its first letter uppercased, e.g. "home" becomes "Home"; otherwise an empty
                // name uses the same first-comma fallback as gmapName.
                if(customNameStatus==1 && customName!=""){
                    name = customName.replaceFirstChar { it.uppercase() }
                }
                else if(name==""){
                    name = try {
                        val local =fullAddress.split(",").toTypedArray()
                        if(local.isNotEmpty()) local[0] else fullAddress
                    } catch (e: Exception) {
                        fullAddress
                    }
                }
                val fileurl = if (addres.fileurl.isNullOrEmpty()) "" else addres.fileurl
                val category = if (addres.category.isNullOrEmpty()) "" else addres.category
                var noofreviews = 0
                try {
                    noofreviews = addres.noofreviews
                } catch (e: Exception) {
                }
                // A NaN rating is stored as 0.0 so that later display or sorting never sees NaN.
                val cumrating = if (addres.cumrating.isNaN()) 0.0 else addres.cumrating
                // A latitude that fails to parse stays 0.0, which the coordinate checks below
                // treat as missing.
                var latSize = 0.0
                try {
                    latSize = addres.lAT.toDouble()
                } catch (e: Exception) {
                }
                var longSize = 0.0
                try {
                    longSize = addres.lON.toDouble()
                } catch (e: Exception) {
                }
                var tSafety = 0
                try {
                    tSafety = addres.tSafety
                } catch (e: Exception) {
                }
                var tCrowdness = 0
                try {
                    tCrowdness = addres.tCrowdness
                } catch (e: Exception) {
                }
                var tCleanliness = 0
                try {
                    tCleanliness = addres.tCleanliness
                } catch (e: Exception) {
                }
                var tLineups = 0
                try {
                    tLineups = addres.tLineups
                } catch (e: Exception) {
                }
                val listArrayReviews = ArrayList<ReviewUserCommentsItem>()
                listArrayReviews.clear()
                // Each review is copied separately, so a review that fails to convert is skipped
                // while the others are kept.
                try {
                    if (addres.listofreview.isNotEmpty()) {
                        for(review in addres.listofreview){
                            try {
                                listArrayReviews.add(ReviewUserCommentsItem(review.comments,review.rating,review.username))
                            } catch (e: Exception) {
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                // Defaults to 0.0 if reading the distance throws; this value is what
                // placePurpleNew is later sorted by.
                var distance = 0.0
                try {
                    distance = addres.distance
                } catch (e: Exception) {
                }
                // Server places need only one nonzero coordinate, e.g. lat 0.0 with lng -77.0 is
                // kept here, while the user-place checks below require both.
                if (latSize !=0.0 || longSize !=0.0) {
                    //Zig Place
                    placeItemList.add(ReviewData(category,name,fullAddress,fileurl,cumrating,noofreviews, latSize,longSize, "server",tSafety,tCrowdness,tCleanliness,tLineups,listArrayReviews,distance,"","","",count.toString(),createddate,email,phone,website,gmapName,0,inspreport,parentcategory))
                    try {
                        // The distance test reads addres.distance directly, so if that read
                        // throws, only this place's new-place and purple entries are skipped,
                        // while its placeItemList entry is already added.
                        if (newPlacesCount<30 && 1.5 > addres.distance && name!="" && fullAddress!="" && category!=""){
                            newPlacesCount++
                            model.newPlaces.add(FragmentSearchViewModel.NewPlacesModel(distance.toString(), latSize.toString(),longSize.toString(), name,category,fullAddress))
                            //Purple Place
                            placePurpleNew.add(ReviewData(category,name,fullAddress,fileurl,cumrating,noofreviews, latSize,longSize, "server",tSafety,tCrowdness,tCleanliness,tLineups,listArrayReviews,distance,"","","",count.toString(),createddate,email,phone,website,gmapName,0,inspreport,parentcategory))
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            // Only placePurpleNew is sorted, in ascending distance; model.newPlaces keeps the
            // response order.
            placePurpleNew.sortBy { it.distance }

            //User Places
            try {
                // Both counters start at 1 and advance only when a record is added, so each list
                // is numbered 1, 2, 3… without gaps.
                var bookmarkIndex = 1
                var userPlaceIndex = 1
                // Awaits the same response again; this is the response already read above, so no
                // new request is made.
                val userPlacesList = portsList.await()
                val userPlaces = userPlacesList.body()!!
                // Cleared here and not at the top, so on the failure path the card live data
                // republishes the previous call's user places.
                placeUserItemList.clear()
                if (userPlaces.userPlaces.isNotEmpty()) {
                    for(addres in portsList.await().body()!!.userPlaces) {
                        var name = if (addres.name.isNullOrEmpty()) "" else addres.name
                        val fullAddress = if (addres.fullAddress.isNullOrEmpty()) "" else addres.fullAddress
                        val inspreport = if (addres.inspreport.isNullOrEmpty()) "" else addres.inspreport
                        val parentcategory = if (addres.parentcategory.isNullOrEmpty()) "" else addres.parentcategory
                        var gmapName = if (addres.name.isNullOrEmpty()) "" else addres.name
                        if (gmapName == "") {
                            // fall back to the first part of the address
                            gmapName = try {
                                val local = fullAddress.split(",").toTypedArray()
                                if (local.isNotEmpty()) local[0] else fullAddress
                            } catch (e: Exception) {
                                fullAddress
                            }
                        }
                        val email = if (addres.email.isNullOrEmpty()) "" else addres.email
                        val phone = if (addres.phone.isNullOrEmpty()) "" else addres.phone
                        val website = if (addres.website.isNullOrEmpty()) "" else addres.website
                        val createddate = if (addres.createddate.isNullOrEmpty()) "" else addres.createddate
                        var count = 1
                        try {
                            count = addres.count
                        } catch (e: Exception) {
                        }
                        val customName = if (addres.customname.isNullOrEmpty()) "" else addres.customname
                        var customNameStatus = 0
                        try {
                            customNameStatus = addres.customnamestatus
                        } catch (e: Exception) {
                        }
                        if (customNameStatus == 1 && customName != "") {
                            name = customName.replaceFirstChar { it.uppercase() }
                        } else if (name == "") {
                            name = try {
                                val local = fullAddress.split(",").toTypedArray()
                                if (local.isNotEmpty()) local[0] else fullAddress
                            } catch (e: Exception) {
                                fullAddress
                            }
                        }
                        val fileurl = if (addres.fileurl.isNullOrEmpty()) "" else addres.fileurl
                        val category = if (addres.category.isNullOrEmpty()) "" else addres.category
                        var noofreviews = 0
                        try {
                            noofreviews = addres.noofreviews
                        } catch (e: Exception) {
                        }
                        val cumrating = if (addres.cumrating.isNaN()) 0.0 else addres.cumrating
                        var latSize = 0.0
                        try {
                            latSize = addres.lAT.toDouble()
                        } catch (e: Exception) {
                        }
                        var longSize = 0.0
                        try {
                            longSize = addres.lON.toDouble()
                        } catch (e: Exception) {
                        }
                        var tSafety = 0
                        try {
                            tSafety = addres.tSafety
                        } catch (e: Exception) {
                        }
                        var tCrowdness = 0
                        try {
                            tCrowdness = addres.tCrowdness
                        } catch (e: Exception) {
                        }
                        var tCleanliness = 0
                        try {
                            tCleanliness = addres.tCleanliness
                        } catch (e: Exception) {
                        }
                        var tLineups = 0
                        try {
                            tLineups = addres.tLineups
                        } catch (e: Exception) {
                        }
                        val listArrayReviews = ArrayList<ReviewUserCommentsItem>()
                        listArrayReviews.clear()
                        try {
                            if (addres.listofreview.isNotEmpty()) {
                                for (review in addres.listofreview) {
                                    try {
                                        listArrayReviews.add(ReviewUserCommentsItem(review.comments, review.rating, review.username))
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                        var distance = 0.0
                        try {
                            distance = addres.distance
                        } catch (e: Exception) {
                        }
                        // A user place needs both coordinates, a non-blank name and a non-blank
                        // address; the name may already be the custom name or the address
                        // fallback.
                        if (latSize != 0.0 && longSize != 0.0 && name.trim() != "" && fullAddress.trim() != "") {
                            //User Place
                            placeUserItemList.add(
                                ReviewData(
                                    category,
                                    name,
                                    fullAddress,
                                    fileurl,
                                    cumrating,
                                    noofreviews,
                                    latSize,
                                    longSize,
                                    "server",
                                    tSafety,
                                    tCrowdness,
                                    tCleanliness,
                                    tLineups,
                                    listArrayReviews,
                                    distance,
                                    "", "", "",
                                    count.toString(),
                                    createddate,
                                    email,
                                    phone,
                                    website,
                                    gmapName,
                                    userPlaceIndex, inspreport,
                                    parentcategory
                                )
                            )
                            // Advanced only after an add, so skipped places do not leave gaps in
                            // the numbering.
                            userPlaceIndex++
                        }
                        // Independent of the check above, so one place can appear both as a user
                        // place and as a bookmark; the bookmark is named by its capitalised custom
                        // name rather than the server name.
                        if (latSize != 0.0 && longSize != 0.0 && customNameStatus == 1 && customName != "" && fullAddress.trim() != "") {
                            //Bookmarked Place
                            placeBookmarks.add(
                                ReviewData(
                                    category,
                                    customName.replaceFirstChar { it.uppercase() },
                                    fullAddress,
                                    fileurl,
                                    cumrating,
                                    noofreviews,
                                    latSize,
                                    longSize,
                                    "server",
                                    tSafety,
                                    tCrowdness,
                                    tCleanliness,
                                    tLineups,
                                    listArrayReviews,
                                    distance,
                                    "", "", "",
                                    count.toString(),
                                    createddate,
                                    email,
                                    phone,
                                    website,
                                    gmapName,
                                    bookmarkIndex, inspreport,
                                    parentcategory
                                )
                            )
                            // If an exception ends this loop early, the records added so far stay
                            // in both lists and are still published below.
                            bookmarkIndex++
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // A failure while assigning the live values is swallowed here, but loaderBooleanPlaces
            // is still set afterwards.
            try {
                // Publishes the model's own list object, so a later clear of model.newPlaces also
                // empties what observers were given.
                model.newPlacesLive.value = model.newPlaces
                model.newPlacesCardLive.value = placeUserItemList
            } catch (e: Exception) {
            }
        } else {
            // Logs the HTTP status code and message of the unsuccessful response.
            myLog("nearby501", "new places failed : " + portsList.await() + " :  " + portsList.await().code() + " :: " + portsList.await().message())
            model.newPlaces.clear()
            model.newPlacesLive.value = model.newPlaces
            // placeUserItemList was not cleared on this path, so observers receive whatever the
            // previous call left in it.
            model.newPlacesCardLive.value = placeUserItemList
        }
        // Set after both the success and failure branches, but the catch below leaves it
        // unchanged.
        loaderBooleanPlaces = true
        // The elapsed milliseconds since just before the fetch was started, including parsing and
        // publishing.
        myLog("nearby501", "new places time :" + (System.currentTimeMillis() - fetchStartTime))
    } catch (e: Exception) {
        // This catch handles a thrown request or a null body; coroutine cancellation is rethrown.
        // In the other cases it logs the error and publishes an empty
        // new-places list.
        if (e is CancellationException) throw e
        // loaderBooleanPlaces is not set on this path, and the shared place lists keep whatever
        // was filled before the exception.
        myLog("nearby501", "new places catch 1:" + e.message)
        try {
            model.newPlaces.clear()
            model.newPlacesLive.value = model.newPlaces
            model.newPlacesCardLive.value = placeUserItemList
        } catch (e: Exception) {
            // A second failure while publishing the empty result is only logged, so the exception
            // never leaves this function except for cancellation.
            myLog("nearby501", "new places catch 2:" + e.message)
        }
    }
}
