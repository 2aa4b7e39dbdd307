/*
 * Collects a support report on the ChatSupportFormBinding layout, optionally with one gallery
 * image, and posts it through SupportViewModel under rootUrl. Submit checks the network, then
 * supportValidate sets issueType from the 'title' argument and checks fields with early returns.
 * With a bitmap it calls uploadImageAndGetURL, which reaches submitData on every outcome;
 * otherwise submitData runs at once. submitData reads issueType, imageURL and the date field, so
 * they must be set before it runs. The view model's supportMessage opens a dialog whose button
 * sets chatFormStatusPayment and restarts MainActivity in a cleared task.
 */
package mobility.lima.com.ui.support

import android.Manifest
import android.app.Activity.RESULT_OK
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
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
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

import mobility.lima.com.MainActivity
import mobility.lima.com.MySingleton
import mobility.lima.com.R
import mobility.lima.com.api.rootUrl
import mobility.lima.com.databinding.ChatDialogBoxBinding
import mobility.lima.com.databinding.ChatSupportFormBinding
import mobility.lima.com.ui.home.hideKeyboard
import mobility.lima.com.ui.home.phoneLatitude
import mobility.lima.com.ui.home.phoneLongitute
import mobility.lima.com.utils.DataPart
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.VolleyMultipartRequest
import mobility.lima.com.utils.emailValidator
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Support Chat Form Screen to report issues
 *
 * Includes
 * submit report to "api/Feedback/ReportIssue/Add"
 *
 */

class SupportChatFormPayment : Fragment() {

    /**
     * Created in onCreateView, before any listener that uses it is attached.
     */
    private lateinit var supportViewModel: SupportViewModel
    var sp: SharedPreference? = null
    /**
     * Set in onCreateView and cleared in onDestroyView; all uses here go through !!.
     */
    var binding: ChatSupportFormBinding? = null

