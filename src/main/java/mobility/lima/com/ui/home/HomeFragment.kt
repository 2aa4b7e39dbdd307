package mobility.lima.com.ui.home

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import mobility.lima.com.R
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import mobility.lima.com.data.AutoCompleteData
import mobility.lima.com.data.SearchCalendar
import mobility.lima.com.databinding.FragmentHomeBinding
import mobility.lima.com.ui.RoomViewModel
import mobility.lima.com.ui.support.LocationViewModel
import mobility.lima.com.ui.support.SupportViewModel
import mobility.lima.com.ui.users.AccountViewModel
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

class HomeFragment : Fragment() {
    private var binding: FragmentHomeBinding? = null
    private lateinit var standardBottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    private lateinit var viewModel: FragmentSearchViewModel
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var viewModelSuggestedRoute: SuggestedRouteViewModel
    private var standardBottomSheetBehaviorSearch: BottomSheetBehavior<LinearLayout>? = null
    private lateinit var locationViewModel: LocationViewModel
    private lateinit var accountViewModel: AccountViewModel
    private lateinit var roomViewModel: RoomViewModel
    private lateinit var viewModelVenue: SupportViewModel
    private var fabsExpanded: Boolean = true
    private var runnable: Runnable? = null
    private var mHandler: Handler? = null

    /**
     * This selects which search box an autocomplete pick fills. "from" means departure, anything
     * else means destination.
     */
    var boxStatus: String = "from"

    private var searchCalendar = ArrayList<SearchCalendar>()
    var calendarEventAddress: String = ""
    private val calendarEventCount=5

    private val listenerCalendar = object : OnClickListenerCalendar {
        override fun onClickEventCalendar(data: SearchCalendar, status: String, view: View) {
            myLog("keyboardHides", "came 2")
            hideKeyboard(requireContext(), view)

            // The event address is kept so it is still available when the asynchronous lookup
            // below returns.
            calendarEventAddress = data.location

            // The search loader stays visible while the address is turned into coordinates.
            binding!!.tripBottomSheetSearch.loaderSearch!!.visibility = View.VISIBLE
            myLog("tag", "001")


            viewModel.findLatLngFromAddress(data.location)

            setStatusClickDetect(true)

        }
    }

    var lengthSource = 1



    private val listenerAutoComplete = object : OnClickListener {
        override fun onClickEvent(data: AutoCompleteData, status: String, view: View) {

            hideKeyboard(requireContext(), view)

            myLog("keyboardHides", "came 3")
            myLog("checkFromAndChe", "clicked")

            setAvoidMuliCall(true)
            myLog("design04", "selected : " + data)
            setStatusClickDetect(true)
            myLog("checkFromAndChe", "${data.lat}, ${data.lng} ${boxStatus}")

            // Entries without coordinates are resolved through their place id
            if (data.lat == "0.0") {
                myLog("design04", "google sdk")

                binding!!.tripBottomSheetSearch.loaderSearch!!.visibility = View.VISIBLE
                myLog("tag", "002")
                viewModel.getAutoCompletePlaceIdGoogleCall(data.placeId)
                // The place lookup answers asynchronously through placeIdLatLng. The clicked entry
                // is passed along so onPlaceLatLng knows which address the coordinates belong to.
                viewModel.placeIdLatLng.observe(viewLifecycleOwner) {

                    onPlaceLatLng(it, data)
                }
            } else {

                // Only the value "from" fills the departure box. Any other boxStatus is treated as
                // the destination.
                if (boxStatus == "from") {

                    setAvoidMuliCall(true)

                    hideUI()
                    binding!!.searchBoxNew.boxFromLocation.setText(data.address)
                    myLog("design04", "From 10 -> " + data.address)

                    binding!!.tripBottomSheet.boxFromLocationNew.setText(data.address)
                    standardBottomSheetBehaviorSearch!!.peekHeight = 10
                    standardBottomSheetBehaviorSearch!!.state = BottomSheetBehavior.STATE_COLLAPSED

                    myLog("design04", "From 0-> " + data.address)

                    searchFrom = data.address
                    myLog("searchaddress", "from address" + data.address)
                    myLog("searchaddress", "from lat" + data.lat)
                    myLog("searchaddress", "from long" + data.lng)
                    searchFromLatLngPoint = GeoPoint(data.lat.toDouble(), data.lng.toDouble())

                    binding!!.tripBottomSheet.loader.visibility = View.VISIBLE
                    binding!!.tripBottomSheet.loadingLay.visibility = View.VISIBLE
                    binding!!.tripBottomSheet.loader.startAnimation(android.view.animation.AnimationUtils.loadAnimation(requireContext(),R.anim.loading_infinity))
                    myLog("loaderVisibleNow", "came 2 dont hit api")

                    // The map is centred on the departure point at zoom 18. No trip is planned
                    // yet, because the destination is still unknown.
                    binding!!.mapView.controller.setCenter(GeoPoint(searchFromLatLngPoint.latitude, searchFromLatLngPoint.longitude))
                    binding!!.mapView.controller.setZoom(18.0)


                } else {
                    binding!!.searchBoxNew.boxToLocation.setText(data.address)

                    myLog("tag", "2")
                    standardBottomSheetBehaviorSearch!!.peekHeight = 0
                    standardBottomSheetBehaviorSearch!!.state = BottomSheetBehavior.STATE_COLLAPSED

                    searchTo = data.address
                    myLog("searchaddress", "to address" + data.address)
                    myLog("searchaddress", "to lat" + data.lat)
                    myLog("searchaddress", "to long" + data.lng)
                    searchToLatLngPoint = GeoPoint(data.lat.toDouble(), data.lng.toDouble())

                    myLog("checkFromAndChe", "from " + searchFrom + " " + searchFromLatLngPoint.latitude + " " + searchFromLatLngPoint.longitude)
                    myLog("checkFromAndChe", "to   " + searchTo + " " + searchToLatLngPoint.latitude + " " + searchToLatLngPoint.longitude)

                    // A trip is planned only once the destination is picked. It uses whatever
                    // departure point was stored earlier, so a trip planned before any departure
                    // was chosen uses the initial point.
                    makeATripPlan()

                }


            }


        }
    }

