/*
 * Wraps an Okio sink so that each IOException from write, flush or close goes to onError instead
 * of being thrown. After the first failure, writes stop reaching the delegate.
 */
package app.io

import java.io.IOException

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

class ErrorHandlingSink(
    delegate: Sink,
    private val onError: (IOException) -> Unit
) : ForwardingSink(delegate) {

    private var hasErrored = false

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            hasErrored = true
            onError(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            hasErrored = true
            onError(e)
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (hasErrored) {
            // Consuming the bytes leaves the caller's buffer as if the write had succeeded.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasErrored = true
            onError(e)
        }
    }
}