    /**
     * Shape of the date field, which submitData parses with ':00' appended.
     */
    private val sdf2 = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH)
    /**
     * DocPath from the upload, sent as Link. It stays empty with no image or when the upload reply
     * cannot be read.
     */
    private var imageURL = ""
    /**
     * Written by supportValidate and read by submitData, so validation has to run first.
     */
    private var issueType = ""
    var departAtTime = ""
    var departAtDate = ""
    /**
     * Blocks a second picker while one is open. The date picker's buttons and cancel, and the time
     * picker's buttons, set it back.
     */
    var booleanPicker = true
    //converted bitmap
    private var bitmap: Bitmap? = null
    /**
     * Kept so a new result replaces the old dialog and onDestroyView can dismiss it.
     */
    private var dialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChatSupportFormBinding.inflate(inflater)
        supportViewModel =
            ViewModelProvider(this).get(SupportViewModel::class.java)
        sp = SharedPreference(requireContext())
        // Each message the view model posts opens the result dialog while the view exists.
        supportViewModel.supportMessage.observe(viewLifecycleOwner, Observer {
            myLog("zig200", it)
            dialogBox(it)
        })

        // The keyboard is hidden before the checks; offline, only a toast is shown.
        binding!!.formSubmit.setOnClickListener {
            hideKeyboard(requireContext(), it)
            myLog("checkBusTimings", "" + arguments?.getString("title").toString())
            if (isNetworkConnected(requireContext())) {
                supportValidate()
            } else {
                showSnackbar(getString(R.string.no_internet))
            }
        }
        binding!!.nestedParentViewId.setOnClickListener { view ->
            hideKeyboard(requireContext(), view)
        }

        // Prefilled before the phone watcher is added, so a stored number is shown without
        // inserted spaces.
        binding!!.etMobile.setText(sp!!.getValueString("user_phone"))
        binding!!.etEmail.setText(sp!!.getValueString("user_email"))
        // The default incident time is now, in the shape the pickers also write.
        binding!!.etDatePicker.setText("" + sdf2.format(Date()))

        //card number format
        binding!!.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            private val space = ' '

            // Groups the phone number as '123 456 7890', which fits the 10-character check in
            // supportValidate once spaces are removed. An insert re-enters the watcher, but the
            // new length is not a multiple of 4, so it stops there.
            override fun afterTextChanged(s: Editable) {
                try {
                    val length: Int = s.length
                    // Remove spacing char
                    if (length > 0 && length % 4 == 0) {
                        val c = s[s.length - 1]
                        if (space == c) {
                            s.delete(s.length - 1, s.length)
                        }
                    }
                    // Insert char where needed.
                    if (s.isNotEmpty() && s.length % 4 == 0) {
                        // At lengths 4 and 8, a space goes before the new digit: '1234' becomes
                        // '123 4' and '123 4567' becomes '123 456 7'. At length 12, '123 456 7890'
                        // already splits into three parts, so nothing is added.
                        val c = s[s.length - 1]
                        // Only if its a digit where there should be a space we insert a space
                        if (Character.isDigit(c) &&
                            TextUtils.split(s.toString(), space.toString()).size <= 2
                        ) {
                            s.insert(s.length - 1, space.toString())
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })

        // Confirming a date opens a time picker; confirming that writes 'dd-MM-yyyy HH:mm' into
        // the field.
        binding!!.etDatePicker.setOnClickListener {
            if (booleanPicker) {
                booleanPicker = false

                val datePicker =
                    MaterialDatePicker.Builder.datePicker()
                with(datePicker) {
                    setTitleText("SELECT DATE")
                    setTheme(R.style.ThemeOverlay_App_DatePicker)
                    // Default constraints allow any date.
                    setCalendarConstraints(
                        CalendarConstraints.Builder()
                            .build()
                    )
                }

                val thisDatePicker = datePicker.build()
                thisDatePicker.show(childFragmentManager, thisDatePicker.toString())

                thisDatePicker.addOnPositiveButtonClickListener {
                    booleanPicker = true
                    // The selection is midnight UTC of the chosen day. A UTC calendar keeps that
                    // day in any device zone, and hour and minute come out as 0, so the time
                    // picker starts at 12:00 AM.
                    val cal: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    cal.time = Date(it)
                    val hour = cal.get(Calendar.HOUR)
                    val minute = cal.get(Calendar.MINUTE)
                    // Pads day and month to two digits, such as day 7 as '07' and month 12 as
                    // '12', then adds the year, giving dd-MM-yyyy.
                    departAtDate =
                        "${if (cal.get(Calendar.DAY_OF_MONTH).toString().toInt() < 10) "0${cal.get(Calendar.DAY_OF_MONTH)}" else cal.get(
                            Calendar.DAY_OF_MONTH
                        )}-${if ((cal.get(Calendar.MONTH) + 1).toString().toInt() / 10 > 0) (cal.get(Calendar.MONTH) + 1).toString() else "0${cal.get(
                            Calendar.MONTH
                        ) + 1}"}-${cal.get(Calendar.YEAR)}"
                    Log.d("date01", "Date: $departAtDate")

                    val thisTimePicker: MaterialTimePicker =
                        MaterialTimePicker.Builder()
                            .setTitleText("SELECT TIME")
                            .setTimeFormat(TimeFormat.CLOCK_12H)
                            .setHour(hour)
                            .setMinute(minute)
                            .build()
                    thisTimePicker.show(childFragmentManager, "fragment_tag")
                    // Cancelling the time keeps the field's old text, even though departAtDate
                    // already holds the new day.
                    thisTimePicker.addOnNegativeButtonClickListener { _ ->
                        booleanPicker = true
                    }
                    thisTimePicker.addOnPositiveButtonClickListener {
                        booleanPicker = true
                        // The picker's hour runs from 0 to 23 even on the 12-hour dial, so 2 PM
                        // gives '14' and 2 AM gives '02'. Minutes are padded the same way.
                        val hour = thisTimePicker.hour
                        val minute = thisTimePicker.minute
                        val hrString = if (hour / 10 > 0) hour.toString() else "0" + hour
                        val minString = try {
                            if (minute / 10 > 0) minute.toString() else "0" + minute
                        } catch (e: Exception) {
                            "0$minute"
                        }
                        departAtTime = "$hrString:$minString"
                        // submitData later parses this text, so its shape must stay dd-MM-yyyy
                        // HH:mm.
                        binding!!.etDatePicker.setText("$departAtDate $departAtTime")
                    }
                }
                thisDatePicker.addOnNegativeButtonClickListener {
                    booleanPicker = true
                }
                thisDatePicker.addOnCancelListener {
                    booleanPicker = true
                }
            }
        }

        // Mirrors the message into etMessage2 on every text change.
        binding!!.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding!!.etMessage2.setText(binding!!.etMessage.text.toString())
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // While focused, the message box keeps touches from its parent so a drag scrolls its own
        // text. A scroll action returns them to the parent and is consumed, and other events are
        // left to the EditText.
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
        // For these three categories, the first field is a plain-text Subject and layoutNormal is
        // hidden; other titles keep the layout's own setup.
        when(arguments?.getString("title")) {
            "App Suggestions","Bug Report","Problem with Orders" -> {
                binding!!.tvPageHeading.setText("Subject :*")
                binding!!.tvPageHeading.contentDescription = "Subject :*"
                binding!!.etSubject.hint = "Subject "
                binding!!.etSubject.inputType =InputType.TYPE_CLASS_TEXT

                binding!!.layoutNormal.visibility = View.GONE
            }
        }

        binding!!.btnChooseFile.setOnClickListener {
            checkMultiplePermissions()
        }
        // Clearing drops bitmap and imageURL, so the next submit sends no image.
        binding!!.photoClear.setOnClickListener {
            binding!!.fileName.setText("No file selected")
            bitmap=null
            imageURL = ""
            binding!!.photoClear.visibility = View.GONE
        }
        return binding!!.root
    }

    /**
     * binding is cleared with the view, and the dialog is dismissed so it does not outlive it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        dialog?.dismiss()
    }

    /**
     * Before Android 13, the storage permission is requested first under code 100. Otherwise, or
     * when it is already granted, the picker opens.
     */
    private fun checkMultiplePermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED

        ) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                100
            )
        } else {
            proceedAfterPermission()
        }
    }

    /**
     * Opens the gallery under code 101 for onActivityResult; a failure to launch is ignored.
     */
    private fun proceedAfterPermission() {
        try {
            val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(pickPhoto, 101)

        } catch (e: Exception) {
        }
    }


    /**
     * Acts on code 101 only, and only for a successful result with data. Image state is reset
     * first, the image is decoded for the running API level, and its file name is shown.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            Log.d("upload", "...........001${requestCode} ${resultCode}  $data")
            if (requestCode == 101) {

                if (resultCode == RESULT_OK && data != null) {
                    bitmap=null
                    imageURL = ""

                    try {
                        val selectedImage = data.data
                        // Decode IOExceptions are only logged, leaving bitmap null; submit then
                        // goes ahead without an upload.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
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
                        // The name is shown whether or not decoding produced a bitmap. If the path
                        // lookup fails, a generic label is shown and the clear button is hidden.
                        try {
                            binding!!.fileName.setText(File(getPathFromURI(selectedImage!!).toString()).name)
                            binding!!.photoClear.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            myLog("support03","002"+e.message)
                            binding!!.fileName.setText(getString(R.string.support_selected_file))
                            binding!!.photoClear.visibility = View.GONE
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        binding!!.fileName.setText(getString(R.string.support_no_file))
                        bitmap=null
                        imageURL = ""
                        binding!!.photoClear.visibility = View.GONE
                        Toast.makeText(
                            requireContext(),
                            "Please select an image from the gallery",
                            Toast.LENGTH_LONG
                        ).show()
                        Log.d("submit", "e1:" + e.message)
                    }
                }
            }
        }catch (e:Exception){

        }
    }

    /**
     * Only code 100 matters: a grant opens the picker, and a denial is logged with nothing else
     * happening.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        try {
            Log.d("upload", "...........onRequestPermissionsResult code : $requestCode")
            if (requestCode == 100) {
                if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    proceedAfterPermission()
                    Log.d("upload", "...........onRequestPermissionsResult : granted")

                } else {

                    Log.d("upload", "...........onRequestPermissionsResult : denied")

                }
            }
        }catch (e:Exception){

        }
    }

    /**
     * Looks up the DATA column for the URI and returns null when the cursor is empty. A null
     * cursor throws at !!, which the caller catches, and use closes the cursor.
     */
    private fun getPathFromURI(contentUri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = requireContext().contentResolver.query(contentUri, projection, null, null, null)!!
        var filePath: String? = null
        cursor.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                filePath = it.getString(columnIndex)
            }
        }
        return filePath
    }



    /**
     * Every form message is shown as a long Toast.
     */
    private fun showSnackbar(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Chooses the label for an empty first field and the IssueType code from the 'title' argument.
     * It then checks fields in order, returning at the first failure with a toast and focus on
     * that field. If every check passes, it uploads when a bitmap is set and otherwise goes
     * straight to submitData.
     */
    private fun supportValidate() {
        //validate all fields of fragment
        var subject = "Subject"

        // Titles not listed, including a missing one, keep the 'Subject' label.
        when (arguments?.getString("title")) {
            "Ticket Disappears", "Onboard Validator Issues" -> subject = "# Ticket ID "
            "Ticket Not Generated", "Ticket refunds" -> subject = "Reference number"
            "Transaction Failed" -> subject = "Error message"

        }

        // set submit keyword per form type
        issueType =  when (arguments?.getString("title")) {
            "Onboard Validator Issues" -> "OVI"
            "Safety" -> "Sa"
            "Ticket Not Generated" -> "TNG"
            "Problem with Orders" -> "TOI"
            "Lost and Found", "Lost & Found" -> "LAF"
            "Service Requests" -> "SER"
            "Bus Timings" -> "BT"
            "Bug Report" -> "BR"
            "Ticket refunds" -> "TR"
            "App Suggestions" -> "AS"
            "Transaction Failed" -> "TF"
            "COVID" -> "CO"
            "Schedule Requests" -> "SCR"
            else -> "OI"
        }

        if (issueType == "") {
            showSnackbar("Please try again, something went wrong")
            findNavController().navigateUp()
            return
        }

        // after checking all is not null, verify form fields
        if (binding!!.etSubject.text.toString().trim() == "") {
            // The label depends on the title, such as 'Enter Reference number' for 'Ticket
            // refunds'.
            showSnackbar("Enter $subject")
            binding!!.etSubject.requestFocus()
            return
        }else if (binding!!.etMessage.text.toString().trim() == "") {
            showSnackbar("Enter What is this report about?")
            binding!!.etMessage.requestFocus()
            return
        }else if (binding!!.etMobile.text.toString().trim() == "") {
            showSnackbar("Enter your mobile number")
            binding!!.etMobile.requestFocus()
            return
        } else if (binding!!.etMobile.text.toString().replace(" ", "").length != 10) {
            // The count excludes spaces, so '123 456 7890' passes; any other characters still
            // count.
            showSnackbar("Mobile number must be of 10 Digit")
            binding!!.etMobile.requestFocus()
            return
        } else if (binding!!.etEmail.text.toString().trim() == "") {
            showSnackbar("Enter your email ID")
            binding!!.etEmail.requestFocus()
            return
        } else if ((binding!!.etEmail.text.toString().trim() != "") && (!emailValidator(
                binding!!.etEmail.text.toString()
            ))
        ) {
            showSnackbar("Invalid Email address")
            binding!!.etEmail.requestFocus()
            return
        }  else if (bitmap != null) {
            binding!!.progressBar.visibility = View.VISIBLE
            binding!!.formSubmit.setEnabled(false)
            uploadImageAndGetURL()
        } else {
            myLog("submit","no image")
            submitData()
        }
    }

    /**
     * Sends the bitmap as a multipart POST to DocumentUpload, with the stored user name as both
     * Username and Profilename. The success handler tries to read DocPath and calls submitData
     * either way. The error handler and a setup exception also call submitData, so a failed upload
     * still sends the report, with an empty Link.
     */
    private fun uploadImageAndGetURL() {
        try {
            myLog("submit", rootUrl + "api/User/DocumentUpload?Username=" + sp!!.getValueString("user_name")+"&Profilename="+sp!!.getValueString("user_name"))
            val volleyMultipartRequest = object : VolleyMultipartRequest(
                    Method.POST,
                    rootUrl + "api/User/DocumentUpload?Username=" + sp!!.getValueString("user_name")+"&Profilename="+sp!!.getValueString("user_name"),

                    { response ->
                        myLog("zig200","$response")
                        try {
                            val obj = JSONObject(response.data.toString(Charsets.UTF_8))
                            myLog("zig200", "$obj")
                            myLog("zig200", "" + obj.getString("Message"))
                            // DocPath becomes the Link. If the reply is not JSON or lacks DocPath,
                            // imageURL stays empty and the report is still sent.
                            imageURL = obj.getString("DocPath")
                            submitData()
                        } catch (e: Exception) {
                            myLog("zig200", "" + e.message)
                            submitData()
                        }
                    },
                    {
                        // upload failed, submit the report without an image
                        submitData()
                        myLog("zig200", "" + it.message)

                    }) {
                // No text parts are sent; the request carries only the file.
                override fun getParams(): MutableMap<String, String> {
                    return HashMap()
                }

                override fun getByteData(): MutableMap<String, DataPart>? {
                    val params: MutableMap<String, DataPart> = HashMap()
                    val imagename = System.currentTimeMillis().toString() + ".jpeg"
                    // The part is named 'file' with a timestamp '.jpeg' file name; bitmap must be
                    // non-null when the request builds its body.
                    params["file"] = bitmap?.let { DataPart(imagename, getFileDataFromDrawable(it)) }!!
                    return params
                }
            }
            // The timeout is 600000 ms, with Volley's default retry count and backoff multiplier.
            volleyMultipartRequest.retryPolicy = DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            MySingleton.getInstance(requireContext()).addToRequestQueue(volleyMultipartRequest)

        } catch (e: Exception) {
            myLog("zig200", "" + e.message)
            submitData()
        }
    }

    /**
     * Shows the progress bar, disables submit, sets preventThreadLoadApi, then builds the JSON
     * report and passes it to supportViewModel.supportSubmit. The outer catch does nothing, so if
     * the date field does not parse, no request is made.
     */
    private fun submitData() {
        try {

            binding!!.progressBar.visibility = View.VISIBLE
            binding!!.formSubmit.setEnabled(false)
            preventThreadLoadApi = true

            // Appends ':00' and reorders the text: field 'dd-MM-yyyy 14:30' becomes 'yyyy-MM-dd
            // 14:30', sent as Incidenttime.
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
            val date = simpleDateFormat.parse(binding!!.etDatePicker.text.toString()+":00")
            val moveFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val thisDate = moveFormat.format(date!!)
            // AgencyId is 1, Callback is the string 'false' and all T_ fields are empty. The first
            // field goes out as Address, and spaces are stripped from email and phone.
            val jsonObject = JSONObject()
            try {
                jsonObject.put("Token", sp!!.getValueString("user_token"))
                jsonObject.put("AgencyId", 1)
                jsonObject.put("IssueType", issueType)
                jsonObject.put("Link", imageURL)
                jsonObject.put("Description", "" + binding!!.etMessage.text.toString().trim())
                jsonObject.put("EmailID", binding!!.etEmail.text.toString().trim().replace(" ",""))
                jsonObject.put("Callback", "false")
                jsonObject.put("Latitude", phoneLatitude)
                jsonObject.put("Longitude", phoneLongitute)
                jsonObject.put("Address", binding!!.etSubject.text.toString())
                jsonObject.put("Coach", "" + binding!!.etCoachNo.text.toString().trim())
                jsonObject.put("Incidenttime", thisDate)
                jsonObject.put("Phone", binding!!.etMobile.text.toString().trim().replace(" ", ""))
                jsonObject.put("T_Referenceno", "")
                jsonObject.put("T_Faretype", "")
                jsonObject.put("T_Noofticket", "")
                jsonObject.put("T_Errormsgorsub", "")
                jsonObject.put("T_Ticketid", "")
                jsonObject.put("T_Purchasedate", "")
                jsonObject.put("T_Expirydate", "")
            } catch (e: Exception) {
                // the user token is left out of the log
                myLog("zig200","form:"+JSONObject(jsonObject.toString()).apply { remove("Token") })
            }

            // The logged copy drops Token; the request body keeps it.
            myLog("zig200", "zig200:" + JSONObject(jsonObject.toString()).apply { remove("Token") })
            val mediaType = "application/json".toMediaTypeOrNull()
            val body: RequestBody =
                jsonObject.toString().toRequestBody(mediaType)
            // The outcome returns through supportMessage, which opens the result dialog.
            supportViewModel.supportSubmit(rootUrl,"api/Feedback/ReportIssue/Add", body)
        } catch (e: Exception) {
        }
    }
    /**
     * Scales the image with getResizedBitmap before compressing it for upload.
     */
    fun getFileDataFromDrawable(bitmap: Bitmap): ByteArray {
        val resizedBitmap = getResizedBitmap(bitmap)
        val byteArrayOutputStream = ByteArrayOutputStream()
        // JPEG at quality 30, matching the ".jpeg" file name.
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }
    /**
     * Fits the longer side to 500 pixels, keeping the ratio: 1600x800 gives 500x250, 800x1600
     * gives 250x500 and a square gives 500x500. Smaller images are enlarged the same way.
     */
    private fun getResizedBitmap(image: Bitmap): Bitmap {
        val maxSize = 500

        val width = image.width
        val height = image.height
        val bitmapRatio = width.toFloat() / height.toFloat()

        val finalWidth = if (bitmapRatio > 1) {
            maxSize
        } else {
            (maxSize * bitmapRatio).toInt()
        }

        val finalHeight = if (bitmapRatio > 1) {
            (maxSize / bitmapRatio).toInt()
        } else {
            maxSize
        }
        return Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
    }

    /**
     * Replaces any open dialog with a non-cancellable one showing the message. Accepting it sets
     * chatFormStatusPayment and opens MainActivity with an ACTION_VIEW intent. If the dialog
     * cannot be built, the flag is still set.
     */
    private fun dialogBox(content: String) {
        try {
            dialog?.dismiss()
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding1 = ChatDialogBoxBinding.inflate(layoutInflater)
            dialog!!.setContentView(binding1.root)
            binding1.cContent.setText(content)
            binding1.cContent.contentDescription = content

            dialog!!.setCancelable(false)
            var window: Window = dialog!!.window!!
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding1.cAccept.setOnClickListener {
                dialog!!.dismiss()
                mobility.lima.com.ui.support.chatFormStatusPayment = true
                val intent = Intent(requireContext(), MainActivity::class.java)
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse("jetpack://view_dashboard")
                // NEW_TASK with CLEAR_TASK removes the current task's activities, so back does not
                // return to this form.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
            dialog!!.show()
        } catch (e: Exception) {
            mobility.lima.com.ui.support.chatFormStatusPayment = true
            myLog("zig200","dialog: "+e.message)
        }
    }
}

/**
 * Set to true when the result dialog is accepted or cannot be shown; nothing in this file resets
 * it.
 */
var chatFormStatusPayment = false
