/*
 * Lets screens that share this ViewModel observe either a payment response string or a
 * (reservationId, message) error pair.
 */
package mobility.lima.com.ui.ecolane

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PaymentSharedViewModel : ViewModel() {
    val responseData = MutableLiveData<String>()
    val errorData = MutableLiveData<Pair<String, String>>()

    fun setResponseData(data: String) {
        // Assigning value directly must happen on the main thread.
        responseData.value = data
    }

    fun setErrorData(reservationId: String, message: String) {
        errorData.value = Pair(reservationId, message)
    }
}
