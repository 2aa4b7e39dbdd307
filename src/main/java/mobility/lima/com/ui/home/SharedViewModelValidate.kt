package mobility.lima.com.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.utils.SharedPreference
import okhttp3.RequestBody
import org.osmdroid.util.GeoPoint

// The background block currently performs no work.
fun SharedViewModel.getValidate(
    requestString: String,
    postalP: String,
    statusP: Boolean,
    sp: SharedPreference,
    locationP: GeoPoint,
    addressP: String,
    new_statusP: String,
    baseUrl: String,
    requestBody: RequestBody,
    auth: String
) {
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
        }
    }
}
