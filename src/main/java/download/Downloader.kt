package download

import net.dravator.miniprogram.ErrorResult
import net.dravator.miniprogram.FileDownloader
import net.dravator.miniprogram.ProgressResult
import net.dravator.miniprogram.SuccessResult
import java.io.File

/** What a package download reports: progress in percent, then the saved file or the failure. */
sealed class DownloadResult {
    data class Progress(val progress: Double) : DownloadResult()
    data class Finished(val file: File) : DownloadResult()
    data class Failed(val error: Throwable) : DownloadResult()
}

/**
 * Downloads a file into a folder under the given name; the download itself is the mini-program
 * [FileDownloader] (a file already saved there is reported finished at once).
 */
object Downloader {

    fun download(url: String, dirPath: String, fileName: String, callback: (DownloadResult) -> Unit) {
        FileDownloader.downloadFile(url, dirPath, fileName) { result ->
            when (result) {
                is ProgressResult -> callback(DownloadResult.Progress(result.percent))
                is SuccessResult -> callback(DownloadResult.Finished(result.file))
                is ErrorResult -> callback(DownloadResult.Failed(result.throwable))
            }
        }
    }
}