    var tabStatus: String = ""

    var searchFrom: String = ""
    var searchTo: String = ""
    /**
     * This is a placeholder until a destination is picked. It stays at 0.0, 0.0 if none is chosen.
     */
    var searchToLatLngPoint = GeoPoint(0.0,0.0)
    var noDataLine = true
    var noDataBus = true

    var busStopDistance = 300
    var placesDistance = 800
    private var booleanCheckCurrentLocation = false
    private var booleanCheckAutoCompleteFrom = false
    private var runningQOrLater = false
    var proceedAfterPermissionLocationNewStatus = false
    private var mFabPrompt: MaterialTapTargetPrompt? = null

    private var fragmentRef: WeakReference<HomeFragment>? = null
    var mainContext: Context? = null
    var mainActivity: Activity? = null
    /**
     * Activity result launchers must be registered while the fragment is being constructed, before
     * it is created. Doing it in a field initializer or the init block meets that rule;
     * registering later, on a click, would throw.
     */
    private val requestPermissionActivatePass = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            myLog("tag07", "permission granted by the user")
            try {
                // Any failure in this block, including calling isEnabled when the device has no
                // Bluetooth adapter, is only logged. The pass is then not activated.
                val bluetoothAdapter =
                    (requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
                if (!bluetoothAdapter.isEnabled) {
                    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    // The result of the system enable prompt goes to launchRideBle. That launcher
                    // activates the pass only on RESULT_OK, so a refused prompt ends the flow
                    // silently.
                    launchRideBle.launch(intent)
                } else {
                    activatePassService()
                }


            } catch (e: Exception) {
                myLog("exception01", "catch33: ${e.message}")
            }
        } else {
            myLog("shuttle03", "permission denied by the user")
        }

    }


    /**
     * This is assigned in init rather than inline, yet the permission callback above can still
     * reference it. That callback only runs after construction, by which point it is set.
     */
    private var launchRideBle: ActivityResultLauncher<Intent>
    var sp: SharedPreference? = null

    init {

        launchRideBle =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == AppCompatActivity.RESULT_OK) {
                    activatePassService()
                }
            }
    }

    private fun foregroundPermissionApproved(): Boolean {
        return (ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
                == PackageManager.PERMISSION_GRANTED)
    }

    private fun requestForegroundPermissions() {
        val provideRationale = foregroundPermissionApproved()

        if (provideRationale) {
            myLog("location03", "Provide Rationale ${provideRationale}")
            Snackbar.make(
                binding!!.coordinator,
                R.string.permission_rationale,
                Snackbar.LENGTH_LONG
            )
                .setAction(R.string.ok) {
                    // Request permission
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        34
                    )
                }
                .show()
        } else {
            myLog("location03", "Request foreground only permission")
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                34
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        myLog("location03", "...........onRequestPermissionsResult code : ${requestCode}")

        // Code 34 matches the request made in requestForegroundPermissions. Code 600 below is
        // handled the same way, except that it continues without the "gps" argument.
        if (requestCode == 34) {
            when {
                // An interrupted permission dialog delivers empty arrays, so this check must come
                // before grantResults[0] is read.
                grantResults.isEmpty() -> {
                    // If user interaction was interrupted, the permission request
                    // is cancelled and you receive empty arrays.
                    myLog("location03", "User interaction was cancelled.")
                }
                // Only one permission is requested under this code, so the first result is the
                // whole answer.
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    // Permission was granted.
                    myLog("location03", "Permission was granted.")
                    proceedAfterPermissionLocation("gps")
                }
                else -> {
                    // Permission denied.
                    myLog("location03", "Permission denied.")
                    Snackbar.make(
                        binding!!.coordinator, R.string.permission_denied_explanation,
                        Snackbar.LENGTH_LONG
                    )
                        .setAction(R.string.action_settings) {
                            // Build intent that displays the App settings screen.
                            val intent = Intent()
                            // On denial, the Snackbar action opens the app's system settings page,
                            // where the user can grant the permission by hand.
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri = Uri.fromParts(
                                "package",
                                "zedTarc.zig.zig", null
                            )
                            intent.data = uri
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                        .show()
                }
            }
        }

        if (requestCode == 600) {
            when {
                grantResults.isEmpty() -> {
                    // If user interaction was interrupted, the permission request
                    // is cancelled and you receive empty arrays.
                    myLog("design03", "User interaction was cancelled.")
                }
                // As with code 34, the empty check above guards this index.
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    // Permission was granted.
                    myLog("design03", "Permission was granted.")
                    proceedAfterPermissionLocation()
                }
                else -> {
                    // Permission denied.
                    myLog("design03", "Permission denied.")
                    Snackbar.make(
                        binding!!.coordinator, R.string.permission_denied_explanation,
                        Snackbar.LENGTH_LONG
                    )
                        .setAction(R.string.action_settings) {
                            // Build intent that displays the App settings screen.
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri = Uri.fromParts(
                                "package",
                                "zedTarc.zig.zig", null
                            )
                            intent.data = uri
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                        .show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The super call keeps the default handling of activity results. This override adds only a
        // log line.
        super.onActivityResult(requestCode, resultCode, data)
        myLog("permissionCheck", "onActivityResult")

    }

}
