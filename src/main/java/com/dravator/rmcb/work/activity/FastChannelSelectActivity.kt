/*
 * Fetches fast channels through CentralViewModel and returns the tapped channel as the "channel"
 * extra with RESULT_OK. The request starts in onCreate, and its observed result either fills the
 * adapter or shows the error message as a toast. Refresh and load-more are disabled, so there is
 * no way to re-request from the list itself.
 */
package com.dravator.rmcb.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FastChannelAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.FastChannelBean
import com.dravator.rmcb.work.network.response.FastChannelListResult
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider

/**
 * 快速频道选择
 *
 */
@Route(path = "/work/activity/FastChannelSelectActivity")
class FastChannelSelectActivity : BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding>() {

    /**
     * viewModels scopes the view model to this activity. The property below delegates to this
     * lazy, so the instance is created on first use.
     */
    private val centralViewModelLazy = viewModels<CentralViewModel>()

    private val centralViewModel by centralViewModelLazy

    override fun getTitleText(): String {
        return resources.getString(R.string.rmcb_work_channel_select)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return ItemDivider.Builder(this)
            .sizeRes(R.dimen.rmcb_work_dp_0_5)
            .marginRes(R.dimen.dimen12)
            .colorRes(R.color.divider)
            .build()
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return FastChannelAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftButton(0, R.drawable.ic_back_black) { v -> onBackClick(v) }
        // Called once per onCreate, so a recreated activity requests the channels again.
        loadFastChannels()
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * The cast relies on the adapter holding only FastChannelBean rows, which onChannelResult
     * supplies.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val channel = adapter.data[position] as FastChannelBean
        val intent = Intent()
        intent.putExtra("channel", channel)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun loadFastChannels() {
        // Each call asks the view model for a fresh result, observed with this activity as
        // lifecycle owner.
        val data = centralViewModel.getFastChannel()
        data.observe(this) {
            onChannelResult(it)
        }
    }

    /**
     * A null result, or a Result that is neither Success nor Error, is ignored and leaves the list
     * as it was.
     */
    private fun onChannelResult(result: Result<*>?) {
        if (result is Result.Success<*>) {
            // Success data is assumed to be a FastChannelListResult. Any other type throws
            // ClassCastException here.
            val channels = result.data as FastChannelListResult
            adapter.setList(channels.list)
        } else if (result is Result.Error) {
            ToastUtils2.show(result.msg)
        }
    }
}
