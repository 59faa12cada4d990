/*
 * Draws a View into an ARGB_8888 bitmap and writes bitmaps as PNG files into the app's private
 * "screenshots" directory. captureView gives a view that has no size yet a measure and layout pass
 * bounded by the screen size. It returns null instead of throwing when allocation or drawing
 * fails. saveScreenshot returns the file's absolute path, or null when writing fails. The two
 * methods share no state; a caller passes the result of captureView into saveScreenshot.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * View截屏工具类
 */
object ViewScreenshot {
    /**
     * 保存view截屏图片
     *
     * @param context 上下文
     * @param bitmap 截屏图片
     * @param filenameWithoutExtension 不含扩展名的文件名
     * @return 保存后的文件路径，失败时为null
     */
    fun saveScreenshot(context: Context, bitmap: Bitmap, filenameWithoutExtension: String): String? {
        // getDir already creates the directory when it is missing; the exists check and mkdirs are
        // an extra guard.
        val dir = context.getDir("screenshots", Context.MODE_PRIVATE)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        //图片文件路径
        val file = File(dir, "$filenameWithoutExtension.png")
        // The stream is declared outside the try so the finally block can close it even when
        // opening or writing throws.
        var fos: FileOutputStream? = null
        return try {
            fos = FileOutputStream(file)
            // PNG is lossless, so the quality value 100 has no effect, and an existing file with
            // the same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * @param view 要截屏的View
     * @return 截屏图片，失败时为null
     */
    fun captureView(view: View): Bitmap? {
        // A view that was never laid out is measured with AT_MOST the screen size, so a
        // wrap_content view gets its natural size capped by the screen, for example at most 1080
        // px wide on a 1080-wide display.
        if (view.width <= 0 || view.height <= 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    view.resources.displayMetrics.widthPixels,
                    View.MeasureSpec.AT_MOST
                ), View.MeasureSpec.makeMeasureSpec(
                    view.resources.displayMetrics.heightPixels,
                    View.MeasureSpec.AT_MOST
                )
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            // If the view still has no area after layout, for example because it has no content,
            // there is nothing to draw.
            if (view.width <= 0 || view.height <= 0) {
                return null
            }
        }
        val bitmap: Bitmap
        try {
            // The bitmap needs width × height × 4 bytes; for example, 1080 × 2340 is about 10.1
            // MB, and an allocation failure yields null.
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        } catch (oom: OutOfMemoryError) {
            return null
        }
        val canvas = Canvas(bitmap)
        try {
            // When drawing fails, the bitmap is recycled to free its pixels before returning null,
            // whether the failure is a RuntimeException or any other Exception.
            view.draw(canvas)
        } catch (e: RuntimeException) {
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            return null
        } catch (e: Exception) {
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }

            return null
        }
        return bitmap
    }
}
