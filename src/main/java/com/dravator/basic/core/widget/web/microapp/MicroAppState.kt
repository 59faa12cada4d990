/*
 * States sent to resolveUrl listeners: download start, download progress, and the final URL.
 */
package com.dravator.basic.core.widget.web.microapp

sealed class MicroAppState {
    data object DownloadStart : MicroAppState()
    data class DownloadProgress(val percent: Double) : MicroAppState()
    data class Ready(val url: String?) : MicroAppState()
}
