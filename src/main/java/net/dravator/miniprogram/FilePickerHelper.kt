/*
 * Connects a WebView's file-chooser and geolocation requests to camera capture, the system content
 * picker and permission prompts. The WebView's pending ValueCallback is kept in
 * UploadCallbackHolder, and each branch ends by passing it a URI array or null and then clearing
 * the holder so a new request can start. openFileChooser either goes straight to capture, when
 * capture mode is on, or goes through the bottom-list dialog or the content picker. The capture
 * and picker methods set fragment.activityResultCallback just before launching captureLauncher, so
 * only one launch can be outstanding at a time. Camera output targets are MediaStore rows on
 * Android Q and above, or FileProvider URIs below it.
 */
package net.dravator.miniprogram

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.GeolocationPermissions
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.core.content.FileProvider
import java.io.File

/**
 * 文件选择/拍摄辅助类
 */
object FilePickerHelper {

    /**
     * WebView 触发文件选择
     *
     * @param fragment 当前持有 Launcher 的 Fragment
     * @param uploadMsg 文件选择回调
     * @param fileChooserParams 文件选择 Params
     */
    @JvmStatic
    fun openFileChooser(
        fragment: BaseChooserFragment,
        uploadMsg: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        // Any callback still pending from an earlier request is answered with null before the new
        // one replaces it in the shared holder, so it is not left waiting.
        UploadCallbackHolder.uploadCallback?.onReceiveValue(null)
        UploadCallbackHolder.uploadCallback = uploadMsg
        if (fileChooserParams?.isCaptureEnabled == true) {
            val acceptTypes: Array<out String> = fileChooserParams.acceptTypes
            // With no accept type there is nothing to capture, so the request is answered with
            // null at once.
            if (acceptTypes.isEmpty()) {
                UploadCallbackHolder.uploadCallback?.onReceiveValue(null)
                UploadCallbackHolder.uploadCallback = null
                return
            }
            val type = fileChooserParams.acceptTypes[0]
            if (type.isNotEmpty()) {
                if (type.contains("image")) {
                    requestImageCapture(fragment)
                } else if (type.contains("video")) {
                    requestVideoCapture(fragment)
                } else {
                    UploadCallbackHolder.uploadCallback?.onReceiveValue(null)
                    UploadCallbackHolder.uploadCallback = null
                }
            } else {
                UploadCallbackHolder.uploadCallback?.onReceiveValue(null)
                UploadCallbackHolder.uploadCallback = null
            }
        } else {
            // When params are null, isMultiple is false and the picker opens with no type filter.
            val isMultiple =
                fileChooserParams != null && fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
            val acceptTypes = fileChooserParams?.acceptTypes
            if (acceptTypes != null) {
                val mimeTypeList = ArrayList<String>()
                for (acceptType in acceptTypes) {
                    // An extension such as ".png" is mapped to its MIME type.
                    mimeTypeList.add(if (acceptType.startsWith(".")) {
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(acceptType.substring(1).lowercase()) ?: "*/*"
                    } else acceptType)
                }
                if (mimeTypeList.size == 1) {
                    if (mimeTypeList[0].contains("image") || mimeTypeList[0].contains("video")) {
                        showChooserDialog(fragment, mimeTypeList[0], isMultiple)
                        return
                    }
                }
                launchContentPicker(fragment, mimeTypeList.toTypedArray(), isMultiple)
            } else {
                launchContentPicker(fragment, null, isMultiple)
            }
        }
    }

    /**
     * 处理 WebView 的定位权限请求
     *
     * @param fragment 当前持有 Launcher 的 Fragment
     * @param origin 请求 app 的源地址
     * @param cb 定位权限回调
     * @param onRefuse 权限被拒绝时的回调
     */
    @JvmStatic
    fun handleGeolocationPermission(
        fragment: BaseChooserFragment,
        origin: String,
        cb: GeolocationPermissions.Callback?,
        onRefuse: EnableFlagAction
    ) {
        // Both location permissions are requested in one prompt with this rationale text, and the
        // requester reports a single boolean.
        PermissionRequester.requestPermissionsWithDialog(
            fragment,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            "应用获取您的位置权限用于获取定位信息"
        ) { result ->
            if (result) {
                // The third argument, false, tells the WebView not to retain the decision, so the
                // origin is asked again on its next request.
                cb?.invoke(origin, true, false)
            } else {
                cb?.invoke(origin, false, false)
                // onRefuse runs only after the WebView has been told that access is denied.
                onRefuse.invoke()
            }
        }
    }

