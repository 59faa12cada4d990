/*
 * Sends URLs that MiniAppPaths flags as media convergence through MicroAppManager, whose callback
 * drives the view. A download start shows a full-size loading overlay. Readiness loads the
 * resolved URL, or the original when none is given, and then removes the overlay. Other URLs load
 * directly. The overlay is created once and reused, and it is added again only when it is
 * detached.
 */
package com.dravator.basic.core.widget.web.microapp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.dravator.basic.common.widget.empty.XYProgressCallback
import com.dravator.basic.core.R
import com.dravator.basic.core.widget.web.miniprogram.X5MiniProgramWebView
import miniapp.MiniAppPaths

open class X5MicroAppWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : X5MiniProgramWebView(context, attrs, defStyle) {

    @JvmField
    var loadingView2: View? = null

    override fun loadUrl(url: String) {
        if (MiniAppPaths.isMediaConvergenceUrl(url)) {
            MicroAppManager.resolveUrl(context, url) {
                when (it) {
                    is MicroAppState.DownloadStart -> {
                        showLoadingView()
                    }
                    is MicroAppState.Ready -> {
                        super.loadUrl(it.url ?: url)
                        removeLoadingView()
                    }
                    else -> {

                    }
                }
            }
        } else {
            super.loadUrl(url)
        }
    }

    fun removeLoadingView() {
        loadingView2?.let {
            // removeViewInLayout skips requesting a new layout, and the view stays cached in
            // loadingView2 for reuse.
            removeViewInLayout(it)
        }
    }

    fun showLoadingView() {
        if (loadingView2 == null) {
            loadingView2 = XYProgressCallback().setCallback(
                null,
                context, null
            ).getRootView()

            // Hides the tvEmptyLoading view if the inflated layout contains one.
            loadingView2?.let { view ->
                (view.findViewById<View>(R.id.tvEmptyLoading))?.let { tv ->
                    tv.visibility = View.GONE
                }
            }
        }

        // The parent check stops the same view being added twice, which addView would reject with
        // an exception.
        if (loadingView2?.parent == null) {
            addView(
                loadingView2,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }
}
