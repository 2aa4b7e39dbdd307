/*
 * Holds mutable payment and ticket selection state behind a no-argument injected constructor, so
 * every screen given the same instance reads and writes the same values.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import javax.inject.Inject

import mobility.lima.com.smartAI.api.model.AIPayments
import mobility.lima.com.smartAI.api.model.FareNew

/**
 * Shared repository holding the current payment and ticket selections
 */
class SharedRepository @Inject constructor() {
    var selectedPayment: AIPayments? = null
    var selectedClientID: Int = 0
    var matchFound: Boolean = false
    var selectedTicketList: ArrayList<FareNew> = arrayListOf()
    var paymentReferenceNum: String = ""
}
