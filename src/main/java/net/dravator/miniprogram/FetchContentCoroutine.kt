package net.dravator.miniprogram

import java.net.URL

/**
 * storyId fills the format string in the configured URL; a null gives the text null. The read
 * blocks on the calling thread.
 */
suspend fun fetchContent(storyId: String?): String {
    val url = String.format(AppConfig.getAppJsonUrl(), storyId)
    val urlObj = URL(url)
    val responseBytes = urlObj.readBytes()
    return String(responseBytes, Charsets.UTF_8)
}
