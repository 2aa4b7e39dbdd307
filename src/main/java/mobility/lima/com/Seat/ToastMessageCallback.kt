package mobility.lima.com.Seat

import mobility.lima.com.Common.ValidationInfoDialog

/**
 * Callback for ValidationInfoDialog that does nothing when the action is clicked.
 */
class ToastMessageCallback : ValidationInfoDialog.CallbackNew {
    override fun onActionClick(name: String) {
    }
}
