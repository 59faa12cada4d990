/*
 * Lets the user pick one lessee from a list passed in by the calling screen, then switches to it
 * over the network. The list comes from an intent extra and is shown through LesseeAdapter.
 * Tapping a row sets the activity result to that bean and asks CentralViewModel to switch. On
 * success it saves the returned permission list in SpUtils and closes.
 */
package com.dravator.rmcb.work.activity

import app.adapter.LesseeAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.SpUtils
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.LesseeBean
import com.dravator.rmcb.work.network.response.SwitchResult
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import dialog.LoadingDialogUtils

/**
 * 选择云剪片租户
 */
@Route(path = "/work/activity/LesseeSelectActivity")
class LesseeSelectActivity : BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding>() {

    private val centralViewModel by viewModels<CentralViewModel>()

    /**
     * Read once, on first access, from the "lesseeList" extra. It is null when the caller passed
     * no such extra, and that null is handed straight to the adapter.
     */
    val lesseeList: List<LesseeBean>? by lazy {
        intent.getParcelableArrayListExtra<LesseeBean>("lesseeList")
    }

    public override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The list does not change, so pull-to-refresh, load-more and drag are all turned off.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setDragRate(0f)
        titleBar.apply {
            visibility = View.VISIBLE
            setLeftIcon(0, R.drawable.ic_back_black) {
                finish()
            }
            setTitle(getString(R.string.select_lessee))
        }
        dividerView.visibility = View.GONE
        adapter.setList(lesseeList)
    }

    public override fun createAdapter(): BaseQuickAdapter<*, *> = LesseeAdapter()

    public override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return ItemDivider.ItemDividerBuilder(context)
            .sizeResId(R.dimen.dimen0_5)
            .marginResId(R.dimen.dimen20)
            .colorResId(R.color.black_p10)
            .showLastDivider()
            .build()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Shown before the request starts. Cancelling it finishes the activity, which then returns
        // the result set below.
        val dialog = LoadingDialogUtils.show(this, "", true) {
            finish()
        }
        val data = adapter.data[position] as LesseeBean
        // The result is set before the switch call. So the caller gets the tapped lessee under
        // CloudEditorActivity.EXTRA_LESSEE_DATA whenever the screen closes after a tap, whatever
        // the switch outcome.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(CloudEditorActivity.EXTRA_LESSEE_DATA, data)
        })
        centralViewModel.switchLessee(data.id).observe(this) { result ->
            if (result is Result.Success) {
                val switchData = result.data as SwitchResult?
                if (switchData != null) {
                    // The returned btns are saved under "KEY_CLOUD_EDIT_PERMISSION". The dialog is
                    // dismissed and the screen closed only after this write.
                    SpUtils.putList(context, "KEY_CLOUD_EDIT_PERMISSION", switchData.btns)
                    dialog.dismiss()
                    finish()
                }
            } else if (result is Result.Error) {
                // A failed switch clears the stored list, so permissions saved for an earlier
                // lessee do not remain.
                SpUtils.putList<String>(context, "KEY_CLOUD_EDIT_PERMISSION", null)
            }
        }
    }
}
