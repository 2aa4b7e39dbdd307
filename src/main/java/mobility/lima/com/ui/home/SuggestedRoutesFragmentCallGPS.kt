/*
 * A stateless location-settings callback that ignores the response it receives.
 */
package mobility.lima.com.ui.home

import com.google.android.gms.location.LocationSettingsResponse

 object SuggestedRoutesFragmentCallGPS: (LocationSettingsResponse) -> Unit{
    override fun invoke(it: LocationSettingsResponse) {

        }
 }
