/*
 * Supplies a dialog action callback that ignores every click.
 */
package mobility.lima.com.Seat

import mobility.lima.com.Common.ValidationInfoDialog

internal class TarcTicketsFareDialogMessage : ValidationInfoDialog.CallbackNew {
    /**
     * The action name is discarded.
     */
    override fun onActionClick(name: String) {
    }
}
