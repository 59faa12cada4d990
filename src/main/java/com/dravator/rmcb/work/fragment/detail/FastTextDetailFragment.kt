/*
 * Shows fast-manuscript text by loading a URL from the arguments into the base fragment's webView,
 * with a CallbackJsBridge registered first. When a page finishes loading, initFontSize is applied
 * and the page's initJs script is called. Its callback then reports the body height through
 * App.resize.
 */
package com.dravator.rmcb.work.fragment.detail

import android.os.Bundle
import com.tencent.smtt.sdk.WebView
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.rmcb.R
import jsbridge.CallbackJsBridge

@Suppress("ClassName")
class FastTextDetailFragment : BaseWebViewFragment() {

    companion object {
        fun newInstance(url: String): FastTextDetailFragment {
            val fragment = FastTextDetailFragment()
            val bundle = Bundle()
            bundle.putString("DETAIL_URL", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onProgressChanged(progress: Int) {}

    override fun onWebViewPageFinished(view: WebView?, pageUrl: String?) {
        initFontSize()
        // after the page script is initialised, report the content height back to the app
        view?.evaluateJavascript("javascript:initJs(2,0)") {
            // Runs inside the evaluateJavascript callback, so resize is requested only after
            // initJs has returned.
            view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)")
        }
    }

    /**
     * Null only when arguments are absent, in which case initWidget loads nothing.
     */
    private val url: String? by lazy {
        arguments?.getString("DETAIL_URL", "")
    }

    override fun getContentView(): Int {
        return R.layout.rmcb_fragment_text_detail2
    }

    fun configureX5Video() {
        webView.addJavascriptInterface(CallbackJsBridge(context2), "")
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        // The bridge is registered before loadUrl so the page script can reach it from the first
        // load.
        configureX5Video()
        url?.let { u ->
            webView.loadUrl(u)
        }
    }
}
