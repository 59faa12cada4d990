package net.dravator.miniprogram

import network.HostSetting
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * storyId fills the format string in the configured URL; a null gives the text null. The read
 * blocks on the calling thread.
 */
suspend fun fetchContent(storyId: String?): String {
    val url = String.format(AppConfig.getAppJsonUrl(), storyId)
    // sent to the server the host setting names, as the app's clients do
    val urlObj = HostSetting.apply(url.toHttpUrl()).toUrl()
    val responseBytes = urlObj.readBytes()
    return String(responseBytes, Charsets.UTF_8)
}
