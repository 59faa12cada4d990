// Stand-in for RxDownload4's RequestImpl (zlc.season.rxdownload4, JitPack only; not served by any registry):
// the HTTP GET of a download, on OkHttp.
package zlc.season.rxdownload4.request

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

object RequestImpl {
    private val client = OkHttpClient()

    fun get(url: String, headers: Map<String, String> = emptyMap()): Call {
        val builder = Request.Builder().url(url)
        headers.forEach { (name, value) -> builder.header(name, value) }
        return client.newCall(builder.build())
    }
}
