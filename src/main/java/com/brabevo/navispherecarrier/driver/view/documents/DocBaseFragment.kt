/*
 * Gives document screens a shared way to take a photo or pick an image and get back its URI as a
 * string. A take-picture or choose-picture request first checks runtime permissions. Once they are
 * granted, it launches either the camera, which writes to a URI stored in selectedImagePath before
 * launch, or an image picker. onActivityResult then hands the picked URI, or the stored camera
 * URI, to onCameraReturn, which subclasses override. Request codes 1 and 2 mark both the
 * permission requests and the activity results.
 */
package com.brabevo.navispherecarrier.driver.view.documents

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.brabevo.android.core.view.DeviceUtils
import com.brabevo.java.core.lang.StringUtils
import com.brabevo.navispherecarrier.driver.util.extensions.startActivityForResult
import com.brabevo.navispherecarrier.driver.view.BaseFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class DocBaseFragment : BaseFragment(), ICameraActivity, ICameraActivity.CameraReturnListener {

    /**
     * Set by the URI builders before the camera starts and read back when it returns, because the
     * camera result carries no URI of its own.
     */
    @JvmField protected var selectedImagePath: String? = null
    /**
     * Records the tag of the fragment that made the latest picture request.
     */
    @JvmField protected var cameraReturnListenerTag: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This is always the fragment itself, so results reach whatever onCameraReturn override
        // the subclass provides.
        val fragment: ICameraActivity.CameraReturnListener = this
        if (resultCode == Activity.RESULT_CANCELED) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        when (requestCode) {
            REQUEST_CODE_READ -> {
                // On success the picker's Intent data holds the chosen content URI. The !! throws
                // if a result arrives without data.
                selectedImagePath = "${data!!.data}"
                fragment.onCameraReturn(selectedImagePath!!)
            }
            // The camera wrote to the EXTRA_OUTPUT URI, so the path saved before launch is
            // forwarded, but only if it is not blank.
            REQUEST_CODE_WRITE -> {
                if (StringUtils.isNotNullOrWhitespace(selectedImagePath)) {
                    fragment.onCameraReturn(selectedImagePath!!)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    protected fun dispatchTakePictureIntentInternal() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoURI: Uri? = null

        try {
            photoURI = if (DeviceUtils.hasNougat()) {
                getOutputMediaFileUriFromProvider()
            } else {
                outputMediaFileUri
            }
        } catch (ex: IOException) {
            // Error occurred while creating the File
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        // Continue only if the File was successfully created
        if (photoURI != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(takePictureIntent, REQUEST_CODE_WRITE,
                    true)
        }
    }


    @Throws(IOException::class)
    protected fun getOutputMediaFileUriFromProvider(): Uri {
        // Creates the file first, because FileProvider can only map an existing path that lies
        // under its configured roots. The authority must match a provider declared in the
        // manifest.
        val photoFile = createImageFile()
        val imageUri = FileProvider.getUriForFile(requireContext(), "com.brabevo.navispherecarrier.driver.provider", photoFile)
        selectedImagePath = imageUri.toString()
        return imageUri
    }

    fun getTimeStamp(): String {
        // Gives second-resolution names such as yyyyMMdd_HHmmss, formatted with the device locale.
        return SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    }

    @Throws(IOException::class)
    protected fun createImageFile(): File { // Create an image file name
        val imageFileName = FILE_PREFIX + getTimeStamp()
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile puts random digits between the prefix and the suffix, so two shots in the
        // same second still get distinct names. The file is created empty. If storageDir is null,
        // the JVM default temp directory is used instead.
        return File.createTempFile(
                imageFileName, /* prefix */
                FILE_SUFFIX, /* suffix */
                storageDir /* directory */
        )
    }

    /**
     * Used for the pre-Nougat path. It only builds the URI and does not create the file. Two calls
     * in the same second produce the same name.
     */
    @get:Throws(IOException::class)
    protected val outputMediaFileUri: Uri?
        protected get() {

            val mediaStorageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // The !! throws if external storage is unavailable. null is returned only when the
            // folder cannot be created.
            if (!mediaStorageDir!!.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    return null
                }
            }
            val imageUri: Uri = Uri.fromFile(File("" + mediaStorageDir.path + File.separator + FILE_PREFIX + getTimeStamp() + FILE_SUFFIX))
            selectedImagePath = imageUri.toString()
            return imageUri
        }

    protected fun dispatchChoosePictureIntentInternal() {
        val pickPhoto: Intent = if (DeviceUtils.hasKitKat()) {
            Intent(Intent.ACTION_OPEN_DOCUMENT)
        } else {
            Intent()
        }
        if (DeviceUtils.hasKitKat()) {
            pickPhoto.addCategory(Intent.CATEGORY_OPENABLE)
        } else {
            pickPhoto.action = Intent.ACTION_GET_CONTENT
        }
        pickPhoto.type = "image/*"
        val chooser: Intent = Intent.createChooser(pickPhoto, "")
        startActivityForResult(chooser, REQUEST_CODE_READ,
                true)
    }

    /**
     * Collects every missing permission, requests them all at once under REQUEST_CODE_WRITE, and
     * returns true only when nothing is missing. For example, on Android 13 with only the camera
     * granted, write and read-external are skipped by version, so the list is just
     * READ_MEDIA_IMAGES and the result is false.
     */
    private fun checkAndRequestPermissions(): Boolean {
        val cameraPermission: Int = ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
        val writePermission: Int = ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val readExternalPermission: Int = ActivityCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE)
        val readMedia: Boolean
        val listPermissionsNeeded = ArrayList<String>()
        // WRITE_EXTERNAL_STORAGE is asked for only below Android 10 (Q).
        if (writePermission != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA)
        }
        // READ_EXTERNAL_STORAGE is asked for only below Android 13 (TIRAMISU). From 13 on,
        // READ_MEDIA_IMAGES is checked instead.
        if (readExternalPermission != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readMedia = ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
            if (!readMedia) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES)
                }
            }
        }

        if (listPermissionsNeeded.isNotEmpty()) {
            requestPermissions(listPermissionsNeeded.toTypedArray(), REQUEST_CODE_WRITE)
            return false
        }
        return true
    }

    /**
     * The !! throws if listener is null. When permissions are missing, the camera is not launched
     * on this call.
     */
    override fun <F> onUserRequestTakePicture(listener: F) where F: Fragment?, F: ICameraActivity.CameraReturnListener? {
        cameraReturnListenerTag = listener!!.tag
        if (DeviceUtils.hasMarshmallow()) {
            if (!checkAndRequestPermissions()) {
                // The missing permissions have already been requested by checkAndRequestPermissions.

            } else {

                dispatchTakePictureIntentInternal()
            }
        }
    }

    /**
     * The permission request uses REQUEST_CODE_READ, the same code the picker result uses later.
     */
    override fun <F> onUserRequestChoosePicture(listener: F) where F : Fragment?, F : ICameraActivity.CameraReturnListener? {
        cameraReturnListenerTag = listener!!.tag
        if (DeviceUtils.hasMarshmallow()) {
            // Only the read permission gates the picker: READ_MEDIA_IMAGES from Android 13 on,
            // READ_EXTERNAL_STORAGE before.
            val readPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else PERMISSION_READ
            if (ContextCompat.checkSelfPermission(requireContext(), readPermission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(readPermission), REQUEST_CODE_READ)
            } else {
                dispatchChoosePictureIntentInternal()
            }
        }
    }

    /**
     * Does nothing here. Subclasses override it to receive the URI string from onActivityResult.
     */
    override fun onCameraReturn(filepath: String) {
    }

    override fun getScreenName(): String {
        return ""
    }

    companion object {
        protected val PERMISSION_READ: String = Manifest.permission.READ_EXTERNAL_STORAGE
        protected const val FILE_NAVISPHERE: String = "navisphere"
        protected const val FILE_PREFIX: String = "doc_"
        protected const val FILE_SUFFIX: String = ".jpg"
        /**
         * Code 2 marks the camera permission request and the camera result. Code 1 marks the read
         * permission request and the picker result.
         */
        const val REQUEST_CODE_WRITE: Int = 2
        const val REQUEST_CODE_READ: Int = 1
    }
}
