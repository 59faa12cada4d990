/*
 * Shows a read-only list of pass-on records for the content whose id arrives in the "contentId"
 * extra. onCreate turns off pull-to-refresh and load-more, shows the title bar with a back button,
 * then calls loadRecords once. loadRecords asks CentralViewModel for the records and observes the
 * result with this activity as lifecycle owner. handleRecordResult then either fills the adapter
 * or shows the error message as a toast.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FastPassOnAdapter as PassOnRecordAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.FastPassOnResponse
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding

@Route(path = "/work/activity/FastPassOnActivity")
class FastPassOnActivity : BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding>() {
    /**
     * Read on first use; a missing extra yields null, which loadRecords turns into an empty string
     * before the request.
     */
    private val contentId by lazy {
        intent?.getStringExtra("contentId")
    }
    private val viewModel by viewModels<CentralViewModel>()
    override fun getTitleText(): String = resources.getString(R.string.rmcb_pass_on_record)

    /**
     * Null means the record rows are drawn without dividers.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null


    override fun createAdapter(): BaseQuickAdapter<*, *> = PassOnRecordAdapter()


    fun loadRecords() {
        viewModel.getFastPassOnRecord(contentId.orEmpty())
            .observe(this) { result ->
                handleRecordResult(result)
            }
    }

    private fun handleRecordResult(result: Result<out Any?>) {
        if (result is Result.Success) {
            // The !! and the cast throw unless a success carries a FastPassOnResponse; any Result
            // case other than Success and Error does nothing.
            val response = result.data!! as FastPassOnResponse
            adapter.setList(response.list)
        } else if (result is Result.Error) {
            ToastUtils2.show(result.msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is loaded once; pull-to-refresh and load-more stay off.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)

        titleBar.run {
            visibility = View.VISIBLE
            setLeftButton(0, R.drawable.ic_back_black) {
                finish()
            }
        }
        loadRecords()
    }
}
