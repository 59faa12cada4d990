// Stand-in for RxDownload4's RequestImpl (zlc.season.rxdownload4, JitPack only; not served by any registry),
// under the R8 name the code uses (h_2.a is the shared instance): the HTTP GET of a download, on OkHttp.
package kj

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class h_2 private constructor() {
    private val client = OkHttpClient()

    fun get(url: String, headers: Map<String, String> = emptyMap()): Call {
        val builder = Request.Builder().url(url)
        headers.forEach { (name, value) -> builder.header(name, value) }
        return client.newCall(builder.build())
    }

    companion object {
        @JvmField
        val a = h_2()
    }
}