    /**
     * 打开图片选择弹窗
     */
    private fun showChooserDialog(
        fragment: BaseChooserFragment,
        s: String,
        allowMultiple: Boolean
    ) {
        // requireActivity throws if the fragment is not attached, so this must run while the
        // fragment is attached to an activity.
        val activity = fragment.requireActivity()
        val chooser = BottomListDialog()
        // The activity's class name serves both as the dialog title and as the fragment tag passed
        // to show.
        chooser.title = activity.javaClass.simpleName
        chooser.fragmentManager = activity.supportFragmentManager
        chooser.cancelable = true
        chooser.canceledOnTouchOutside = true
        chooser.addItem(ListItem("拍摄"))
        chooser.addItem(ListItem("从相册选择"))
        chooser.addItem(ListItem("取消"))
        // Positions follow the order in which the items were added: 0 shoots, 1 opens the gallery
        // and 2 cancels; shooting picks image or video from s, in the same way as the capture
        // branch of openFileChooser.
        chooser.setItemClickListener { _, _, position ->
            when (position) {
                0 -> if (s.isNotEmpty()) { // 拍摄
                    if (s.contains("image")) {
                        requestImageCapture(fragment)
                    } else if (s.contains("video")) {
                        requestVideoCapture(fragment)
                    } else {
                        UploadCallbackHolder.uploadCallback?.onReceiveValue(null)
                        UploadCallbackHolder.uploadCallback = null
                    }
                } else {
                    UploadCallbackHolder.uploadCallback?.onReceiveValue(null)
                    UploadCallbackHolder.uploadCallback = null
                }
                // The gallery entry filters the picker to the one MIME type that led to this
                // dialog.
                1 -> launchContentPicker(fragment, arrayOf(s), allowMultiple) // 从相册选择
                2 -> { // 取消
                    UploadCallbackHolder.uploadCallback?.onReceiveValue(null)
                    UploadCallbackHolder.uploadCallback = null
                }
            }
        }
        // Dismissing the dialog with back or by touching outside answers null, as the cancel item
        // does.
        chooser.setCancelListener { _ ->
            UploadCallbackHolder.uploadCallback?.onReceiveValue(null)
            UploadCallbackHolder.uploadCallback = null
        }
        // fragmentManager was assigned above, so the non-null assertion holds here.
        chooser.show(chooser.fragmentManager!!, chooser.title)
    }

    /**
     * 请求拍照
     */
    private fun requestImageCapture(fragment: BaseChooserFragment) {
        // The camera permission is requested on every capture, and the granted flag is passed on
        // unchanged.
        PermissionRequester.requestPermissionsWithDialog(
            fragment,
            arrayOf(Manifest.permission.CAMERA),
            "使用此功能需要先授予相机权限，以正常使用拍摄图片视频、扫一扫等功能。"
        ) { result ->
            launchImageCapture(fragment, result)
        }
    }

