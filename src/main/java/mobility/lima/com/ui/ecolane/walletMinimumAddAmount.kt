package mobility.lima.com.ui.ecolane

/** What the wallet lacks for the last fare it was asked to pay (set when the balance falls short). */
var walletMinimumAddAmount = 0.0
