/*
 * Fetches a user's tickets, turns each returned entry into a Ticket in model.newTicket, and either
 * hands a non-empty list to callGetTicketApiCoroutine or publishes an empty list straight to
 * liveMyTicketData. Along the way it sets shared top-level flags (booleanApiCallReduce,
 * noTicketStatus, booleanCheckValidateOnce, readyBooleanCheck, resetMyTicketOnceNew) that other
 * code reads. Timing and failure text are written back to the caller through the logMs and logData
 * refs. Both the normal path and the exception path finish by sending them to
 * SmartService().apiLogNew.
 */
package mobility.lima.com.ui.tickets.my_tickets

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import mobility.lima.com.Seat.Ticket
import mobility.lima.com.Seat.getChangeFormats
import mobility.lima.com.api.rootNewValidation
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.bibo.booleanCheckValidateOnce
import mobility.lima.com.bibo.readyBooleanCheck
import mobility.lima.com.ui.noTicketStatus
import mobility.lima.com.ui.resetMyTicketOnceNew
import mobility.lima.com.utils.myLog

/**
 * call api to get the user's tickets
 * */
suspend fun CoroutineScope.callGetTicketApi(
    userid: String,
    loadCount: Int,
    logMs: Ref.LongRef,
    logData: Ref.ObjectRef<String>,
    context: Context,
    model: MyTicketViewModel,
    logUrl: String
) {
    // gets user's ticket details
    myLog(
        "tag111",
        rootNewValidation + "api/Ticket/GetTickets?UserID=$userid&count=$loadCount"
    )
    // The try covers both the request and the parsing, so a failed await or a ticket with an empty
    // subsets list lands in the catch. logMs is assigned only at the end of the try, so after an
    // exception it still holds whatever value the caller passed in.
    try {
        // log function to get execution time
        val logStartTime: Long = System.currentTimeMillis()

        //call api
        val apiResult = supervisorScope {
            // supervisorScope does not return until its async child has finished, so apiResult is
            // already complete when it is read below.
            async {
                model.getTicketApiNew(userid, loadCount)
            }
        }

        // The list is emptied before the response is read, so each call rebuilds it from scratch
        // and a failed call leaves it empty.
        model.newTicket.clear()
        // Every await on the completed Deferred returns the same Response object, so the repeated
        // awaits in this function do not send new requests.
        if (apiResult.await().isSuccessful) {
            booleanApiCallReduce = false
            myLog("tag111", "get ticket success")
            // The string checks send a body whose tickets print as "[]" or "null" to the
            // no-tickets branch, the same as a null list.
            if (apiResult.await().body()?.tickets != null && apiResult.await().body()!!.tickets.toString() != "[]" && apiResult.await().body()!!.tickets.toString() != "null") {
                noTicketStatus = false
                var repeatCheck = true
                val ticketLoop = apiResult.await().body()!!
                // The scalar fields of each Ticket come from subsets[0], with null or empty
                // strings replaced by "".
                for (i in ticketLoop.tickets) {

                    // reads the ticket details from its first subset
                    val agencyName = i.subsets[0].agencyName
                    val agencyNamie: String = if (agencyName.isNullOrEmpty()) {
                        ""
                    } else {
                        i.subsets[0].agencyName
                    }

                    var ticketID = i.subsets[0].ticketId
                    val remTime = i.subsets[0].remainingTime
                    val eDate = i.subsets[0].expirydate
                    val sTime: String = if (eDate.isNullOrEmpty()) {
                        ""
                    } else {
                        i.subsets[0].expirydate
                    }

                    val destination = i.fromAddress
                    val source: String = if (destination.isNullOrEmpty()) {
                        ""
                    } else {
                        i.fromAddress
                    }

                    val destination2 = i.destinationAddress
                    val destination3: String = if (destination2.isNullOrEmpty()) {
                        ""
                    } else {
                        i.destinationAddress
                    }

                    val routee = i.subsets[0].routeId
                    var rou: String = if (routee.isNullOrEmpty()) {
                        ""
                    } else {
                        i.subsets[0].routeId
                    }

                    val tickStat = i.subsets[0].isActive
                    val valid = i.subsets[0].isValid
                    val fareID = i.subsets[0].status
                    val fareID2 = i.subsets[0].fareid.toString()
                    val fareID3: String = if (fareID2.isEmpty()) {
                        ""
                    } else {
                        i.subsets[0].fareid.toString()
                    }

                    val ticketCount = i.ticketcount
                    val amount = i.amount
                    val transactionDate = i.transactionDate
                    val transactionDate2: String = if (transactionDate.isNullOrEmpty()) {
                        ""
                    } else {
                        i.transactionDate
                    }

                    val reactivateCount = i.subsets[0].reactivatecount

                    // Once any ticket has status 1, 2 or 3, repeatCheck is false for the whole
                    // list, because it is never set back to true. For example, statuses [0, 2] end
                    // with repeatCheck false.
                    if (fareID == 1 || fareID == 2 || fareID == 3) {
                        repeatCheck = false
                        booleanCheckValidateOnce = true
                    }

                    if (fareID == 2) {
                        booleanCheckValidateOnce = true
                        SmartService().smartLog("zed007","reset $booleanCheckValidateOnce")
                    }

                    // Every subset is scanned. The last one whose trimmed, lower-cased routeId
                    // contains vip, special or student replaces the route and ticket id taken from
                    // subsets[0]. For example, routes "Main" then " VIP 5" give rou " VIP 5",
                    // untrimmed, and that subset's ticketId.
                    for (subset in i.subsets) {
                        if (subset.ticketId.toString()
                                .isNotEmpty()
                        ) {
                            val routeName = subset.routeId.trim().lowercase()
                            if (routeName.contains("vip") || routeName.contains("special") || routeName.contains(
                                    "student"
                                )
                            ) {
                                rou = subset.routeId
                                ticketID = subset.ticketId
                            }
                        }
                    }

                    //adds ticket to ticket list
                    model.newTicket.add(
                        Ticket(
                            ticketId = ticketID,
                            remainingTime = remTime,
                            timeStamp = transactionDate2,
                            expirydate = getChangeFormats(sTime),
                            fromAddress = source,
                            destAddress = destination3,
                            fare = amount.toString(),
                            isActive = tickStat,
                            isValid = valid,
                            status = fareID,
                            agencyName = agencyNamie,
                            fareid = fareID3,
                            routeId = rou,
                            reactivatecount = reactivateCount
                        )
                    )
                }

                // A non-empty list is passed on in an IO-dispatched coroutine, with repeatCheck
                // wrapped in a BooleanRef. liveMyTicketData is not set on this path. The loop adds
                // one Ticket per entry, so the else branch runs only when tickets iterates as
                // empty despite passing the string checks.
                if (model.newTicket.isNotEmpty()) {
                    model.viewModelScope.launch(Dispatchers.IO) {
                        callGetTicketApiCoroutine(model, Ref.BooleanRef().apply { element = repeatCheck })
                    }
                } else {
                    model.newTicket.clear()
                    myLog("tag111", "my ticket no data")
                    resetMyTicketOnceNew = true
                    model.liveMyTicketData.value = model.newTicket
                }
            } else {
                myLog("tag111", "my ticket null response")
                // When there are no tickets, the function saves firstTimeIllegalEntryStatus as
                // true, raises readyBooleanCheck and resetMyTicketOnceNew, and publishes the list
                // that was cleared above, so observers receive an empty list.
                model.utilSharedPreference.save("firstTimeIllegalEntryStatus",true)
                myLog("zed007", "get api success - no tickets")
                readyBooleanCheck = true
                resetMyTicketOnceNew = true
                model.liveMyTicketData.value = model.newTicket
                noTicketStatus = true
            }

        } else {
            // On a non-successful response, only the log text is built. newTicket stays cleared
            // and liveMyTicketData is not updated.
            logData.element =
                "$logUrl : ${apiResult.await()} :  ${apiResult.await().code()} :: ${apiResult.await().message()}"
            myLog("tag111", "get ticket fails")
        }

        // calculating execution time
        logMs.element = (System.currentTimeMillis() - logStartTime)
        myLog("tag111", "get ticket time ${logMs.element}")
        SmartService().apiLogNew(logMs.element,"Ticket List API", logData.element,context)
    } catch (e: Exception) {
        // The exception message is appended to the existing logData text rather than replacing it,
        // so a failure message built earlier in the call is kept.
        SmartService().apiLogNew(
            logMs.element,
            "Ticket List API",
            logData.element + ": Catch ${e.message}",context
        )
        myLog("tag111", "get ticket catch ${e.message}")
    }
}
