/*
 * Lets the user pick a reviewer for the channel given in the "channelId" extra and hands the pick
 * back to the caller. onCreate disables refresh and load-more, shows a back button, then calls
 * loadReviewers. loadReviewers observes CentralViewModel's reviewer request with this activity as
 * lifecycle owner. handleReviewerResult puts the response's user list into the adapter or shows
 * the error as a toast. Tapping a row ends the screen with that reviewer as its result.
 */
package com.dravator.rmcb.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ReviewerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.ReviewerBean
import com.dravator.rmcb.work.network.response.ReviewerListResult
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider

@Route(path = "/work/activity/FastReviewerSelectActivity")
class FastReviewerSelectActivity : BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding>() {
    private val channelId by lazy {
        intent?.getStringExtra("channelId")
    }
    private val viewModel by viewModels<CentralViewModel>()
    override fun getTitleText(): String = getString(R.string.rmcb_select_checker)

    /**
     * Rows are separated by dividers whose thickness, margin and color all come from resources.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return ItemDivider.ItemDividerBuilder(this)
            .sizeResId(R.dimen.rmcb_work_dp_0_5)
            .marginResId(R.dimen.dimen12)
            .colorResId(R.color.divider)
            .build()
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> = ReviewerAdapter()


    fun loadReviewers() {
        viewModel.fastReviewer(channelId.orEmpty()).observe(this) { result ->
            handleReviewerResult(result)
        }
    }

    private fun handleReviewerResult(result: Result<out Any?>) {
        if (result is Result.Success) {
            // The !! and the cast throw unless a success carries a ReviewerListResult; Result
            // cases other than Success and Error do nothing.
            val response = result.data!! as ReviewerListResult
            adapter.setList(response.obj.userList)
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
        loadReviewers()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped row's ReviewerBean is returned under the "reviewer" key with RESULT_OK, so
        // the caller reads it when handling the activity result. putExtra only accepts the bean if
        // it is Serializable or Parcelable.
        val bean = adapter.data[position] as ReviewerBean
        val intent = Intent()
        intent.putExtra("reviewer", bean)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
