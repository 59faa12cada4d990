/*
 * Bridges web page requests for location, camera capture and file picking to Android permission
 * prompts and activity results. Each public entry point asks the fragment for a permission set,
 * and the matching private handler treats any denied entry as a refusal. On a grant, the capture
 * and chooser flows store a result lambda in the fragment's takePictureBack before launching
 * takePictureLauncher, so all three flows share one pending-result slot. The capture flows first
 * create a FileProvider Uri for the camera to write into, and they return that Uri on success.
 * When permission is denied, each flow answers the web callback with null.
 */
package com.dravator.client

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.sdk.ValueCallback
import com.dravator.client.ui.fragment.AbsBaseFragmentKt
import java.io.File

object WebFileChooserHelper {

    /**
     * 地址权限
     */
    fun requestLocationPermission(
        fragment: AbsBaseFragmentKt,
        origin: String,
        callback: GeolocationPermissionsCallback,
        onRefuse: () -> Unit
    ) {
        // The dialog is shown only when fine or coarse location is missing; otherwise it stays
        // null, so the result handler has nothing to dismiss.
        var permissionDialog: PermissionDialog? = null
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionDialog = PermissionDialog(fragment.requireContext()).also { it.show() }
        }
        // The permission request runs even when both permissions are already granted, and the
        // answer still comes back through this lambda.
        fragment.requestLocationPermission { result ->
            onLocationPermissionResult(permissionDialog, callback, origin, onRefuse, result)
        }
    }

    private fun onLocationPermissionResult(
        permissionDialog: PermissionDialog?,
        callback: GeolocationPermissionsCallback,
        origin: String,
        onRefuse: () -> Unit,
        resultMap: Map<String, Boolean>
    ) {
        // The dialog is dismissed first, whatever the outcome.
        permissionDialog?.dismiss()
        // 检查返回结果
        if (resultMap.containsValue(false)) { //未授权
            // containsValue(false) means one denied entry is enough to refuse, and an empty map
            // counts as granted. The third argument, false, asks that the decision not be
            // retained.
            callback.invoke(origin, false, false)
            // onRefuse runs only after the page has been told no.
            onRefuse()
        } else { // 同意授权
            callback.invoke(origin, true, false)
        }
    }

    /**
     * 视频捕获
     */
    fun openVideoCapture(fragment: AbsBaseFragmentKt, callback: ValueCallback<Array<Uri>>?) {
        fragment.requestAudioAndCameraPermission { result ->
            onVideoPermissionResult(callback, fragment, result)
        }
    }

    private fun onVideoPermissionResult(
        callback: ValueCallback<Array<Uri>>?,
        fragment: AbsBaseFragmentKt,
        resultMap: Map<String, Boolean>
    ) {
        // 检查返回结果
        if (resultMap.containsValue(false)) {  // 未完全授权
            // Null answers the page's pending request with no files. If the callback itself is
            // null, nothing is sent.
            callback?.onReceiveValue(null)
        } else {  // 完全授权
            // The Uri is created before launch so the same value can be handed back on success,
            // and the camera app records into it.
            val takeVideoUri = createVideoUri(fragment.requireContext())
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, takeVideoUri)
                // These grants let the camera app read and write a content Uri that belongs to
                // this app.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            }
            // This is assigned before launch because the launcher delivers its result to whatever
            // lambda takePictureBack holds at that moment, and a later flow replaces this one.
            fragment.takePictureBack = { result ->
                onVideoCaptured(callback, takeVideoUri, result)
            }
            fragment.takePictureLauncher.launch(intent)
        }
    }

    private fun onVideoCaptured(
        callback: ValueCallback<Array<Uri>>?,
        takeVideoUri: Uri,
        result: ActivityResult
    ) {
        // Success returns the Uri made before launch. The result data is not read, because the
        // recording went to EXTRA_OUTPUT.
        if (result.resultCode == Activity.RESULT_OK) {
            callback?.onReceiveValue(arrayOf(takeVideoUri))
        } else {
            callback?.onReceiveValue(null)
        }
    }

    fun createVideoUri(context: Context): Uri {
        // From Android 10 on, the app-specific Movies folder is used; getExternalFilesDir may
        // return null, which leaves file null below. Older versions use a fixed folder under the
        // external storage root.
        val photoPath =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.path
            } else {
                "${Environment.getExternalStorageDirectory()}${File.separator}ClientWebTakeImageProvider${File.separator}"
            }
        val file: File? = photoPath?.let { File(it) }
        // The mkdirs result is ignored; for a folder that already exists it returns false, which
        // is harmless here.
        file?.mkdirs()
        // The millisecond timestamp gives names such as video_1700000000000.mp4.
        val takeVideoFile = File(file, "video_${System.currentTimeMillis()}.mp4")
        // The authority must match a FileProvider declared for this package, and the file's folder
        // must fall within its configured paths, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".ClientWebTakeImageProvider",
            takeVideoFile
        )
    }

    /**
     * 图片捕获
     */
    fun openImageCapture(fragment: AbsBaseFragmentKt, callback: ValueCallback<Array<Uri>>?) {
        fragment.requestCameraPermission { result ->
            onCameraPermissionResult(callback, fragment, result)
        }
    }

    private fun onCameraPermissionResult(
        callback: ValueCallback<Array<Uri>>?,
        fragment: AbsBaseFragmentKt,
        resultMap: Map<String, Boolean>
    ) {
        // 检查返回结果
        if (resultMap.containsValue(false)) {  // 未完全授权
            callback?.onReceiveValue(null)
        } else {  // 完全授权
            // This follows the same steps as the video flow, except that the Uri points at a .png
            // file in the Pictures folder.
            val takePhotoUri = createImageUri(fragment.requireContext())
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, takePhotoUri)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            }
            fragment.takePictureBack = { result ->
                onPhotoCaptured(callback, takePhotoUri, result)
            }
            fragment.takePictureLauncher.launch(intent)
        }
    }

    private fun onPhotoCaptured(
        callback: ValueCallback<Array<Uri>>?,
        takePhotoUri: Uri,
        result: ActivityResult
    ) {
        if (result.resultCode == Activity.RESULT_OK) {
            callback?.onReceiveValue(arrayOf(takePhotoUri))
        } else {
            callback?.onReceiveValue(null)
        }
    }

    /**
     * This has the same layout as createVideoUri, using the Pictures folder and img_<millis>.png
     * names.
     */
    fun createImageUri(context: Context): Uri {
        val photoPath =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path
            } else {
                "${Environment.getExternalStorageDirectory()}${File.separator}ClientWebTakeImageProvider${File.separator}"
            }
        val file: File? = photoPath?.let { File(it) }
        file?.mkdirs()
        val takePhotoFile = File(file, "img_${System.currentTimeMillis()}.png")
        return FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".ClientWebTakeImageProvider",
            takePhotoFile
        )
    }

    /**
     * 文件选择
     */
    fun openFileChooser(
        fragment: AbsBaseFragmentKt,
        callback: ValueCallback<Array<Uri>>?,
        mimeTypes: Array<String>?,
        multiple: Boolean,
    ) {
        fragment.requestMediaPermission { result ->
            onStoragePermissionResult(callback, mimeTypes, multiple, fragment, result)
        }
    }

    private fun onStoragePermissionResult(
        callback: ValueCallback<Array<Uri>>?,
        mimeTypes: Array<String>?,
        multiple: Boolean,
        fragment: AbsBaseFragmentKt,
        resultMap: Map<String, Boolean>
    ) {
        // 检查返回结果
        if (resultMap.containsValue(false)) {  // 未完全授权
            callback?.onReceiveValue(null)
        } else {  // 完全授权
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                // CATEGORY_OPENABLE limits the picker to items that can be opened as a stream.
                addCategory(Intent.CATEGORY_OPENABLE)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
                type = "*/*"
                if (!mimeTypes.isNullOrEmpty()) {
                    putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                }
            }
            fragment.takePictureBack = { result ->
                onFileChooserResult(callback, result)
            }
            fragment.takePictureLauncher.launch(intent)
        }
    }

    private fun onFileChooserResult(callback: ValueCallback<Array<Uri>>?, result: ActivityResult) {
        val data = result.data
        // Null data, as when the user backs out of the picker, is answered with null.
        if (data != null) {
            if (callback != null) {
                var results = arrayOf<Uri>()
                // 单选结果取 dataString，多选结果取 clipData
                try {
                    // A present dataString takes precedence, and clipData is read only when it is
                    // absent; for example, three picked files give an array of three Uris.
                    val dataString = result.data!!.dataString
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    } else {
                        result.data!!.clipData?.let {
                            results = Array<Uri>(it.itemCount) { index ->
                                it.getItemAt(index).uri
                            }
                        }
                    }
                } catch (_: Exception) {
                }
                // If neither field is set, or an exception was swallowed, the callback gets an
                // empty array, or whatever was built so far, rather than null.
                callback.onReceiveValue(results)
            }
        } else {
            callback?.onReceiveValue(null)
        }
    }
}
