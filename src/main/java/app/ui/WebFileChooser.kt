/*
 * Answers a web page's file-input request by opening camera capture, a source-choice dialog or a
 * system content picker, and returns the chosen URIs through one stored pending callback.
 * showFileChooser picks the route from the capture flag and the accept types. The routes end in
 * deliverFileResult, which passes the URIs, or null for cancel or refusal, to the stored callback
 * and clears it. Capture routes first ask for camera permission, create an output URI in shared
 * storage, and store a result handler on the fragment before launching. A separate helper asks for
 * location permission on behalf of a page's geolocation request.
 */
package app.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResult
import androidx.core.content.FileProvider
import androidx.core.content.ContextCompat
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.dravator.basic.core.base.BaseLazyFragment
import com.dravator.basic.core.base.requestCameraPermission
import com.dravator.basic.core.base.requestLocationPermission
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog
import app.dialog.BottomListDialog
import java.io.File

open class WebFileChooser {

    companion object {

        /**
         * 当前挂起的文件选择回调
         */
        private var filePathCallback: ValueCallback<Array<Uri>>? = null

        /**
         * 显示文件选择器，根据参数选择拍照、录像或通用文件选择
         */
        @SuppressLint("IntentReset")
        fun showFileChooser(
            fragment: BaseLazyFragment,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ) {
            // A request still pending from an earlier call is resolved with null first, so that
            // page is not left waiting once the new callback replaces it.
            this.filePathCallback?.onReceiveValue(null)
            this.filePathCallback = filePathCallback
            val takePhoto = fileChooserParams?.isCaptureEnabled ?: false
            if (takePhoto) {
                // acceptTypesNull is true when the params or the array are null or the array is
                // empty; in that case no capture is tried and null is delivered. Otherwise only
                // the first type decides between photo and video.
                val acceptTypesNull = fileChooserParams?.acceptTypes?.isEmpty() ?: true
                if (acceptTypesNull.not()) {
                    launchCaptureByType(fragment, fileChooserParams!!.acceptTypes[0])
                } else {
                    deliverFileResult(null)
                }
            } else {
                // multiple is false when the params are null.
                val multiple = fileChooserParams?.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
                val acceptTypes = fileChooserParams?.acceptTypes
                if (acceptTypes != null) {
                    val acceptTypeList = acceptTypes.map {
                        // Extension-style entries like ".png" are turned into their MIME type
                        // before being passed on as MIME types.
                        if (it.startsWith(".")) {
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.substring(1).lowercase()) ?: "*/*"
                        } else it
                    }
                    if (acceptTypeList.size == 1 && (acceptTypeList[0].contains("image") || acceptTypeList[0].contains("video"))) {
                        showSourceDialog(fragment, acceptTypeList[0], multiple)
                    } else {
                        launchContentPicker(fragment, acceptTypeList.toTypedArray(), multiple)
                    }
                } else {
                    // Null accept types open the picker with no type filter.
                    launchContentPicker(fragment, null, multiple)
                }
            }
        }

        /**
         * Offers capture, gallery or cancel for one MIME type; each of the three items and a
         * dialog cancel ends in a launch or in deliverFileResult.
         */
        fun showSourceDialog(
            fragment: BaseLazyFragment,
            acceptType: String,
            multiple: Boolean
        ) {
            BottomListDialog.DialogBuilder(fragment.requireActivity())
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem(BottomListDialog.DialogItem("拍摄"))
                .addItem(BottomListDialog.DialogItem("从相册选择"))
                .addItem(BottomListDialog.DialogItem("取消"))
                .setOnItemClickListener { _, _, position ->
                    when (position) {
                        0 -> launchCaptureByType(fragment, acceptType)
                        // The gallery choice uses the single type as the filter and keeps the
                        // multiple flag.
                        1 -> launchContentPicker(fragment, arrayOf(acceptType), multiple)
                        2 -> deliverFileResult(null)
                    }
                }
                .setOnCancelListener { deliverFileResult(null) }
                .build().show()
        }

        /**
         * Chooses by substring: a type containing "image" takes a photo, otherwise one containing
         * "video" records video, and anything else or an empty string delivers null. Because the
         * image check comes first, a type containing both words is treated as image.
         */
        fun launchCaptureByType(fragment: BaseLazyFragment, mimeType: String) {
            if (mimeType.isNotEmpty()) {
                if (mimeType.contains("image")) {
                    requestImageCapture(fragment)
                } else if (mimeType.contains("video")) {
                    requestVideoCapture(fragment)
                } else {
                    deliverFileResult(null)
                }
            } else {
                deliverFileResult(null)
            }
        }

