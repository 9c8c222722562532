/*
 * A bottom-sheet dialog fragment that lets the user take a photo or choose one from the gallery,
 * and reports an image file path through ImagePickerResult. Button clicks or a preset picker mode
 * lead to pickFromCamera or pickFromGallery. These request runtime permissions when needed, and
 * onRequestPermissionsResult resumes with dispatchTakePictureIntent or openGallery. Both start an
 * activity for result, and onActivityResult turns the returned image into a path in
 * mCurrentPhotoPath, passes it to the listener and dismisses the sheet. setImagePickerResult and
 * setPickerMode have to be called before the view is created for the mode to take effect.
 */
package com.ixnerio.app.utils.imagePicker

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixnerio.app.R
import com.ixnerio.app.core.Common
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.utils.PermissionUtil
import com.ixnerio.app.utils.Utils
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImagePicker : BottomSheetDialogFragment() {

    /**
     * The path reaches onResult only from onActivityResult, after the camera or gallery activity
     * returns.
     */
    interface ImagePickerResult {
        /**
         * path of an image file
         */
        fun onResult(path: String)
    }

    private val TAG = "Thd/ImgPickFr"
    /**
     * While the camera activity runs, this holds the path of the file the camera writes to;
     * afterwards it holds the final path given to the listener. It is kept in memory only, and
     * retainInstance is what carries it across activity recreation.
     */
    private var mCurrentPhotoPath: String? = null
    private var imagePickerResult: ImagePickerResult? = null
    /**
     * 0 shows the sheet's two buttons; MODE_GALLERY or MODE_CAMERA hides the content and starts
     * that flow as soon as the view is created.
     */
    private var pickerMode: Int = 0

    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // createTempFile puts random characters between prefix and suffix, so two calls in the
        // same second still get distinct files; if context is null and the directory is null, Java
        // uses the default temp directory.
        val image = File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            context?.cacheDir /* directory */
        )

        // Save a file: path for use with ACTION_VIEW intents
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    private fun dispatchTakePictureIntent() {
        try {
            val file = createImageFile()

            // The camera app writes through this content uri; FileProvider only accepts an
            // authority that is registered for a provider covering the cache dir.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "com.ixnerio.app.provider",
                file
            )
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, uri)
            }
            startActivityForResult(takePictureIntent, RequestCode.REQUEST_TAKE_PHOTO)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, RequestCode.RESULT_LOAD_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        Log.v(TAG, "onActivityResult")
        // For the camera, the returned intent is ignored because the image was written to the
        // EXTRA_OUTPUT file whose path was saved in createImageFile.
        if (requestCode == RequestCode.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            if (mCurrentPhotoPath != null) {
                if (imagePickerResult != null) {
                    // The reported path is whatever Utils.compressImage returns, not the raw
                    // capture file.
                    mCurrentPhotoPath = Utils.compressImage(mCurrentPhotoPath!!)
                    imagePickerResult!!.onResult(mCurrentPhotoPath!!)
                    // If the path or the listener is missing, nothing happens and the sheet stays
                    // open; a cancelled capture fails the RESULT_OK test and reaches the final
                    // else, which dismisses.
                    dismiss()
                    return
                }
            }
        } else if (requestCode == RequestCode.RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK) {
            // The dismiss at the end of this block runs whenever the gallery returned a non-null
            // intent, even if no path was found; a null intent leaves the sheet open.
            intent?.run {
                this.data?.run {
                    val uri = this
                    // Uris with this provider prefix are copied: the bitmap is decoded from the
                    // stream and saved to a new file together with the orientation the provider
                    // reports. All other uris are resolved through the DATA column below.
                    if (uri.toString().startsWith("content://com.google.android.apps.photos.content")) {
                        try {
                            val inputStream = requireActivity().contentResolver.openInputStream(uri)
                            if (inputStream != null) {
                                val filePathColumn = arrayOf(MediaStore.Images.ImageColumns.ORIENTATION)
                                val cursor = requireActivity().contentResolver.query(
                                    uri,
                                    filePathColumn,
                                    null,
                                    null,
                                    null
                                )
                                // -1 stays when the cursor is null or has no row, and is passed to
                                // Utils.saveImage unchanged.
                                var orintation = -1
                                if (cursor != null && cursor.moveToFirst()) {
                                    val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                                    orintation = cursor.getInt(columnIndex)
                                    cursor.close()
                                }
                                // use closes the input stream once decoding ends, whether or not
                                // it succeeds.
                                val img = inputStream.use { BitmapFactory.decodeStream(it) }
                                mCurrentPhotoPath =
                                    Utils.saveImage(requireContext(), img, orintation)!!.absolutePath
                                imagePickerResult?.run { this.onResult(mCurrentPhotoPath!!) }
                            }
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        }
                    } else {
                        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                        val cursor = requireActivity().contentResolver.query(
                            uri, filePathColumn,
                            null, null, null
                        )
                        if (cursor != null) {
                            // The DATA column holds the file path of the media row; a null value
                            // makes the ?.run below report nothing.
                            cursor.moveToFirst()
                            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                            mCurrentPhotoPath = cursor.getString(columnIndex)
                            cursor.close()
                            mCurrentPhotoPath?.run {
                                imagePickerResult?.run {
                                    this.onResult(mCurrentPhotoPath!!)
                                }
                            }
                        }
                    }
                }
                dismiss()
            }
        } else {
            dismiss()
        }
    }

    /**
     * Only the camera and gallery ids do anything; clicks on any other view are ignored.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.camera -> pickFromCamera()
            R.id.gallery -> pickFromGallery()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.v(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps the listener, the mode and the pending photo path when the
        // activity is recreated during a capture.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.image_picker_bottom_sheet_layout, container)
        // Any non-zero mode hides the whole sheet content, so the user only sees the picker
        // activity.
        if (pickerMode != 0) {
            view.visibility = View.GONE
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Each branch continues only if PermissionUtil.verifyPermissions accepts the grant
        // results; otherwise nothing more happens and the sheet stays shown.
        if (requestCode == Common.REQUEST_CAMERA_PERMISSION) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                dispatchTakePictureIntent()
            }
        } else if (requestCode == Common.REQUEST_GALLERY_PERMISSION) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                openGallery()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.gallery).setOnClickListener { onClick(it) }
        requireView().findViewById<AppCompatTextView>(R.id.camera).setOnClickListener { onClick(it) }

        // The flow starts here, after the click listeners are set, so a preset mode skips the
        // user's choice.
        if (pickerMode == MODE_CAMERA) {
            pickFromCamera()
        } else if (pickerMode == MODE_GALLERY) {
            pickFromGallery()
        }
    }

    fun pickFromCamera() {
        // Below M, permissions are granted at install time, so the intent starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = ArrayList<String>()
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.CAMERA)
            }
            // The collected list only decides whether to ask; the request itself always uses the
            // fixed Common.PERMISSIONS_CAMERA array.
            if (permissions.isNotEmpty()) {
                val permissionArray = Common.PERMISSIONS_CAMERA
                requestPermissions(permissionArray, Common.REQUEST_CAMERA_PERMISSION)
            } else {
                dispatchTakePictureIntent()
            }
        } else {
            dispatchTakePictureIntent()
        }
    }

    fun pickFromGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            @SuppressLint("InlinedApi")
            val permission = Manifest.permission.READ_EXTERNAL_STORAGE
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(Common.PERMISSIONS_GALLERY, Common.REQUEST_GALLERY_PERMISSION)
            } else {
                openGallery()
            }
        } else {
            openGallery()
        }
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setImagePickerResult(imagePickerResult: ImagePickerResult?): ImagePicker {
        this.imagePickerResult = imagePickerResult
        return this
    }

    fun setPickerMode(pickerMode: Int) {
        this.pickerMode = pickerMode
    }

    companion object {
        /**
         * These values are compared with pickerMode in onViewCreated; any other non-zero value
         * only hides the view.
         */
        val MODE_GALLERY = 1
        val MODE_CAMERA = 2
    }
}
