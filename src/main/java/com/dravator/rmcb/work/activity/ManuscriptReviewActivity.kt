/*
 * Hub screen for manuscript review. Three rows open the my-manuscripts, pending-review and drafts
 * screens through ARouter. A create button opens a CreateMenuPopup, and the number of the chosen
 * item decides which editor to launch. Each create route gets bizType set to
 * BizType.NEW_MEDIA.value. onCreate shows the title bar with a back icon, then wires the clicks.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.common.BizType
import com.dravator.rmcb.databinding.RmcbActivityManuscriptReviewBinding
import com.dravator.xinhuasdk.widget.titlebar.TitleBar
import org.jetbrains.anko.sdk27.coroutines.onClick
import popup.CreateMenuPopup

/**
 * 稿件审阅
 */
@Route(path = "/work/activity/ManuscriptReviewActivity")
class ManuscriptReviewActivity : BaseTitleActivity<RmcbActivityManuscriptReviewBinding>() {
    override fun getTitleText(): String =
        getString(R.string.rmcb_manuscript_review)

    /**
     * Uses Anko's coroutine onClick, so each handler body runs as a coroutine when its view is
     * tapped.
     */
    fun initClickEvent() {
        //我的稿库
        viewBinding.myManuscriptLayout.onClick {
            ARouter.getInstance().build("/work/activity/MyManuscriptActivity").navigation()
        }

        //待审稿件
        viewBinding.pendingReviewLayout.onClick {
            ARouter.getInstance().build("/work/activity/PendingReviewActivity").navigation()
        }

        //草稿箱
        viewBinding.draftsLayout.onClick {
            ARouter.getInstance().build("/work/activity/DraftsActivity").navigation()
        }

        //创建
        viewBinding.createTv.onClick {
            // A new popup is built on every tap of createTv. initView is called before it is shown
            // anchored at floatView, and the item listener is attached after that.
            CreateMenuPopup(this@ManuscriptReviewActivity).apply {
                initView()
                showAt(floatView)
                setOnItemClickListener {
                    // Item 1 opens CreateManuscriptActivity, 2 CreateAtlasActivity, 3
                    // CreateVideoActivity and 4 CreateAudioActivity. Any other value launches
                    // nothing. For example, item 3 builds the CreateVideoActivity route with
                    // bizType NEW_MEDIA.
                    when (it) {
                        1 -> {
                            ARouter.getInstance()
                                .build("/work/activity/CreateManuscriptActivity")
                                .withInt("bizType", BizType.NEW_MEDIA.value)
                                .navigation()
                        }
                        2 -> {
                            ARouter.getInstance()
                                .build("/work/activity/CreateAtlasActivity")
                                .withInt("bizType", BizType.NEW_MEDIA.value)
                                .navigation()
                        }
                        3 -> {
                            ARouter.getInstance()
                                .build("/work/activity/CreateVideoActivity")
                                .withInt("bizType", BizType.NEW_MEDIA.value)
                                .navigation()
                        }
                        4 -> {
                            ARouter.getInstance()
                                .build("/work/activity/CreateAudioActivity")
                                .withInt("bizType", BizType.NEW_MEDIA.value)
                                .navigation()
                        }
                    }
                    // Runs after the when for any item value, matched or not.
                    dismiss()
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base title bar is made visible here, with a back icon that finishes the activity,
        // before the click handlers are registered.
        val bar: TitleBar = titleBar
        bar.visibility = View.VISIBLE
        bar.setLeftIcon(0, R.drawable.ic_back_black) { finish() }
        initClickEvent()
    }
}
