// Stand-in for RxDownload4's download and file extensions (zlc.season.rxdownload4, JitPack only; not served
// by any registry), under the R8 names the code uses: b() downloads a task's url into its file (through a
// ".download" file renamed when complete) and emits the progress; d() is the task's file.
package gy

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import kj.h_2
import ky.a_2
import java.io.File
import java.io.IOException

object b_2 {
    @JvmStatic
    fun d(task: a_2): File = task.file()

    @JvmStatic
    fun b(task: a_2, request: h_2 = h_2.a): Flowable<Progress> = Flowable.create({ emitter ->
        val target = task.file()
        val partial = File(target.parentFile, target.name + ".download")
        val call = request.get(task.url)
        emitter.setCancellable { call.cancel() }
        try {
            call.execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${task.url}")
                val body = response.body ?: throw IOException("empty body for ${task.url}")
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
}
