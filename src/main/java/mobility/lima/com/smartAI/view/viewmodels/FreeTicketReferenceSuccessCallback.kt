/*
 * Wraps a status string and a callback; whatever string it is invoked with, both the micro and
 * other branches pass success.
 */
package mobility.lima.com.smartAI.view.viewmodels

class FreeTicketReferenceSuccessCallback(private val status: String, private val callback: (status: String) -> Unit) :
    ((String) -> Unit) {
    override fun invoke(it: String) {
        if (status == "micro") {
            callback("success")

        } else {
            callback("success")

        }
    }

}
