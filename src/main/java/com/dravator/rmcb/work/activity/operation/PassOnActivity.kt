/*
 * Shows one content item's records in a list, in one of two modes set by the "type" extra: 1 shows
 * pass-on records and any other value shows sign records. That single value picks the title, the
 * adapter and which CentralViewModel request loadRecords observes. onCreate turns off refresh and
 * load-more, shows a back button that finishes the activity, and loads once. Each result handler
 * fills the adapter on success or toasts the error message.
 */
package com.dravator.rmcb.work.activity.operation

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.response.work.DispenseRecordResponse
import com.dravator.rmcb.dao.model.response.work.PassOnResponse
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding
import app.adapter.PassOnAdapter as PassOnRecordAdapter
import app.adapter.SignRecordAdapter

@Route(path = "/work/activity/PassOnActivity")
class PassOnActivity : BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding>() {
    private val contentId by lazy { intent?.getStringExtra("contentId") }
    /**
     * Defaults to 1 when the extra is absent. A null intent makes this null, which is not equal to
     * 1, so it selects the sign-record mode.
     */
    private val type by lazy {
        intent?.getIntExtra(
            "type",
            1
        )
    }

    private val centralViewModel by viewModels<CentralViewModel>()

    override fun getTitleText(): String {
        return if (type == 1) resources.getString(R.string.rmcb_pass_on_record) else resources.getString(
            R.string.rmcb_sign_record
        )
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return null
    }

    /**
     * Must stay paired with the branch in loadRecords, because each handler hands its list to this
     * same adapter: pass-on data goes to PassOnRecordAdapter and dispense data to
     * SignRecordAdapter.
     */
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return if (type == 1) PassOnRecordAdapter() else SignRecordAdapter()
    }

    private fun handleDispenseRecordResult(result: Result<DispenseRecordResponse>) {
        when (result) {
            is Result.Success -> {
                // The !! throws if a success carries no data. An empty list shows the empty view
                // and leaves the adapter untouched.
                if (result.data!!.list.isEmpty()) {
                    emptyLoad.showEmptyWithImageAndText(R.drawable.empty_drawable, "暂无内容")
                } else {
                    adapter.setList(result.data.list)
                }
            }
            is Result.Error -> {
                ToastUtils2.show(result.msg)
            }
        }
    }

    private fun handlePassOnResult(result: Result<PassOnResponse>) {
        when (result) {
            is Result.Success -> {
                adapter.setList(result.data!!.list)
            }
            is Result.Error -> {
                ToastUtils2.show(result.msg)
            }
        }

    }

    /**
     * The LiveData is observed with the activity as lifecycle owner, so results are delivered only
     * while the activity is active. A missing contentId is sent as an empty string.
     */
    fun loadRecords() {
        if (type == 1) {
            centralViewModel.getPassOnRecordList(contentId ?: "")
                .observe(this) { result ->
                    handlePassOnResult(result)
                }
        } else {
            centralViewModel.getDispenseRecord(contentId ?: "")
                .observe(this) { result ->
                    handleDispenseRecordResult(result)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is fetched once with no paging, so both gestures are disabled.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        titleBar.setVisibility(View.VISIBLE)
        titleBar.setLeftButton(0, R.drawable.ic_back_black) {
            finish()
        }
        loadRecords()
    }
}
