package mobility.lima.com.ui.tickets.my_tickets

/**
 * These top-level flags last for the whole process and are shared by every caller.
 */
var booleanApiCallReduce = true
//Below Boolean is for the api call reduce
var booleanApiCallReduceWallet = true
var booleanApiCallReduceTripPlanner = false
var booleanApiCallReduceBeverage = false
var booleanApiCallReduceAnalytical = true
var booleanLoadOnceMyTicket = true
var booleanLoadOnceMyBeverage = true
