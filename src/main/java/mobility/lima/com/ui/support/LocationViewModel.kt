/*
 * Exposes one LocationLiveData, created with the application context, for the lifetime of this
 * view model.
 */
package mobility.lima.com.ui.support

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class LocationViewModel(application: Application) : AndroidViewModel(application) {
    val locationData = LocationLiveData(application)
}
