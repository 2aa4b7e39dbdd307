/*
 * Scans QR or PDF417 barcodes from the back camera, turns a driver's license into a JSON record,
 * and accepts it only if the holder is 21 or older and the card has not expired. Each time the
 * activity resumes, it rebuilds the detector and camera, and the camera starts once the preview
 * surface exists and the CAMERA permission is granted. The detector's processor passes each
 * non-empty frame result to setBarCode. setBarCode uses checkvalue as a one-at-a-time gate. A
 * rejected scan shows a toast and reopens the gate after four seconds through a Timer. An accepted
 * scan stores the JSON string in barcodeDetails and finishes the activity.
 */
package mobility.lima.com.documentVerification

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector

import java.io.IOException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import mobility.lima.com.R
import mobility.lima.com.ui.barcodeDetails
import mobility.lima.com.utils.SharedPreference

import org.json.JSONException
import org.json.JSONObject

/**
 * Hosts the camera preview and implements SurfaceHolder.Callback itself, so it can be registered
 * on the preview surface alongside the anonymous callback in initialiseDetectorsAndSources.
 */
class DocumentBarcodeScan : AppCompatActivity(), SurfaceHolder.Callback {

    var surfaceView: SurfaceView? = null
    var barcodeDetector: BarcodeDetector? = null
    var cameraSource: CameraSource? = null

    var textViewBarCodeValue: TextView? = null

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    var REQUEST_CAMERA_PERMISSION = 201

    var intentData: String = ""
    /**
     * Gate for setBarCode: 0 means the next detection is processed, 1 means detections are
     * ignored. onResume and the four-second timers on rejection paths set it back to 0.
     */
    var checkvalue = 0


