// Stand-in for RxDownload4's Progress (zlc.season.rxdownload4, JitPack only; not served by any registry),
// under the R8 member names the code uses: a() bytes so far, b() total bytes, c() the percentage as text;
// percent() under its own name (net.dravator.miniprogram.FileDownloader).
package gy

class Progress(private val downloadSize: Long, private val totalSize: Long) {
    fun a(): Long = downloadSize

    fun b(): Long = totalSize

    /** The percentage done, 0 to 100 (RxDownload4's percent()). */
    fun percent(): Double = if (totalSize <= 0) 0.0 else downloadSize * 100.0 / totalSize

    fun c(): String = if (totalSize <= 0) "0.00%" else String.format("%.2f%%", downloadSize * 100.0 / totalSize)
}
