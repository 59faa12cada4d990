/*
 * Loads an image with Coil, stores it as a JPEG in the shared MediaStore images collection, and
 * reports success or failure by toast on the main thread.
 */
package net.dravator.miniprogram

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.dravator.miniprogram.core.PhotoDetailActivity

/**
 * 将图片保存到系统相册。
 * 保存完成后切换到主线程(Dispatchers.Main)显示Toast提示。
 */
suspend fun saveImage(activity: PhotoDetailActivity, imageUrl: String) {
    var appContext: Context

    try {
        // 1. 使用applicationContext
        appContext = activity.applicationContext

        // 2. 使用同步请求加载图片
        val imageLoader = Coil.imageLoader(appContext)
        // Hardware bitmaps cannot be compressed, so a software bitmap is requested.
        val imageRequest = ImageRequest.Builder(appContext)
            .data(imageUrl)
            .allowHardware(false)
            .build()

        // A failed load is not a SuccessResult, so the cast below throws and the catch shows the
        // failure toast.
        val result = imageLoader.execute(imageRequest)

        // 假设请求成功，获取bitmap
        val bitmap = ((result as coil.request.SuccessResult).drawable as BitmapDrawable).bitmap
        // Names the file from the millisecond clock, giving IMG_<millis>.jpg.
        val fileName = "IMG_" + System.currentTimeMillis() + ".jpg"

        // 3. 使用MediaStore保存图片
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // From Android Q the image goes to Pictures/CCMiniProgram and stays hidden from other
            // apps while pending.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CCMiniProgram")
                put(MediaStore.Images.Media.IS_PENDING, 1) // 标记为"等待写入"
            }
        }

        val contentResolver = appContext.contentResolver
        // A null URI means the row could not be created; it is turned into an exception so the
        // failure toast appears.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw Exception("MediaStore URI was null")

        // use closes the stream even if compress throws.
        contentResolver.openOutputStream(uri)?.use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }

        // 4. 在Android Q及以上，更新状态并完成写入
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only IS_PENDING is sent in the update, clearing it so the finished image becomes
            // visible.
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            contentResolver.update(uri, values, null, null)
        }

        // 切换到主线程以更新UI（显示Toast）
        withContext(Dispatchers.Main) {
            Toast.makeText(appContext, "已成功保存至本地相册", Toast.LENGTH_SHORT).show()
        }

    } catch (e: Exception) {
        e.printStackTrace()

        // 切换到主线程显示错误信息
        withContext(Dispatchers.Main) {
            Toast.makeText(activity.applicationContext, "保存失败", Toast.LENGTH_SHORT).show()
        }
    }
}
