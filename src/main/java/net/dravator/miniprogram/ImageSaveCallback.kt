/*
 * Reacts to an image download for the fragment. A bitmap drawable is saved through BitmapSaver,
 * and a long toast reports success when a file path comes back or failure when it is null. A
 * download error shows a third toast, and a null or non-bitmap drawable shows none.
 */
package net.dravator.miniprogram

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.Toast
import ui.imagetarget.DrawableCallback

internal class ImageSaveCallback (private val fragment: BaseWebFragment) : DrawableCallback {
    override fun onSuccess(drawable: Drawable?) {
        if (drawable is BitmapDrawable) {
            val b = drawable.bitmap

            var format = Bitmap.CompressFormat.JPEG
            val filePath = BitmapSaver.saveBitmap(b)
            if (filePath != null) {
                Toast.makeText(fragment.activity, "图片保存成功", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(fragment.activity, "图片保存失败", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onError(errorDrawable: Drawable?) {
        Toast.makeText(fragment.activity, "图片下载失败", Toast.LENGTH_LONG).show()
    }
}
