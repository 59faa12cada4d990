/*
 * Download outcome carrying the failure that ended a download attempt.
 */
package net.dravator.miniprogram

data class ErrorResult(val throwable: Throwable) : DownloadResult() {
    override fun toString(): String = "Error(throwable=$throwable)"
}
