/*
 * A contract for reading an image's type and EXIF orientation from an InputStream; either call may
 * throw IOException.
 */
package image.exif

import com.forjrking.lubankt.parser.ImageType
import java.io.IOException
import java.io.InputStream

interface ImageParser {

    @Throws(IOException::class)
    fun getType(input: InputStream): ImageType

    @Throws(IOException::class)
    fun readOrientation(input: InputStream): Int
}
