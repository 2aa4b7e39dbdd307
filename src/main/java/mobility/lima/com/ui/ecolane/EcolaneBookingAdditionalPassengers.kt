/*
 * Lets the rider choose how many companions, adults and children travel along, and whether a
 * personal assistant comes, then checks that choice with the booking server before saving it.
 * onCreateView shows only the passenger types whose maximum is above zero, restores counts saved
 * on an earlier visit, and wires plus and minus buttons that keep each count between zero and its
 * maximum. On submit it builds a trip JSON with either first-mile or full-trip addresses and hands
 * it to the activity-scoped SharedViewModel. It then waits for liveGetValidateForAmount or
 * apiFailError. A valid reply copies the counts into the shared createTrips values and pops the
 * screen. The binding lives from onCreateView until onDestroyView sets it to null.
 */
package mobility.lima.com.ui.ecolane

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import mobility.lima.com.R
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.databinding.DialogInfoBinding
import mobility.lima.com.databinding.EcolaneBookingAdditionalPassengersBinding
import mobility.lima.com.ui.home.*
import mobility.lima.com.ui.users.*
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class EcolaneBookingAdditionalPassengers : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through !!, so it must only
     * be touched while the view exists.
     */
    var binding: EcolaneBookingAdditionalPassengersBinding? = null
    /**
     * Holds at most one info dialog; dialogMessageNoNet dismisses the old one before it creates a
     * new one.
     */
    private var dialogInternet: Dialog? = null
    /**
     * Scoped to the activity, so the validate request, its results and tempErrorLog are shared
     * with other fragments of the same activity.
     */
    private lateinit var sharedViewModel: SharedViewModel

    var sp: SharedPreference? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Watches the "key" entry that another destination can write into this back stack entry's
        // saved state; the value is only logged.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("key")?.observe(viewLifecycleOwner) {

            myLog("test00111", "001 :  $it")
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = EcolaneBookingAdditionalPassengersBinding.inflate(inflater, container, false)

        sp = SharedPreference(requireContext())


        val activity = requireActivity()
        // Passing the activity rather than the fragment gives the same SharedViewModel instance
        // that other screens of this activity use.
        sharedViewModel = ViewModelProvider(activity)[SharedViewModel::class.java]


        binding!!.apply {



            myLog("checkAdditionalPass", "personal assistant : ${maxPersonalAssistantEcolane}")
            myLog("checkAdditionalPass", "Companion : ${maxCompanionEcolane}")
            myLog("checkAdditionalPass", "maxAdultEcolane : ${maxAdultEcolane}")
            myLog("checkAdditionalPass", "maxChildrenEcolane : ${maxChildrenEcolane}")

            // show each passenger type only when it is allowed, along with its maximum
            if (maxPersonalAssistantEcolane > 0) {
                // The personal assistant row only holds an on/off switch, so unlike the other rows
                // no maximum text is set for it.
                personalAssistantUI.visibility = VISIBLE
            } else {
                personalAssistantUI.visibility = View.GONE
            }


            if (maxCompanionEcolane > 0) {
                companionUI.visibility = VISIBLE

                // The accessibility description repeats the visible label in words, for example
                // "Companion maximum 2" when the maximum is 2.
                companitonMaxText.text = "Companion ( max $maxCompanionEcolane )"
                companitonMaxText.contentDescription = "Companion maximum $maxCompanionEcolane"
            } else {
                companionUI.visibility = View.GONE
            }

            if (maxAdultEcolane > 0) {
                adultUI.visibility = VISIBLE

                adultMaxText.text = "Adult ( max $maxAdultEcolane )"
                adultMaxText.contentDescription = "Adult maximum $maxAdultEcolane"
            } else {
                adultUI.visibility = View.GONE
            }

            if (maxChildrenEcolane > 0) {
                childUI.visibility = VISIBLE

                childMaxText.text = "Child ( max $maxChildrenEcolane )"
                childMaxText.contentDescription = "Child maximum $maxChildrenEcolane"
            } else {
                childUI.visibility = View.GONE
            }






            // get previous data
            if (createTripsPersonalAssistance) {
                // The switch is given its stored state further down, just before its listener is
                // attached.
                personalAssistanceEnable.isChecked
            }
            // An empty string means no count was saved earlier, so the TextView keeps the starting
            // value from its layout. A saved "2" is shown as "2" and read out as "2 companion".
            if (createTripsCompanion != "") {
                companionValue.text = createTripsCompanion
                companionValue.contentDescription = "$createTripsCompanion companion"
            }
            if (createTripsAdult != "") {

                adultValue.text = createTripsAdult
                adultValue.contentDescription = "$createTripsAdult adult"
            }
            if (createTripsChild != "") {
                childValue.text = createTripsChild
                childValue.contentDescription = "$createTripsChild child"
            }


            // Each counter keeps its count only in its TextView's text and parses it back on every
            // click, so that text must always hold an integer.
            companionNeg.setOnClickListener {

                // A count already at 0 or below is set to "0", so tapping minus at 0 leaves it at
                // 0; from "2" it becomes "1".
                if (Integer.parseInt(companionValue.text.toString()) <= 0) {
                    companionValue.text = "0"
                    companionValue.contentDescription = "0 companion"
                } else {
                    val updatedValue = Integer.parseInt(companionValue.text.toString()) - 1
                    companionValue.text = updatedValue.toString()
                    companionValue.contentDescription = "$updatedValue companion"
                }

            }

            companionPos.setOnClickListener {
                // Anything at or above the maximum is pulled back to the maximum. If a restored
                // "4" is shown while maxCompanionEcolane is now 2, one tap on plus sets it to "2"
                // and does not raise it to 5.
                if (Integer.parseInt(companionValue.text.toString()) >= maxCompanionEcolane) {
                    companionValue.text = maxCompanionEcolane.toString()
                    companionValue.contentDescription = "$maxCompanionEcolane companion"
                } else {
                    val updatedValue = Integer.parseInt(companionValue.text.toString()) + 1
                    companionValue.text = updatedValue.toString()
                    companionValue.contentDescription = "$updatedValue companion"
                }
            }


            adultPos.setOnClickListener {
                // Same clamping as the companion counter, with maxAdultEcolane as the upper bound.
                if (Integer.parseInt(adultValue.text.toString()) >= maxAdultEcolane) {
                    adultValue.text = maxAdultEcolane.toString()
                    adultValue.contentDescription = "$maxAdultEcolane adult"
                } else {
                    val updatedValue = Integer.parseInt(adultValue.text.toString()) + 1
                    adultValue.text = updatedValue.toString()
                    adultValue.contentDescription = "$updatedValue adult"
                }

            }

            adultNeg.setOnClickListener {
                // Adults cannot go below zero; at "0" the text is rewritten as "0" and the count
                // stays there.
                if (Integer.parseInt(adultValue.text.toString()) <= 0) {
                    adultValue.text = "0"
                    adultValue.contentDescription = "0 adult"
                } else {
                    val updatedValue = Integer.parseInt(adultValue.text.toString()) - 1
                    adultValue.text = updatedValue.toString()
                    adultValue.contentDescription = "$updatedValue adult"
                }
            }



            childPos.setOnClickListener {
                // Children are capped at maxChildrenEcolane; at the cap a tap rewrites the cap
                // value and does not raise it.
                if (Integer.parseInt(childValue.text.toString()) >= maxChildrenEcolane) {
                    childValue.text = maxChildrenEcolane.toString()
                    childValue.contentDescription = "$maxChildrenEcolane child"
                } else {
                    val updatedValue = Integer.parseInt(childValue.text.toString()) + 1
                    childValue.text = updatedValue.toString()
                    childValue.contentDescription = "$updatedValue child"
                }
            }

            childNeg.setOnClickListener {
                // The child minus button speaks its count as "children", while the plus button
                // above uses "child".
                if (Integer.parseInt(childValue.text.toString()) <= 0) {
                    childValue.text = "0"
                    childValue.contentDescription = "0 children"
                } else {
                    val updatedValue = Integer.parseInt(childValue.text.toString()) - 1
                    childValue.text = updatedValue.toString()
                    childValue.contentDescription = "$updatedValue children"
                }
            }

            // The switch choice is held in this local and written to createTripsPersonalAssistance
            // only after the server accepts the request. Leaving the screen without a valid reply
            // keeps the earlier stored value.
            var createTripsPersonalAssistanceTemp = createTripsPersonalAssistance
            // isChecked is set before the listener is attached, so restoring the saved state does
            // not run the listener or change the content description.
            personalAssistanceEnable.isChecked = createTripsPersonalAssistance
            personalAssistanceEnable.setOnCheckedChangeListener { _, isChecked ->

                createTripsPersonalAssistanceTemp = isChecked

                if (isChecked) {
                    personalAssistanceEnable.contentDescription = "Personal assistant enabled"
                } else {
                    personalAssistanceEnable.contentDescription = "Personal assistant disabled"

                }
            }



            // Each value posted to tempErrorLog is sent as a report through SmartService. The
            // report has the stored user name and user ID, hides the password and token as ***,
            // and appends the posted log text.
            sharedViewModel.tempErrorLog.observe(viewLifecycleOwner) {it1 ->

                myLog("reportcheck","log started")


                try {
                    // context is null when the fragment is detached, and then no report is sent.
                    // Any exception from building or sending the report is caught and only logged.
                    context?.let { it ->

                        SmartService().zigReport(
                            it,
                            "username : ${
                                sp!!.getValueString(
                                    "user_name"

                                )}" +
                                    " - password : ***" +
                                    " - user ID : ${
                                        sp!!.getValueInt(
                                            "user_id"
                                        )}" +
                                    " - user token : ***" +
                                    " \n\n Ecolane logs Additional passengers amount: --------------\n $it1 \n"

                        )




                    }
                    myLog("reportcheck","log sent ")
                } catch (ea: Exception) {
                    myLog("reportcheck","log failed ${ea.message}")
                }


            }

            // validate the chosen passenger counts with the server
            btnSubmitPersonalAssistance.setOnClickListener {
                // The request is only built when the network check passes; offline, the else
                // branch at the end shows a dialog and the loader never starts.
                if (isNetworkConnected(requireContext())) {


                    // The loader shows and submit is disabled until liveGetValidateForAmount
                    // or apiFailError emits, which re-enables it.
                    binding!!.loader.visibility = VISIBLE
                    binding!!.loadingLay.visibility = VISIBLE

                    binding!!.loader.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.loading_infinity
                        )
                    )

                    binding!!.btnSubmitPersonalAssistance.isEnabled = false
                    // A new flag is made on each click and shared by the two observers registered
                    // below. Because removeObservers drops the observers from earlier clicks, only
                    // the latest click's flag decides whether a result is handled.
                    var awaitingReply = false

                    getCurrentTimeEcolaneFormat()



                    myLog("miles99", "init postal")
                    try {

                        myLog(
                            "miles99",
                            "\n------------object creation--------------\n"
                        )

                        myLog(
                            "checkAddpassengers",
                            "trying -> ${bookingObject}"
                        )


                        val obj = JSONObject()
                        // Only "firstMile" and "fullTrip" fill obj. For any other bookingObject
                        // value obj stays empty and "{}" is still sent for validation.
                        when (bookingObject) {
                            "firstMile" -> {

                                try {

                                    val funding = JSONObject()
                                    val majorFundingSource = JSONObject()
                                    // The major and sponsor funding sources are sent with the
                                    // literal string "nil" for both id and value; only the purpose
                                    // carries real ids.
                                    majorFundingSource.put("id", "nil")
                                    majorFundingSource.put("value", "nil")
                                    val sponsorFundingSource = JSONObject()
                                    sponsorFundingSource.put("id", "nil")
                                    sponsorFundingSource.put("value", "nil")
                                    val purpose = JSONObject()



                                    purpose.put(
                                        "id",
                                        purposeCodeId.toString()
                                    )
                                    purpose.put(
                                        "value",
                                        purposeValue.toString()
                                    )



                                    funding.put("majorFundingSource", majorFundingSource)
                                    funding.put(
                                        "sponsorFundingSource",
                                        sponsorFundingSource
                                    )
                                    funding.put("purpose", purpose)


                                    // A first-mile trip takes its pickup from the
                                    // ecolaneFirstmileAddressFrom values and its drop-off from the
                                    // ecolaneFirstmileAddressTo values, each address sent as the
                                    // same eight string fields.
                                    val pickupAddress = JSONObject()
                                    pickupAddress.put(

                                        "name",
                                        ecolaneFirstmileAddressFromName.toString()
                                    )
                                    pickupAddress.put(
                                        "number",
                                        ecolaneFirstmileAddressFromNumber.toString()
                                    )
                                    pickupAddress.put(
                                        "street",
                                        ecolaneFirstmileAddressFromStreet.toString()
                                    )
                                    pickupAddress.put(
                                        "city",
                                        ecolaneFirstmileAddressFromCity.toString()
                                    )
                                    pickupAddress.put(
                                        "postalCode",
                                        ecolaneFirstmileAddressFromPostalCode.toString()
                                    )
                                    pickupAddress.put(
                                        "county",
                                        ecolaneFirstmileAddressFromCounty.toString()
                                    )
                                    pickupAddress.put(
                                        "state",
                                        ecolaneFirstmileAddressFromState.toString()
                                    )
                                    pickupAddress.put(
                                        "country",
                                        ecolaneFirstmileAddressFromCountry.toString()
                                    )


                                    val dropoffAddress = JSONObject()
                                    dropoffAddress.put(
                                        "name",
                                        ecolaneFirstmileAddressToName.toString()
                                    )
                                    dropoffAddress.put(
                                        "number",
                                        ecolaneFirstmileAddressToNumber.toString()
                                    )
                                    dropoffAddress.put(
                                        "street",
                                        ecolaneFirstmileAddressToStreet.toString()
                                    )
                                    dropoffAddress.put(
                                        "city",
                                        ecolaneFirstmileAddressToCity.toString()
                                    )
                                    dropoffAddress.put(
                                        "postalCode",
                                        ecolaneFirstmileAddressToPostalCode.toString()
                                    )
                                    dropoffAddress.put(
                                        "county",
                                        ecolaneFirstmileAddressToCounty.toString()
                                    )
                                    dropoffAddress.put(
                                        "state",
                                        ecolaneFirstmileAddressToState.toString()
                                    )
                                    dropoffAddress.put(
                                        "country",
                                        ecolaneFirstmileAddressToCountry.toString()
                                    )


                                    // The first-mile leg uses ecolanePickupTimeFirstMile, while
                                    // the full trip below uses ecolanePickupTime. dropoffTime is
                                    // sent as an empty string in both.
                                    obj.put(
                                        "pickupTime",
                                        ecolanePickupTimeFirstMile
                                    )
                                    obj.put("dropoffTime", "")
                                    obj.put("funding", funding)

                                    // These counts are parsed from the counter TextViews at submit
                                    // time, so they match what is on screen; the adult count goes
                                    // out under "otherPassengers".
                                    obj.put("personalAssistant", createTripsPersonalAssistanceTemp)
                                    obj.put("companions", Integer.parseInt(companionValue.text.toString()))
                                    obj.put("children",  Integer.parseInt(childValue.text.toString()))
                                    obj.put("otherPassengers", Integer.parseInt(adultValue.text.toString()))
                                    obj.put("pickupAddress", pickupAddress)
                                    obj.put("dropoffAddress", dropoffAddress)
                                    // org.json removes a key when it is given a null value, so
                                    // paymentMethodId does not appear in the JSON that is sent.
                                    obj.put("paymentMethodId", null)

                                    myLog(
                                        "miles99",
                                        "new object first mile trip : $obj"
                                    )

                                } catch (e: JSONException) {
                                    // After a JSONException, obj keeps whatever fields were added
                                    // before the failure, and that partial object is still sent
                                    // below.
                                    e.printStackTrace()
                                    myLog("miles99", "001: " + e.message)



                                }


                            }

                            "fullTrip" -> {
                                try {

                                    val funding = JSONObject()
                                    val majorFundingSource = JSONObject()
                                    majorFundingSource.put("id", "nil")
                                    majorFundingSource.put("value", "nil")
                                    val sponsorFundingSource = JSONObject()
                                    sponsorFundingSource.put("id", "nil")
                                    sponsorFundingSource.put("value", "nil")
                                    val purpose = JSONObject()



                                    purpose.put(
                                        "id",
                                        purposeCodeId.toString()
                                    )
                                    purpose.put(
                                        "value",
                                        purposeValue.toString()
                                    )




                                    funding.put("majorFundingSource", majorFundingSource)
                                    funding.put(
                                        "sponsorFundingSource",
                                        sponsorFundingSource
                                    )
                                    funding.put("purpose", purpose)


                                    // A full trip takes its pickup from the ecolane values and its
                                    // drop-off from the toAddressEcolane values. The funding and
                                    // passenger fields are built the same way as in the first-mile
                                    // case.
                                    val pickupAddress = JSONObject()
                                    pickupAddress.put("name", ecolaneName.toString())
                                    pickupAddress.put(
                                        "number",
                                        ecolaneNumber.toString()
                                    )
                                    pickupAddress.put(
                                        "street",
                                        ecolaneStreet.toString()
                                    )

                                    pickupAddress.put("city", ecolaneCity.toString())
                                    pickupAddress.put(
                                        "postalCode",
                                        ecolanePostalCode.toString()
                                    )
                                    pickupAddress.put(
                                        "county",
                                        ecolaneCounty.toString()
                                    )
                                    pickupAddress.put(
                                        "state",
                                        ecolaneState.toString()
                                    )
                                    pickupAddress.put(
                                        "country",
                                        ecolaneCountry.toString()
                                    )

                                    val dropoffAddress = JSONObject()

                                    dropoffAddress.put(
                                        "name",
                                        toAddressEcolaneName.toString()
                                    )
                                    dropoffAddress.put(
                                        "number",
                                        toAddressEcolaneNumber.toString()
                                    )
                                    dropoffAddress.put(
                                        "street",
                                        toAddressEcolaneStreet.toString()
                                    )

                                    dropoffAddress.put(
                                        "city",
                                        toAddressEcolaneCity.toString()
                                    )
                                    dropoffAddress.put(
                                        "postalCode",
                                        toAddressEcolanePostalCode.toString()
                                    )
                                    dropoffAddress.put(
                                        "county",
                                        toAddressEcolaneCounty.toString()
                                    )
                                    dropoffAddress.put(
                                        "state",
                                        toAddressEcolaneState.toString()
                                    )
                                    dropoffAddress.put(
                                        "country",
                                        toAddressEcolaneCountry.toString()
                                    )


                                    obj.put(
                                        "pickupTime",
                                        ecolanePickupTime
                                    )
                                    obj.put("dropoffTime", "")
                                    obj.put("funding", funding)

                                    obj.put("personalAssistant", createTripsPersonalAssistanceTemp)
                                    obj.put("companions", Integer.parseInt(companionValue.text.toString()))
                                    obj.put("children",  Integer.parseInt(childValue.text.toString()))
                                    obj.put("otherPassengers", Integer.parseInt(adultValue.text.toString()))
                                    obj.put("pickupAddress", pickupAddress)
                                    obj.put("dropoffAddress", dropoffAddress)
                                    obj.put("paymentMethodId", null)




                                    Log.d(
                                        "miles99",
                                        "new object full trip : $obj"
                                    )


                                } catch (e: JSONException) {
                                    // As in the first-mile case, a failure here leaves obj partly
                                    // filled, and it is still serialized and submitted.
                                    e.printStackTrace()
                                    Log.d("miles99", "001: " + e.message)

                                }


                            }

                        }



                        val jsontoServer = obj.toString()

                        jsontoServer.let { myLog("checkAddpassengers", "object -> $obj") }

                        // The serialized JSON becomes the request body with the application/json
                        // media type.
                        val mediaTypeJson =
                            jsontoServer.toRequestBody("application/json".toMediaTypeOrNull())

                        myLog("miles162", "object created* $obj")


                        // A missing "url" entry in ecolaneAuth throws here; the general Exception
                        // catch below then logs it and no request is made.
                        val url = ecolaneAuth["url"]!!.toString()
                        // Sends the body to the "validate" endpoint with the stored ecolane_jwt as
                        // a Bearer token. The same JSON is also passed as a plain string.
                        sharedViewModel.getValidateForAmount(
                            url,
                            "validate",
                            mediaTypeJson,
                            "Bearer ${sp!!.getValueString("ecolane_jwt")}",
                            obj.toString()
                        )


                    } catch (e: JSONException) {
                        // This catch only logs. The loader stays up and submit stays disabled
                        // unless one of the observers below receives a value.
                        myLog(
                            "miles99",
                            "\n------------validate api failed to hit--------------\n"
                        )
                        e.message.toString().let { myLog("miles99", it) }
                    } catch (e: Exception) {
                        myLog(
                            "miles99",
                            "\n------------object creation fail--------------\n"
                        )
                        myLog("miles99", "11 ::   " + e.message)
                    }


                    // Registered after the request is made. LiveData still delivers its latest
                    // value to a new observer; that stored earlier failure arrives before
                    // awaitingReply is set and is skipped. The dialog
                    // appears only while the fragment is resumed.
                    sharedViewModel.apiFailError.removeObservers(viewLifecycleOwner)
                    sharedViewModel.apiFailError.observe(viewLifecycleOwner) {
                        // Needs both the flag and the RESUMED state, so a failure is not shown for
                        // an older request or while the screen is not in front.
                        if (awaitingReply && lifecycle.currentState == Lifecycle.State.RESUMED) {

                            // Hides the loader and re-enables submit so the user can try again.
                            binding!!.loadingLay.visibility = GONE
                            binding!!.loader.visibility = GONE
                            binding!!.btnSubmitPersonalAssistance.isEnabled = true
                            try {
                                // After a failure the network is checked again: if it is still up
                                // the message is a general error, and if not it is a no-connection
                                // message.
                                if (isNetworkConnected(requireContext())) {
                                    dialogMessageNoNet("Something went wrong please try again")
                                } else {
                                    dialogMessageNoNet("No internet connection")
                                }
                            } catch (e: Exception) {

                            }
                        }


                    }




                    // LiveData hands its last value to every new observer. That stored value
                    // arrives before awaitingReply is set and is skipped.
                    sharedViewModel.liveGetValidateForAmount.removeObservers(viewLifecycleOwner)
                    // Tied to viewLifecycleOwner, so the observer stops when the view is
                    // destroyed, before onDestroyView clears binding.
                    sharedViewModel.liveGetValidateForAmount.observe(viewLifecycleOwner) { value ->
                        if (!awaitingReply) return@observe

                        binding!!.loader.visibility = GONE
                        binding!!.loadingLay.visibility = GONE
                        binding!!.btnSubmitPersonalAssistance.isEnabled = true


                        if (value.validStatus) {

                            // The flag is cleared on the emitted object itself, so if the
                            // ViewModel delivers this same object again it is not taken as a
                            // second success.
                            value.validStatus = false


                            // The counts and switch state are saved only now, after the server
                            // accepted them, so the next visit to this screen restores exactly
                            // what was validated.
                            createTripsPersonalAssistance = createTripsPersonalAssistanceTemp
                            createTripsCompanion = companionValue.text.toString()
                            createTripsAdult = adultValue.text.toString()
                            createTripsChild = childValue.text.toString()
                            additionalPassengersVisible = true

                            value.additionalPassengers
                            myLog("miles99",additionalPassengersSummaryAmount.toString())


                            // pop screen
                            findNavController().navigateUp()

                        } else {
                            // An invalid reply with a message shows it and leaves the screen. An
                            // invalid reply with an empty message keeps the rider here with submit
                            // enabled again.
                            if (value.errorMessage != "") {
                                Toast.makeText(
                                    context,
                                    value.errorMessage.toString(),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                findNavController().navigateUp()
                            }
                        }


                    }
                    // Set only after both observers are registered, so any value they receive at
                    // once on registration is ignored.
                    awaitingReply = true


                } else {
                    // Offline the loader is never shown and submit stays enabled, so the rider can
                    // tap again once connected.
                    dialogMessageNoNet("No internet connection")
                }

            }

        }

        return binding!!.root
    }


    // show a bottom info dialog with the given message
    internal fun dialogMessageNoNet(message: String) {
        // requireContext throws when the fragment is not attached; the catch logs that case and no
        // dialog is shown.
        try {
            if (dialogInternet != null) {
                dialogInternet!!.dismiss()
            }
            dialogInternet = Dialog(requireContext())
            dialogInternet!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val bindings = DialogInfoBinding.inflate(layoutInflater)
            dialogInternet!!.setContentView(bindings.root)
            // The dialog cannot be cancelled with back or an outside tap, so only the accept
            // button in cAccept closes it.
            dialogInternet!!.setCancelable(false)

            dialogInternet!!.window!!.setGravity(Gravity.BOTTOM)
            // Placed at the bottom of the screen with a transparent window background, so only the
            // dialog layout itself is visible.
            dialogInternet!!.window!!.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )


            // set title
            bindings.cTitle.text = message

            bindings.cAccept.setOnClickListener {
                dialogInternet!!.dismiss()



            }
            dialogInternet!!.show()


        } catch (ex: Exception) {
            myLog("exception01", "info dialog: ${ex.message}")

        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here stops the dialog from outliving the view it was shown over, and clearing
        // binding lets the views be released.
        dialogInternet?.dismiss()
        binding = null
    }
}
