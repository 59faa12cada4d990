package io.rewind

import com.forjrking.lubankt.io.BufferedInputStreamWrap
import java.io.IOException
import java.io.InputStream

/**
 * @name: RewindableStream
 * @description: Wraps an [InputStream] as a [StreamSource] and rewinds it for each read so that it can be read
 * multiple times.
 * 包装一个InputStream作为一个StreamSource和倒带它的每一个读,这样它就可以多次阅读。
 */
abstract class RewindableStream<T> : StreamSource<T> {
    private var inputStream: BufferedInputStreamWrap? = null

    @Throws(IOException::class)
    protected abstract fun openStream(): InputStream
    override fun close() {
        // Only a stream that was opened is closed; an IOException on close is printed, not
        // rethrown.
        inputStream?.let {
            try {
                inputStream!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    @Throws(IOException::class)
    override fun rewindAndGet(): InputStream {
        // After the first call the same wrapped stream is reused and rewound to the mark, so
        // openStream runs at most once.
        return if (inputStream != null) {
            inputStream!!.reset()
            inputStream!!
        } else {
            inputStream = BufferedInputStreamWrap(openStream())
            // Allows reset to rewind up to 5 * 1024 * 1024 = 5,242,880 bytes; reading further than
            // that between calls can make reset fail with IOException.
            inputStream!!.mark(5 * 1024 * 1024)
            inputStream!!
        }
    }
}
