/*
 * Shows one user's question posts as a paged list, or a "visible only to yourself" placeholder
 * when the list is hidden and the viewer is someone else. reloadPosts requests a page from the
 * view model and observes it, and results from completionLiveData are observed too. Both streams
 * go through handleResult, which fills or clears the adapter, toggles the divider, shows empty or
 * error states and ends the refresh.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.UserQuestionAskViewModel
import app.session.UserManager

@Route(path = "/topics/UserQuestionFragment")
class UserQuestionFragment : ScPostListFragment() {

    private val viewModelLazy = viewModels<UserQuestionAskViewModel>()
    /**
     * A missing argument gives an empty id, which also matches a logged-out viewer whose id falls
     * back to empty.
     */
    private val userIdLazy = lazy {
        arguments?.getString("KEY_USER_ID") ?: ""
    }
    /**
     * The list stays visible unless the argument is explicitly false.
     */
    private val showListLazy = lazy {
        arguments?.getBoolean("KEY_IS_SHOW_LIST") ?: true
    }

    private fun getUserId() = userIdLazy.value
    private fun isShowList() = showListLazy.value

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.completionLiveData.observe(this) { result2 ->
            handleResult(result2)
        }
    }

    override fun reloadPosts() {
        val currentUserId = UserManager.getInstance().userId ?: ""
        // A hidden list is only shown to its owner
        if (!isShowList() && currentUserId != getUserId()) {
            // Turning off refresh and load-more stops any later request, so only the placeholder
            // stays shown.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
            val view = layoutInflater.inflate(R.layout.sc_visible_only_to_yourself, null)
            postListAdapter.setEmptyView(view)
            return
        }
        // Each reload observes a fresh LiveData for the current pageNum.
        viewModel.requestTopicList(pageNum, "wenda", getUserId()).observe(this) { result2 ->
            handleResult(result2)
        }
    }

    private fun handleResult(result2: Result2<PostListResponse>) {
        if (result2 is Result2.Success) {
            emptyLoad.showSuccess()
            adapter.removeEmptyView()
            val committedDataResponse = result2.data
            // A null response counts as more data still available.
            val noMoreData = committedDataResponse?.isNoMoreData ?: false
            noMoreData(noMoreData)
            var infoDataList = result2.data?.list
            if (infoDataList == null) {
                infoDataList = ArrayList()
            }
            if (infoDataList.isEmpty()) {
                // An empty page clears the list only on refresh; an empty load-more page keeps the
                // existing items.
                if (isRefresh) {
                    postListAdapter.setList(ArrayList())
                    if (postListAdapter.itemCount == 0) {
                        showEmptyRecyclerNoData("暂无内容")
                        if (recyclerView.itemDecorationCount > 0) {
                            recyclerView.removeItemDecorationAt(0)
                        }
                    }
                }
            } else {
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(dividerItemDecoration)
                }
                if (isRefresh) {
                    postListAdapter.setList(infoDataList)
                } else {
                    postListAdapter.addData(infoDataList)
                }
            }
        } else if (result2 is Result2.Error) {
            // With no items, the error fills the empty view; otherwise a non-empty message goes
            // through showMessage.
            if (postListAdapter.itemCount == 0) {
                showEmptyRecyclerNoData(result2.message)
            } else {
                val message = result2.message
                if (!TextUtils.isEmpty(message)) {
                    result2.showMessage()
                }
            }
        } else if (result2 == Result2.Finished) {
            finishRefreshLayout()
        }
    }

    val viewModel: UserQuestionAskViewModel
        get() = viewModelLazy.value
}
