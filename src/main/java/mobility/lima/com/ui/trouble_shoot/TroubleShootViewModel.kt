/*
 * Builds the fixed troubleshooting checklist and publishes it through LiveData for the fragment to
 * show. The list has eleven entries, each with a short key, a localized title from string
 * resources, a literal English description and "fs" in the image field. loadData runs once from
 * init and again on each pull-to-refresh. Every run clears and refills the same ArrayList, then
 * sets it as the LiveData value.
 */
package mobility.lima.com.ui.trouble_shoot

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import mobility.lima.com.R
import mobility.lima.com.utils.myLog

class TroubleShootViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The mutable type is public, so the fragment could also set values on it.
     */
    val liveTroubleShootList: MutableLiveData<ArrayList<TroubleShootDataClass>> =
        MutableLiveData()

    /**
     * The same ArrayList instance is reused for every load and becomes the LiveData value itself.
     */
    private var troubleData=ArrayList<TroubleShootDataClass>()

    /**
     * Loading at construction means the first observer gets data without any explicit call.
     */
    init {
        loadData()
    }

    fun loadData() {
        // The application context is used so titles resolve from string resources without holding
        // an activity.
        val app = getApplication<Application>().applicationContext
        // Without the clear, each refresh would append another eleven entries, taking the list
        // from 11 to 22 rows.
        troubleData.clear()
        troubleData.add(
            TroubleShootDataClass(
                "net",
                app.getString(R.string.internet_connection),
                "To verify the connectivity status of the internet",
                "fs"
            )
        )
        troubleData.add(
            TroubleShootDataClass(
                "ble",
                app.getString(R.string.bluetooth_status),
                "To verify the status of Bluetooth connectivity",
                "fs"
            )
        )
        troubleData.add(
            TroubleShootDataClass(
                "loc",
                app.getString(R.string.location_status),
                "To confirm the status of location connectivity",
                "fs"
            )
        )
        // This entry and the next one reuse the "loc" key, so keys do not identify rows uniquely.
        troubleData.add(
            TroubleShootDataClass(
                "loc",
                app.getString(R.string.location_foreground_status),
                "To verify if the version is running in the foreground",
                "fs"
            )
        )
        troubleData.add(
            TroubleShootDataClass(
                "loc",
                app.getString(R.string.location_background_status),
                "To confirm if the version is operating in the background",
                "fs"
            )
        )
        troubleData.add(
            TroubleShootDataClass(
                "air",
                app.getString(R.string.airplane_mode),
                "Check the app version status for verification purposes",
                "fs"
            )
        )
        troubleData.add(
            TroubleShootDataClass(
                "batt",
                app.getString(R.string.battery_status),
                "To confirm the battery status",
                "fs"
            )
        )
        troubleData.add(
            TroubleShootDataClass(
                "app",
                app.getString(R.string.app_version),
                "Verify the status of the app's version",
                "fs"
            )
        )
        troubleData.add(
            TroubleShootDataClass(
                "mac",
                app.getString(R.string.mac_address_check),
                "To check whether the version is correct or not",
                "fs"
            )
        )
        troubleData.add(
            TroubleShootDataClass(
                "bec",
                app.getString(R.string.beacon_config),
                "To check whether the version is correct or not",
                "fs"
            )
        )
        troubleData.add(
            TroubleShootDataClass(
                "Notif",
                app.getString(R.string.notification),
                "To check whether the version is correct or not",
                "fs"
            )
        )

        // setValue must be called on the main thread; both the init call and the swipe listener
        // run there.
        liveTroubleShootList.value = troubleData
        myLog("troubleswipe","troubleSwipe "+liveTroubleShootList)
    }



}
