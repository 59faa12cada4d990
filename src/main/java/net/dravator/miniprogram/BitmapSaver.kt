/*
 * Inserts a new row into MediaStore's external images collection, then streams the bitmap into it
 * as a full-quality JPEG. On API 29 and later the row is marked pending while it is being written
 * and is released afterwards. The result is the new row's uri as text. A failed write deletes the
 * row again.
 */
package net.dravator.miniprogram

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore

/**
 * Saves a bitmap into the shared gallery (Pictures/CCMiniProgram, as [saveImage] does) and answers
 * the saved entry's uri, or null when it could not be written.
 */
object BitmapSaver {

    fun saveBitmap(bitmap: Bitmap): String? {
        val resolver = AppContextHolder.getContext().contentResolver
        val values = ContentValues().apply {
            // The display name is built from the current time in milliseconds.
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CCMiniProgram")
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }
        return try {
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            // A null stream and a false result from compress both count as not written. `use`
            // closes the stream before the entry is released.
            val written = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
            if (!written) {
                // Removes the empty row so no zero-byte picture is left in the gallery.
                resolver.delete(uri, null, null)
                return null
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Clearing the values first means the update changes only IS_PENDING, leaving the
                // name and path as inserted.
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
            }
            uri.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
