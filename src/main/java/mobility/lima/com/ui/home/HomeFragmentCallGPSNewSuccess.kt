package mobility.lima.com.ui.home

import com.google.android.gms.location.LocationSettingsResponse

/**
 * Success callback for a location settings check; it holds no state, so one shared object serves
 * every call.
 */
internal object HomeFragmentCallGPSNewSuccess : (LocationSettingsResponse) -> Unit {
	override fun invoke(it: LocationSettingsResponse) {
		// All location settings are satisfied; nothing else to do here.
	}
}