    /**
     * 拍照
     */
    private fun launchImageCapture(fragment: BaseChooserFragment, result: Boolean) {
        // When permission is refused, nothing is launched and the WebView receives null.
        if (!result) { // 用户拒绝了相机权限
            UploadCallbackHolder.uploadCallback?.onReceiveValue(null)
            UploadCallbackHolder.uploadCallback = null
            return
        }
        val context = fragment.requireContext()
        // If no URI can be created, EXTRA_OUTPUT is omitted and the photo URI is taken from the
        // result intent instead.
        val imageUri = createImageUri(context)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (imageUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        }
        // The grant flags let the camera app write to the content URI passed as EXTRA_OUTPUT.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        // This must be set before launching, because captureLauncher forwards its result to
        // whichever callback is current when the result comes back.
        fragment.activityResultCallback = { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // The pre-created URI wins, then the result intent's URI, then Uri.EMPTY, so on
                // success the WebView always receives a one-element array.
                val fileUrl = imageUri ?: activityResult.data?.data ?: Uri.EMPTY
                UploadCallbackHolder.uploadCallback?.onReceiveValue(arrayOf(fileUrl))
                UploadCallbackHolder.uploadCallback = null
            } else {
                // Only on Q and above is the URI a MediaStore row inserted ahead of capture, and
                // that row is deleted when the capture does not succeed.
                if (imageUri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    context.contentResolver.delete(imageUri, null, null)
                }
                UploadCallbackHolder.uploadCallback?.onReceiveValue(null)
                UploadCallbackHolder.uploadCallback = null
            }
        }
        fragment.captureLauncher.launch(intent)
    }

    /**
     * 打开系统文件选择
     */
    private fun launchContentPicker(
        fragment: BaseChooserFragment,
        mimeTypes: Array<String>?,
        allowMultiple: Boolean
    ) {
        // CATEGORY_OPENABLE restricts the picker to content that can be opened as a stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        // The broad type plus EXTRA_MIME_TYPES lets the filter cover several types; empty strings
        // are dropped, for example ["", "image/png"] becomes ["image/png"], and if nothing remains
        // no filter is set.
        intent.type = "*/*"
        val types = mimeTypes?.filter { it.isNotEmpty() }
        if (!types.isNullOrEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
        }
        fragment.activityResultCallback = { activityResult ->
            if (activityResult.data != null) {
                var result: Array<Uri>? = null
                val data = activityResult.data
                if (data != null) {
                    // Several picks arrive in clipData, a single pick in data. If neither is
                    // present, null is delivered.
                    val clipData = data.clipData
                    if (clipData != null) {
                        val count = clipData.itemCount
                        // For example, three selected files give an array of three URIs in
                        // clipData order.
                        result = Array(count) { i -> clipData.getItemAt(i).uri }
                    } else {
                        val dataString = data.dataString
                        if (dataString != null) {
                            // If there is only one, then return a single data
                            result = arrayOf(Uri.parse(dataString))
                        }
                    }
                }
                UploadCallbackHolder.uploadCallback?.onReceiveValue(result)
                UploadCallbackHolder.uploadCallback = null
            } else {
                UploadCallbackHolder.uploadCallback?.onReceiveValue(null)
                UploadCallbackHolder.uploadCallback = null
            }
        }
        fragment.captureLauncher.launch(intent)
    }

    /**
     * 生成图片 Uri
     */
    private fun createImageUri(context: Context): Uri? {
        // The millisecond timestamp makes the file name differ between captures; on Q and above
        // the image lands in Pictures/WebViewFilePicker.
        return insertMediaUri(context, "img_" + System.currentTimeMillis() + ".png", "image/png", Environment.DIRECTORY_PICTURES + "/WebViewFilePicker", true);
    }

    /**
     * 请求录视频
     */
    private fun requestVideoCapture(fragment: BaseChooserFragment) {
        PermissionRequester.requestPermissionsWithDialog(
            fragment,
            arrayOf(Manifest.permission.CAMERA),
            "使用此功能需要先授予相机权限，以正常使用拍摄图片视频、扫一扫等功能。"
        ) { result ->
            launchVideoCapture(fragment, result)
        }
    }

    /**
     * 录制视频
     */
    private fun launchVideoCapture(fragment: BaseChooserFragment, result: Boolean) {
        if (!result) { // 用户拒绝了相机权限
            UploadCallbackHolder.uploadCallback?.onReceiveValue(null)
            UploadCallbackHolder.uploadCallback = null
            return
        }
        val context = fragment.requireContext()
        val videoUri = createVideoUri(context)
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        if (videoUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
        }
        intent.flags =
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        fragment.activityResultCallback = { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val fileUrl = videoUri ?: activityResult.data?.data ?: Uri.EMPTY
                UploadCallbackHolder.uploadCallback?.onReceiveValue(arrayOf(fileUrl))
                UploadCallbackHolder.uploadCallback = null
            } else {
                if (videoUri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    context.contentResolver.delete(videoUri, null, null)
                }
                UploadCallbackHolder.uploadCallback?.onReceiveValue(null)
                UploadCallbackHolder.uploadCallback = null
            }
        }
        fragment.captureLauncher.launch(intent)
    }

    /**
     * 生成视频录制 Uri
     */
    private fun createVideoUri(context: Context): Uri? {
        // Video capture uses the same scheme as images, with an .mp4 name under
        // Movies/WebViewFilePicker and the video collection.
        return insertMediaUri(context, "video_" + System.currentTimeMillis() + ".mp4", "video/mp4", Environment.DIRECTORY_MOVIES + "/WebViewFilePicker", false);
    }

    /**
     * The suppression covers constants such as RELATIVE_PATH, which are added in Q and are only
     * reached inside the version check below.
     */
    @SuppressLint("InlinedApi")
    private fun insertMediaUri(context: Context, fileName: String, mimeType: String, directoryPath: String, isImage: Boolean): Uri? {
        // On Q and above, insert returns the content URI of a new media row, or null if the insert
        // fails; the camera app then writes into that row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上通过 MediaStore 插入
            val values = ContentValues()
            // These column constants come from MediaColumns through ImageColumns, so the same keys
            // also serve the video row.
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType)
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, directoryPath)
            return if (isImage) {
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } else {
                context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            }
        } else {
            // Android 10 以下使用 FileProvider
            var filepath = "${Environment.getExternalStorageDirectory()}${File.separator}MiniProgramWebViewFilePickerProvider${File.separator}"
            // Below Q a fixed folder under the external storage root is used and created if
            // missing; directoryPath is not used, and only the directory is created here, not the
            // file.
            val file = File(filepath)
            if (!file.exists()) {
                file.mkdirs()
            }
            val outFile = File(file, fileName)
            // The authority must match a FileProvider registered for the app, or getUriForFile
            // throws IllegalArgumentException.
            return FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName
                        + "MiniProgramWebViewFilePickerProvider", outFile
            )
        }
    }
}