    var statusBoo = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acitivity_document_barcode)

        surfaceView = findViewById(R.id.surfaceView)

        try {
            // Wrapped in a try so a failure to show the hint cannot stop the screen from loading.
            Toast.makeText(this.applicationContext, "Align the scanner between the borders of the barcode area", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
        }
    }

    /**
     * Called from every onResume, after onPause has released the previous CameraSource, so each
     * resume builds a fresh detector and camera pair.
     */
    fun initialiseDetectorsAndSources() {

         // The formats are bit flags combined with or, so the detector reports both QR codes and
         // PDF417 codes.
         barcodeDetector = BarcodeDetector.Builder(this)
            .setBarcodeFormats(Barcode.QR_CODE or Barcode.PDF417 )
            .build()


        // The preview size is a request; CameraSource picks a supported size near 1920x1080. The
        // camera feeds its frames to barcodeDetector, which is why the detector must be built
        // first.
        cameraSource = CameraSource.Builder(this, barcodeDetector!!)
            .setRequestedPreviewSize(1920, 1080)

            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setFocusMode("torch")
            .setAutoFocusEnabled(true)
            .build()

        // openCamera is reached from surfaceCreated, because CameraSource.start needs a holder
        // whose surface already exists.
        surfaceView!!.holder.addCallback(this)

        surfaceView!!.holder.addCallback(object : SurfaceHolder.Callback{
            override fun surfaceCreated(holder: SurfaceHolder) {
                openCamera()
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {

            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Stops the preview when the surface goes away, but keeps the CameraSource for a
                // later start; release happens in onPause.
                cameraSource!!.stop()
            }

        })


        // The processor receives the detector's results for each processed frame, and only
        // non-empty results reach setBarCode.
        barcodeDetector!!.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {}
            override fun receiveDetections(detections: Detector.Detections<Barcode>?) {

                // The results are keyed by detection id, which is why setBarCode reads only the
                // first entry with valueAt(0).
                val barcodes = detections!!.getDetectedItems()
                if (barcodes.size() > 0) {
                    setBarCode(barcodes)

                }

            }
        })
    }

    fun openCamera() {
        try {
            //checking the permission
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // start can throw IOException if the camera cannot be opened; that is caught below
                // and only printed.
                cameraSource!!.start(surfaceView!!.holder)
            } else {

                // The outcome arrives in onRequestPermissionsResult, which restarts or leaves the
                // activity.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    REQUEST_CAMERA_PERMISSION
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Checks the first detected barcode and builds the upload JSON in one of two ways. The
     * driverLicense path is used when the detector filled in structured license fields. The text
     * path is used when the raw value mentions dlno. Anything else is rejected. Both license paths
     * require age of at least 21 and an expiry date after now. Any exception that escapes the
     * inner handlers ends in the empty outer catch.
     */
    fun setBarCode(barcode: SparseArray<Barcode>) {


        try {

            Log.d("jj--", barcode.valueAt(0).toString())
            // Only one detection is handled at a time; the timers below re-enable scanning
            if(checkvalue == 0){
                // Closes the gate before any parsing, so later frames that arrive while this scan
                // is handled are skipped.
                checkvalue = 1





            // driverLicense is filled in when the detector recognised the PDF417 content as a
            // driver's license, so its fields arrive already separated.
            if( barcode.valueAt(0).driverLicense != null){


            val driverlicense = barcode.valueAt(0).driverLicense

                val driverLicence = DriverLicense()

                driverLicence.documentType = "DL"
                // A name part equal to the literal NONE is replaced by an empty string, so the
                // Name joined below holds blanks rather than that word.
                if(driverlicense.firstName != "NONE"){
                    driverLicence.firstName = driverlicense.firstName
                }else{
                    driverLicence.firstName = ""
                }
                if(driverlicense.middleName != "NONE"){
                    driverLicence.middleName=driverlicense.middleName
                }else{
                    driverLicence.middleName = ""
                }
                if(driverlicense.lastName != "NONE"){
                    driverLicence.lastName=driverlicense.lastName
                }else{
                    driverLicence.lastName = ""
                }
                driverLicence.gender = driverlicense.firstName
                driverLicence.addressStreet = driverlicense.addressStreet
                driverLicence.addressCity = driverlicense.addressCity
                driverLicence.addressState = driverlicense.addressState
                driverLicence.addressZip = driverlicense.addressZip
                driverLicence.licenseNumber = driverlicense.licenseNumber
                driverLicence.issueDate = driverlicense.issueDate
                driverLicence.expiryDate = driverlicense.expiryDate
                driverLicence.birthDate = driverlicense.birthDate
                driverLicence.issuingCountry = driverlicense.issuingCountry

                var jsonObj: JSONObject = JSONObject()

                var preference: SharedPreference? = null

                preference = SharedPreference(this.applicationContext)

                try {
                    // The user id comes from the app's stored preferences and goes into the JSON
                    // with the document data.
                    jsonObj.put("Userid", preference.getValueInt("user_id"))
                    jsonObj.put("Document_Type",driverLicence.documentType)
                    // The three name parts are joined with single spaces. With an empty middle
                    // name, the result contains two spaces in a row.
                    jsonObj.put("Name",driverLicence.firstName + " " + driverLicence.middleName + " " + driverLicence.lastName)
                    jsonObj.put("DocumentNumber",driverLicence.licenseNumber)

                    // The license dates are MMddyyyy digit strings. convertToServerFormat returns
                    // an empty string when one does not parse, so the key is still written.
                    jsonObj.put("DOB",convertToServerFormat("MMddyyyy", "yyyy-MM-dd'T'HH:mm:ssZ", driverLicence.birthDate).toString())
                    jsonObj.put("Country",driverLicence.issuingCountry)


                    jsonObj.put("Issuedate",convertToServerFormat("MMddyyyy", "yyyy-MM-dd'T'HH:mm:ssZ", driverLicence.issueDate).toString())
                    jsonObj.put("expirydate",convertToServerFormat("MMddyyyy", "yyyy-MM-dd'T'HH:mm:ssZ", driverLicence.expiryDate).toString())

                    jsonObj.put("status",true)

                    // dateConvert is used only for these log lines; its output does not enter the
                    // JSON.
                    Log.d("dates DOB", dateConvert(driverLicence.birthDate))
                    Log.d("dates issue", dateConvert(driverLicence.issueDate))
                    Log.d("dates Expiry", dateConvert(driverLicence.expiryDate))



                    val monthFormat: DateFormat = SimpleDateFormat("MM", Locale.ENGLISH)
                    val yearFormat: DateFormat = SimpleDateFormat("yyyy", Locale.ENGLISH)
                    val dayFormat: DateFormat = SimpleDateFormat("dd", Locale.ENGLISH)


                    // The same MMddyyyy pattern is used to parse the dates again for the age and
                    // expiry checks. A ParseException here skips both checks and lands in the
                    // handler below.
                    val textFieldDate:DateFormat = SimpleDateFormat("MMddyyyy", Locale.ENGLISH)
                    try {
                        // Parsing and reformatting through year, month and day patterns splits the
                        // birth date into numbers for getAge.
                        val year = yearFormat.format(textFieldDate.parse(driverLicence.birthDate)).toInt()
                        val month = monthFormat.format(textFieldDate.parse(driverLicence.birthDate)).toInt()
                        val day = dayFormat.format(textFieldDate.parse(driverLicence.birthDate)).toInt()
                        var aVlid = false
                        var ageset = getAge(year, month, day)
                        Log.d("dates age", ageset)
                        // getAge returns the age as a string, so it is turned back into an int for
                        // the 21 threshold.
                        if (ageset.toInt() < 21) {

                            // The detector calls this from its processing callback, so toasts are
                            // posted to the main thread.
                            runOnUiThread {
                                Toast.makeText(
                                    this.applicationContext,
                                    "This event is exclusive only for 21+",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            aVlid = false

                            try {


                                // Reopens the gate after 4000 ms on the Timer's own thread, so the
                                // rejection toast can be read before the next scan is taken.
                                Timer().schedule(object : TimerTask(){
                                override fun run() {
                                    checkvalue = 0
                                    Log.d("timer","time reset")
                                }

                            },4000)
                            }catch (e:Exception){
                                Log.d("timer","time reset catch" + e.message)
                            }

                        } else {
                            aVlid = true
                        }


                        val currentCal = Calendar.getInstance()
                        val expiryCal = Calendar.getInstance()
                        val expiry = (textFieldDate.parse(driverLicence.expiryDate))
                        currentCal.setTime(Date())
                        expiryCal.setTime(expiry)

                        var gValid = false
                        // The parsed expiry is midnight at the start of that day, while the
                        // current time includes the hour. On the expiry day itself, midnight is
                        // already before now, so compareTo is negative and the card is rejected.
                        if (expiry.compareTo(currentCal.getTime()) > 0) {
                            Log.d("jj","valid card")
                            gValid = true
                        } else {
                            runOnUiThread {
                                Toast.makeText(
                                    this.applicationContext,
                                    "Please provide a valid id",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            gValid = false

                            try {
                                Timer().schedule(object : TimerTask(){
                                    override fun run() {
                                        checkvalue = 0
                                        Log.d("timer","time reset")
                                    }

                                },4000)
                            }catch (e:Exception){
                                Log.d("timer","time reset catch" + e.message)
                            }
                        }

                        // Both checks always run, so a card that is underage and expired shows
                        // both toasts and schedules two gate resets.
                        if(aVlid && gValid){


                            var stringifiedJSON = jsonObj.toString()

                            // The JSON handoff happens only here; checkvalue stays 1, so nothing
                            // else is processed before finish takes effect.
                            barcodeDetails = stringifiedJSON
                            finish()
                        }
                    }catch (e: ParseException) {
                        Log.d("jj3", "" + e)
                    }

                    Log.d("jj3", driverLicence.firstName)
                }catch (e: JSONException) {
                    Log.d("jj3", "" + e)
                }catch (e: Exception) {
                    Log.d("jj3", "" + e)
                }
            }else{

            val resultFromBar = barcode.valueAt(0).displayValue

                // Barcodes without structured license fields are accepted only if their raw text
                // mentions dlno, compared in lower case.
                if (resultFromBar.lowercase(Locale.ROOT).contains("dlno")){

                    // Text barcodes hold comma-separated "key:value" pairs
                    val wordsList = resultFromBar.split(",".toRegex()).toTypedArray()

                    val jsonCafe = JSONObject()
                    var callName = ""
                    for (str in wordsList) {
                        // Each piece is split on every colon. Take the piece "DL No:123": temp is
                        // ["DL No", "123"], so callName becomes "123". The token "DL No"
                        // lower-cases and loses its spaces to "dlno", so "123" is stored under
                        // dlno.
                        val temp = str.split(":".toRegex()).toTypedArray()
                        try {
                            Log.d("jj",temp[1])
                            // If a piece has no colon, temp[1] throws and callName keeps the
                            // previous piece's value. A matching key in that piece would then
                            // receive the previous value.
                            callName = temp[1]
                        }catch (e:ArrayIndexOutOfBoundsException){
                            Log.d("error","ArrayIndexOutOfBoundsException")
                        }catch (e:Exception){
                            Log.d("error","Exception")
                        }

                        for (string in temp) {
                            System.out.println(string)

                            try {
                                // Keys are matched after lower-casing and removing spaces, so
                                // "Name", "NAME" and "Na me" all count as name.
                                if (string.lowercase(Locale.ENGLISH).replace(" ", "") == "name") {
                                    jsonCafe.put("name", callName)
                                } else if (string.lowercase(Locale.ENGLISH)
                                        .replace(" ", "") == "dob"
                                ) {
                                    jsonCafe.put("dob", callName)
                                } else if (string.lowercase(Locale.ENGLISH)
                                        .replace(" ", "") == "dlno"
                                ) {
                                    jsonCafe.put("dlno", callName)
                                } else if (string.lowercase(Locale.ENGLISH)
                                        .replace(" ", "") == "validity"
                                ) {
                                    // The markers "(NT)" and "(NT )" are stripped so the validity
                                    // value is left as a plain date for the dd-MM-yyyy parse
                                    // below.
                                    jsonCafe.put(
                                        "validity",
                                        callName.replace("(NT)", "").replace("(NT )", "")
                                    )
                                }
                            }catch (e:JSONException){
                                // A JSONException while putting a value skips to the next token
                                // instead of stopping the loop.
                                continue
                            }catch (e:Exception){
                                Log.d("error","Exception")
                            }

                        }
                    }

                    val driverLicence = DriverLicense()
                    val jsonObj: JSONObject = JSONObject()
                    val preference: SharedPreference
                    try {
                        Log.d("jjj", jsonCafe.toString())

                        driverLicence.documentType = "DL"
                        // getString throws if any of the four keys was never found, and the catch
                        // below then returns with checkvalue still 1.
                        driverLicence.firstName = jsonCafe.getString("name")
                        driverLicence.expiryDate = jsonCafe.getString("validity")
                        driverLicence.birthDate = jsonCafe.getString("dob")
                        driverLicence.licenseNumber = jsonCafe.getString("dlno")
                        // The country is fixed to IN because the text format carries no country
                        // field.
                        driverLicence.issuingCountry = "IN"

                        preference = SharedPreference(this@DocumentBarcodeScan.applicationContext)
                    }catch (e: Exception) {
                        Log.d("error", "Exception")
                        return
                    }



                    jsonObj.put("Userid", preference.getValueInt("user_id"))
                    jsonObj.put("Document_Type",driverLicence.documentType)
                    jsonObj.put("Name",driverLicence.firstName)
                    jsonObj.put("DocumentNumber",driverLicence.licenseNumber)

                    // Text barcodes carry dates as dd-MM-yyyy; a value in another shape becomes an
                    // empty string in the JSON.
                    jsonObj.put("DOB",convertToServerFormat("dd-MM-yyyy", "yyyy-MM-dd'T'HH:mm:ssZ", driverLicence.birthDate).toString())
                    jsonObj.put("Country",driverLicence.issuingCountry)


                    // The text format has no issue date, so the current time is sent instead. It
                    // uses the default locale, unlike the other formatters.
                    jsonObj.put("Issuedate",getCurrentDateTimeZednew().toString())
                    jsonObj.put("expirydate",convertToServerFormat("dd-MM-yyyy", "yyyy-MM-dd'T'HH:mm:ssZ", driverLicence.expiryDate).toString())

                    jsonObj.put("status",true)

                    val monthFormat: DateFormat = SimpleDateFormat("MM", Locale.ENGLISH)
                    val yearFormat: DateFormat = SimpleDateFormat("yyyy", Locale.ENGLISH)
                    val dayFormat: DateFormat = SimpleDateFormat("dd", Locale.ENGLISH)


                    val textFieldDate:DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

                    // This parse has no local try; a ParseException here is caught only by the
                    // outermost catch of setBarCode.
                    val year = yearFormat.format(textFieldDate.parse(driverLicence.birthDate)).toInt()
                    val month = monthFormat.format(textFieldDate.parse(driverLicence.birthDate)).toInt()
                    val day = dayFormat.format(textFieldDate.parse(driverLicence.birthDate)).toInt()
                    var aVlid = false
                    var ageset = getAge(year, month, day)
                    // Same 21+ rule as the driverLicense path, with the same four-second gate
                    // reset on rejection.
                    if (ageset.toInt() < 21) {

                        runOnUiThread {
                            Toast.makeText(
                                this@DocumentBarcodeScan.applicationContext,
                                "This event is exclusive only for 21+",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        aVlid = false

                        try {


                            Timer().schedule(object : TimerTask() {
                                override fun run() {
                                    checkvalue = 0
                                    Log.d("timer", "time reset")
                                }

                            }, 4000)
                        } catch (e: Exception) {
                            Log.d("timer", "time reset catch" + e.message)
                        }

                    } else {
                        aVlid = true
                    }


                    val currentCal = Calendar.getInstance()
                    val expiryCal = Calendar.getInstance()
                    val expiry = (textFieldDate.parse(driverLicence.expiryDate))
                    currentCal.setTime(Date())
                    expiryCal.setTime(expiry)

                    var gValid = false
                    // The expiry is midnight at the start of the validity day, compared with the
                    // current instant, just as in the driverLicense path.
                    if (expiry.compareTo(currentCal.getTime()) > 0) {
                        Log.d("jj","valid card")
                        gValid = true
                    } else {
                        runOnUiThread {
                            Toast.makeText(
                                this@DocumentBarcodeScan.applicationContext,
                                "Please provide a valid id",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        gValid = false

                        try {
                            Timer().schedule(object : TimerTask() {
                                override fun run() {
                                    checkvalue = 0
                                    Log.d("timer", "time reset")
                                }

                            }, 4000)
                        } catch (e: Exception) {
                            Log.d("timer", "time reset catch" + e.message)
                        }
                    }

                    // Only a scan that passes both the age and expiry checks is handed off. A
                    // rejected scan relies on the timers to reopen the gate.
                    if(aVlid && gValid){


                        var stringifiedJSON = jsonObj.toString()

                        barcodeDetails = stringifiedJSON
                        finish()
                    }



                }else{
                    // Reached when a barcode has no license fields and no dlno text, such as an
                    // unrelated QR code.
                    runOnUiThread {
                        Toast.makeText(this.applicationContext, "Please provide a valid driver's license", Toast.LENGTH_LONG).show()
                        Log.d("document","Please provide a valid driver's license")
                    }
                    try {


                        // Even a non-license barcode closes the gate, so repeated frames of the
                        // same code give one toast per four seconds.
                        Timer().schedule(object : TimerTask() {
                            override fun run() {
                                checkvalue = 0
                                Log.d("timer", "time reset")
                            }

                        }, 4000)
                    }catch (e:Exception){
                        Log.d("timer", "time reset catch" + e.message)
                    }
                }

            }


        }
        }catch (e:Exception){
        }
    }


    /**
     * After a grant, the activity restarts itself and finishes the old one, so the camera is built
     * again with permission in place. A denial leaves the screen through onBackPressed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Without the size check, an empty grantResults array would make grantResults[0] throw.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.size > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                onBackPressed()
            } else {
                startActivity(Intent(this, DocumentBarcodeScan::class.java))
                finish()
            }
        }

        // Request code 301 is handled exactly like the camera request code.
        if (requestCode == 301 && grantResults.size > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                onBackPressed()
            } else {
                startActivity(Intent(this, DocumentBarcodeScan::class.java))
                finish()
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Releasing frees the camera so other apps can use it; onResume then builds a new
        // CameraSource.
        cameraSource!!.release()
    }

    override fun onResume() {
        super.onResume()
        // Reopens the gate on return, so a scan closed without a timer reset can be retried after
        // leaving and coming back.
        checkvalue = 0
        initialiseDetectorsAndSources()
    }

    override fun surfaceChanged(p0: SurfaceHolder, p1: Int, p2: Int, p3: Int) {

    }

    override fun surfaceDestroyed(p0: SurfaceHolder) {
        // Runs alongside the anonymous callback's surfaceDestroyed, which also stops the camera.
        cameraSource!!.stop()
    }

    override fun surfaceCreated(p0: SurfaceHolder) {
        openCamera()
    }


    /**
     * Parses time with orgFormat, then formats it with serverFormat in the device's default time
     * zone. With MMddyyyy input and the server pattern, the output is the year-month-day date,
     * then T00:00:00, then the device's UTC offset, such as +0000. Any ParseException yields an
     * empty string instead of an exception.
     */
    fun convertToServerFormat(orgFormat: String, serverFormat: String, time: String): String {
        var finaltivme = ""
        try {
            val sdf: SimpleDateFormat = SimpleDateFormat(orgFormat, Locale.ENGLISH)
            val d: Date = sdf.parse(time)
            val sdfs: SimpleDateFormat = SimpleDateFormat(serverFormat, Locale.ENGLISH)
            finaltivme = sdfs.format(d)
        } catch (parseException: ParseException) {
            finaltivme = ""
        }
        return finaltivme
    }

    private fun getCurrentDateTimeZednew(): String {
        // Z adds the numeric UTC offset of the device's zone, matching the shape produced by
        // convertToServerFormat.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        val currentDateandTime = sdf.format(Date())
        return currentDateandTime
    }

    /**
     * Reorders MMddyyyy digits into dd-MM-yyyy with hyphens, or returns an empty string if the
     * input does not parse.
     */
    fun dateConvert(dateFromCard:String): String {
        var inputFormat: DateFormat = SimpleDateFormat("MMddyyyy", Locale.ENGLISH)

        var outputFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

        var inputText = dateFromCard
        try {
            var date: Date = inputFormat.parse(inputText)
            var output = outputFormat.format(date)
            try {
                Log.d("jj", output)
            }catch (e: ParseException) {
                e.printStackTrace()
            }

            return output

        }catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Subtracts birth year from the current year, then subtracts one more if this year's birthday
     * is still ahead. Example: for a birthday later this month, the months are equal and today's
     * day is smaller, so someone born 21 years ago in this month returns "20".
     */
    fun getAge(year: Int, month: Int, day: Int): String {
        var age = ""
        val dob = Calendar.getInstance()
        val today = Calendar.getInstance()
        // month is 1-based, Calendar months are 0-based
        dob[year, month - 1] = day
        // Reading YEAR from dob forces Calendar to recompute its fields after the set call above.
        // dob keeps the current time of day, which does not affect the comparisons.
        age = (today[Calendar.YEAR] - dob[Calendar.YEAR]).toString()
        return if (today[Calendar.MONTH] < dob[Calendar.MONTH]
            || (today[Calendar.MONTH] == dob[Calendar.MONTH] && today[Calendar.DAY_OF_MONTH] < dob[Calendar.DAY_OF_MONTH])) {
            (age.toInt() - 1).toString()
        } else age.toString()
    }


}
