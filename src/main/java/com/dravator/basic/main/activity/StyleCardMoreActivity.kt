/*
 * Shows a back-button title bar over a content fragment chosen by the routed style card's
 * cardType. initData injects styleCardBean, strips HTML from its title, and replaces
 * fl_body_search with either a news channel fragment or a short video fragment. onEvent turns a
 * VideoShareEvent into a share sheet for that event's article.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.events.VideoShareEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.main.R

import org.greenrobot.eventbus.ThreadMode

import app.ui.ShareHelper2

import org.greenrobot.eventbus.Subscribe

@Route(path = "/main/styleCardMoreActivity")
class StyleCardMoreActivity : BaseActivity<Nothing>() {
    lateinit var leftBtn: ImageButton
    lateinit var titleTv: TextView

    @kotlin.jvm.JvmField
    @Autowired
    var styleCardBean: StyleCardBean? = null
    override fun getContentView(): Int {
        return R.layout.activity_style_card
    }

    override fun initData() {
        bindViews(floatView)
        // Injection must come before the !! reads below, which throw if no styleCardBean extra was
        // passed.
        ARouter.getInstance().inject(this)
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        var title = styleCardBean!!.title
        // Only a non-empty title goes through Html.fromHtml, so markup like <b>News</b> shows as
        // News while null stays null.
        if (!TextUtils.isEmpty(title)) {
            title = Html.fromHtml(title).toString()
        }
        titleTv.text = title
        titleTv.visibility = View.VISIBLE
        val type = styleCardBean!!.cardType
        leftBtn.setOnClickListener { finish() }
        // Types 2 and 5 build a channel from the card's channelId and jsonPath, with channelType 2
        // for type 2 and 0 for type 5. Type 3 shows short videos, and any other type adds no
        // fragment.
        if (type == 2 || type == 5) {
            //栏目样式
            val arguments = Bundle()
            val mChannel = ChannelBean()
            mChannel.id = styleCardBean!!.channelId
            mChannel.jsonPath = styleCardBean!!.jsonPath
            mChannel.channelType =
                if (type == 2) 2 else 0
            arguments.putParcelable("channel", mChannel)
            arguments.putParcelable("styleCardBean", styleCardBean)
            val fragment = ARouter.getInstance()
                .build("/news/fragment/NewsFragment")
                .with(arguments)
                .navigation() as Fragment?
            replaceFragment(R.id.fl_body_search, fragment)
        } else if (type == 3) {
            val fragment = ARouter.getInstance()
                .build("/main/NewsShortVideoFragment")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation() as Fragment?
            replaceFragment(R.id.fl_body_search, fragment)
        }
    }

    private fun bindViews(view: View) {
        leftBtn = view.findViewById(R.id.left_btn)
        titleTv = view.findViewById(R.id.title_tv)
    }

    /**
     * Runs on the main thread, and a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(videoShare: VideoShareEvent?) {
        if (videoShare != null) {
            val bean = videoShare.bean.articleBean
            val shareInfo = ShareInfo.getShareInfo(bean)
            // The share info built by getShareInfo gets the article's contentType and id set on it
            // before the sheet is shown with false as its mode flag.
            shareInfo.type = bean.contentType
            shareInfo.id = bean.id
            ShareHelper2.getInstance().showShareSheetWithMode(activity, shareInfo, false)
        }
    }
}
