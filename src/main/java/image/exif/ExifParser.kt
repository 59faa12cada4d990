/*
 * An ImageParser that never detects an image type and reads the EXIF orientation from a stream
 * through AndroidX ExifInterface.
 */
package image.exif

import androidx.exifinterface.media.ExifInterface
import com.forjrking.lubankt.parser.ImageType
import java.io.IOException
import java.io.InputStream

class ExifParser : ImageParser {
    /**
     * This is always UNKNOWN and leaves the stream unread.
     */
    override fun getType(input: InputStream): ImageType {
        return ImageType.UNKNOWN
    }

    // 读取失败或方向值为 0 时返回 -1
    @Throws(IOException::class)
    override fun readOrientation(input: InputStream): Int {
        return kotlin.runCatching {
            val exif = ExifInterface(input)
            // A missing orientation tag gives the default 1, not -1; an image stored rotated 90
            // degrees clockwise gives 6.
            exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
        }.getOrElse { 0 }.let {
            if (it == 0) -1 else it
        }
    }

}
