/*
 * Extends the web view so that redesign URLs open as mini programs. loadUrl passes them to
 * MiniProgramManager, and its state callbacks drive handleState. Download states show and update a
 * loading view, a loaded bean may show a one-time introduction dialog, and Ready loads the
 * resolved URL through the parent loadUrl. When that dialog is shown, a two-count latch holds the
 * page load until the dialog has been dismissed and Ready has arrived.
 */
package com.dravator.basic.core.widget.web.miniprogram

import net.dravator.miniprogram.beans.MPAppBean as AppBean
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.dravator.basic.core.widget.web.X5AdvancedWebView
import java.util.concurrent.CountDownLatch
import zip.ContentChecker

open class X5MiniProgramWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : X5AdvancedWebView(context, attrs, defStyleAttr) {
    private var loadingView: View? = null
    var miniProgramUrl: String? = null
    private var readyUrl: String? = null

    private var infoDialog: MiniProgramInfoDialog? = null
    /**
     * Non-null only while an introduction dialog is pending; Ready counts it down once and the
     * dialog's dismissal counts it down once.
     */
    private var readyLatch: CountDownLatch? = null

    private fun handleState(state: MiniProgramState) = when (state) {
        is MiniProgramState.DownloadStart -> showLoadingView(state.appBean)
        is MiniProgramState.DownloadProgress -> loadingView?.post {
            showLoadingProgress(state)
        }
        is MiniProgramState.Ready -> {
            readyUrl = state.url
            // countDown returns Unit, so the elvis branch runs only when there is no latch:
            // without a dialog the URL loads at once, otherwise Ready supplies one of the two
            // counts.
            readyLatch.let { it?.countDown() ?: loadReadyUrl() }
            // The reference to the loading view is kept, so a later DownloadStart re-adds the same
            // view, because its parent is null again.
            loadingView?.let { removeViewInLayout(it) }
        }
        is MiniProgramState.BeanLoaded -> {
            (context as? FragmentActivity)?.let { showInfoDialog(it, state.appBean) }
            pageStartCallback?.invoke(state.appBean)
        }
    }

    private fun showLoadingProgress(state: MiniProgramState) {
        val bean = (state as MiniProgramState.DownloadProgress)
        (loadingView as? MiniProgramLoadingView2)?.setProgress(bean.percent)
    }

    private fun onInfoDialogDismissed(dialog: DialogInterface?) {
        readyLatch?.let { it.countDown() }
    }

    private fun awaitReady() =
        readyLatch?.let { latch -> Thread({ awaitReadyAndLoad(latch) }).start() }

    private fun awaitReadyAndLoad(readyLatch: CountDownLatch) = try {
        readyLatch.await()
        post {
            // Clears the field only if no newer latch has replaced it, so a later dialog's pending
            // latch is not dropped.
            if (this@X5MiniProgramWebView.readyLatch === readyLatch) this@X5MiniProgramWebView.readyLatch = null
            loadReadyUrl()
        }
    } catch (e: InterruptedException) {
        e.printStackTrace()
    }

    private fun loadReadyUrl() = super.loadUrl(readyUrl)

    private fun showInfoDialog(activity: FragmentActivity, bean: AppBean) {
        // With no introduction, or once it has been shown for this code, no latch is created and
        // Ready loads the page directly.
        if (TextUtils.isEmpty(bean.introduction)) {
            return
        }

        if (ContentChecker.isIntroShown(bean.code)) {
            return
        }

        // The page is loaded only after both the dialog is dismissed and the mini program is ready
        readyLatch = CountDownLatch(2)
        awaitReady()
        val dialog = MiniProgramInfoDialog()
        Bundle().apply { putString("INFO_DESCRIPTION", bean.introduction) }.also { dialog.arguments = it }
        dialog.show(activity.supportFragmentManager, null)
        dialog.setOnDismissListener(
            object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface?) {
                    onInfoDialogDismissed(dialog)
                }
            }
        )
        this.infoDialog = dialog
        ContentChecker.setIntroShown(bean.code, true)
    }

    private fun showLoadingView(bean: AppBean) = ((loadingView ?: MiniProgramLoadingView2(
        context,
        bean
    ).also {
        loadingView = it
    }).let {
        // Adds the view only when it is not already attached, so repeated DownloadStart states do
        // not add it twice.
        if (it.parent == null) addView(
            it,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    })

    override fun destroy() {
        super.destroy()
        MiniProgramCounter.recordLogout(context, miniProgramUrl)
        loadingView?.let {
            removeView(it)
            loadingView = null
        }
    }

    override fun loadUrl(url: String) {
        if (ContentChecker.isRedesignUrl(url)) {
            // Only the first redesign URL is kept; destroy reports it through recordLogout.
            miniProgramUrl.let { if (it.isNullOrEmpty()) miniProgramUrl = url }
            MiniProgramManager.openMiniProgram(context, url) { handleState(it) }
        } else {
            super.loadUrl(url)
        }
    }

    override fun onResume() = super.onResume()

    private var pageStartCallback: ((AppBean) -> Unit)? = null
    fun setMiniProgramPageStartListener(callback: (AppBean) -> Unit) =
        run { pageStartCallback = callback }.let {}
}