        fun requestImageCapture(fragment: BaseLazyFragment) {
            // The launch runs inside the permission result, so nothing starts until the user
            // answers.
            fragment.requireContext().requestCameraPermission { granted ->
                launchImageCapture(fragment, granted)
            }
        }

        /** 在权限结果回调中执行 */
        private fun launchImageCapture(fragment: BaseLazyFragment, granted: Boolean) {
            // Refused permission ends the request with no files.
            if (granted) {
                // The URI is created before launching so the camera can write there; if it is
                // null, createImageCaptureIntent adds no output extra.
                val outputUri = createImageUri(fragment.requireContext())
                val intent = createImageCaptureIntent(outputUri)
                // The application context is kept for the handler because requireContext throws
                // once the fragment is detached, which can happen before the camera returns.
                val appContext = fragment.requireContext().applicationContext
                // Set before launching, replacing whatever handler an earlier flow left on the
                // fragment.
                fragment.takePictureBack = { result ->
                    if (result.resultCode != Activity.RESULT_OK && outputUri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On Android 10+ createImageUri already inserted a MediaStore row; a
                        // cancelled or failed capture deletes it so no empty entry remains.
                        appContext.contentResolver.delete(outputUri, null, null)
                    }
                    handleImageCaptureResult(outputUri, result)
                }
                fragment.takePictureLauncher.launch(intent)
            } else {
                deliverFileResult(null)
            }
        }

