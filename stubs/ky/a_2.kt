// Stand-in for RxDownload4's Task (zlc.season.rxdownload4, JitPack only; not served by any registry), under
// the R8 name the code uses: what to download (url) and where to keep it (dirPath/fileName).
package ky

import java.io.File

class a_2(
    val url: String,
    var fileName: String = "",
    var dirPath: String = ""
) {
    /** The task's name (an id such as the url's MD5). */
    var taskName: String = url

    fun h(taskName: String) {
        this.taskName = taskName
    }

    fun f(fileName: String) {
        this.fileName = fileName
    }

    fun g(dirPath: String) {
        this.dirPath = dirPath
    }

    /** The file the download is saved to; without a file name, the url's last segment. */
    fun file(): File = File(dirPath, fileName.ifEmpty { url.substringAfterLast('/').substringBefore('?') })
}
