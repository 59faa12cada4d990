/*
 * The activity creates its own container view rather than using a layout. It keeps a reference to
 * the page fragment so that Back can ask the fragment's web view for history first.
 */
package net.dravator.miniprogram.core

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import net.dravator.miniprogram.MiniProgramWebFragment
import net.dravator.miniprogram.beans.MPWebBean

/**
 * Hosts one mini-program page (MiniProgramWebFragment) full screen; the page to open comes in
 * the KEY_WEB_BEAN extra. Back steps back through the page's history first.
 */
class MiniProgramActivity : AppCompatActivity() {

    /**
     * Stays null when onCreate finishes early for a missing bean, so Back then falls through to
     * the default.
     */
    private var fragment: MiniProgramWebFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fixed container id lets the fragment manager put the restored fragment back into this
        // container after the activity is recreated.
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(container)
        val bean = intent.getParcelableExtra<MPWebBean>(KEY_WEB_BEAN)
        if (bean == null) {
            finish()
            return
        }
        // After recreation the framework has already restored the fragment, so it is reused rather
        // than a second one being added on top.
        val existing = supportFragmentManager.findFragmentById(CONTAINER_ID) as? MiniProgramWebFragment
        fragment = existing ?: MiniProgramWebFragment().also {
            it.arguments = Bundle().apply { putParcelable(KEY_WEB_BEAN, bean) }
            supportFragmentManager.beginTransaction().replace(CONTAINER_ID, it).commit()
        }
    }

    override fun onBackPressed() {
        val webView = fragment?.webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val KEY_WEB_BEAN = "KEY_WEB_BEAN"
        private const val CONTAINER_ID = 0x6d700001
    }
}
