// Stand-in for KLuban (com.forjrking.lubankt, JitPack only; not served by any registry): compresses
// pictures (a content Uri or a file path) while the activity lives and reports through
// CompressResult on the main thread. Pictures up to ignoreBy KB are copied unchanged to a new file (the
// caller may delete what it gets back, never the source); larger ones are down-sampled to at most
// 1280 px on the short side when useDownSample is set, turned upright from their EXIF orientation and
// written in the chosen format and quality.
package com.forjrking.lubankt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.forjrking.lubankt.ext.CompressResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

object Luban {
    @JvmStatic
    fun with(activity: FragmentActivity): Starter = Starter(activity)

    class Starter internal constructor(private val activity: FragmentActivity) {
        fun load(uri: Uri): Builder<Uri> =
            Builder(activity, uri) { activity.contentResolver.openInputStream(it) }

        fun load(path: String): Builder<String> = Builder(activity, path) { FileInputStream(it) }
    }

    class Builder<T : Any> internal constructor(
        private val activity: FragmentActivity,
        private val source: T,
        private val open: (T) -> InputStream?
    ) {
        private var concurrent = false
        private var useDownSample = true
        private var format = Bitmap.CompressFormat.JPEG
        private var ignoreSizeKb = 100
        private var quality = 80
        private var observer: CompressResult<T, File> = CompressResult()

        fun concurrent(concurrent: Boolean) = apply { this.concurrent = concurrent }

        fun useDownSample(useDownSample: Boolean) = apply { this.useDownSample = useDownSample }

        fun format(format: Bitmap.CompressFormat) = apply { this.format = format }

        fun ignoreBy(sizeKb: Int) = apply { ignoreSizeKb = sizeKb }

        fun quality(quality: Int) = apply { this.quality = quality }

        fun compressObserver(block: (CompressResult<T, File>) -> Unit) = apply {
            observer = CompressResult<T, File>().also(block)
        }

        fun launch() {
            val result = observer
            // runs while the activity lives: the work is cancelled when it is destroyed
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
                }
            })
            scope.launch {
                result.onStart()
                try {
                    val file = if (concurrent) {
                        listOf(source).map { async(Dispatchers.IO) { compress(it) } }.awaitAll().first()
                    } else {
                        withContext(Dispatchers.IO) { compress(source) }
                    }
                    result.onSuccess(file)
                } catch (e: Throwable) {
                    result.onError(e, source)
                } finally {
                    result.onCompletion()
                }
            }
        }

        private fun compress(src: T): File {
            val bytes = (open(src) ?: throw java.io.IOException("cannot open $src")).use { it.readBytes() }
            val outDir = File(activity.cacheDir, "luban_disk_cache").apply { mkdirs() }
            val suffix = when (format) {
                Bitmap.CompressFormat.PNG -> ".png"
                Bitmap.CompressFormat.JPEG -> ".jpg"
                else -> ".webp"
            }
            val out = File(outDir, "${System.currentTimeMillis()}_${(Math.random() * 1000).toInt()}$suffix")
            if (bytes.size <= ignoreSizeKb * 1024L) {
                out.writeBytes(bytes)
                return out
            }
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            val options = BitmapFactory.Options().apply {
                inSampleSize = if (useDownSample) sampleSize(bounds.outWidth, bounds.outHeight) else 1
            }
            var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                ?: throw java.io.IOException("not a picture: $src")
            val degrees = rotation(bytes)
            if (degrees != 0) {
                val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }
            FileOutputStream(out).use { bitmap.compress(format, quality, it) }
            return out
        }

        private fun sampleSize(width: Int, height: Int): Int {
            var sample = 1
            while (minOf(width, height) / (sample * 2) >= 1280) sample *= 2
            return sample
        }

        private fun rotation(bytes: ByteArray): Int = try {
            when (ExifInterface(bytes.inputStream()).getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: Exception) {
            0
        }
    }
}
