/*
 * Shows a paged list of followed users from AttentionViewModel in a refreshable recycler list.
 * initData shows the loading state and requests the first page, and pull-to-refresh and load-more
 * request again through loadUsers. Every response, whether from a page request or from the view
 * model's completion stream, goes through handleResult. handleResult switches the empty or loading
 * view, replaces or appends rows, and ends the refresh animation on Finished. Tapping a row opens
 * that user's page and may remove the row on return.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerFragment
import com.dravator.basic.core.base.launchFragmentActivity
import com.dravator.basic.dao.model.response.strait.FollowUserListResponse
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider
import net.dravator.topics.R
import net.dravator.topics.activity.UserPageActivity
import app.topic.adapter.UserAttentionAdapter as AttentionUserAdapter
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.ScFragmentFollowRecyclerViewBinding
import net.dravator.topics.viewmodel.AttentionViewModel
import org.jetbrains.anko.internals.AnkoInternals
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 用户列表
 */
class UserListFragment : BaseRecyclerFragment<ScFragmentFollowRecyclerViewBinding>() {

    /**
     * Created through viewModels(), so it is scoped to this fragment.
     */
    private val viewModel: AttentionViewModel by viewModels()

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return AttentionUserAdapter()
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        // Dividers are inset by the dimen12 margin and drawn after the last row too.
        return ItemDivider.ItemDividerBuilder(context)
            .sizeResId(R.dimen.dimen0_5)
            .colorResId(R.color.theme_small_bg_color)
            .marginResId(R.dimen.dimen12)
            .showLastDivider()
            .build()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val userInfoBean = adapter.getItem(position) as UserInfoBean
        // Passes the tapped user's id under KEY_USER_ID, and the callback receives the page's
        // result when it closes.
        launchFragmentActivity(
            AnkoInternals.createIntent(
                requireActivity(), UserPageActivity::class.java,
                "KEY_USER_ID" to userInfoBean.id
            )
        ) {
            // The user page reports 100 when this entry should leave the list
            if (it.resultCode == 100) {
                // Removes by the position captured at click time, so tapping row 3 and getting 100
                // back drops row 3.
                adapter.removeAt(position)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        emptyLoad.showLoading()
        loadUsers()
        // Completion events share the page handler, so they can also change the empty view or
        // finish the refresh.
        viewModel.completionLiveData.observe(this) {
            handleResult(it)
        }
    }

    private fun loadUsers() {
        // Each call observes a new LiveData with this fragment as owner, and pageNum is read at
        // call time.
        viewModel.getMyAttentionUser(pageNum).observe(this) {
            handleResult(it)
        }
    }

    private fun handleResult(result: Result2<FollowUserListResponse>?) {
        when (result) {
            is Result2.Success -> {
                emptyLoad.showSuccess()
                // A null body gives noMoreData(false), so loading more stays possible.
                noMoreData(result.data.takeIf { bs -> bs != null }?.isNoMoreData == true)
                val dataList = result.data.takeIf { bs -> bs != null }?.list
                // An empty page clears the list only on refresh, and an empty load-more page
                // leaves existing rows as they are.
                if (dataList.isNullOrEmpty()) {
                    if (isRefresh) {
                        (adapter as AttentionUserAdapter).setList(arrayListOf())
                        if (adapter.itemCount == 0) {
                            emptyLoad.showEmptyWithImageAndText(R.drawable.sc_ic_empty, "暂无内容~")
                        }
                    }
                } else {
                    // Not null here, since isNullOrEmpty returned false.
                    val newsList = dataList!!
                    if (isRefresh) {
                        adapter.setList(newsList)
                    } else {
                        (adapter as AttentionUserAdapter).addData(newsList)
                    }
                }
            }
            // The request has toasted the message; the full-screen error replaces only an empty list.
            is Result2.Error -> if (adapter.itemCount == 0) emptyLoad.showErrorWithImageAndText(R.drawable.sc_ic_empty, result.message)
            // Ends the refresh or load-more animation for success and error alike.
            Result2.Finished -> finishRefreshLayout()
            else -> {}
        }
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        // The base handler runs before the request, then the same page request path is used.
        loadUsers()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadUsers()
    }

}
