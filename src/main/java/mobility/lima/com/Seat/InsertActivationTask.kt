/*
 * Saves a ticket id, as text, with its token as an activation row for later upload.
 */
package mobility.lima.com.Seat

internal suspend fun MyTicket.insertActivationTask(
    Ticketid: Long,
    Token: String
) {
    val activation = Activation(
        Ticketid.toString(),
        Token
    )
    SeatDatabase.getDatabase(applicationContext).ActivationDao().insertAct(activation)
}
