// Stand-in for RxDownload4's download and file extensions (zlc.season.rxdownload4, JitPack only; not served
// by any registry): download() downloads a task's url into its file (through a ".download" file renamed when
// complete) and emits the progress; file() is the task's file.
package zlc.season.rxdownload4

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import zlc.season.rxdownload4.request.RequestImpl
import zlc.season.rxdownload4.task.Task
import java.io.File
import java.io.IOException

/** The file the download is saved to; without a save name, the url's last segment. */
fun Task.file(): File = File(savePath, saveName.ifEmpty { url.substringAfterLast('/').substringBefore('?') })

fun Task.download(request: RequestImpl = RequestImpl): Flowable<Progress> = Flowable.create({ emitter ->
    val target = file()
    val partial = File(target.parentFile, target.name + ".download")
    val call = request.get(url)
    emitter.setCancellable { call.cancel() }
    try {
        call.execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val body = response.body ?: throw IOException("empty body for $url")
            target.parentFile?.mkdirs()
            val total = body.contentLength()
            var done = 0L
            var lastEmit = 0L
            body.byteStream().use { input ->
                partial.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        done += read
                        val now = System.currentTimeMillis()
                        if (now - lastEmit >= 200) {
                            lastEmit = now
                            emitter.onNext(Progress(done, total))
                        }
                    }
                }
            }
            if (target.exists()) target.delete()
            if (!partial.renameTo(target)) throw IOException("cannot move the download to $target")
            emitter.onNext(Progress(done, if (total > 0) total else done))
            emitter.onComplete()
        }
    } catch (e: Exception) {
        partial.delete()
        if (!emitter.isCancelled) emitter.onError(e)
    }
}, BackpressureStrategy.LATEST)
