package mobility.lima.com.ui.places

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Locale
import mobility.lima.com.R
import mobility.lima.com.api.rootUrl
import mobility.lima.com.databinding.DialogRenameFeatureBinding
import mobility.lima.com.databinding.PlacesNewUiBinding
import mobility.lima.com.ui.home.hideKeyboard
import mobility.lima.com.ui.home.placeBookmarks
import mobility.lima.com.ui.home.placeUserItemList
import mobility.lima.com.ui.support.SupportViewModel
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class PlacesNew : Fragment() {
    var binding: PlacesNewUiBinding? = null
    private var standardBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var standardBottomSheetBehaviorReport: BottomSheetBehavior<LinearLayout>? = null
    private lateinit var viewModelVenue: SupportViewModel
    private var dialog: Dialog? = null
    private var loadPlaceAPAfterSubmit = false
    private var forceReset: Boolean = false
    private var tabStatus: String = ""
    private var mCustomTabsSession: CustomTabsSession? = null
    private var sp: SharedPreference? = null

    /**
     * <h1>loadCustomTabForSite</h1>
     *
     * used to open an in app browser for the given url
     *
     */
    private fun loadCustomTabForSite(url: String) {
        // Any failure to build or launch the tab is only logged, and no browser opens.
        try {
            val customTabsIntent: CustomTabsIntent
            val color1 = ContextCompat.getColor(requireContext(), R.color.color2)
            val defaultColors = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(color1)
                .build()
            customTabsIntent = CustomTabsIntent.Builder(mCustomTabsSession)
                .setShowTitle(true)
                .setColorScheme(CustomTabsIntent.COLOR_SCHEME_SYSTEM)
                .setDefaultColorSchemeParams(defaultColors)
                .build()

            customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
        } catch (e: Exception) {
            myLog("exception01", "222w:" + e.message)
        }
    }

    private fun setCurrentLocationInListView() {
    }

    /**
     * <h1>dialogRename</h1>
     *
     * Used to Rename the place item,
     * entered in the modal dialog
     *
     */
    private fun dialogRename(item: ReviewData,statusRename:String) {
        try {
            if (dialog != null) {
                dialog?.dismiss()
            }
            // Any earlier rename dialog is dismissed first, so only one stays open and the dialog
            // field always refers to the visible one.
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val bindingOtp = DialogRenameFeatureBinding.inflate(
                layoutInflater
            )
            dialog!!.setContentView(bindingOtp.root)
            // Back presses and outside taps are ignored, so the cancel and close buttons are the
            // only ways to leave without submitting.
            dialog!!.setCancelable(false)
            val window = dialog!!.window!!
            window.setGravity(Gravity.CENTER)
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            bindingOtp.renameEditText.setText("" + item.name)
            // msg is both the dialog title and the toast text shown on empty input. Any status
            // other than "recent" or "bookmark" falls back to "Bookmark".
            var msg = if (statusRename == "recent") {
                bindingOtp.userNameMessage.setHint("Bookmark")
                bindingOtp.userNameMessage.setStartIconDrawable(R.drawable.ic_baseline_bookmark_add_24)
                "Bookmark"
            }else if (statusRename == "bookmark") {
                bindingOtp.userNameMessage.setHint("Rename")
                bindingOtp.userNameMessage.setStartIconDrawable(R.drawable.report_rename)
                "Rename"
            }
            else {
                "Bookmark"
            }

            // When nameOld is set, the title quotes the old name instead, for example Save "Cafe"
            // as.
            if(item.nameOld == "") bindingOtp.renameTitle.setText(msg) else {
                msg = "Save \""+item.nameOld+"\" as"
                bindingOtp.renameTitle.setText(msg)
            }

            bindingOtp.renameUpdate.setEnabled(true)
            bindingOtp.renameLoader.visibility = View.GONE
            bindingOtp.loaderDashboard.visibility = View.GONE
            bindingOtp.renameUpdate.setOnClickListener {view->
                loadPlaceAPAfterSubmit = false
                try {
                    // Empty input only shows the toast, for example "Rename ?". It returns before
                    // any list change, bottom sheet collapse or server request.
                    if (bindingOtp.renameEditText.text.toString().length > 0) {
                        // The button is disabled to block a second submit. It is never re-enabled
                        // here because the dialog is dismissed afterwards.
                        view.isEnabled = false
                        hideKeyboard(requireContext(),view)
                        try {
                            // From the near-you tab the only local effect is switching to the tab
                            // at index 1. The server request below still runs.
                            if(tabStatus==getString(R.string.t1_places_near_you)){
                                binding!!.tabs.selectTab(binding!!.tabs.getTabAt(1))
                            }else if(tabStatus==getString(R.string.t2_recent_places)){
                                // Only the first recent place with the same description is
                                // replaced. The renamed copy is appended at the end, so it moves
                                // to the last position. If nothing matches, nothing is added to
                                // the recent list.
                                var counterNew = 0
                                var foundRecent = false
                                for (place in placeUserItemList) {
                                    if (place.description==item.description) {
                                        // Removing inside the for-each is only safe because of the
                                        // break right after it; letting the loop go on after a
                                        // removal would throw a ConcurrentModificationException.
                                        placeUserItemList.removeAt(counterNew)
                                        foundRecent = true
                                        break
                                    }
                                    counterNew += 1
                                }
                                if (foundRecent) {
                                    try {
                                        var newName= bindingOtp.renameEditText.text.toString()
                                        // This capitalises just the first character with
                                        // Locale.ROOT, so "home office" becomes "Home office". The
                                        // isNotEmpty check always passes here because the length
                                        // was checked above.
                                        if (bindingOtp.renameEditText.text.toString().isNotEmpty()) newName = (bindingOtp.renameEditText.text.toString()[0].toString().uppercase(Locale.ROOT)) + bindingOtp.renameEditText.text.toString().substring(1)
                                        placeUserItemList.add(
                                            ReviewData(item.categoty,newName,item.description,item.image,item.rate,item.safetyTate,item.lat,item.log,item.status,item.q1,item.q2,item.q3,item.q4,item.review,item.distance,item.cityName,item.cityDistict,item.cityPincode,item.visitedCount,item.visitedDate,item.email,item.phone,item.website,item.nameOld,item.pid,item.inspectUrl,item.mainCategory)
                                        )
                                    } catch (e: Exception) {
                                        myLog("vina300", "init : " + e.message)
                                    }
                                }
                                loadRecentItemList()

                                // the renamed recent place is also stored as a bookmark, replacing an earlier one
                                var bookmarkName= bindingOtp.renameEditText.text.toString()
                                if (bindingOtp.renameEditText.text.toString().isNotEmpty()) bookmarkName = (bindingOtp.renameEditText.text.toString()[0].toString().uppercase(Locale.ROOT)) + bindingOtp.renameEditText.text.toString().substring(1)
                                myLog("vina300", "init : " + placeBookmarks.size)
                                var counterBookmark = 0
                                for (place in placeBookmarks) {
                                    if (place.description==item.description) {
                                        myLog("vina300", "init : " + counterBookmark)
                                        placeBookmarks.removeAt(counterBookmark)
                                        break
                                    }
                                    counterBookmark += 1
                                }
                                try {
                                    placeBookmarks.add(
                                        ReviewData(item.categoty,bookmarkName,item.description,item.image,item.rate,item.safetyTate,item.lat,item.log,item.status,item.q1,item.q2,item.q3,item.q4,item.review,item.distance,item.cityName,item.cityDistict,item.cityPincode,item.visitedCount,item.visitedDate,item.email,item.phone,item.website,item.nameOld,0,item.inspectUrl,item.mainCategory)
                                    )
                                } catch (e: Exception) {
                                    myLog("vina300", "init : " + e.message)
                                }
                            }else {

                                // This covers the bookmark tab and any other tab text. A matching
                                // bookmark is removed and re-added with the new name, so it moves
                                // to the end. With no match the list stays unchanged.
                                var counterNew = 0
                                myLog("vina300", "init : " + placeBookmarks.size)
                                for (place in placeBookmarks) {
                                    if (place.description==item.description) {
                                        myLog("vina300", "init : " + counterNew)
                                        placeBookmarks.removeAt(counterNew)
                                        var newName= bindingOtp.renameEditText.text.toString()
                                        if (bindingOtp.renameEditText.text.toString().isNotEmpty()) newName = (bindingOtp.renameEditText.text.toString()[0].toString().uppercase(
                                            Locale.ROOT
                                        )) + bindingOtp.renameEditText.text.toString().substring(1)
                                        try {
                                            placeBookmarks.add(
                                                ReviewData(item.categoty,newName,item.description,item.image,item.rate,item.safetyTate,item.lat,item.log,item.status,item.q1,item.q2,item.q3,item.q4,item.review,item.distance,item.cityName,item.cityDistict,item.cityPincode,item.visitedCount,item.visitedDate,item.email,item.phone,item.website,item.nameOld,item.pid,item.inspectUrl,item.mainCategory)
                                            )
                                        } catch (e: Exception) {
                                            myLog("vina300", "init : " + e.message)
                                        }
                                        break
                                    }
                                    counterNew += 1
                                }
                                loadBookmarkList()
                            }

                            // The dialog is dismissed and the loaders hidden on both the success
                            // path and the failure path.
                            try {
                                if (dialog != null) {
                                    dialog?.dismiss()
                                }
                                binding!!.loaderLay.visibility = View.GONE
                                binding!!.loaderLinear.visibility = View.GONE
                            } catch (e: Exception) {
                                myLog("vina300", "e2: " + e.message)
                            }
                        } catch (e: Exception) {
                            myLog("vina300", "e1: " + e.message)
                            try {
                                if (dialog != null) {
                                    dialog?.dismiss()
                                }
                                binding!!.loaderLay.visibility = View.GONE
                                binding!!.loaderLinear.visibility = View.GONE
                            } catch (e: Exception) {
                                myLog("vina300", "e2: " + e.message)
                            }
                        }
                    } else {
                        Toast.makeText(requireContext(),
                            "$msg ?", Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    myLog("exception01", "s2:" + e.message)
                    return@setOnClickListener
                }

                try {
                    binding!!.bgScreenPlaces.setVisibility(View.GONE)
                    // A peek height of 1 px leaves the collapsed sheets almost fully hidden.
                    // Failures here, such as behaviors not yet set, are ignored so the request
                    // below still runs.
                    standardBottomSheetBehavior!!.setPeekHeight(1)
                    standardBottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    standardBottomSheetBehaviorReport!!.setPeekHeight(1)
                    standardBottomSheetBehaviorReport!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
                }catch (e:Exception){

                }

                try {
                    forceReset=true
                    try {
                        val jsonObject =  JSONObject()
                        // Venuename carries the previous name, and the new name travels in
                        // Customname.
                        jsonObject.put("Venuename",   item.nameOld)
                        jsonObject.put("Venueaddress", item.description)
                        // If sp is null, the NullPointerException is not a JSONException. It falls
                        // through to the outer catch, and the request is skipped.
                        jsonObject.put("Userid", sp!!.getValueInt("user_id"))
                        jsonObject.put("Website", "")
                        jsonObject.put("Category", item.categoty)
                        jsonObject.put("Lat", item.lat)
                        jsonObject.put("Lon", item.log)
                        jsonObject.put("Postcode", item.cityPincode)
                        jsonObject.put("District", item.cityDistict)
                        jsonObject.put("City", item.cityName)
                        jsonObject.put("zedorgoogle", 2)
                        jsonObject.put("Customnamestatus", 1)
                        // The text goes to the server exactly as typed, without the first-letter
                        // capitalisation used for the local lists.
                        jsonObject.put("Customname",   "" + bindingOtp.renameEditText.text)
                        myLog("zig200","venue form request:"+jsonObject)
                        val userData =
                            jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
                        // The request is sent for every tab branch, including when no local entry
                        // matched.
                        viewModelVenue.postVenueData(rootUrl, "api/Venue/Savevenue",
                            userData)
                    }
                    catch (e:JSONException){
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    myLog("exception01", "s2:" + e.message)
                }
            }
            bindingOtp.renameCancel.setOnClickListener {
                try {
                    dialog!!.dismiss()
                } catch (e: Exception) {
                    myLog("exception01", "s4:" + e.message)
                }
            }
            bindingOtp.renameClose.setOnClickListener {
                dialog!!.dismiss()
            }
            dialog!!.show()
        } catch (e: Exception) {
            myLog("exception01", "s2:" + e.message)
        }
    }


}
