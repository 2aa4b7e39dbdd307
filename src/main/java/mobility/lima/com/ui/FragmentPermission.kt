/*
 * Shows an intro screen with privacy text and two buttons that both start a location permission
 * flow ending on the dashboard. A button press checks fine location and, on newer Android,
 * background location. If those are granted, it checks whether device location is on; otherwise it
 * launches a permission request whose callback re-enters that same path. When location is off, a
 * Play services settings check runs, and both accepting and declining its dialog lead to the
 * dashboard. Results return through activity-result launchers held as fields, and every navigation
 * goes through one guarded method.
 */
package mobility.lima.com.ui

import android.Manifest
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.transition.MaterialFadeThrough
import mobility.lima.com.R
import mobility.lima.com.databinding.FragmentPermisionBinding
import mobility.lima.com.locationSetInterval
import mobility.lima.com.locationSmallestDisplacement
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

class FragmentPermission : Fragment() {
    private var binding: FragmentPermisionBinding? = null

    /**
     * Created in onCreateView; the only shown use is resetting the rangeBgPermission flag on each
     * button press.
     */
    var sp: SharedPreference? = null
    /**
     * Set in onCreateView, so methods that dereference these with !! must only run once the view
     * exists, which the button listeners ensure.
     */
    var mainContext: Context? = null
    var mainActivity: Activity? = null
    /**
     * True when the device runs API level R (30) or newer; it decides both whether background
     * location must be granted and which permission launcher is used.
     */
    private var runningQOrLater: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitTransition = MaterialFadeThrough()
        enterTransition = MaterialFadeThrough()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding = FragmentPermisionBinding.inflate(inflater, container, false)
        sp = SharedPreference(requireContext())
        mainContext = requireContext()
        mainActivity = requireActivity()
        runningQOrLater = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R
        // LinkMovementMethod makes links inside these texts tappable; without it the link spans
        // render but do not respond.
        binding!!.introDescription1.movementMethod = LinkMovementMethod.getInstance()
        binding!!.introDescription2.movementMethod = LinkMovementMethod.getInstance()

        // Both strings are format strings whose placeholder is filled with the app name.
        binding!!.introDescription2.text =  context?.getString(R.string.privacy_policy_privacy2, context?.getString(R.string.app_name))
        binding!!.introTitle2.text = context?.getString(R.string.privacy_policy_description, context?.getString(R.string.app_name))


        // Both buttons run the same check, so skipping does not bypass the permission flow.
        binding!!.btnAccept.setOnClickListener {
            checkMultiplePermissions()
        }

        binding!!.btnSkip.setOnClickListener {
            checkMultiplePermissions()
        }


