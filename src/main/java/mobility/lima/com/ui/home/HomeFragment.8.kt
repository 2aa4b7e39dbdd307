package mobility.lima.com.ui.home

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import mobility.lima.com.R
import mobility.lima.com.data.SharedModel
import mobility.lima.com.databinding.DialogMessageBinding
import mobility.lima.com.databinding.FragmentHomeBinding
import mobility.lima.com.ui.support.LocationViewModel
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint

class HomeFragment : Fragment() {
    private var fragmentRef: WeakReference<HomeFragment>? = null

    lateinit var viewModel: FragmentSearchViewModel
    private lateinit var locationViewModel: LocationViewModel
    private var _binding: FragmentHomeBinding? = null
    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    private var sp: SharedPreference? = null
    private var fabsExpanded = true
    private var tabStatus: String? = null
    private var searchFrom: String? = null
    private var searchTo: String? = null
    private lateinit var mHandler: Handler
    private var searchToLatLngPoint: GeoPoint?=null

    var standardBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    var standardBottomSheetBehaviorSearch: BottomSheetBehavior<LinearLayout>?=null

    override fun onResume() {
        super.onResume()
        // The MapView is driven by the fragment lifecycle, so resume and pause are forwarded to
        // it.
        binding.mapView.onResume()
        setBookAgainVal(false)


        fabsExpanded = false
        renameUpdateDialog = false
        // osmdroid settings are loaded from default shared preferences on resume and saved back on
        // pause, so map configuration persists.
        Configuration.getInstance().load(
            requireContext(),
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        )


        myLog("checkTheBocClicked","home init " +getSuggestedRouteKeyboardStatus())

        // Reopen the search field that was active, if any
        if (getSuggestedRouteKeyboardStatus()!="")
        {
            try {
                // "from" reopens the origin field. Any other non-empty value opens the destination
                // field.
                if (getSuggestedRouteKeyboardStatus()=="from")
                {
                    myLog("checkTheBocClicked","if -> "+getSuggestedRouteKeyboardStatus())

                    binding.tripBottomSheet.newFromContainer.performClick()

                }
                else
                {
                    myLog("checkTheBocClicked","else -> "+getSuggestedRouteKeyboardStatus())

                    binding.tripBottomSheet.toLocationText.performClick()

                }
            }
            catch (e:Exception)
            {
                myLog("checkTheBocClicked","message01  "+e.message)
            }

            finally {
                // Cleared in finally, so a stored field is reopened once per value even if the
                // click throws.
                setSuggestedRouteKeyboardStatus("")
            }
        }
        else
        {

            try {
                // With no field to reopen, the search sheet collapses to a 10 px peek. The safe
                // calls skip this when the behaviour is null.
                standardBottomSheetBehaviorSearch?.peekHeight=10
                standardBottomSheetBehaviorSearch?.state = BottomSheetBehavior.STATE_COLLAPSED

            }
            catch (e:Exception)
            {

            }



        }



    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        Configuration.getInstance().save(
            requireContext(),
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        )

    }

