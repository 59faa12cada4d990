// Stand-in for RxDownload4's Task (zlc.season.rxdownload4, JitPack only; not served by any registry): what to
// download (url) and where to keep it (savePath/saveName).
package zlc.season.rxdownload4.task

class Task(
    val url: String,
    var saveName: String = "",
    var savePath: String = ""
) {
    /** The task's name (an id such as the url's MD5). */
    var taskName: String = url
}
