/*
 * Lets the user pick channels for a news item and recall the item from the checked ones. The
 * channel list and news id come from intent extras, and the list fills the adapter in initData.
 * Tapping a row flips that bean's isCheck flag and recolors the title bar's right button. That
 * button opens a confirm dialog, whose confirm calls the view model's oneKeyRecall with the
 * checked channel ids. On success the screen waits 500 ms, toasts the server message, posts a
 * CancelDraftEvent and finishes; an error only shows a toast.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ChannelDetailAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.utils.ToastUtils
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.response.work.ChannelDetailBean
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import com.dravator.rmcb.work.widget.ConfirmDialog
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import com.dravator.xinhuasdk.widget.titlebar.TitleBar
import events.CancelDraftEvent
import kotlinx.coroutines.launch

@Route(path = "/work/activity/CancelDraftActivity")
class CancelDraftActivity : BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding>() {

    private val centralViewModel: CentralViewModel by viewModels()

    /**
     * Both extras are required: the !! throws if the caller left one out, and because of lazy the
     * failure comes on first access (initData for disChannels, confirm for newsId).
     */
    val disChannels: List<ChannelDetailBean> by lazy {
        intent.getParcelableArrayListExtra<ChannelDetailBean>("disChannels")!!
    }
    val newsId: String by lazy {
        intent.getStringExtra("newsId")!!
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        floatView.background =
            ContextCompat.getDrawable(this, R.color.login_register_bg)
        viewBinding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        dividerView.visibility = View.GONE
        titleBar.apply {
            visibility = View.VISIBLE
            addLeftImageButton(0, R.drawable.ic_back_black) {
                onBackClicked(it)
            }
            // The title bar is passed along so the confirm dialog is built with its context.
            addRightTextButton(R.string.rmcb_cancel_draft, 0) { view ->
                onRecallClicked(titleBar, view)
            }
            // Starts with the faded color because no row is checked on entry; onItemClick switches
            // between this and the solid color.
            setRightBtnTextColor(
                ContextCompat.getColor(
                    this@CancelDraftActivity,
                    R.color.rmcb_color_801767F5
                )
            )

        }
    }

    override fun getTitleText(): String = getString(R.string.rmcb_select_channel)
    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return ItemDivider.ItemDividerBuilder(this)
            .sizeResId(R.dimen.dimen0_5)
            .colorResId(R.color.divider)
            .marginResId(R.dimen.dimen20)
            .showLastDivider()
            .build()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onRecallClicked(titleBar: TitleBar, view: View) {

        // Checked rows are read when the button is tapped; if none are checked the tap does
        // nothing and no dialog opens.
        val selects = adapter.data.filter { (it as ChannelDetailBean).isCheck }
        if (selects.isEmpty()) return;
        val dialog = ConfirmDialog(titleBar.context)
        dialog.setTextColors(
            R.color.color_017DFD,
            R.color.color_017DFD,
            R.color.rmcb_black_222,
            R.color.rmcb_black_222
        )
        dialog.setTexts("", "确认撤稿所选渠道？", "确定", "取消")
        dialog.setListener(object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                // The selection captured at tap time is sent as comma-joined cids, e.g. cids "a"
                // and "b" become "a,b".
                cancelDraft(newsId, selects.joinToString(",") { (it as ChannelDetailBean).cid })
            }

            override fun onCancel() {

            }
        })
        dialog.show()

    }

    fun cancelDraft(newsId: String, channelId: String) {

        // The returned LiveData is observed with this activity as lifecycle owner, so results are
        // delivered only while the activity is at least started.
        centralViewModel.oneKeyRecall(newsId, channelId).observe(this)
        {
            handleRecallResult(it)
        }

    }

    private fun handleRecallResult(result: Result<*>) {

        // This when has no else branch, so any Result that is neither Success nor Error is
        // ignored.
        when (result) {
            is Result.Success -> {
                // Posting on the recycler view runs the success handling on the main thread after
                // 500 ms.
                recyclerView.postDelayed({
                    showRecallSuccess(result)
                }, 500)
            }
            is Result.Error -> {
                ToastUtils.showShort(result.msg)
            }
        }

    }

    private fun showRecallSuccess(result: Result<*>) {

        // The cast allows null data, in which case the toast gets a null message.
        val response = (result as Result.Success).data as BaseResponse?
        ToastUtils.showShort(response?.msg)
        // The event is posted so CancelDraftEvent listeners learn of the recall. It is launched
        // before finish is called.
        lifecycleScope.launch {
            BroadcastEventBus.postEvent(CancelDraftEvent())
        }
        finish()


    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return ChannelDetailAdapter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        adapter.setList(disChannels);

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val item = adapter.getItem(position) as ChannelDetailBean
        // Flips the flag on the bean itself, so the next onRecallClicked filter sees the new
        // state.
        item.isCheck = !(adapter.getItem(position) as ChannelDetailBean).isCheck
        // The "IS_CHECK" payload lets the adapter rebind the row partially instead of fully.
        adapter.notifyItemChanged(position, "IS_CHECK")

        // The button looks active only while at least one row is checked, matching the
        // empty-selection check in onRecallClicked.
        if (adapter.data.any { (it as ChannelDetailBean).isCheck }) {

            titleBar.setRightBtnTextColor(
                ContextCompat.getColor(
                    this@CancelDraftActivity,
                    R.color.rmcb_color_1767F5
                )
            )
        } else {
            titleBar.setRightBtnTextColor(
                ContextCompat.getColor(
                    this@CancelDraftActivity,
                    R.color.rmcb_color_801767F5
                )
            )
        }

    }
}
