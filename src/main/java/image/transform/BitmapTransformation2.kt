package image.transform

import android.graphics.Bitmap
import coil.size.Size

/**
 * 自定义Bitmap 变换
 */
interface BitmapTransformation2 {
    /** Transform the input [input] and return the result. */
    suspend fun transform(input: Bitmap, size: Size): Bitmap

    /** Return a string that uniquely identifies this transformation for caching purposes. */
    fun cacheKey(): String
}
