/*
 * Holds the log form's endpoint and field keys, numbered message codes, message-type values and
 * bundle key names as companion values.
 */
package mobility.lima.com.Seat

class Constants {
    companion object {

        val URL_FEBY_LOG = "https://docs.google.com/forms/d/e/FORM_ID/formResponse"

        val LOG_FILE_NAME = "entry.339912260"

        val LOG_DEVICE = "entry.858335279"

        val LOG_REPORT = "entry.807266606"

        // Message types
        val MESSAGE_STATE_CHANGE = 1
        val MESSAGE_READ = 2
        val MESSAGE_WRITE = 3
        val MESSAGE_DEVICE_NAME = 4
        val MESSAGE_TOAST = 5

        /**
         * Unlike the rest, these two are var and can be reassigned at runtime.
         */
        var MESSAGE_TYPE_SENT = 0
        var MESSAGE_TYPE_RECEIVED = 1

        // Key names
        val DEVICE_NAME = "device_name"
        val TOAST = "toast"
    }
}
