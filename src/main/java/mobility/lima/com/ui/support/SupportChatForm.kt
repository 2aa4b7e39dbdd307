/*
 * Shows the support report form, prefilled with the stored phone and email and the current time,
 * and sends the report through SupportViewModel. Submit checks the network, then supportValidate
 * derives an IssueType code from the 'title' argument and checks the fields in order. With a
 * picked image, uploadImageAndGetURL posts it first and always continues to submitData, which
 * sends imageURL as the Link; without one, submitData runs at once. Picking goes through
 * checkMultiplePermissions, proceedAfterPermission and onActivityResult, which fills bitmap. The
 * view model's supportMessage opens a dialog whose button sets chatFormStatus and leaves the
 * screen.
 */
package mobility.lima.com.ui.support

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.android.volley.DefaultRetryPolicy
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import mobility.lima.com.MySingleton
import mobility.lima.com.R
import mobility.lima.com.api.getRootUrl
import mobility.lima.com.bibo.globalClientName
import mobility.lima.com.databinding.ChatDialogBoxBinding
import mobility.lima.com.databinding.ChatSupportFormBinding
import mobility.lima.com.ui.home.phoneLatitude
import mobility.lima.com.ui.home.phoneLongitute
import mobility.lima.com.ui.home.hideKeyboard
import mobility.lima.com.utils.DataPart
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.VolleyMultipartRequest
import mobility.lima.com.utils.emailValidator
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class SupportChatForm : Fragment() {
    /**
     * Created in onCreateView before any listener is attached, so every click path can use it.
     */
    private lateinit var supportViewModel: SupportViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; every use here goes through !!.
     */
    var binding: ChatSupportFormBinding? = null
    /**
     * The single result dialog, kept so a new result can replace it and onDestroyView can dismiss
     * it.
     */
    private var dialog: Dialog? = null
    var sp: SharedPreference? = null
    /**
     * When non-null, supportValidate uploads the image before submitting. It is cleared by
     * photoClear and at the start of each pick result.
     */
    private var bitmap: Bitmap? = null
    /**
     * Shape of the date field; submitData parses the same text with ':00' seconds appended.
     */
    private val sdf2 = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH)

    /**
     * DocPath from the upload, sent as Link. It stays empty when there is no image or the upload
     * fails.
     */
    private var imageURL = ""
    /**
     * Set by supportValidate and read by submitData, so validation must run before any submit.
     */
    private var issueType = ""

    var departAtTime = ""
    var departAtDate = ""
    /**
     * Stops a second tap from opening another picker while one is up. The date picker's buttons
     * and cancel, and the time picker's buttons, set it back to true.
     */
    var booleanPicker: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatSupportFormBinding.inflate(inflater)

        supportViewModel = ViewModelProvider(this).get(SupportViewModel::class.java)
        sp = SharedPreference(requireContext())
        // Each message from the view model opens the result dialog; observing with
        // viewLifecycleOwner ties this to the view's life.
        supportViewModel.supportMessage.observe(viewLifecycleOwner) {
            myLog("zig200", it)
            dialogBox(it)
        }
        // The keyboard is hidden first. Without a connection, only a toast is shown and nothing is
        // validated or sent.
        binding!!.formSubmit.setOnClickListener {
            hideKeyboard(
                requireContext(), it
            )
            myLog("checkBusTimings", arguments?.getString("title").toString())

            if (isNetworkConnected(requireContext()))
                supportValidate()
            else
                showSnackbar(getString(R.string.no_internet))
        }
        binding!!.nestedParentViewId.setOnClickListener {
            hideKeyboard(
                requireContext(), it
            )
        }
        // These prefills run before the phone watcher is attached, so a stored number appears as
        // stored, without inserted spaces.
        binding!!.etMobile.setText(sp!!.getValueString("user_phone"))
        binding!!.etEmail.setText(sp!!.getValueString("user_email"))
        // The default incident time is now, in the same shape the pickers write.
        binding!!.etDatePicker.setText("" + sdf2.format(Date()))
        binding!!.etMobile.addTextChangedListener(object : TextWatcher {
            private val space = ' '
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Groups a phone number as '123 456 7890'. Each insert re-enters this watcher, but the
            // new length is no longer a multiple of 4, so it acts once per keystroke; errors are
            // swallowed.
            override fun afterTextChanged(cardNumber: Editable) {
                try {
                    // Remove spacing char
                    if (cardNumber.isNotEmpty() && cardNumber.length % 4 == 0) {
                        val c = cardNumber[cardNumber.length - 1]
                        if (space == c) {
                            cardNumber.delete(cardNumber.length - 1, cardNumber.length)
                        }
                    }
                    // Insert char where needed.
                    if (cardNumber.isNotEmpty() && cardNumber.length % 4 == 0) {
                        val c = cardNumber[cardNumber.length - 1]
                        // Only if its a digit where there should be a space we insert a space
                        if (Character.isDigit(c) && TextUtils.split(
                                cardNumber.toString(),
                                space.toString()
                            ).size <= 2
                        ) {
                            cardNumber.insert(cardNumber.length - 1, space.toString())
                        }
                    }
                } catch (e: java.lang.Exception) {

                }
            }
        })
        // Opens a date picker and, once a date is confirmed, a time picker; the combined result
        // replaces the field text.
        binding!!.etDatePicker.setOnClickListener {
            if (booleanPicker) {
                booleanPicker = false
                val builder: MaterialDatePicker.Builder<Long> =
                    MaterialDatePicker.Builder.datePicker()
                builder.setTitleText("SELECT DATE")
                builder.setTheme(R.style.ThemeOverlay_App_DatePicker)

                // Now lets build the constraints for the builder
                val constraintsBuilder = CalendarConstraints.Builder()
                // Empty constraints leave every date selectable, past or future.
                builder.setCalendarConstraints(constraintsBuilder.build())

                val materialDatePicker = builder.build()
                materialDatePicker.show(childFragmentManager, materialDatePicker.toString())

                materialDatePicker.addOnPositiveButtonClickListener {
                    booleanPicker = true

                    // The picker's selection is midnight UTC of the chosen day, so a UTC calendar
                    // yields that day whatever the device zone. calHour and calMin are therefore
                    // 0, and the time picker opens at 12:00 AM.
                    val timeZone = TimeZone.getTimeZone("UTC")
                    val calendar = Calendar.getInstance(timeZone)
                    calendar.time = Date(it)
                    val calHour = calendar[Calendar.HOUR]
                    val calMin = calendar[Calendar.MINUTE]
                    val calMonth = calendar[Calendar.MONTH]
                    val calYear = calendar[Calendar.YEAR]
                    var date = "" + calendar[Calendar.DAY_OF_MONTH]
                    var month = "" + (calMonth + 1)
                    val year = "" + calYear
                    // Pads to two digits: day 5 gives '05', month 3 gives '03' and month 11 stays
                    // '11', producing the dd-MM-yyyy shape.
                    if (date.toInt() < 10) {
                        date = "0$date"
                    }
                    departAtDate = if (month.toInt() / 10 > 0) {
                        "$date-$month-$year"
                    } else {
                        "$date-0$month-$year"
                    }
                    Log.d("date01", "Date: $departAtDate")

                    val materialTimePicker =
                        MaterialTimePicker.Builder().setTitleText("SELECT TIME")
                            .setTimeFormat(TimeFormat.CLOCK_12H).setHour(calHour)
                            .setMinute(calMin).build()
                    materialTimePicker.show(childFragmentManager, "fragment_tag")

                    // Cancelling the time step keeps the old field text, even though departAtDate
                    // already holds the new day.
                    materialTimePicker.addOnNegativeButtonClickListener {
                        booleanPicker = true
                    }

                    materialTimePicker.addOnPositiveButtonClickListener {
                        booleanPicker = true

                        // The hour runs from 0 to 23 even though the dial shows 12-hour time, so 9
                        // PM gives '21' and 9 AM gives '09'.
                        var hour = "" + materialTimePicker.hour
                        hour = if (hour.toInt() / 10 > 0) {
                            "$hour"
                        } else {
                            "0$hour"
                        }
                        var minutes = "" + materialTimePicker.minute
                        // Minutes are padded the same way, with 5 giving '05', to make the HH:mm
                        // part.
                        departAtTime = try {
                            minutes = if (minutes.toInt() / 10 > 0) {
                                "$minutes"
                            } else {
                                "0$minutes"
                            }
                            "$hour:$minutes"
                        } catch (e: Exception) {
                            "$hour:0$minutes"
                        }
                        // Writes 'dd-MM-yyyy HH:mm', the shape submitData parses.
                        binding!!.etDatePicker.setText("$departAtDate $departAtTime")
                    }

                }
                materialDatePicker.addOnNegativeButtonClickListener {
                    booleanPicker = true
                }
                materialDatePicker.addOnCancelListener {
                    booleanPicker = true
                }
            }

        }

        // Caps the message at 1000 characters; the watcher below acts when the cap is reached.
        binding!!.etMessage.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1000))
        binding!!.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Copies the whole message into etMessage2 after every edit.
                binding!!.etMessage2.setText(binding!!.etMessage.text.toString())
                myLog("check1000", editable.length.toString())
                if (editable.length == 1000) {
                    myLog("check1000", "Reached")
                    // At the cap, the keyboard action becomes Done.
                    binding!!.etMessage.imeOptions = EditorInfo.IME_ACTION_DONE
                }
            }
        })
        // While the message box has focus, the parent is asked not to intercept touches, so a drag
        // scrolls the text inside the box instead of the page. A scroll action gives control back
        // to the parent and is consumed. Otherwise, returning false lets the EditText handle the
        // touch.
        binding!!.etMessage.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (binding!!.etMessage.hasFocus()) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_SCROLL -> {
                            view.parent.requestDisallowInterceptTouchEvent(false)
                            return true
                        }
                    }
                }
                return false
            }
        })
        // For these three categories, the first field becomes a plain-text Subject and
        // layoutNormal is hidden. For 'Problem with Orders', it is also prefilled with
        // globalClientName.
        if (arguments?.getString("title") == "App Suggestions" || arguments?.getString("title") == "Bug Report" || arguments?.getString(
                "title"
            ) == "Problem with Orders"
        ) {
            binding!!.tvPageHeading.text = "Subject :*"
            binding!!.tvPageHeading.contentDescription = "Subject :*"
            binding!!.etSubject.hint = "Subject "
            binding!!.etSubject.inputType = InputType.TYPE_CLASS_TEXT
            binding!!.layoutNormal.visibility = View.GONE
            if (arguments?.getString("title") == "Problem with Orders") {
                binding!!.etSubject.setText(globalClientName)
            }

        }


        // Choosing a file starts at the permission check. Clearing resets bitmap and imageURL, so
        // the next submit skips the upload.
        binding!!.btnChooseFile.setOnClickListener { checkMultiplePermissions() }
        binding!!.photoClear.setOnClickListener {
            binding!!.fileName.text = "No file selected"
            bitmap = null
            imageURL = ""
            binding!!.photoClear.visibility = View.GONE
        }
        return binding!!.root
    }

    /**
     * Once binding is nulled, any later code that uses binding!! would throw. The dialog is
     * dismissed so it does not outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        dialog?.dismiss()
    }

    /**
     * Below Android 13, the gallery needs READ_EXTERNAL_STORAGE first; from 13 on, the picker
     * opens at once. Code 100 is matched in onRequestPermissionsResult.
     */
    private fun checkMultiplePermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE

                ),
                100
            )
        } else {
            proceedAfterPermission()
        }
    }

    /**
     * Opens the gallery picker with request code 101, which onActivityResult matches. If the
     * picker cannot start, nothing happens.
     */
    private fun proceedAfterPermission() {
        try {
            val i = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            startActivityForResult(i, 101)
        } catch (e: Exception) {
        }
    }

    /**
     * Handles only a successful result for code 101 that carries data. Old image state is cleared
     * first, so a failed pick never leaves an earlier image to be uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            Log.d("upload", "...........001$requestCode $resultCode  $data")
            if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {

                bitmap = null
                imageURL = ""
                try {
                    val selectedImage = data.data
                    // API 29 and up decode through ImageDecoder, older versions through
                    // MediaStore.getBitmap. A decode IOException is logged and leaves bitmap null.
                    if (Build.VERSION.SDK_INT >= 29) {
                        val source = ImageDecoder.createSource(
                            requireContext().contentResolver,
                            selectedImage!!
                        )
                        try {
                            bitmap = ImageDecoder.decodeBitmap(source)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            bitmap = MediaStore.Images.Media.getBitmap(
                                requireContext().contentResolver,
                                selectedImage
                            )
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    // A null bitmap becomes an IOException, so the handler below resets the label
                    // and asks for a gallery image.
                    if (bitmap == null) throw IOException("Image could not be decoded")
                    try {
                        // The label shows the file name from the DATA column. If that lookup
                        // fails, a generic selected-file label is shown and the clear button stays
                        // hidden, while bitmap is kept.
                        val file = File(getPathFromURI(selectedImage!!).toString())
                        binding!!.fileName.text = file.name
                        binding!!.photoClear.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        myLog("support03", "002" + e.message)
                        binding!!.fileName.text = getString(R.string.support_selected_file)
                        binding!!.photoClear.visibility = View.GONE
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                    binding!!.fileName.text = getString(R.string.support_no_file)

                    bitmap = null
                    imageURL = ""
                    binding!!.photoClear.visibility = View.GONE
                    Toast.makeText(
                        requireContext(),
                        "Please select an image from the gallery",
                        Toast.LENGTH_LONG
                    )
                        .show()
                    Log.d("submit", "e1:" + e.message)
                }


            }
        } catch (e: Exception) {
        }
    }

    /**
     * Handles code 100 only: a grant opens the picker, and a denial is only logged.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        try {
            Log.d("upload", "...........onRequestPermissionsResult code : $requestCode")

            if (requestCode == 100) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission Granted
                    proceedAfterPermission()
                    Log.d("upload", "...........onRequestPermissionsResult : granted")
                } else {
                    // Permission Denied
                    Log.d("upload", "...........onRequestPermissionsResult : denied")
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the MediaStore DATA column for the URI, and use closes the cursor. Returns null when
     * there is no row. A null cursor makes !! throw, and onActivityResult catches that.
     */
    private fun getPathFromURI(contentUri: Uri): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = requireContext().contentResolver.query(contentUri, proj, null, null, null)
        val result = cursor!!.use {
            if (it.moveToFirst()) {
                it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
            } else {
                null
            }
        }
        return result
    }

    /**
     * Every message in the form is shown as a long Toast.
     */
    private fun showSnackbar(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Maps the 'title' argument to the label used when the first field is empty and to the
     * IssueType code; a missing or unlisted title gives 'Subject' and 'OI'. Checks run in order
     * and stop at the first failure, focusing that field: first field, message, phone present,
     * phone exactly 10 characters once spaces are removed, email present, email valid. Only after
     * all checks pass does it upload or submit.
     */
    private fun supportValidate() {
        val subject =
            when (arguments?.getString("title")) {
                null -> "Subject"
                "Ticket Not Generated", "Ticket refunds" -> "Reference number"
                "Transaction Failed" -> "Error message"
                "Bus Timings", "Safety" -> "Location"
                "Ticket Disappears", "Onboard Validator Issues" -> "# Ticket ID "
                else -> "Subject"
            }
        // 'Lost and Found' and 'Lost & Found' both map to 'LAF'. SupportAdapter turns these codes
        // back into labels.
        issueType = when (arguments?.getString("title")) {
            null -> "OI"
            "Problem with Orders" -> "TOI"
            "Transaction Failed" -> "TF"
            "Ticket Not Generated" -> "TNG"
            "Ticket refunds" -> "TR"
            "App Suggestions" -> "AS"
            "Service Requests" -> "SER"
            "Schedule Requests" -> "SCR"
            "Bus Timings" -> "BT"
            "Bug Report" -> "BR"
            "Lost and Found", "Lost & Found" -> "LAF"
            "Safety" -> "Sa"
            "Onboard Validator Issues" -> "OVI"
            "COVID" -> "CO"
            else -> "OI"
        }
        if (issueType == "") {
            showSnackbar("Please try again, something went wrong")
            findNavController().navigateUp()
        } else if (binding!!.etSubject.text.toString().trim() == "") {
            showSnackbar("Enter $subject")
            binding!!.etSubject.requestFocus()
        } else if (binding!!.etMessage.text.toString().trim() == "") {
            showSnackbar("Enter what is this report about?")
            binding!!.etMessage.requestFocus()
        } else if (binding!!.etMobile.text.toString().trim() == "") {
            showSnackbar("Enter your mobile number")
            binding!!.etMobile.requestFocus()
        } else if (binding!!.etMobile.text.toString()
                .replace(" ", "").length != 10
        ) {
            // Reached when the count without spaces is not 10. '123 456 7890' has 10 characters
            // without spaces and passes; every other character, digit or not, counts toward the
            // 10.
            showSnackbar("Mobile number must be of 10 Digit")
            binding!!.etMobile.requestFocus()
        } else if (binding!!.etEmail.text.toString().trim() == "") {
            showSnackbar("Enter your email ID")
            binding!!.etEmail.requestFocus()
        } else if (!emailValidator(binding!!.etEmail.text.toString())) {
            showSnackbar("Invalid Email address")
            binding!!.etEmail.requestFocus()
        } else {

            // With an image, the loader shows and submit is disabled before the upload starts, so
            // a second tap cannot send again.
            if (bitmap != null) {
                binding!!.progressBar.visibility = View.VISIBLE
                binding!!.loaderLay.visibility = View.VISIBLE
                binding!!.progressBar.startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.loading_infinity
                    )
                )
                binding!!.formSubmit.isEnabled = false
                uploadImageAndGetURL()

            } else {
                myLog("submit", "no image")
                submitData()
            }
        }
    }

    /**
     * Posts the bitmap as a multipart request to DocumentUpload, with the stored user name in both
     * query parameters. On success, DocPath from the JSON reply goes into imageURL; a reply
     * without it leaves imageURL empty. Success, an error reply and a setup exception all end in
     * submitData, so the report is sent even if the upload fails, in that case with an empty Link.
     */
    private fun uploadImageAndGetURL() {
        try {
            myLog(
                "submit",
                getRootUrl()
                        + "api/User/DocumentUpload?Username="
                        + sp!!.getValueString("user_name") + "&Profilename="
                        + sp!!.getValueString("user_name")
            )
            val mFilePartRequest: VolleyMultipartRequest = object : VolleyMultipartRequest(
                Method.POST,
                getRootUrl()
                        + "api/User/DocumentUpload?Username="
                        + sp!!.getValueString("user_name") + "&Profilename="
                        + sp!!.getValueString("user_name"),
                { response ->
                    myLog("zig200", "" + response)
                    try {
                    val jsonObject = JSONObject(
                        String(
                            response.data,
                            Charsets.UTF_8
                        )
                    )
                    myLog("zig200", "" + jsonObject)
                    myLog("zig200", "" + jsonObject.getString("Message"))
                    imageURL = jsonObject.getString("DocPath")
                    } catch (e: Exception) {
                        myLog("zig200", "" + e.message)
                    }
                    submitData()
                },
                { error ->
                    submitData()
                    myLog("zig200", "" + error.message)
                }
            ) {
                // No text parts are sent; the request carries only the file part.
                override fun getParams(): MutableMap<String, String> {
                    val params = HashMap<String, String>()
                    return params
                }

                override fun getByteData(): MutableMap<String, DataPart> {
                    val params = HashMap<String, DataPart>()
                    // The part is named 'file', with a millisecond timestamp plus '.jpeg' as the
                    // file name. bitmap!! relies on this request being made only when an image was
                    // set.
                    params["file"] = DataPart(
                        "${System.currentTimeMillis()}.jpeg",
                        getFileDataFromDrawable(bitmap!!)
                    )
                    return params
                }
            }
            //adding the request to volley
            mFilePartRequest.retryPolicy = DefaultRetryPolicy(600000, 1, 1.0f)
            // The retry policy set above gives a 600000 ms timeout, one retry and a backoff
            // multiplier of 1.0.
            MySingleton.getInstance(requireContext()).addToRequestQueue(mFilePartRequest)
        } catch (e: Exception) {
            myLog("zig200", "" + e.message)
            submitData()
        }
    }

    /**
     * Shows the loader, disables submit, sets preventThreadLoadApi, builds the JSON report and
     * passes it to supportViewModel.supportSubmit. Everything sits in a try whose catch does
     * nothing, so a date field that does not parse ends the method before any request.
     */
    private fun submitData() {
        try {
            binding!!.progressBar.visibility = View.VISIBLE
            binding!!.loaderLay.visibility = View.VISIBLE
            binding!!.progressBar.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(), R.anim.loading_infinity
                )
            )
            binding!!.formSubmit.isEnabled = false
            preventThreadLoadApi = true
            // Adds ':00' seconds to the field text and reorders it: a field 'dd-MM-yyyy 09:05'
            // gives 'yyyy-MM-dd 09:05' for the same day.
            val sdf3 = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
            val date = sdf3.parse(
                binding!!.etDatePicker.text.toString() + ":00"
            )
            val sdf4 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val departureAt = sdf4.format(date)

            // AgencyId is fixed at 1, Callback is the string 'false' and every T_ field is empty.
            // The first field goes out as Address, whatever label it showed.
            val obj = JSONObject()
            try {
                obj.put("Token", sp!!.getValueString("user_token"))
                obj.put("AgencyId", 1)
                obj.put("IssueType", issueType)
                obj.put("Link", imageURL)
                obj.put(
                    "Description",
                    "" + binding!!.etMessage.text.toString().trim()
                )
                // Spaces are stripped from the email here and from the phone below, so '123 456
                // 7890' is sent as ten digits.
                obj.put(
                    "EmailID", binding!!.etEmail.text.toString().trim()
                        .replace(" ", "")
                )
                obj.put("Callback", "false")
                obj.put("Latitude", phoneLatitude)
                obj.put("Longitude", phoneLongitute)
                obj.put("Address", binding!!.etSubject.text.toString())
                obj.put(
                    "Coach",
                    "" + binding!!.etCoachNo.text.toString().trim()
                )
                obj.put("Incidenttime", departureAt)
                obj.put(
                    "Phone", binding!!.etMobile.text.toString().trim()
                        .replace(" ", "")
                )
                obj.put("T_Referenceno", "")
                obj.put("T_Faretype", "")
                obj.put("T_Noofticket","")
                obj.put(
                    "T_Errormsgorsub", ""
                )
                obj.put("T_Ticketid", "")
                obj.put(
                    "T_Purchasedate",
                    ""
                )
                obj.put("T_Expirydate", "")

            } catch (e: java.lang.Exception) {
                // The user token is left out of the log
                myLog("zig200", "form:" + JSONObject(obj.toString()).apply { remove("Token") })
            }
            // The logged copy leaves out Token; the body still carries it.
            myLog("zig200", "zig200:" + JSONObject(obj.toString()).apply { remove("Token") })
            val body = obj.toString()
                .toRequestBody("application/json".toMediaTypeOrNull())
            // The result comes back through supportMessage, observed in onCreateView.
            supportViewModel.supportSubmit(
                getRootUrl(), "api/Feedback/ReportIssue/Add", body
            )

        } catch (e: Exception) {
        }
    }

    /**
     * Builds the upload bytes from the picked image after scaling it with getResizedBitmap.
     */
    fun getFileDataFromDrawable(bitmap: Bitmap): ByteArray {
        val resizedImg = getResizedBitmap(bitmap)
        val byteArrayOutputStream = ByteArrayOutputStream()
        // JPEG at quality 30, matching the ".jpeg" file name used for the upload.
        resizedImg!!.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    /**
     * Scales the image so its longer side is 500 pixels, keeping the ratio: 2000x1000 gives
     * 500x250, 1000x2000 gives 250x500 and a square gives 500x500. Smaller images are scaled up,
     * so 200x100 gives 500x250.
     */
    private fun getResizedBitmap(image: Bitmap?): Bitmap? {
        val maxSize = 500
        var width = image!!.width
        var height = image.height
        val bitmapRatio: Float = width.toFloat() / height.toFloat()
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }
        return Bitmap.createScaledBitmap(image, width, height, true)
    }


    /**
     * Replaces any open dialog with one showing the server message. It cannot be cancelled, so the
     * accept button is the only way out; it sets chatFormStatus and navigates up. If building the
     * dialog fails, chatFormStatus is still set.
     */
    private fun dialogBox(m: String) {
        try {
            dialog?.dismiss()

            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val cDialogueBinding = ChatDialogBoxBinding.inflate(layoutInflater)
            dialog!!.setContentView(cDialogueBinding.root)
            cDialogueBinding.cContent.text = m
            cDialogueBinding.cContent.contentDescription = m
            dialog!!.setCancelable(false)
            val window = dialog!!.window
            window!!.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            cDialogueBinding.cAccept.setOnClickListener {
                dialog!!.dismiss()
                chatFormStatus = true
                findNavController().navigateUp()
            }
            dialog!!.show()
        } catch (e: Exception) {
            chatFormStatus = true
            myLog("zig200", "dialog: " + e.message)
        }
    }



}

/**
 * Set to true when the result dialog is accepted or cannot be shown; nothing in this file sets it
 * back to false.
 */
var chatFormStatus = false