        private fun handleImageCaptureResult(outputUri: Uri?, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // Success prefers the pre-made output URI. Only when that is null does it fall
                // back to the intent's data, and to Uri.EMPTY if that is missing too, so this
                // branch delivers one element.
                val uris = outputUri?.let { arrayOf(it) }
                    ?: arrayOf(result.data?.data ?: Uri.EMPTY)
                deliverFileResult(uris)
            } else {
                deliverFileResult(null)
            }
        }

        fun requestVideoCapture(fragment: BaseLazyFragment) {
            fragment.requireContext().requestCameraPermission { granted ->
                launchVideoCapture(fragment, granted)
            }
        }

        /** 在权限结果回调中执行 */
        private fun launchVideoCapture(fragment: BaseLazyFragment, granted: Boolean) {
            if (granted) {
                // The output URI is added here rather than in createVideoCaptureIntent.
                val outputUri = createVideoUri(fragment.requireContext())
                val intent = createVideoCaptureIntent()
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                val appContext = fragment.requireContext().applicationContext
                fragment.takePictureBack = { result ->
                    if (result.resultCode != Activity.RESULT_OK && outputUri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // This is the same cleanup as in the image flow: on Android 10+ a non-OK
                        // result removes the inserted video row.
                        appContext.contentResolver.delete(outputUri, null, null)
                    }
                    handleVideoCaptureResult(outputUri, result)
                }
                fragment.takePictureLauncher.launch(intent)
            } else {
                deliverFileResult(null)
            }
        }

        private fun handleVideoCaptureResult(outputUri: Uri?, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // This uses the same fallback order as the image result: the output URI first,
                // then the intent's data, then Uri.EMPTY.
                val uris = outputUri?.let { arrayOf(it) }
                    ?: arrayOf(result.data?.data ?: Uri.EMPTY)
                deliverFileResult(uris)
            } else {
                deliverFileResult(null)
            }
        }

        /**
         * Reports to the page's geolocation callback with the origin, an allow flag, and retain
         * set to false, so the answer is not remembered for later requests. onRefuse runs only on
         * refusal.
         */
        fun requestGeolocationPermission(
            fragment: BaseLazyFragment,
            origin: String,
            callback: GeolocationPermissionsCallback,
            onRefuse: () -> Unit
        ) {
            // The explanation dialog is shown only when fine or coarse location is missing; if
            // both are already held, no dialog appears and the request still runs.
            val dialog: Dialog? = if (
                ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                PermissionApplyInformDialog(
                    fragment.requireContext(),
                    "应用权限使用说明",
                    "应用获取您的位置权限用于获取定位信息"
                ).apply { show() }
            } else null

            fragment.requestLocationPermission { result ->
                dialog?.dismiss()
                // Any false value in the result map counts as refusal. For example, fine denied
                // but coarse granted denies the page and calls onRefuse.
                val hasRefused = result.containsValue(false)
                if (hasRefused) {
                    callback.invoke(origin, false, false)
                    onRefuse()
                } else {
                    callback.invoke(origin, true, false)
                }
            }
        }

        /**
         * Several picks arrive in clipData, which wins over a single dataString. If neither is
         * present, null is delivered even though data was non-null.
         */
        private fun handleContentPickResult(result: ActivityResult) {
            if (result.data != null) {
                val resultData = result.data
                val uris = resultData?.let { data ->
                    if (data.clipData != null) {
                        // Example: three picked files give a three-element array in clip order.
                        Array(data.clipData!!.itemCount) { index ->
                            data.clipData!!.getItemAt(index).uri
                        }
                    } else if (data.dataString != null) {
                        arrayOf(Uri.parse(data.dataString))
                    } else null
                }
                deliverFileResult(uris)
            } else {
                deliverFileResult(null)
            }
        }

        /**
         * 创建图片输出 Uri
         * Android 10+ 使用 MediaStore，低版本使用 FileProvider
         */
        fun createImageUri(context: Context): Uri? {
            // The millisecond timestamp keeps names distinct between captures, e.g.
            // img_<millis>.png.
            val fileName = "img_${System.currentTimeMillis()}.png"
            val mimeType = "image/png"
            val relativePath = "${Environment.DIRECTORY_PICTURES}/WebViewFilePicker"
            val isImage = true
            return insertMediaUri(context, fileName, mimeType, relativePath, isImage)
        }

        /**
         * Returns a URI for a new media file. On Android 10+ it inserts a row with name, type and
         * relative path into the image or video collection, and that insert may return null. Below
         * 10 it builds a path under the external storage root, creating the folder if needed, and
         * wraps the not-yet-written file in a FileProvider URI.
         */
        fun insertMediaUri(
            context: Context,
            fileName: String,
            mimeType: String,
            relativePath: String,
            isImage: Boolean
        ): Uri? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                }
                val contentUri = if (isImage) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else {
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                }
                context.contentResolver.insert(contentUri, values)
            } else {
                @Suppress("DEPRECATION")
                val directory = File(Environment.getExternalStorageDirectory().toString() + File.separator + "WebViewFilePicker" + File.separator)
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                val file = File(directory, fileName)
                FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + "WebViewFilePickerProvider", // 需与 AndroidManifest 中 authorities 一致
                    file
                )
            }
        }

        fun createVideoUri(context: Context): Uri? {
            val fileName = "video_${System.currentTimeMillis()}.mp4"
            val mimeType = "video/mp4"
            val relativePath = "${Environment.DIRECTORY_MOVIES}/WebViewFilePicker"
            val isImage = false
            return insertMediaUri(context, fileName, mimeType, relativePath, isImage)
        }

        fun createImageCaptureIntent(outputUri: Uri?): Intent {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (outputUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            }
            // Assigning flags replaces any set earlier; the read and write grants apply to the
            // output URI passed to the camera app.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            return intent
        }

        fun createVideoCaptureIntent(): Intent {
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            return intent
        }

        fun createContentIntent(mimeTypes: Array<String>?, multiple: Boolean): Intent {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
            intent.type = "*/*"
            val types = mimeTypes?.filter { it.isNotEmpty() }
            if (!types.isNullOrEmpty()) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
            }
            return intent
        }

        /**
         * Clearing after delivery means each callback receives at most one value; later calls with
         * nothing pending do nothing.
         */
        fun deliverFileResult(uris: Array<Uri>?) {
            filePathCallback?.onReceiveValue(uris)
            filePathCallback = null
        }

        fun launchContentPicker(
            fragment: BaseLazyFragment,
            mimeTypes: Array<String>?,
            multiple: Boolean
        ) {
            val intent = createContentIntent(mimeTypes, multiple)
            // Routes this launch's result to handleContentPickResult, replacing any capture
            // handler set earlier on the fragment.
            fragment.takePictureBack = { result ->
                handleContentPickResult(result)
            }
            fragment.takePictureLauncher.launch(intent)
        }
    }
}
