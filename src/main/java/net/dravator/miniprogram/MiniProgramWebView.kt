package net.dravator.miniprogram

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import net.dravator.miniprogram.beans.MPAppBean

/**
 * The web view of a mini-program page. A mini-program address (a RedesignXinhuaMicro code or its
 * JSON form) is not loaded as it is: MiniProgramLoader resolves it, the page-start listener gets
 * the mini-program's description as soon as it is known, and the page finally loaded is the one
 * the loader names (its local index page, or the address itself when it could not be prepared).
 * Any other address loads as usual.
 */
class MiniProgramWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private var pageStartListener: ((MPAppBean) -> Any?)? = null

    fun setMiniProgramPageStartListener(listener: (MPAppBean) -> Any?) {
        pageStartListener = listener
    }

    override fun loadUrl(url: String) {
        if (!MiniAppPaths.isMicroCode(url)) {
            super.loadUrl(url)
            return
        }
        MiniProgramLoader.openMiniProgram(context, url) { event ->
            post {
                when (event) {
                    is BeanLoaded -> pageStartListener?.invoke(event.bean)
                    is AppLoadFailedEvent -> super.loadUrl(event.url ?: url)
                }
            }
        }
    }
}
