/*
 * Download outcome pointing at the local file that now holds the content.
 */
package net.dravator.miniprogram

import java.io.File

data class SuccessResult(val file: File) : DownloadResult() {
    override fun toString(): String = "Success(file=$file)"
}
