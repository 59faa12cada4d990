/*
 * Shows one user's posts as a paged list, reading the user id and two display flags from the
 * fragment arguments. reloadPosts asks the view model for a page and passes each result to
 * handleResult, which also gets results from the view model's completion stream observed in
 * initData. Success fills or extends the adapter, Error shows a message, and Finished stops the
 * refresh animation.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.topic.adapter.PostListAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.UserPostListViewModel
import app.session.UserManager

@Route(path = "/topics/UserPostListFragment")
class UserPostListFragment : ScPostListFragment() {

  companion object
  private val viewModel by viewModels<UserPostListViewModel>()
  private val isShowSubscribe by lazy {
    // With no arguments or no key, both flags fall back to true, so the list and subscribe control
    // are shown.
    arguments?.getBoolean("KEY_IS_SHOW_SUBSCRIBE") ?: true
  }
  private val isShowList by lazy {
    arguments?.getBoolean("KEY_IS_SHOW_LIST") ?: true
  }
  private val userId by lazy {
    arguments?.getString("KEY_USER_ID") ?: ""
  }


  override fun initData(savedInstanceState: Bundle?) {
    super.initData(savedInstanceState)
    viewModel.completionLiveData.observe(this) { handleResult(it) }
  }

  private fun handleResult(it: Result2<PostListResponse>?) {
    when (it) {
      is Result2.Success -> {
        emptyLoad.showSuccess()
        adapter.removeEmptyView()
        // Null data counts as "more data available".
        val hasNoMore = it.data?.isNoMoreData ?: false
        noMoreData(hasNoMore)
        val list = it.data?.list ?: arrayListOf()
        // An empty page on load-more leaves existing items alone; only a refresh clears the list
        // and shows the placeholder.
        if (list.isEmpty()) {
          if (isRefresh) {
            postListAdapter.setList(arrayListOf())
            if (postListAdapter.itemCount == 0) {
              showEmptyRecyclerNoData("暂无内容")
              // The divider is dropped while the list is empty and re-added below only when none
              // exists, so it never doubles up.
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
            postListAdapter.setList(list)
          } else {
            postListAdapter.addData(list)
          }
        }
      }
      is Result2.Error -> {
        // With nothing on screen the error text replaces the list; otherwise existing items stay
        // and the message is shown over them.
        if (postListAdapter.itemCount == 0) {
          showEmptyRecyclerNoData(it.message)
        } else {
          it.showMessage()
        }
      }
      Result2.Finished -> {
        finishRefreshLayout()
      }
      else -> {}
    }
  }

  override fun reloadPosts() {
    // A hidden list is only loaded for its own user
    if (isShowList || UserManager.getInstance().userId.orEmpty() == userId) {
      viewModel.requestPostList(pageNum, userId = userId).observe(this) { handleResult(it) }
    } else {
      // Both gestures are turned off so no further page requests start for a hidden list.
      refreshLayout.setEnableRefresh(false)
      refreshLayout.setEnableLoadMore(false)
      postListAdapter.setEmptyView(layoutInflater.inflate(R.layout.sc_visible_only_to_yourself, null))
    }
  }

  override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
    // The field is set here because handleResult and reloadPosts use postListAdapter, not the
    // returned value.
    postListAdapter = PostListAdapter(videoPlayerTag, isShowSubscribe)
    return postListAdapter
  }
}
