/*
 * Lets the user pick an image from the gallery or take one with the camera, shows it, and uploads
 * it as a multipart POST, then stores the server's returned document path in the shared
 * documentUploadPath and navigates back. The bottom navigation items lead through permission
 * checks to one of two result launchers, and each launcher callback decodes the image into the
 * shared bitmap field before calling uploadImageAndGetURL. getByteData reads that same field when
 * Volley builds the request body, so bitmap must be assigned before the upload runs. The launchers
 * are registered as property initializers because the Activity Result API requires registration
 * before the fragment is started.
 */
package mobility.lima.com.Seat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import mobility.lima.com.MySingleton
import mobility.lima.com.R
import mobility.lima.com.api.getRootUrl
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import mobility.lima.com.databinding.FragmentPickImageBinding
import mobility.lima.com.documentVerification.DocumentBarcodeScan
import mobility.lima.com.ui.documentUploadPath
import mobility.lima.com.ui.zigClientDataClass
import mobility.lima.com.ui.zigOverAllClientList
import mobility.lima.com.utils.DataPart
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.VolleyMultipartRequest
import mobility.lima.com.utils.myLog
import org.json.JSONObject

class PickImageFragment : Fragment() {

    /**
     * The temp file the camera app writes into; it is set in camaraFun, restored from saved state
     * in onViewCreated, and read and deleted by the cameraLauncher callback.
     */
    private lateinit var photoFile: File
    /**
     * Used as the prefix for createTempFile, which adds a unique suffix, so each capture gets a
     * new file.
     */
    private val PHOTO_NAME = "photo"
    var sp: SharedPreference? = null
    /**
     * GetMultipleContents delivers a list of Uris, but only the first one is displayed, decoded
     * and uploaded.
     */
    private val selectedImages: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uris ->
        try {
            // When the picker is cancelled the list is empty, so uris[0] throws and the outer
            // catch only logs, leaving nothing shown or uploaded.
            binding.selectedImage.setImageURI(uris[0])
            try {
                binding.circularLoader.visibility = View.VISIBLE
                binding.loaderDashboard.visibility = View.VISIBLE
            } catch (e: Exception) {
                myLog("zig200", "catch11 :  " + e.message.toString())
            }
            val bm = uris[0]
            // On Q and later the Uri is decoded with ImageDecoder; on older versions it goes
            // through MediaStore.Images.Media.getBitmap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val source = ImageDecoder.createSource(
                    requireContext().contentResolver,
                    bm
                )
                try {
                    bitmap = ImageDecoder.decodeBitmap(source)
                } catch (e: IOException) {
                    e.printStackTrace()
                    // On a decode failure the loaders are hidden and the lambda returns, so no
                    // upload starts.
                    binding.circularLoader.visibility = View.GONE
                    binding.loaderDashboard.visibility = View.GONE
                    return@registerForActivityResult
                }
            } else {
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(
                        requireContext().contentResolver,
                        bm
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                    binding.circularLoader.visibility = View.GONE
                    binding.loaderDashboard.visibility = View.GONE
                    return@registerForActivityResult
                }
            }


            // bitmap was assigned just above, and the request body is built from it.
            uploadImageAndGetURL()
        } catch (e: Exception) {
            myLog("zig200", "catch :  " + e.message.toString())
        }
    }
    private val cameraPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                camaraFun()
            } else
                Toast.makeText(
                    context, "App needs your permission to access camera!",
                    Toast.LENGTH_SHORT
                ).show()
        }

    /**
     * Wraps a fresh temp file in a content Uri from FileProvider and passes it as EXTRA_OUTPUT, so
     * the camera app writes the full image to that file. The authority string has to match a
     * FileProvider declared in the app manifest.
     */
    private fun camaraFun() {
        Toast.makeText(
            context, "Take Photo",
            Toast.LENGTH_SHORT
        ).show()
        val takePictureIntent = Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)

        photoFile = getTakenPhoto(PHOTO_NAME)
        val fileProvider = FileProvider.getUriForFile(
            requireContext(),
            "mobility.lima.com.fileprovider",
            photoFile
        )
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider)

        cameraLauncher.launch(takePictureIntent)
    }

    private val galleryPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                chooseImageFromGallery()
            } else
                Toast.makeText(
                    context, "App needs your permission to access gallery!",
                    Toast.LENGTH_SHORT
                ).show()
        }

    /**
     * Uses the app-specific external Pictures directory; if activity is null the directory is
     * null, and createTempFile falls back to the default temp directory.
     */
    private fun getTakenPhoto(fileName: String): File {
        val storageDirectory = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(fileName, ".jpg", storageDirectory)
    }

    private fun chooseImageFromGallery() {
        selectedImages.launch("image/*")
    }

    private var _binding: FragmentPickImageBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * On RESULT_OK the saved file is decoded twice, once for display and once into bitmap for
     * upload. The file is deleted afterwards whatever the result code, so a cancelled capture
     * leaves no temp file.
     */
    private val cameraLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val takenPhotoUri = BitmapFactory.decodeFile(photoFile.absolutePath)
                binding.selectedImage.setImageBitmap(takenPhotoUri)
                try {
                    myLog("zig200", "catch11 if")
                    binding.circularLoader.visibility = View.VISIBLE
                    binding.loaderDashboard.visibility = View.VISIBLE
                } catch (e: Exception) {
                    myLog("zig200", "catch11 :  " + e.message.toString())
                }
                val bitmapphoto = BitmapFactory.decodeFile(photoFile.absolutePath)
                bitmap = bitmapphoto
                uploadImageAndGetURL()
            }
            // Deletion happens only after decoding, because the bitmap no longer needs the file.
            photoFile.delete()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPickImageBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sp = requireContext().let { SharedPreference(it) }
        // Restores the path written by onSaveInstanceState, so that a camera result delivered to a
        // recreated fragment still finds photoFile. onViewCreated runs before the result is
        // delivered.
        savedInstanceState?.getString("photo_path")?.let { photoFile = File(it) }

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnScanID.setOnClickListener {
            val i = Intent(requireContext(), DocumentBarcodeScan::class.java)
            // CLEAR_TASK together with NEW_TASK starts the scan activity in a fresh task and
            // clears the existing one, so the current activity is finished.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(
                i,
                ActivityOptionsCompat.makeCustomAnimation(
                    requireContext(),
                    R.anim.push_left_in,
                    R.anim.push_left_out
                ).toBundle()
            )

        }

        try {
            // Any failure here, such as an empty list, a different element type or a null text, is
            // swallowed, and the heading keeps its layout text.
            val documentClientSetupData = zigOverAllClientList[0] as zigClientDataClass
            binding.rewardHeading.text = documentClientSetupData.Step1Text
        } catch (e: Exception) {

        }

        binding.bottomNavigation.inflateMenu(R.menu.menu_upload)
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.item1 -> {
                    try {
                        // Without camera permission the request is launched, and its callback
                        // continues to camaraFun if the permission is granted.
                        if (ActivityCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.CAMERA
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            myLog("zig200", "01 if")
                            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                        } else {
                            myLog("zig200", "01 else")
                            camaraFun()
                        }
                    } catch (e: java.lang.Exception) {
                        myLog("zig200", "01 " + e.message.toString())
                    }
                    return@setOnItemSelectedListener true
                }
                R.id.item2 -> {
                    try {
                        Toast.makeText(
                            context, "Choose Photo",
                            Toast.LENGTH_SHORT
                        ).show()
                        // On TIRAMISU and later the picker opens directly. Below that, both
                        // branches launch the permission request; RequestPermission reports an
                        // already held permission as granted right away, so the picker opens
                        // through galleryPermissionLauncher in either case.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            chooseImageFromGallery()
                        } else if (ActivityCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            galleryPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                        } else {
                            galleryPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }
                    } catch (e: java.lang.Exception) {
                    }
                    return@setOnItemSelectedListener true
                }
                else -> {
                    // Other menu items are not consumed.
                    false
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard is needed because reading the lateinit photoFile before the first capture
        // would throw.
        if (::photoFile.isInitialized) outState.putString("photo_path", photoFile.absolutePath)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point the binding getter throws until the next onCreateView.
        _binding = null
    }

    /**
     * Posts the image to Documentverifyupload, using the stored user_name as both Username and
     * Profilename. It needs sp from onViewCreated and an assigned bitmap; if either is missing,
     * the outer catch only logs.
     */
    private fun uploadImageAndGetURL() {
        try {
            try {
                binding.circularLoader.visibility = View.VISIBLE
                binding.loaderDashboard.visibility = View.VISIBLE
            } catch (e: Exception) {
                myLog("zig200", "catch11 :  " + e.message.toString())
            }
            myLog("submit", getRootUrl() + "api/Application/Documentverifyupload?Username=" + sp!!.getValueString("user_name") + "&Profilename=" + sp!!.getValueString("user_name"))
            val volleyMultipartRequest: VolleyMultipartRequest = object : VolleyMultipartRequest(
                Request.Method.POST,
                getRootUrl() + "api/Application/Documentverifyupload?Username=" + sp!!.getValueString("user_name") + "&Profilename=" + sp!!.getValueString("user_name"),
                Response.Listener { response ->
                    try {
                        myLog("zig200", "" + response)
                        // The body is parsed as JSON; a missing Message or DocPath throws, and the
                        // catch hides the loaders and keeps the user on this screen.
                        val obj = JSONObject(String(response.data))
                        myLog("zig200", "" + obj)
                        myLog("zig200", "" + obj.getString("Message"))

                        documentUploadPath = obj.getString("DocPath").toString()
                        findNavController().navigateUp()
                    } catch (e: Exception) {
                        myLog("zig200", "" + e.message.toString())
                        // Safe calls are used because the response can arrive after the view has
                        // been destroyed.
                        _binding?.circularLoader?.visibility = View.GONE
                        _binding?.loaderDashboard?.visibility = View.GONE
                    }
                },
                Response.ErrorListener {
                    myLog("zig200", "" + it.message.toString())
                    // If the view or context is gone, binding or requireContext throws and the
                    // empty catch drops the toast.
                    try {
                        binding.circularLoader.visibility = View.GONE
                        binding.loaderDashboard.visibility = View.GONE
                        Toast.makeText(
                            requireContext(),
                            "Please try again later",
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                    }
                }
            ) {
                override fun getParams(): Map<String, String> {
                    // No text fields are sent; the request carries only the file part.
                    return HashMap()
                }

                override fun getByteData(): Map<String, DataPart> {
                    val params: MutableMap<String, DataPart> = HashMap()
                    // The part is named from the current millisecond time plus ".jpeg", so
                    // repeated uploads get distinct names.
                    val imagename = System.currentTimeMillis().toString()
                    params["file"] = DataPart(
                        imagename + ".jpeg",
                        getFileDataFromDrawable(bitmap)
                    )
                    return params
                }
            }
            // The initial timeout is 600000 ms (10 minutes) with the default retry count. A
            // backoff multiplier of 1.0 keeps the timeout from growing between retries.
            volleyMultipartRequest.retryPolicy = DefaultRetryPolicy(
                600000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                1.0f
            )
            // The request goes onto the app-wide request queue held by MySingleton.
            MySingleton.getInstance(requireContext()).addToRequestQueue(volleyMultipartRequest)

        } catch (e: java.lang.Exception) {
            myLog("zig200", "" + e.message.toString())
        }

    }


    /**
     * Written by either launcher callback and read by getByteData; reading it before any
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var bitmap: Bitmap
    fun getFileDataFromDrawable(bitmap: Bitmap): ByteArray {
        // For example, a 4000x3000 photo becomes 500x375 and is then JPEG-encoded.
        val bmpProfilePic = getResizedBitmap(bitmap)
        val byteArrayOutputStream = ByteArrayOutputStream()
        // JPEG at quality 30, matching the ".jpeg" file name.
        bmpProfilePic!!.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    // Scales the image so that its longer side is 500 px, keeping the aspect ratio
    private fun getResizedBitmap(image: Bitmap): Bitmap? {
        // Worked cases: 4000x3000 gives a ratio of 1.333, so height = 375 and the result is
        // 500x375. 3000x4000 gives 0.75, so width = 375 and the result is 375x500. A square image
        // falls into the else branch and becomes 500x500. Smaller images are scaled up too, so
        // 200x100 becomes 500x250.
        val bitmapRatio: Float =
            image.getWidth().toFloat() / image.getHeight().toFloat()
        var width = 500;
        var height = 500;
        if (bitmapRatio > 1) {
            height = (width / bitmapRatio).toInt();
        } else {
            width = (height * bitmapRatio).toInt();
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }


    private var mFabPrompt: MaterialTapTargetPrompt? = null
}
