/*
 * Shows a single feedback entry that the caller passes in as the parcelable "feedback" extra.
 * parseExtras only stores the bean, and initData fills in the status label and colour, the reply
 * or a no-reply placeholder, the title, the time and a three-column attachment grid. Every read
 * goes through a safe call, so a missing extra leaves the views at their layout defaults. Tapping
 * an attachment opens the media preview route with the non-null paths and an index adjusted to
 * match them.
 */
package com.dravator.basic.me.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.response.feedback.FeedbackAttachBean
import com.dravator.basic.dao.model.response.feedback.FeedbackBean
import com.dravator.basic.me.R
import app.me.adapter.FeedbackImageAdapter
import com.dravator.basic.me.databinding.ActivityFeedbackDetailBinding
import app.decoration.GridSpacingDecoration
import app.util2.StringUtils

@Route(path = "/me/FeedBackDetailActivity")
class FeedBackDetailActivity : BaseTitleActivity<ActivityFeedbackDetailBinding>() {

    /**
     * This is null when the extra is absent, so every read below uses a safe call.
     */
    var feedbackData: FeedbackBean? = null

    override fun parseExtras(bundle: Bundle?): Boolean {
        feedbackData = bundle
            ?.getParcelable<FeedbackBean>("feedback")
        return super.parseExtras(bundle)
    }

    override fun initWidgets(bundle: Bundle?) {
        super.initWidgets(bundle)
        titleBar.setTitle(R.string.m_string_feedback)
        titleBar.setLeftButton(
            0,
            R.drawable.ic_back_black
        ) { finish() }
        // The divider spans the full width at 2 pixels high.
        dividerView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 2)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        var tvStatus: TextView = viewBinding.tvStatus
        // A replyStatus of 1 shows the replied text in blue and 0 shows the not-replied text in
        // orange. Any other value, or null, leaves tvStatus as it is in the layout.
        if (feedbackData?.replyStatus == 1) {
            tvStatus.text = tvStatus.context.getString(R.string.me_reply)
            tvStatus.setTextColor(
                ContextCompat.getColor(tvStatus.context, R.color.color_003CA0)
            )
        } else if (feedbackData?.replyStatus == 0) {
            tvStatus.text = tvStatus.context.getString(R.string.me_not_reply)
            tvStatus.setTextColor(
                ContextCompat.getColor(tvStatus.context, R.color.color_FF5600)
            )
        }
        // When the reply is empty, the placeholder text and image are shown and tvReplyContain is
        // never set.
        if (StringUtils.isEmpty(feedbackData?.replyContent)) {
            viewBinding.tvNoReply.visibility = View.VISIBLE
            viewBinding.ivNoReply.visibility = View.VISIBLE
        } else {
            viewBinding.tvReplyContain.text = feedbackData?.replyContent
        }
        viewBinding.tvTitle.text = feedbackData?.content
        viewBinding.tvTime.text = feedbackData?.createtime
        val list: List<FeedbackAttachBean>? = feedbackData?.attachList
        // With no attachments, the image grid is left without an adapter or layout manager.
        if (!list.isNullOrEmpty()) {
            var adapter = FeedbackImageAdapter()
            adapter.setList(list)
            // The lambda's adapter parameter shadows the local adapter; the full attachment list
            // is passed along so paths can be remapped.
            adapter.setOnItemClickListener{
                    adapter: BaseQuickAdapter<*, *>,
                    v: View,
                    position: Int
                    ->
                onImageItemClick(list, adapter, v, position)
            }
            var recyclerViewImage = viewBinding.recyclerViewImage
            // The grid uses three columns with 4dp of spacing between cells.
            var layoutManager: RecyclerView.LayoutManager = GridLayoutManager(
                recyclerViewImage.context, 3
            )
            recyclerViewImage.layoutManager = layoutManager
            recyclerViewImage.addItemDecoration(
                GridSpacingDecoration(SizeUtils.dp2px(4.0f))
            )
            recyclerViewImage.adapter = adapter
        }
    }

    /**
     * position is the tapped index in the full attachment list, including entries whose path is
     * null.
     */
    private fun onImageItemClick(
        list: List<FeedbackAttachBean>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Attachments with a null path are skipped, so the index is shifted back by the number
        // of earlier items that had no path.
        var arrayList = ArrayList<String>()
        // For example, with paths [a, null, c] and a tap at 2, only index 0 is counted, so
        // selectIndex becomes 1, which points to c in [a, c].
        var selectIndex = 0
        for ((index, feedbackAttachBean) in list.withIndex()) {
            feedbackAttachBean.path?.let {
                if (index < position) selectIndex++
                arrayList.add(it)
            }
        }
        // The value is clamped into the path list. Tapping an item with a null path in [a, null]
        // gives 1, which is clamped to 0. If every path is null, the bound is -1, the result is
        // raised to 0, and the list is empty.
        selectIndex = selectIndex.coerceAtMost(arrayList.size - 1).coerceAtLeast(0)
        ARouter.getInstance().build("/topics/MediaPreviewActivity")
            .withStringArrayList("MEDIA_LIST", arrayList)
            .withInt("SELECT_INDEX", selectIndex)
            .navigation()
    }
}