        return binding!!.root
    } //onCreateView

    /**
     * Reached once the permission outcome counts as granted. If device location is switched on,
     * the user goes straight to the dashboard; otherwise gpsLocationRequest decides.
     */
    private fun proceedAfterPermission(){
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            Log.d("ble004","gps ok")
            gotToDashboard()
        }else{
            Log.d("ble004","gps not ok")
            gpsLocationRequest()
        }
    }

    /**
     * Receives the result of the Play services location-settings dialog. RESULT_OK and
     * RESULT_CANCELED both lead to the dashboard, so declining GPS does not hold the user here;
     * any other result code leaves the screen as it is.
     */
    private val gpsSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                gotToDashboard()
                Log.d("ble004 ","RESULT_OK 1")
            }
            Activity.RESULT_CANCELED -> {
                // Handle the case when the user decides not to enable GPS
                gotToDashboard()
                Log.d("ble004 ","RESULT_OK 1")
            }
        }

    }

    private fun gpsLocationRequest(){
        // Describes the updates the app needs, so the settings check can judge whether current
        // device settings satisfy them.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY // Set the desired accuracy
            interval = locationSetInterval // Set the interval for location updates
            // Half the normal interval: an interval of 10000 ms would allow updates as often as
            // every 5000 ms.
            fastestInterval = locationSetInterval / 2 // Set the fastest interval for location updates
            smallestDisplacement = locationSmallestDisplacement // Set the minimum displacement in meters
        }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val settingsClient = LocationServices.getSettingsClient(requireActivity())
        val task = settingsClient.checkLocationSettings(builder.build())
        // Settings already satisfy the request, so no dialog is needed.
        task.addOnSuccessListener { response ->
            Log.d("ble004 ","addOnSuccessListener 1")
            gotToDashboard()
        }
        // A ResolvableApiException carries a resolution PendingIntent whose dialog lets the user
        // turn location on; its result arrives in gpsSettingsLauncher.
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    val resolvable = exception
                    gpsSettingsLauncher.launch(IntentSenderRequest.Builder(resolvable.resolution).build())
                } catch (e: IntentSender.SendIntentException) {
                    Log.d("ble004 ","catch 1")
                    gotToDashboard()
                }
            }

        }
    }


    /**
     * Navigates only while the permission screen is the current destination. Several callbacks can
     * reach this, and after the first navigation the action no longer belongs to the current
     * destination, where navigate would throw; the check makes later calls do nothing.
     * currentDestination!! throws if the controller has no current destination.
     */
    private fun gotToDashboard() {
        if (findNavController().currentDestination!!.id == R.id.nav_permission)
            findNavController().navigate(R.id.action_nav_permission_to_nav_dashboard)

    }

    /**
     * Entry point for both buttons. Clears the rangeBgPermission flag first, then either proceeds
     * or asks for permissions. Any exception thrown inside the check is caught with no action,
     * leaving the user on this screen.
     */
    private fun checkMultiplePermissions() {

        sp!!.save("rangeBgPermission",false)
        try {
            if (foregroundAndBackgroundLocationPermissionApproved()) {
                proceedAfterPermission()

            } else {
                requestForegroundAndBackgroundLocationPermissionsBIBO()
            }
        }catch (ex:Exception){

        }


    }


    /**
     * The fragment can outlive its view, so the binding is released here; any binding!! access
     * after this point throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    // Register the permissions callback, which handles the user's response to the
    // system permissions dialog.
    private val requestPermissionActivatePass =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // Launchers are created as field initializers during construction, which satisfies
                // the rule that registerForActivityResult be called before the fragment is
                // created. A grant continues to the location-enabled check.
                myLog("ble004", "permission granted by the user")
                proceedAfterPermission()
            } else {
                myLog("shuttle03", "permission denied by the user * ")
                try {
                    // On denial, the only response is this dialog explaining how to allow location
                    // all the time; the flow does not continue to the dashboard.
                    val builder = AlertDialog.Builder(requireContext())
                    builder.apply {
                        setTitle("Permission Required")
                        setMessage(
                            "To use this feature, please enable the Location permission and set it to 'Allow all the time'.\n\n" +
                                    "Instructions: \n" +
                                    "1. Go to App Info\n" +
                                    "2. App Permissions\n" +
                                    "3. Location\n" +
                                    "4. Select 'Allow all the time' option."
                        )

                        setPositiveButton("Go to App Settings") { dialog, _ ->
                            dialog.dismiss()
                            try {
                                val intent =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                // A package URI with this app's name makes the settings intent
                                // open this app's own details page.
                                intent.data = Uri.fromParts(
                                    "package",
                                    requireContext().packageName,
                                    null
                                )
                                startActivity(intent)
                            } catch (ex: Exception) {
                            }
                        }
                        setNegativeButton("Cancel") { dialog, _ ->
                            dialog.dismiss()
                        }
                        show()
                    }
                } catch (ex: Exception) {
                    // Failures while building or showing the dialog, such as requireContext on a
                    // detached fragment throwing IllegalStateException, are only logged.
                    myLog("shuttle03", "permission denied by the user * " + ex.message.toString() + " ")
                }
            }
        }


    /**
     * Used below API R. Every permission and result pair is logged, but only ACCESS_FINE_LOCATION
     * decides the outcome. A denied background permission therefore still proceeds, while a denied
     * fine permission leaves the user here with no dialog.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissions.entries.forEach {
                Log.d("tag06", "${it.key} = ${it.value}")
            }
            if (permissions[ACCESS_FINE_LOCATION] == true) {
                Log.d("tag06", "Permission granted")
                proceedAfterPermission()

            } else {
                Log.d("tag06", "Permission not granted")
            }
        }



    /**
     * Fine location must be granted on every version. Background location is also required when
     * runningQOrLater is true and counts as granted otherwise. Example: on API 29 with fine
     * location granted, this returns true even without background permission.
     */
    private fun foregroundAndBackgroundLocationPermissionApproved():Boolean{
        val foregroundLocationApproved = (PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(
            mainContext!!,Manifest.permission.ACCESS_FINE_LOCATION
        ))
        val backgroundLocationApproved = if (runningQOrLater) {
            PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(
                mainContext!!, Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {true}
        return (backgroundLocationApproved && foregroundLocationApproved)
    }



    @TargetApi(android.os.Build.VERSION_CODES.Q)
    private fun checkDeviceLocationSettingsAndStartGeofence(resolve:Boolean = true){
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY // Set the desired accuracy
            interval = locationSetInterval // Set the interval for location updates
            fastestInterval = locationSetInterval / 2 // Set the fastest interval for location updates
            smallestDisplacement = locationSmallestDisplacement // Set the minimum displacement in meters
        }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val settingsClient = LocationServices.getSettingsClient(mainContext!!)
        val locationSettingsResponseTask = settingsClient.checkLocationSettings(builder.build())
        locationSettingsResponseTask.addOnFailureListener { exception ->
            if (exception is ResolvableApiException && resolve){

                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult().
                    exception.startResolutionForResult(mainActivity!!, 29)
                } catch (sendEx: IntentSender.SendIntentException) {
                    Log.d("ble004", "Error getting location settings resolution: " + sendEx.message)
                }
            } else {
                Log.d("ble004","location off")
            }
        }
        locationSettingsResponseTask.addOnCompleteListener {
            if ( it.isSuccessful ) {
                Log.d("ble004 ","background location added")

            } else {

                Log.d("ble004 ","background 11")
            }
        }
    }

    /**
     * On API R and newer only fine location is requested, through the single-permission launcher
     * with its denial dialog. On older versions fine and background location are requested
     * together. The result callbacks call proceedAfterPermission themselves, so nothing follows
     * the launch here.
     */
    private fun requestForegroundAndBackgroundLocationPermissionsBIBO() {

        if (runningQOrLater) {
            requestPermissionActivatePass.launch(
                Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            requestMultiplePermissions.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            )
        }

    }

}
