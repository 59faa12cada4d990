/*
 * Callback pair that ImageCompressor fires with each compressed file and at completion.
 */
package image.compress

import java.io.File

interface CompressListener {
    fun onCompressed(file: File?)

    fun onCompletion()
}
