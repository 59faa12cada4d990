/*
 * Shows a topic's channel list by hosting a fragment reached through ARouter, under a title bar
 * with a back button. initData binds the bar's views and injects topicBean from the launch intent,
 * then passes that same bean to the fragment under "topicBean". Injection must therefore come
 * before the fragment is built. The lifecycle overrides resume, pause and stop non-audio playback
 * through XYVideoManager.
 */
package com.dravator.basic.news.detail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.response.topic.NewsTopicBean
import com.dravator.basic.news.R
import com.yhao.floatwindow.FloatWindow
import app.player.XYVideoManager

@Route(path = "/news/topicChannelList")
class TopicChannelListActivity : BaseActivity<Nothing>() {
    lateinit var leftBtn: ImageButton
    lateinit var titleTv: TextView
    lateinit var titleBar: ViewGroup

    @JvmField
    @Autowired
    var topicBean: NewsTopicBean? = null
    private fun bindViews(view: View) {
        leftBtn = view.findViewById(R.id.left_btn)
        titleTv = view.findViewById(R.id.title_tv)
        titleBar = view.findViewById(R.id.title_bar)
    }

    override fun getContentView(): Int {
        return R.layout.activity_topic_detail
    }

    override fun initData() {
        bindViews(floatView)
        ARouter.getInstance().inject(this)
        titleBar.visibility = View.VISIBLE
        titleTv.visibility = View.VISIBLE
        titleTv.setText(R.string.news_special)
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.setOnClickListener { v -> onBackClick(v) }
        // The route must resolve to a Fragment, since a null or other result makes this cast
        // throw; a null topicBean is passed on as is.
        val fragment = ARouter.getInstance()
                .build("/news/topicChannelListFragment")
                .withParcelable("topicBean", topicBean)
                .navigation() as Fragment
        replaceFragment(R.id.fl_content, fragment)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    override fun onResume() {
        super.onResume()
        XYVideoManager.resumeNonAudio()
    }

    override fun onPause() {
        super.onPause()
        XYVideoManager.pauseNonAudio()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback stops only when no floating window is showing, so a floating player can keep
        // running after the activity closes.
        if (!FloatWindow.isShowing()) {
            XYVideoManager.stopNonAudioPlayback()
        }
    }

    override fun onBackPressed() {
        // XYVideoManager handles back first; when it reports the press handled, the activity is
        // not closed.
        if (XYVideoManager.handleBackPressed(this)) {
            return
        }
        super.onBackPressed()
    }
}
