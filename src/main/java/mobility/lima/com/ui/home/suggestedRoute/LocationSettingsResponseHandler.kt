package mobility.lima.com.ui.home.suggestedRoute

import com.google.android.gms.location.LocationSettingsResponse

/**
 * Handles the response from checking location settings.
 */
private object LocationSettingsResponseHandler :
    (LocationSettingsResponse) -> Unit {
    /**
     * Called when the location settings are successfully validated.
     */
    override fun invoke(response: LocationSettingsResponse) {
        // Intentionally empty.
    }

}
