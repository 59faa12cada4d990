/*
 * Shows a text manuscript: its description goes into descTv, looked up from rootView, and its
 * contentHtml is rendered in the base fragment's webView. When a page finishes, text zoom is
 * forced to 100. onPause reloads the webView before the base pause runs. onDestroy resumes timers
 * and then destroys the webView.
 */
package com.dravator.rmcb.work.fragment.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.smtt.sdk.WebView
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.rmcb.R
import com.dravator.rmcb.work.network.response.ManuscriptDetailResult
import jsbridge.CallbackJsBridge

@Suppress("ClassName")
class TextDetailFragment : BaseWebViewFragment() {

    companion object {
        fun newInstance(detail: ManuscriptDetailResult): TextDetailFragment {
            val fragment = TextDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("DETAIL", detail)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onProgressChanged(progress: Int) {}

    override fun onWebViewPageFinished(view: WebView?, pageUrl: String?) {
        // A zoom of 100 means the HTML renders at its own sizes, without the system font scaling.
        view?.settings?.textZoom = 100
    }

    val detail: ManuscriptDetailResult? by lazy {
        arguments?.getParcelable("DETAIL")
    }

    override fun getContentView(): Int {
        return R.layout.rmcb_fragment_text_detail2
    }

    private fun configureX5Video() {
        webView.addJavascriptInterface(CallbackJsBridge(context2), "")
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        configureX5Video()
        detail?.let { d ->
            val descTv = rootView.findViewById<AppCompatTextView>(R.id.descTv)
            if (d.manus.description.isNotEmpty()) {
                descTv.visibility = View.VISIBLE
                descTv.text = d.manus.description
            } else {
                descTv.visibility = View.GONE
            }
            // The HTML string is loaded directly as utf-8 text/html, with no base URL and no
            // history URL.
            webView.loadDataWithBaseURL(null, d.manus.contentHtml, "text/html", "utf-8", null)
        }
    }

    override fun onPause() {
        webView.reload()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.resumeTimers()
        webView.destroy()
    }

}
