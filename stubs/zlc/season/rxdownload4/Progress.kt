// Stand-in for RxDownload4's Progress (zlc.season.rxdownload4, JitPack only; not served by any registry):
// bytes so far, total bytes, the percentage and the percentage as text.
package zlc.season.rxdownload4

class Progress(val downloadSize: Long, val totalSize: Long) {
    /** The percentage done, 0 to 100. */
    fun percent(): Double = if (totalSize <= 0) 0.0 else downloadSize * 100.0 / totalSize

    fun percentStr(): String = if (totalSize <= 0) "0.00%" else String.format("%.2f%%", downloadSize * 100.0 / totalSize)
}