    override fun onStop() {
        super.onStop()
        // The dialog is dismissed and dropped on stop, so no dialog window stays open while the
        // fragment is hidden.
        dialog?.dismiss()
        dialog = null
        marker = null

        try {
            myLog("zig31", "live data home " + " init ")
            setBooleanLocationLoad(false)
            // Saved into the activity-scoped SharedViewModel so the names and coordinates outlive
            // this fragment. If searchToLatLngPoint is null, the !! throws and the catch drops the
            // whole save.
            val model =  ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(
                SharedViewModel::class.java
            )
            //hold this key:value
            model.saveLocation(
                SharedModel(
                    searchFrom,
                    searchTo,
                    getSearchFromLatLngPoint().latitude.toString(),
                    getSearchFromLatLngPoint().longitude.toString(),
                    searchToLatLngPoint!!.latitude.toString(),
                    searchToLatLngPoint!!.longitude.toString()
                )
            )
        } catch (e: java.lang.Exception) {
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        fragmentRef?.clear()
        try{
            myLog("checkHandlerStop", "handler stopped")
            // Repeated inside try because mHandler is lateinit and throws here if it was never
            // assigned.
            mHandler.removeCallbacksAndMessages(null)

        } catch (e: java.lang.Exception) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        myLog("checkHandlerStop", "handler stopped")
        // Pending handler work is removed before _binding is set to null below.
        mHandler.removeCallbacksAndMessages(null)

        // Only an empty string falls back to the phone address. A null searchFrom is not equal to
        // "" and is passed through as null.
        setNearByAddress(if(searchFrom!="") searchFrom  else getPhoneAddress())
        getArrayListAutoCompleteRecent().clear()
        standardBottomSheetBehavior= null
        standardBottomSheetBehaviorSearch = null
        _binding = null

    }

    private fun hideSearchBoxWhenExpand() {
        try {
            if (tabStatus != getString(R.string.trip_tab_routes) && tabStatus != getString(R.string.trip_tab_stop)) {

            }
        } catch (e: java.lang.Exception) {
        }
    }



    private fun proceedAfterPermissionLocation(log1: String) {

        myLog("mango003", "init proceedAfterPermissionLocation $log1 ")


        locationViewModel.locationData.observe(
            viewLifecycleOwner
        ) {
            myLog("addressLoaded", "loaded 21")


            // The observer removes itself on its first delivery, so only the first location fix is
            // used.
            getSp()!!.save("app_location_boolean", false)
            locationViewModel.locationData.removeObservers(viewLifecycleOwner)
            setPhoneLatitude(it.latitude.toString())
            setPhoneLongitute(it.longitude.toString())
            myLog(
                "vina03",
                "location observer lat lng ===> $log1 ==> ${getPhoneLatitude()},${getPhoneLongitute()}\n ${getPhoneAddress()} "
            )
            setSearchFromLatLngPoint(GeoPoint(it.latitude, it.longitude))
            viewModel.findAddressFromLatLngHere(
                GeoPoint(getSearchFromLatLngPoint().latitude, getSearchFromLatLngPoint().longitude),
                log1,true,getSp()!!
            )
            viewModel.liveAddress.observe(
                viewLifecycleOwner
            ) { address ->
                locationAddressObserver().onChanged(address)
            }
        }


    }


    internal fun dialogCommon() {
        try {
            // Any earlier dialog is dismissed first, so only one is showing. Being non-cancelable,
            // it closes only through the done or close buttons.
            dialog?.dismiss()
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding: DialogMessageBinding =
                DialogMessageBinding.inflate(layoutInflater)
            dialog!!.setContentView(binding.root)
            dialog!!.setCancelable(false)
            val window = dialog!!.window
            window!!.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )

            binding.dialogTitle.text = context?.getString(R.string.support_zig_rating, context?.getString(R.string.app_name))
            binding.dialogDescription.text = sp!!.getValueString("referral_description")
            binding.dialogDescription.contentDescription = sp!!.getValueString("referral_description")
            binding.dialogTitle.text = sp!!.getValueString("referral_title")
            binding.dialogTitle.contentDescription = sp!!.getValueString("referral_title")


            binding.dialogTitle.text = context?.getString(R.string.menu_zig_smart_venues)


            binding.dialogDone.setOnClickListener {
                try {
                    dialog!!.dismiss()
                } catch (_: Exception) {
                }
            }


            binding.pageClose.setOnClickListener {
                dialog!!.dismiss()
                try {
                    // With a default of true, the preference screen opens only on the first close.
                    // It opens only from the home destination, so navigate is not called with the
                    // action from other screens.
                    if (sp!!.getValueBoolean("show_preference_once", true))
                    {
                        sp!!.save("show_preference_once",false)

                        val nav = findNavController().currentDestination
                        if (nav != null && nav.id == R.id.nav_home) {
                            findNavController().navigate(R.id.action_preference)
                        }


                    }





                } catch (e: Exception) {
                    myLog("exception03","exception:  "+e.message)
                }



            }



            // The inverse is stored: checking the box saves false.
            binding.dialogCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                sp!!.save("user_dialog_status", !buttonView.isChecked)
            }


            dialog!!.show()
        } catch (e: Exception) {
            myLog("home03","dialog c1: "+e.message)
        }
    }


}
